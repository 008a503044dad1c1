package core.app.payment;

import com.video.mini.R;

/**
 * Style and theme resource ids that the core.app.payment code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class StyleRes {
    public static final int UI_BottomDialog_Animation = R.style.UI_BottomDialog_Animation;

    private StyleRes() {
    }
}
