/*
 * Holds chat-room settings that come from remote config. onUpdate reads each remote key and writes
 * it, sometimes reshaped, through the inherited put methods, and the getters below read those
 * stored values back and parse them on demand. Three JSON fields and giftNumList act as in-memory
 * caches beside the store: onUpdate refreshes them, and getRedPocketConfig and getGiftNumList fill
 * them lazily from stored values while they are still empty. JSON parse errors are logged and
 * swallowed inside each key's own try block, so one malformed key does not skip the keys after it.
 */
package app.chat.config2;

import app.remoteconfig.RemoteConfigManager.ConfigListener;

import android.text.TextUtils;

import app.ChatRoomManager;
import app.chatroom.prizebox.PrizeBoxConfig;
import app.parser.AppUtils;
import app.language.LanguageManager;
import d.a.n1.app.SharedPrefs;

import com.brivotec.domain.RoomLabel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
public class DynamicChatConfig extends SharedPrefs implements ConfigListener {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile DynamicChatConfig instance;
    /**
     * Fallback gift counts used by getGiftNumList when neither the remote list nor the stored list
     * yields any entry.
     */
    public static final List<Integer> defaultGiftNums = new ArrayList<>();

    static {
        defaultGiftNums.add(1);
        defaultGiftNums.add(7);
        defaultGiftNums.add(17);
        defaultGiftNums.add(77);
        defaultGiftNums.add(777);
    }

    /**
     * Holds the last chatroom_greetings value that parsed successfully; a failed parse leaves the
     * previous value in place, and the field stays null until the first valid update.
     */
    public JSONObject greetingsJson;
    /**
     * Set only when previous_payment_record_tips is non-empty valid JSON, although the raw string
     * is stored regardless.
     */
    public JSONObject paymentRecordTipsJson;
    /**
     * Cache for red_pocket_config, filled by onUpdate or lazily by getRedPocketConfig.
     */
    public JSONObject redPocketConfigJson;


    /**
     * getGiftNumList returns this list itself. parseGiftNumList appends to it, so it must be
     * cleared before reparsing, as onUpdate does.
     */
    public List<Integer> giftNumList = new ArrayList<>();

    public DynamicChatConfig() {
        super(AppUtils.getAppContext(), "dynamic-chat-config");
    }

    /**
     * The unsynchronized check skips the lock once the instance exists, and the second check
     * inside the lock stops two racing threads from both constructing one.
     */
    public static DynamicChatConfig getInstance() {
        if (instance == null) {
            synchronized (DynamicChatConfig.class) {
                if (instance == null) {
                    instance = new DynamicChatConfig();
                }
            }
        }

        return instance;
    }

    @Override
    public void onUpdate(FirebaseRemoteConfig remoteConfig) {
        String systemNotice = remoteConfig.getString("chatroom_system_notice");
        try {
            JSONObject systemNoticeJson = new JSONObject(systemNotice);
            // Each top-level key gets its own stored entry; for example {"en":"Hi"} stores "Hi"
            // under en_system_notice.
            Iterator<String> keys = systemNoticeJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String noticeText = systemNoticeJson.optString(key);
                putString(key + "_system_notice", noticeText);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String greetingsJson = remoteConfig.getString("chatroom_greetings");
        try {
            this.greetingsJson = new JSONObject(greetingsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after the try block, so a failed parse stores the previously cached greetings again
        // instead of storing nothing.
        if (this.greetingsJson != null) {
            putString("key_greetings", this.greetingsJson.toString());
        }

        String shareText = remoteConfig.getString("chatroom_share_text");
        try {
            JSONObject shareTextJson = new JSONObject(shareText);
            Iterator<String> keys = shareTextJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String content = shareTextJson.optString(key);
                putString(key + "_share", content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        boolean op = remoteConfig.getBoolean("chatroom_online_count");
        putBoolean("online_count", op);

        long x = remoteConfig.getLong("gift_fly_threshold");
        // This narrowing cast, like the later ones, keeps only the low 32 bits, so a remote value
        // above Integer.MAX_VALUE is stored wrapped.
        putInt("gift_fly_threshold", (int) x);

        String giftNumListString = remoteConfig.getString("gift_num_list");
        putString("gift_num_list", giftNumListString);
        // Cleared first because parseGiftNumList appends. If the new string is not a JSON array,
        // the list stays empty and getGiftNumList later refills it from the stored string or the
        // defaults.
        this.giftNumList.clear();
        parseGiftNumList(giftNumListString);

        String content = remoteConfig.getString("display_gift_recharge");
        try {
            JSONObject jobj = new JSONObject(content);
            Iterator<String> keys = jobj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                boolean value = jobj.optBoolean(key);
                // The suffix is appended with no separator, so key en is stored as
                // endisplay_gift_recharge, and readers must build the same form.
                putBoolean(key + "display_gift_recharge", value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String coverHost = remoteConfig.getString("party_default_cover");
        putString("party_default_cover", coverHost);

        String chatRoomV2 = remoteConfig.getString("chatroom_v2");
        // An empty value skips parsing and leaves the previously stored _show_chat flags
        // untouched; optBoolean stores false for entries that are not a boolean or its string
        // form.
        if (!TextUtils.isEmpty(chatRoomV2)) {
            try {
                JSONObject chatRoomV2Json = new JSONObject(chatRoomV2);
                Iterator<String> keys = chatRoomV2Json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    boolean value = chatRoomV2Json.optBoolean(key);
                    putBoolean(key + "_show_chat", value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        long chatRoomProfileVersion = remoteConfig.getLong("chatroom_profile");
        putInt("chatroom_profile", (int) chatRoomProfileVersion);

        long refreshInterval = remoteConfig.getLong("refresh_room_interval");
        putLong("refresh_interval", refreshInterval);

        boolean backToMinimize = remoteConfig.getBoolean("back_to_minimize");
        putBoolean("back_to_minimize", backToMinimize);

        String roomLabel = remoteConfig.getString("room_label");
        putString("room_label", roomLabel);

        boolean rechargePrizeEnabled = remoteConfig.getBoolean("recharge_prize_enabled");
        putBoolean("recharge_prize_enabled", rechargePrizeEnabled);

        long gatherMemIntv = remoteConfig.getLong("gather_member_interval");
        putLong("gather_member_interval", gatherMemIntv);

        String roomName = remoteConfig.getString("room_name");
        putString("room_name", roomName);

        boolean allCanPlayMusic = remoteConfig.getBoolean("all_members_can_play_music");
        putBoolean("all_members_can_play_music", allCanPlayMusic);

        boolean isImmediatelyShowWheel = remoteConfig.getBoolean("is_immediately_show_wheel");
        putBoolean("is_immediately_show_wheel", isImmediatelyShowWheel);

        // The treasure box animation config is only validated as JSON
        PrizeBoxConfig prizeBoxConfig = PrizeBoxConfig.instance;
        String treasureBoxAnim = remoteConfig.getString("treasure_box_anim");
        // Throws NullPointerException when PrizeBoxConfig.instance is unset, which ends onUpdate
        // before any later key. The animation string is parsed only so malformed JSON gets logged,
        // and it is not stored.
        Objects.requireNonNull(prizeBoxConfig);
        try {
            new JSONObject(treasureBoxAnim);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long fetchTop = remoteConfig.getLong("fetch_crystal_limit_up");
        putInt("fetch_crystal_limit_up", (int) fetchTop);

        boolean broadCaseInRoomOnly = remoteConfig.getBoolean("bc_in_room_only");
        putBoolean("bc_in_room_only", broadCaseInRoomOnly);

        String quicklyMatchGame = remoteConfig.getString("quickly_match_game");
        // The parsed object is discarded, so parsing only logs malformed JSON; the raw string is
        // stored below whether it is valid or not.
        if (!TextUtils.isEmpty(quicklyMatchGame)) {
            try {
                JSONObject gameObj = new JSONObject(quicklyMatchGame);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        putString("quickly_match_game", quicklyMatchGame);



        String paymentRecordTips = remoteConfig.getString("previous_payment_record_tips");
        if (!TextUtils.isEmpty(paymentRecordTips)) {
            try {
                paymentRecordTipsJson = new JSONObject(paymentRecordTips);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Stored even when it is empty or invalid, so any reader of this key must tolerate both.
        putString("previous_payment_record_tips", paymentRecordTips);


        long roombattleLevel = remoteConfig.getLong("room_battle_min_level_of_room");
        putInt("room_battle_min_level_of_room", (int) roombattleLevel);

        boolean isBattleEnable = remoteConfig.getBoolean("room_battle_enable");
        putBoolean("room_battle_enable", isBattleEnable);


        long commentMaxLine = remoteConfig.getLong("chat_comment_max_line");
        putInt("chat_comment_max_line", (int) commentMaxLine);


        long commentMaxLength = remoteConfig.getLong("chat_comment_max_length");
        putInt("chat_comment_max_length", (int) commentMaxLength);

        String vipIntroUrl = remoteConfig.getString("vip_introduction_url");
        putString("vip_introduction_url", vipIntroUrl);



        long recRoomTipDelay = remoteConfig.getLong("rec_room_tip_delay");
        putLong("rec_room_tip_delay", recRoomTipDelay);


        long roomShowFollowTipDelay = remoteConfig.getLong("room_show_follow_tip_delay_seconds");
        // Non-positive values, including the 0 returned for an absent key, fall back to 180.
        if (roomShowFollowTipDelay <= 0) {
            roomShowFollowTipDelay = 180;
        }
        putLong("room_show_follow_tip_delay_seconds", roomShowFollowTipDelay);

        String redPocketConfigText = remoteConfig.getString("red_pocket_config");
        try {
            // The string is stored only after it parses, so an empty or malformed remote value
            // keeps both the previously stored config and the cached object.
            if (!TextUtils.isEmpty(redPocketConfigText)) {
                redPocketConfigJson = new JSONObject(redPocketConfigText);
                putString("red_pocket_config", redPocketConfigText);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        boolean isFgServiceEnabled = remoteConfig.getBoolean("fg_service_in_room_enable");
        putBoolean("fg_service_in_room_enable", isFgServiceEnabled);

        boolean hideMyRank = remoteConfig.getBoolean("hide_my_rank");
        putBoolean("hide_my_rank", hideMyRank);

        boolean assignmentEnabled = remoteConfig.getBoolean("assignment_enabled");
        putBoolean("assignment_enabled", assignmentEnabled);
    }

    /**
     * Parses the stored config once, defaulting to an empty object, and returns it when it has at
     * least one key. Otherwise it returns ChatRoomManager's shared payload, creating an empty one
     * there first if needed, so the result is not null.
     */
    public JSONObject getRedPocketConfig() {
        if (redPocketConfigJson == null) {
            try {
                // An empty object from the "{}" default is cached too, so later calls skip
                // reparsing until onUpdate replaces the field.
                redPocketConfigJson = new JSONObject(getString("red_pocket_config", "{}"));
            }catch(Exception e) {
                e.printStackTrace();
            }
        }

        if (redPocketConfigJson != null && redPocketConfigJson.length() > 0) {
            return redPocketConfigJson;
        }

        // Fall back to the shared payload when nothing is stored
        ChatRoomManager chatRoomManager = ChatRoomManager.getInstance();
        if (chatRoomManager.payload == null) {
            chatRoomManager.payload = new JSONObject();
        }
        return chatRoomManager.payload;
    }

    public int getGiftFlyThreshold() {
        // 7 is returned when no threshold has been stored yet.
        return getInt("gift_fly_threshold", 7);
    }

    /**
     * On first use after start this reparses the stored string. If that yields nothing, the five
     * defaults are added into the field itself, so later calls return them until the next onUpdate
     * clears the list.
     */
    public List<Integer> getGiftNumList() {
        if (giftNumList.isEmpty()) {
            String giftNumListString = getString("gift_num_list", "");
            parseGiftNumList(giftNumListString);
        }

        if (giftNumList.isEmpty()) {
            giftNumList.addAll(defaultGiftNums);
        }

        return giftNumList;
    }

    /**
     * Appends each array element as an int; for example "[1,10,99]" adds 1, 10 and 99. optInt
     * yields 0 for non-numeric entries, and a string that is not a JSON array adds nothing.
     */
    public final void parseGiftNumList(String giftNumListString) {
        JSONArray giftNumArray = null;
        try {
            giftNumArray = new JSONArray(giftNumListString);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (giftNumArray != null && giftNumArray.length() > 0) {
            for (int i = 0; i < giftNumArray.length(); i++) {
                giftNumList.add(giftNumArray.optInt(i));
            }
        }
    }

    /**
     * Expects room_name to be an object keyed by UI language, each value holding arrays keyed by
     * the language argument whose elements are themselves arrays of names, and random picks one of
     * those. For example {"en":{"ar":[["A","B"],["C"]]}} with UI language en, language ar and
     * random 1 gives [C]. An empty config, a missing level, or random outside 0 to length-1 gives
     * an empty list.
     */
    public List<String> getRoomNames(String language, int random) {
        String roomNameText = getString("room_name", "");
        List<String> roomNames = new ArrayList<>();
        if (TextUtils.isEmpty(roomNameText)) {
            return roomNames;
        }

        try {
            JSONObject jobj = new JSONObject(roomNameText);
            JSONObject jobjLang = jobj.optJSONObject(LanguageManager.getInstance().getUiLanguage());
            if (jobjLang == null) {
                return roomNames;
            }
            JSONArray jobjName = jobjLang.optJSONArray(language);
            if (jobjName != null && jobjName.length() > 0 && (random >= 0 && jobjName.length() > random)) {
                JSONArray names = jobjName.optJSONArray(random);
                for (int i = 0; i < names.length(); ++i) {
                    roomNames.add(names.optString(i));
                }
            }
        } catch (JSONException e) {
           e.printStackTrace();
        }

        return roomNames;
    }

    /**
     * Maps the UI language's array in room_label to RoomLabel objects, copying label, label_lang
     * and url into labelText, labelSubText and labelExtra; missing fields become empty strings
     * through optString.
     */
    public List<RoomLabel> getRoomLabels() {
        String jsonStr = getString("room_label", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject labelObj = new JSONObject(jsonStr);
                JSONArray labels = labelObj.optJSONArray(LanguageManager.getInstance().getUiLanguage());
               if (labels == null) {
                   // Collections.emptyList() is immutable, unlike the ArrayList returned for empty
                   // or malformed JSON, so callers should not add to the result.
                   return Collections.emptyList();
               }

               List<RoomLabel> roomLabels = new ArrayList<>();
               for (int i = 0; i < labels.length(); ++i) {
                   RoomLabel label = new RoomLabel();
                   JSONObject labelJson = labels.optJSONObject(i);
                   label.labelText = labelJson.optString("label");
                   label.labelSubText = labelJson.optString("label_lang");
                   label.labelExtra = labelJson.optString("url");

                   roomLabels.add(label);
               }
               return roomLabels;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return new ArrayList<>();
    }

    /**
     * Keys the map by labelText; when two labels share a text, the later one in the array replaces
     * the earlier one.
     */
    public Map<String, RoomLabel> getRoomLabelMap() {
        Map<String, RoomLabel> stringRoomLabelMap = new HashMap<>();

        List<RoomLabel> roomLabels = getRoomLabels();
        for (RoomLabel label : roomLabels) {
            stringRoomLabelMap.put(label.labelText, label);
        }

        return stringRoomLabelMap;
    }
}
