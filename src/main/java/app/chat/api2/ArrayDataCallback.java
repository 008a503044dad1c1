/*
 * Turns the data array of a response into a user list through UserListParser and passes it on. An
 * error or a missing response reaches the wrapped callback as that error with a null result.
 */
package app.chat.api2;

import app.user.parse.UserListParser;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArrayDataCallback implements Callback {
    public final Callback callback;

    public ArrayDataCallback(Callback callback) {
        this.callback = callback;
    }


    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback c = callback;
        JSONObject r = (JSONObject) result;
        if (c != null) {
            if (requestError == null && r != null) {
                JSONArray data = r.optJSONArray("data");
                // data may be null when the response has no data array, and it goes to the parser
                // as it is.
                c.onComplete(null, UserListParser.instance.parse(data));
            } else {
                c.onComplete(requestError, null);
            }
        }
    }
}
