/*
 * Dialog click handler that retries the IM login with the user id and login handler already stored
 * on the LiveChatTIM, then dismisses the dialog; every button does the same.
 */
package app.chat.list3;

import android.content.DialogInterface;

import app.parser.AppUtils;

import com.video.live.ui.message.chat.LiveChatTIM;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final LiveChatTIM chat;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.chat.login(this.chat.userId, this.chat.loginHandler);
        AppUtils.dismissDialog(dialog);
    }

    public LoginDialogClickListener(LiveChatTIM tim) {
        this.chat = tim;
    }
}
