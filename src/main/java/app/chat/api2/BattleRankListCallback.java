/*
 * Turns a JSON array of room battle rankings into RoomBattleRank objects and hands them to a
 * wrapped callback. Each element supplies an "id" string plus "left" and "right" room objects,
 * both parsed by ChatRoomParser. The request error is forwarded unchanged, so the wrapped callback
 * gets the same error alongside whatever list was built.
 */
package app.chat.api2;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.ChatRoomParser;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomBattleRank;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
public final class BattleRankListCallback implements Callback {
    public final Callback callback;

    public BattleRankListCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        Object result;
        Callback callback = this.callback;
        // The result must be a JSONArray or null; any other type makes this cast throw
        // ClassCastException.
        JSONArray jSONArray = (JSONArray) obj;
        if (callback != null) {
            // A null or empty array hands over the shared empty list in place of a new list.
            if (jSONArray == null || jSONArray.length() == 0) {
                result = CollectionsKt.emptyList();
            } else {
                // The list is presized to the array length, because each element adds exactly one
                // rank.
                ArrayList ranks = new ArrayList(jSONArray.length());
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // Every element must be a JSON object: optJSONObject returns null for anything
                    // else, and the optString call on the next line would then throw.
                    JSONObject optJSONObject = jSONArray.optJSONObject(i);
                    String optString = optJSONObject.optString("id");
                    Intrinsics.checkNotNullExpressionValue(optString, "jsonObject.optString(\"id\")");
                    ChatRoomParser instance = ChatRoomParser.INSTANCE;
                    ChatRoom parse = instance.parse(optJSONObject.optJSONObject("left"));
                    // ChatRoomParser must return a non-null room for both sides, or this
                    // Intrinsics check throws before the rank is added.
                    Intrinsics.checkNotNullExpressionValue(parse, "ChatRoomItemParser.getIn\u2026ct.optJSONObject(\"left\"))");
                    ChatRoom rightRoom = instance.parse(optJSONObject.optJSONObject("right"));
                    Intrinsics.checkNotNullExpressionValue(rightRoom, "ChatRoomItemParser.getIn\u2026t.optJSONObject(\"right\"))");
                    ranks.add(new RoomBattleRank(optString, parse, rightRoom));
                }
                result = ranks;
            }
            callback.onComplete(requestError, result);
        }
    }
}
