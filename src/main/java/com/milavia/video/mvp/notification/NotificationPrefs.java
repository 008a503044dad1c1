/*
 * Wraps a preference store named user-notification, opened with the application instance, as a
 * singleton created when the class loads. The like, share and comment switches default to true
 * when never written, and the follow count defaults to 0.
 */
package com.milavia.video.mvp.notification;

import com.milavia.video.app.AlaskaApp;
import com.brivotec.utils.UiHelpers.PreferenceStore;

public class NotificationPrefs extends PreferenceStore {
    private static NotificationPrefs instance = new NotificationPrefs();
    private NotificationPrefs() {
        super(AlaskaApp.getInstance(), "user-notification");
    }

    public static NotificationPrefs getInstance() {
        return instance;
    }

    public void setFollowCount(int followCount) {
        putInt("follow_count", followCount);
    }

    public void setLikeNotify(boolean like) {
        putBoolean("like_notify", like);
    }

    public void setVisitCount(int visitCount) {
        putInt("visit_count", visitCount);
    }

    public void setShareNotify(boolean share) {
        putBoolean("share_notify", share);
    }

    public boolean isLikeNotify() {
        return getBoolean("like_notify", true);
    }

    public void setStoryLikeCount(int storyLikeCount) {
        putInt("story_like_count", storyLikeCount);
    }

    public void setCommentNotify(boolean comment) {
        putBoolean("comment_notify", comment);
    }

    public boolean isShareNotify() {
        return getBoolean("share_notify", true);
    }

    /**
     * Writes the same like_notify key as setLikeNotify, so either call changes what isLikeNotify
     * returns.
     */
    public void updateLikeNotify(boolean like) {
        putBoolean("like_notify", like);
    }

    public boolean isCommentNotify() {
        return getBoolean("comment_notify", true);
    }

    public int getFollowCount() {
        return getInt("follow_count", 0);
    }

}
