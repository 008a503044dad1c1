package com.milavia.video.event;

import com.syvano.Feed;

/**
 * EventBus event about a feed that changed on one screen (liked, favorited, deleted, downloaded
 * ...), so the other lists showing it can update. index is the kind of change (e.g. 2 deleted,
 * 3 favorite toggled, 6 not found, 7 removed after saving, 10 local list changed), position the
 * feed's row on the sending screen and clickListener the row that caused it, which gets the
 * change replayed through dispatchClick.
 */
public class FeedItem {
    /** A row that reacts to a change of its feed. */
    public interface Listener {
        void onFeedChanged(Feed feed);
    }

    public final Feed feed;
    public final int index;
    public final int position;
    public final Listener clickListener;
    /** hashCode of the screen that sent the event, so a screen can tell its own events apart. */
    public int badgeCount;
    /** True when the change was made by the signed-in user. */
    public boolean selected;

    public FeedItem(Feed feed, int index, int position) {
        this(feed, index, position, null);
    }

    public FeedItem(Feed feed, int index, int position, Listener clickListener) {
        this.feed = feed;
        this.index = index;
        this.position = position;
        this.clickListener = clickListener;
    }

    public void dispatchClick(Feed changed) {
        if (clickListener != null) {
            clickListener.onFeedChanged(changed);
        }
    }
}
