package app.resource;

import com.video.mini.R;

/**
 * Integer resource ids that the app.resource code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class StoreIntegers {
    public static final int store_pager_title_text_size = R.integer.store_pager_title_text_size;

    private StoreIntegers() {
    }
}
