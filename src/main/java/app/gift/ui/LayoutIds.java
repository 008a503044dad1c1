package app.gift.ui;

import com.video.mini.R;

/**
 * Layout resource ids that the app.gift.ui code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int gift_combo_fly_view = R.layout.gift_combo_fly_view;
    public static final int gift_item = R.layout.gift_item;
    public static final int gift_popup_num_list_item = R.layout.gift_popup_num_list_item;
    public static final int layout_combo_view = R.layout.layout_combo_view;

    private LayoutIds() {
    }
}
