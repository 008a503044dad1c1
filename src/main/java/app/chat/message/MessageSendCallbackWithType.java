/*
 * Follows the same pattern as MessageSendCallback, but for the success path.
 * PrivateChatMsgTransfer.onMessageSent builds it with the provider, the message and the code it
 * received. It then notifies listeners with onSendResult instead of onMessageAck, using the same
 * locked snapshot and reverse loop.
 */
package app.chat.message;

import app.chat.message3.Message;

import app.chat.message.listener.ChatMessageListener;
import app.chat.message.registry.ListenerRegistry;
import im.push.RtcProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Runs after onMessageSent has saved a message. It passes the send code to listeners through
 * onSendResult unchanged.
 */
public final class MessageSendCallbackWithType implements Callback {
    public final PrivateChatMsgTransfer transfer;
    public final Message message;
    public final RtcProvider provider;
    /**
     * Holds the code given to onMessageSent, so it can still be delivered after the save finishes.
     */
    public final int code;

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        PrivateChatMsgTransfer chatTransfer = this.transfer;
        Message sentMessage = this.message;
        RtcProvider rtcProvider = this.provider;
        int code = this.code;
        Message savedMessage = (Message) result;
        // requestError is ignored. With a null result, no listener hears the send result at all.
        if (savedMessage != null) {
            // The description goes onto the saved object, but the listeners below receive the
            // original sentMessage.
            savedMessage.description = sentMessage.description;
            ListenerRegistry registry = chatTransfer.listeners;
            Object[] listenerArray;
            synchronized (registry.listeners) {
                listenerArray = registry.listeners.toArray();
            }
            if (listenerArray != null) {
                int length = listenerArray.length;
                while (--length >= 0) {
                    ((ChatMessageListener) listenerArray[length]).onSendResult(rtcProvider, code, sentMessage);
                }
            }
        }
    }

    public MessageSendCallbackWithType(PrivateChatMsgTransfer chatTransfer, Message chatMessage, RtcProvider rtcProvider, int code) {
        this.transfer = chatTransfer;
        this.message = chatMessage;
        this.provider = rtcProvider;
        this.code = code;
    }
}
