/*
 * Describes one reward for a new user: type, name, price, icon url, duration, count and an
 * optional Parcelable extra. The mask constructor fills unspecified fields with defaults.
 * Equality, hashing, toString and the Parcel round trip all cover all seven fields, extra
 * included.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NewbieReward implements Parcelable {
   public static final Creator CREATOR = new NewbieRewardParcelCreator();
   public final int count;
   public final int duration;
   /**
    * This is the only mutable field, and equals and hashCode read it, so changing it after the
    * reward is placed in a hashed collection changes its hash.
    */
   public Parcelable extra;
   public final String iconUrl;
   public final String name;
   public final int price;
   public final String type;

   public NewbieReward() {
      // Mask 127 sets all seven bits: strings become empty, ints zero and extra null.
      this(null, null, 0, null, 0, 0, null, 127);
   }

   public NewbieReward(String type, String name, int price, String iconUrl, int duration, int count, Parcelable extra) {
      // type, name and iconUrl must be non-null; extra may be null.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
      this.type = type;
      this.name = name;
      this.price = price;
      this.iconUrl = iconUrl;
      this.duration = duration;
      this.count = count;
      this.extra = extra;
   }

   // Each set bit of defaultsMask replaces the matching parameter with its default value.
   public NewbieReward(String type, String name, int price, String iconUrl, int duration, int count, Parcelable extra, int defaultsMask) {
      // Bit 1 << i picks the i-th parameter, from type at 1 to extra at 64; for example, mask 12
      // (4 + 8) zeroes price and blanks iconUrl while keeping the rest.
      this((defaultsMask & 1) != 0 ? "" : type,
            (defaultsMask & 2) != 0 ? "" : name,
            (defaultsMask & 4) != 0 ? 0 : price,
            (defaultsMask & 8) == 0 ? iconUrl : "",
            (defaultsMask & 16) != 0 ? 0 : duration,
            (defaultsMask & 32) == 0 ? count : 0,
            (defaultsMask & 64) != 0 ? null : extra);
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NewbieReward) {
            NewbieReward reward = (NewbieReward)other;
            // extra is compared with its own equals, so two rewards that match on every other
            // field still differ if their extras are not equal.
            if (Intrinsics.areEqual(this.type, reward.type) && Intrinsics.areEqual(this.name, reward.name) && this.price == reward.price && Intrinsics.areEqual(this.iconUrl, reward.iconUrl) && this.duration == reward.duration && this.count == reward.count && Intrinsics.areEqual(this.extra, reward.extra)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Uses the same seven fields as equals, combined with 31, with a null counting as 0.
      int result = this.type != null ? this.type.hashCode() : 0;
      result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
      result = result * 31 + this.price;
      result = result * 31 + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
      result = result * 31 + this.duration;
      result = result * 31 + this.count;
      return result * 31 + (this.extra != null ? this.extra.hashCode() : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("NewbieReward(type=");
      builder.append(this.type);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", price=");
      builder.append(this.price);
      builder.append(", iconUrl=");
      builder.append(this.iconUrl);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", extra=");
      builder.append(this.extra);
      builder.append(")");
      return builder.toString();
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.type);
      parcel.writeString(this.name);
      parcel.writeInt(this.price);
      parcel.writeString(this.iconUrl);
      parcel.writeInt(this.duration);
      parcel.writeInt(this.count);
      // writeParcelable accepts null and records the concrete class of extra, so the reader can
      // rebuild it without knowing its type.
      parcel.writeParcelable(this.extra, flags);
   }

   public static final class NewbieRewardParcelCreator implements Creator {
      public final Object createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         String type = in.readString();
         String name = in.readString();
         int price = in.readInt();
         String iconUrl = in.readString();
         int duration = in.readInt();
         int count = in.readInt();
         // Uses NewbieReward's class loader, which must be able to see the class of whatever extra
         // was written.
         Parcelable extra = in.readParcelable(NewbieReward.class.getClassLoader());
         // Returns through the null-checking constructor, so a null type, name or iconUrl read
         // back throws there.
         return new NewbieReward(type, name, price, iconUrl, duration, count, extra);
      }

      public final Object[] newArray(int size) {
         return new NewbieReward[size];
      }
   }
}
