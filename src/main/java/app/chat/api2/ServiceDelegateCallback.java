/*
 * Adapts a request completion to RoomApi.deliverUsers, passing on the response body and the
 * wrapped callback; this class does not pass the request error along.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class ServiceDelegateCallback implements Callback {
    public final RoomApi roomApi;
    public final Callback callback;

    public ServiceDelegateCallback(RoomApi roomApi, Callback callback) {
        this.roomApi = roomApi;
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        RoomApi roomApi = this.roomApi;
        Callback callback = this.callback;
        roomApi.deliverUsers((JSONObject) result, callback);
    }
}
