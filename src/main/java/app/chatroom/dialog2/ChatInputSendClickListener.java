/*
 * On click, calls onKick with "flying_comment" on the room listener if one is registered, then
 * dismisses the chat input dialog.
 */
package app.chatroom.dialog2;

import android.view.View;

import com.brivotec.chat.chatroom.dialog.ChatInputDialog;

import follow.FollowManager;
import follow.RoomListener;

public final class ChatInputSendClickListener implements View.OnClickListener {
    public final ChatInputDialog dialog;

    public ChatInputSendClickListener(ChatInputDialog chatInputDialog) {
        this.dialog = chatInputDialog;
    }

    @Override
    public final void onClick(View view) {
        ChatInputDialog chatInputDialog = this.dialog;
        RoomListener roomListener = FollowManager.getInstance().listener;
        if (roomListener != null) {
            roomListener.onKick("flying_comment");
        }
        // sendOnDismiss is not set here, so the dismiss listener receives its current value.
        chatInputDialog.dismiss();
    }
}
