package payment;

import com.video.mini.R;

/**
 * Colour resource ids that the payment code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class ColorRes2 {
    public static final int ui_color_ffffff = R.color.ui_color_ffffff;

    private ColorRes2() {
    }
}
