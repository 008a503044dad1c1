/*
 * Holds the list of game tabs and its version number, read from the JSON keys list and
 * game_tab_ver or moved through a Parcel.
 */
package com.brivotec.store.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameTabs implements Parcelable {
    @SerializedName("list")
    private List<GameTabItem> list;

    @SerializedName("game_tab_ver")
    private int gameTabVer;

    public GameTabs() {

    }

    /**
     * Reads the version int first and then the typed list, matching writeToParcel; a list written
     * as null comes back null.
     */
    public GameTabs(Parcel in) {
        gameTabVer = in.readInt();
        list = in.createTypedArrayList(GameTabItem.CREATOR);
    }

    public List<GameTabItem> getList() {
        return list;
    }

    public int getGameTabVer() {
        return gameTabVer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gameTabVer);
        // Each item is written with GameTabItem's own writeToParcel.
        dest.writeTypedList(list);
    }

    public static final Creator<GameTabs> CREATOR = new Creator<GameTabs>() {
        @Override
        public GameTabs createFromParcel(Parcel in) {
            return new GameTabs(in);
        }

        @Override
        public GameTabs[] newArray(int size) {
            return new GameTabs[size];
        }
    };
}
