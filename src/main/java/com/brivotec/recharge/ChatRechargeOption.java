/*
 * A recharge option that adds reward, duration, purchase-status and banned-unit fields on top of
 * RechargeOption. ChatRechargePresenter.OptionListParser fills it from JSON, and it crosses
 * components as a Parcel. The parent writes its own fields first in writeToParcel and reads them
 * first in the Parcel constructor. This class's fields then follow in one fixed order on both
 * sides, so any field added must go in the same position on both sides.
 */
package com.brivotec.recharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.payment.domain.RechargeOption;

import java.util.ArrayList;
import java.util.List;

public class ChatRechargeOption extends RechargeOption implements Parcelable {
    public int rewardCoin;
    public String type = "";
    public int duration;
    public int leftDuration;
    public String durationType = "";
    public String tag = "";
    public String buyStatus = "";
    public List<String> banUnits = new ArrayList<>();
    public boolean dailyStatus;

    public int dailyCoin;

    public ChatRechargeOption(String currency, float price, String productIdentifier) {
        super(currency, price, productIdentifier);
    }

    /**
     * Only an exact "wearing" status counts. Calling equals on the literal means a null buyStatus
     * returns false instead of throwing.
     */
    public boolean isWearing() {
        return "wearing".equals(buyStatus);
    }

    /**
     * This raw Creator still produces ChatRechargeOption objects and arrays, which is what Android
     * needs to rebuild options from a Parcel.
     */
    public static final Creator<ChatRechargeOption> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            return new ChatRechargeOption(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new ChatRechargeOption[size];
        }
    };

    public ChatRechargeOption(Parcel source) {
        // The parent constructor consumes its fields first, so the reads below start where
        // RechargeOption's data ends.
        super(source);
        this.type = source.readString();
        this.rewardCoin = source.readInt();
        this.duration = source.readInt();
        this.leftDuration = source.readInt();
        this.durationType = source.readString();
        this.tag = source.readString();
        this.buyStatus = source.readString();
        // dailyStatus is stored as an int, where 1 means true and anything else means false.
        this.dailyStatus = source.readInt() == 1;
        this.dailyCoin = source.readInt();
        // This read replaces the initial empty list with the list produced by writeStringList.
        this.banUnits = source.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must be written first to match super(source) in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeInt(this.rewardCoin);
        dest.writeInt(this.duration);
        dest.writeInt(this.leftDuration);
        dest.writeString(this.durationType);
        dest.writeString(this.tag);
        dest.writeString(this.buyStatus);
        dest.writeInt(this.dailyStatus ? 1 : 0);
        dest.writeInt(this.dailyCoin);
        dest.writeStringList(this.banUnits);
    }
}
