package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Third-party account linked to a {@link TGUser}; carried through the user's Parcel as one
 * parcelable entry (TGUser reads and writes it with readParcelable/writeParcelable).
 */
public class TgThirdPartyAccountInfo implements Parcelable {

    public TgThirdPartyAccountInfo() {
    }

    protected TgThirdPartyAccountInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TgThirdPartyAccountInfo> CREATOR = new Creator<TgThirdPartyAccountInfo>() {
        @Override
        public TgThirdPartyAccountInfo createFromParcel(Parcel source) {
            return new TgThirdPartyAccountInfo(source);
        }

        @Override
        public TgThirdPartyAccountInfo[] newArray(int size) {
            return new TgThirdPartyAccountInfo[size];
        }
    };
}
