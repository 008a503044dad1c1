/*
 * Wraps a caller's callback for the create-user request. It forwards each result, including
 * failures, and on failure also posts the sent request body together with the error on the default
 * EventBus.
 */
package app.user.repository;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.profile.data.JsonBinder;
import org.greenrobot.eventbus.EventBus;

public final class ReferrerCallback implements Callback {
    public final Callback callback;
    public final JSONObject params;

    @Override
    public void onComplete(RequestError error, Object data) {
        // The cast assumes the parser delivers a JSONObject or null.
        JSONObject jsonData = (JSONObject) data;
        Callback externalCb = this.callback;
        if (externalCb != null) {
            externalCb.onComplete(error, jsonData);
        }
        if (error != null) {
            EventBus.getDefault().post(new JsonBinder(this.params, error));
        }
    }

    public ReferrerCallback(Callback externalCb, JSONObject postParams) {
        this.callback = externalCb;
        this.params = postParams;
    }
}
