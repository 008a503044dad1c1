/*
 * Shows the activity's preview only when mUri is set. With a null mUri the run does nothing.
 */
package app.transform.verify;

import com.video.live.ui.transform.UploadVerifyVideoActivity;

public final class UploadIfReadyRunnable implements Runnable {
    public final UploadVerifyVideoActivity activity;

    public UploadIfReadyRunnable(UploadVerifyVideoActivity uploadVerifyVideoActivity) {
        this.activity = uploadVerifyVideoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        UploadVerifyVideoActivity uploadVerifyVideoActivity = this.activity;
        if (uploadVerifyVideoActivity.mUri != null) {
            uploadVerifyVideoActivity.showPreview();
        }
    }
}
