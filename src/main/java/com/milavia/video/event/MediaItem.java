package com.milavia.video.event;

import com.syvano.Feed;
import com.syvano.FeedEntry;

/**
 * EventBus event of the story screens: the code (readable as code or index) says what happened,
 * e.g. 1 a story was posted or deleted, 2 the follow state changed, 3 sign-in is needed before
 * recording, 4 permissions are needed; media / feed carry the story concerned and state the number
 * of stories left.
 */
public class MediaItem {
    public final int code;
    public final int index;
    public FeedEntry media;
    public Feed feed;
    public int state;

    public MediaItem(int code) {
        this.code = code;
        this.index = code;
    }
}
