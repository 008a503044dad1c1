/*
 * One phone contact with a selection flag, Parcelable and sortable; compareTo orders contacts by
 * contactName and ignores case, so a sorted list puts "alice" before "Bob".
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TogoContacts implements Parcelable, Comparable {

    public String contactName = "";
    public String contactNumber = "";
    public boolean selected;

    public TogoContacts(Parcel in) {
        contactName = in.readString();
        contactNumber = in.readString();
        // Any nonzero byte reads as selected, matching the 1/0 byte that writeToParcel emits.
        selected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactName);
        dest.writeString(contactNumber);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<TogoContacts> CREATOR = new Creator<TogoContacts>() {
        @Override
        public TogoContacts createFromParcel(Parcel in) {
            return new TogoContacts(in);
        }

        @Override
        public TogoContacts[] newArray(int size) {
            return new TogoContacts[size];
        }
    };

    @Override
    public int compareTo(@NonNull Object another) {
        // The argument must be a TogoContacts or the cast throws ClassCastException; names that
        // differ only in case compare as 0.
        return contactName.compareToIgnoreCase(((TogoContacts) another).contactName);
    }

    @Override
    public String toString() {
        return "##contactName: " + contactName + " ## contactNum: " + contactNumber;
    }
}
