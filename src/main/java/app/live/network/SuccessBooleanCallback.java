/*
 * Turns a JSON response into a boolean for a wrapped callback, which gets true only when the
 * body's code field is 200.
 */
package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class SuccessBooleanCallback implements Callback {

    public final Callback callback;

    public SuccessBooleanCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError err, Object json) {
        Callback callback = this.callback;
        JSONObject jsonObject = (JSONObject) json;
        // A missing code reads as 0 and a null body counts as failure, so both give false. The
        // error is passed through in every case.
        if (jsonObject != null && jsonObject.optInt("code") == 200) {
            if (callback != null) {
                callback.onComplete(err, true);
            }

        } else {
            if (callback != null) {
                callback.onComplete(err, false);
            }
        }
    }

}
