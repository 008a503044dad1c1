/*
 * Closes the UserDetailWithGiftDialog it was built with on every click, whichever view was tapped.
 */
package app.chatroom.userdetail.click;

import android.view.View;

import com.brivotec.chat.chatroom.dialog.detail.UserDetailWithGiftDialog;

public final class DetailWithGiftCloseListener implements View.OnClickListener {
    public final UserDetailWithGiftDialog dialog;

    public DetailWithGiftCloseListener(UserDetailWithGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
