package app.video.chat.onevone.listeners;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.brivotec.chat.personal.conversation.ConversationFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final MessageInputDialog dialog;

    public DialogDismissListener(MessageInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Without a listener nothing is forwarded.
        if (dialog.listener != null) {
            // The IME composing state is committed before getMsg reads the message.
            dialog.editText.clearComposingText();
            // Only a dismiss from the send button (sendEnabled) sends; a cancelled or empty input
            // sends nothing.
            if (!dialog.sendEnabled || TextUtils.isEmpty(dialog.editText.getText().toString().trim())) {
                return;
            }
            MessageInputDialog.MessageInputListener listener = dialog.listener;
            String msg = dialog.editText.getMsg();
            // The listener must be a DialCallHolder; any other type fails this cast.
            ConversationFragment conversationFragment = ((DialCallHolder) listener).activity.conversationFragment;
            // Without a conversation fragment the message is dropped.
            if (conversationFragment != null) {
                conversationFragment.preSendTextMessage(msg);
            }
        }
    }
}
