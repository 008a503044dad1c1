/*
 * A parcelable record of three strings (title, duration and price) kept as text and written and
 * read in that order.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class VipTermItem implements Parcelable {
  public String title = "";
  public String duration = "";
  public String price = "";

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.title);
    parcel.writeString(this.duration);
    parcel.writeString(this.price);
  }

  public VipTermItem() {
  }

  /**
   * Each read replaces the empty-string default, so a null written on the sending side comes back
   * as null here.
   */
  public VipTermItem(Parcel parcel) {
    this.title = parcel.readString();
    this.duration = parcel.readString();
    this.price = parcel.readString();
  }

  public static final Creator<VipTermItem> CREATOR = new Creator<VipTermItem>() {
    @Override
    public VipTermItem createFromParcel(Parcel parcel) {
      return new VipTermItem(parcel);
    }

    @Override
    public VipTermItem[] newArray(int i) {
      return new VipTermItem[i];
    }
  };
}
