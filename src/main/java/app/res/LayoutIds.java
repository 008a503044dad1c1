package app.res;

import com.video.mini.R;

/**
 * Layout resource ids that the app.res code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class LayoutIds {
    public static final int item_transfer_user = R.layout.item_transfer_user;

    private LayoutIds() {
    }
}
