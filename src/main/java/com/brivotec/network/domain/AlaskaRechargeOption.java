/*
 * A recharge option that adds coin amounts, a discount, a lock status and an unlock time to
 * RechargeOption. Its parcel form writes the superclass's fields first and then its own. The
 * constructor reads them back in the same order. The unlock time has synchronized accessors, and
 * isLocked reads only the status text.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.payment.domain.RechargeOption;

public class AlaskaRechargeOption extends RechargeOption {
    public static final Parcelable.Creator<AlaskaRechargeOption> CREATOR = new Parcelable.Creator<AlaskaRechargeOption>() {
        @Override
        public AlaskaRechargeOption createFromParcel(Parcel in) {
            return new AlaskaRechargeOption(in);
        }

        @Override
        public AlaskaRechargeOption[] newArray(int size) {
            return new AlaskaRechargeOption[size];
        }
    };
    public int order;
    public long unlockTime;
    public float rate;
    /**
     * Stays "normal" unless the server data or the parcel sets another type.
     */
    public String type = "normal";
    public int coins;
    public int bonusCoins;
    public int giftCoins;
    public float discount;
    public String status;
    public String badge;

    public AlaskaRechargeOption(String code, float price, String iconUrl) {
        super(code, price, iconUrl);
    }

    public AlaskaRechargeOption(Parcel in) {
        // The superclass must read its fields first so this class's fields start at the right
        // position; the order matches writeToParcel.
        super(in);
        this.order = in.readInt();
        this.unlockTime = in.readLong();
        this.type = in.readString();
        this.coins = in.readInt();
        this.bonusCoins = in.readInt();
        this.giftCoins = in.readInt();
        this.discount = in.readFloat();
        this.status = in.readString();
    }

    /**
     * Both unlock time accessors lock this instance, so a value set on one thread is seen by a
     * later get on another.
     */
    public synchronized void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public synchronized long getUnlockTime() {
        return this.unlockTime;
    }

    public boolean isLocked() {
        // Case-insensitive, so "LOCK" also counts; a null status gives false.
        return "lock".equalsIgnoreCase(status);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data first, then this class's fields, mirroring the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.order);
        dest.writeLong(this.unlockTime);
        dest.writeString(this.type);
        dest.writeInt(this.coins);
        dest.writeInt(this.bonusCoins);
        dest.writeInt(this.giftCoins);
        dest.writeFloat(this.discount);
        dest.writeString(this.status);
    }
}
