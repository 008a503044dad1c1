/*
 * Maps the photo-movie library's transition and filter enums to the short string ids sent with
 * tracking events and stored on exported items. It also supplies the default music, transition and
 * filter choices. defaultTransitionName goes through transitionName, so the default id always
 * matches the mapping.
 */
package com.syvano.statusmaker;

import com.hw.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.hw.photomovie.filter.FilterType;

public class EffectNames {
    public static String defaultMusicId() {
        return "none";
    }

    public static String localMusicId() {
        return "local";
    }

    public static PhotoMovieType defaultTransition() {
        return PhotoMovieType.SCALE_TRANS;
    }

    public static String defaultTransitionName() {
        return transitionName(defaultTransition());
    }

    /**
     * Any transition constant not listed falls through to "none"; a null argument throws when the
     * switch reads it.
     */
    public static String transitionName(PhotoMovieType effect) {
        switch (effect) {
            case SCALE_TRANS:
                return "scale_trans";

            case VERTICAL_TRANS:
                return "vertical_trans";

            case HORIZONTAL_TRANS:
                return "horizontal_trans";

            case WINDOW:
                return "window";

            case THAW:
                return "thaw";
        }

        return "none";
    }


    public static FilterType defaultFilter() {
        return FilterType.NONE;
    }


    /**
     * Unlisted filter constants also return "none", the same id as FilterType.NONE, so the two
     * cannot be told apart from the result.
     */
    public static String filterName(FilterType effect) {
        switch (effect) {
            case NONE:
                return "none";

            case GRAY:
                return "gray";
            case LUT1:
                return "lut1";
            case LUT2:
                return "lut2";
            case LUT3:
                return "lut3";
            case LUT4:
                return "lut4";
            case LUT5:
                return "lut5";
        }

        return "none";
    }

}
