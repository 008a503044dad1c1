/*
 * On success, forwards a response's integer "status" with a null error. When the request failed or
 * no body came back, it forwards the original error with -100 instead.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class StatusResultCallback implements Callback {
    public final Callback callback;

    public StatusResultCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback callback = this.callback;
        JSONObject jSONObject = (JSONObject) result;
        if (callback == null) {
            return;
        }
        if (requestError == null && jSONObject != null) {
            // A missing "status" yields 0 from optInt, so 0 marks an empty success and -100 a
            // failure.
            callback.onComplete((RequestError) null, Integer.valueOf(jSONObject.optInt("status")));
        } else {
            callback.onComplete(requestError, -100);
        }
    }
}
