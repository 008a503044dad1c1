/*
 * Passes a response body and the stored key to RoomBattleParser.parseRoomBattle, then forwards the
 * parsed result and the request error to a wrapped callback.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.RoomBattleParser;

import org.json.JSONObject;

public final class KeyedResultCallback implements Callback {
    public final Callback callback;
    public final String key;

    public KeyedResultCallback(Callback callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback callback = this.callback;
        String key = this.key;
        JSONObject jSONObject = (JSONObject) result;
        // Without a wrapped callback the body is never parsed.
        if (callback != null) {
            callback.onComplete(requestError, RoomBattleParser.parseRoomBattle(jSONObject, key));
        }
    }
}
