package app.resources;

import com.video.mini.R;

/**
 * Colour resource ids that the app.resources code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class UiColors {
    public static final int ui_color_29cc96 = R.color.ui_color_29cc96;
    public static final int ui_color_333333 = R.color.ui_color_333333;
    public static final int ui_color_666666 = R.color.ui_color_666666;
    public static final int ui_color_ffffff = R.color.ui_color_ffffff;
    public static final int ui_status_bar_color = R.color.ui_status_bar_color;
    public static final int ui_tab_indicator_color = R.color.ui_tab_indicator_color;

    private UiColors() {
    }
}
