/*
 * Extracts data.status as an int and forwards it, with the original error, to the wrapped
 * callback.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class StatusCodeCallback2 implements Callback {
    public final Callback callback;

    public StatusCodeCallback2(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback c = this.callback;
        JSONObject r = (JSONObject) result;
        if (c != null) {
            // The status defaults to 0, so a missing response, data object or status field all
            // report 0. A non-numeric status also gives 0 through optInt.
            int status = 0;
            if (r != null) {
                JSONObject data = r.optJSONObject("data");
                if (data != null) {
                    status = data.optInt("status");
                }
            }
            c.onComplete(requestError, status);
        }
    }
}
