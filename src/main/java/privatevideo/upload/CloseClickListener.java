/*
 * Click handler that closes the upload screen by finishing the activity it was given. It does not
 * ask for confirmation.
 */
package privatevideo.upload;

import android.view.View;

import com.video.live.ui.me.upload.UploadPrivateVideoActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final UploadPrivateVideoActivity activity;

    public CloseClickListener(UploadPrivateVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
