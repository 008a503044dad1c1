package app.video.chat;

import com.video.mini.R;

/**
 * Style and theme resource ids that the app.video.chat code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class StyleResIds {
    public static final int no_anim_dialog_style = R.style.no_anim_dialog_style;

    private StyleResIds() {
    }
}
