// Stand-in for PhotoMovie (com.hw.photomovie), not served by the registry. Written from the app's callers.
package com.hw.photomovie;

import java.util.List;

/**
 * The slideshow: its photos, one segment each. Each segment lasts SEGMENT_DURATION ms, so the movie lasts
 * photos x SEGMENT_DURATION.
 */
public class PhotoMovie {

    /** Time one photo stays on screen, its transition included. */
    public static final int SEGMENT_DURATION = 2500;

    private final List<String> photos;

    PhotoMovie(List<String> photos) {
        this.photos = photos;
    }

    public int getDuration() {
        return photos.size() * SEGMENT_DURATION;
    }
}
