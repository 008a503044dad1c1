package app.resource;

import com.video.mini.R;

/**
 * String resource ids that the app.resource code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class StoreStrings {
    public static final int store_expired_time = R.string.store_expired_time;
    public static final int store_free = R.string.store_free;

    private StoreStrings() {
    }
}
