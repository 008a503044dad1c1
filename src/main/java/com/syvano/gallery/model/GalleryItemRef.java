package com.syvano.gallery.model;

import com.syvano.GalleryItem;

/**
 * EventBus event naming the media item just published, so the follow feed can point the user at
 * it once it appears.
 */
public class GalleryItemRef {
    public final GalleryItem item;

    private GalleryItemRef(GalleryItem item) {
        this.item = item;
    }

    public static GalleryItemRef create(GalleryItem item) {
        return new GalleryItemRef(item);
    }
}
