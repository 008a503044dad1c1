package app.core.wish;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.wish code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int activity_wish_main = R.layout.activity_wish_main;
    public static final int activity_wish_select = R.layout.activity_wish_select;
    public static final int gift_item = R.layout.gift_item;

    private LayoutIds() {
    }
}
