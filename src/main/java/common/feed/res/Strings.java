package common.feed.res;

import com.video.mini.R;

/**
 * String resource ids that the common.feed.res code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class Strings {
    public static final int connection_failed = R.string.connection_failed;
    public static final int no_more_contents = R.string.no_more_contents;
    public static final int no_network = R.string.no_network;
    public static final int no_updates = R.string.no_updates;

    private Strings() {
    }
}
