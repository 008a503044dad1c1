/*
 * Splits one room list response across up to three optional callbacks: the parsed "chatrooms"
 * array, the "enable" flag and the "copywriting" text. Each one receives the same request error. A
 * null body still reaches all three, as an empty list, false and an empty string.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.ChatRoomParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RoomListSettingsCallback implements Callback {
    public final Callback copywritingCallback;
    public final Callback enableCallback;
    public final Callback roomListCallback;

    public RoomListSettingsCallback(Callback callback, Callback callback2, Callback callback3) {
        this.roomListCallback = callback;
        this.enableCallback = callback2;
        this.copywritingCallback = callback3;
    }

    @Override
    public final void onComplete(RequestError requestError, Object result) {
        Callback callback = this.roomListCallback;
        Callback enableCallback = this.enableCallback;
        Callback copywritingCallback = this.copywritingCallback;
        JSONObject jSONObject = (JSONObject) result;
        if (callback != null) {
            ArrayList arrayList = new ArrayList();
            if (jSONObject != null) {
                JSONArray optJSONArray = jSONObject.optJSONArray("chatrooms");
                if (optJSONArray != null) {
                    // Each element is parsed with ChatRoomParser, and its result is added as is;
                    // optJSONObject hands the parser null for an element that is not an object.
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                        arrayList.add(ChatRoomParser.INSTANCE.parse(optJSONObject));
                    }
                }
            }
            callback.onComplete(requestError, arrayList);
        }
        if (enableCallback != null) {
            // optBoolean gives false when "enable" is missing, matching the null-body case.
            enableCallback.onComplete(requestError, Boolean.valueOf(jSONObject != null && jSONObject.optBoolean("enable")));
        }
        if (copywritingCallback != null) {
            // optString gives an empty string when "copywriting" is missing, matching the
            // null-body case.
            copywritingCallback.onComplete(requestError, jSONObject != null ? jSONObject.optString("copywriting") : "");
        }
    }
}
