package app.chat2;

import com.video.mini.R;

/**
 * Colour resource ids that the app.chat2 code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class ColorIds {
    public static final int color_333333 = R.color.color_333333;
    public static final int color_e4e4e4 = R.color.color_e4e4e4;
    public static final int translate_click = R.color.translate_click;

    private ColorIds() {
    }
}
