/*
 * Chat-room profile extension (enabled flag, level, nickname, avatar URL) carried across Android
 * Parcels; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.brivotec.chatroom.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class AlaskaChatRoomExt implements Parcelable {
    public boolean enabled;
    public int level;
    public String nickname = "";
    public String avatarUrl = "";

    public static final Creator<AlaskaChatRoomExt> CREATOR = new Creator<AlaskaChatRoomExt>() {
        public AlaskaChatRoomExt createFromParcel(Parcel in) {
            return new AlaskaChatRoomExt(in);
        }

        public AlaskaChatRoomExt[] newArray(int size) {
            return new AlaskaChatRoomExt[size];
        }
    };

    public AlaskaChatRoomExt() {
    }

    public AlaskaChatRoomExt(Parcel in) {
        // The flag travels as one byte, 1 or 0, and any non-zero byte reads back as true; strings
        // written as null come back null despite the "" field defaults.
        this.enabled = in.readByte() != 0;
        this.level = in.readInt();
        this.nickname = in.readString();
        this.avatarUrl = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(level);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
    }
}
