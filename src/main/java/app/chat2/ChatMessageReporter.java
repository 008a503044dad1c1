/*
 * Uploads sent, received and acknowledged chat messages through CallManager.uploadMessage, tagged
 * "send" or "receive", with acks counting as "send". Call signals are skipped. Other signal
 * messages are first converted by SignalCodec, and a null conversion is skipped too.
 */
package app.chat2;

import android.os.Bundle;

import app.call.signal.CallManager;
import app.chat.message.listener.ChatMessageListener;
import app.chat.message3.Message;
import app.chat.message3.SignalMessage;
import app.message.codec.custom.SignalCodec;
import app.videochat.signal.SignalCenter;
import im.push.RtcProvider;

public class ChatMessageReporter implements ChatMessageListener {
    public CallManager logger = new CallManager();

    public final void reportMessage(Message message, String action) {
        Message converted;
        boolean flag = message instanceof SignalMessage && ((SignalMessage) message).isCallSignal();
        if (flag) {
            return;
        }

        if (message instanceof SignalMessage) {
            converted = SignalCodec.createFromSignal((SignalMessage) message);
        } else {
            converted = message;
        }

        if (converted == null) {
            return;
        }

        String callerId = SignalCenter.getInstance().peerId;
        String roomId = SignalCenter.getInstance().roomId;
        // Only a message whose remoteId equals the current room id gets SignalCenter's peer id.
        // With roomId "r1", remoteId "r1" gives that peer id and "r2" gives "". A null remoteId
        // throws NullPointerException.
        String peerId = converted.remoteId.equals(roomId) ? callerId : "";
        CallManager.uploadMessage(converted, action, peerId);
    }

    @Override
    public void onSendResult(RtcProvider rtc, int code, Message message) {
        this.reportMessage(message, "send");
    }

    @Override
    public void onMessageReceived(RtcProvider rtc, Message message, Bundle data) {
        this.reportMessage(message, "receive");
    }

    @Override
    public void onMessageAck(RtcProvider rtc, Message message) {
        this.reportMessage(message, "send");
    }
}
