package common.lib.payment;

import com.video.mini.R;

/**
 * Dimension resource ids that the common.lib.payment code reads by name, each taken from the app's
 * R class so that it always equals the id aapt gives that resource.
 */
public final class DimenRes {
    public static final int recharge_grid_space = R.dimen.recharge_grid_space;

    private DimenRes() {
    }
}
