/*
 * Text watcher for the message input dialog that enables and dims its send button to match the
 * text.
 */
package app.video.chat.onevone.listeners;

import android.text.TextUtils;

import app.callback.SimpleTextWatcher;

public class InputTextWatcher extends SimpleTextWatcher {
    public final MessageInputDialog dialog;

    public InputTextWatcher(MessageInputDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means text made only of whitespace counts as empty, so it cannot be sent.
        boolean isEmpty = TextUtils.isEmpty(s.toString().trim());

        this.dialog.sendButton.setEnabled(!isEmpty);
        // A disabled button is drawn at 40% opacity and an enabled one at full opacity.
        this.dialog.sendButton.setAlpha(isEmpty ? 0.4F : 1.0F);
    }
}
