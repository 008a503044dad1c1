/*
 * A parcelable pair of a name and a route string, written and read in that order.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class RecTab implements Parcelable {
  public String name;
  public String route;

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.name);
    parcel.writeString(this.route);
  }

  public RecTab() {
  }

  /**
   * Reads follow writeToParcel's order, and neither field has a default, so either may be null.
   */
  public RecTab(Parcel parcel) {
    this.name = parcel.readString();
    this.route = parcel.readString();
  }

  public static final Creator<RecTab> CREATOR = new Creator<RecTab>() {
    @Override
    public RecTab createFromParcel(Parcel parcel) {
      return new RecTab(parcel);
    }

    @Override
    public RecTab[] newArray(int size) {
      return new RecTab[size];
    }
  };
}
