/*
 * Adapts a callback so it receives family members parsed from the JSON response instead of the raw
 * object, while the request error passes through unchanged.
 */
package app.family;

import app.parser.FamilyMemberParser;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class ParsedResultCallback<T> implements Callback {

    public final Callback callback;

    @Override
    public void onComplete(RequestError error, Object response) {
        JSONObject jSObj = (JSONObject) response;
        // With no inner callback, nothing is parsed. Otherwise parsing runs whether or not error
        // is set, so parseMembers also receives the response of a failed request.
        if (this.callback != null) {
            this.callback.onComplete(error, FamilyMemberParser.INSTANCE.parseMembers(jSObj, 1281));
        }
    }

    public ParsedResultCallback(Callback callback) {
        this.callback = callback;
    }
}
