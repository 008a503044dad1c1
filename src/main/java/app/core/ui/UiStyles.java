package app.core.ui;

import com.video.mini.R;

/**
 * Style and theme resource ids that the app.core.ui code reads by name, each taken from the app's
 * R class so that it always equals the id aapt gives that resource.
 */
public final class UiStyles {
    public static final int ui_share_dialog_style = R.style.ui_share_dialog_style;

    private UiStyles() {
    }
}
