/*
 * A name and code pair that can travel in a Parcel; subclasses call the Parcel constructor first
 * so it consumes these two strings, and then they read their own fields.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

public class TGLocal implements Parcelable{

    public String name = "";
    public String code = "";

    public TGLocal(){
    }

    public TGLocal(Parcel in) {
        // readString returns null when null was written, so these can be null despite their
        // empty-string initializers.
        name = in.readString();
        code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
    }

    public static final Parcelable.Creator<TGLocal> CREATOR = new Creator<TGLocal>() {
        @Override
        public TGLocal createFromParcel(Parcel source) {
            return new TGLocal(source);
        }

        @Override
        public TGLocal[] newArray(int size) {
            return new TGLocal[size];
        }
    };
}
