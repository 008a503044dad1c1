package app.core.chat;

import com.video.mini.R;

/**
 * Colour resource ids that the app.core.chat code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class ColorRes {
    public static final int color_29CC96 = R.color.color_29CC96;
    public static final int color_50_per_white = R.color.color_50_per_white;

    private ColorRes() {
    }
}
