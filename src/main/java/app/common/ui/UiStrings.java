package app.common.ui;

import com.video.mini.R;

/**
 * String resource ids that the app.common.ui code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class UiStrings {
    public static final int ui_tab_name = R.string.ui_tab_name;

    private UiStrings() {
    }
}
