package app.lib.wish;

import com.video.mini.R;

/**
 * Layout resource ids that the app.lib.wish code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int activity_wish_create = R.layout.activity_wish_create;

    private LayoutIds() {
    }
}
