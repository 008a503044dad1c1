package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class DataFieldCallback implements Callback {
    public final Callback callback;

    public DataFieldCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError error, Object response) {
        Callback callback = this.callback;
        JSONObject json = (JSONObject) response;
        if (callback != null) {
            JSONObject data = json != null ? json.optJSONObject("data") : null;
            callback.onComplete(error, data);
        }
    }
}
