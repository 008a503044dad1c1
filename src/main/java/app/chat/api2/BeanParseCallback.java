/*
 * Parses the data object of a response into a user with UserParser and forwards it along with the
 * error.
 */
package app.chat.api2;

import app.user.parse.UserParser;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class BeanParseCallback implements Callback {
    public final Callback callback;

    public BeanParseCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback c = callback;
        JSONObject r = (JSONObject) result;
        JSONObject data;
        if (r != null) {
            data = r.optJSONObject("data");
        } else {
            // With no response an empty object is parsed, so the parser gets a non-null value. A
            // response without data still passes null.
            data = new JSONObject();
        }
        if (c != null) {
            // The result is parsed even when an error is set.
            c.onComplete(requestError, UserParser.instance.parse(data));
        }
    }
}
