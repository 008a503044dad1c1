/*
 * Holds one battle between two chat rooms as an immutable value that can be passed between Android
 * components through a Parcel. Callers build it with the full constructor, which rejects any null
 * reference, or with the mask constructor, which first swaps in defaults for chosen arguments; the
 * no-arg constructor sets every mask bit. writeToParcel and RoomBattleCreator.createFromParcel
 * must handle the fields in exactly the same order, and each user list is stored as a count
 * followed by its items. equals and hashCode cover all eleven fields, so battles with the same
 * contents are interchangeable as map keys.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoomBattle implements Parcelable {
    public final String battleId;
    public final int status;
    public final String matchMode;
    public final int countdown;
    public final int battleDuration;
    public final int inviterCount;
    public final String winnerId;
    public final ChatRoom curRoom;
    public final ChatRoom battleRoom;
    public final List<User> curRoomTopUser;
    public final List<User> battleRoomTopUser;
    /**
     * The Parcelable contract looks up this static field by name to rebuild instances.
     */
    public static final Creator CREATOR = new RoomBattleCreator();

    public RoomBattle() {
        // 2047 has all eleven low bits set, so every argument is replaced: empty id, status -100,
        // match mode "random", zero counts, empty winner, new ChatRoom instances and empty user
        // lists. The nulls passed here are never used.
        this(null, 0, null, 0, 0, 0, null, null, null, null, null, 2047);
    }

    public RoomBattle(String battleId, int status, String matchMode, int countdown, int battleDuration, int inviterCount, String winnerId, ChatRoom curRoom, ChatRoom battleRoom, List<? extends User> curRoomTopUser, List<? extends User> battleRoomTopUser) {
        // Kotlin's check throws when the argument is null; the message reports battleId under the
        // name "id".
        Intrinsics.checkNotNullParameter(battleId, "id");
        Intrinsics.checkNotNullParameter(matchMode, "matchMode");
        Intrinsics.checkNotNullParameter(winnerId, "winnerId");
        Intrinsics.checkNotNullParameter(curRoom, "curRoom");
        Intrinsics.checkNotNullParameter(battleRoom, "battleRoom");
        Intrinsics.checkNotNullParameter(curRoomTopUser, "curRoomTopUser");
        Intrinsics.checkNotNullParameter(battleRoomTopUser, "battleRoomTopUser");
        this.battleId = battleId;
        this.status = status;
        this.matchMode = matchMode;
        this.countdown = countdown;
        this.battleDuration = battleDuration;
        this.inviterCount = inviterCount;
        this.winnerId = winnerId;
        this.curRoom = curRoom;
        this.battleRoom = battleRoom;
        // The lists are stored as given rather than copied, so changes made through the caller's
        // reference show up here.
        this.curRoomTopUser = (List<User>) curRoomTopUser;
        this.battleRoomTopUser = (List<User>) battleRoomTopUser;
    }

    /**
     * Each mask bit, from 1 for battleId up to 1024 for battleRoomTopUser, replaces the matching
     * argument with a default before the checking constructor runs. For example, mask 3 defaults
     * only the id to "" and the status to -100, so every other argument must be non-null. Bits 32
     * and 64 are tested with == 0, but they behave the same way: a set bit selects the default.
     */
    public RoomBattle(String battleId, int status, String matchMode, int countdown, int battleDuration, int inviterCount, String winnerId, ChatRoom curRoom, ChatRoom battleRoom, List curRoomTopUser, List battleRoomTopUser, int mask) {
        this((mask & 1) != 0 ? "" : battleId, (mask & 2) != 0 ? -100 : status, (mask & 4) != 0 ? "random" : matchMode, (mask & 8) != 0 ? 0 : countdown, (mask & 16) != 0 ? 0 : battleDuration, (mask & 32) == 0 ? inviterCount : 0, (mask & 64) == 0 ? winnerId : "", (mask & 128) != 0 ? new ChatRoom() : curRoom, (mask & 256) != 0 ? new ChatRoom() : battleRoom, (mask & 512) != 0 ? Collections.emptyList() : curRoomTopUser, (mask & 1024) != 0 ? Collections.emptyList() : battleRoomTopUser);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RoomBattle) {
                // Compares every field in declaration order. Intrinsics.areEqual treats two nulls
                // as equal and otherwise calls equals, so the lists compare element by element.
                return Intrinsics.areEqual(this.battleId, ((RoomBattle) other).battleId) && this.status == ((RoomBattle) other).status && Intrinsics.areEqual(this.matchMode, ((RoomBattle) other).matchMode) && this.countdown == ((RoomBattle) other).countdown && this.battleDuration == ((RoomBattle) other).battleDuration && this.inviterCount == ((RoomBattle) other).inviterCount && Intrinsics.areEqual(this.winnerId, ((RoomBattle) other).winnerId) && Intrinsics.areEqual(this.curRoom, ((RoomBattle) other).curRoom) && Intrinsics.areEqual(this.battleRoom, ((RoomBattle) other).battleRoom) && Intrinsics.areEqual(this.curRoomTopUser, ((RoomBattle) other).curRoomTopUser) && Intrinsics.areEqual(this.battleRoomTopUser, ((RoomBattle) other).battleRoomTopUser);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a 31-multiplier hash over the same fields that equals uses, with null references
        // counting as 0. For the default battle, battleId "" hashes to 0, so the value after
        // status is 0 * 31 + (-100) = -100.
        int battleRoomTopUserHash = 0;
        int statusHash = (this.battleId != null ? this.battleId.hashCode() : 0) * 0x1F + this.status;
        int countdownHash = (statusHash * 0x1F + (this.matchMode != null ? this.matchMode.hashCode() : 0)) * 0x1F + this.countdown;
        int durationHash = countdownHash * 0x1F + this.battleDuration;
        int inviterHash = durationHash * 0x1F + this.inviterCount;
        int winnerHash = inviterHash * 0x1F + (this.winnerId != null ? this.winnerId.hashCode() : 0);
        int curRoomHash = winnerHash * 0x1F + (this.curRoom != null ? this.curRoom.hashCode() : 0);
        int topUserHash = (curRoomHash * 0x1F + (this.battleRoom != null ? this.battleRoom.hashCode() : 0)) * 0x1F + (this.curRoomTopUser != null ? this.curRoomTopUser.hashCode() : 0);
        if(this.battleRoomTopUser != null) {
            battleRoomTopUserHash = this.battleRoomTopUser.hashCode();
        }

        return topUserHash * 0x1F + battleRoomTopUserHash;
    }

    @Override
    public String toString() {
        return "RoomBattle(id=" + this.battleId + ", status=" + this.status + ", matchMode=" + this.matchMode + ", countdown=" + this.countdown + ", battleDuration=" + this.battleDuration + ", inviterCount=" + this.inviterCount + ", winnerId=" + this.winnerId + ", curRoom=" + this.curRoom + ", battleRoom=" + this.battleRoom + ", curRoomTopUser=" + this.curRoomTopUser + ", battleRoomTopUser=" + this.battleRoomTopUser + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The field order here is the wire format, and RoomBattleCreator reads in the same
        // sequence, so adding or reordering a field means changing both methods together.
        parcel.writeString(this.battleId);
        parcel.writeInt(this.status);
        parcel.writeString(this.matchMode);
        parcel.writeInt(this.countdown);
        parcel.writeInt(this.battleDuration);
        parcel.writeInt(this.inviterCount);
        parcel.writeString(this.winnerId);
        parcel.writeParcelable(this.curRoom, flags);
        parcel.writeParcelable(this.battleRoom, flags);
        // Each list is prefixed with its size so the reader knows how many parcelables follow; an
        // empty list writes just 0.
        parcel.writeInt(this.curRoomTopUser.size());
        for (User item : this.curRoomTopUser) {
            parcel.writeParcelable(item, flags);
        }
        parcel.writeInt(this.battleRoomTopUser.size());
        for (User item : this.battleRoomTopUser) {
            parcel.writeParcelable(item, flags);
        }
    }

    public static final class RoomBattleCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            String battleId = parcel.readString();
            int status = parcel.readInt();
            String matchMode = parcel.readString();
            int countdown = parcel.readInt();
            int battleDuration = parcel.readInt();
            int inviterCount = parcel.readInt();
            String winnerId = parcel.readString();
            // Uses this class's loader so the ChatRoom and User classes resolve during
            // unmarshalling.
            ChatRoom curRoom = (ChatRoom) parcel.readParcelable(RoomBattle.class.getClassLoader());
            ChatRoom battleRoom = (ChatRoom) parcel.readParcelable(RoomBattle.class.getClassLoader());
            int curRoomTopUserCount = parcel.readInt();
            // The count read first sizes the list and drives the loop, which counts down to zero
            // and adds one User per step; a count of 0 leaves the list empty.
            ArrayList curRoomTopUser = new ArrayList(curRoomTopUserCount);
            for (; curRoomTopUserCount != 0; curRoomTopUserCount--) {
                curRoomTopUser.add((User) parcel.readParcelable(RoomBattle.class.getClassLoader()));
            }
            int battleRoomTopUserCount = parcel.readInt();
            ArrayList battleRoomTopUser = new ArrayList(battleRoomTopUserCount);
            for (; battleRoomTopUserCount != 0; battleRoomTopUserCount--) {
                battleRoomTopUser.add((User) parcel.readParcelable(RoomBattle.class.getClassLoader()));
            }
            // The rebuilt values go through the same null checks as a battle built by any caller.
            return new RoomBattle(battleId, status, matchMode, countdown, battleDuration, inviterCount, winnerId, curRoom, battleRoom, curRoomTopUser, battleRoomTopUser);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RoomBattle[size];
        }
    }
}
