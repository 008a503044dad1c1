/*
 * Works the same as ParsedResultCallback except that parseMembers receives 1282 instead of 1281.
 * The error is forwarded unchanged next to the parsed result.
 */
package app.family;

import app.parser.FamilyMemberParser;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class ParsedResultCallbackAlt<T> implements Callback {

    public final Callback callback;

    @Override
    public void onComplete(RequestError error, Object response) {
        // A response that is not a JSONObject throws ClassCastException before the wrapped
        // callback is reached.
        JSONObject jSObj = (JSONObject) response;
        if (this.callback != null) {
            this.callback.onComplete(error, FamilyMemberParser.INSTANCE.parseMembers(jSObj, 1282));
        }
    }

    public ParsedResultCallbackAlt(Callback callback) {
        this.callback = callback;
    }
}
