/*
 * Extends TGLocal's name and code with a popular flag and a list of TGLanguage entries, and writes
 * all four values to a Parcel in one fixed order that the Parcel constructor reads back.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TGCountry extends TGLocal implements Parcelable{

    public boolean popular = false;
    public List<TGLanguage> languages = new ArrayList<>();

    public TGCountry(){
    }

    public TGCountry(Parcel in) {
        super(in);
        popular = in.readByte()!=0;
        languages = in.createTypedArrayList(TGLanguage.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes name and code directly rather than through super, in the order TGLocal's Parcel
        // constructor reads them, so super(in) stays aligned.
        dest.writeString(name);
        dest.writeString(code);
        // Stored as a 1/0 byte; the reading side treats any nonzero byte as true.
        dest.writeByte((byte) (popular==true?1:0));
        dest.writeTypedList(languages);
    }

    public static final Parcelable.Creator<TGCountry> CREATOR = new Creator<TGCountry>() {
        @Override
        public TGCountry createFromParcel(Parcel source) {
            return new TGCountry(source);
        }

        @Override
        public TGCountry[] newArray(int size) {
            return new TGCountry[size];
        }
    };
}
