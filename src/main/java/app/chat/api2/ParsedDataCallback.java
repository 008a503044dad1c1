/*
 * Parses the data object of a response into a check-in item with ChatCheckInItemParser and
 * forwards it with the error.
 */
package app.chat.api2;

import app.parser.ChatCheckInItemParser;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class ParsedDataCallback implements Callback {
    public final Callback callback;

    public ParsedDataCallback(Callback callback0) {
        this.callback = callback0;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback c = this.callback;
        JSONObject r = (JSONObject) result;
        // A null response gives the parser null. The wrapped callback must be non-null because it
        // is called without a check.
        c.onComplete(requestError, ChatCheckInItemParser.INSTANCE.parse(r != null ? r.optJSONObject("data") : null));
    }
}
