package d.app.resource.values;

import com.video.mini.R;

/**
 * Colour resource ids that the d.app.resource.values code reads by name, each taken from the app's
 * R class so that it always equals the id aapt gives that resource.
 */
public final class ColorResources {
    public static final int ui_color_ffffff = R.color.ui_color_ffffff;

    private ColorResources() {
    }
}
