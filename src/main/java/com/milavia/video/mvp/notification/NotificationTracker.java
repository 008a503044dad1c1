/*
 * Keeps a static, in-memory list of titles for items opened in the list and sets count to 1 on
 * matching items in newly loaded pages, so locally read items still appear read after a refresh.
 * The list lasts as long as the process and is filled by recordReported.
 */
package com.milavia.video.mvp.notification;

import com.syvano.utils.CollectionUtils;
import com.syvano.NotificationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers notifications that were read locally and marks them read in fresh results.
 */
public class NotificationTracker {
    private static List<String> reportedIds = new ArrayList<>();
    private static final NotificationTracker instance = new NotificationTracker();

    private NotificationTracker() {
    }

    public static NotificationTracker getInstance() {
        return instance;
    }

    /**
     * Compares each stored title with every item's title and flips only items still at count 0. A
     * given callback receives the flipped items, possibly none; with no callback nothing is
     * collected.
     */
    public void markAsRead(List<NotificationInfo> content, UnreadCallback callback) {
        List<NotificationInfo> needToReport = null;
        if (callback != null) {
            needToReport = new ArrayList<>();
        }
        if (CollectionUtils.isNotEmpty(content)) {
            for (int i = 0; i < reportedIds.size(); i++) {
                String id = reportedIds.get(i);
                for (int k = 0; k < content.size(); k++) {
                    NotificationInfo info = content.get(k);
                    if (id.equals(info.title) && info.count == 0) {
                        info.count = 1;
                        if (needToReport != null) {
                            needToReport.add(info);
                        }
                    }
                }
            }
        }

        if (callback != null) {
            callback.onResult(needToReport);
        }
    }

    public boolean recordReported(NotificationInfo item) {
        if (item == null) {
            return false;
        }

        if (!reportedIds.contains(item.title)) {
            reportedIds.add(item.title);
            return true;
        }
        return false;
    }
}
