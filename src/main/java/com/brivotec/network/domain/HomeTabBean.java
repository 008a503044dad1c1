/*
 * A home screen tab with a name, title and selected flag, holding a list of country sub-tabs. Both
 * levels are Parcelable. The outer tab writes its country tabs as a typed list, so each one is
 * rebuilt through HomeCountryTabBean.CREATOR. The read and write order must stay in step at both
 * levels.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HomeTabBean implements Parcelable {

    public String name="";

    public String title="";

    public boolean selected;

    /**
     * Empty rather than null for new instances; unparceling replaces it with the list read from
     * the parcel.
     */
    public List<HomeCountryTabBean> countryTabs =new ArrayList<>();

    public HomeTabBean(){

    }

    public HomeTabBean(Parcel in) {
        // Order: name, title, selected as a byte, then the country tab list.
        name = in.readString();
        title = in.readString();
        selected = in.readByte()!=0;
        // Pairs with writeTypedList in writeToParcel.
        countryTabs = in.createTypedArrayList(HomeCountryTabBean.CREATOR);

    }

    public static final Creator<HomeTabBean> CREATOR = new Creator<HomeTabBean>() {
        @Override
        public HomeTabBean createFromParcel(Parcel in) {
            return new HomeTabBean(in);
        }

        @Override
        public HomeTabBean[] newArray(int size) {
            return new HomeTabBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        // 1 for true and 0 for false, read back with != 0.
        dest.writeByte((byte) ( selected? 1 : 0));
        dest.writeTypedList(countryTabs);
    }


    public static class HomeCountryTabBean implements Parcelable {

        public String countryCode = "";

        public String name = "";

        public String icon = "";

        public boolean selected;

        public HomeCountryTabBean() {

        }

        /**
         * Order: countryCode, name, icon, then selected as a byte.
         */
        public HomeCountryTabBean(Parcel in) {
            countryCode = in.readString();
            name = in.readString();
            icon = in.readString();
            selected = in.readByte() != 0;
        }

        public static final Creator<HomeCountryTabBean> CREATOR = new Creator<HomeCountryTabBean>() {
            @Override
            public HomeCountryTabBean createFromParcel(Parcel in) {
                return new HomeCountryTabBean(in);
            }

            @Override
            public HomeCountryTabBean[] newArray(int size) {
                return new HomeCountryTabBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(countryCode);
            dest.writeString(name);
            dest.writeString(icon);
            dest.writeByte((byte) ( selected? 1 : 0));
        }
    }
}
