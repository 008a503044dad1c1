package app.core.purchase;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.purchase code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class Layouts {
    public static final int layout_payment_fragment = R.layout.layout_payment_fragment;

    private Layouts() {
    }
}
