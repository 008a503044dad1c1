/*
 * A parcelable holder for an enabled flag, a list of string labels and an int ordinal.
 * writeToParcel and the parcel constructor handle the fields in the same order, so the constructor
 * restores exactly what was written.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MatchEntrance implements Parcelable {
  public boolean enabled = false;
  public List<String> labels = new ArrayList<>();
  public int ordinal = 0;

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // Booleans travel as one byte, 1 for true and 0 for false, and the constructor reads any
    // nonzero byte back as true.
    parcel.writeByte(this.enabled ? (byte) 1 : 0);
    parcel.writeStringList(this.labels);
    parcel.writeInt(this.ordinal);
  }

  public MatchEntrance() {
  }

  public MatchEntrance(Parcel parcel) {
    this.enabled = parcel.readByte() != 0;
    // createStringArrayList builds a new list that replaces the empty default list.
    this.labels = parcel.createStringArrayList();
    this.ordinal = parcel.readInt();
  }

  public static final Creator<MatchEntrance> CREATOR = new Creator<MatchEntrance>() {
    @Override
    public MatchEntrance createFromParcel(Parcel parcel) {
      return new MatchEntrance(parcel);
    }

    @Override
    public MatchEntrance[] newArray(int size) {
      return new MatchEntrance[size];
    }
  };
}
