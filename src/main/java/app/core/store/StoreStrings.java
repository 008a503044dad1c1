package app.core.store;

import com.video.mini.R;

/**
 * String resource ids that the app.core.store code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class StoreStrings {
    public static final int store_id_not_available = R.string.store_id_not_available;
    public static final int store_purchase_id_success = R.string.store_purchase_id_success;

    private StoreStrings() {
    }
}
