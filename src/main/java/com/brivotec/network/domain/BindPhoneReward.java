/*
 * The state of the reward for binding a phone: its type, whether it was claimed, its text, and
 * whether to show a dialog. The parcel form holds these four fields in declaration order, with
 * booleans as one byte each.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class BindPhoneReward implements Parcelable {
    /**
     * -1 until a type is assigned.
     */
    public int type = -1;
    public boolean claimed;
    public String text = "";
    public boolean showDialog;

    public BindPhoneReward() {

    }

    public BindPhoneReward(Parcel in) {
        this.type = in.readInt();
        // The byte order must match writeToParcel: type, claimed, text, showDialog.
        this.claimed = in.readByte() != 0;
        this.text = in.readString();
        this.showDialog = in.readByte() != 0;
    }

    public static final Creator<BindPhoneReward> CREATOR = new Creator<BindPhoneReward>() {
        @Override
        public BindPhoneReward createFromParcel(Parcel in) {
            return new BindPhoneReward(in);
        }

        @Override
        public BindPhoneReward[] newArray(int size) {
            return new BindPhoneReward[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeByte((byte) (this.claimed ? 1 : 0));
        dest.writeString(this.text);
        dest.writeByte((byte) (this.showDialog ? 1 : 0));
    }
}
