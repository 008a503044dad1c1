package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class StatusOkCallback implements Callback {
    public final Callback callback;

    public StatusOkCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError error, Object response) {
        Callback target;
        Boolean ok;
        Callback callback = this.callback;
        JSONObject json = (JSONObject) response;
        if (callback != null) {
            if (json == null || !json.optString("status").equalsIgnoreCase("ok")) {
                target = callback;
                ok = Boolean.FALSE;
            } else {
                target = callback;
                ok = Boolean.TRUE;
                error = null;
            }
            target.onComplete(error, ok);
        }
    }
}
