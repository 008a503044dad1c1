package com.syvano.gallery.model;

import com.syvano.GalleryItem;

/**
 * EventBus event with the upload progress (percent) of a media item; selectable marks a failed
 * upload that may be retried, visible whether the progress bar is shown.
 */
public class GalleryItemSlot {
    public final GalleryItem item;
    public final int progress;
    public boolean selectable;
    public boolean visible = true;

    public GalleryItemSlot(GalleryItem item, int progress) {
        this.item = item;
        this.progress = progress;
    }
}
