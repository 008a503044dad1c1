package app.common.ui;

import com.video.mini.R;

/**
 * Style and theme resource ids that the app.common.ui code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class StyleRes {
    public static final int alaska_dialog_bottom_list_style = R.style.alaska_dialog_bottom_list_style;
    public static final int ui_wrap_content_dialog_style = R.style.ui_wrap_content_dialog_style;

    private StyleRes() {
    }
}
