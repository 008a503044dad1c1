/*
 * Cancel-button handler for the requester's dialog. It reports false to the requester's listener,
 * read at click time, and does nothing when no listener is set.
 */
package app.ui.permission;

import android.view.View;

import d.a.l1.permission.PermissionResultListener;

public final class PermissionCancelClickListener implements View.OnClickListener {
    public final CameraPermissionRequester owner;

    @Override
    public final void onClick(View view) {
        PermissionResultListener listener = this.owner.listener;
        if (listener != null) {
            listener.onResult(false);
        }
    }

    public PermissionCancelClickListener(CameraPermissionRequester owner) {
        this.owner = owner;
    }
}
