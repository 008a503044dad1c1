// Stand-in for PhotoMovie (com.hw.photomovie, app fork), not served by the registry. Written from the app's
// callers (MakerPreviewActivity hands one to PhotoMovieController.addTextEffect).
package com.hw.photomovie.text;

import com.hw.photomovie.effect.AbstractEffectItem;

/** A text drawn over the slideshow. */
public class TextEffectItem extends AbstractEffectItem {
}
