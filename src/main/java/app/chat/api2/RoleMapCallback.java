/*
 * Builds a map with "admin", "host" and "settled" entries, each produced by RoomApi.formatLimit
 * from the same response body. The map goes to a wrapped callback.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class RoleMapCallback implements Callback {
    public final RoomApi roomApi;
    public final Callback callback;

    public RoleMapCallback(RoomApi roomApi, Callback callback) {
        this.roomApi = roomApi;
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        RoomApi roomApi = this.roomApi;
        Callback callback = this.callback;
        JSONObject jSONObject = (JSONObject) result;
        // roomApi must be non-null before any delivery, even on the null-body path where
        // formatLimit is not called.
        Objects.requireNonNull(roomApi);
        // A null callback delivers nothing; a null body passes the error on with no map.
        if (callback != null && jSONObject == null) {
            callback.onComplete(requestError, null);
        } else if (callback != null) {
            // The keys are fixed strings, each value is whatever formatLimit returns for that key,
            // and the request error travels with the map.
            HashMap hashMap = new HashMap();
            hashMap.put("admin", roomApi.formatLimit("admin", jSONObject));
            hashMap.put("host", roomApi.formatLimit("host", jSONObject));
            hashMap.put("settled", roomApi.formatLimit("settled", jSONObject));
            callback.onComplete(requestError, hashMap);
        }
    }
}
