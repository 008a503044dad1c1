package app.links;

import com.video.mini.R;

/**
 * View ids that the app.links code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class PermissionViewIds {
    public static final int back_iv = R.id.back_iv;
    public static final int empty_view_stub = R.id.empty_view_stub;
    public static final int ptr_footer_text_hint = R.id.ptr_footer_text_hint;
    public static final int recycler_view = R.id.recycler_view;
    public static final int swipe_refresh_layout = R.id.swipe_refresh_layout;
    public static final int title_layout = R.id.title_layout;
    public static final int tv_ui_permission_tips = R.id.tv_ui_permission_tips;

    private PermissionViewIds() {
    }
}
