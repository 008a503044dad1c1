/*
 * Carries one card's user, title, subtitle, image address and selection flag across a Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so both
 * sides must change together.
 */
package com.syvano.audio;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvano.TGUser;

public class AudioSocialCard implements Parcelable {
    public TGUser user;
    public String title;
    public String subtitle;
    public String imageUrl;
    public boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    public AudioSocialCard() {
    }

    public AudioSocialCard(Parcel in) {
        // The user is read with TGUser's class loader, so the platform can find that type's
        // creator when it rebuilds the nested object.
        this.user = in.readParcelable(TGUser.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
        this.imageUrl = in.readString();
        // The flag travels as an int: true is written as 1, and any positive value reads back as
        // true.
        this.selected = in.readInt() > 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.selected ? 1 : 0);
    }

    /**
     * The platform uses CREATOR to rebuild cards, and it hands each Parcel to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AudioSocialCard> CREATOR = new Parcelable.Creator<AudioSocialCard>() {

        @Override
        public AudioSocialCard createFromParcel(Parcel source) {
            return new AudioSocialCard(source);
        }


        @Override
        public AudioSocialCard[] newArray(int size) {
            return new AudioSocialCard[size];
        }
    };
}
