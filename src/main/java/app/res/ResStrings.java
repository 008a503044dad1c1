package app.res;

import com.video.mini.R;

/**
 * String resource ids that the app.res code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class ResStrings {
    public static final int res_network_err = R.string.res_network_err;

    private ResStrings() {
    }
}
