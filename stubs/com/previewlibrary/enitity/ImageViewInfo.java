// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by the registry. Written from the app's
// callers.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

/** One image to preview: its url and the on-screen bounds of the thumbnail it opens from. */
public class ImageViewInfo implements Parcelable {
    private final String url;
    private final Rect bounds;

    public ImageViewInfo(String url, Rect bounds) {
        this.url = url;
        this.bounds = bounds;
    }

    protected ImageViewInfo(Parcel in) {
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public String getUrl() {
        return url;
    }

    public Rect getBounds() {
        return bounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel in) {
            return new ImageViewInfo(in);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
