/*
 * Dismisses the block dialog when its close control is clicked.
 */
package app.chatroom.block;

import android.view.View;

import com.brivotec.chat.chatroom.block.ChatChatBlockUsersDialog;

public final class BlockDialogCloseListener implements View.OnClickListener {
    public final ChatChatBlockUsersDialog dialog;

    public BlockDialogCloseListener(ChatChatBlockUsersDialog chatChatBlockUsersDialog) {
        this.dialog = chatChatBlockUsersDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
