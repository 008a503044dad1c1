/*
 * Extends a store SKU with recharge display fields and makes it Parcelable so it can travel in an
 * Intent extra. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, after the superclass part.
 */
package com.brivotec.payment.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.iap.domain.SkuItem;

import java.util.ArrayList;

public class RechargeOption extends SkuItem {
    /**
     * Only this field and skuId are compared in equals and hashCode, so two options with the same
     * SKU but a different sequence are distinct.
     */
    public long sequence;
    public int bonus = 0;
    public String name = "";
    public String code = "";
    public String priceLabel = "";
    public boolean enabled = true;
    /**
     * May be null; writeStringList and createStringArrayList carry a null list through as null.
     */
    public ArrayList<String> productIds;
    public long timestamp;

    public RechargeOption(String skuId, float price, String currency) {
        super(skuId, price, currency);
    }

    public RechargeOption(Parcel in) {
        super(in);
        this.sequence = in.readLong();
        this.bonus = in.readInt();
        this.name = in.readString();
        this.code = in.readString();
        this.priceLabel = in.readString();
        this.enabled = in.readByte() != 0;
        this.productIds = in.createStringArrayList();
        this.timestamp = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.sequence);
        dest.writeInt(this.bonus);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.priceLabel);
        // Written as a single byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.productIds);
        dest.writeLong(this.timestamp);
    }

    public static final Parcelable.Creator<RechargeOption> CREATOR = new Parcelable.Creator<RechargeOption>() {
        @Override
        public RechargeOption createFromParcel(Parcel source) {
            return new RechargeOption(source);
        }

        @Override
        public RechargeOption[] newArray(int size) {
            return new RechargeOption[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RechargeOption that = (RechargeOption) o;

        if (sequence != that.sequence) return false;
        return skuId != null ? skuId.equals(that.skuId) : that.skuId == null;

    }

    @Override
    public int hashCode() {
        int result = skuId != null ? skuId.hashCode() : 0;
        // Folds the 64-bit sequence into 32 bits by XOR-ing its high and low halves, then mixes it
        // with the SKU hash using the usual factor 31.
        result = 31 * result + (int) (sequence ^ (sequence >>> 32));
        return result;
    }
}
