/*
 * Continues the add-tile flow after the storage permission prompt. On grant the media picker
 * opens; on refusal nothing happens until the tile is tapped again.
 */
package privatevideo.upload;

import com.video.live.ui.me.upload.UploadPrivateVideoActivity;

import d.a.l1.permission.PermissionResultListener;

public final class PermissionGrantListener implements PermissionResultListener {
    public final UploadPrivateVideoActivity activity;

    public PermissionGrantListener(UploadPrivateVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success) {
        UploadPrivateVideoActivity activity = this.activity;
        if (success) {
            activity.openMediaPicker();
        }

    }
}
