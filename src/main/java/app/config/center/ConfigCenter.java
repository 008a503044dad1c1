package app.config.center;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.emoji.send.EmojiItem;
import app.language.LanguageManager;
import app.parser.AppUtils;
import app.remoteconfig.RemoteConfigManager;
import d.a.n1.app.SharedPrefs;

/**
 * Chat-room settings that come from remote config (ChatRoomManager.configManager): the room's
 * emoji list, key "chatroom_emoji", kept in the "chatroom_config_center" preferences. The value
 * is an object keyed by UI language whose values are item arrays, or a plain item array.
 */
public class ConfigCenter extends SharedPrefs implements RemoteConfigManager.ConfigListener {
    public List<EmojiItem> emojis = new ArrayList<>();

    public ConfigCenter() {
        super(AppUtils.getAppContext(), "chatroom_config_center");
    }

    /** Stores the new emoji config and, when it has items, takes them as the emoji list. */
    @Override
    public void onUpdate(FirebaseRemoteConfig config) {
        String json = config.getString("chatroom_emoji");
        putString("chatroom_emoji", json);
        List<EmojiItem> list = parseList(json);
        if (!list.isEmpty()) {
            setEmojis(list);
        }
    }

    public void setEmojis(List<EmojiItem> emojis) {
        this.emojis = emojis != null ? emojis : new ArrayList<>();
    }

    /** The items stored under key; when there are none, the items of defaultJson. */
    public List<EmojiItem> loadList(String key, String defaultJson) {
        List<EmojiItem> list = parseList(getString(key, ""));
        return list.isEmpty() ? parseList(defaultJson) : list;
    }

    public static List<EmojiItem> parseList(String json) {
        List<EmojiItem> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            JSONArray array;
            if (json.trim().startsWith("[")) {
                array = new JSONArray(json);
            } else {
                array = new JSONObject(json).optJSONArray(LanguageManager.getInstance().getUiLanguage());
            }
            List<EmojiItem> parsed = EmojiItem.parseList(array);
            if (parsed != null) {
                list.addAll(parsed);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
