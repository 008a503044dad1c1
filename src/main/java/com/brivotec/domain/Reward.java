/*
 * Holds a reward count and icon, which Gson fills from the keys count and icon, and passes them
 * through a Parcel in that order.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Reward implements Parcelable {
   public static final Creator<Reward> CREATOR = new Creator() {
      public Reward createFromParcel(Parcel parcel) {
         return new Reward(parcel);
      }

      public Reward[] newArray(int size) {
         return new Reward[size];
      }
   };
   @SerializedName("count")
   public int count;
   @SerializedName("icon")
   public String icon;

   /**
    * Reads count before icon, the same order writeToParcel uses.
    */
   public Reward(Parcel parcel) {
      this.count = parcel.readInt();
      this.icon = parcel.readString();
   }

   public int describeContents() {
      return 0;
   }

   public int getCount() {
      return this.count;
   }

   public String getIcon() {
      return this.icon;
   }

   public void setCount(int count) {
      this.count = count;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.count);
      parcel.writeString(this.icon);
   }
}
