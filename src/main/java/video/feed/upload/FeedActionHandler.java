/*
 * Adapter callback whose only job is to carry the upload activity, which DeleteFeedClickListener
 * uses to build and show its dialog.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

public final class FeedActionHandler implements FeedUploadAdapter.FeedAdapterCallback {
    public final FeedUploadActivity activity;

    public FeedActionHandler(FeedUploadActivity activity) {
        this.activity = activity;
    }
}
