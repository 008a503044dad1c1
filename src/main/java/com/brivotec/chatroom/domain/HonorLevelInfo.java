/*
 * Honor level progress: a current and a maximum condition count, plus three text fields for how to
 * level up and the from and to levels. The fields are mapped from JSON by Gson and parcelled for
 * Android. writeToParcel writes the two ints and then the three strings, and the Parcel
 * constructor, reached through HonorLevelInfoCreator, reads them in the same order. Objects
 * rebuilt from a parcel hold no null strings, but the no-argument constructor leaves them null, so
 * equals, hashCode and toString all allow null.
 */
package com.brivotec.chatroom.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HonorLevelInfo implements Parcelable {
    /**
     * Android looks up this creator through the public static CREATOR field to rebuild instances
     * from a Parcel.
     */
    public static final HonorLevelInfoCreator CREATOR = new HonorLevelInfoCreator(null);
    @SerializedName("cond_cur")
    private final int condCur;
    @SerializedName("cond_max")
    private final int condMax;
    @SerializedName("howlevelup")
    private final String howLevelUp;
    @SerializedName("levelup_from")
    private final String levelUpFrom;
    @SerializedName("levelup_to")
    private final String levelUpTo;

    public static final class HonorLevelInfoCreator implements Creator<HonorLevelInfo> {
        public HonorLevelInfoCreator(DefaultConstructorMarker marker) {
        }

        public HonorLevelInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new HonorLevelInfo(parcel);
        }

        public HonorLevelInfo[] newArray(int size) {
            return new HonorLevelInfo[size];
        }
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HonorLevelInfo)) {
            return false;
        }
        HonorLevelInfo honorLevelInfo = (HonorLevelInfo) obj;
        if (this.condCur != honorLevelInfo.condCur) {
            return false;
        }
        if (this.condMax != honorLevelInfo.condMax) {
            return false;
        }
        if (!Intrinsics.areEqual(this.howLevelUp, honorLevelInfo.howLevelUp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelUpFrom, honorLevelInfo.levelUpFrom)) {
            return false;
        }
        return Intrinsics.areEqual(this.levelUpTo, honorLevelInfo.levelUpTo);
    }

    public int hashCode() {
        // Fields fold into a 31-multiplier chain in equals order, and null strings count as 0.
        // Example: condCur 2 and condMax 5 give (2 * 31 + 5) * 31 = 2077 before the first string
        // hash is added.
        int result = ((this.condCur * 31) + this.condMax) * 31;
        String howLevelUp = this.howLevelUp;
        int howLevelUpHash = howLevelUp == null ? 0 : howLevelUp.hashCode();
        int withHowLevelUp = (result + howLevelUpHash) * 31;
        String levelUpFrom = this.levelUpFrom;
        int levelUpFromHash = levelUpFrom == null ? 0 : levelUpFrom.hashCode();
        int withLevelUpFrom = (withHowLevelUp + levelUpFromHash) * 31;
        String levelUpTo = this.levelUpTo;
        return withLevelUpFrom + (levelUpTo != null ? levelUpTo.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilderFrom("HonorLevelInfo(condCur=").append(this.condCur).append(", condMax=").append(this.condMax).append(", howLevelUp=");
        builder.append(this.howLevelUp);
        builder.append(", levelUpFrom=");
        builder.append(this.levelUpFrom);
        builder.append(", levelUpTo=");
        builder.append(this.levelUpTo);
        builder.append(')');
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order is the contract with the Parcel constructor: condCur, condMax, howLevelUp,
        // levelUpFrom, levelUpTo.
        parcel.writeInt(this.condCur);
        parcel.writeInt(this.condMax);
        parcel.writeString(this.howLevelUp);
        parcel.writeString(this.levelUpFrom);
        parcel.writeString(this.levelUpTo);
    }

    public HonorLevelInfo(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // All five values are read before any field is set, in exactly the order writeToParcel
        // wrote them; reordering any read shifts every later value.
        int condCur = parcel.readInt();
        int condMax = parcel.readInt();
        String howLevelUp = parcel.readString();
        String levelUpFrom = parcel.readString();
        String levelUpTo = parcel.readString();
        // Null strings from the parcel become "", so a rebuilt object never holds null, even if
        // the object that was written did.
        if (howLevelUp == null) {
            howLevelUp = "";
        }
        if (levelUpFrom == null) {
            levelUpFrom = "";
        }
        if (levelUpTo == null) {
            levelUpTo = "";
        }
        this.condCur = condCur;
        this.condMax = condMax;
        this.howLevelUp = howLevelUp;
        this.levelUpFrom = levelUpFrom;
        this.levelUpTo = levelUpTo;
    }

    /**
     * Every field starts at 0 or null, and equals, hashCode and toString accept that state.
     */
    public HonorLevelInfo() {
        this.condCur = 0;
        this.condMax = 0;
        this.howLevelUp = null;
        this.levelUpFrom = null;
        this.levelUpTo = null;
    }
}
