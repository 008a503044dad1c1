/*
 * Reads the "month" integer from a response and forwards it, with the unchanged error, to the next
 * callback.
 */
package app.chat.api2;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class MonthCallback implements Callback<JSONObject> {
    public MonthCallback(Callback callback) {
        this.next = callback;
    }
    public final Callback next;

    final public void onComplete(RequestError requestError, JSONObject jsonObject) {
        Callback<Integer> callback = this.next;
        JSONObject it = jsonObject;
        if (callback != null) {
            // A missing body and a missing key both give 0.
            callback.onComplete(requestError, Integer.valueOf(it != null ? it.optInt("month") : 0));
        }
    }
}
