package app.endless;

import com.video.mini.R;

/**
 * String resource ids that the app.endless code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class StringRes {
    public static final int listview_loading = R.string.listview_loading;

    private StringRes() {
    }
}
