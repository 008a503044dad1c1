/*
 * When the chat input dialog is dismissed, passes its state to the registered commit listener:
 * whether the text has mentions, whether the trimmed text is empty, the message from getMsg and
 * whether sendOnDismiss was set. Nothing happens when no listener is registered.
 */
package app.chatroom.dialog2;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.brivotec.chat.chatroom.dialog.ChatInputDialog;

public final class ChatInputDismissListener implements DialogInterface.OnDismissListener {
    public final ChatInputDialog dialog;

    public ChatInputDismissListener(ChatInputDialog chatInputDialog) {
        this.dialog = chatInputDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ChatInputDialog chatInputDialog = this.dialog;
        if (chatInputDialog.commitListener != null) {
            boolean hasMention = chatInputDialog.binding.commentInput.hasMentions();
            // Whitespace-only text counts as empty because of the trim.
            boolean isEmpty = TextUtils.isEmpty(chatInputDialog.binding.commentInput.getText().toString().trim());
            ChatInputDialog.CommitListener inputListener = chatInputDialog.commitListener;
            String msg = chatInputDialog.binding.commentInput.getMsg();
            boolean sendOnDismiss = chatInputDialog.sendOnDismiss;
            // hands the typed text back to the message view: send it, keep it as draft or clear it
            inputListener.onInputDismiss(hasMention, isEmpty, msg, sendOnDismiss);
        }
    }
}
