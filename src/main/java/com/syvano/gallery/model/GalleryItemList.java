package com.syvano.gallery.model;

import com.syvano.GalleryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * EventBus event with the media items the gallery loader found, newest first.
 */
public class GalleryItemList {
    private final List<GalleryItem> items;

    public GalleryItemList(List<GalleryItem> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<GalleryItem>();
    }

    public List<GalleryItem> getItems() {
        return items;
    }
}
