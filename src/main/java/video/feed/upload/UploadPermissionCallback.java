/*
 * Permission result for the storage request made by FeedMediaClickListener: it opens the local
 * video picker only when access is granted.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import d.a.l1.permission.PermissionResultListener;

public final class UploadPermissionCallback implements PermissionResultListener {
    public final FeedUploadActivity activity;

    public UploadPermissionCallback(FeedUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean granted) {
        FeedUploadActivity activity = this.activity;
        if (granted) {
            activity.showLocalVideoDialog();
        }
    }
}
