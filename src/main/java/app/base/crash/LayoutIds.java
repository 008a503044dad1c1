package app.base.crash;

import com.video.mini.R;

/**
 * Layout resource ids that the app.base.crash code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int activity_crash = R.layout.activity_crash;

    private LayoutIds() {
    }
}
