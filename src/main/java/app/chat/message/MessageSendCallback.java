/*
 * Handles the store's reply after a failed send is saved, as set up in
 * PrivateChatMsgTransfer.onMessageFailed. When a saved message comes back, its description is
 * copied from the sent message, and each registered ChatMessageListener gets onMessageAck with the
 * provider and the original message.
 */
package app.chat.message;

import app.chat.message3.Message;

import app.chat.message.listener.ChatMessageListener;
import app.chat.message.registry.ListenerRegistry;
import im.push.RtcProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class MessageSendCallback implements Callback {
    public final PrivateChatMsgTransfer transfer;
    public final Message message;
    public final RtcProvider provider;

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        PrivateChatMsgTransfer chatTransfer = this.transfer;
        Message sentMessage = this.message;
        RtcProvider rtcProvider = this.provider;
        Message savedMessage = (Message) obj;
        // requestError is never read. Only a null result skips both the copy and the notification.
        if (savedMessage != null) {
            savedMessage.description = sentMessage.description;
            ListenerRegistry registry = chatTransfer.listeners;
            Object[] listenerArray;
            // The list is copied while its lock is held, so listeners that add or remove
            // themselves during a callback do not disturb this loop.
            synchronized (registry.listeners) {
                listenerArray = registry.listeners.toArray();
            }
            if (listenerArray != null) {
                int length = listenerArray.length;
                // The loop walks the copy from last to first, so the most recently added listener
                // is called first.
                while (--length >= 0) {
                    ((ChatMessageListener) listenerArray[length]).onMessageAck(rtcProvider, sentMessage);
                }
            }
        }
    }

    public MessageSendCallback(PrivateChatMsgTransfer chatTransfer, Message chatMessage, RtcProvider rtcProvider) {
        this.transfer = chatTransfer;
        this.message = chatMessage;
        this.provider = rtcProvider;
    }
}
