/*
 * Receives the items that markAsRead has just switched from unread to read.
 */
package com.milavia.video.mvp.notification;

import com.syvano.NotificationInfo;

import java.util.List;

public interface UnreadCallback {
    void onResult(List<NotificationInfo> unreadItems);
}
