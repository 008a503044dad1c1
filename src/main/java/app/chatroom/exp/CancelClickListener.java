/*
 * Click handler that dismisses the permission dialog it was built with; the dialog attaches it to
 * its cancel view in initView.
 */
package app.chatroom.exp;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ExpUpgradePermissionDialog dialog;

    public CancelClickListener(ExpUpgradePermissionDialog expUpgradePermissionDialog) {
        this.dialog = expUpgradePermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
