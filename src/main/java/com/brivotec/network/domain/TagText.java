/*
 * A parcelable text tag with selected and pinned flags, whose equality and hash depend on the text
 * alone. Only text, selected and pinned go into a parcel, in that order. Every constructor sets
 * label to empty, and kind keeps its default.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class TagText implements Parcelable {
  public String text;
  public boolean selected;
  /**
   * Final, so only a constructor can set it; the parcel constructor restores it from the second
   * byte it reads.
   */
  public final boolean pinned;
  public int kind;
  public String label;

  public TagText() {
    this.label = "";
    this.pinned = false;
  }

  public TagText(boolean pinned) {
    this.label = "";
    this.pinned = pinned;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.text);
    parcel.writeByte(this.selected ? (byte) 1 : 0);
    parcel.writeByte(this.pinned ? (byte) 1 : 0);
  }

  public TagText(Parcel parcel) {
    this.label = "";
    this.text = parcel.readString();
    this.selected = parcel.readByte() != 0;
    this.pinned = parcel.readByte() != 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    TagText tagText = (TagText) obj;
    String text = this.text;
    String otherText = tagText.text;
    // Two tags with the same text are equal even if their flags differ, and two tags with null
    // text are also equal. hashCode agrees with this by hashing the same field and returning 0 for
    // null.
    return text != null ? text.equals(otherText) : otherText == null;
  }

  @Override
  public int hashCode() {
    String text = this.text;
    if (text != null) {
      return text.hashCode();
    }
    return 0;
  }

  public static final Creator<TagText> CREATOR = new Creator<TagText>() {
    @Override
    public TagText createFromParcel(Parcel parcel) {
      return new TagText(parcel);
    }

    @Override
    public TagText[] newArray(int size) {
      return new TagText[size];
    }
  };
}
