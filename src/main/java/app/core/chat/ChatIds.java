package app.core.chat;

import com.video.mini.R;

/**
 * View ids that the app.core.chat code reads by name, each taken from the app's R class so that it
 * always equals the id aapt gives that resource.
 */
public final class ChatIds {
    public static final int btn_back = R.id.btn_back;
    public static final int go_to_chat_fl = R.id.go_to_chat_fl;
    public static final int iv_share_platform_icon = R.id.iv_share_platform_icon;
    public static final int recycler_view = R.id.recycler_view;
    public static final int share_platform_name_tv = R.id.share_platform_name_tv;
    public static final int share_users_container = R.id.share_users_container;
    public static final int tabs_layout = R.id.tabs_layout;
    public static final int view_pager = R.id.view_pager;

    private ChatIds() {
    }
}
