/*
 * Receives status JSON pushed by WsStatusManager for each socket event.
 */
package app.web.bridge;

import org.json.JSONObject;

public interface WsStatusListener {
    void onStatusChanged(JSONObject status);
}
