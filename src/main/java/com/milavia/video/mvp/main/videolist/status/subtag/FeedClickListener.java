/*
 * Callback for a click on a feed, given the feed and its list position.
 */
package com.milavia.video.mvp.main.videolist.status.subtag;

import com.syvano.Feed;

public interface FeedClickListener {
    void onItemClick(Feed item, int pos);
}
