package app.resource.string;

import com.video.mini.R;

/**
 * Colour resource ids that the app.resource.string code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class ColorIds {
    public static final int color_333333 = R.color.color_333333;
    public static final int color_999999 = R.color.color_999999;
    public static final int color_e4e4e4 = R.color.color_e4e4e4;

    private ColorIds() {
    }
}
