package app.chat.config3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import d.a.n1.app.SharedPrefs;
import app.parser.AppUtils;

public class ChatConfig extends SharedPrefs {
    public static ChatConfig instance;

    public ChatConfig(Context context) {
        super(context, "chat_config");
    }

    /**
     * Built on first call with the application context, so no activity context is held.
     */
    public static ChatConfig getInstance() {
        if (instance == null) {
            instance = new ChatConfig(AppUtils.getAppContext());
        }
        return instance;
    }

    /**
     * Share of a lucky-wheel pool, in percent, that the winner takes (fee 100, 5 users and ratio
     * 90 give a bonus of 450), as the room's data last gave it (see {@link #syncLuckyWheel}).
     */
    public int getRatio() {
        return getInt("lucky_wheel_ratio", 0);
    }

    /** The winner's share that the lucky-wheel tips show, the same percentage as getRatio. */
    public int getWinRate() {
        return getRatio();
    }

    /**
     * Stores the lucky-wheel settings that a room's data carries: the prices and member counts the
     * host may pick (luck_wheel_price_list, luck_wheel_member_count_list) and the winner's share
     * (lucky_wheel_ratio). Keys the data lacks keep their stored values.
     */
    public void syncLuckyWheel(JSONObject room) {
        JSONArray prices = room.optJSONArray("luck_wheel_price_list");
        if (prices != null) {
            putString("luck_wheel_price_list", prices.toString());
        }
        JSONArray memberCounts = room.optJSONArray("luck_wheel_member_count_list");
        if (memberCounts != null) {
            putString("luck_wheel_member_count_list", memberCounts.toString());
        }
        if (room.has("lucky_wheel_ratio")) {
            putInt("lucky_wheel_ratio", room.optInt("lucky_wheel_ratio"));
        }
    }

    /**
     * Reads a stored number list such as "[10, 50, 100]" or "10,50,100"; entries that are not
     * numbers are skipped and an empty or null text gives an empty list.
     */
    public List<Integer> parseIntList(String text) {
        List<Integer> values = new ArrayList<>();
        if (text == null) {
            return values;
        }
        String body = text.trim();
        if (body.startsWith("[") && body.endsWith("]")) {
            body = body.substring(1, body.length() - 1);
        }
        for (String part : body.split(",")) {
            try {
                values.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return values;
    }
}
