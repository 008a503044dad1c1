package app.imbinding;

import android.os.Bundle;

import app.chat.message3.Message;
import app.message.listener.MessageCallback;
import im.push.RtcProvider;

/**
 * The IM message listener LiveChatTIM registers: hands every sent, received and failed message to
 * the listener it wraps (none when that is null). Being of this type also tells LiveChatTIM that a
 * listener is already wrapped.
 */
public class DelegatingImListener implements MessageCallback {
    public final MessageCallback delegate;

    public DelegatingImListener(MessageCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onMessageSent(RtcProvider rtcProvider, int time, Message message) {
        if (delegate != null) {
            delegate.onMessageSent(rtcProvider, time, message);
        }
    }

    @Override
    public void onMessageReceived(RtcProvider rtcProvider, Message message, Bundle bundle) {
        if (delegate != null) {
            delegate.onMessageReceived(rtcProvider, message, bundle);
        }
    }

    @Override
    public void onMessageFailed(RtcProvider rtcProvider, Message message) {
        if (delegate != null) {
            delegate.onMessageFailed(rtcProvider, message);
        }
    }
}
