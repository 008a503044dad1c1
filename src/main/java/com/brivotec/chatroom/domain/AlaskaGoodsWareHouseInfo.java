/*
 * Warehouse info for a goods item: a channel string and a remaining activation time, filled from
 * JSON by Gson and parcelled as the channel string followed by the long. The CREATOR reads in that
 * order and passes both to the constructor. That constructor rejects a null channel, so a parcel
 * holding a null string fails to rebuild. equals, hashCode and toString cover both fields.
 */
package com.brivotec.chatroom.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AlaskaGoodsWareHouseInfo implements Parcelable {
  public static final Parcelable.Creator<AlaskaGoodsWareHouseInfo> CREATOR;

  @SerializedName("activate_remaining_time")
  private final long activateRemainingTime;

  @SerializedName("channel")
  private final String channel;

  static {
    CREATOR =
        new Parcelable.Creator<AlaskaGoodsWareHouseInfo>() {
          @Override // android.os.Parcelable.Creator
          public AlaskaGoodsWareHouseInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments follow the constructor order (channel, then time), not the field
            // declaration order. The string must be read before the long because writeToParcel
            // writes them that way.
            return new AlaskaGoodsWareHouseInfo(parcel.readString(), parcel.readLong());
          }

          @Override // android.os.Parcelable.Creator
          public AlaskaGoodsWareHouseInfo[] newArray(int size) {
            return new AlaskaGoodsWareHouseInfo[size];
          }
        };
  }

  public AlaskaGoodsWareHouseInfo(String channel, long activateRemainingTime) {
    Intrinsics.checkNotNullParameter(channel, "channel");
    this.channel = channel;
    this.activateRemainingTime = activateRemainingTime;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AlaskaGoodsWareHouseInfo)) {
      return false;
    }
    AlaskaGoodsWareHouseInfo alaskaGoodsWareHouseInfo = (AlaskaGoodsWareHouseInfo) obj;
    if (!Intrinsics.areEqual(this.channel, alaskaGoodsWareHouseInfo.channel)) {
      return false;
    }
    return this.activateRemainingTime == alaskaGoodsWareHouseInfo.activateRemainingTime;
  }

  public int hashCode() {
    // Example: channel "a" (hash 97) and time 5 give 97 * 31 + Long.hashCode(5) = 3007 + 5 = 3012.
    return Long.hashCode(this.activateRemainingTime) + (this.channel.hashCode() * 31);
  }

  public String toString() {
    StringBuilder builder =
        CommonUtils.newStringBuilderFrom("AlaskaGoodsWareHouseInfo(channel=")
            .append(this.channel)
            .append(", activateRemainingTime=");
    builder.append(this.activateRemainingTime);
    builder.append(')');
    return builder.toString();
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(this.channel);
    parcel.writeLong(this.activateRemainingTime);
  }
}
