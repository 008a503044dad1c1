package com.syvano.gallery.model;

import com.syvano.GalleryItem;

/**
 * EventBus event handing a media item that waits to be posted (after a login) to the feed screen,
 * with the step it is at.
 */
public class GalleryItemPosition {
    public final GalleryItem item;
    public final int position;

    public GalleryItemPosition(GalleryItem item, int position) {
        this.item = item;
        this.position = position;
    }
}
