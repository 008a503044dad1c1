package app.resource;

import com.video.mini.R;

/**
 * Colour resource ids that the app.resource code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class StoreColors {
    public static final int color_333333 = R.color.color_333333;
    public static final int store_color_C943DD = R.color.store_color_C943DD;

    private StoreColors() {
    }
}
