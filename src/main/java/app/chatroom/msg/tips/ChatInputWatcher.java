/*
 * Enables the send button at full opacity only while the input holds non-whitespace text.
 */
package app.chatroom.msg.tips;

import android.text.TextUtils;

import com.brivotec.chat.chatroom.view.msg.MsgViewHelper;

import app.callback.SimpleTextWatcher;

public class ChatInputWatcher extends SimpleTextWatcher {
    public final MsgViewHelper helper;

    public ChatInputWatcher(MsgViewHelper msgViewHelper) {
        this.helper = msgViewHelper;
    }

    @Override // app.callback.SimpleTextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Input is trimmed first, so "   " counts as empty, which disables the button and dims it
        // to 0.4 alpha.
        boolean isEmpty = TextUtils.isEmpty(charSequence.toString().trim());
        this.helper.sendButton.setEnabled(!isEmpty);
        this.helper.sendButton.setAlpha(isEmpty ? 0.4f : 1.0f);
    }
}
