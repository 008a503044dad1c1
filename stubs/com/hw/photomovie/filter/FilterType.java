// Stand-in for PhotoMovie (com.hw.photomovie, app fork), not served by the registry. Written from the app's
// callers (com/syvano/statusmaker/EffectNames, MakerPreviewActivity).
package com.hw.photomovie.filter;

/** Colour filter laid over the whole slideshow. */
public enum FilterType {
    NONE, GRAY, LUT1, LUT2, LUT3, LUT4, LUT5
}
