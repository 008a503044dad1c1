/*
 * Describes a video sticker by id, cover, url, type, name, frames and a loaded drawable, with
 * instances made through create() or CREATOR.
 */
package com.syvano;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class VideoSticker implements Parcelable {
    public String stickerId;
    public String cover;
    public String url;
    public String type;
    public boolean selected = false;
    public String name;
    public Drawable drawable;
    public List<MediaInfo> frames;

    private VideoSticker() {

    }

    /**
     * Only stickerId survives parcelling; every other field is null or false in the copy.
     */
    private VideoSticker(Parcel in) {
        stickerId = in.readString();
    }

    /**
     * The constructors are private, so instances come only from here or from CREATOR.
     */
    public static VideoSticker create() {
        return new VideoSticker();
    }

    /**
     * A null or empty type counts as static. Any type other than static or dynamic is neither.
     */
    public boolean isStatic() {
        return TextUtils.isEmpty(type) || "static".equalsIgnoreCase(type);
    }

    public boolean isDynamic() {
        return "dynamic".equalsIgnoreCase(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stickerId);
    }

    public static final Creator<VideoSticker> CREATOR = new Creator<VideoSticker>() {
        @Override
        public VideoSticker createFromParcel(Parcel in) {
            return new VideoSticker(in);
        }

        @Override
        public VideoSticker[] newArray(int size) {
            return new VideoSticker[size];
        }
    };
}
