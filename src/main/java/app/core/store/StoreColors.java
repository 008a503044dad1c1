package app.core.store;

import com.video.mini.R;

/**
 * Colour resource ids that the app.core.store code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class StoreColors {
    public static final int color_333333 = R.color.color_333333;

    private StoreColors() {
    }
}
