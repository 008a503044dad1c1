/*
 * Shared callback that accepts a JSON result and an error and does nothing with either. INSTANCE
 * can be reused by any caller.
 */
package app.live.network;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class NoopJsonCallback implements Callback {

    public static final NoopJsonCallback INSTANCE = new NoopJsonCallback();

    @Override
    public final void onComplete(RequestError err, Object json) {
        JSONObject jsonObject = (JSONObject) json;
    }
}
