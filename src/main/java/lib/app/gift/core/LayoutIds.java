package lib.app.gift.core;

import com.video.mini.R;

/**
 * Layout resource ids that the lib.app.gift.core code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int gift_category_page_fragment = R.layout.gift_category_page_fragment;
    public static final int gift_popup_window_content = R.layout.gift_popup_window_content;

    private LayoutIds() {
    }
}
