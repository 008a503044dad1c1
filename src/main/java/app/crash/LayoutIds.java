package app.crash;

import com.video.mini.R;

/**
 * Layout resource ids that the app.crash code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int crash_log_dialog = R.layout.crash_log_dialog;

    private LayoutIds() {
    }
}
