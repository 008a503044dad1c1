package com.milavia.video.event;

import com.syvano.FeedEntry;

/**
 * EventBus event carrying the signed-in user's updated story entry (after a story was posted or
 * deleted), so the follow feed's story strip shows it.
 */
public class MediaWrapper {
    public final FeedEntry entry;

    private MediaWrapper(FeedEntry entry) {
        this.entry = entry;
    }

    public static MediaWrapper create(FeedEntry entry) {
        return new MediaWrapper(entry);
    }
}
