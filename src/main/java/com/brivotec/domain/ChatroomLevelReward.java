/*
 * Builds a chat room level reward from either a server JSON object or a Parcel, and writes it back
 * to a Parcel so it can pass between Android components. Only the five inherited fields used by
 * the reward are carried.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.SortedItem;

import org.json.JSONObject;

/**
 * One reward of a chat room level, kept in SortedItem's fields as LevelRewardViewHolder reads
 * them: code = type, label = image url, tag = title, score = valid days, weight = count.
 */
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
    * Reads the fields in the same order writeToParcel writes them: three strings, then score and
    * weight as ints.
    */
   public ChatroomLevelReward(Parcel parcel) {
      this.code = parcel.readString();
      this.label = parcel.readString();
      this.tag = parcel.readString();
      this.score = parcel.readInt();
      this.weight = parcel.readInt();
   }

   /**
    * Missing keys fall back to org.json defaults, so an absent count gives weight 0.
    */
   public ChatroomLevelReward(JSONObject object) {
      this.code = object.optString("type");
      this.label = object.optString("url");
      this.score = object.optInt("valid_days");
      this.tag = object.optString("title");
      this.weight = object.optInt("count");
   }

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.code);
      parcel.writeString(this.label);
      parcel.writeString(this.tag);
      parcel.writeInt(this.score);
      parcel.writeInt(this.weight);
   }
}
