package app.purchase;

import com.video.mini.R;

/**
 * Style and theme resource ids that the app.purchase code reads by name, each taken from the app's
 * R class so that it always equals the id aapt gives that resource.
 */
public final class UiResourceIds {
    public static final int UI_BottomDialog_Animation = R.style.UI_BottomDialog_Animation;
    public static final int payments_edit_dialog_style = R.style.payments_edit_dialog_style;

    private UiResourceIds() {
    }
}
