/*
 * Chat-room form of a user. It extends User with room state (mic, mute, silence, levels, join
 * time), decorations (noble and props info, medals, taillights, avatar and frame URLs) and a
 * Bundle of server extras. Two users are equal when their ids match, and hashCode uses the id when
 * there is one. Instances pass between components as Parcelables, so writeToParcel must write
 * fields in the same order that the Parcel constructor reads them.
 */
package com.brivotec.domain;

import app.parser.AppUtils;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;


import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

public class ChatUser extends User implements Parcelable, Cloneable {

    public int wealthLevel;
    public boolean isMuted;
    public boolean isHidden;
    public boolean isOnMic;
    public boolean isFollowing;
    public boolean isSilenced;
    public int charmLevel;
    public long joinTime;
    public Bundle extras;
    public boolean isVip;
    public boolean isNewUser;

    public NobelInfo nobelInfo;
    public PropsInfo propsInfo;

    /**
     * Static instances shared by every ChatUser. getProps returns defaultPropsInfo itself, so a
     * change to it shows up for every user without props of their own.
     */
    public static NobelInfo defaultNobelInfo = new NobelInfo();
    public static PropsInfo defaultPropsInfo = new PropsInfo();

    /**
     * The setters never replace these list objects; they only clear and refill them.
     */
    public List<RewardMedal> rewardMedals = new ArrayList<>();

    public List<Taillight> taillights = new ArrayList<>();

    public String avatarUrl = "";

    public String frameUrl= "";

    /**
     * Starts at 1 rather than 0 for a user whose level was never set.
     */
    public int level = 1;

    public ChatUser() {
    }

    public ChatUser(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * 根据User来new出来ChatUser
     *
     * @param user user
     * @return ChatUser
     */
    @NonNull
    public static ChatUser fromUser(User user) {
        // An existing ChatUser is returned as it is, not copied, so changes to the result also
        // change the caller's object.
        if (user instanceof ChatUser) {
            return (ChatUser) user;
        }

        // Only id, name, nickname and avatar are carried over. Every room field keeps its default,
        // for example level 1 and empty medal and taillight lists.
        if (user != null) {
            ChatUser chatUser = new ChatUser(user.id, user.name);
            chatUser.nickname = user.nickname;
            chatUser.avatar = user.avatar;
            return chatUser;
        }

        // A null input gives an empty ChatUser with no id, which keeps the @NonNull promise;
        // isValid returns false for it.
        return new ChatUser();
    }

    @Override
    public ChatUser clone() {
        return copy();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Two users match only when this id is non-null and equal to the other id, so a user with
        // a null id equals nothing but itself.
        if (obj instanceof ChatUser) {
            return this.id != null && this.id.equals(((ChatUser) obj).id);
        }

        return false;
    }

    /** A user the room can act on: one with a non-empty id. */
    public boolean isValid() {
        return !TextUtils.isEmpty(id);
    }

    /** Whether the server marked this user as the room's boss (the "is_boss" extra). */
    public boolean isBoss() {
        return extras != null && extras.getBoolean("is_boss");
    }

    @Override
    public boolean isGirl() {
        return "girl".equals(this.gender);
    }

    @Override
    public int hashCode() {
        // A user without an id uses the inherited hash. Users with the same non-empty id get the
        // same hash.
        if (TextUtils.isEmpty(this.id)) {
            return super.hashCode();
        }

        return this.id.hashCode();
    }

    public ChatUser copy() {
        // Fields are set on the result of super.clone. extras, nobelInfo and propsInfo are
        // assigned by reference, so the copy shares those objects with the source. If super.clone
        // yields null, null is returned.
        ChatUser chatUser = (ChatUser) super.clone();
        if (chatUser != null) {
            chatUser.wealthLevel = wealthLevel;
            chatUser.isHidden = isHidden;
            chatUser.isOnMic = isOnMic;
            chatUser.isSilenced = isSilenced;
            chatUser.charmLevel = charmLevel;
            chatUser.joinTime = joinTime;
            chatUser.extras = extras;
            chatUser.isVip = isVip;
            chatUser.level = level;
            chatUser.isNewUser = isNewUser;
            chatUser.nobelInfo = nobelInfo;
            chatUser.propsInfo = propsInfo;
            chatUser.setRewardMedals(rewardMedals);
            chatUser.setTaillights(taillights);
            chatUser.avatarUrl = avatarUrl;
            chatUser.frameUrl= frameUrl;
        }

        return chatUser;
    }

    public PropsInfo getProps() {
        // Never returns null: a user without props gets the shared default.
        if (propsInfo != null) {
            return propsInfo;
        }

        return defaultPropsInfo;
    }

    public boolean isSameUser(String userId) {
        // A null or empty userId never matches, even for a user whose id is also empty.
        return !TextUtils.isEmpty(userId) && userId.equals(id);
    }

    public void setRewardMedals(List<RewardMedal> medals) {
        // The contents are replaced only when AppUtils.isNotEmpty accepts the list; otherwise the
        // current medals stay as they are.
        if (AppUtils.isNotEmpty(medals)) {
            this.rewardMedals.clear();
            this.rewardMedals.addAll(medals);
        }
    }

    public void setTaillights(List<Taillight> taillights) {
        if (AppUtils.isNotEmpty(taillights)) {
            this.taillights.clear();
            this.taillights.addAll(taillights);
        }
    }

    /**
     * Rebuilds a ChatUser through the Parcel constructor.
     */
    public static final Creator<ChatUser> CREATOR = new Creator<ChatUser>() {
        @Override
        public ChatUser createFromParcel(Parcel in) {
            return new ChatUser(in);
        }

        @Override
        public ChatUser[] newArray(int size) {
            return new ChatUser[size];
        }
    };

    /**
     * Reads this class's fields after the User part, in exactly the order writeToParcel writes
     * them. Booleans come back from a byte or an int to match how each was written, so changing
     * one side alone shifts and corrupts every later field.
     */
    public ChatUser(Parcel in) {
        super(in);
        wealthLevel = in.readInt();
        isHidden = in.readByte() != 0;
        isOnMic = in.readByte() != 0;
        isSilenced = in.readByte() != 0;
        charmLevel = in.readInt();
        joinTime = in.readLong();
        extras = in.readBundle(getClass().getClassLoader());
        isVip = in.readInt() != 0;
        level = in.readInt();
        isNewUser = in.readInt() != 0;
        // Nested parcelables load with ChatUser's class loader. The typed lists are filled into
        // the lists created by the field initializers.
        nobelInfo = in.readParcelable(ChatUser.class.getClassLoader());
        propsInfo = in.readParcelable(ChatUser.class.getClassLoader());
        in.readTypedList(rewardMedals, RewardMedal.CREATOR);
        in.readTypedList(taillights, Taillight.CREATOR);
        avatarUrl = in.readString();
        frameUrl=in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order of the Parcel constructor, so a new field must go
        // in at the same position on both sides.
        super.writeToParcel(dest, flags);
        dest.writeInt(wealthLevel);
        dest.writeByte((byte) (isHidden ? 1 : 0));
        dest.writeByte((byte) (isOnMic ? 1 : 0));
        dest.writeByte((byte) (isSilenced ? 1 : 0));
        dest.writeInt(charmLevel);
        dest.writeLong(joinTime);
        dest.writeBundle(extras);
        dest.writeInt(isVip ? 1 : 0);
        dest.writeInt(level);
        dest.writeInt(isNewUser ? 1 : 0);
        dest.writeParcelable(nobelInfo, 0);
        dest.writeParcelable(propsInfo, 0);
        dest.writeTypedList(rewardMedals);
        dest.writeTypedList(taillights);
        dest.writeString(avatarUrl);
        dest.writeString(frameUrl);
    }
}
