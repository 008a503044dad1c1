/*
 * Lets a ChatMessageListener held in a WeakHolder be registered as a ChatMessageListener itself.
 * Each of the three callbacks fetches the held listener with get() and forwards the call with the
 * same arguments.
 */
package app.chat.message.listener;

import app.chat.message3.Message;

import android.os.Bundle;

import app.callback.WeakHolder;
import im.push.RtcProvider;

public class ChatMessageListenerWrapper extends WeakHolder<ChatMessageListener> implements ChatMessageListener {
    public ChatMessageListenerWrapper(ChatMessageListener chatMessageListener) {
        super(chatMessageListener);
    }

    @Override // app.chat.message.listener.ChatMessageListener
    public void onMessageAck(RtcProvider rtcProvider, Message message) {
        ChatMessageListener listener = get();
        // When get() returns null, the event is dropped without any error. All three methods make
        // this same check.
        if (listener != null) {
            listener.onMessageAck(rtcProvider, message);
        }
    }

    @Override // app.chat.message.listener.ChatMessageListener
    public void onMessageReceived(RtcProvider rtcProvider, Message message, Bundle bundle) {
        ChatMessageListener listener = get();
        if (listener != null) {
            listener.onMessageReceived(rtcProvider, message, bundle);
        }
    }

    @Override // app.chat.message.listener.ChatMessageListener
    public void onSendResult(RtcProvider rtcProvider, int code, Message message) {
        ChatMessageListener listener = get();
        if (listener != null) {
            listener.onSendResult(rtcProvider, code, message);
        }
    }
}
