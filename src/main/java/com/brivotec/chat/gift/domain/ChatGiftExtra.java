/*
 * Carries extra data attached to a chat gift (its creator, category, duration with a unit, an
 * expiry time, a flag and a tag URL) and makes it Parcelable and Gson-mappable. The seven-argument
 * constructor rejects a null creator, category, duration unit or tag URL. The masked constructor
 * replaces chosen arguments with defaults before delegating to it, and DEFAULT plus the
 * no-argument constructor use mask 127 to replace all seven. writeToParcel and ExtraCreator must
 * keep the same field order.
 */
package com.brivotec.chat.gift.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivotec.user.domain.User;

import kotlin.jvm.internal.Intrinsics;

public class ChatGiftExtra implements Parcelable {
    public static final Parcelable.Creator CREATOR;
    public static final ChatGiftExtra DEFAULT;
    public static final ChatGiftExtra EMPTY = null;
    /**
     * The only non-final field, so the creator can be replaced after construction.
     */
    public User creator;

    @SerializedName("category")
    private final String category;

    @SerializedName("duration")
    private final int duration;

    @SerializedName("duration_type")
    private final String durationType;

    @SerializedName("expire_time")
    private final long expireTime;

    @SerializedName("is_vol")
    private final boolean vol;

    @SerializedName("vol_gift_tag")
    private final String videoTagUrl;

    public static final class ExtraCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote the fields. The flag comes back as true for any non-zero int.
            return new ChatGiftExtra((User) parcel.readParcelable(ChatGiftExtra.class.getClassLoader()), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new ChatGiftExtra[size];
        }
    }

    static {
        // Mask 127 has all seven bits set, so every field gets its default: a new User, "", 0, "",
        // 0L, false and "".
        DEFAULT = new ChatGiftExtra(null, null, 0, null, 0L, false, null, 127);
        CREATOR = new ExtraCreator();
    }

    public ChatGiftExtra() {
        this(null, null, 0, null, 0L, false, null, 127);
    }

    public ChatGiftExtra(User user, String category, int duration, String durationUnit, long expireTime, boolean vol, String videoTagUrl) {
        Intrinsics.checkNotNullParameter(user, "creator");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(durationUnit, "durationUnit");
        Intrinsics.checkNotNullParameter(videoTagUrl, "videoTagUrl");
        this.creator = user;
        this.category = category;
        this.duration = duration;
        this.durationType = durationUnit;
        this.expireTime = expireTime;
        this.vol = vol;
        this.videoTagUrl = videoTagUrl;
    }

    /**
     * Fills in the defaults for every argument whose bit is set in the mask.
     */
    public ChatGiftExtra(User user, String category, int duration, String durationUnit, long expireTime, boolean vol, String videoTagUrl, int mask) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 map in argument order to creator, category, duration,
        // unit, expiry, flag and tag URL. A set bit substitutes the default; for example, mask 3
        // gives a new User and category "" and keeps the rest. Substitution happens before the
        // null checks, so a null is allowed only where its bit is set.
        this((mask & 1) != 0 ? new User() : user, (mask & 2) != 0 ? "" : category, (mask & 4) != 0 ? 0 : duration,
                (mask & 8) != 0 ? "" : durationUnit, (mask & 16) != 0 ? 0L : expireTime, (mask & 32) == 0 ? vol : false,
                (mask & 64) != 0 ? "" : videoTagUrl);
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getDurationType() {
        return this.durationType;
    }

    public final boolean isVol() {
        return this.vol;
    }

    public final String getVideoTagUrl() {
        return this.videoTagUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.creator, flags);
        parcel.writeString(this.category);
        parcel.writeInt(this.duration);
        parcel.writeString(this.durationType);
        parcel.writeLong(this.expireTime);
        // Stored as 1 or 0 because it is read back with readInt, not as a boolean.
        parcel.writeInt(this.vol ? 1 : 0);
        parcel.writeString(this.videoTagUrl);
    }
}
