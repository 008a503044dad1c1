/*
 * Click handler that dismisses the permission dialog it was built with; the dialog attaches it to
 * its confirm view, and the cancel view gets a handler that does the same.
 */
package app.chatroom.exp;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final ExpUpgradePermissionDialog dialog;

    public DismissClickListener(ExpUpgradePermissionDialog expUpgradePermissionDialog) {
        this.dialog = expUpgradePermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
