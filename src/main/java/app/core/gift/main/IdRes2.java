package app.core.gift.main;

import com.video.mini.R;

/**
 * View ids that the app.core.gift.main code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class IdRes2 {
    public static final int gift_list = R.id.gift_list;
    public static final int root_view = R.id.root_view;

    private IdRes2() {
    }
}
