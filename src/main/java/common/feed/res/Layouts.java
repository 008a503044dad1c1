package common.feed.res;

import com.video.mini.R;

/**
 * Layout resource ids that the common.feed.res code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class Layouts {
    public static final int refresh_fragment_layout = R.layout.refresh_fragment_layout;

    private Layouts() {
    }
}
