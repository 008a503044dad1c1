/*
 * Holds a user's profile, counters, login type and settings as public fields, with empty-string
 * and flag defaults. Two users are equal when uid and loginType match, and hashCode uses the same
 * two fields. Parcel support writes a subset of the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class User implements Parcelable {
    public String uid = "";
    public String nickname = "";
    public String avatar = "";
    public String loginType = "";
    public String phone = "";
    public String intro = "";
    public int fans;
    public int follows;
    public int likes;
    /** Videos the user posted (post_count). */
    public int videoCount;
    /** Videos the user liked (fav_count). */
    public int likedCount;
    public String location = "";
    public String coverUrl = "";
    public String language = "";
    public String region = "";
    public boolean isAnchor = false;
    public boolean isOnline;
    public boolean isLocked = false;
    public boolean isVerified = false;
    public boolean isFollowing = false;
    public boolean isBlocked = false;
    public boolean isFollowed = false;
    public String city = "";
    public boolean isNew = false;
    /** Picked in a recommendation grid (screen state only, not stored or parcelled). */
    public boolean isSelected;
    public String gender = "";
    public boolean isBanned = false;
    public boolean showAds = true;
    public int userLevel;
    public boolean notifyMessage = true;
    public boolean notifyLike = true;
    public FeedBatch level;
    public long createTime;

    /**
     * Case-insensitive and null-safe, because the literal is the receiver; isBoy works the same
     * way.
     */
    public boolean isGirl() {
        return "girl".equalsIgnoreCase(gender);
    }

    public User() {
    }

    /**
     * All other fields keep their declared defaults.
     */
    public User(String uid, String phone) {
        this.uid = uid;
        this.phone = phone;
    }

    /**
     * Only uid and loginType count, so the same uid under another login type is a different user.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        if (uid != null ? !uid.equals(user.uid) : user.uid != null) return false;
        return loginType != null ? loginType.equals(user.loginType) : user.loginType == null;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, with a null counting as 0, so equal users hash
        // alike.
        int result = uid != null ? uid.hashCode() : 0;
        result = 31 * result + (loginType != null ? loginType.hashCode() : 0);
        return result;
    }

    /**
     * Reads must follow writeToParcel exactly. Fields that are never written (intro, location,
     * language, region, isBanned, isSelected, level) come back with their declared defaults.
     */
    protected User(Parcel in) {
        uid = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        phone = in.readString();
        isNew = in.readInt() == 1;
        isAnchor = in.readInt() == 1;
        loginType = in.readString();
        fans = in.readInt();
        follows = in.readInt();
        likes = in.readInt();
        videoCount = in.readInt();
        likedCount = in.readInt();
        city = in.readString();
        gender = in.readString();
        userLevel = in.readInt();
        createTime = in.readLong();
        isOnline = in.readInt() == 1;
        isLocked = in.readInt() == 1;
        coverUrl = in.readString();
        // These flags are written as 1 or 0, so reading with > 0 or == 1 gives the same result.
        isVerified = in.readInt() > 0;
        isFollowing = in.readInt() > 0;
        isBlocked = in.readInt() > 0;
        isFollowed = in.readInt() > 0;
        // The array length must stay 3 on both sides, matching the three flags written at the end.
        boolean[] booleanArray = new boolean[3];
        in.readBooleanArray(booleanArray);
        showAds = booleanArray[0];
        notifyMessage = booleanArray[1];
        notifyLike = booleanArray[2];
    }

    public boolean isBoy() {
        return "boy".equalsIgnoreCase(gender);
    }

    public boolean hasPhone() {
        return !TextUtils.isEmpty(phone);
    }

    public boolean isAndroidLogin() {
        return "android".equalsIgnoreCase(loginType);
    }

    public boolean isSmsLogin() {
        return "sms".equalsIgnoreCase(loginType);
    }

    public boolean isTwitterLogin() {
        return "t_c".equalsIgnoreCase(loginType);
    }

    public boolean isFacebookLogin() {
        return "fb".equalsIgnoreCase(loginType);
    }

    public boolean isGoogleLogin() {
        return "google".equalsIgnoreCase(loginType);
    }

    /**
     * Only sms, t_c, fb and google count. android or any other value gives false, as does an empty
     * or null type.
     */
    public boolean isThirdPartyLogin() {
        if (TextUtils.isEmpty(loginType)) {
            return false;
        }
        return isSmsLogin() || isTwitterLogin() || isFacebookLogin() || isGoogleLogin();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(avatar);
        // A null phone is written as an empty string, so it comes back empty rather than null.
        dest.writeString(phone != null ? phone.toString() : "");
        dest.writeInt(isNew ? 1 : 0);
        dest.writeInt(isAnchor ? 1 : 0);
        dest.writeString(loginType);
        dest.writeInt(fans);
        dest.writeInt(follows);
        dest.writeInt(likes);
        dest.writeInt(videoCount);
        dest.writeInt(likedCount);
        dest.writeString(city);
        dest.writeString(gender);
        dest.writeInt(userLevel);
        dest.writeLong(createTime);
        dest.writeInt(isOnline ? 1 : 0);
        dest.writeInt(isLocked ? 1 : 0);
        dest.writeString(coverUrl);
        dest.writeInt(isVerified ? 1 : 0);
        dest.writeInt(isFollowing ? 1 : 0);
        dest.writeInt(isBlocked ? 1 : 0);
        dest.writeInt(isFollowed ? 1 : 0);
        // Packed last as one boolean array; the order showAds, notifyMessage, notifyLike must
        // match the reader.
        dest.writeBooleanArray(new boolean[]{showAds, notifyMessage, notifyLike});
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
