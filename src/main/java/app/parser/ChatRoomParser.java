/*
 * Parses a chat room JSON object into a ChatRoom. It copies the flat fields and the owner details
 * from "owner_info", builds a RoomBattleInfo from five pk and score keys, and parses a nested game
 * through ChatRoomGameParser. As a side effect it passes the raw object to ChatConfig for the
 * lucky-wheel settings. Any exception while copying is caught and printed, so the caller gets a
 * partly filled room. After that, the optional listener can add more fields.
 */
package app.parser;

import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomBattleInfo;

import app.chat.config3.ChatConfig;
import chatroom.config.ChatRoomExtParser;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class ChatRoomParser implements ResponseParser<ChatRoom, JSONObject> {

    /**
     * Null by default. When set, parseExtra receives the raw JSON and the room built so far.
     * Because INSTANCE is shared, a listener set on it applies to every parse done through
     * INSTANCE.
     */
    public ChatRoomExtParser listener;

    public static final ChatRoomParser INSTANCE = new ChatRoomParser();

    @Override()
    public ChatRoom parse(JSONObject result) {
        ChatRoom room = new ChatRoom();
        // A null input returns an empty room without calling the listener, because this return
        // comes before the try block.
        if (result == null) {
            return room;
        }
        try {
            room.roomId = result.optString("id");
            room.title = result.optString("url");
            room.displayId = result.optString("display_id");
            room.coverImage = result.optString("description");
            room.notice = result.optString("name");
            // hot is passed through AppUtils.formatNumberString instead of being stored raw.
            room.description = AppUtils.formatNumberString(result.optString("hot"));
            room.ownerId = result.optString("user_id");
            room.shareUrl = result.optString("share_url");
            room.password = result.optString("chatroom_url");
            room.tagLine = result.optString("a_chatroom_url");
            room.locked = result.optBoolean("live");
            room.type = result.optString("type");
            room.muted = result.optBoolean("upgradable");
            room.heat = result.optInt("class");
            JSONObject owner = result.optJSONObject("owner_info");
            // The owner fields keep their defaults when owner_info is missing.
            if (owner != null) {
                room.ownerName = owner.optString("name");
                room.ownerAvatar = owner.optString("avatar");
                room.recommended = owner.optBoolean("followed");
            }
            room.maxSeats = result.optInt("label");
            room.hidden = result.optBoolean("enable_lucky_number");
            room.mine = result.optBoolean("enable_auto_mic");
            room.lockedByOwner = result.optBoolean("gift_counter_v2");
            room.level = result.optInt("exp_level");
            room.language = result.optString("country");
            room.country = result.optString("host_label");
            room.region = result.optString("background_svga");
            room.category = result.optString("background_png");
            room.verified = result.optBoolean("has_password");
            room.pinned = result.optBoolean("pwd_term_valid");
            room.lifetimeSeconds = result.optLong("pwd_term_remaining");
            room.live = result.optBoolean("is_pking");
            room.voiceEnabled = result.optBoolean("has_activity");
            room.giftEnabled = result.optBoolean("roulette_available");
            room.gameEnabled = result.optBoolean("roulette_activated");
            room.onlineCount = result.optInt("roulette_fee");
            room.rank = result.optInt("roulette_user_limit");
            // the wheel's setting options and winner's share go where the wheel's dialogs read them
            ChatConfig.getInstance().syncLuckyWheel(result);
            String pkId = result.optString("pk_id");
            boolean enablePkV2 = result.optBoolean("enable_pk_v2");
            boolean pkV2 = result.optBoolean("pk_v2");
            int pkV2State = result.optInt("pk_v2_state");
            int score = result.optInt("score");
            // A battle info object is created on every non-null parse, with 0, false or empty
            // values when the pk keys are absent.
            room.battleInfo = new RoomBattleInfo(pkId, enablePkV2, pkV2, pkV2State, score);
            JSONObject game = result.optJSONObject("game");
            // An empty game object {} is treated like a missing one and leaves currentGame
            // unassigned.
            if (game != null && game.length() > 0) {
                room.currentGame = ChatRoomGameParser.INSTANCE.parse(game);
            }
            room.background = result.optString("family_tag");
            room.badge = result.optString("family_id");
            room.festival = result.optString("voice_sdk");
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            // Lets an optional hook read extra fields, also after a failed parse.
            ChatRoomExtParser listener = this.listener;
            if (listener != null) {
                listener.parseExtra(result, room);
            }
        }
        return room;
    }
}
