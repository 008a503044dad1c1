/*
 * Holds a language choice (code, display name, selected flag) that can be passed through a Parcel;
 * writeToParcel and the Parcel constructor handle the same three fields in the same order.
 */
package com.brivotec.user.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class Language implements Parcelable {

    public String code = "";
    public String name = "";
    public boolean selected = false;

    public Language() {
    }

    public Language(Parcel in) {
        code = in.readString();
        name = in.readString();
        // selected is carried as a single byte here, whereas Badge and User encode booleans as
        // ints; reader and writer must keep the same width.
        selected = in.readByte() != 0;
    }

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel in) {
            return new Language(in);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
