/*
 * Holds three label strings, all empty by default, which are written to and read from a Parcel in
 * the same order.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomLabel implements Parcelable {
    public String labelText = "";
    public String labelSubText = "";
    public String labelExtra = "";
    public static final Parcelable.Creator<RoomLabel> CREATOR = new Parcelable.Creator<RoomLabel>() {
        public RoomLabel createFromParcel(Parcel in) {
            return new RoomLabel(in);
        }

        public RoomLabel[] newArray(int size) {
            return new RoomLabel[size];
        }
    };

    /**
     * The reads overwrite the empty defaults, so a null string that writeToParcel wrote comes back
     * as null rather than "".
     */
    public RoomLabel(Parcel in) {
        this.labelText = in.readString();
        this.labelSubText = in.readString();
        this.labelExtra = in.readString();
    }

    public RoomLabel() {
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the Parcel constructor: text, sub text, extra.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.labelText);
        dest.writeString(this.labelSubText);
        dest.writeString(this.labelExtra);
    }
}
