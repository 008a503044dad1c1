/*
 * Dismisses the chat input dialog when its close control is clicked, without touching
 * sendOnDismiss or the typed text.
 */
package app.chatroom.dialog2;

import android.view.View;

import com.brivotec.chat.chatroom.dialog.ChatInputDialog;

public final class ChatInputCloseClickListener implements View.OnClickListener {
    public final ChatInputDialog dialog;

    public ChatInputCloseClickListener(ChatInputDialog chatInputDialog) {
        this.dialog = chatInputDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
