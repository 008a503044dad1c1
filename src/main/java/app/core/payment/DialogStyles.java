package app.core.payment;

import com.video.mini.R;

/**
 * Style and theme resource ids that the app.core.payment code reads by name, each taken from the
 * app's R class so that it always equals the id aapt gives that resource.
 */
public final class DialogStyles {
    public static final int BottomDialogsAnimation = R.style.BottomDialogsAnimation;
    public static final int no_anim_dialog_style = R.style.no_anim_dialog_style;

    private DialogStyles() {
    }
}
