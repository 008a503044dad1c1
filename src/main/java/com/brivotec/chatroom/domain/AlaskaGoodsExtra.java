/*
 * Goods extra data that pairs a VIP code with warehouse info, mapped from JSON keys by Gson
 * annotations and parcelled for Android. writeToParcel writes the int vip and then lets the
 * warehouse object write its own fields inline. The CREATOR reads them back in that order by
 * calling AlaskaGoodsWareHouseInfo.CREATOR directly, so the stream holds no class name or null
 * marker. equals and hashCode cover both fields.
 */
package com.brivotec.chatroom.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AlaskaGoodsExtra implements Parcelable {
  public static final Parcelable.Creator<AlaskaGoodsExtra> CREATOR;

  @SerializedName("vip")
  private final int vip;

  @SerializedName("warehouse_info")
  private AlaskaGoodsWareHouseInfo warehouseInfo;

  static {
    CREATOR =
        new Parcelable.Creator<AlaskaGoodsExtra>() {
          @Override // android.os.Parcelable.Creator
          public AlaskaGoodsExtra createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AlaskaGoodsExtra(
                parcel.readInt(), AlaskaGoodsWareHouseInfo.CREATOR.createFromParcel(parcel));
          }

          @Override // android.os.Parcelable.Creator
          public AlaskaGoodsExtra[] newArray(int size) {
            return new AlaskaGoodsExtra[size];
          }
        };
  }

  public AlaskaGoodsExtra(int vip, AlaskaGoodsWareHouseInfo alaskaGoodsWareHouseInfo) {
    // The warehouse info must be non-null here because hashCode and writeToParcel call into it
    // directly.
    Intrinsics.checkNotNullParameter(alaskaGoodsWareHouseInfo, "warehouseInfoTGGoods");
    this.vip = vip;
    this.warehouseInfo = alaskaGoodsWareHouseInfo;
  }

  public final boolean isVip() {
    // Only the exact code 1 counts as VIP; 0, 2 or negative values all return false.
    return this.vip == 1;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AlaskaGoodsExtra)) {
      return false;
    }
    AlaskaGoodsExtra alaskaGoodsExtra = (AlaskaGoodsExtra) obj;
    if (this.vip != alaskaGoodsExtra.vip) {
      return false;
    }
    return Intrinsics.areEqual(this.warehouseInfo, alaskaGoodsExtra.warehouseInfo);
  }

  public int hashCode() {
    // Example: vip 1 with a warehouse hash of 3012 gives 3012 + 1 * 31 = 3043.
    return this.warehouseInfo.hashCode() + (this.vip * 31);
  }

  public String toString() {
    StringBuilder builder =
        CommonUtils.newStringBuilderFrom("AlaskaGoodsExtra(vip=")
            .append(this.vip)
            .append(", warehouseInfoTGGoods=");
    builder.append(this.warehouseInfo);
    builder.append(')');
    return builder.toString();
  }

  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeInt(this.vip);
    this.warehouseInfo.writeToParcel(parcel, flags);
  }
}
