package com.syvano.gallery.model;

import com.syvano.GalleryItem;

/**
 * EventBus event of the publish flow about a picked or published media item: position is the step
 * (1 picked for publishing, 2 publishing started, 3 published), checked whether the item is
 * selected.
 */
public class GalleryItemSelection {
    public final GalleryItem item;
    private final int position;
    public final boolean checked;

    private GalleryItemSelection(GalleryItem item, int position, boolean checked) {
        this.item = item;
        this.position = position;
        this.checked = checked;
    }

    public static GalleryItemSelection create(GalleryItem item, int position) {
        return new GalleryItemSelection(item, position, true);
    }

    public static GalleryItemSelection createChecked(GalleryItem item, int position, boolean checked) {
        return new GalleryItemSelection(item, position, checked);
    }

    public int getPosition() {
        return position;
    }
}
