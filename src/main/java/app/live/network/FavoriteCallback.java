package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class FavoriteCallback implements Callback {
    public final Callback callback;

    public FavoriteCallback(Callback booleanResultCallback) {
        this.callback = booleanResultCallback;
    }

    @Override
    public final void onComplete(RequestError error, Object response) {
        Callback resultCallback = this.callback;
        JSONObject json = (JSONObject) response;
        Boolean favorite;
        if (json != null && json.optBoolean("favorite")) {
            if (resultCallback == null) {
                return;
            }
            favorite = Boolean.TRUE;
        } else {
            if (resultCallback == null) {
                return;
            }
            favorite = Boolean.FALSE;
        }
        resultCallback.onComplete(error, favorite);
    }
}
