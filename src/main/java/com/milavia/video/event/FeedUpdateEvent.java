package com.milavia.video.event;

import com.syvano.Feed;

/**
 * EventBus event with a changed feed: type is the kind of change (2 and 7 removal, 6 not found,
 * others an update), source what sent it (the feed carrying the new state, or the list adapter that
 * made the change), feed the copy to update and position its row on the sending screen.
 */
public class FeedUpdateEvent {
    public final int type;
    public final Feed feed;
    public Object source;
    public int position;

    public FeedUpdateEvent(int type, Feed feed) {
        this.type = type;
        this.feed = feed;
    }

    /** Copies the like, favorite and counter state of a source feed onto target. */
    public void applyTo(Feed target) {
        if (target == null || !(source instanceof Feed)) {
            return;
        }
        Feed source = (Feed) this.source;
        target.liked = source.liked;
        target.favorited = source.favorited;
        target.likeCount = source.likeCount;
        target.commentCount = source.commentCount;
        target.shareCount = source.shareCount;
        target.viewCount = source.viewCount;
    }
}
