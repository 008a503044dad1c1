/*
 * Describes one game entry a chat room can show or run, including its page address, display data
 * and aspect ratio, and carries it between components as a Parcelable. setRatio turns a text such
 * as 16:9 into the ratio array. The Parcel carries only that text, so ratio is rebuilt when the
 * object is read back. Two factory methods build pseudo entries, a switch back to chat and a
 * more-games tile. Equality and hashing rest on url alone.
 */
package com.brivotec.domain;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.chat.DrawableIds;
import app.chat.StringResources;
import app.parser.AppUtils;

import java.util.Objects;

public class ChatRoomGame implements Parcelable {

    /**
     * Values for kind. createMoreGame sets KIND_MORE to mark the more-games tile; a new entry
     * starts with KIND_NORMAL.
     */
    public static final int KIND_NORMAL = 0;
    public static final int KIND_MORE = 2;

    public String type = "";
    public String channel = "";
    public String name = "";
    @DrawableRes
    public int iconRes;
    public String displayName = "";
    public String url = "";
    public boolean hot;
    public boolean isNew;
    public String gameId = "";
    public boolean enabled = true;
    public boolean landscape;
    /**
     * Width and height parts, 1:1 by default; setRatio sets them, and they are not written to the
     * Parcel.
     */
    public float[] ratio = new float[]{1, 1};
    public boolean fullscreen;
    public String ratioText = "";
    public int sortOrder;
    public String tag = "";
    public String subtitle = "";
    public String gameUrl = "";
    public int[] gradientColors;
    /**
     * Not written to the Parcel, so a parcelled copy comes back with 1.
     */
    public int spanSize = 1;
    public String iconUrl = "";
    public String image = "";
    public int version;
    public Bundle extras = new Bundle();
    public boolean needsLogin;//是否需要登录？
    public boolean beta;
    public String currency ="coin";
    public int minPlayers;
    public int maxPlayers;
    public int kind=KIND_NORMAL;
    /** Whether the game page was loaded; ChatRoomView carries it over when room info replaces the game. */
    public boolean loaded;

    /**
     * Empty input changes nothing; otherwise ratioText is stored even if parsing then fails.
     * "16:9" gives ratio {16, 9}, while "16:9:1" keeps the old ratio. If a part is not a number
     * the error is logged, and when only the second part fails, ratio[0] has already changed.
     */
    public void setRatio(String ratioText) {
        if (TextUtils.isEmpty(ratioText)) {
            return;
        }
        this.ratioText = ratioText;
        String[] split = ratioText.split(":");
        if (split.length != 2) {
            return;
        }
        try {
            this.ratio[0] = Float.parseFloat(split[0]);
            this.ratio[1] = Float.parseFloat(split[1]);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ChatRoomGame() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; ratio is not in the Parcel and is
     * rebuilt from ratioText.
     */
    public ChatRoomGame(Parcel in) {
        type = in.readString();
        name = in.readString();
        iconRes = in.readInt();
        displayName = in.readString();
        url = in.readString();
        hot = in.readByte() != 0;
        isNew = in.readByte() != 0;
        gameId = in.readString();
        enabled = in.readByte() != 0;
        landscape = in.readByte() != 0;
        fullscreen = in.readByte() != 0;
        // Assigns ratioText first, so a null or empty value is kept as read; setRatio then returns
        // early for those values and ratio stays 1:1.
        setRatio(ratioText = in.readString());
        sortOrder = in.readInt();
        tag = in.readString();
        subtitle = in.readString();
        gameUrl = in.readString();
        // gradientColors can come back null when a null array was written.
        gradientColors = in.createIntArray();
        image = in.readString();
        iconUrl = in.readString();
        channel = in.readString();
        // The bundle is read with this class's loader so that Parcelable values inside it can be
        // resolved.
        extras = in.readBundle(getClass().getClassLoader());
        this.currency = in.readString();
        minPlayers = in.readInt();
        maxPlayers = in.readInt();
        version = in.readInt();
        needsLogin = in.readByte() != 0;
        beta = in.readByte() != 0;
        kind = in.readInt();
    }

    public static final Creator<ChatRoomGame> CREATOR = new Creator<ChatRoomGame>() {
        @Override
        public ChatRoomGame createFromParcel(Parcel in) {
            return new ChatRoomGame(in);
        }

        @Override
        public ChatRoomGame[] newArray(int size) {
            return new ChatRoomGame[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Needs both gameId and url to be non-empty. The chat entry passes this check; the more-games
     * tile does not.
     */
    public boolean isAvailable() {
        return !TextUtils.isEmpty(gameId) && !TextUtils.isEmpty(url);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeString(name);
        parcel.writeInt(iconRes);
        parcel.writeString(displayName);
        parcel.writeString(url);
        parcel.writeByte((byte) (hot ? 1 : 0));
        parcel.writeByte((byte) (isNew ? 1 : 0));
        parcel.writeString(gameId);
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeByte((byte) (landscape ? 1 : 0));
        parcel.writeByte((byte) (fullscreen ? 1 : 0));
        parcel.writeString(ratioText);
        parcel.writeInt(sortOrder);
        parcel.writeString(tag);
        parcel.writeString(subtitle);
        parcel.writeString(gameUrl);
        parcel.writeIntArray(gradientColors);
        parcel.writeString(image);
        parcel.writeString(iconUrl);
        parcel.writeString(channel);
        parcel.writeBundle(extras);
        parcel.writeString(this.currency);
        parcel.writeInt(minPlayers);
        parcel.writeInt(maxPlayers);
        parcel.writeInt(version);
        parcel.writeByte((byte) (needsLogin ? 1 : 0));
        parcel.writeByte((byte) (beta ? 1 : 0));
        parcel.writeInt(kind);
    }

    /**
     * Builds the entry that switches back to chat. Its chat id and about:blank url make it count
     * as available; its label comes from the app's string resources.
     */
    public static ChatRoomGame createChatGame() {
        ChatRoomGame chatGame = new ChatRoomGame();
        chatGame.type = "chat";
        chatGame.gameId = "chat";
        chatGame.url = "about:blank";
        chatGame.iconRes = DrawableIds.ic_switch_to_chat;
        chatGame.displayName = AppUtils.getAppContext().getString(StringResources.chat);
        return chatGame;
    }

    /**
     * Builds the more-games tile. It has no gameId and an empty url, so isAvailable returns false.
     */
    public static ChatRoomGame createMoreGame() {
        ChatRoomGame moreEntry = new ChatRoomGame();
        moreEntry.displayName = AppUtils.getAppContext().getString(StringResources.more_game);
        moreEntry.kind = KIND_MORE;
        moreEntry.iconRes = DrawableIds.icon_game_more_in_trending;
        return moreEntry;
    }

    /**
     * Compares url only, so entries with the same address are equal whatever their other fields
     * hold. Two entries with the default empty url, such as two more-games tiles, are equal as
     * well.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (!(o instanceof ChatRoomGame)) {
            return false;
        }
        return this.url.equals(((ChatRoomGame) o).url);
    }

    /**
     * Hashes url only, to match equals.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
