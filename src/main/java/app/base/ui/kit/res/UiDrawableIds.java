package app.base.ui.kit.res;

import com.video.mini.R;

/**
 * Drawable resource ids that the app.base.ui.kit.res code reads by name, each taken from the app's
 * R class so that it always equals the id aapt gives that resource.
 */
public final class UiDrawableIds {
    public static final int alaska_fab_invitation = R.drawable.alaska_fab_invitation;
    public static final int alaska_ui_notify_dot = R.drawable.alaska_ui_notify_dot;

    private UiDrawableIds() {
    }
}
