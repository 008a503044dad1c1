package app.common.ui;

import com.video.mini.R;

/**
 * Layout resource ids that the app.common.ui code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class ListItemLayouts {
    public static final int alaska_dialog_alert = R.layout.alaska_dialog_alert;
    public static final int alaska_dialog_bottom_list = R.layout.alaska_dialog_bottom_list;
    public static final int alaska_dialog_input = R.layout.alaska_dialog_input;
    public static final int alaska_dialog_list_item = R.layout.alaska_dialog_list_item;

    private ListItemLayouts() {
    }
}
