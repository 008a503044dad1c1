/*
 * Holds one sound effect's audio url, display name and image url, and lets it be passed in an
 * Android Parcel. writeToParcel and the Parcel constructor both use the order url, name, imageUrl,
 * and they must stay in step. CREATOR rebuilds instances and arrays from that layout.
 */
package com.brivotec.chat.chatroom.panel.soundeffect.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class SoundEffect implements Parcelable {

  public String url = "";

  public String name = "";

  public String imageUrl = "";

  public SoundEffect() {

  }

  public SoundEffect(Parcel in) {
    url = in.readString();
    name = in.readString();
    imageUrl = in.readString();
  }

  public SoundEffect(String url, String name, String imageUrl) {
    this.url = url;
    this.name = name;
    this.imageUrl = imageUrl;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeString(name);
    dest.writeString(imageUrl);
  }

  public static final Creator<SoundEffect> CREATOR = new Creator<SoundEffect>() {
    @Override
    public SoundEffect createFromParcel(Parcel in) {
      return new SoundEffect(in);
    }

    @Override
    public SoundEffect[] newArray(int size) {
      return new SoundEffect[size];
    }
  };
}
