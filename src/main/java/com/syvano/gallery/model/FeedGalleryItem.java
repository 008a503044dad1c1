package com.syvano.gallery.model;

import com.syvano.Feed;
import com.syvano.GalleryItem;

/**
 * EventBus event of the posting flow: the media item being posted and the step (position/type:
 * 1 chosen, 2 posting started, 3 upload failed), the published feed once known, and whether the
 * post went out right away (published) rather than waiting for a login.
 */
public class FeedGalleryItem {
    public final GalleryItem item;
    public final int position;
    public final int type;
    public final boolean published;
    public Feed feed;

    public FeedGalleryItem(GalleryItem item, int position) {
        this(item, position, true);
    }

    public FeedGalleryItem(GalleryItem item, int position, boolean published) {
        this.item = item;
        this.position = position;
        this.type = position;
        this.published = published;
    }
}
