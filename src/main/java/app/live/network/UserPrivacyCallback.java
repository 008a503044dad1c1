package app.live.network;

import app.model2.RequestFlags;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class UserPrivacyCallback implements Callback {
    public final Callback callback;

    public UserPrivacyCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError error, Object response) {
        RequestFlags request;
        Callback callback = this.callback;
        JSONObject json = (JSONObject) response;
        if (json != null) {
            request = new RequestFlags();
            request.allowed = json.optBoolean("allow_im");
            request.success = json.optBoolean("blocked");
            json.optBoolean("block");
        } else {
            request = null;
        }
        if (callback != null) {
            callback.onComplete(error, request);
        }
    }
}
