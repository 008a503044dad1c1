package app.message.listener.stub;

import android.os.Bundle;

import app.chat.message3.Message2;
import app.message.listener.MessageCallback;
import im.push.RtcProvider;

/**
 * Ignores every message event. It can be used wherever a MessageCallback is required but nothing
 * should happen.
 */
public class EmptyMessageCallback implements MessageCallback {
    @Override
    public void onMessageSent(RtcProvider rtcProvider, int time, Message2 message) {

    }

    @Override
    public void onMessageReceived(RtcProvider rtcProvider, Message2 message, Bundle bundle) {

    }

    @Override
    public void onMessageFailed(RtcProvider rtcProvider, Message2 message) {

    }
}
