package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One banner of a home section as app.parser.BannerParser reads it: the picture (imageUrl, with
 * its width and height), the link it opens, the section's banner type and key. shown records
 * that its impression was already reported.
 */
public class BannerInfo implements Parcelable {

    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel in) {
            return new BannerInfo(in);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };

    public String id = "";
    public String imageUrl = "";
    public String linkUrl = "";
    public int width;
    public int height;
    public String bannerType = "";
    public String key = "";
    public boolean shown;

    public BannerInfo() {
    }

    protected BannerInfo(Parcel in) {
        id = in.readString();
        imageUrl = in.readString();
        linkUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
        bannerType = in.readString();
        key = in.readString();
        shown = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imageUrl);
        dest.writeString(linkUrl);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(bannerType);
        dest.writeString(key);
        dest.writeByte((byte) (shown ? 1 : 0));
    }
}
