package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class HeartbeatIntervalCallback implements Callback {
    public final Callback callback;

    public HeartbeatIntervalCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError error, Object response) {
        Callback callback = this.callback;
        JSONObject json = (JSONObject) response;
        // Used whenever the server sends no positive interval
        Long defaultInterval = 60L;
        if (json != null) {
            long currentInterval;
            if (json.optJSONObject("data") != null) {
                currentInterval = json.optJSONObject("data").optLong("heartbeat_interval_sec");
            } else {
                currentInterval = 0L;
            }
            if (currentInterval > 0L) {
                callback.onComplete(null, currentInterval);
                return;
            }
        }
        callback.onComplete(null, defaultInterval);
    }
}
