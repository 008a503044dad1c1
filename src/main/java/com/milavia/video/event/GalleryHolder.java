package com.milavia.video.event;

import com.syvano.GalleryItem;

/**
 * EventBus event asking the main screen to publish a picked or recorded media: the item, its
 * title and the topic it is posted to ("" for none).
 */
public class GalleryHolder {
    public final GalleryItem item;
    public String title = "";
    public String topicId = "";

    public GalleryHolder(GalleryItem item) {
        this.item = item;
    }
}
