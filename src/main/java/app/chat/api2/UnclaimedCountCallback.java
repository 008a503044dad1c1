/*
 * Forwards a response's "unclaimed" integer, with the request error, to a wrapped callback.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class UnclaimedCountCallback implements Callback {
    public final Callback callback;

    public UnclaimedCountCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback callback = this.callback;
        JSONObject jSONObject = (JSONObject) result;
        // A null body delivers nothing, so a failed request without a body never reaches the
        // callback.
        if (jSONObject != null && callback != null) {
            callback.onComplete(requestError, Integer.valueOf(jSONObject.optInt("unclaimed")));
        }
    }
}
