/*
 * Reduces a response to an integer limit and always reports it with a null error, so any request
 * error is dropped.
 */
package app.chat.api2;

import android.text.TextUtils;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class LimitCallback2 implements Callback<JSONObject> {
    public LimitCallback2(Callback callback) {
        this.next = callback;
    }
    public final Callback next;

    public final void onComplete(RequestError error, JSONObject data) {
        Callback callback = this.next;
        Boolean tag = Boolean.valueOf(false);
        if (data != null) {
            String status = data.optString("status");
            if (!TextUtils.isEmpty(status)) {
                tag = Boolean.valueOf("OK".equalsIgnoreCase(status));
            }
        }

        // A status of "OK" in any letter case gives 0. Otherwise the "limit" field is used, or -1
        // when there is no data. For example, {"status":"ok","limit":5} gives 0 and {"limit":5}
        // gives 5.
        int limit = tag.booleanValue() ? 0 : data != null ? data.optInt("limit") : -1;
        if (callback != null) {
            callback.onComplete(null, Integer.valueOf(limit));
        }
    }
}
