/*
 * Carries the outcome of a media preview (remote video and image URLs, duration, a secret flag and
 * the picked media item) across Android intents as a Parcelable. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR passes parcel data to that
 * constructor when the object is unpacked from an intent.
 */
package com.video.live.ui.me.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.media.picker.domain.MediaItem;

public class PreviewResultMedia implements Parcelable {
    public long duration;
    public MediaItem mediaItem;
    public boolean secret;

    public String videoUrl;
    public String imageUrl;


    public PreviewResultMedia() {
    }

    /**
     * The read order must match writeToParcel field for field. Swapping any two reads would
     * misassign or corrupt the values that follow.
     */
    public PreviewResultMedia(Parcel in) {
        videoUrl = in.readString();
        imageUrl = in.readString();
        duration = in.readLong();
        secret = in.readByte() != 0;
        mediaItem = in.readParcelable(MediaItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoUrl);
        dest.writeString(imageUrl);
        dest.writeLong(duration);
        // The boolean travels as one byte, 1 or 0, and the Parcel constructor treats any nonzero
        // byte as true.
        dest.writeByte((byte) (secret ? 1 : 0));
        dest.writeParcelable(mediaItem, flags);
    }

    public static final Creator<PreviewResultMedia> CREATOR = new Creator<PreviewResultMedia>() {
        @Override
        public PreviewResultMedia createFromParcel(Parcel in) {
            return new PreviewResultMedia(in);
        }

        @Override
        public PreviewResultMedia[] newArray(int size) {
            return new PreviewResultMedia[size];
        }
    };
}
