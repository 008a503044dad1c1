/*
 * A parcelable slot description with a long index, visible and pinned flags, a User and a caption,
 * written and read in the same fixed order.
 */
package com.brivotec.network.domain.lover;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.user.domain.User;

public class LoverDisplayPosition implements Parcelable {
  public long index;
  public boolean visible;
  public boolean pinned;
  public User user;
  public String caption;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(this.index);
    // Each flag takes one byte, 1 for true and 0 for false, and the reading constructor treats any
    // nonzero byte as true.
    parcel.writeByte(this.visible ? (byte) 1 : 0);
    parcel.writeByte(this.pinned ? (byte) 1 : 0);
    parcel.writeParcelable(this.user, flags);
    parcel.writeString(this.caption);
  }

  public LoverDisplayPosition() {
  }

  public LoverDisplayPosition(Parcel parcel) {
    this.index = parcel.readLong();
    this.visible = parcel.readByte() != 0;
    this.pinned = parcel.readByte() != 0;
    // The nested User is read with its own class loader, and a null written by writeParcelable
    // reads back as null.
    this.user = parcel.readParcelable(User.class.getClassLoader());
    this.caption = parcel.readString();
  }

  public static final Creator<LoverDisplayPosition> CREATOR = new Creator<LoverDisplayPosition>() {
    @Override
    public LoverDisplayPosition createFromParcel(Parcel parcel) {
      return new LoverDisplayPosition(parcel);
    }

    @Override
    public LoverDisplayPosition[] newArray(int size) {
      return new LoverDisplayPosition[size];
    }
  };
}
