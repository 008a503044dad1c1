/*
 * Dismisses the user detail dialog and opens a one-to-one conversation between the viewer and the
 * viewed user through the chat manager's event handler.
 */
package app.chatroom.userdetail.click;

import android.view.View;

import chat.core.ChatManager;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;
import com.brivotec.domain.ChatContact;

public final class SendMessageClickListener implements View.OnClickListener {
    public final UserDetailDialog dialog;

    public SendMessageClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int dialogType = UserDetailDialog.DEFAULT_VALUE;
        this.dialog.dismiss();
        ChatManager.getInstance().eventHandler.openConversation(this.dialog.getActivity(), ChatContact.fromUsers(this.dialog.myUser, this.dialog.otherUser));
    }
}
