// Stand-in for PhotoMovie (com.hw.photomovie, app fork), not served by the registry. Written from the app's
// callers (MakerPreviewActivity hands these to PhotoMovieController.addEffect / setEffects / setStickers).
package com.hw.photomovie.effect;

/** An item (animated sticker, picture) drawn over the slideshow; the app's sticker exporter makes the concrete ones. */
public abstract class AbstractEffectItem {
}
