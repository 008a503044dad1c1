package com.brivotec.push.domain;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One push message as the app handles it (notification, in-app banner, tap routing, tracking),
 * read from the data Bundle the push SDK delivers. Missing keys read as "" (discard as false).
 * It travels to the screen a tap opens as a Parcelable extra.
 */
public class PushItem implements Parcelable {

    public static final Creator<PushItem> CREATOR = new Creator<PushItem>() {
        @Override
        public PushItem createFromParcel(Parcel in) {
            return new PushItem(in);
        }

        @Override
        public PushItem[] newArray(int size) {
            return new PushItem[size];
        }
    };

    public String pushId = "";
    public String title = "";
    public String type = "";
    public String url = "";
    public String link = "";
    public String deepLink = "";
    public String imageUrl = "";
    public String lang = "";
    public String feedId = "";
    public String feedType = "";
    public String roomId = "";
    public String chatroomId = "";
    public String groupChatId = "";
    public String activityId = "";
    public String trigger = "";
    public String pushType = "";
    public String pushSdk = "";
    /** The server asks not to show this push. */
    public boolean discard;
    /** The item was read to be shown as a notification (false: only routed or tracked). */
    public boolean notify;

    public PushItem() {
    }

    protected PushItem(Parcel in) {
        pushId = in.readString();
        title = in.readString();
        type = in.readString();
        url = in.readString();
        link = in.readString();
        deepLink = in.readString();
        imageUrl = in.readString();
        lang = in.readString();
        feedId = in.readString();
        feedType = in.readString();
        roomId = in.readString();
        chatroomId = in.readString();
        groupChatId = in.readString();
        activityId = in.readString();
        trigger = in.readString();
        pushType = in.readString();
        pushSdk = in.readString();
        discard = in.readByte() != 0;
        notify = in.readByte() != 0;
    }

    public static PushItem fromBundle(Bundle bundle, boolean notify) {
        PushItem item = new PushItem();
        item.notify = notify;
        if (bundle == null) {
            return item;
        }
        item.pushId = bundle.getString("push_id", "");
        item.title = bundle.getString("title", "");
        item.type = bundle.getString("type", "");
        item.url = bundle.getString("url", "");
        item.link = bundle.getString("link", "");
        item.deepLink = bundle.getString("deep_link", "");
        item.imageUrl = bundle.getString("image_url", "");
        item.lang = bundle.getString("lang", "");
        item.feedId = bundle.getString("feed_id", "");
        item.feedType = bundle.getString("feed_type", "");
        item.roomId = bundle.getString("room_id", "");
        item.chatroomId = bundle.getString("chatroom_id", "");
        item.groupChatId = bundle.getString("group_chat_id", "");
        item.activityId = bundle.getString("activity_id", "");
        item.trigger = bundle.getString("trigger", "");
        item.pushType = bundle.getString("push_type", "");
        item.pushSdk = bundle.getString("push_sdk", "");
        Object discard = bundle.get("discard");
        item.discard = discard instanceof Boolean ? (Boolean) discard : "true".equals(String.valueOf(discard));
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushId);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(link);
        dest.writeString(deepLink);
        dest.writeString(imageUrl);
        dest.writeString(lang);
        dest.writeString(feedId);
        dest.writeString(feedType);
        dest.writeString(roomId);
        dest.writeString(chatroomId);
        dest.writeString(groupChatId);
        dest.writeString(activityId);
        dest.writeString(trigger);
        dest.writeString(pushType);
        dest.writeString(pushSdk);
        dest.writeByte((byte) (discard ? 1 : 0));
        dest.writeByte((byte) (notify ? 1 : 0));
    }
}
