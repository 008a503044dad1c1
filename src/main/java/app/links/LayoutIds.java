package app.links;

import com.video.mini.R;

/**
 * Layout resource ids that the app.links code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int fragment_simple_refresh_list = R.layout.fragment_simple_refresh_list;

    private LayoutIds() {
    }
}
