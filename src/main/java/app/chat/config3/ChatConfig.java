package app.chat.config3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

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
     * 90 give a bonus of 450); 90 until a value is stored under "lucky_wheel_ratio".
     */
    public int getRatio() {
        return getInt("lucky_wheel_ratio", 90);
    }

    /** The winner's share that the lucky-wheel tips show, the same percentage as getRatio. */
    public int getWinRate() {
        return getRatio();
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
