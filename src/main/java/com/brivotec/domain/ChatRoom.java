/*
 * Holds the data of one chat room as the room list and room screen use it, and moves it between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel walk all fields in
 * one fixed order, and the nested Settings values are flattened at the end. Helper methods derive
 * values from the raw fields: the kind name from type, whole days from lifetimeSeconds, and
 * playability from currentGame. Several alias methods just forward to these helpers. Identity
 * rests on roomId alone, through equals and hashCode.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.parser.AppUtils;

import java.util.Objects;

import org.json.JSONObject;

public class ChatRoom implements Parcelable {
    public int sortIndex = 0;
    public String roomId = "";
    public String title = "";
    public String description = "";
    public String notice = "";
    public String ownerId = "";
    public String ownerName = "";
    public String ownerAvatar = "";
    public String displayId = "";
    public String coverImage = "";
    public boolean locked = false;
    public String password = "";
    public String tagLine = "";
    public String shareUrl = "";
    public boolean recommended = false;
    /**
     * Defaults to talk, so a new room counts as a talk room for isTalkRoom, isSocialRoom and
     * getKind until its type is set.
     */
    public String type = "talk";
    public String language = "";
    public String country = "";
    public String region = "";
    public String theme = "";
    public String background = "";
    public String badge = "";
    public String festival = "";
    public String extra2 = "";
    public boolean flagged = false;

    public int level;
    public int heat;
    public int maxSeats;
    public int rank;
    public int onlineCount;
    /**
     * In seconds; getLifetimeDays turns it into whole days.
     */
    public long lifetimeSeconds;
    public int seatCount;

    public boolean muted;//是否免打扰
    public boolean hidden;//是否隐藏
    public boolean mine;//是否拥有
    public boolean lockedByOwner;//是否房主锁住了
    public boolean verified;//是否认证
    /**
     * isPinned does not read this field; it derives its answer from mine and live.
     */
    public boolean pinned;//是否置顶
    public boolean live;//是否正在直播
    public boolean voiceEnabled;
    public boolean giftEnabled;
    public boolean gameEnabled;

    public boolean hasExtra;

    /**
     * getGameName reads the name of this game and isPlayableGame checks it; the field may be null.
     */
    public ChatRoomGame currentGame;
    public ChatRoomGame previewGame;
    /**
     * May be null; getBattleInfo and getPkInfo return a non-null value in its place.
     */
    public RoomBattleInfo battleInfo;
    /**
     * Holds any Parcelable; getExtra casts it to the type the caller asks for.
     */
    public Parcelable extra;

    // Room state the room screen keeps besides the list data (filled by the room info request).
    /** Background picture url (background_png). */
    public String category = "";
    public String topic = "";
    /** "game" for a game room. */
    public String mode = "";
    public String clazzName = "";
    public String clazzIcon = "";
    /** Number of users in the room as the list shows it. */
    public String userCount = "";
    public int pkState;
    public int micCount;
    public boolean coinLuckyWheelOpen;
    public boolean giftEffectOpen;
    public boolean roomFlag;
    public boolean ownerFlag;
    public boolean lockSeatMode;
    public boolean manageSeatMode;
    /** Set on rooms opened from the room list. */
    public boolean fromRoomList;
    public ChatRoomGame miniGame;
    /** The game a quick match found for this room. */
    public ChatRoomGame matchedGame;
    /**
     * Final, so the Parcel constructor fills its three fields instead of replacing the object; it
     * is never null.
     */
    public final Settings settings = new Settings();

    /**
     * When battleInfo is null, each call returns a new empty RoomBattleInfo without storing it, so
     * changes made to that object are lost.
     */
    public RoomBattleInfo getBattleInfo() {
        return battleInfo == null ? new RoomBattleInfo() : battleInfo;
    }

    public ChatRoom() {
    }

    /**
     * Reads every field in the same order writeToParcel writes them, so both lists must stay
     * aligned and a new field goes at the same place in each. A string written as null comes back
     * null and replaces its empty default.
     */
    public ChatRoom(Parcel in) {
        roomId = in.readString();
        title = in.readString();
        description = in.readString();
        notice = in.readString();
        ownerId = in.readString();
        ownerName = in.readString();
        ownerAvatar = in.readString();
        displayId = in.readString();
        coverImage = in.readString();
        locked = in.readByte() != 0;
        password = in.readString();
        tagLine = in.readString();
        shareUrl = in.readString();
        recommended = in.readByte() != 0;
        heat = in.readInt();
        muted = in.readByte() != 0;
        type = in.readString();
        maxSeats = in.readInt();
        language = in.readString();
        hidden = in.readByte() != 0;
        mine = in.readByte() != 0;
        lockedByOwner = in.readByte() != 0;
        level = in.readInt();
        country = in.readString();
        region = in.readString();
        verified = in.readByte() != 0;
        pinned = in.readByte() != 0;
        lifetimeSeconds = in.readLong();
        theme = in.readString();
        live = in.readByte() != 0;
        voiceEnabled = in.readByte() != 0;
        seatCount = in.readInt();
        giftEnabled = in.readByte() != 0;
        gameEnabled = in.readByte() != 0;
        onlineCount = in.readInt();
        rank = in.readInt();
        currentGame = in.readParcelable(ChatRoomGame.class.getClassLoader());
        previewGame = in.readParcelable(ChatRoomGame.class.getClassLoader());
        battleInfo = in.readParcelable(RoomBattleInfo.class.getClassLoader());
        background = in.readString();
        badge = in.readString();
        hasExtra = in.readByte() != 0;
        festival = in.readString();
        extra2 = in.readString();
        sortIndex = in.readInt();
        // Read with ChatRoom's class loader, which must be able to find the concrete class of
        // extra.
        extra = in.readParcelable(ChatRoom.class.getClassLoader());
        flagged = in.readByte() != 0;
        category = in.readString();
        topic = in.readString();
        mode = in.readString();
        clazzName = in.readString();
        clazzIcon = in.readString();
        userCount = in.readString();
        pkState = in.readInt();
        micCount = in.readInt();
        coinLuckyWheelOpen = in.readByte() != 0;
        giftEffectOpen = in.readByte() != 0;
        roomFlag = in.readByte() != 0;
        ownerFlag = in.readByte() != 0;
        lockSeatMode = in.readByte() != 0;
        manageSeatMode = in.readByte() != 0;
        fromRoomList = in.readByte() != 0;
        miniGame = in.readParcelable(ChatRoomGame.class.getClassLoader());
        matchedGame = in.readParcelable(ChatRoomGame.class.getClassLoader());
        // The nested settings come after all top-level fields as three plain values.
        settings.battleEnabled = in.readByte() != 0;
        settings.showBattleInvite = in.readByte() != 0;
        settings.battleMode = in.readInt();
    }

    public static final Creator<ChatRoom> CREATOR = new Creator<ChatRoom>() {
        @Override
        public ChatRoom createFromParcel(Parcel in) {
            return new ChatRoom(in);
        }

        @Override
        public ChatRoom[] newArray(int size) {
            return new ChatRoom[size];
        }
    };

    /**
     * Null-safe: a null room, or one whose roomId is null or empty, is not valid.
     */
    public static boolean isValidRoom(ChatRoom room) {
        return room != null && room.hasRoomId();
    }

    /**
     * The cast is unchecked. If T does not match the class of extra, the ClassCastException is
     * thrown where the caller assigns the result.
     */
    public <T extends Parcelable> T getExtra() {
        return extra == null ? null : (T) extra;
    }

    public String getGameName() {
        return currentGame != null ? currentGame.name : "";
    }

    /**
     * Returns whole days by integer division by 86400 seconds: 200000 seconds gives 2, and zero or
     * a negative value gives 0.
     */
    public int getLifetimeDays() {
        if(lifetimeSeconds>0){
            return (int)(lifetimeSeconds / (24 * 60 * 60));
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Maps the type to a kind name: video gives movie, talk gives chatroom, and any other type,
     * game included, gives an empty string.
     */
    public String getKind() {
        return "video".equals(type) ? "movie" : "talk".equals(type) ? "chatroom" : "";
    }


    /**
     * Two distinct rooms are equal only when this room's roomId is non-empty and matches the
     * other's, so a room with a null or empty id equals only itself. This matches hashCode, which
     * hashes roomId alone.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj || !TextUtils.isEmpty(roomId) && (obj instanceof ChatRoom) && roomId.equals(((ChatRoom) obj).roomId);
    }

    /**
     * True for rooms the user owns or that are live; the pinned field plays no part.
     */
    public boolean isPinned () {
        return mine || live;
    }

    public boolean isTalkRoom() {
        return "talk".equals(type);
    }


    /**
     * Needs a game-type room whose currentGame has both a gameId and a url, as
     * ChatRoomGame.isAvailable checks.
     */
    public boolean isPlayableGame() {
        return "game".equals(type) && currentGame != null && currentGame.isAvailable();
    }

    /**
     * Hashes only roomId, so equal rooms share a hash; Objects.hash also accepts a null roomId.
     */
    @Override
    public int hashCode() {
        return Objects.hash(roomId);
    }

    public boolean hasRoomId() {
        return !TextUtils.isEmpty(roomId);
    }

    @NonNull
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        AppUtils.putJsonSafely(jsonObject, "room_id", roomId);
        AppUtils.putJsonSafely(jsonObject, "display_id", displayId);
        AppUtils.putJsonSafely(jsonObject, "level", level);
        AppUtils.putJsonSafely(jsonObject, "owner_id", ownerId);
        AppUtils.putJsonSafely(jsonObject, "owner_name", ownerName);
        AppUtils.putJsonSafely(jsonObject, "owner_avatar", ownerAvatar);
        AppUtils.putJsonSafely(jsonObject, "share_url", shareUrl);
        return jsonObject.toString();
    }

    /**
     * The order here is the contract the Parcel constructor follows. Each boolean is written as
     * one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(roomId);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(notice);
        parcel.writeString(ownerId);
        parcel.writeString(ownerName);
        parcel.writeString(ownerAvatar);
        parcel.writeString(displayId);
        parcel.writeString(coverImage);
        parcel.writeByte((byte) (locked ? 1 : 0));
        parcel.writeString(password);
        parcel.writeString(tagLine);
        parcel.writeString(shareUrl);
        parcel.writeByte((byte) (recommended ? 1 : 0));
        parcel.writeInt(heat);
        parcel.writeByte((byte) (muted ? 1 : 0));
        parcel.writeString(type);
        parcel.writeInt(maxSeats);
        parcel.writeString(language);
        parcel.writeByte((byte) (hidden ? 1 : 0));
        parcel.writeByte((byte) (mine ? 1 : 0));
        parcel.writeByte((byte) (lockedByOwner ? 1 : 0));
        parcel.writeInt(level);
        parcel.writeString(country);
        parcel.writeString(region);
        parcel.writeByte((byte) (verified ? 1 : 0));
        parcel.writeByte((byte) (pinned ? 1 : 0));
        parcel.writeLong(lifetimeSeconds);
        parcel.writeString(theme);
        parcel.writeByte((byte) (live ? 1 : 0));
        parcel.writeByte((byte) (voiceEnabled ? 1 : 0));
        parcel.writeInt(seatCount);
        parcel.writeByte((byte) (giftEnabled ? 1 : 0));
        parcel.writeByte((byte) (gameEnabled ? 1 : 0));
        parcel.writeInt(onlineCount);
        parcel.writeInt(rank);
        // writeParcelable records the class name with the value, so null games and a null
        // battleInfo survive the round trip.
        parcel.writeParcelable(currentGame, flags);
        parcel.writeParcelable(previewGame, flags);
        parcel.writeParcelable(battleInfo, flags);
        parcel.writeString(background);
        parcel.writeString(badge);
        parcel.writeByte((byte) (hasExtra ? 1 : 0));
        parcel.writeString(festival);
        parcel.writeString(extra2);
        parcel.writeInt(sortIndex);
        parcel.writeParcelable(extra, flags);
        parcel.writeByte((byte) (flagged ? 1 : 0));
        parcel.writeString(category);
        parcel.writeString(topic);
        parcel.writeString(mode);
        parcel.writeString(clazzName);
        parcel.writeString(clazzIcon);
        parcel.writeString(userCount);
        parcel.writeInt(pkState);
        parcel.writeInt(micCount);
        parcel.writeByte((byte) (coinLuckyWheelOpen ? 1 : 0));
        parcel.writeByte((byte) (giftEffectOpen ? 1 : 0));
        parcel.writeByte((byte) (roomFlag ? 1 : 0));
        parcel.writeByte((byte) (ownerFlag ? 1 : 0));
        parcel.writeByte((byte) (lockSeatMode ? 1 : 0));
        parcel.writeByte((byte) (manageSeatMode ? 1 : 0));
        parcel.writeByte((byte) (fromRoomList ? 1 : 0));
        parcel.writeParcelable(miniGame, flags);
        parcel.writeParcelable(matchedGame, flags);
        parcel.writeByte((byte) (settings.battleEnabled ? 1 : 0));
        parcel.writeByte((byte) (settings.showBattleInvite ? 1 : 0));
        parcel.writeInt(settings.battleMode);
    }

    public Settings getSettings() {
        return settings;
    }

    /** Seats are taken without asking the host (enable_auto_mic). */
    public boolean isFreeMode() {
        return mine;
    }

    /** Same as isFreeMode(). */
    public boolean isWithoutRequest() {
        return mine;
    }

    public boolean isGameRoom() {
        return "game".equals(type);
    }

    /** A social (talk) room. */
    public boolean isSocialRoom() {
        return isTalkRoom();
    }

    public boolean isGiftEnabled() {
        return giftEnabled;
    }

    /** The room's extension data; same as getExtra(). */
    public <T extends Parcelable> T getExt() {
        return getExtra();
    }

    /** Same as getBattleInfo(). */
    public RoomBattleInfo getPkInfo() {
        return getBattleInfo();
    }

    /** Same as getKind(): the room kind reported with events ("chatroom", "movie"). */
    public String getCrType() {
        return getKind();
    }

    /** Days the password lock still holds; same as getLifetimeDays(). */
    public int getLockInfo() {
        return getLifetimeDays();
    }

    /** The room's mode for the mode views: 2 for a game room, 1 otherwise. */
    public ModeInfo getModeInfo() {
        return new ModeInfo(isGameRoom() ? 2 : 1);
    }

    /** Room battle (PK) settings of the room. */
    public static class Settings {
        public boolean battleEnabled;
        public boolean showBattleInvite;
        public int battleMode;
    }

    /**
     * An immutable holder for the mode number that getModeInfo builds; each call creates a new
     * one.
     */
    public static class ModeInfo {
        public final int mode;

        public ModeInfo(int mode) {
            this.mode = mode;
        }
    }
}
