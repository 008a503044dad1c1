package com.syvano;

import java.util.List;

/**
 * The story entries handed to the story player: the list, the index to start at and the page the
 * player was opened from (message, e.g. "story_all").
 */
public class FeedBatch {
    public final List<FeedEntry> items;
    public int index;
    public String message;

    public FeedBatch(List<FeedEntry> items) {
        this.items = items;
    }
}
