/*
 * A plain record for one room class that carries its numbers and texts between Android components
 * as a Parcelable, with no logic of its own.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatRoomClazz implements Parcelable {

    public int id;
    public String name;
    public String description;
    public int level;
    public int capacity;
    public int price;

    public ChatRoomClazz() {
    }


    /**
     * Reads the six fields in the order writeToParcel writes them; name and description have no
     * defaults and can be null.
     */
    public ChatRoomClazz(Parcel in) {
        id = in.readInt();
        name = in.readString();
        description = in.readString();
        level = in.readInt();
        capacity = in.readInt();
        price = in.readInt();
    }

    public static final Creator<ChatRoomClazz> CREATOR = new Creator<ChatRoomClazz>() {
        @Override
        public ChatRoomClazz createFromParcel(Parcel in) {
            return new ChatRoomClazz(in);
        }

        @Override
        public ChatRoomClazz[] newArray(int size) {
            return new ChatRoomClazz[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeInt(level);
        parcel.writeInt(capacity);
        parcel.writeInt(price);
    }
}
