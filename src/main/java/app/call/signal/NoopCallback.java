/*
 * Shared response handler for uploadMessage requests; it casts the response and reads the retry
 * delays but takes no action on success or on error.
 */
package app.call.signal;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class NoopCallback implements Callback {
    public static final NoopCallback INSTANCE = new NoopCallback();

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        JSONObject jSONObject = (JSONObject) data;
        long[] retryDelays = CallManager.RETRY_DELAYS_MS;
    }
}
