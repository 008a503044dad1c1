package app.core.shared.ui.links;

import com.video.mini.R;

/**
 * Styleable attribute tables and indices that the app.core.shared.ui.links code reads by name,
 * each taken from the app's R class so that it always equals the id aapt gives that resource.
 */
public final class StyleableIds {
    public static final int[] BlinkLayout_Layout = R.styleable.BlinkLayout_Layout;
    public static final int BlinkLayout_Layout_no_blink = R.styleable.BlinkLayout_Layout_no_blink;

    private StyleableIds() {
    }
}
