/*
 * No-op MessageCallback: all three events are accepted and ignored, so it can fill a callback slot
 * when no handling is needed.
 */
package app.message.listener.stub;

import android.os.Bundle;

import app.chat.message3.Message;
import app.message.listener.MessageCallback;
import im.push.RtcProvider;

public class EmptyMessageCallback implements MessageCallback {
    @Override
    public void onMessageSent(RtcProvider rtcProvider, int time, Message message) {

    }

    @Override
    public void onMessageReceived(RtcProvider rtcProvider, Message message, Bundle bundle) {

    }

    @Override
    public void onMessageFailed(RtcProvider rtcProvider, Message message) {

    }
}
