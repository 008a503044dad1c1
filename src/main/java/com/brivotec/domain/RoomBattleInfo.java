/*
 * Holds a fixed id plus two mutable flags, a status and a score, and can be passed between
 * components through a Parcel. The full constructor requires a non-null id, the mask constructor
 * fills defaults for chosen arguments, and the no-arg constructor defaults all of them. The writer
 * and RoomBattleInfoCreator share one field order, with each boolean encoded as an int.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RoomBattleInfo implements Parcelable {
    public final String battleInfoId;
    /**
     * These four fields are mutable and feed equals and hashCode, so they must not change while
     * the object is a key in a hash-based collection.
     */
    public boolean isEnable;
    public boolean isInviteEnable;
    public int status;
    public int score;
    public static final Creator CREATOR = new RoomBattleInfoCreator();

    public RoomBattleInfo() {
        // 31 sets all five mask bits, giving id "", both flags false, status -1 and score 0.
        this(null, false, false, 0, 0, 31);
    }

    public RoomBattleInfo(String id, boolean isEnable, boolean isInviteEnable, int status, int score) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.battleInfoId = id;
        this.isEnable = isEnable;
        this.isInviteEnable = isInviteEnable;
        this.status = status;
        this.score = score;
    }

    public RoomBattleInfo(String id, boolean isEnable, boolean isInviteEnable, int status, int score, int mask) {
        // Bit 1 defaults the id to "", bits 2 and 4 set the flags to false, bit 8 sets the status
        // to -1 and bit 16 sets the score to 0. For example, mask 8 keeps the given values but
        // sets the status to -1.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? false : isEnable, (mask & 4) != 0 ? false : isInviteEnable, (mask & 8) != 0 ? -1 : status, (mask & 16) != 0 ? 0 : score);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoomBattleInfo) {
                return Intrinsics.areEqual(this.battleInfoId, ((RoomBattleInfo) other).battleInfoId) && this.isEnable == ((RoomBattleInfo) other).isEnable && this.isInviteEnable == ((RoomBattleInfo) other).isInviteEnable && this.status == ((RoomBattleInfo) other).status && this.score == (((RoomBattleInfo) other).score);
            }
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        // Booleans contribute 1 or 0 to the 31-based hash. For the default info the result is ((0
        // * 31 + 0) * 31 + -1) * 31 + 0 = -31.
        int idHash = (this.battleInfoId != null ? this.battleInfoId.hashCode() : 0) * 0x1F;
        int enableHash = (idHash + (this.isEnable ? 1 : 0)) * 0x1F;
        return ((enableHash + (this.isInviteEnable ? 1 : 0)) * 0x1F + this.status) * 0x1F + this.score;
    }

    @Override
    public String toString() {
        return "RoomBattleInfo(id=" + this.battleInfoId + ", isEnable=" + this.isEnable + ", isInviteEnable=" + this.isInviteEnable + ", status=" + this.status + ", score=" + this.score + ")";
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.battleInfoId);
        // Each boolean is written as 1 or 0 because the reader turns any non-zero int back into
        // true.
        int trueValue = 1;
        int flagValue;
        if(this.isEnable) {
            flagValue = 1;
        } else {
            flagValue = 0;
        }

        parcel.writeInt(flagValue);
        if(this.isInviteEnable) {
            flagValue = trueValue;
        } else {
            flagValue = 0;
        }

        parcel.writeInt(flagValue);
        parcel.writeInt(this.status);
        parcel.writeInt(this.score);
    }

    public static final class RoomBattleInfoCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            RoomBattleInfo info;
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the reads happen in the writer's order:
            // id, isEnable, isInviteEnable, status, score.
            info = new RoomBattleInfo(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt());
            return info;
        }

        @Override
        public final Object[] newArray(int size) {
            return new RoomBattleInfo[size];
        }
    }
}
