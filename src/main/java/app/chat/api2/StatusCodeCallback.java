/*
 * Reduces a response to its integer "status" field and forwards it with the request error. A null
 * body reports 0, and so does a missing field.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class StatusCodeCallback implements Callback {
    public final Callback callback;

    public StatusCodeCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback callback = this.callback;
        JSONObject jSONObject = (JSONObject) result;
        if (callback != null) {
            callback.onComplete(requestError, Integer.valueOf(jSONObject == null ? 0 : jSONObject.optInt("status")));
        }
    }
}
