/*
 * Unwraps a response to its data object for the wrapped callback, or passes on the error with a
 * null result.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class DataOnlyCallback implements Callback {
    public final Callback callback;

    public DataOnlyCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback c = callback;
        JSONObject r = (JSONObject) result;
        if (c != null) {
            // Success needs both a null error and a response. data can still be null when the
            // response lacks it.
            if (requestError == null && r != null) {
                c.onComplete(null, r.optJSONObject("data"));
            } else c.onComplete(requestError, null);
        }
    }
}
