/*
 * Click handler that dismisses the upload fragment. The state-loss variant does not throw when the
 * host's state has already been saved.
 */
package app.video.upload;

import android.view.View;

import com.video.live.ui.me.video.AlaskaUploadFragment;

public final class UploadDismissListener implements View.OnClickListener {

    public final AlaskaUploadFragment fragment;

    public UploadDismissListener(AlaskaUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismissAllowingStateLoss();
    }
}
