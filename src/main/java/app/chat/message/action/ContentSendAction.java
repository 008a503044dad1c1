/*
 * Extends SendTextAction so that a TRUE event passes the stored text to a TextMessageListener
 * through preSendTextMessage.
 */
package app.chat.message.action;

import android.text.TextUtils;

import app.chat.callback.TextMessageListener;

import java.lang.ref.WeakReference;

public class ContentSendAction extends SendTextAction {
    public final WeakReference<TextMessageListener> targetRef;
    public final String text;

    public ContentSendAction(TextMessageListener textMessageListener, String text) {
        this.targetRef = new WeakReference<>(textMessageListener);
        this.text = text;
    }

    @Override
    public void execute() {
        // Nothing happens when the text is null or empty, or when the weakly held listener has
        // already been cleared.
        if (!TextUtils.isEmpty(this.text) && this.targetRef.get() != null) {
            this.targetRef.get().preSendTextMessage(this.text);
        }
    }
}
