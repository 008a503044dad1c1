/*
 * Describes one audio template by key, name, description, icon, extra and url, and moves it across
 * a Parcel. Both Parcel sides carry the six strings in the same order. Equality rests only on the
 * key: two templates match when they share a non-empty key, whatever their other fields hold.
 */
package com.syvano.audio;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syvano.TGUser;

public class AudioTemplate implements Parcelable {
    /**
     * These fields start as empty strings, while extra starts as null. A template whose key stays
     * empty is equal only to itself.
     */
    public String key = "";
    public String name = "";
    public String description = "";

    public String icon = "";
    public String extra;

    public String url = "";

    public AudioTemplate() {
        new TGUser();
    }

    public AudioTemplate(Parcel parcel) {
        new TGUser();
        this.key = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.icon = parcel.readString();
        // Extra may be null here, and the Parcel string calls carry a null through unchanged.
        this.extra = parcel.readString();
        this.url = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AudioTemplate) {
            // An empty or null key never matches another instance. For example, two templates with
            // key "" are unequal even though their keys are equal strings.
            return !TextUtils.isEmpty(this.key) && this.key.equals(((AudioTemplate) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Templates with the same non-empty key are equal, so they must share a hash.
        return TextUtils.isEmpty(this.key) ? super.hashCode() : this.key.hashCode();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must stay in step with the reads in the Parcel constructor, or fields
        // land in the wrong slots.
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.icon);
        dest.writeString(this.extra);
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<AudioTemplate> CREATOR = new Parcelable.Creator<AudioTemplate>() {

        @Override
        public AudioTemplate createFromParcel(Parcel source) {
            return new AudioTemplate(source);
        }


        @Override
        public AudioTemplate[] newArray(int size) {
            return new AudioTemplate[size];
        }
    };
}
