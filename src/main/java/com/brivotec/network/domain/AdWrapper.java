/*
 * A User subtype carrying an ad's id, type, title and url, so an ad can be passed wherever a User
 * is expected. Its parcel form holds the four ad fields in declaration order, and the constructor
 * and writeToParcel must keep that order.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.user.domain.User;

public class AdWrapper extends User implements Parcelable {
    public String adId = "";
    /**
     * -1 until a type is assigned.
     */
    public int adType = -1;

    public String adTitle = "";

    public String adUrl = "";

    public AdWrapper() {
    }

    public AdWrapper(Parcel in) {
        super();
        // Order must match writeToParcel: adId, adType, adTitle, adUrl.
        this.adId = in.readString();
        this.adType = in.readInt();
        this.adTitle = in.readString();
        this.adUrl = in.readString();
    }

    public static final Creator<AdWrapper> CREATOR = new Creator<AdWrapper>() {
        @Override
        public AdWrapper createFromParcel(Parcel in) {
            return new AdWrapper(in);
        }

        @Override
        public AdWrapper[] newArray(int size) {
            return new AdWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.adId);
        dest.writeInt(this.adType);
        dest.writeString(this.adTitle);
        dest.writeString(this.adUrl);
    }
}
