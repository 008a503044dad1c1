package app.core.chat.video;

import com.video.mini.R;

/**
 * Colour resource ids that the app.core.chat.video code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class ColorRes {
    public static final int color_cccccc = R.color.color_cccccc;
    public static final int color_ffffff = R.color.color_ffffff;
    public static final int follow_text_color = R.color.follow_text_color;
    public static final int ui_color_ffffff = R.color.ui_color_ffffff;

    private ColorRes() {
    }
}
