package common.lib.payment;

import com.video.mini.R;

/**
 * Layout resource ids that the common.lib.payment code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int activity_empty_layout = R.layout.activity_empty_layout;
    public static final int fragment_recharge_option_list = R.layout.fragment_recharge_option_list;
    public static final int recharge_option_list_item = R.layout.recharge_option_list_item;

    private LayoutIds() {
    }
}
