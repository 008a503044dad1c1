/*
 * A parcelable completion flag with an int progress, written as a byte and then an int and read
 * back in the same order.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferInfo implements Parcelable {
  public boolean completed = false;
  /**
   * Starts at -1 until it is assigned or read from a parcel; nothing here limits it to a range.
   */
  public int progress = -1;

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeByte(this.completed ? (byte) 1 : 0);
    parcel.writeInt(this.progress);
  }

  public TransferInfo() {
  }

  public TransferInfo(Parcel parcel) {
    this.completed = parcel.readByte() != 0;
    this.progress = parcel.readInt();
  }

  public static final Creator<TransferInfo> CREATOR = new Creator<TransferInfo>() {
    @Override
    public TransferInfo createFromParcel(Parcel parcel) {
      return new TransferInfo(parcel);
    }

    @Override
    public TransferInfo[] newArray(int size) {
      return new TransferInfo[size];
    }
  };
}
