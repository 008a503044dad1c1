/*
 * Handles a tap on the guarder avatar in ProtectorDetailDialog: hands the stored user to the
 * dialog's listener with position 0, then dismisses.
 */
package app.chatroom.guarder;

import android.view.View;

import com.brivotec.user.domain.User;

    public final class UserCardClickListener implements View.OnClickListener {
        public final ProtectorDetailDialog dialog;
        public final User user;

        public UserCardClickListener(ProtectorDetailDialog protectorDetailDialog, User user) {
            this.dialog = protectorDetailDialog;
            this.user = user;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            ProtectorDetailDialog protectorDetailDialog = this.dialog;
            // The listener runs before dismiss, so it gets the user while the dialog is still
            // showing.
            protectorDetailDialog.listener.onClick(this.user, 0);
            protectorDetailDialog.dismiss();
        }
    }
