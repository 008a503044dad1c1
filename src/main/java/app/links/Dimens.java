package app.links;

import com.video.mini.R;

/**
 * Dimension resource ids that the app.links code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class Dimens {
    public static final int ptr_text_and_icon_margin = R.dimen.ptr_text_and_icon_margin;

    private Dimens() {
    }
}
