/*
 * Holds a wish tied to a gift, with progress counts, a status string, and top-sender and owner
 * details, all parcelled field by field. Identity rests on the numeric id alone, since equals and
 * hashCode both use only it. toString renders JSON text rather than a field dump, nesting the
 * top-sender and owner objects only when their ids are present.
 */
package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.parser.AppUtils;

import org.json.JSONObject;

public class Wish implements Parcelable {
    public int id;
    public int giftId;
    public int giftCount;
    public int completeCount;
    public String giftIcon = "";
    public String wishTitle = "";
    public String status = "";
    /**
     * reserved travels through the Parcel but is left out of the JSON that toString builds.
     */
    public int reserved;
    public String topSenderUserId = "";
    public String topSenderAvatar = "";
    public int topCount;
    public String ownerId = "";
    public String ownerName = "";
    public String ownerAvatar = "";


    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof Wish)) {
            return false;
        }

        // Only the other wish's id is checked for being positive, but because the ids must then
        // match, equality needs both ids positive and equal. For example, two wishes with id 7 are
        // equal whatever their other fields hold, while ids of 0 or below never match.
        int id = ((Wish) obj).id;
        if (!(id > 0)) {
            return false;
        }

        return this.id == id;
    }


    @NonNull
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        AppUtils.putJsonSafely(jsonObject, "id", id);
        AppUtils.putJsonSafely(jsonObject, "gift_id", giftId);
        AppUtils.putJsonSafely(jsonObject, "gift_count", giftCount);
        AppUtils.putJsonSafely(jsonObject, "gift_icon", giftIcon);
        AppUtils.putJsonSafely(jsonObject, "wish_title", wishTitle);
        AppUtils.putJsonSafely(jsonObject, "status", status);
        AppUtils.putJsonSafely(jsonObject, "complete_count", completeCount);

        // TextUtils.isEmpty is true for null or "", so the top_sender object, with its avatar and
        // count, is added only when a sender id is set.
        if (!TextUtils.isEmpty(topSenderUserId)) {
            JSONObject topUserJson = new JSONObject();
            AppUtils.putJsonSafely(topUserJson, "user_id", topSenderUserId);
            AppUtils.putJsonSafely(topUserJson, "avatar", topSenderAvatar);
            AppUtils.putJsonSafely(topUserJson, "top_count", topCount);
            AppUtils.putJsonSafely(jsonObject, "top_sender", topUserJson);
        }

        // The owner follows the same rule: wish_owner appears only when ownerId is non-empty.
        if (!TextUtils.isEmpty(ownerId)) {
            JSONObject ownerJson = new JSONObject();
            AppUtils.putJsonSafely(ownerJson, "id", ownerId);
            AppUtils.putJsonSafely(ownerJson, "avatar", ownerAvatar);
            AppUtils.putJsonSafely(ownerJson, "name", ownerName);
            AppUtils.putJsonSafely(jsonObject, "wish_owner", ownerJson);
        }

        return jsonObject.toString();
    }

    public Wish() {

    }

    public boolean isDone() {
        // Calling equals on the literal makes this return false rather than throw when status is
        // null.
        return "done".equals(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The read order differs from the declaration order and must match writeToParcel exactly, with
     * reserved last.
     */
    public Wish(Parcel in) {
        id = in.readInt();
        giftId = in.readInt();
        giftCount = in.readInt();
        completeCount = in.readInt();
        giftIcon = in.readString();
        wishTitle = in.readString();
        status = in.readString();
        topSenderUserId = in.readString();
        topSenderAvatar = in.readString();
        topCount = in.readInt();
        ownerId = in.readString();
        ownerName = in.readString();
        ownerAvatar = in.readString();
        reserved = in.readInt();
    }

    public static final Creator<Wish> CREATOR = new Creator<Wish>() {
        @Override
        public Wish createFromParcel(Parcel in) {
            return new Wish(in);
        }

        @Override
        public Wish[] newArray(int size) {
            return new Wish[size];
        }
    };

    @Override
    public int hashCode() {
        // Uses the id directly, matching equals, so equal wishes always share a hash.
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(giftId);
        dest.writeInt(giftCount);
        dest.writeInt(completeCount);
        dest.writeString(giftIcon);
        dest.writeString(wishTitle);
        dest.writeString(status);
        dest.writeString(topSenderUserId);
        dest.writeString(topSenderAvatar);
        dest.writeInt(topCount);
        dest.writeString(ownerId);
        dest.writeString(ownerName);
        dest.writeString(ownerAvatar);
        dest.writeInt(reserved);
    }
}
