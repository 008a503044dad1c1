package app.statusbar.res;

import com.video.mini.R;

/**
 * View ids that the app.statusbar.res code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class StatusBarIds {
    public static final int FAKE_STATUS_BAR_VIEW_ID = R.id.FAKE_STATUS_BAR_VIEW_ID;

    private StatusBarIds() {
    }
}
