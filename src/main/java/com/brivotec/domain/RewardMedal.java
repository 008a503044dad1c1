/*
 * Holds a medal reward's name, icon, description, expiry, color, level, type and worn flag, and
 * moves them through a Parcel in one fixed order shared by the reader and writer.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardMedal implements Parcelable {
   public static final Creator<RewardMedal> CREATOR = new Creator() {
      public RewardMedal createFromParcel(Parcel parcel) {
         return new RewardMedal(parcel);
      }

      public RewardMedal[] newArray(int size) {
         return new RewardMedal[size];
      }
   };
   public String color = "";
   public String description = "";
   public long expireTime;
   public String iconUrl = "";
   /**
    * Unlike the other strings, level and medalType start null when the no-arg constructor is used.
    */
   public String level;
   public String medalName = "";
   public String medalType;
   public boolean worn;

   public RewardMedal() {
   }

   /**
    * Reads three strings, expireTime as a long, three more strings, then worn as a byte, matching
    * writeToParcel.
    */
   public RewardMedal(Parcel parcel) {
      this.medalName = parcel.readString();
      this.iconUrl = parcel.readString();
      this.description = parcel.readString();
      this.expireTime = parcel.readLong();
      this.color = parcel.readString();
      this.level = parcel.readString();
      this.medalType = parcel.readString();
      boolean worn;
      // Any non-zero byte means worn, matching the 1 or 0 that writeToParcel stores.
      if (parcel.readByte() != 0) {
         worn = true;
      } else {
         worn = false;
      }

      this.worn = worn;
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.medalName);
      parcel.writeString(this.iconUrl);
      parcel.writeString(this.description);
      parcel.writeLong(this.expireTime);
      parcel.writeString(this.color);
      parcel.writeString(this.level);
      parcel.writeString(this.medalType);
      parcel.writeByte((byte)(this.worn ? 1 : 0));
   }
}
