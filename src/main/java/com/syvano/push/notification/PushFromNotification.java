package com.syvano.push.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.milavia.video.mvp.notification.NotificationActivity;
import com.syvano.push.PushItem;

/**
 * Push about another user's action on the user's content or account ("follow", "fav", "share",
 * "system"): the user's name and avatar with the message; a tap opens the notification list.
 */
public class PushFromNotification extends BasePushNotification {

    @Override
    protected String getTitle(PushItem item) {
        return TextUtils.isEmpty(item.authorName) ? item.title : item.authorName;
    }

    @Override
    protected String getPictureUrl(PushItem item) {
        return TextUtils.isEmpty(item.authorImage) ? item.sideUrl : item.authorImage;
    }

    @Override
    protected Intent createTargetIntent(Context context, PushItem item) {
        return new Intent(context, NotificationActivity.class);
    }
}
