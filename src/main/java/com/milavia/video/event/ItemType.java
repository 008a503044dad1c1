package com.milavia.video.event;

/**
 * EventBus event about the scrolling of a feed list, for the toolbar: type 257 a drag started (with
 * its offset), 258 the list came to rest, 259 the list was scrolled back to the top.
 */
public class ItemType {
    public final int type;
    public final int offset;

    public ItemType(int type) {
        this(type, 0);
    }

    public ItemType(int type, int offset) {
        this.type = type;
        this.offset = offset;
    }
}
