/*
 * Caps the chat input at a configured number of lines while the user types, and enables the send
 * button only when the input holds non-blank text.
 */
package app.chatroom.dialog2;

import android.widget.EditText;
import android.text.TextUtils;

import com.brivotec.chat.chatroom.dialog.ChatInputDialog;
import com.brivotec.chat.chatroom.view.msg.ChatMsgPresenter;

import app.chat.config2.DynamicChatConfig;
import app.callback.SimpleTextWatcher;

public class ChatInputTextWatcher extends SimpleTextWatcher {
    public final ChatInputDialog dialog;

    public ChatInputTextWatcher(ChatInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Read again on every change; 5 lines is the fallback when the config has no value.
        int chatCommentMaxLine = DynamicChatConfig.getInstance().getInt("chat_comment_max_line", 5);
        String sText = s.toString();

        ChatMsgPresenter msgPresenter = dialog.msgPresenter;
        // Reset before each scan; afterwards it holds the breaks counted, up to the maximum.
        msgPresenter.sendState = 0;
        String formatText = sText;
        // drop line breaks beyond the configured maximum
        for (int i = 0; i < sText.length(); i++) {
            char charat = sText.charAt(i);
            if (charat == '\n') {
                msgPresenter.sendState++;
            }
            // Once the count reaches the maximum, every break from this index on is removed, so at
            // most max-1 breaks (max lines) remain. With max 5 and six breaks, the fifth and sixth
            // are dropped.
            if (msgPresenter.sendState >= chatCommentMaxLine) {
                String tail = sText.substring(i).replace("\n", "");
                formatText = sText.substring(0, i) + tail;
                break;
            }
        }
        if (!sText.equals(formatText)) {
            // setText runs this watcher again, but the shortened text no longer reaches the limit,
            // so no further setText happens.
            dialog.binding.inputView.setText(formatText);
            ((EditText) dialog.binding.inputView).setSelection(formatText.length());
        }
        boolean isEmpty = TextUtils.isEmpty(formatText.trim());
        dialog.binding.sendButton.setEnabled(!isEmpty);
        dialog.binding.sendButton.setAlpha(isEmpty ? 0.4f : 1.0f);
    }
}
