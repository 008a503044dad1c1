/*
 * Turns a JSON response into an auth token string for the next callback and passes the request
 * error through unchanged.
 */
package app.chat.api2;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class AuthTokenCallback implements Callback<JSONObject> {
    public final Callback next;

    public AuthTokenCallback(RoomApi api, Callback next) {
        this.next = next;
    }

    public void onComplete(RequestError error, JSONObject data) {
        Callback next = this.next;
        if (next != null) {
            // The default is an empty string, so the next callback never gets a null token, even
            // when data is null.
            String token = "";
            if (data != null) {
                token = data.optString("auth_token");
            }
            next.onComplete(error, token);
        }
    }
}
