package com.syvano;

/**
 * Answer to posting a feed: the feed the server created and whether posting succeeded (selected).
 */
public class FeedSelection {
    public Feed feed;
    public boolean selected;
}
