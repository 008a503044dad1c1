/*
 * A tab category record that is passed between Android components as a Parcelable and has no logic
 * beyond that.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatTabCate implements Parcelable {
    public String id = "";
    public String name = "";
    public String icon = "";
    public boolean isDefault = false;
    /**
     * New instances default to native; a copy read from a Parcel takes whatever value was written,
     * possibly null.
     */
    public String renderType = "native";

    public ChatTabCate() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; isDefault travels as a single byte.
     */
    public ChatTabCate(Parcel in) {
        id = in.readString();
        name = in.readString();
        icon = in.readString();
        isDefault = in.readByte() != 0;
        renderType = in.readString();
    }

    public static final Creator<ChatTabCate> CREATOR = new Creator<ChatTabCate>() {
        @Override
        public ChatTabCate createFromParcel(Parcel in) {
            return new ChatTabCate(in);
        }

        @Override
        public ChatTabCate[] newArray(int size) {
            return new ChatTabCate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(icon);
        parcel.writeByte((byte) (isDefault ? 1 : 0));
        parcel.writeString(renderType);
    }
}
