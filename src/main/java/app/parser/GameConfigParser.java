/*
 * Builds a GameConfig from a game-list response: a style string and five game lists. These are
 * trending, gaming, trending_list, and the moba and single arrays nested under "inroom". Each list
 * goes through parseGames, which passes every element to the shared ChatRoomGameParser; a missing
 * array becomes the Kotlin empty list, never null.
 */
package app.parser;

import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.GameConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import net.valnelor.parse.ResponseParser;
import org.json.JSONArray;
import org.json.JSONObject;

public final class GameConfigParser implements ResponseParser {
    public static final GameConfigParser instance = new GameConfigParser();

    @Override // net.valnelor.parse.ResponseParser
    public Object parse(Object obj) {
        JSONObject json = (JSONObject) obj;
        // Null input gives style "v1" with all five lists empty.
        if (json == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            return new GameConfig("v1", emptyList, emptyList, emptyList, emptyList, emptyList);
        }
        // "v1" is also the style used when the key is absent.
        String style = json.optString("style", "v1");
        Intrinsics.checkNotNullExpressionValue(style, "result.optString(\"style\", \"v1\")");
        List<ChatRoomGame> trendingGames = parseGames(json.optJSONArray("trending"));
        List<ChatRoomGame> gamingGames = parseGames(json.optJSONArray("gaming"));
        List<ChatRoomGame> trendingListGames = parseGames(json.optJSONArray("trending_list"));
        JSONObject inRoom = json.optJSONObject("inroom");
        JSONArray singleArray = null;
        // The "inroom" object is read once for moba and again for single; if it is missing, both
        // lists are empty.
        List<ChatRoomGame> mobaGames = parseGames(inRoom != null ? inRoom.optJSONArray("moba") : null);
        JSONObject inRoomSingle = json.optJSONObject("inroom");
        if (inRoomSingle != null) {
            singleArray = inRoomSingle.optJSONArray("single");
        }
        List<ChatRoomGame> singleGames = parseGames(singleArray);
        return new GameConfig(style, trendingGames, gamingGames, trendingListGames, mobaGames, singleGames);
    }

    /**
     * Returns the shared immutable EmptyList for null or empty input, so callers must not modify
     * the result then. Otherwise it returns a new list sized to the array, one game per element in
     * order; non-object elements are passed to ChatRoomGameParser as null.
     */
    public final List<ChatRoomGame> parseGames(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() <= 0) {
            return EmptyList.INSTANCE;
        }
        ArrayList<ChatRoomGame> arrayList = new ArrayList<>(jsonArray.length());
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            arrayList.add(ChatRoomGameParser.INSTANCE.parse(jsonArray.optJSONObject(i)));
        }
        return arrayList;
    }
}
