/*
 * Extends the shared User with many profile and relationship fields and makes it Parcelable and
 * cloneable. writeToParcel lets User write its fields first and then appends this class's fields;
 * the Parcel constructor calls super(in) and reads them back in the identical order, so a field
 * added to one side must be added to the other at the same position. getPropsInfo falls back to a
 * static default shared by all instances, and toUser and copy turn one instance into other
 * objects.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.domain.NobelInfo;
import com.brivotec.domain.PropsInfo;
import com.brivotec.domain.RewardMedal;
import com.brivotec.domain.Taillight;
import com.brivotec.user.domain.Badge;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

/**
 * User Class
 */
public class TGUser extends User implements Cloneable {

    public static NobelInfo DEFAULT_NOBEL_INFO = new NobelInfo();

    /**
     * getPropsInfo returns this when propsInfo is null; it is one object, so a change to it shows
     * up for every user without props of their own.
     */
    public static PropsInfo DEFAULT_PROPS_INFO = new PropsInfo();

    static {
        // an instance is created once while the class is initialized
        new TGUser();
    }

    public boolean isVip = false;

    public boolean isVerified = false;

    public String signature = "";
    public String location = "";

    public boolean isHidden = false;

    public boolean allowMessage = true;

    public int level;
    public boolean isBlocked = false;
    public boolean isFollowing = false;
    public boolean isFollower = false;
    public boolean isFriend = false;
    public boolean hasNewMessage = false;
    public long coins;
    public int rank;
    public String motto = "";
    public NobelInfo nobelInfo;
    public PropsInfo propsInfo;
    public List<Badge> badges = new ArrayList<>();
    public String city = "";
    public boolean isSvip;
    public boolean isAnonymous;
    public TGUser partner;

    public TgThirdPartyAccountInfo thirdPartyAccount;
    public List<RewardMedal> rewardMedals = new ArrayList<>();
    public List<Taillight> taillights = new ArrayList<>();
    public String school = "";
    public String occupation = "";
    public String text;

    public TGUser() {

    }

    /**
     * Sets only the inherited name, id and avatar; every other field keeps its initializer.
     */
    public TGUser(String name, String id, String avatar) {
        this.name = name;
        this.id = id;
        this.avatar = avatar;
    }

    /**
     * Field initializers run after super(in) and before these reads, so the rewardMedals and
     * taillights lists already exist when readTypedList fills them. Each flag travels as an int,
     * and only 1 reads as true.
     */
    public TGUser(Parcel in) {
        super(in);
        isVip = in.readInt() == 1;
        isVerified = in.readInt() == 1;
        signature = in.readString();
        location = in.readString();
        isHidden = in.readInt() == 1;
        allowMessage = in.readInt() == 1;
        level = in.readInt();
        isBlocked = in.readInt() == 1;
        isFollowing = in.readInt() == 1;
        isFollower = in.readInt() == 1;
        isFriend = in.readInt() == 1;
        hasNewMessage = in.readInt() == 1;
        coins = in.readLong();
        rank = in.readInt();
        motto = in.readString();
        city = in.readString();
        isSvip = in.readInt() == 1;
        isAnonymous = in.readInt() == 1;
        // readParcelable gives back null wherever writeToParcel recorded a null object.
        nobelInfo = in.readParcelable(TGUser.class.getClassLoader());
        propsInfo = in.readParcelable(TGUser.class.getClassLoader());
        partner = in.readParcelable(TGUser.class.getClassLoader());
        thirdPartyAccount = in.readParcelable(TGUser.class.getClassLoader());
        in.readTypedList(rewardMedals, RewardMedal.CREATOR);
        in.readTypedList(taillights, Taillight.CREATOR);
        school = in.readString();
        occupation = in.readString();
    }

    @Override
    public TGUser clone() {
        return (TGUser) super.clone();
    }

    /**
     * Exposes clone under the base User type, so callers that hold a User still get a TGUser copy.
     */
    public User copy() {
        return clone();
    }

    /**
     * This author as a short-video User (id as uid, follow state as isAnchor), for the profile,
     * follow and users-table code that takes one.
     */
    public com.syvano.User toUser() {
        com.syvano.User user = new com.syvano.User(id, phone);
        user.nickname = nickname;
        user.avatar = avatar;
        user.loginType = accountType;
        user.gender = gender;
        user.isAnchor = isFollowing;
        user.isVerified = isVerified;
        return user;
    }

    public String getText() {
        // Callers get an empty string instead of null.
        if (text == null) {
            return "";
        }
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PropsInfo getPropsInfo() {
        return propsInfo == null ? TGUser.DEFAULT_PROPS_INFO : propsInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // User's fields go first because the Parcel constructor's super(in) reads them before
        // anything else.
        super.writeToParcel(dest, flags);
        dest.writeInt(isVip ? 1 : 0);
        dest.writeInt(isVerified ? 1 : 0);
        dest.writeString(signature);
        dest.writeString(location);
        dest.writeInt(isHidden ? 1 : 0);
        dest.writeInt(allowMessage ? 1 : 0);
        dest.writeInt(level);
        dest.writeInt(isBlocked ? 1 : 0);
        dest.writeInt(isFollowing ? 1 : 0);
        dest.writeInt(isFollower ? 1 : 0);
        dest.writeInt(isFriend ? 1 : 0);
        dest.writeInt(hasNewMessage ? 1 : 0);
        dest.writeLong(coins);
        dest.writeInt(rank);
        dest.writeString(motto);
        dest.writeString(city);
        dest.writeInt(isSvip ? 1 : 0);
        dest.writeInt(isAnonymous ? 1 : 0);
        // The incoming flags are not forwarded; each nested object is written with 0.
        dest.writeParcelable(nobelInfo, 0);
        dest.writeParcelable(propsInfo, 0);
        // partner is itself a TGUser, so writing it runs this same method again for the nested
        // user.
        dest.writeParcelable(partner, 0);
        dest.writeParcelable(thirdPartyAccount, 0);
        dest.writeTypedList(rewardMedals);
        dest.writeTypedList(taillights);
        dest.writeString(school);
        dest.writeString(occupation);
    }

    public static final Creator<TGUser> CREATOR = new Creator<TGUser>() {
        @Override
        public TGUser createFromParcel(Parcel source) {
            return new TGUser(source);
        }

        @Override
        public TGUser[] newArray(int size) {
            return new TGUser[size];
        }
    };
}
