package com.syvano.gallery.model;

import com.syvano.GalleryItem;

/**
 * EventBus event carrying a photo the user tapped in the selected-photos strip of the MV maker.
 */
public class GalleryItemWrapper {
    private final GalleryItem item;

    public GalleryItemWrapper(GalleryItem item) {
        this.item = item;
    }

    public GalleryItem getItem() {
        return item;
    }
}
