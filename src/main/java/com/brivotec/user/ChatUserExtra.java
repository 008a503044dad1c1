/*
 * Carries extra per-user chat data (flags, counters, name, avatar, props, noble info, medals and
 * taillights) and moves it between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the fields in the same order and with the same types, because Parcel
 * data carries no field names.
 */
package com.brivotec.user;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brivotec.domain.NobelInfo;
import com.brivotec.domain.PropsInfo;
import com.brivotec.domain.RewardMedal;
import com.brivotec.domain.Taillight;

import java.util.ArrayList;
import java.util.List;

public class ChatUserExtra implements Parcelable, Cloneable {
    /**
     * This shared fallback is what getProps returns when props is null. Being a single static
     * instance, any change made to it is seen by every caller that receives it.
     */
    public static final PropsInfo DEFAULT_PROPS_INFO = new PropsInfo();
    public static final NobelInfo DEFAULT_NOBEL_INFO = new NobelInfo();
    public boolean visible;
    public int rank;
    public boolean muted;
    public boolean blocked;
    public int status;
    public long timestamp;
    public boolean verified;
    public Bundle extras;
    public boolean premium;
    public boolean anonymous;
    public PropsInfo props;
    public NobelInfo nobelInfo;
    public List<RewardMedal> rewardMedals = new ArrayList<>();
    public List<Taillight> taillights = new ArrayList<>();
    public boolean hidden;
    public String nickname = "";
    public String avatarUrl = "";
    /**
     * New objects start at level 1 with empty strings and lists, while props, nobelInfo and extras
     * stay null until they are set or read from a Parcel.
     */
    public int level = 1;
    public int score;
    public int coins;
    public String remark = "";
    public boolean enabled;

    public ChatUserExtra() {

    }

    public ChatUserExtra(Parcel in) {
        visible = in.readByte() != 0;
        rank = in.readInt();
        muted = in.readByte() != 0;
        blocked = in.readByte() != 0;
        status = in.readInt();
        timestamp = in.readLong();
        verified = in.readByte() != 0;
        // The bundle is read with this class's loader, which is used to rebuild any custom
        // Parcelables it holds.
        extras = in.readBundle(getClass().getClassLoader());
        premium = in.readByte() != 0;
        anonymous = in.readByte() != 0;
        props = in.readParcelable(PropsInfo.class.getClassLoader());
        nobelInfo = in.readParcelable(NobelInfo.class.getClassLoader());
        // A list written as null by writeTypedList is read back as null here, not as an empty
        // list.
        rewardMedals = in.createTypedArrayList(RewardMedal.CREATOR);
        taillights = in.createTypedArrayList(Taillight.CREATOR);
        hidden = in.readByte() != 0;
        // Strings written as null are read back as null, replacing the empty defaults.
        nickname = in.readString();
        avatarUrl = in.readString();
        level = in.readInt();
        score = in.readInt();
        coins = in.readInt();
        remark = in.readString();
        enabled = in.readByte() != 0;
    }

    public static final Creator<ChatUserExtra> CREATOR = new Creator<ChatUserExtra>() {
        @Override
        public ChatUserExtra createFromParcel(Parcel in) {
            return new ChatUserExtra(in);
        }

        @Override
        public ChatUserExtra[] newArray(int size) {
            return new ChatUserExtra[size];
        }
    };

    @NonNull
    public PropsInfo getProps() {
        // Never returns null, so callers need no null check, but they must not modify the shared
        // default it may return.
        return props != null ? props : DEFAULT_PROPS_INFO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeInt(rank);
        dest.writeByte((byte) (muted ? 1 : 0));
        dest.writeByte((byte) (blocked ? 1 : 0));
        dest.writeInt(status);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (verified ? 1 : 0));
        // Each write here pairs one-to-one with a read in the Parcel constructor. Adding a field
        // means adding it at the same position in both places.
        dest.writeBundle(extras);
        dest.writeByte((byte) (premium ? 1 : 0));
        dest.writeByte((byte) (anonymous ? 1 : 0));
        dest.writeParcelable(props, flags);
        dest.writeParcelable(nobelInfo, flags);
        dest.writeTypedList(rewardMedals);
        dest.writeTypedList(taillights);
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeInt(level);
        dest.writeInt(score);
        dest.writeInt(coins);
        dest.writeString(remark);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
