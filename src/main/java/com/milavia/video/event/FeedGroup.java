package com.milavia.video.event;

import android.text.TextUtils;

import com.syvano.Feed;

import java.util.ArrayList;
import java.util.List;

/**
 * EventBus message between a feed list and the video detail screen opened on it. count is the
 * kind of message (1 refresh, 2 load-more request from the detail screen, 4 feeds loaded), title
 * the id of the list, subtitle the page that asked and footer its last page; selectedIndex is the
 * hashCode of the screen the message is meant for.
 */
public class FeedGroup {
    public final int count;
    private final String title;
    private final String subtitle;
    private final String footer;
    public List<Feed> feeds = new ArrayList<>();
    private int selectedIndex;

    public FeedGroup(int count, String title, String subtitle, String footer) {
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    /** A "feeds loaded" message of the given kind for the list with the given id. */
    public static FeedGroup create(int count, String title, List<Feed> feeds) {
        FeedGroup group = new FeedGroup(count, title, "", "");
        if (feeds != null) {
            group.feeds = feeds;
        }
        return group;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public boolean isSelected(int index) {
        return selectedIndex == index;
    }

    public boolean matchesTitle(String listId) {
        return TextUtils.equals(title, listId);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    /** True when the message carries more than one feed. */
    public boolean hasManyItems() {
        return feeds != null && feeds.size() > 1;
    }
}
