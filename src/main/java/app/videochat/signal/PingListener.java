package app.videochat.signal;

import org.json.JSONObject;

/**
 * Receives the "ping" answer SignalController dispatches (the callee's reply, with its data), used
 * by the dial-out screen to check the callee is reachable.
 */
public interface PingListener {

    void onPingResponse(String userId, JSONObject data);
}
