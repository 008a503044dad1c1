package common.lib.payment;

import com.video.mini.R;

/**
 * Colour resource ids that the common.lib.payment code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class ColorRes {
    public static final int recharge_status_bar_color = R.color.recharge_status_bar_color;

    private ColorRes() {
    }
}
