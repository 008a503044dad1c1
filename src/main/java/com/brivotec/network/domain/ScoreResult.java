/*
 * A parcelable map from int keys to ScoreTag entries, where each tag holds a score and a list of
 * TagText items. Writing the result writes the whole SparseArray, which writes each ScoreTag
 * through its own writeToParcel. Reading reverses this, using ScoreTag's class loader for the
 * values and TagText.CREATOR for the items in each tag.
 */
package com.brivotec.network.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class ScoreResult implements Parcelable {
  public SparseArray<ScoreTag> tags = new SparseArray<>();

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeSparseArray(this.tags);
  }

  public ScoreResult() {
  }

  public ScoreResult(Parcel parcel) {
    // The class loader lets the parcel find the ScoreTag class when it rebuilds each value of the
    // sparse array.
    this.tags = parcel.readSparseArray(ScoreTag.class.getClassLoader());
  }

  public static final Creator<ScoreResult> CREATOR = new Creator<ScoreResult>() {
    @Override
    public ScoreResult createFromParcel(Parcel parcel) {
      return new ScoreResult(parcel);
    }

    @Override
    public ScoreResult[] newArray(int size) {
      return new ScoreResult[size];
    }
  };

  public static class ScoreTag implements Parcelable {
    public static final Creator<ScoreTag> CREATOR = new Creator<ScoreTag>() {
      @Override
      public ScoreTag createFromParcel(Parcel parcel) {
        return new ScoreTag(parcel);
      }

      @Override
      public ScoreTag[] newArray(int size) {
        return new ScoreTag[size];
      }
    };

    public int score = 0;
    public List<TagText> texts = new ArrayList<>();

    public ScoreTag() {
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.score);
      // The score goes first and the list second, matching the read order below. writeTypedList
      // pairs with createTypedArrayList, which rebuilds each TagText through its CREATOR.
      parcel.writeTypedList(this.texts);
    }

    public ScoreTag(Parcel parcel) {
      this.score = parcel.readInt();
      this.texts = parcel.createTypedArrayList(TagText.CREATOR);
    }
  }
}
