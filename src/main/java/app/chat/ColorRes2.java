package app.chat;

import com.video.mini.R;

/**
 * Colour resource ids that the app.chat code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class ColorRes2 {
    public static final int color_2E166A = R.color.color_2E166A;
    public static final int color_333333 = R.color.color_333333;
    public static final int color_50_per_white = R.color.color_50_per_white;
    public static final int color_666666 = R.color.color_666666;
    public static final int color_6AEDFB = R.color.color_6AEDFB;
    public static final int color_7936ff = R.color.color_7936ff;
    public static final int color_999999 = R.color.color_999999;
    public static final int color_C943DD = R.color.color_C943DD;
    public static final int color_cccccc = R.color.color_cccccc;
    public static final int ui_color_666666 = R.color.ui_color_666666;
    public static final int ui_color_ffffff = R.color.ui_color_ffffff;

    private ColorRes2() {
    }
}
