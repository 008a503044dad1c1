package com.syvano;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the search page: a topic (its id is the FeedSource id) with its cover (topic), title, header text, region (set for
 * MV-effect topics) and a few of its feeds, or a row of tags (ofCategories). viewType tells the
 * adapter how to draw it (1 banner, 2 topic, 3 tags).
 */
public class FeedGroup extends FeedSource {
    public static final int TYPE_TAGS = 3;

    public String title = "";
    public String header = "";
    public String topic = "";
    public String region = "";
    public boolean isPublic;
    private List<Feed> feeds = new ArrayList<>();
    private List<StatusCategory> categories = new ArrayList<>();
    private int viewType;

    /** A tags row; null when there are no tags. */
    public static FeedGroup ofCategories(List<StatusCategory> categories) {
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        FeedGroup group = new FeedGroup();
        group.categories = new ArrayList<>(categories);
        group.viewType = TYPE_TAGS;
        return group;
    }

    /** Takes over all contents of the other row. */
    public void copyFrom(FeedGroup other) {
        if (other == null) {
            return;
        }
        id = other.id;
        title = other.title;
        header = other.header;
        topic = other.topic;
        region = other.region;
        isPublic = other.isPublic;
        feeds = new ArrayList<>(other.feeds);
        categories = new ArrayList<>(other.categories);
        viewType = other.viewType;
    }

    public List<Feed> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<Feed> feeds) {
        this.feeds = feeds != null ? feeds : new ArrayList<Feed>();
    }

    public List<StatusCategory> getCategories() {
        return categories;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
