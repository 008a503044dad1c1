/*
 * Holds the fragment and the locked message of one pay attempt, so the payment result handler can
 * reach both later.
 */
package chat.message.action;

import com.video.live.ui.message.chat.detail.list.ChatMessageFragment;

import app.chat.message3.LockedMessage;

public class ChatPayContext implements ChatMessagePresenter.PaymentCallback {
    public final LockedMessage message;
    public final ChatMessageFragment fragment;

    public ChatPayContext(ChatMessageFragment fragment, LockedMessage message) {
        this.fragment = fragment;
        this.message = message;
    }
}
