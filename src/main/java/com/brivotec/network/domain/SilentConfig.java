/*
 * A parcelable flag with a message string, written as one byte for the flag followed by the
 * string.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class SilentConfig implements Parcelable {
  public boolean enabled;
  public String message = "";

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeByte(this.enabled ? (byte) 1 : 0);
    parcel.writeString(this.message);
  }

  public SilentConfig() {
  }

  public SilentConfig(Parcel parcel) {
    // Any nonzero byte reads back as true. If a null message was written, it comes back null and
    // replaces the empty default.
    this.enabled = parcel.readByte() != 0;
    this.message = parcel.readString();
  }

  public static final Creator<SilentConfig> CREATOR = new Creator<SilentConfig>() {
    @Override
    public SilentConfig createFromParcel(Parcel parcel) {
      return new SilentConfig(parcel);
    }

    @Override
    public SilentConfig[] newArray(int size) {
      return new SilentConfig[size];
    }
  };
}
