/*
 * Defines the three events PrivateChatMsgTransfer sends to each registered listener:
 * acknowledgement, incoming message, and send result with its code.
 */
package app.chat.message.listener;

import app.chat.message3.Message;

import android.os.Bundle;

import im.push.RtcProvider;

public interface ChatMessageListener {
    void onMessageAck(RtcProvider rtcProvider, Message message);

    void onMessageReceived(RtcProvider rtcProvider, Message message, Bundle bundle);

    void onSendResult(RtcProvider rtcProvider, int code, Message message);
}
