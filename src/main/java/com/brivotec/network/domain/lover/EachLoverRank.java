/*
 * A parcelable ranking entry holding a rank, a long heat value, an optional User and a nickname,
 * written and read in that field order.
 */
package com.brivotec.network.domain.lover;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivotec.user.domain.User;

public class EachLoverRank implements Parcelable {
  public int rank;
  public long heat;
  @Nullable
  public User user;
  public String nickname;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.rank);
    parcel.writeLong(this.heat);
    // writeParcelable accepts a null user and records it, so readParcelable returns null for it;
    // this is why the field is marked Nullable.
    parcel.writeParcelable(this.user, flags);
    parcel.writeString(this.nickname);
  }

  public EachLoverRank() {
  }

  public EachLoverRank(Parcel parcel) {
    this.rank = parcel.readInt();
    this.heat = parcel.readLong();
    // User's class loader lets the parcel create the nested User object.
    this.user = parcel.readParcelable(User.class.getClassLoader());
    this.nickname = parcel.readString();
  }

  public static final Creator<EachLoverRank> CREATOR = new Creator<EachLoverRank>() {
    @Override
    public EachLoverRank createFromParcel(Parcel parcel) {
      return new EachLoverRank(parcel);
    }

    @Override
    public EachLoverRank[] newArray(int size) {
      return new EachLoverRank[size];
    }
  };
}
