package app.user;

import com.video.mini.R;

/**
 * Style and theme resource ids that the app.user code reads by name, each taken from the app's R
 * class so that it always equals the id aapt gives that resource.
 */
public final class Styles {
    public static final int user_core_compat_share_dialog_style = R.style.user_core_compat_share_dialog_style;

    private Styles() {
    }
}
