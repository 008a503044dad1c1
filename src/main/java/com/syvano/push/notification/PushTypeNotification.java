package com.syvano.push.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.syvano.push.PushItem;

/**
 * Push of a feed to everyone ("single_all") or of a new post of a followed user
 * ("follow_update"): the feed's title, text and cover; a tap opens the feed.
 */
public class PushTypeNotification extends BasePushNotification {
    private final String type;

    public PushTypeNotification(String type) {
        this.type = type;
    }

    @Override
    protected boolean isBigPicture() {
        return "single_all".equalsIgnoreCase(type);
    }

    @Override
    protected Intent createTargetIntent(Context context, PushItem item) {
        if (TextUtils.isEmpty(item.feedId)) {
            return super.createTargetIntent(context, item);
        }
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("last_page", "push");
        intent.putExtra("key_feed_id", item.feedId);
        return intent;
    }
}
