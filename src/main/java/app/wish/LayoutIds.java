package app.wish;

import com.video.mini.R;

/**
 * Layout resource ids that the app.wish code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int layout_wish_item = R.layout.layout_wish_item;

    private LayoutIds() {
    }
}
