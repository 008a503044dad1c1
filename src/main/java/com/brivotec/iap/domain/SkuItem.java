/*
 * Parcelable product entry. It holds a fixed id, price and currency, plus a label, an update time
 * and a map of string extras that can all be changed. The parcel constructor and CREATOR rebuild
 * an item from exactly the fields that writeToParcel writes.
 */
package com.brivotec.iap.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class SkuItem implements Parcelable {
    public final String skuId;
    public final float price;
    public final String currency;
    public String label;
    /**
     * A long stored as is; nothing here sets or reads it except the parcel code.
     */
    public long updatedAt;
    public HashMap<String,String> extras;

    public SkuItem(String skuId, float price, String currency) {
        this.skuId = skuId;
        this.price = price;
        this.currency = currency;
    }

    /**
     * Fields are read in the same order writeToParcel writes them. Changing either order without
     * the other mixes up fields or misreads the parcel.
     */
    public SkuItem(Parcel in) {
        skuId = in.readString();
        price = in.readFloat();
        currency = in.readString();
        label = in.readString();
        updatedAt = in.readLong();
        // The class loader is passed so that the map's entries can be unparcelled.
        extras = in.readHashMap(SkuItem.class.getClassLoader());
    }

    public static final Creator<SkuItem> CREATOR = new Creator<SkuItem>() {
        @Override
        public SkuItem createFromParcel(Parcel in) {
            return new SkuItem(in);
        }

        @Override
        public SkuItem[] newArray(int size) {
            return new SkuItem[size];
        }
    };

    @Override
    public String toString() {
        // Only the id, price and currency are printed. The label, update time and extras are left
        // out.
        StringBuilder sBuilder = new StringBuilder("SkuItem{id='");
        sBuilder.append(skuId).append('\'').append(", price=");
        sBuilder.append(price)
                .append(", currency='").append(currency)
                .append('\'')
                .append('}');
        return sBuilder.toString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skuId);
        dest.writeFloat(price);
        dest.writeString(currency);
        dest.writeString(label);
        dest.writeLong(updatedAt);
        // A null extras map is written with writeMap, and the parcel constructor reads it back
        // with readHashMap.
        dest.writeMap(extras);
    }
}
