package com.milavia.video.event;

import com.syvano.FeedEntry;

import java.util.List;

/**
 * EventBus event with story entries the story player loaded, so the follow feed's story strip can
 * show them: the entries, the page they belong to (position) and whether more are loading.
 */
public class MediaList {
    public final List<FeedEntry> items;
    public int position;
    public boolean loaded;

    public MediaList(List<FeedEntry> items) {
        this.items = items;
    }
}
