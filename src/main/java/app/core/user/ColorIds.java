package app.core.user;

import com.video.mini.R;

/**
 * Colour resource ids that the app.core.user code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class ColorIds {
    public static final int color_333333 = R.color.color_333333;

    private ColorIds() {
    }
}
