package com.milavia.video.event;

import com.syvano.Feed;

/**
 * EventBus event with a changed feed: type is the kind of change (2 and 7 removal, 6 not found,
 * others an update), source the feed carrying the new state, feed the copy to update and position
 * its row on the sending screen.
 */
public class FeedUpdateEvent {
    public final int type;
    public final Feed feed;
    public Feed source;
    public int position;

    public FeedUpdateEvent(int type, Feed feed) {
        this.type = type;
        this.feed = feed;
    }

    /** Copies the like, favorite and counter state of source onto target. */
    public void applyTo(Feed target) {
        if (target == null || source == null) {
            return;
        }
        target.liked = source.liked;
        target.favorited = source.favorited;
        target.likeCount = source.likeCount;
        target.commentCount = source.commentCount;
        target.shareCount = source.shareCount;
        target.viewCount = source.viewCount;
    }
}
