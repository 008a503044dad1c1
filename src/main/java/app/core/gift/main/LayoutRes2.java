package app.core.gift.main;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.gift.main code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class LayoutRes2 {
    public static final int gift_fragment_gift_list = R.layout.gift_fragment_gift_list;

    private LayoutRes2() {
    }
}
