package app.core.refresh.res;

import com.video.mini.R;

/**
 * Layout resource ids that the app.core.refresh.res code reads by name, each taken from the app's
 * R class so that it always equals the id aapt gives that resource.
 */
public final class RefreshLayoutIds {
    public static final int chat_fragment_refresh_layout = R.layout.chat_fragment_refresh_layout;

    private RefreshLayoutIds() {
    }
}
