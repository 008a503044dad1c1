package app.module.share.target;

import com.video.mini.R;

/**
 * Style and theme resource ids that the app.module.share.target code reads by name, each taken
 * from the app's R class so that it always equals the id aapt gives that resource.
 */
public final class ShareStyles {
    public static final int sharesdk_dialog_fragment_theme = R.style.sharesdk_dialog_fragment_theme;

    private ShareStyles() {
    }
}
