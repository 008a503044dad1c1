/*
 * Holds a name, an image URL and an action URL, mapped by Gson annotations from the JSON keys
 * name, image and action_url, and passed between components through a Parcel. The full constructor
 * accepts nulls, while the mask constructor turns chosen arguments into empty strings.
 * writeToParcel and TaillightCreator both use the order name, image, action.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Taillight implements android.os.Parcelable {
    @SerializedName("name")
    private final String name;
    @SerializedName("image")
    private final String imageUrl;
    @SerializedName("action_url")
    private final String actionUrl;
    public static final TaillightCreator CREATOR = new TaillightCreator((DefaultConstructorMarker)null);
    public final String getActionUrl() {
        return this.actionUrl;
    }


    public final String getImageUrl() {
        return this.imageUrl;
    }


    public Taillight() {
        // Mask 7 sets all three bits, so every field becomes "" and the nulls passed here are
        // discarded.
        this((String)null, (String)null, (String)null, 7);
    }

    public Taillight(String name, String imageUrl, String actionUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
    }

    /**
     * Bit 1 defaults the name, bit 2 the image URL and bit 4 the action URL to "". For example,
     * mask 4 keeps the name and image but sets the action URL to "".
     */
    public Taillight(String name, String imageUrl, String actionUrl, int mask) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : imageUrl, (mask & 4) != 0 ? "" : actionUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Taillight) {
                return Intrinsics.areEqual(this.name, ((Taillight) other).name) && Intrinsics.areEqual(this.imageUrl, ((Taillight) other).imageUrl) && Intrinsics.areEqual(this.actionUrl, ((Taillight) other).actionUrl);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int actionUrlHash = 0;
        // Builds a 31-based hash over the name, image URL and action URL, with null counting as 0,
        // which keeps it consistent with equals on the same three fields.
        int nameHash = (this.name != null ? this.name.hashCode() : 0) * 0x1F;
        int imageUrlHash = (nameHash + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 0x1F;
        if (this.actionUrl != null) {
            actionUrlHash = this.actionUrl.hashCode();
        }

        return imageUrlHash + actionUrlHash;
    }

    @Override
    public String toString() {
        return "Taillight(name=" + this.name + ", imageUrl=" + this.imageUrl + ", actionUrl=" + this.actionUrl + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each write is guarded separately; when parcel is null, nothing is written and no
        // exception is thrown.
        if(parcel != null) {
            parcel.writeString(this.name);
        }

        if(parcel != null) {
            parcel.writeString(this.imageUrl);
        }

        if(parcel != null) {
            parcel.writeString(this.actionUrl);
        }
    }

    public static final class TaillightCreator implements Parcelable.Creator {

        /**
         * The marker argument only sets this constructor's signature apart and is ignored.
         */
        public TaillightCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            // Reads the three strings in the writer's order; nulls pass straight through because
            // this constructor has no checks.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Taillight(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Taillight[size];
        }
    }
}
