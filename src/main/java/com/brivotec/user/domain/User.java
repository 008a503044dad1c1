/*
 * Holds a user's profile, account and session data and carries it through a Parcel with about
 * thirty fields in a fixed order shared by writeToParcel and the Parcel constructor. Badges are
 * kept as raw JSON text in badgesJson and only parsed into Badge objects when getBadges is called.
 * Free-form extra data lives in the extras Bundle and one extraParcelable slot. Equality and
 * hashing go by id, but a User with an empty id equals only itself.
 */
package com.brivotec.user.domain;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.user.parse.BadgeParser;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class User implements Parcelable, Cloneable {
    public String id = "";
    public String name = "";
    public String nickname = "";
    public String avatar = "";
    public String country = "";
    public String gender = "";
    public String birthday = "";
    public String signature = "";
    public String language = "";
    public String location = "";
    public String accountType = "";
    public String did = "";
    public String phone = "";
    public boolean vip = false;
    public boolean verified = false;
    public String token = "";
    public boolean visible = true;
    public boolean online = false;
    public String sessionId;
    public String badgesJson = "";
    public String medalsJson = "";
    public String remarkName = "";
    public int coins;

    /**
     * The writeToParcel parameter is also named flags, so that method must write this.flags to
     * send this field rather than the parcel flags.
     */
    public int flags;

    public int authority;

    /**
     * Every constructor sets this Bundle; clone relies on Object.clone, which copies fields
     * shallowly, so a clone shares this Bundle and extraParcelable with the original.
     */
    public final Bundle extras;

    public Parcelable extraParcelable;

    /**
     * Returns the cached extra parcelable if it is of the given type, otherwise a new instance of that type.
     */
    public <T extends Parcelable> T getParcelable(Class<T> cls) {
        // When nothing is cached, tries to build an instance of cls with its no-arg constructor
        // and caches it; if construction fails, the cache stays null. If the cached value is not a
        // cls instance, a fresh one is returned but not cached, so asking for type B while an A is
        // cached yields a new B on every call and the A stays. Returns null when cls cannot be
        // instantiated.
        if (extraParcelable == null) {
            T localParcelable;
            try {
                localParcelable = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                localParcelable = null;
            }
            extraParcelable = localParcelable;
        }
        T parcelable = null;
        if (cls.isInstance(extraParcelable)) {
            parcelable = (T) extraParcelable;
        } else {
            try {
                parcelable = cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return parcelable;
    }

    public int level;

    public int points;    // 积分

    public User() {
        // default empty constructor
        extras = new Bundle();
    }

    public User(String id, String picture) {
        this.id = id;
        this.avatar = picture;
        extras = new Bundle();
    }

    public User(String id, String name, String picture) {
        this.id = id;
        this.name = name;
        this.avatar = picture;
        extras = new Bundle();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any reordering or added field
     * must change both methods together.
     */
    public User(Parcel in) {
        id = in.readString();
        name = in.readString();
        accountType = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        did = in.readString();
        gender = in.readString();
        phone = in.readString();
        birthday = in.readString();
        signature = in.readString();
        language = in.readString();
        location = in.readString();
        token = in.readString();
        level = in.readInt();
        coins = in.readInt();
        points = in.readInt();
        // Booleans are read as true only when the int is exactly 1.
        verified = in.readInt() == 1;
        vip = in.readInt() == 1;
        visible = in.readInt() == 1;
        online = in.readInt() == 1;
        sessionId = in.readString();
        badgesJson = in.readString();
        medalsJson = in.readString();
        // The Bundle and, later, extraParcelable are unpacked with User's class loader so custom
        // Parcelable values inside them can be resolved.
        extras = in.readBundle(getClass().getClassLoader());
        flags = in.readInt();
        remarkName = in.readString();
        country = in.readString();
        authority = in.readInt();
        extraParcelable = in.readParcelable(getClass().getClassLoader());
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

    public User clone() {
        try {
            return (User) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null or empty badgesJson, JSON that fails to parse, or a null parser result all yield
     * Collections.emptyList(), which cannot be modified; the parsed list is returned as
     * BadgeParser gives it.
     */
    public List<Badge> getBadges() {
        if (TextUtils.isEmpty(badgesJson)) {
            return Collections.emptyList();
        }
        try {
            JSONArray array = new JSONArray(badgesJson);
            List<Badge> badges = BadgeParser.instance.parse(array);
            if (badges == null) {
                return Collections.emptyList();
            }
            return badges;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Collections.emptyList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True only when id, phone and accountType are all non-empty; an empty string counts as
     * missing, the same as null.
     */
    public boolean isProfileComplete() {
        return !TextUtils.isEmpty(id)
                && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(accountType);
    }

    @SuppressLint("WrongConstant")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        User user = (User) o;
        // With an empty or null id the method returns false even if the other user's id is also
        // empty, so such users match only by reference.
        if (!TextUtils.isEmpty(id)) {
            return id.equals(user.id);
        }
        return false;
    }

    public boolean isGirl() {
        return "girl".equalsIgnoreCase(gender);
    }

    public boolean hasId() {
        return !TextUtils.isEmpty(id);
    }

    /**
     * The cast to T is unchecked, so a value of the wrong type is not caught here; the
     * ClassCastException appears where the caller assigns the result. An empty key returns null.
     */
    public <T> T getExtra(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            return (T) extras.get(key);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Only id, name, accountType, did and extras are printed; token, phone and other fields
        // are left out.
        StringBuilder builder = new StringBuilder("User{id='");
        builder.append(id).append('\'').append(", name='");
        builder.append(name).append('\'').append(", accountType='");
        builder.append(accountType).append('\'').append(", did='");
        builder.append(did).append('\'').append(", extra=");

        return builder.append(extras).append('}').toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(accountType);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(did);
        dest.writeString(gender);
        dest.writeString(phone);
        dest.writeString(birthday);
        dest.writeString(signature);
        dest.writeString(language);
        dest.writeString(location);
        dest.writeString(token);
        dest.writeInt(level);
        dest.writeInt(coins);
        dest.writeInt(points);
        dest.writeInt(verified ? 1 : 0);
        dest.writeInt(vip ? 1 : 0);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(online ? 1 : 0);
        dest.writeString(sessionId);
        dest.writeString(badgesJson);
        dest.writeString(medalsJson);
        dest.writeBundle(extras);
        // this.flags is needed because the parameter flags shadows the field.
        dest.writeInt(this.flags);
        dest.writeString(remarkName);
        dest.writeString(country);
        dest.writeInt(authority);
        // extraParcelable is written last with the caller's flags and read back last in the Parcel
        // constructor.
        dest.writeParcelable(extraParcelable, flags);
    }
}
