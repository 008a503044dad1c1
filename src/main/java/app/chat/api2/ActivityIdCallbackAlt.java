/*
 * Extracts the act_id string from a JSON response and forwards it with the original error to the
 * stored callback.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public class ActivityIdCallbackAlt implements Callback {
    public final Callback callback;

    public ActivityIdCallbackAlt(JsonPresenter presenter, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        JSONObject r = (JSONObject) result;
        Callback callback = this.callback;
        // Nothing is delivered when no callback was given, and the error is passed on even when an
        // id is also present.
        if (callback != null) {
            callback.onComplete(requestError, r != null ? r.optString("act_id") : "");
        }
    }
}
