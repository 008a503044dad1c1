/*
 * Holds one message with id, title, type, content, timestamp and status. The fields are parceled
 * in that order, and compareTo sorts the messages newest first.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageItem implements Comparable, Parcelable {
    public static final Parcelable.Creator<MessageItem> CREATOR = new Parcelable.Creator<MessageItem>() {
        @Override
        public MessageItem createFromParcel(Parcel source) {
            return new MessageItem(source);
        }

        @Override
        public MessageItem[] newArray(int size) {
            return new MessageItem[size];
        }
    };
    public String id = "";
    public String title = "";
    public int type;
    public String content = "";
    public long timestamp;
    /**
     * Starts at 1 for a new item; the parcel carries whatever value it holds.
     */
    public int status = 1;

    public MessageItem() {
    }

    /**
     * Reads in the order writeToParcel writes: id, title, type, content, timestamp, status.
     */
    public MessageItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.content = in.readString();
        this.timestamp = in.readLong();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.status);
    }

    @Override
    public int compareTo(Object another) {
        MessageItem item = (MessageItem) another;
        // Sorts by timestamp in descending order. With timestamps 2000 and 1000, the 2000 item
        // returns -1 and comes first; equal timestamps return 0.
        if (this.timestamp > item.timestamp) {
            return -1;
        } else if (this.timestamp == item.timestamp) {
            return 0;
        } else {
            return 1;
        }
    }
}
