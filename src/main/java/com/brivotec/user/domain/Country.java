package com.brivotec.user.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Locale;

/**
 * A country as the profile, language and room screens show it: its name, ISO 3166 two-letter
 * code (e.g. "IN") and numeric code (e.g. 356), and the picture of its flag.
 */
public class Country implements Parcelable {

    /** Where the flag pictures are served, one PNG per lower-case ISO code (in.png ...). */
    public static final String FLAG_BASE_URL = "https://static.app.example/flags/";

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    public String name;
    public String code;
    public int numericCode;

    public Country(String name, String code) {
        this(name, code, 0);
    }

    public Country(String name, String code, int numericCode) {
        this.name = name;
        this.code = code;
        this.numericCode = numericCode;
    }

    protected Country(Parcel in) {
        name = in.readString();
        code = in.readString();
        numericCode = in.readInt();
    }

    public String getCode() {
        return code;
    }

    /** The flag picture of this country, "" without a code. */
    public String getFlagUrl() {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        return FLAG_BASE_URL + code.toLowerCase(Locale.US) + ".png";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeInt(numericCode);
    }
}
