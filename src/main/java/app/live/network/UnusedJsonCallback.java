package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class UnusedJsonCallback implements Callback {
    public static final UnusedJsonCallback INSTANCE = new UnusedJsonCallback();

    @Override
    public final void onComplete(RequestError error, Object response) {
        JSONObject json = (JSONObject) response;
    }
}
