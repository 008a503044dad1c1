/*
 * Holds two integer counts, daily and family, filled from JSON keys of the same names and carried
 * through a Parcel as two ints in that order. @Keep keeps the class from being removed or renamed
 * by code shrinking.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Unclaimed implements Parcelable {
    @SerializedName("daily")
    public int daily;
    @SerializedName("family")
    public int family;

    /**
     * The only constructor reads from a Parcel, reading daily before family to mirror
     * writeToParcel.
     */
    public Unclaimed(Parcel in) {
        this.daily = in.readInt();
        this.family = in.readInt();
    }

    public static final Creator<Unclaimed> CREATOR = new Creator<Unclaimed>() {
        @Override
        public Unclaimed createFromParcel(Parcel in) {
            return new Unclaimed(in);
        }

        @Override
        public Unclaimed[] newArray(int size) {
            return new Unclaimed[size];
        }
    };

    public int getDaily() {
        return daily;
    }

    public void setDaily(int daily) {
        this.daily = daily;
    }

    public int getFamily() {
        return family;
    }

    public void setFamily(int family) {
        this.family = family;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.daily);
        dest.writeInt(this.family);
    }
}
