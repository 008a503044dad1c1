/*
 * Holds a reason string and a TGUser, and flattens both into an Android Parcel through CREATOR and
 * writeToParcel.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

public class BlacklistItem implements Parcelable {
    public static final Parcelable.Creator<BlacklistItem> CREATOR = new Parcelable.Creator<BlacklistItem>() {
        @Override
        public BlacklistItem createFromParcel(Parcel source) {
            return new BlacklistItem(source);
        }

        @Override
        public BlacklistItem[] newArray(int size) {
            return new BlacklistItem[size];
        }
    };
    public String reason;
    public TGUser user = new TGUser();

    public BlacklistItem() {
    }

    /**
     * Reads reason and then user, the order writeToParcel writes them. The user read here replaces
     * the TGUser made by the field initializer, so a null user that was written comes back as
     * null.
     */
    public BlacklistItem(Parcel in) {
        this.reason = in.readString();
        this.user = in.readParcelable(TGUser.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reason);
        dest.writeParcelable(this.user, flags);
    }
}
