/*
 * A feed entry with titles, a url, an optional User and a view count. Two feeds are equal when
 * their feedId matches, and the hash uses feedId alone, so entries work as keys in sets and maps.
 * count() exposes viewCount through Countable. The parcel form lists the fields in one fixed order
 * shared by the constructor and writeToParcel.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.user.domain.User;

import app.ui.count.Countable;
import app.model2.GreetingConfig;

public class AlaskaFeed implements Parcelable, Countable {

    public String feedId = "";
    public int index;
    public String title = "";
    public String subtitle = "";
    public String description = "";
    public boolean selected;
    public String url;
    public User user;
    public int viewCount = 0;
    public GreetingConfig feedInfo;


    public AlaskaFeed() {

    }



    /**
     * Order must match writeToParcel: feedId, title, subtitle, description, index, selected, url,
     * user, viewCount.
     */
    public AlaskaFeed(Parcel in) {
        feedId = in.readString();
        title = in.readString();
        subtitle = in.readString();
        description = in.readString();
        index = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false.
        selected = in.readByte() != 0;
        url = in.readString();
        // User's class loader lets the parcel rebuild the nested User object.
        user = in.readParcelable(User.class.getClassLoader());
        viewCount = in.readInt();
    }




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(feedId);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeInt(index);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(url);
        dest.writeParcelable(user, flags);
        dest.writeInt(viewCount);
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AlaskaFeed feed = (AlaskaFeed) obj;
        // Only feedId counts: two feeds with the same id but different titles or view counts are
        // equal, and two null ids are equal too.
        return feedId != null ? feedId.equals(feed.feedId) : feed.feedId == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which keeps the hash consistent with equals.
        return feedId != null ? feedId.hashCode() : 0;
    }

    @Override
    public int count() {
        // The number Countable reads is the view count.
        return viewCount;
    }

    public static final Creator<AlaskaFeed> CREATOR = new Creator<AlaskaFeed>() {
        @Override
        public AlaskaFeed createFromParcel(Parcel in) {
            return new AlaskaFeed(in);
        }

        @Override
        public AlaskaFeed[] newArray(int size) {
            return new AlaskaFeed[size];
        }
    };
}
