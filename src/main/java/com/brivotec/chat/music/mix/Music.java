/*
 * Holds one music entry (id, title, artist, path) that can be passed between Android components as
 * a Parcel. Equality and hashing use musicId alone, so lists and sets treat two entries with the
 * same id as one item even when their other fields differ.
 */
package com.brivotec.chat.music.mix;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class Music implements Parcelable {

    public String musicId;
    public String title;
    public String artist;
    public String path;
    /**
     * Neither flag is written by writeToParcel, so an entry rebuilt from a Parcel starts with both
     * set to false.
     */
    public transient boolean isPlaying;
    public transient boolean isSelected;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Music) {
            // With a null musicId, this entry equals no other object except itself.
            return this.musicId != null && this.musicId.equals(((Music) obj).musicId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A non-empty musicId gives a value-based hash. An empty or null one hashes to 0,
        // so entries that compare equal always share a hash.
        return TextUtils.isEmpty(musicId) ? 0 : musicId.hashCode();
    }

    /**
     * Fields start as empty strings rather than null, so two fresh entries compare equal and both
     * hash to 0.
     */
    public Music() {
        musicId = "";
        title = "";
        artist = "";
        path = "";
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other shifts every field.
     */
    public Music(Parcel in) {
        this.musicId = in.readString();
        this.title = in.readString();
        this.artist = in.readString();
        this.path = in.readString();
    }

    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.musicId);
        dest.writeString(this.title);
        dest.writeString(this.artist);
        dest.writeString(this.path);
    }
}
