/*
 * Adds to the base user mapping by copying many optional fields of a user JSON record into the
 * User's extras bundle. Fields are read with opt getters, so missing keys become 0, false, "" or
 * NaN instead of errors. Some values fall back to other keys: the country code to "country", the
 * family medal to "medal", and the level to level_info or a positive top-level level through
 * parseLevelInfo. A few keys are written more than once, and the later write wins.
 */
package app.user.login;

import android.text.TextUtils;

import com.brivotec.network.domain.AboutMeScoreTag;
import com.brivotec.network.domain.RecTab;
import com.brivotec.user.PriceDiscount;
import com.brivotec.user.domain.User;

import app.user.UserExtensionsKt;
import app.user.UserParcelMapper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserInfoParser extends UserParcelMapper {
    @Override
    public void fill(User user, JSONObject json) {
        // Runs the base mapping first; user.id and user.medalsJson read below hold what it left.
        super.fill(user, json);
        user.extras.putBoolean("is_vip", json.optBoolean("is_vip"));
        user.extras.putInt("like_count", json.optInt("like_count"));
        // An absent or empty country_code falls back to "country"; e.g. {"country":"BR"} stores
        // "BR", and the value may be replaced again further down.
        String countryCode = json.optString("country_code");
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = json.optString("country");
        }
        user.extras.putString("country_code", countryCode);
        user.extras.putString("avatar_l", json.optString("avatar_l"));
        user.extras.putString("show_video", json.optString("show_video"));
        String gender = json.optString("gender", "");
        user.extras.putString("legal_gender", gender);
        user.extras.putBoolean("is_default_avatar", json.optBoolean("is_default_avatar"));
        // display_id defaults to user.id only when the key is absent; a present but empty value is
        // stored as "".
        user.extras.putString("display_id", json.optString("display_id", user.id));
        user.extras.putBoolean("user_auto_like", json.optBoolean("user_auto_like"));
        user.extras.putString("user_type", json.optString("user_type"));
        user.extras.putString("cover_image_url", json.optString("cover_image_url"));
        // A non-empty bind_phone is stored and also replaces user.signature; when it is empty,
        // neither changes.
        String bindPhone = json.optString("bind_phone");
        if (!TextUtils.isEmpty(bindPhone)) {
            user.extras.putString("bind_phone", bindPhone);
            user.signature = bindPhone;
        }
        user.extras.putBoolean("following", json.optBoolean("following"));
        user.extras.putInt("new_status", json.optInt("new_status"));
        user.extras.putInt("price", json.optInt("price"));
        user.extras.putInt("price_index_stars", json.optInt("price_index_stars"));
        // Records the time of parsing in milliseconds, not a value from the JSON.
        user.extras.putLong("last_update_state_millis", System.currentTimeMillis());
        user.extras.putString("country_icon", json.optString("icon"));
        // score defaults to 1.0 when absent, while the int fields default to 0.
        user.extras.putDouble("score", json.optDouble("score", 1.0d));
        // Each object entry of "tags" becomes an AboutMeScoreTag with its text and count; entries
        // that are not objects are skipped, and an absent array stores an empty list.
        JSONArray tagArray = json.optJSONArray("tags");
        ArrayList tags = new ArrayList();
        if (tagArray != null && tagArray.length() > 0) {
            for (int i = 0; i < tagArray.length(); i++) {
                JSONObject tagJson = tagArray.optJSONObject(i);
                if (tagJson != null) {
                    AboutMeScoreTag aboutMeScoreTag = new AboutMeScoreTag();
                    aboutMeScoreTag.text = tagJson.optString("text");
                    aboutMeScoreTag.count = tagJson.optInt("count");
                    tags.add(aboutMeScoreTag);
                }
            }
        }
        user.extras.putParcelableArrayList("tags", tags);
        user.extras.putInt("feed_video_count", json.optInt("feed_video_count"));
        user.extras.putString("refresh_id", json.optString("refresh_id"));
        user.extras.putBoolean("recharged", json.optBoolean("recharged"));
        // Entries of ext_sys_tags are stored as strings under "UserTag"; an absent array stores an
        // empty list.
        ArrayList<String> userTags = new ArrayList<>();
        JSONArray sysTagArray = json.optJSONArray("ext_sys_tags");
        if (sysTagArray != null) {
            for (int i = 0; i < sysTagArray.length(); i++) {
                userTags.add(sysTagArray.optString(i));
            }
        }
        user.extras.putStringArrayList("UserTag", userTags);
        // Reconciles the country between user.medalsJson and the JSON. An empty medalsJson takes
        // the JSON country_code, and when the JSON has no country_code, a non-empty medalsJson
        // replaces the extras entry written earlier. E.g. medalsJson "US" with only country "BR"
        // in the JSON ends with extras country_code "US".
        String userCountry = user.medalsJson;
        String jsonCountry = json.optString("country_code");
        if (TextUtils.isEmpty(userCountry) && !TextUtils.isEmpty(jsonCountry)) {
            user.medalsJson = jsonCountry;
        }
        if (TextUtils.isEmpty(jsonCountry) && !TextUtils.isEmpty(userCountry)) {
            user.extras.putString("country_code", userCountry);
        }
        // A discount entry is built only when discount_info exists; the current price is the
        // top-level price, and the original price, event flag and end duration come from the
        // nested object.
        int price = json.optInt("price");
        JSONObject discountJson = json.optJSONObject("discount_info");
        if (discountJson != null) {
            int originalPrice = discountJson.optInt("original_price");
            boolean inDiscountEvent = discountJson.optBoolean("is_in_discount_event");
            user.extras.putParcelable("price_discount", new PriceDiscount(originalPrice, price, inDiscountEvent, discountJson.optLong("event_end_after_duration")));
        }
        user.extras.putInt("voice_price", json.optInt("voice_price"));
        // Each rec_tabs entry maps its "key" to the tab name and its "rec_tab" to the route.
        JSONArray recTabArray = json.optJSONArray("rec_tabs");
        ArrayList recTabs = new ArrayList();
        if (recTabArray != null) {
            for (int i = 0; i < recTabArray.length(); i++) {
                JSONObject recTabJson = recTabArray.optJSONObject(i);
                RecTab recTab = new RecTab();
                recTab.name = recTabJson.optString("key");
                recTab.route = recTabJson.optString("rec_tab");
                recTabs.add(recTab);
            }
        }
        user.extras.putParcelableArrayList("rec_tabs", recTabs);
        // Level fields are set by the shared helper; "following" is then written again with the
        // same value as before.
        parseLevelInfo(user, json);
        user.extras.putBoolean("following", json.optBoolean("following"));
        user.extras.putBoolean("followed", json.optBoolean("followed"));
        user.extras.putBoolean("friend", json.optBoolean("friend"));
        UserExtensionsKt.setWeight(user, json.optInt("weight"));
        UserExtensionsKt.setHeight(user, json.optInt("height"));
        user.extras.putInt("lover_level", json.optInt("lover_level"));
        // Badge icon and ratio are stored only when noble_badge is present.
        JSONObject badgeJson = json.optJSONObject("noble_badge");
        if (badgeJson != null) {
            String badgeIcon = badgeJson.optString("display_large_url");
            String badgeRatio = badgeJson.optString("display_ratio");
            user.extras.putString("badge_icon", badgeIcon);
            user.extras.putString("badge_icon_ratio", badgeRatio);
        }
        // Two separate flags: "block" goes through setBlocked, while "blocked" is stored as
        // is_blocked.
        UserExtensionsKt.setBlocked(user, json.optBoolean("block"));
        boolean blocked = json.optBoolean("blocked");
        user.extras.putBoolean("is_blocked", blocked);
        String visitTime = json.optString("visit_time");
        user.extras.putString("visit_time", visitTime);
        // An empty or absent family_medal falls back to the "medal" key.
        String familyMedal;
        if (!TextUtils.isEmpty(json.optString("family_medal"))) {
            familyMedal = json.optString("family_medal");
        } else {
            familyMedal = json.optString("medal");
        }
        user.extras.putString("family_medal", familyMedal);
        // The medal, join time and contribution values are stored under family-prefixed keys or
        // renamed keys.
        boolean hasMedal = json.optBoolean("has_medal");
        user.extras.putBoolean("has_family_medal", hasMedal);
        int medalRemainDay = json.optInt("medal_remain_day");
        user.extras.putInt("medal_remain_day", medalRemainDay);
        long joinedAt = json.optLong("joined_at");
        user.extras.putLong("family_joined_at", joinedAt);
        int contribution = json.optInt("contribution");
        user.extras.putInt("family_contribution", contribution);
        String chatroomId = json.optString("chatroom_id");
        user.extras.putString("chatroom_id", chatroomId);
        // heartbeat is read as a double (NaN when absent) and narrowed to float, while
        // daily_decay_heartbeat stays a double.
        double heartbeat = json.optDouble("heartbeat");
        int heartbeatLimit = json.optInt("heartbeat_limit");
        boolean giftToday = json.optBoolean("has_gift_today");
        boolean conferToday = json.optBoolean("has_confer_today");
        String popInfo = json.optString("pop_info");
        double dailyDecayHeartbeat = json.optDouble("daily_decay_heartbeat");
        int levelDownHeartbeat = json.optInt("level_down_heartbeat_value");
        int levelUpCoin = json.optInt("level_up_coin");
        user.extras.putFloat("heartbeat", (float) heartbeat);
        user.extras.putInt("heartbeat_limit", heartbeatLimit);
        user.extras.putBoolean("gift_today", giftToday);
        user.extras.putBoolean("confer_today", conferToday);
        user.extras.putString("pop_info", popInfo);
        user.extras.putDouble("daily_decay_heartbeat", dailyDecayHeartbeat);
        // Stored as leveldown_heartbeat_value, a key spelled differently from the JSON key
        // level_down_heartbeat_value.
        user.extras.putInt("leveldown_heartbeat_value", levelDownHeartbeat);
        user.extras.putInt("level_up_coin", levelUpCoin);
        user.extras.putString("landing_page", json.optString("landing_page"));
    }

    /**
     * Level starts at -1, is taken from level_info when that object exists, and is overridden by a
     * top-level level only if that is positive; each assignment also sets user.authority. The type
     * comes from level_info.user_type and falls back to the top-level user_type when empty. E.g.
     * level_info {level:3} with top-level level 5 stores 5; with neither, -1 is stored and
     * authority is left as it was.
     */
    public static void parseLevelInfo(User user, JSONObject json) {
        String levelType;
        levelType = "";
        int level = -1;
        if (json.optJSONObject("level_info") != null) {
            JSONObject levelInfo = json.optJSONObject("level_info");
            level = levelInfo.optInt("level");
            user.authority = level;
            levelType = levelInfo.optString("user_type");
            // The whole level_info object is also kept as its JSON string.
            user.extras.putString("level_info", levelInfo.toString());
        }
        if (json.optInt("level") > 0) {
            level = json.optInt("level");
            user.authority = level;
        }
        if (TextUtils.isEmpty(levelType)) {
            levelType = json.optString("user_type");
        }
        user.extras.putInt("level", level);
        user.extras.putString("level_type", levelType);
    }
}
