/*
 * Pairs an id with a left and a right ChatRoom as an immutable Parcelable value. The constructor
 * rejects nulls, so every instance has all three parts. writeToParcel and RoomBattleRankCreator
 * agree on the order id, left room, right room. equals and hashCode use all three fields, and
 * which room sits on which side matters for equality.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RoomBattleRank implements Parcelable {
    public final String rankId;
    public final ChatRoom leftRoom;
    public final ChatRoom rightRoom;
    public static final Creator CREATOR = new RoomBattleRankCreator();

    /**
     * Kotlin's checks throw on any null argument, and this also covers a null read back from a
     * Parcel.
     */
    public RoomBattleRank(String id, ChatRoom leftRoom, ChatRoom rightRoom) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(leftRoom, "leftRoom");
        Intrinsics.checkNotNullParameter(rightRoom, "rightRoom");
        this.rankId = id;
        this.leftRoom = leftRoom;
        this.rightRoom = rightRoom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoomBattleRank) {
                return Intrinsics.areEqual(this.rankId, ((RoomBattleRank) other).rankId) && Intrinsics.areEqual(this.leftRoom, ((RoomBattleRank) other).leftRoom) && Intrinsics.areEqual(this.rightRoom, ((RoomBattleRank) other).rightRoom);
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int idHash = (this.rankId != null ? this.rankId.hashCode() : 0) * 0x1F;
        int rightRoomHash = 0;
        // Combines the id, the left room and the right room with the 31 multiplier, counting a
        // null reference as 0.
        int leftRoomHash = (idHash + (this.leftRoom != null ? this.leftRoom.hashCode() : 0)) * 0x1F;
        if(this.rightRoom != null) {
            rightRoomHash = this.rightRoom.hashCode();
        }

        return leftRoomHash + rightRoomHash;
    }

    @Override
    public String toString() {
        return new StringBuilder("RoomBattleRank(id=").append(this.rankId).append(", leftRoom=").append(this.leftRoom).append(", rightRoom=").append(this.rightRoom).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.rankId);
        parcel.writeParcelable(this.leftRoom, flags);
        parcel.writeParcelable(this.rightRoom, flags);
    }

    public static final class RoomBattleRankCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Arguments are evaluated left to right, so the first readParcelable yields the left
            // room and the second the right room, matching the writer.
            return new RoomBattleRank(parcel.readString(), (ChatRoom)parcel.readParcelable(RoomBattleRank.class.getClassLoader()), (ChatRoom)parcel.readParcelable(RoomBattleRank.class.getClassLoader()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new RoomBattleRank[size];
        }
    }
}
