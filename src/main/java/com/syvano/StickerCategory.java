/*
 * Holds a sticker category's title, icon and cover as public fields that are filled in after
 * construction.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Built only through create() or CREATOR, since both constructors are private. writeToParcel
 * writes title and icon; cover is not written.
 */
public class StickerCategory implements Parcelable {
    public String title;
    public String icon;
    public String cover;

    private StickerCategory() {

    }

    /**
     * Reads title then icon, in the order writeToParcel writes them, so cover is null in every
     * unparcelled copy.
     */
    private StickerCategory(Parcel in) {
        title = in.readString();
        icon = in.readString();
    }

    public static StickerCategory create() {
        return new StickerCategory();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(icon);
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel through the private Parcel
     * constructor.
     */
    public static final Creator<StickerCategory> CREATOR = new Creator<StickerCategory>() {
        @Override
        public StickerCategory createFromParcel(Parcel in) {
            return new StickerCategory(in);
        }

        @Override
        public StickerCategory[] newArray(int size) {
            return new StickerCategory[size];
        }
    };
}
