/*
 * Keeps the signed-in user's profile in the user_profile preferences as two cached pairs of raw
 * JSON and parsed Profile. The primary pair comes from the first non-empty sms, google or fb
 * entry; the secondary pair comes from the android entry. getCurrentProfile picks whichever has an
 * avatar, primary first. Most setters change that Profile in memory, write the same field into its
 * cached JSON and save the JSON under profile.loginType. The store also keeps language settings, a
 * next UA time and the advertising id.
 */
package com.syvano.prefs;

import android.text.TextUtils;
import android.util.Log;

import com.brivotec.utils.DisplayUtils;
import com.brivotec.utils.UiHelpers.PreferenceStore;
import com.syvano.Profile;
import com.syvano.app.AppConfig;
import com.syvano.profile.json.ProfileJsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfilePref extends PreferenceStore {

    /**
     * Static, and empty until initAdvertisingId fills it.
     */
    private static String advertisingId = "";

    /**
     * Order matters: loadRawProfile takes the first provider in this list that has a stored,
     * non-empty profile.
     */
    private static final String[] LOGIN_PROVIDERS = {"sms", "google", "fb"};

    /**
     * getCurrentProfile returns this when neither cached profile has an avatar. It is one shared
     * object, so setters called in that state change it for every later caller.
     */
    private static final Profile EMPTY_PROFILE = new Profile();
    /**
     * Created when the class is initialised, so the constructor reads the stored profiles on first
     * use of the class.
     */
    private static final UserProfilePref instance = new UserProfilePref();

    private Profile primaryProfile;
    private Profile secondaryProfile;

    private JSONObject primaryJson;
    private JSONObject secondaryJson;

    private UserProfilePref() {
        super(AppConfig.getContext(), "user_profile");
        loadProfiles();
    }

    /**
     * Writes one field into the cached JSON for the profile's kind and stores the whole JSON under
     * profile.loginType. Nothing is written if that JSON was never loaded.
     */
    private void putProfileField(Profile profile, String field, Object value) {
        JSONObject profileJson = profile.isPrimary() ? primaryJson : secondaryJson;
        if (profileJson != null) {
            try {
                profileJson.put(field, value);
                putString(profile.loginType, profileJson.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void putPermissions(JSONObject object, boolean permPost, boolean permComment, boolean permHomePage) throws JSONException {
        object.put("post", permPost);
        object.put("comment", permComment);
        object.put("homepage", permHomePage);
    }

    public static UserProfilePref getInstance() {
        return instance;
    }

    public static String getAdvertisingId() {
        return advertisingId;
    }

    /**
     * Separate try blocks let the secondary profile load even if the primary entry is malformed. A
     * failed load leaves that JSON and Profile null, and putProfileField then writes nothing for
     * that kind.
     */
    private void loadProfiles() {
        try {
            String content = loadRawProfile();
            primaryJson = new JSONObject(content);
            primaryProfile = ProfileJsonParser.getInstance().parse(primaryJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            secondaryJson = new JSONObject(getString("android", "{}"));
            secondaryProfile = ProfileJsonParser.getInstance().parse(secondaryJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries equal to {} count as empty, which is the value clearProfiles writes; if every entry
     * is empty, the result is {}.
     */
    private String loadRawProfile() {
        for (String provider : LOGIN_PROVIDERS) {
            String json = getString(provider, "");
            if(!TextUtils.isEmpty(json) && !"{}".equals(json)) {
                return json;
            }
        }
        return "{}";
    }

    /**
     * Copies only nickname, gender and defaultName from the parsed JSON onto the current profile
     * and saves them as name, gender and is_default_name. It returns the newly parsed profile, not
     * the updated current one.
     */
    public Profile updateFromJson(JSONObject profileJson) {
        Profile parsed = ProfileJsonParser.getInstance().parse(profileJson);
        Profile profile = getCurrentProfile();
        profile.nickname = parsed.nickname;
        profile.gender = parsed.gender;
        profile.defaultName = parsed.defaultName;
        putProfileField(profile, "name", profile.nickname);
        putProfileField(profile, "gender", profile.gender);
        putProfileField(profile, "is_default_name", profile.defaultName);
        return parsed;
    }

    /**
     * The primary JSON wins whenever it is non-null, which includes the empty object that
     * clearProfiles leaves.
     */
    public JSONObject getProfileJson() {
        return primaryJson != null ? primaryJson : secondaryJson;
    }

    /**
     * Negative counts become 0, so -3 stores 0; the value goes to profile.likes and to the JSON
     * key follow_count.
     */
    public void setFollowCount(int count) {
        count = Math.max(0, count);
        Profile profile = getCurrentProfile();
        profile.likes = count;
        putProfileField(profile, "follow_count", count);
    }

    /**
     * Stores an absolute time, the current milliseconds plus the given delay; getNextUATime
     * returns -1 when it was never set.
     */
    public void setNextUATime(long time) {
        long nextTime = System.currentTimeMillis() + time;
        putLong("nextUATime", nextTime);
    }

    /**
     * Saves the language that getLanguageSetting reads; English mode (setEnglishMode) still
     * overrides it in getLanguage.
     */
    public void setLanguage(String lang) {
        putString("lan", lang);
    }

    public void setEnglishMode(boolean b) {
        putBoolean("englishMode", b);
    }

    /**
     * Rebuilds from the stored JSON, not the cached copy. Permissions go into
     * user_info.permission_info when user_info exists, otherwise into a top-level permission_info.
     * If the chosen object is missing, the JSON is saved unchanged, and the cache is still
     * replaced with it.
     */
    public void setPermissions(boolean permPost, boolean permComment, boolean permHomePage) {
        Profile profile = getCurrentProfile();
        try {
            profile.postPermission = permPost;
            profile.commentPermission = permComment;
            profile.homepagePermission = permHomePage;
            JSONObject root = new JSONObject(getString(profile.loginType, "{}"));
            JSONObject userJson = root.optJSONObject("user_info");
            JSONObject permJson;
            if (userJson != null) {
                permJson = userJson.optJSONObject("permission_info");
                if (permJson != null) {
                    putPermissions(permJson, permPost, permComment, permHomePage);
                }
            } else {
                permJson = root.optJSONObject("permission_info");
                if (permJson != null) {
                    putPermissions(permJson, permPost, permComment, permHomePage);
                }
            }
            putString(profile.loginType, root.toString());
            if (profile.isPrimary()) {
                primaryJson = root;
            } else {
                secondaryJson = root;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parsed profile is returned even when it is invalid or json is null; only valid input
     * replaces the cache and the stored entry for its kind.
     */
    public Profile saveProfile(JSONObject json) {
        Profile profile = ProfileJsonParser.getInstance().parse(json);
        if (json != null && profile.isValid()) {
            if(profile.isPrimary()) {
                primaryJson = json;
                primaryProfile = profile;
            } else {
                secondaryJson = json;
                secondaryProfile = profile;
            }
            putString(profile.loginType, json.toString());
        }

        return profile;
    }

    /**
     * Clamped the same way as setFollowCount; the value goes to profile.follows and to the JSON
     * key fans_count.
     */
    public void setFansCount(int count) {
        count = Math.max(count, 0);
        Profile profile = getCurrentProfile();
        profile.follows = count;
        putProfileField(profile, "fans_count", count);
    }

    /**
     * An empty URL changes nothing. Otherwise both avatar sizes get the same URL, and, as in
     * setPermissions, the stored JSON is read, updated, saved and then cached.
     */
    public void setAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Profile profile = getCurrentProfile();
        try {
            profile.avatar = url;
            profile.largeAvatar = url;
            JSONObject profileJson = new JSONObject(getString(profile.loginType, "{}"));
            profileJson.put("avatar", url);
            profileJson.put("avatar_l", url);
            putString(profile.loginType, profileJson.toString());
            if (profile.isPrimary()) {
                primaryJson = profileJson;
            } else {
                secondaryJson = profileJson;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes b to both profile.hidden and the JSON key first_login.
     */
    public void setFirstLogin(boolean b) {
        Profile profile = getCurrentProfile();
        profile.hidden = b;
        putProfileField(profile, "first_login", b);
    }

    /**
     * Example: a primary without an avatar and a secondary with one gives the secondary; if
     * neither has an avatar, the result is EMPTY_PROFILE.
     */
    public Profile getCurrentProfile() {
        if(primaryProfile != null && primaryProfile.hasAvatar()) {
            return primaryProfile;
        } else if(secondaryProfile != null && secondaryProfile.hasAvatar()) {
            return secondaryProfile;
        }
        return EMPTY_PROFILE;
    }

    public void setPostCount(int count) {
        count = Math.max(count, 0);
        Profile profile = getCurrentProfile();
        profile.postCount = count;
        putProfileField(profile, "post_count", count);
    }

    public String getCurrentUserId() {
        return getCurrentProfile().uid;
    }

    public void setFavCount(int count) {
        count = Math.max(count, 0);
        Profile profile = getCurrentProfile();
        profile.favCount = count;
        putProfileField(profile, "fav_count", count);
    }

    public boolean isLoggedIn() {
        return getCurrentProfile().hasAvatar();
    }

    /**
     * Unlike isLoggedIn, this ignores the secondary profile.
     */
    public boolean hasLoginProfile() {
        return primaryProfile != null && primaryProfile.hasAvatar();
    }

    public String getCurrentUserName() {
        return getCurrentProfile().nickname;
    }

    public String getLanguageSetting() {
        return getString("lan", "");
    }

    public boolean isEnglishMode() {
        return getBoolean("englishMode", false);
    }

    /**
     * Returns en in English mode, otherwise the saved language, or an empty string if none was
     * saved.
     */
    public String getLanguage() {
        if(isEnglishMode()) return "en";
        return getLanguageSetting();
    }

    /**
     * Resets only the sms, google and fb entries and the primary cache. The secondary android
     * profile remains, so getCurrentProfile can still return it afterwards.
     */
    public void clearProfiles() {
        for (final String provider : LOGIN_PROVIDERS) {
            putString(provider, "{}");
        }

        try {
            primaryJson = new JSONObject("{}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        primaryProfile = null;
    }

    public long getNextUATime() {
        return getLong("nextUATime", -1L);
    }

    /**
     * Reads the id cached under adverting_id. When that is empty it asks DisplayUtils and caches
     * only a non-empty result, so a failed lookup is tried again on the next call.
     */
    public void initAdvertisingId() {
        advertisingId = getSharedPreferences().getString("adverting_id", "");
        if (TextUtils.isEmpty(advertisingId)) {
            advertisingId = DisplayUtils.getAdvertisingId(AppConfig.getContext());
            if (!TextUtils.isEmpty(advertisingId)) {
                getSharedPreferences().edit().putString("adverting_id", advertisingId).apply();
            }
        }
        Log.e("", "### adverting_id : " + advertisingId);
    }

}
