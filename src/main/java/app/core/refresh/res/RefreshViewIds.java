package app.core.refresh.res;

import com.video.mini.R;

/**
 * View ids that the app.core.refresh.res code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class RefreshViewIds {
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_top_tips = R.id.refresh_top_tips;
    public static final int swipe_refresh_layout = R.id.swipe_refresh_layout;
    public static final int vs_empty = R.id.vs_empty;

    private RefreshViewIds() {
    }
}
