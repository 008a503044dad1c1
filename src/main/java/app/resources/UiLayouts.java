package app.resources;

import com.video.mini.R;

/**
 * Layout resource ids that the app.resources code reads by name, each taken from the app's R class
 * so that it always equals the id aapt gives that resource.
 */
public final class UiLayouts {
    public static final int ui_bottom_tab_layout = R.layout.ui_bottom_tab_layout;
    public static final int ui_dialog_request_permission = R.layout.ui_dialog_request_permission;
    public static final int ui_fragment_layout = R.layout.ui_fragment_layout;
    public static final int ui_image_tab_custom_layout = R.layout.ui_image_tab_custom_layout;
    public static final int ui_refresh_recycler_layout = R.layout.ui_refresh_recycler_layout;
    public static final int ui_simple_fragment_layout = R.layout.ui_simple_fragment_layout;
    public static final int ui_tab_custom_view_layout = R.layout.ui_tab_custom_view_layout;
    public static final int ui_titlebar_fragment_layout = R.layout.ui_titlebar_fragment_layout;

    private UiLayouts() {
    }
}
