package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.SortedItem;

import org.json.JSONObject;

public class ChatroomLevelReward extends SortedItem implements Parcelable {
   public static final Creator<ChatroomLevelReward> CREATOR = new Creator() {
      public ChatroomLevelReward createFromParcel(Parcel parcel) {
         return new ChatroomLevelReward(parcel);
      }

      public ChatroomLevelReward[] newArray(int size) {
         return new ChatroomLevelReward[size];
      }
   };

   public ChatroomLevelReward() {
   }

   /**
    * Fields are read in exactly the order writeToParcel writes them. Note that title comes before
    * validDays here, unlike in the JSON constructor.
    */
   public ChatroomLevelReward(Parcel parcel) {
      this.type = parcel.readString();
      this.url = parcel.readString();
      this.title = parcel.readString();
      this.validDays = parcel.readInt();
      this.count = parcel.readInt();
   }

   /**
    * A missing key falls back to "" for strings and 0 for ints, so a partial object still builds
    * without throwing.
    */
   public ChatroomLevelReward(JSONObject object) {
      this.type = object.optString("type");
      this.url = object.optString("url");
      this.validDays = object.optInt("valid_days");
      this.title = object.optString("title");
      this.count = object.optInt("count");
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.type);
      parcel.writeString(this.url);
      parcel.writeString(this.title);
      parcel.writeInt(this.validDays);
      parcel.writeInt(this.count);
   }
}
