/*
 * A notification message with an optional TGUser sender, which is Parcelable and sorts by
 * timestamp. writeToParcel and the Parcel constructor handle the twelve fields in the same order,
 * with the sender nested through writeParcelable. A static set holds four type strings and is
 * filled once when the class loads.
 */
package com.syvano;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brivotec.user.domain.User;

import java.util.HashSet;
import java.util.Set;

public class UserNotification implements Parcelable, Comparable{

    /**
     * Filled by the static block below, so it holds its four entries from class initialization on.
     */
    public static final Set<String> TYPES = new HashSet<>();

    public String type = "";
    public String title = "";
    public String content = "";

    public TGUser sender;

    public int state = 0;
    public String imageUrl = "";
    public String actionUrl = "";
    public String buttonText = "";
    public String extra = "";
    public long timestamp;
    public String tag = "";
    public String detail = "";

    static {
        TYPES.add("text");
        TYPES.add("image");
        TYPES.add("image_text");
        TYPES.add("big_image_text");
    }

    public UserNotification() {

    }

    public UserNotification(Parcel in) {
        type = in.readString();
        title = in.readString();
        content = in.readString();
        // The Parcel records the sender's class name, which readParcelable uses to find
        // TGUser.CREATOR; a null sender reads back as null.
        sender = in.readParcelable(User.class.getClassLoader());
        state = in.readInt();
        imageUrl = in.readString();
        actionUrl = in.readString();
        buttonText = in.readString();
        extra = in.readString();
        timestamp = in.readLong();
        tag = in.readString();
        detail = in.readString();
    }

    public static final Creator<UserNotification> CREATOR = new Creator<UserNotification>() {
        @Override
        public UserNotification createFromParcel(Parcel in) {
            return new UserNotification(in);
        }

        @Override
        public UserNotification[] newArray(int size) {
            return new UserNotification[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(content);
        // Unlike TGUser's nested writes, this passes the incoming flags on.
        dest.writeParcelable(sender, flags);
        dest.writeInt(state);
        dest.writeString(imageUrl);
        dest.writeString(actionUrl);
        dest.writeString(buttonText);
        dest.writeString(extra);
        dest.writeLong(timestamp);
        dest.writeString(tag);
        dest.writeString(detail);
    }

    @Override
    public int compareTo(@NonNull Object another) {
        UserNotification other = (UserNotification) another;
        if(this.timestamp > other.timestamp){
            return 1;
        }else if(this.timestamp == other.timestamp){
            return 0;
        }
        return -1;
    }
}
