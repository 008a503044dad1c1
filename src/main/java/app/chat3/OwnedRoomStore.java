/*
 * Saves chat room JSON to the "my_room" shared preferences under a caller-chosen key and parses it
 * back with ChatRoomParser. Saving under "owned_room" also keeps the parsed room in ownedRoom on
 * the shared instance. loadRoom reads only from preferences and returns null when the key is
 * missing, empty or unparsable.
 */
package app.chat3;

import android.text.TextUtils;

import app.parser.AppUtils;
import app.parser.ChatRoomParser;

import com.brivotec.domain.ChatRoom;

import org.json.JSONObject;

public class OwnedRoomStore {

    public ChatRoom ownedRoom;

    public static OwnedRoomStore instance = new OwnedRoomStore();

    public static ChatRoom loadRoom(String key) {
        try {
            String string = AppUtils.getAppContext().getSharedPreferences("my_room", 0).getString(key, "");
            if (!TextUtils.isEmpty(string)) {
                return ChatRoomParser.INSTANCE.parse(new JSONObject(string));
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static void saveOwnedRoom(JSONObject json) {
        instance.save(json, "owned_room");
    }

    public final void save(JSONObject json, String key) {
        if (json != null && !TextUtils.isEmpty(json.toString())) {
            if ("owned_room".equals(key)) {
                this.ownedRoom = ChatRoomParser.INSTANCE.parse(json);
            }
            // apply writes the preference asynchronously, while ownedRoom above is updated at
            // once; a null json skips both.
            AppUtils.getAppContext().getSharedPreferences("my_room", 0).edit().putString(key, json.toString()).apply();
        }
    }
}
