package core.app.chat;

import com.video.mini.R;

/**
 * View ids that the core.app.chat code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class Ids {
    public static final int recycler_view = R.id.recycler_view;

    private Ids() {
    }
}
