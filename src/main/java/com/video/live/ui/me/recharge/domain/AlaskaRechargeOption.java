/*
 * Recharge option that adds coins, bonus and recharge type to the base option and can be sent
 * through a Parcel. writeToParcel writes these three after the base fields, and the Parcel
 * constructor reads them back in the same order, so both sides must change together.
 */
package com.video.live.ui.me.recharge.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.payment.domain.RechargeOption;

public class AlaskaRechargeOption extends RechargeOption {

    /**
     * Rebuilds options through the Parcel constructor and sizes arrays for Parcelable bulk reads.
     */
    public static final Parcelable.Creator<AlaskaRechargeOption> CREATOR = new Parcelable.Creator() {
        @Override
        public AlaskaRechargeOption createFromParcel(Parcel source) {
            return new AlaskaRechargeOption(source);
        }

        @Override
        public AlaskaRechargeOption[] newArray(int size) {
            return new AlaskaRechargeOption[size];
        }
    };

    public long bonus;
    public int coins;

    /**
     * The normal default holds only for the price constructor, because the Parcel constructor
     * replaces it with whatever string was written.
     */
    public String rechargeType = "normal";

    public AlaskaRechargeOption(String itemId, float price, String priceCurrency) {
        super(itemId, price, priceCurrency);
    }

    public AlaskaRechargeOption(Parcel in) {
        super(in);
        // The read order, int then long then string, must match the write order in writeToParcel,
        // or every later value is misread.
        coins = in.readInt();
        bonus = in.readLong();
        rechargeType = in.readString();
    }

    public synchronized long getBonus() {
        return bonus;
    }

    public synchronized void setBonus(long bonus) {
        this.bonus = bonus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(coins);
        dest.writeLong(bonus);
        dest.writeString(rechargeType);
    }
}
