/*
 * Builds one ChatRoomGame from a game JSON object, copying a fixed set of string, int and boolean
 * keys. It also converts "bg_gradient_color" into an int array of colors. Missing keys fall back
 * to optString's empty string, optInt's 0 and optBoolean's false, and a null input returns an
 * empty ChatRoomGame. ChatRoomParser uses the shared INSTANCE for a room's nested "game" object.
 */
package app.parser;

import android.graphics.Color;

import com.brivotec.domain.ChatRoomGame;

import net.valnelor.parse.ResponseParser;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRoomGameParser implements ResponseParser<ChatRoomGame, JSONObject> {

    public static ChatRoomGameParser INSTANCE = new ChatRoomGameParser();

    @Override
    public ChatRoomGame parse(JSONObject result) {

        ChatRoomGame game = new ChatRoomGame();

        if (result != null) {

            game.displayName = result.optString("name");
            game.url = result.optString("url");
            game.name = result.optString("icon");
            game.iconUrl = result.optString("channel_icon");
            game.subtitle = result.optString("trending_icon");
            game.gameUrl = result.optString("trending_list_icon");
            game.spanSize = result.optInt("list_position");
            game.image = result.optString("room_icon");
            game.hot = result.optBoolean("is_full_screen");
            game.gameId = result.optString("game_type");
            game.isNew = result.optBoolean("consumption_guide");
            game.landscape = result.optBoolean("need_conn");
            game.sortOrder = result.optInt("user_count");
            game.tag = result.optString("status");
            game.type = result.optString("scene");
            // The raw aspect_ratio string goes through setRatio instead of being assigned
            // directly.
            game.setRatio(result.optString("aspect_ratio"));
            game.channel = result.optString("cocos_game_id");
            game.currency = result.optString("bet_type");
            game.minPlayers = result.optInt("bet_limit");
            game.maxPlayers = result.optInt("player_count");
            game.version = result.optInt("player_limit");
            game.needsLogin = result.optBoolean("permade_team");

            // A bad color string makes parseColor throw. The catch keeps every other field, but
            // gradientColors keeps zeros from the failing entry on. For example, ["#FF0000", "bad"] leaves
            // gradientColors as [0xFFFF0000, 0].
            try {
                JSONArray colors = result.optJSONArray("bg_gradient_color");
                // gradientColors is allocated only when the array has at least one entry.
                // Otherwise it keeps whatever value ChatRoomGame starts with.
                if (colors != null && colors.length() > 0) {
                    game.gradientColors = new int[colors.length()];

                    for (int i = 0; i < colors.length(); ++i) {
                        // parseColor accepts "#RRGGBB", "#AARRGGBB" and some color names. For
                        // example, "#00FF00" gives 0xFF00FF00, with full alpha added.
                        int color = Color.parseColor(colors.optString(i));
                        game.gradientColors[i] = color;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return game;
    }
}
