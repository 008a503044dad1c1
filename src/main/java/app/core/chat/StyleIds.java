package app.core.chat;

import com.video.mini.R;

/**
 * Style and theme resource ids that the app.core.chat code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class StyleIds {
    public static final int no_anim_dialog_style = R.style.no_anim_dialog_style;

    private StyleIds() {
    }
}
