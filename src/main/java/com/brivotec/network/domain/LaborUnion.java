/*
 * A link entry with a type, title, icon and url. The settingTab and profileTab flags are not
 * written to the parcel. When an entry is read from one, the flags are worked out from type
 * instead. Equality and hashing use the four strings only.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class LaborUnion implements Parcelable {
    public String type = "";
    public String title = "";
    public String icon = "";
    public String link = "";

    public boolean settingTab;
    public boolean profileTab;

    public LaborUnion() {
    }


    /**
     * Reads in the order writeToParcel writes: type, title, icon, link.
     */
    public LaborUnion(Parcel in) {
        this.type = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
        this.link = in.readString();
        // An exact, case-sensitive match: "profile" sets profileTab, "setting" sets settingTab,
        // and any other type leaves both false.
        this.profileTab = type.equals("profile");
        this.settingTab = type.equals("setting");

    }

    public static final Creator<LaborUnion> CREATOR = new Creator<LaborUnion>() {
        @Override
        public LaborUnion createFromParcel(Parcel in) {
            return new LaborUnion(in);
        }

        @Override
        public LaborUnion[] newArray(int size) {
            return new LaborUnion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.link);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LaborUnion laborUnion = (LaborUnion) o;

        // All four strings must match, and Objects.hash uses the same four, so equal entries hash
        // equal.
        if (!type.equals(laborUnion.type)) return false;
        if (!title.equals(laborUnion.title)) return false;
        if (!icon.equals(laborUnion.icon)) return false;
        return link.equals(laborUnion.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, title, icon, link);
    }
}
