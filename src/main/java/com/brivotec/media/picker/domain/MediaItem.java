package com.brivotec.media.picker.domain;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video found by the media picker. The picker sources fill it from the media
 * store or a folder scan; the grid, the preview screens and the upload code read it. It travels
 * between screens as a Parcelable.
 */
public class MediaItem implements Parcelable {

    /** MediaStore media_type of a picture. */
    public static final int TYPE_IMAGE = 1;
    /** MediaStore media_type of a video. */
    public static final int TYPE_VIDEO = 3;
    /** A picture whose file is a GIF. */
    public static final int TYPE_GIF = 10;

    /** MediaStore row id, empty for files found by a folder scan. */
    public String id = "";
    /** Absolute file path. */
    public String path = "";
    /** Uri to load instead of the path when set. */
    public Uri uri;
    /** content:// uri of the MediaStore row (API 29 and later). */
    public Uri contentUri;
    /** Video length in seconds, as read from the media store or the file; 0 for pictures. */
    public long duration;
    /** TYPE_IMAGE, TYPE_VIDEO or TYPE_GIF. */
    public int mediaType;
    /** RecyclerView view type of the grid cell; 1 is a media cell. */
    public int viewType;

    public MediaItem() {
    }

    public MediaItem(Parcel in) {
        this.id = in.readString();
        this.path = in.readString();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.contentUri = in.readParcelable(Uri.class.getClassLoader());
        this.duration = in.readLong();
        this.mediaType = in.readInt();
        this.viewType = in.readInt();
    }

    public boolean isImage() {
        return mediaType == TYPE_IMAGE;
    }

    public boolean isVideo() {
        return mediaType == TYPE_VIDEO;
    }

    /**
     * Fields go out in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
        dest.writeParcelable(contentUri, flags);
        dest.writeLong(duration);
        dest.writeInt(mediaType);
        dest.writeInt(viewType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
