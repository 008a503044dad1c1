/*
 * Callbacks for message sent, received and failed events, each tagged with the RtcProvider
 * involved.
 */
package app.message.listener;

import android.os.Bundle;

import app.chat.message3.Message;
import im.push.RtcProvider;

public interface MessageCallback {

    void onMessageSent(RtcProvider rtcProvider, int time, Message message);

    void onMessageReceived(RtcProvider rtcProvider, Message message, Bundle bundle);

    void onMessageFailed(RtcProvider rtcProvider, Message message);
}
