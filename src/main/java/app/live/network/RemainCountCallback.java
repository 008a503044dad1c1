package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class RemainCountCallback implements Callback {
    public final Callback callback;

    public RemainCountCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError error, Object response) {
        Callback target;
        int remain;
        Callback callback = this.callback;
        JSONObject json = (JSONObject) response;
        if (json == null || json.optJSONObject("data") == null) {
            target = callback;
            remain = -1;
        } else {
            target = callback;
            remain = json.optJSONObject("data").optInt("remain");
            error = null;
        }
        if (target != null) {
            target.onComplete(error, remain);
        }
    }
}
