package com.milavia.video.event;

import com.syvano.FeedSource;

/**
 * Sticky EventBus event handing a topic to the topic screen being opened.
 */
public class ContentHolder {
    public final FeedSource content;

    private ContentHolder(FeedSource content) {
        this.content = content;
    }

    public static ContentHolder create(FeedSource content) {
        return new ContentHolder(content);
    }
}
