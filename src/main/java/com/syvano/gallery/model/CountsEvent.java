package com.syvano.gallery.model;

/**
 * EventBus event with the notification counters of the signed-in user (unread notifications, new
 * followers, visits, story likes); skipUpdate leaves the stored counters untouched.
 */
public class CountsEvent {
    public final boolean skipUpdate;
    public int unreadCount;
    public int followCount;
    public int visitCount;
    public int storyLikeCount;

    public CountsEvent(boolean skipUpdate) {
        this.skipUpdate = skipUpdate;
    }
}
