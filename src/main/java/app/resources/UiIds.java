package app.resources;

import com.video.mini.R;

/**
 * View ids that the app.resources code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class UiIds {
    public static final int back_button = R.id.back_button;
    public static final int bottom_nav_layout = R.id.bottom_nav_layout;
    public static final int empty_view_stub = R.id.empty_view_stub;
    public static final int fragment_container = R.id.fragment_container;
    public static final int fragments_container = R.id.fragments_container;
    public static final int iv_tab_icon = R.id.iv_tab_icon;
    public static final int main_container = R.id.main_container;
    public static final int permission_logo_iv = R.id.permission_logo_iv;
    public static final int recycler_view = R.id.recycler_view;
    public static final int swipe_refresh_layout = R.id.swipe_refresh_layout;
    public static final int title_textview = R.id.title_textview;
    public static final int tv_tab_bang = R.id.tv_tab_bang;
    public static final int tv_tab_name = R.id.tv_tab_name;
    public static final int tv_ui_permission_cancel = R.id.tv_ui_permission_cancel;
    public static final int tv_ui_permission_ok = R.id.tv_ui_permission_ok;
    public static final int tv_ui_permission_tips = R.id.tv_ui_permission_tips;
    public static final int ui_single_click_tag = R.id.ui_single_click_tag;

    private UiIds() {
    }
}
