/*
 * A parcelable message record whose fields are written and read in one fixed order, and which
 * sorts newest first by timestamp.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageItem implements Comparable, Parcelable {
  public int type;
  public String sender = "";
  public String text = "";
  public String avatar = "";
  public long timestamp;
  /**
   * Starts at 1 unless it is assigned or read from a parcel.
   */
  public int status = 1;
  public String extra = "";

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.sender);
    parcel.writeString(this.text);
    parcel.writeInt(this.type);
    parcel.writeString(this.avatar);
    parcel.writeLong(this.timestamp);
    parcel.writeInt(this.status);
    parcel.writeString(this.extra);
  }

  @Override
  public int compareTo(Object obj) {
    // Sorts in descending order: a message with timestamp 200 compared with one at 100 returns -1,
    // so sorting puts the later message first, and equal timestamps return 0. The argument is cast
    // without a check, so passing a non-MessageItem throws ClassCastException.
    long currentTime = this.timestamp;
    long otherTime = ((MessageItem) obj).timestamp;
    if (currentTime > otherTime) {
      return -1;
    } else {
      return (currentTime == otherTime) ? 0 : 1;
    }
  }

  public MessageItem() {
  }

  /**
   * Reads follow the write order: sender, text, type, avatar, timestamp, status, extra. Swapping
   * two reads of the same kind would silently put values in the wrong fields.
   */
  public MessageItem(Parcel parcel) {
    this.sender = parcel.readString();
    this.text = parcel.readString();
    this.type = parcel.readInt();
    this.avatar = parcel.readString();
    this.timestamp = parcel.readLong();
    this.status = parcel.readInt();
    this.extra = parcel.readString();
  }

  public static final Creator<MessageItem> CREATOR = new Creator<MessageItem>() {
    @Override
    public MessageItem createFromParcel(Parcel parcel) {
      return new MessageItem(parcel);
    }

    @Override
    public MessageItem[] newArray(int size) {
      return new MessageItem[size];
    }
  };
}
