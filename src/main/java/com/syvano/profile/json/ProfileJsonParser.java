/*
 * Turns a JSON object from a response into a Profile, using one lazily created parser instance.
 * parse fills each field with opt lookups and fallback defaults, so missing keys never throw. It
 * then passes the nested permission object to parsePermissions, which sets the three permission
 * flags on the same Profile. A null input, or one without an "id" key, yields a freshly
 * constructed Profile with nothing assigned by this parser.
 */
package com.syvano.profile.json;

import android.text.TextUtils;

import com.brivotec.retrofit.parser.ResponseParser;
import com.syvano.Profile;

import org.json.JSONObject;

public class ProfileJsonParser implements ResponseParser<Profile, JSONObject> {

    /**
     * volatile so that a thread passing the first, unlocked null check in getInstance sees a fully
     * constructed parser.
     */
    private static volatile ProfileJsonParser instance = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two racing threads from each creating one.
     */
    public static ProfileJsonParser getInstance() {
        if (instance == null) {
            synchronized (ProfileJsonParser.class) {
                if (instance == null) {
                    instance = new ProfileJsonParser();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain a parser.
     */
    private ProfileJsonParser() {
    }

    /**
     * A null permission object returns early and leaves the Profile's permission fields untouched;
     * otherwise each missing key defaults to true, so an empty object sets all three to true.
     */
    private void parsePermissions(JSONObject data, Profile profile) {
        if (data == null) {
            return;
        }

        profile.postPermission = data.optBoolean("post", true);
        profile.commentPermission = data.optBoolean("comment", true);
        profile.homepagePermission = data.optBoolean("homepage", true);
    }

    @Override
    public Profile parse(JSONObject raw) {
        Profile profile = new Profile();
        // Null input and input without "id" give the same result: a Profile as constructed.
        if (raw == null || !raw.has("id")) {
            return profile;
        }
        profile.uid = raw.optString("id", "");
        profile.deviceId = raw.optString("did", "");
        profile.loginType = raw.optString("account_type", "android");
        profile.token = raw.optString("token", "");
        profile.nickname = raw.optString("name", "");
        // The literal text "null" in any letter case, e.g. "NULL", is cleared to an empty
        // nickname; the isEmpty check short-circuits for the empty default.
        if (!TextUtils.isEmpty(profile.nickname) && "null".equalsIgnoreCase(profile.nickname)) {
            profile.nickname = "";
        }

        profile.gender = raw.optString("gender", "");
        profile.announcement = raw.optString("announcement", "");
        profile.birthday = raw.optString("birthday", "");
        profile.phone = raw.optString("phone", "");
        profile.eighteen = raw.optBoolean("eighteen", false);
        profile.privacy = raw.optBoolean("privacy", false);

        // The one-argument optString gives the empty string for a missing key instead of a chosen
        // default.
        profile.avatar = raw.optString("avatar");
        profile.largeAvatar = raw.optString("avatar_l");
        profile.address = raw.optString("address");

        profile.postCount = raw.optInt("post_count", 0);
        // As the profile screen reads them: fans holds the posts, follows the fans and likes the
        // followed users.
        profile.fans = profile.postCount;
        profile.follows = raw.optInt("fans_count", 0);
        profile.likes = raw.optInt("follow_count", 0);
        // The one-argument optBoolean yields false when the key is missing.
        profile.followed = raw.optBoolean("followed");
        profile.registered = raw.optBoolean("registered");
        profile.favCount = raw.optInt("fav_count", 0);
        profile.visitors = raw.optString("visitors");
        profile.mine = raw.optBoolean("mine");
        profile.shareUrl = raw.optString("share_url");

        profile.defaultAvatar = raw.optBoolean("is_default_avatar");
        profile.defaultName = raw.optBoolean("is_default_name");

        // Permissions come from "user_info" when that key exists, otherwise from the root object;
        // if "user_info" is present but not an object, userData is null and no permission is
        // parsed.
        JSONObject userData = raw.has("user_info") ? raw.optJSONObject("user_info") : raw;
        JSONObject permissionData = userData == null ? null : userData.optJSONObject("permission_info");
        parsePermissions(permissionData, profile);

        return profile;
    }
}
