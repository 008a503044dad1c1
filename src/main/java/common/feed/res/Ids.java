package common.feed.res;

import com.video.mini.R;

/**
 * View ids that the common.feed.res code reads by name, each taken from the app's R class so that
 * it always equals the id aapt gives that resource.
 */
public final class Ids {
    public static final int footer_text_hint = R.id.footer_text_hint;
    public static final int recycler_view = R.id.recycler_view;
    public static final int refresh_top_tips = R.id.refresh_top_tips;
    public static final int vs_empty = R.id.vs_empty;

    private Ids() {
    }
}
