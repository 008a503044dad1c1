package app.user;

import com.video.mini.R;

/**
 * Layout resource ids that the app.user code reads by name, each taken from the app's R class so
 * that it always equals the id aapt gives that resource.
 */
public final class Layouts {
    public static final int user_core_activity_base_login = R.layout.user_core_activity_base_login;
    public static final int user_core_activity_complete_user = R.layout.user_core_activity_complete_user;
    public static final int user_core_activity_edit_profile = R.layout.user_core_activity_edit_profile;
    public static final int user_core_activity_feedback = R.layout.user_core_activity_feedback;
    public static final int user_core_activity_review_image = R.layout.user_core_activity_review_image;
    public static final int user_core_activity_user_level = R.layout.user_core_activity_user_level;
    public static final int user_core_base_profile_layout = R.layout.user_core_base_profile_layout;
    public static final int user_core_dialog_logout = R.layout.user_core_dialog_logout;
    public static final int user_core_follower_item_layout = R.layout.user_core_follower_item_layout;
    public static final int user_core_fragment_container = R.layout.user_core_fragment_container;
    public static final int user_core_fragment_level = R.layout.user_core_fragment_level;
    public static final int user_core_item_level_rewards = R.layout.user_core_item_level_rewards;
    public static final int user_core_platform_button = R.layout.user_core_platform_button;
    public static final int user_core_select_lang_dialog = R.layout.user_core_select_lang_dialog;
    public static final int user_core_unfollowing_dialog_layout = R.layout.user_core_unfollowing_dialog_layout;

    private Layouts() {
    }
}
