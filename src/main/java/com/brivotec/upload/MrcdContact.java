/*
 * Holds a contact's name and address plus a selected flag. It passes between components as a
 * Parcelable and sorts by the first letter of the name.
 */
package com.brivotec.upload;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.common.util.CommonUtils;

public class MrcdContact implements Parcelable, Comparable {

    /**
     * Field initializers run before this body, so the values read here replace the empty defaults.
     * The read order must match writeToParcel.
     */
    public MrcdContact(Parcel in) {
        contactName = in.readString();
        contactAddress = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<MrcdContact> CREATOR = new Creator<MrcdContact>() {
        @Override
        public MrcdContact createFromParcel(Parcel in) {
            return new MrcdContact(in);
        }

        @Override
        public MrcdContact[] newArray(int size) {
            return new MrcdContact[size];
        }
    };

    public String contactName = "";
    public String contactAddress = "";
    public boolean selected;

    public final boolean isValid() {
        return !TextUtils.isEmpty(contactName) && !TextUtils.isEmpty(contactAddress);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MrcdContact that = (MrcdContact) o;

        // Two contacts where either has an empty name or address are never equal unless they are
        // the same object. The selected flag plays no part in equality.
        return isValid()
                && that.isValid()
                && contactName.equals(that.contactName)
                && contactAddress.equals(that.contactAddress);
    }

    @Override
    public int hashCode() {
        // Hashing only the name stays consistent with equals, because equal contacts always share
        // contactName.
        return contactName.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public String toString() {
        return CommonUtils.newStringBuilderFrom("##contactName: ").append(contactName)
                .append(" ## contactAddr: ").append(contactAddress).toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contactName);
        dest.writeString(contactAddress);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Compares only the first character, ignoring case, so "Alice" and "amy" compare as 0. An
        // empty contactName on either side makes charAt(0) throw StringIndexOutOfBoundsException,
        // and a non-MrcdContact argument throws ClassCastException.
        String thisFirstCh = String.valueOf(this.contactName.charAt(0));
        String target = String.valueOf(((MrcdContact) o).contactName.charAt(0));

        return thisFirstCh.compareToIgnoreCase(target);
    }
}
