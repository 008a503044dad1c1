/*
 * Holds a flag and a badge string and passes them through a Parcel, flag first.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class NobelInfo implements Parcelable {
   public static final Creator<NobelInfo> CREATOR = new Creator() {
      public NobelInfo createFromParcel(Parcel parcel) {
         return new NobelInfo(parcel);
      }

      public NobelInfo[] newArray(int size) {
         return new NobelInfo[size];
      }
   };
   /**
    * Starts empty, but a Parcel read can replace it with null if null was written.
    */
   public String badge = "";
   public boolean enabled;

   public NobelInfo() {
   }

   public NobelInfo(Parcel parcel) {
      boolean enabled;
      // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel stores.
      if (parcel.readByte() != 0) {
         enabled = true;
      } else {
         enabled = false;
      }

      this.enabled = enabled;
      this.badge = parcel.readString();
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeByte((byte)(this.enabled ? 1 : 0));
      parcel.writeString(this.badge);
   }
}
