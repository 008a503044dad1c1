package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A scheduled chat-room activity (event) as app.parser.ChatActivityListParser reads it from the
 * activity list, and as the create screen fills it before posting. Field names are the ones the
 * screens use: chatId is the activity id, name its title, avatar its description text, extra the
 * formatted start time, count the number of subscribers, type the number of users online, icon /
 * url / description the room's id, cover and display id, muted whether the user subscribed.
 * limit is the list row kind (257 item, 258 divider before the inactive ones).
 */
public class ChatActivities implements Parcelable {

    /** state of an activity that is running now. */
    public static final int STATE_LIVE = 1;

    public static final Creator<ChatActivities> CREATOR = new Creator<ChatActivities>() {
        @Override
        public ChatActivities createFromParcel(Parcel in) {
            return new ChatActivities(in);
        }

        @Override
        public ChatActivities[] newArray(int size) {
            return new ChatActivities[size];
        }
    };

    public String chatId = "";
    public String name = "";
    public String avatar = "";
    public String extra = "";
    /** Start time, epoch seconds. */
    public long timestamp;
    public boolean muted;
    public int count;
    public int type;
    public int status;
    public boolean enabled;
    public String icon = "";
    public String url = "";
    public String description = "";
    public String hostName = "";
    public String roomId = "";
    /** Start time and length chosen on the create screen. */
    public long startAt;
    public long duration;
    public int limit = 257;

    public ChatActivities() {
    }

    protected ChatActivities(Parcel in) {
        chatId = in.readString();
        name = in.readString();
        avatar = in.readString();
        extra = in.readString();
        timestamp = in.readLong();
        muted = in.readByte() != 0;
        count = in.readInt();
        type = in.readInt();
        status = in.readInt();
        enabled = in.readByte() != 0;
        icon = in.readString();
        url = in.readString();
        description = in.readString();
        hostName = in.readString();
        roomId = in.readString();
        startAt = in.readLong();
        duration = in.readLong();
        limit = in.readInt();
    }

    /** The activity is running now (its state is live). */
    public boolean isActive() {
        return status == STATE_LIVE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chatId);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(extra);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (muted ? 1 : 0));
        dest.writeInt(count);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(icon);
        dest.writeString(url);
        dest.writeString(description);
        dest.writeString(hostName);
        dest.writeString(roomId);
        dest.writeLong(startAt);
        dest.writeLong(duration);
        dest.writeInt(limit);
    }
}
