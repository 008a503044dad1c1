package app.videochat.signal;

import com.brivotec.user.domain.User;

import org.json.JSONObject;

/**
 * Receives the chat signals SignalController dispatches: the peer's typing state ("input_state")
 * and a withdrawn message ("withdraw").
 */
public interface InputStateListener {

    void onInputStateChange(User contact, JSONObject data);

    void onMessageWithDraw(User contact, JSONObject data);
}
