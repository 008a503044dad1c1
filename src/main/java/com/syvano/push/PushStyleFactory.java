/*
 * Picks the notification builder for a push type string, ignoring case. Unknown types return null,
 * so callers must check for null before showing anything. A null typeStr throws a
 * NullPointerException.
 */
package com.syvano.push;

import com.syvano.push.notification.BasePushNotification;
import com.syvano.push.notification.CommentPushNotification;
import com.syvano.push.notification.NewsPushNotification;
import com.syvano.push.notification.PushFromNotification;
import com.syvano.push.notification.PushTypeNotification;
import com.syvano.push.notification.UserPushNotification;

/**
 * 根据推送类型创建对应的推送通知
 */

public class PushStyleFactory {
    public static BasePushNotification create(String typeStr) {
        // Only this group receives the type string; for example, "FOLLOW_UPDATE" builds a
        // PushTypeNotification given that exact text. The other branches take no arguments.
        if (typeStr.equalsIgnoreCase("single_all") || typeStr.equalsIgnoreCase("follow_update")) {
            return new PushTypeNotification(typeStr);
        } else if (typeStr.equalsIgnoreCase("sys_inform")) {
            return new NewsPushNotification();
        } else if (typeStr.equalsIgnoreCase("follow") || typeStr.equalsIgnoreCase("fav") || typeStr.equalsIgnoreCase("share") || typeStr.equalsIgnoreCase("system")) {
            return new PushFromNotification();
        } else if (typeStr.equalsIgnoreCase("comment_v2") || typeStr.equalsIgnoreCase("comment_on_feed") || typeStr.equalsIgnoreCase("comment_on_main_comment") || typeStr.equalsIgnoreCase("comment_on_sub_comment")) {
            return new CommentPushNotification();
        } else if (typeStr.equalsIgnoreCase("story_fav")) {
            return new UserPushNotification();
        }
        return null;
    }
}
