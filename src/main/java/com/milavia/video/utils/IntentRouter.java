package com.milavia.video.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.milavia.video.mvp.notification.NotificationActivity;

/**
 * Routes what the main screen was opened with: a push whose type (key_push_type) is about the
 * user's content or account (follow, like, share, comment, story like, system) opens the
 * notification list; other launches stay on the home screen.
 */
public final class IntentRouter {

    private IntentRouter() {
    }

    public static void handleIntent(Activity activity, Intent intent) {
        if (activity == null || activity.isFinishing() || intent == null) {
            return;
        }
        String pushType = intent.getStringExtra("key_push_type");
        if (TextUtils.isEmpty(pushType)) {
            return;
        }
        if (pushType.startsWith("comment") || "follow".equals(pushType) || "fav".equals(pushType)
                || "share".equals(pushType) || "system".equals(pushType) || "story_fav".equals(pushType)) {
            activity.startActivity(new Intent(activity, NotificationActivity.class));
        }
    }
}
