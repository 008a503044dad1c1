/*
 * Holds one incoming friend request: message, sender and receiver, creation time, remark, reason,
 * tags and attached gifts. Gifts cross the Parcel as one JSON array string built with
 * ChatRoomMenuHelper, while the other fields are written directly. The Parcel constructor reads
 * them back in write order.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.parser.AppUtils;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class NewFriendRequest implements Parcelable {
   public static final Creator<NewFriendRequest> CREATOR = new Creator() {
      public NewFriendRequest createFromParcel(Parcel parcel) {
         return new NewFriendRequest(parcel);
      }

      public NewFriendRequest[] newArray(int size) {
         return new NewFriendRequest[size];
      }
   };
   public long createTime;
   public List<Gift> giftList;
   public String message = "";
   public String reason = "";
   public User receiver;
   public String remark = "";
   public User sender;
   public List<String> tagList;

   /**
    * Always leaves giftList non-null: it starts as an empty list and gains each gift as it parses.
    */
   public NewFriendRequest(Parcel parcel) {
      this.message = parcel.readString();
      this.sender = (User)parcel.readParcelable(User.class.getClassLoader());
      this.receiver = (User)parcel.readParcelable(User.class.getClassLoader());
      this.createTime = parcel.readLong();
      this.remark = parcel.readString();
      this.reason = parcel.readString();
      this.tagList = parcel.createStringArrayList();
      String giftsJson = parcel.readString();
      ArrayList<Gift> gifts = new ArrayList<>();

      try {
         JSONArray array = new JSONArray(giftsJson);

         // If parsing fails part way, the exception is printed and the gifts added before it are
         // kept.
         for(int index = 0; index < array.length(); ++index) {
            gifts.add(ChatRoomMenuHelper.giftFromJson(array.optString(index)));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.giftList = gifts;
   }

   /**
    * Leaves the users, tagList, giftList and createTime at their Java defaults; only message,
    * reason and remark start empty.
    */
   public NewFriendRequest() {
   }

   public int describeContents() {
      return 0;
   }

   public boolean hasGifts() {
      return AppUtils.isNotEmptyCollection(this.giftList);
   }

   public boolean hasTags() {
      return AppUtils.isNotEmptyCollection(this.tagList);
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.message);
      parcel.writeParcelable(this.sender, flags);
      parcel.writeParcelable(this.receiver, flags);
      parcel.writeLong(this.createTime);
      parcel.writeString(this.remark);
      parcel.writeString(this.reason);
      parcel.writeStringList(this.tagList);
      String giftsJson;
      // When AppUtils reports no gifts, this writes "[]", which the reader parses into an empty
      // list.
      if (AppUtils.isNotEmptyCollection(this.giftList)) {
         JSONArray array = new JSONArray();

         for (Gift gift : this.giftList) {
            // Each gift becomes its JSON form and is added as one array element.
            array.put(ChatRoomMenuHelper.giftToJson(gift));
         }

         giftsJson = array.toString();
      } else {
         giftsJson = "[]";
      }

      parcel.writeString(giftsJson);
   }
}
