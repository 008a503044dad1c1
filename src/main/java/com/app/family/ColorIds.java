package com.app.family;

import com.video.mini.R;

/**
 * Colour resource ids that the com.app.family code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class ColorIds {
    public static final int color_333333 = R.color.color_333333;
    public static final int color_4f8bf8 = R.color.color_4f8bf8;
    public static final int color_999999 = R.color.color_999999;

    private ColorIds() {
    }
}
