package app.res;

import com.video.mini.R;

/**
 * Layout resource ids that the app.res code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class ResLayouts {
    public static final int dialog_confirm = R.layout.dialog_confirm;

    private ResLayouts() {
    }
}
