/*
 * No-op implementation of VideoCallListener in which every overridden call event is ignored. A
 * subclass can override only the events it needs, and the instance can still be installed where a
 * non-null listener is required.
 */
package app.videochat.signal;

import com.brivotec.user.domain.User;

import org.json.JSONObject;

public class EmptySignalCallback implements VideoCallListener {
    @Override
    public void onCallDialIn(User user, String roomId, boolean audioCall, int signalVersion) {

    }

    @Override
    public void onVideoCallAnswerReply(User sender, String roomId, JSONObject data, int version) {

    }

    @Override
    public void onVideoCallAnswer(User sender, String roomId, JSONObject data, int version) {

    }

    @Override
    public void onVideoCallBusy(User sender) {

    }

    @Override
    public void onVideoCallRefused(User sender) {

    }
}
