package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class CountCallback implements Callback {
    public final Callback callback;

    public CountCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError error, Object response) {
        int count;
        Callback callback = this.callback;
        JSONObject json = (JSONObject) response;
        if (callback != null) {
            if (json == null) {
                count = 0;
            } else {
                error = null;
                count = json.optInt("count");
            }
            callback.onComplete(error, count);
        }
    }
}
