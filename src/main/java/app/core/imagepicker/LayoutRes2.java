package app.core.imagepicker;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.imagepicker code reads by name, each taken from the app's
 * R class so that it always equals the id aapt gives that resource.
 */
public final class LayoutRes2 {
    public static final int imagepicker_activity = R.layout.imagepicker_activity;

    private LayoutRes2() {
    }
}
