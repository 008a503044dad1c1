package com.brivotec.push.domain;

import android.os.Bundle;

/**
 * One push message as the app handles it (notification, in-app banner, tap routing, tracking),
 * read from the data Bundle the push SDK delivers. Missing keys read as "" (discard as false).
 */
public class PushItem {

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
}
