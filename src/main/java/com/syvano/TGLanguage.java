/*
 * Adds a native name and an ISO code to TGLocal's name and code. All four strings are written to a
 * Parcel in the order the Parcel constructor reads them: super(in) consumes name and code, and
 * then this class reads the two extra fields.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

public class TGLanguage extends TGLocal implements Parcelable{

    public String nativeName = "";
    public String isoCode = "";

    public TGLanguage(){
    }

    public TGLanguage(Parcel in) {
        super(in);
        nativeName = in.readString();
        isoCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as TGLocal.writeToParcel, which super(in) expects.
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(nativeName);
        dest.writeString(isoCode);
    }

    public static final Parcelable.Creator<TGLanguage> CREATOR = new Creator<TGLanguage>() {
        @Override
        public TGLanguage createFromParcel(Parcel source) {
            return new TGLanguage(source);
        }

        @Override
        public TGLanguage[] newArray(int size) {
            return new TGLanguage[size];
        }
    };
}
