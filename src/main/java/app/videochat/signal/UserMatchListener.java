package app.videochat.signal;

import com.brivotec.user.domain.User;

import org.json.JSONObject;

/**
 * Receives the match signals that SignalController dispatches: a user liked us, or a like became a
 * match.
 */
public interface UserMatchListener {

    void onUserLike(User user, JSONObject data);

    void onUserMatch(User user, JSONObject data);
}
