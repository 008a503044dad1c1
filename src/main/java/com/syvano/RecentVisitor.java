/*
 * Holds one batch of visitor users plus four scalar fields, and carries them across Android
 * Parcels: writeToParcel emits the list and then the scalars, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecentVisitor implements Parcelable {
    public List<TGUser> visitors;
    public int visitCount;
    public boolean hasMore;
    public int pageNum;
    public int pageSize;

    public RecentVisitor(){}

    /**
     * Reads must follow writeToParcel's order exactly, since a Parcel stores no field names;
     * TGUser.CREATOR rebuilds each list element.
     */
    public RecentVisitor(Parcel in) {
        visitors = in.createTypedArrayList(TGUser.CREATOR);
        visitCount = in.readInt();
        hasMore = in.readBoolean();
        pageNum = in.readInt();
        pageSize = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(visitors);
        dest.writeInt(visitCount);
        dest.writeBoolean(hasMore);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecentVisitor> CREATOR = new Creator<RecentVisitor>() {
        @Override
        public RecentVisitor createFromParcel(Parcel source) {
            return new RecentVisitor(source);
        }

        @Override
        public RecentVisitor[] newArray(int size) {
            return new RecentVisitor[size];
        }
    };
}
