/*
 * A flag saying whether language choice is on, plus the list of languages to offer. Each Language
 * holds a code, a display name and a selected mark. Language equality and hashing use code and
 * name only. The list is parceled as a typed list, so each element is rebuilt through
 * Language.CREATOR.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AlaskaLanguage implements Parcelable {
    public boolean enabled;
    /**
     * Empty rather than null for new instances; unparceling replaces it with the list read from
     * the parcel.
     */
    public List<Language> languages = new ArrayList<>();

    public AlaskaLanguage() {
    }

    public AlaskaLanguage(Parcel in) {
        this.enabled = in.readByte() != 0;
        // Pairs with writeTypedList below.
        this.languages = in.createTypedArrayList(Language.CREATOR);
    }

    public static final Creator<AlaskaLanguage> CREATOR = new Creator<AlaskaLanguage>() {
        @Override
        public AlaskaLanguage createFromParcel(Parcel in) {
            return new AlaskaLanguage(in);
        }

        @Override
        public AlaskaLanguage[] newArray(int size) {
            return new AlaskaLanguage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeTypedList(this.languages);
    }

    public static class Language implements Parcelable {
        public String code = "";
        public String name = "";
        /**
         * Not written to the parcel and not used by equals, so an unparceled copy starts as false
         * and two entries that differ only here are equal.
         */
        public boolean selected = false;

        public Language() {
        }

        public Language(Parcel in) {
            this.code = in.readString();
            this.name = in.readString();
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
            dest.writeString(this.code);
            dest.writeString(this.name);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Language language = (Language) o;

            // Null-safe comparison: a null code equals only another null code; name is then
            // compared the same way.
            if (code != null ? !code.equals(language.code) : language.code != null) {
                return false;
            }

            return name != null ? name.equals(language.name) : language.name == null;
        }

        @Override
        public int hashCode() {
            // Combines both fields as 31 * code hash + name hash, with 0 standing for null, so
            // equal languages hash equal.
            int result = code != null ? code.hashCode() : 0;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            return result;
        }
    }
}
