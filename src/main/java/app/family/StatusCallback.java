/*
 * Reduces a JSON response to its "status" string and hands that, with the untouched error, to the
 * wrapped callback.
 */
package app.family;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class StatusCallback<T> implements Callback {

    public final Callback callback;

    @Override
    public void onComplete(RequestError error, Object response) {
        JSONObject jSObj = (JSONObject) response;
        if (this.callback != null) {
            // A null response yields "", and optString also yields "" for an absent key, so the
            // callback never receives a null status.
            String status = "";
            if (jSObj != null) {
                status = jSObj.optString("status");
            }
            this.callback.onComplete(error, status);
        }
    }

    public StatusCallback(Callback callback) {
        this.callback = callback;
    }
}
