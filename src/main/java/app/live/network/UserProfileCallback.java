package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.parse.UserParser;

import org.json.JSONObject;

public final class UserProfileCallback implements Callback {
    public final Callback callback;

    public UserProfileCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError error, Object response) {
        Callback callback = this.callback;
        JSONObject json = (JSONObject) response;
        if (callback != null) {
            callback.onComplete(error, json != null ? UserParser.instance.parse(json.optJSONObject("data")) : null);
        }
    }
}
