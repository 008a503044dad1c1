/*
 * On success the wrapped callback gets the data object with a null error. Otherwise it gets the
 * original error and null.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class DataOrErrorCallback implements Callback {
    public final Callback callback;

    public DataOrErrorCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback c = this.callback;
        JSONObject r = (JSONObject) result;
        if (c != null) {
            if (requestError == null && r != null) {
                c.onComplete(null, r.optJSONObject("data"));
                // This return keeps the error branch below from also firing, so the callback is
                // called at most once.
                return;
            }

            c.onComplete(requestError, null);
        }
    }
}
