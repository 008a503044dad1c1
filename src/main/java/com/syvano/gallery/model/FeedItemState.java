package com.syvano.gallery.model;

import com.syvano.Feed;
import com.syvano.GalleryItem;

/**
 * EventBus event about the upload of a media item: its progress in percent, whether it finished
 * (checked) and may be shown (selectable), and the feed it became.
 */
public class FeedItemState {
    private final GalleryItem item;
    public final int progress;
    public boolean checked;
    public boolean selectable;
    public Feed feed;

    public FeedItemState(GalleryItem item, int progress) {
        this.item = item;
        this.progress = progress;
    }

    public GalleryItem getItem() {
        return item;
    }
}
