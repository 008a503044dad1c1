package app.base.ui.kit.res;

import com.video.mini.R;

/**
 * Colour resource ids that the app.base.ui.kit.res code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class UiColorIds {
    public static final int ui_color_ffffff = R.color.ui_color_ffffff;

    private UiColorIds() {
    }
}
