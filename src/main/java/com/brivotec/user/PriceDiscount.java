/*
 * Holds an original and an actual price, a discount flag and a countdown, all final, plus mutable
 * title and content strings. It passes between components as a Parcelable and compares by value
 * over all six fields.
 */
package com.brivotec.user;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import app.common.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;
/**
 * 价格折扣信息
 */
public final class PriceDiscount implements Parcelable {
    /**
     * 原价
     */
    public final int originPrice;

    /**
     * 实际价格
     */
    public final int actualPrice;

    /**
     * 是否折扣
     */
    public final boolean isDiscounting;

    /**
     * 倒计时
     */
    public final long countDownSecond;

    /**
     * 标题
     */
    @NotNull
    public String discountTitle;

    /**
     * 折扣内容
     */
    @NotNull
    public String discountContent;

    /**
     * @param originPrice    原售价
     * @param actualPrice    实际售价
     * @param isDiscounting  是否折扣
     * @param countDownSecond 倒计时
     */
    public PriceDiscount(int originPrice, int actualPrice, boolean isDiscounting, long countDownSecond) {
        // Title and content default to empty strings.
        this(originPrice, actualPrice, isDiscounting, countDownSecond, "", "");
    }

    /**
     * @param originPrice 原价
     * @param actualPrice 实际价格
     * @param isDiscounting 是否折扣
     * @param countDownSecond 倒计时
     * @param discountTitle 标题
     * @param discountContent 折扣内容
     */
    public PriceDiscount(
            int originPrice,
            int actualPrice,
            boolean isDiscounting,
            long countDownSecond,
            @NotNull String discountTitle,
            @NotNull String discountContent) {
        this.originPrice = originPrice;
        this.actualPrice = actualPrice;
        this.isDiscounting = isDiscounting;
        this.countDownSecond = countDownSecond;
        this.discountTitle = discountTitle;
        this.discountContent = discountContent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        dest.writeInt(originPrice);
        dest.writeInt(actualPrice);
        // The flag is written as a full int rather than a byte. createFromParcel reads it back
        // with readInt and treats any non-zero value as true.
        dest.writeInt(isDiscounting ? 1 : 0);
        dest.writeLong(countDownSecond);
        dest.writeString(discountTitle);
        dest.writeString(discountContent);
    }

    public static final Creator<PriceDiscount> CREATOR = new Creator<PriceDiscount>() {
        @Override
        @NotNull
        public PriceDiscount createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in exactly the order
            // writeToParcel wrote the fields.
            return new PriceDiscount(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readLong(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public PriceDiscount[] newArray(int size) {
            return new PriceDiscount[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so the instanceof test cannot admit a subclass with different
        // equality.
        if (!(other instanceof PriceDiscount)) return false;

        PriceDiscount that = (PriceDiscount) other;
        if (this.originPrice != that.originPrice) return false;
        if (this.actualPrice != that.actualPrice) return false;
        if (this.isDiscounting != that.isDiscounting) return false;
        if (this.countDownSecond != that.countDownSecond) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.discountTitle, that.discountTitle)) return false;
        if (!Intrinsics.areEqual(this.discountContent, that.discountContent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields with multiplier 31 in int arithmetic that wraps on overflow.
        // Example: prices 100 and 80, not discounting, countdown 0 and two empty strings give
        // 3180, 98580, 3055980, 94735380, then 2936796780, which wraps to -1358170516.
        int result = this.originPrice;
        result = 31 * result + this.actualPrice;
        result = 31 * result + (isDiscounting ? 1 : 0);
        result = 31 * result + Long.hashCode(countDownSecond);
        // Title and content are not final, so changing either after an object is stored as a hash
        // key changes its hash.
        result = 31 * result + discountTitle.hashCode();
        result = 31 * result + discountContent.hashCode();
        return result;
    }

    @NotNull
    public String toString() {
        return CommonUtils.newStringBuilderFrom("PriceDiscount(originPrice=").append(originPrice).append(", actualPrice=").append(actualPrice)
                .append(", isDiscounting=").append(this.isDiscounting).append(", countDownSecond=").append(countDownSecond)
                .append(", discountTitle=").append(discountTitle).append(", discountContent=").append(discountContent)
                .append(')').toString();
    }
}
