/*
 * Extends User with display, permission and account fields, and parcels a subset of its own and
 * inherited fields in one shared order. Identity is the pair uid and loginType: equals, hashCode
 * and isValid rest on them, and hasAvatar builds on isValid. avatarsJson holds a JSON array that
 * getAvatars parses on each call. copy and clone return super.clone()'s result, or null if that
 * throws.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Profile extends User implements Cloneable {
    public String signature;
    public String avatarUrl;
    public String coverUrl2;
    public String nickname2;
    public String region2;
    public String avatarsJson;
    public boolean verified;
    public boolean followed;
    public boolean hidden;
    public String pinnedText;
    // Account values of the signed-in profile (ProfileJsonParser / UserProfilePref); not parcelled.
    public String deviceId = "";
    public String token = "";
    public String announcement = "";
    public String birthday = "";
    public boolean eighteen;
    public boolean privacy;
    public String largeAvatar = "";
    public String address = "";
    public int postCount;
    public int favCount;
    public boolean registered;
    public String visitors = "";
    public boolean mine;
    public String shareUrl = "";
    public boolean defaultAvatar;
    public boolean defaultName;
    public boolean postPermission = true;
    public boolean commentPermission = true;
    public boolean homepagePermission = true;

    /**
     * It is created empty by the no-argument constructor, which every other constructor calls.
     * Being final, it can be filled but not replaced, and it is not parcelled.
     */
    public final Map<String, String> extras;

    public Profile() {
        this.signature = "";
        this.avatarUrl = "";
        this.coverUrl2 = "";
        this.nickname2 = "";
        this.region2 = "";
        this.verified = false;
        this.followed = false;
        this.hidden = false;
        this.pinnedText = "";
        this.extras = new HashMap<>();
    }

    /**
     * Runs this() first, so the account fields and extras keep their initial values; the rest is
     * read in writeToParcel's order.
     */
    protected Profile(Parcel in) {
        this();
        this.uid = in.readString();
        this.nickname = in.readString();
        this.loginType = in.readString();
        this.avatarUrl = in.readString();
        this.phone = in.readString();
        this.avatar = in.readString();
        this.coverUrl2 = in.readString();
        this.nickname2 = in.readString();
        this.verified = in.readInt() > 0;
        this.followed = in.readInt() > 0;
        this.region2 = in.readString();
        this.fans = in.readInt();
        this.follows = in.readInt();
        this.likes = in.readInt();
        this.isAnchor = in.readInt() > 0;
        this.hidden = in.readInt() > 0;
        this.avatarsJson = in.readString();
    }

    /**
     * The given name goes into nickname2, not the inherited nickname.
     */
    public Profile(String loginType, String nickname) {
        this();
        this.loginType = loginType;
        this.nickname2 = nickname;
    }

    /**
     * If CloneNotSupportedException is thrown, it prints the stack trace and returns null, so
     * callers must handle null.
     */
    public Profile copy() {
        Profile clone = null;
        try {
            clone = (Profile) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    /**
     * Both uid and loginType must be non-empty; they are the same two fields that equals compares.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(uid) &&
                !TextUtils.isEmpty(loginType);
    }

    public boolean hasAvatar() {
        return isValid() && !TextUtils.isEmpty(avatar);
    }

    /**
     * A profile of a login provider (sms, google, fb); the device's own "android" profile is the
     * secondary one. The login type is also the key the profile is stored under.
     */
    public boolean isPrimary() {
        return !"android".equals(loginType);
    }

    /**
     * Delegates to copy, so it can also return null.
     */
    @Override public Object clone() {
        return copy();
    }

    /**
     * Collects each element's "avatar" value, so [{"avatar":"a.png"},{}] gives ["a.png", ""]. A
     * null or empty string gives an empty list, while malformed JSON gives null.
     */
    public List getAvatars() {
        List avatars = new ArrayList();
        if (TextUtils.isEmpty(avatarsJson)) {
            return avatars;
        }

        try {
            JSONArray json = new JSONArray(avatarsJson);
            if (json != null && json.length() > 0) {
                for (int i = 0; i < json.length(); i++) {
                    JSONObject jsonObject = json.optJSONObject(i);
                    avatars.add(jsonObject.optString("avatar"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return avatars;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Nulls count as equal, and the exact class check means a Profile never equals a User or a
     * subclass.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        Profile profile = (Profile) o;
        if (uid != null ? !uid.equals(profile.uid) : profile.uid != null) {
            return false;
        }
        return loginType != null ? loginType.equals(profile.loginType) : profile.loginType == null;
    }

    /**
     * Hashes the same two fields equals compares, so equal profiles get equal hashes.
     */
    @Override public int hashCode() {
        int result = uid != null ? uid.hashCode() : 0;
        return 31 * result + (loginType != null ? loginType.hashCode() : 0);
    }

    /**
     * This order is the wire format the Parcel constructor reads back, so change both together.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.nickname);
        dest.writeString(this.loginType);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.phone);
        dest.writeString(this.avatar);
        dest.writeString(this.coverUrl2);
        dest.writeString(this.nickname2);
        dest.writeInt(verified ? 1 : 0);
        dest.writeInt(followed ? 1 : 0);
        dest.writeString(this.region2);
        dest.writeInt(this.fans);
        dest.writeInt(this.follows);
        dest.writeInt(this.likes);
        dest.writeInt(isAnchor ? 1 : 0);
        dest.writeInt(this.hidden ? 1 : 0);
        dest.writeString(this.avatarsJson);
    }

    /**
     * Framework entry point for unparcelling; both overrides forward to the helper methods.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {

        public Profile newProfile(Parcel parcel) {
            return new Profile(parcel);
        }

        public Profile[] newProfileArray(int i) {
            return new Profile[i];
        }

        @Override
        public Profile createFromParcel(Parcel parcel) {
            return newProfile(parcel);
        }

        @Override
        public Profile[] newArray(int size) {
            return newProfileArray(size);
        }
    };

}
