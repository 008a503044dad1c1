// Stand-in for PhotoMovie (com.hw.photomovie, a GL photo-slideshow library; the app uses a fork), not served by the
// registry. Written from the app's callers (com/syvano/statusmaker/EffectNames, MakerPreviewActivity).
package com.hw.photomovie;

import java.util.ArrayList;
import java.util.List;

/** Builds the slideshow model of a list of photos for one transition style. */
public class PhotoMovieFactory {

    /** Transition between two photos of the slideshow. */
    public enum PhotoMovieType {
        THAW, SCALE_TRANS, WINDOW, HORIZONTAL_TRANS, VERTICAL_TRANS
    }

    /** One photo per segment, shown in the order of {@code photoPaths}; the transition is not drawn here. */
    public static PhotoMovie generatePhotoMovie(List<String> photoPaths, PhotoMovieType type) {
        return new PhotoMovie(new ArrayList<>(photoPaths));
    }
}
