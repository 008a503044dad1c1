package app.chat.message.listener;

import android.os.Bundle;

import im.push.RtcProvider;
import app.im.model.ChatMessage;

/**
 * PrivateChatMsgTransfer calls onMessageAck after storing a failure and onSendResult after storing
 * a sent message.
 */
public interface ChatMessageListener {
    void onMessageAck(RtcProvider rtcProvider, ChatMessage message);

    void onMessageReceived(RtcProvider rtcProvider, ChatMessage message, Bundle bundle);

    void onSendResult(RtcProvider rtcProvider, int i2, ChatMessage message);
}
