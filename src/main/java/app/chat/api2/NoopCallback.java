/*
 * A stateless callback that discards every result, so its single INSTANCE can be shared by any
 * caller.
 */
package app.chat.api2;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class NoopCallback implements Callback<JSONObject> {
    public static final app.chat.api2.NoopCallback INSTANCE = new app.chat.api2.NoopCallback();
    public final void onComplete(RequestError error, JSONObject data) {
    }
}
