/*
 * Describes one tag of a feed category: an id, a title, an image URL, and ranking, featured and
 * hot flags. writeToParcel and the Parcel constructor carry these fields across processes in one
 * fixed order.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

public class CateTag implements Parcelable {
    public static final Parcelable.Creator<CateTag> CREATOR = new Parcelable.Creator<CateTag>() {
        @Override
        public CateTag createFromParcel(Parcel source) {
            return new CateTag(source);
        }

        @Override
        public CateTag[] newArray(int size) {
            return new CateTag[size];
        }
    };
    public String tagId;
    public String title;
    public boolean ranking = false;
    public boolean featured = false;
    public String imageUrl = "";
    public boolean hot = false;

    /**
     * Reads the fields in the order writeToParcel writes them. Each boolean travels as an int, and
     * only 1 reads back as true.
     */
    public CateTag(Parcel in) {
        tagId = in.readString();
        title = in.readString();
        ranking = in.readInt() == 1 ? true : false;
        featured = in.readInt() == 1 ? true : false;
        imageUrl = in.readString();
        hot = in.readInt() == 1 ? true : false;
    }

    /**
     * Leaves imageUrl at "" and all three flags false. FeedCategory.parseTags sets ranking, hot
     * and imageUrl afterwards, but never featured.
     */
    public CateTag(String tagId, String title) {
        this.tagId = tagId;
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "CateTag{" +
                "id='" + tagId + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagId);
        dest.writeString(title);
        dest.writeInt(ranking ? 1 : 0);
        dest.writeInt(featured ? 1 : 0);
        dest.writeString(imageUrl);
        dest.writeInt(hot ? 1 : 0);
    }
}
