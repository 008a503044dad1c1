/*
 * A User subtype that holds a list of banners, so a banner row can be passed wherever a User is
 * expected. Its parcel form holds the banner list alone, written and read as a typed list.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.user.domain.User;

import java.util.List;

public class BannerWrapper extends User implements Parcelable {
    public List<BannerInfo> banners;

    public BannerWrapper(List<BannerInfo> banners) {
        // Keeps the given list reference rather than a copy.
        this.banners = banners;
    }

    public BannerWrapper() {

    }

    public BannerWrapper(Parcel in) {
        super();
        // Rebuilds each banner through BannerInfo.CREATOR; a null list written by writeTypedList
        // comes back as null.
        this.banners = in.createTypedArrayList(BannerInfo.CREATOR);
    }

    public static final Creator<BannerWrapper> CREATOR = new Creator<BannerWrapper>() {
        @Override
        public BannerWrapper createFromParcel(Parcel in) {
            return new BannerWrapper(in);
        }

        @Override
        public BannerWrapper[] newArray(int size) {
            return new BannerWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.banners);
    }
}
