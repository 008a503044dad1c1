/*
 * Reduces a limit-check response to an integer for the wrapped callback, always with a null error.
 */
package app.chat.api2;

import android.text.TextUtils;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class LimitCallback implements Callback {
    public final Callback callback;

    public LimitCallback(Callback callback) {
        this.callback = callback;
    }

    // reports 0 when status is OK, otherwise the "limit" value (-1 without a response)
    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback c = this.callback;
        JSONObject r = (JSONObject) result;
        // status must be present and equal to OK, ignoring case. A missing or empty status stays
        // false.
        Boolean b = Boolean.FALSE;
        if (r != null) {
            String s = r.optString("status");
            if (!TextUtils.isEmpty(s)) {
                b = Boolean.valueOf("OK".equalsIgnoreCase(s));
            }
        }

        // Example: status "ok" gives 0, status "DENIED" with limit 5 gives 5, and a non-OK status
        // with no limit field gives 0.
        c.onComplete(null, b ? 0 : r != null ? r.optInt("limit") : -1);
    }
}
