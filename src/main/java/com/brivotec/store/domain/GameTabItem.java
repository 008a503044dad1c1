/*
 * Parcelable name and type pair for a game tab, filled from JSON through the Gson serialized names
 * or rebuilt from a Parcel.
 */
package com.brivotec.store.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GameTabItem implements Parcelable {
    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    public GameTabItem() {
    }

    /**
     * Reads name then type, the same order writeToParcel writes them; changing one order without
     * the other swaps the two fields.
     */
    public GameTabItem(Parcel in) {
        name = in.readString();
        type = in.readString();
    }

    public GameTabItem(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
    }

    /**
     * Creator that Parcel uses to rebuild items, for example when GameTabs calls
     * createTypedArrayList.
     */
    public static final Creator<GameTabItem> CREATOR = new Creator<GameTabItem>() {
        @Override
        public GameTabItem createFromParcel(Parcel in) {
            return new GameTabItem(in);
        }

        @Override
        public GameTabItem[] newArray(int size) {
            return new GameTabItem[size];
        }
    };
}
