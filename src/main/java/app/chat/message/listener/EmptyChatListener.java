/*
 * Implements ChatMessageListener with all three callbacks empty, so a subclass can override only
 * the events it needs and ignore the others.
 */
package app.chat.message.listener;

import app.chat.message3.Message;

import android.os.Bundle;

import im.push.RtcProvider;

public class EmptyChatListener implements ChatMessageListener {
    @Override
    public void onMessageAck(RtcProvider rtcProvider, Message message) {
    }

    @Override
    public void onMessageReceived(RtcProvider rtcProvider, Message message, Bundle bundle) {
    }

    @Override
    public void onSendResult(RtcProvider rtcProvider, int code, Message message) {
    }
}
