package app.chat.message.listener;

import android.os.Bundle;

import im.push.RtcProvider;
import app.im.model.ChatMessage;

/**
 * Every callback here is empty. Extend this class to override only the callbacks you need.
 */
public class EmptyChatListener implements ChatMessageListener {
    @Override
    public void onMessageAck(RtcProvider rtcProvider, ChatMessage message) {
    }

    @Override
    public void onMessageReceived(RtcProvider rtcProvider, ChatMessage message, Bundle bundle) {
    }

    @Override
    public void onSendResult(RtcProvider rtcProvider, int i2, ChatMessage message) {
    }
}
