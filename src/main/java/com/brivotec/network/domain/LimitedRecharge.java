/*
 * Display data for a limited recharge offer: title, subtitle, price text, tag, and whether it is
 * limited. The parcel form writes the limited flag first and then the four strings.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class LimitedRecharge implements Parcelable {
    public String title = "";
    public String subtitle = "";
    public String price = "";
    public String tag = "";
    /**
     * Declared last but parceled first.
     */
    public boolean limited;

    public LimitedRecharge() {
    }

    public LimitedRecharge(Parcel in) {
        // The flag is read first because writeToParcel writes it first; the strings follow in
        // declaration order.
        this.limited = in.readByte() != 0;
        this.title = in.readString();
        this.subtitle = in.readString();
        this.price = in.readString();
        this.tag = in.readString();
    }

    public static final Creator<LimitedRecharge> CREATOR = new Creator<LimitedRecharge>() {
        @Override
        public LimitedRecharge createFromParcel(Parcel in) {
            return new LimitedRecharge(in);
        }

        @Override
        public LimitedRecharge[] newArray(int size) {
            return new LimitedRecharge[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.limited ? 1 : 0));
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.price);
        dest.writeString(this.tag);
    }
}
