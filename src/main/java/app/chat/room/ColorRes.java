package app.chat.room;

import com.video.mini.R;

/**
 * Colour resource ids that the app.chat.room code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class ColorRes {
    public static final int color_29CC96 = R.color.color_29CC96;
    public static final int ui_color_ffffff = R.color.ui_color_ffffff;

    private ColorRes() {
    }
}
