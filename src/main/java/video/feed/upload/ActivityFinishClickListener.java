/*
 * Click handler that closes the feed upload activity.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import android.view.View;

public final class ActivityFinishClickListener implements View.OnClickListener {
    public final FeedUploadActivity activity;

    public ActivityFinishClickListener(FeedUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
