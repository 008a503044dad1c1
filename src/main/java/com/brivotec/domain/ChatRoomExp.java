/*
 * Holds a room's level progress, reward points, display texts and a list of level rewards, and
 * carries them between components as a Parcelable. A static helper builds the icon address for any
 * level number.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatRoomExp implements Parcelable {
    public int level;
    public int exp;
    public int maxExp;
    public int rewardPoints;
    public String name ;
    public String iconUrl ;
    public String desc ;
    public List<ChatroomLevelReward> rewards = new ArrayList<>();

    public ChatRoomExp() {
    }


    public ChatRoomExp(Parcel in) {
        level = in.readInt();
        exp = in.readInt();
        maxExp = in.readInt();
        rewardPoints = in.readInt();
        name = in.readString();
        iconUrl = in.readString();
        desc = in.readString();
        // readTypedList fills the existing rewards list, which the field initializer created
        // before this constructor body runs.
        in.readTypedList(rewards, ChatroomLevelReward.CREATOR);
    }

    public static final Creator<ChatRoomExp> CREATOR = new Creator<ChatRoomExp>() {
        @Override
        public ChatRoomExp createFromParcel(Parcel in) {
            return new ChatRoomExp(in);
        }

        @Override
        public ChatRoomExp[] newArray(int size) {
            return new ChatRoomExp[size];
        }
    };

    /**
     * Formats with Locale.US so the level is always written in ASCII digits; level 5 puts 5 into
     * the file name.
     */
    public static String getLevelIconUrl(int level) {
        return String.format(Locale.US, "http://static2.example/chatroom/level/%d.png", level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeInt(exp);
        dest.writeInt(maxExp);
        dest.writeInt(rewardPoints);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(desc);
        dest.writeTypedList(rewards);
    }
}
