/*
 * Hands a room response and the stored callback to RoomApi.deliverUsers, which then serves that
 * callback.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public class RoomInfoCallbackB implements Callback {
    public final Callback callback;
    public final RoomApi roomService;

    public RoomInfoCallbackB(RoomApi roomApi, Callback callback) {
        this.roomService = roomApi;
        this.callback = callback;
    }

    @Override
    public void onComplete(RequestError requestError, Object result) {
        JSONObject r = (JSONObject) result;
        // deliverUsers gets just the response, possibly null, because the request error is not
        // passed along.
        this.roomService.deliverUsers(r, this.callback);
    }
}
