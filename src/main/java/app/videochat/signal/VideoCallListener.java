package app.videochat.signal;

import com.brivotec.user.domain.User;

import org.json.JSONObject;

/**
 * Receives the one-to-one call signals that SignalController dispatches: an incoming dial, the
 * peer's answer / answer reply, busy, refused and hang-up.
 */
public interface VideoCallListener {

    void onCallDialIn(User user, String roomId, boolean audioCall, int signalVersion);

    void onVideoCallAnswer(User sender, String roomId, JSONObject data, int version);

    void onVideoCallAnswerReply(User sender, String roomId, JSONObject data, int version);

    void onVideoCallBusy(User sender);

    void onVideoCallRefused(User sender);

    /** The peer hung up; listeners that do not track the call (e.g. EmptySignalCallback) ignore it. */
    default void onVideoCallHangUp(User sender, JSONObject data) {
    }
}
