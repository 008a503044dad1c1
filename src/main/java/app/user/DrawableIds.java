/*
 * Maps drawable resource ids to constants under names that match the resource names. R resolves to
 * app.user.R because nothing is imported, so each field holds whatever id resource compilation
 * assigns and not the drawable itself.
 */
package app.user;

public final class DrawableIds {
    /**
     * Each value is an int resource id; callers still need a Context or Resources lookup to obtain
     * the actual Drawable.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = R.drawable.abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = R.drawable.abc_action_bar_item_background_material;
    public static final int abc_btn_borderless_material = R.drawable.abc_btn_borderless_material;
    public static final int abc_btn_check_material = R.drawable.abc_btn_check_material;
    public static final int abc_btn_check_material_anim = R.drawable.abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000 = R.drawable.abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015 = R.drawable.abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material = R.drawable.abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape = R.drawable.abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material = R.drawable.abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim = R.drawable.abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015 = R.drawable.abc_btn_radio_to_on_mtrl_015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012 = R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg = R.drawable.abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material = R.drawable.abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha = R.drawable.abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = R.drawable.abc_control_background_material;
    public static final int abc_dialog_material_background = R.drawable.abc_dialog_material_background;
    public static final int abc_edit_text_material = R.drawable.abc_edit_text_material;
    public static final int abc_ic_ab_back_material = R.drawable.abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static final int abc_ic_clear_material = R.drawable.abc_ic_clear_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha = R.drawable.abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = R.drawable.abc_ic_go_search_api_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha = R.drawable.abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = R.drawable.abc_ic_menu_overflow_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha = R.drawable.abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha = R.drawable.abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = R.drawable.abc_ic_search_api_material;
    public static final int abc_ic_star_black_16dp = R.drawable.abc_ic_star_black_16dp;
    public static final int abc_ic_star_black_36dp = R.drawable.abc_ic_star_black_36dp;
    public static final int abc_ic_star_black_48dp = R.drawable.abc_ic_star_black_48dp;
    public static final int abc_ic_star_half_black_16dp = R.drawable.abc_ic_star_half_black_16dp;
    public static final int abc_ic_star_half_black_36dp = R.drawable.abc_ic_star_half_black_36dp;
    public static final int abc_ic_star_half_black_48dp = R.drawable.abc_ic_star_half_black_48dp;
    public static final int abc_ic_voice_search_api_material = R.drawable.abc_ic_voice_search_api_material;
    public static final int abc_item_background_holo_dark = R.drawable.abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light = R.drawable.abc_item_background_holo_light;
    public static final int abc_list_divider_material = R.drawable.abc_list_divider_material;
    public static final int abc_list_divider_mtrl_alpha = R.drawable.abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = R.drawable.abc_list_focused_holo;
    public static final int abc_list_longpressed_holo = R.drawable.abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark = R.drawable.abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light = R.drawable.abc_list_pressed_holo_light;
    public static final int abc_list_selector_background_transition_holo_dark = R.drawable.abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light = R.drawable.abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark = R.drawable.abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light = R.drawable.abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark = R.drawable.abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light = R.drawable.abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult = R.drawable.abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult = R.drawable.abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material = R.drawable.abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material = R.drawable.abc_ratingbar_material;
    public static final int abc_ratingbar_small_material = R.drawable.abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha = R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha = R.drawable.abc_scrubber_track_mtrl_alpha;
    public static final int abc_seekbar_thumb_material = R.drawable.abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material = R.drawable.abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material = R.drawable.abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha = R.drawable.abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material = R.drawable.abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material = R.drawable.abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha = R.drawable.abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material = R.drawable.abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = R.drawable.abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material = R.drawable.abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark = R.drawable.abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light = R.drawable.abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark = R.drawable.abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light = R.drawable.abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark = R.drawable.abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light = R.drawable.abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha = R.drawable.abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha = R.drawable.abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha = R.drawable.abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha = R.drawable.abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material = R.drawable.abc_textfield_search_material;
    public static final int abc_vector_test = R.drawable.abc_vector_test;
    public static final int add_source = R.drawable.add_source;
    public static final int avd_hide_password = R.drawable.avd_hide_password;
    public static final int avd_show_password = R.drawable.avd_show_password;
    public static final int back_grey_btn = R.drawable.back_grey_btn;
    public static final int bg_btn_permission_ok = R.drawable.bg_btn_permission_ok;
    public static final int bg_login_btn = R.drawable.bg_login_btn;
    public static final int bg_permission_dialog = R.drawable.bg_permission_dialog;
    public static final int bg_select_birthday = R.drawable.bg_select_birthday;
    public static final int bg_user_icon_frame = R.drawable.bg_user_icon_frame;
    public static final int btn_checkbox_checked_mtrl = R.drawable.btn_checkbox_checked_mtrl;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static final int btn_checkbox_unchecked_mtrl = R.drawable.btn_checkbox_unchecked_mtrl;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static final int btn_radio_off_mtrl = R.drawable.btn_radio_off_mtrl;
    public static final int btn_radio_off_to_on_mtrl_animation = R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static final int btn_radio_on_mtrl = R.drawable.btn_radio_on_mtrl;
    public static final int btn_radio_on_to_off_mtrl_animation = R.drawable.btn_radio_on_to_off_mtrl_animation;
    public static final int btn_submit = R.drawable.btn_submit;
    public static final int btn_submit_disable = R.drawable.btn_submit_disable;
    public static final int cate_choose = R.drawable.cate_choose;
    public static final int cate_not_choose = R.drawable.cate_not_choose;
    public static final int crop_image_menu_flip = R.drawable.crop_image_menu_flip;
    public static final int crop_image_menu_rotate_left = R.drawable.crop_image_menu_rotate_left;
    public static final int crop_image_menu_rotate_right = R.drawable.crop_image_menu_rotate_right;
    public static final int design_bottom_navigation_item_background = R.drawable.design_bottom_navigation_item_background;
    public static final int design_fab_background = R.drawable.design_fab_background;
    public static final int design_ic_visibility = R.drawable.design_ic_visibility;
    public static final int design_ic_visibility_off = R.drawable.design_ic_visibility_off;
    public static final int design_password_eye = R.drawable.design_password_eye;
    public static final int design_snackbar_background = R.drawable.design_snackbar_background;
    public static final int feedback_edittext_bg = R.drawable.feedback_edittext_bg;
    public static final int ic_action_more = R.drawable.ic_action_more;
    public static final int ic_expand_arrow_down = R.drawable.ic_expand_arrow_down;
    public static final int ic_expand_arrow_up = R.drawable.ic_expand_arrow_up;
    public static final int ic_feed_more_delete = R.drawable.ic_feed_more_delete;
    public static final int ic_feedback = R.drawable.ic_feedback;
    public static final int ic_login_user_age = R.drawable.ic_login_user_age;
    public static final int ic_login_user_name = R.drawable.ic_login_user_name;
    public static final int ic_mtrl_checked_circle = R.drawable.ic_mtrl_checked_circle;
    public static final int ic_mtrl_chip_checked_black = R.drawable.ic_mtrl_chip_checked_black;
    public static final int ic_mtrl_chip_checked_circle = R.drawable.ic_mtrl_chip_checked_circle;
    public static final int ic_mtrl_chip_close_circle = R.drawable.ic_mtrl_chip_close_circle;
    public static final int ic_per_set_birthday = R.drawable.ic_per_set_birthday;
    public static final int ic_per_set_edit = R.drawable.ic_per_set_edit;
    public static final int ic_per_set_iphone_number = R.drawable.ic_per_set_iphone_number;
    public static final int ic_per_set_location = R.drawable.ic_per_set_location;
    public static final int ic_permission_img = R.drawable.ic_permission_img;
    public static final int ic_recharge_coin = R.drawable.ic_recharge_coin;
    public static final int icon_arrow_right = R.drawable.icon_arrow_right;
    public static final int icon_back_light = R.drawable.icon_back_light;
    public static final int icon_coin_small = R.drawable.icon_coin_small;
    public static final int icon_feed_view = R.drawable.icon_feed_view;
    public static final int icon_gender = R.drawable.icon_gender;
    public static final int icon_next_dark = R.drawable.icon_next_dark;
    public static final int icon_profile_gift = R.drawable.icon_profile_gift;
    public static final int icon_profile_room = R.drawable.icon_profile_room;
    public static final int icon_settings = R.drawable.icon_settings;
    public static final int icon_settings_feedback = R.drawable.icon_settings_feedback;
    public static final int icon_settings_logout = R.drawable.icon_settings_logout;
    public static final int icon_tab_nearby = R.drawable.icon_tab_nearby;
    public static final int icon_tab_status = R.drawable.icon_tab_status;
    public static final int icon_trush = R.drawable.icon_trush;
    public static final int icon_wa_light = R.drawable.icon_wa_light;
    public static final int imagepicker_image_loading = R.drawable.imagepicker_image_loading;
    public static final int level_bg_progress_big = R.drawable.level_bg_progress_big;
    public static final int level_bg_progress_small = R.drawable.level_bg_progress_small;
    public static final int level_bg_user_level_head = R.drawable.level_bg_user_level_head;
    public static final int level_bg_user_level_right = R.drawable.level_bg_user_level_right;
    public static final int level_bg_user_level_upgrade = R.drawable.level_bg_user_level_upgrade;
    public static final int level_ic_user_level_feed = R.drawable.level_ic_user_level_feed;
    public static final int level_ic_user_level_gift = R.drawable.level_ic_user_level_gift;
    public static final int level_ic_user_level_room = R.drawable.level_ic_user_level_room;
    public static final int level_user_upgrade_dialog = R.drawable.level_user_upgrade_dialog;
    public static final int login_action_btn_bg = R.drawable.login_action_btn_bg;
    public static final int login_base_profile_info_header_bg = R.drawable.login_base_profile_info_header_bg;
    public static final int login_follow_btn_selector = R.drawable.login_follow_btn_selector;
    public static final int login_phone_number_btn_bg = R.drawable.login_phone_number_btn_bg;
    public static final int login_profile_recharge_btn_selector = R.drawable.login_profile_recharge_btn_selector;
    public static final int login_profile_save_btn_bg = R.drawable.login_profile_save_btn_bg;
    public static final int login_sign_in_image = R.drawable.login_sign_in_image;
    public static final int login_title_back_icon = R.drawable.login_title_back_icon;
    public static final int login_user_follow_btn_selector = R.drawable.login_user_follow_btn_selector;
    public static final int media_picker_arrow_right = R.drawable.media_picker_arrow_right;
    public static final int media_picker_back_icon_black = R.drawable.media_picker_back_icon_black;
    public static final int media_picker_folder_bottom_arrow = R.drawable.media_picker_folder_bottom_arrow;
    public static final int media_picker_gif_type = R.drawable.media_picker_gif_type;
    public static final int media_picker_take_photo = R.drawable.media_picker_take_photo;
    public static final int media_picker_video_icon = R.drawable.media_picker_video_icon;
    public static final int mtrl_dialog_background = R.drawable.mtrl_dialog_background;
    public static final int mtrl_dropdown_arrow = R.drawable.mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = R.drawable.mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = R.drawable.mtrl_ic_arrow_drop_up;
    public static final int mtrl_ic_cancel = R.drawable.mtrl_ic_cancel;
    public static final int mtrl_ic_error = R.drawable.mtrl_ic_error;
    public static final int mtrl_popupmenu_background = R.drawable.mtrl_popupmenu_background;
    public static final int mtrl_popupmenu_background_dark = R.drawable.mtrl_popupmenu_background_dark;
    public static final int mtrl_tabs_default_indicator = R.drawable.mtrl_tabs_default_indicator;
    public static final int navigation_empty_icon = R.drawable.navigation_empty_icon;
    public static final int notification_action_background = R.drawable.notification_action_background;
    public static final int notification_bg = R.drawable.notification_bg;
    public static final int notification_bg_low = R.drawable.notification_bg_low;
    public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;
    public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;
    public static final int notification_bg_normal = R.drawable.notification_bg_normal;
    public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;
    public static final int notification_icon_background = R.drawable.notification_icon_background;
    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;
    public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;
    public static final int notification_tile_bg = R.drawable.notification_tile_bg;
    public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;
    public static final int per_set_share = R.drawable.per_set_share;
    public static final int per_set_sign = R.drawable.per_set_sign;
    public static final int per_setting_camera = R.drawable.per_setting_camera;
    public static final int pre_setting_log_out = R.drawable.pre_setting_log_out;
    public static final int ptr_refresh_center_icon = R.drawable.ptr_refresh_center_icon;
    public static final int ptr_refresh_circle = R.drawable.ptr_refresh_circle;
    public static final int radio_normal = R.drawable.radio_normal;
    public static final int radio_selected = R.drawable.radio_selected;
    public static final int radio_selected_style = R.drawable.radio_selected_style;
    public static final int shadow_left = R.drawable.shadow_left;
    public static final int submit_selected_btn_style = R.drawable.submit_selected_btn_style;
    public static final int test_custom_background = R.drawable.test_custom_background;
    public static final int tooltip_frame_dark = R.drawable.tooltip_frame_dark;
    public static final int tooltip_frame_light = R.drawable.tooltip_frame_light;
    public static final int ui_back_icon = R.drawable.ui_back_icon;
    public static final int ui_bg_btn_rectangle_red = R.drawable.ui_bg_btn_rectangle_red;
    public static final int ui_custom_progress_bar = R.drawable.ui_custom_progress_bar;
    public static final int ui_default_tab_drawable = R.drawable.ui_default_tab_drawable;
    public static final int ui_default_tab_select_drawable = R.drawable.ui_default_tab_select_drawable;
    public static final int ui_divide_line_bg_shadow = R.drawable.ui_divide_line_bg_shadow;
    public static final int ui_feedback_dialog_bg = R.drawable.ui_feedback_dialog_bg;
    public static final int ui_indicator_background_tab = R.drawable.ui_indicator_background_tab;
    public static final int ui_no_data_dispay_in_list = R.drawable.ui_no_data_dispay_in_list;
    public static final int ui_notify_dot = R.drawable.ui_notify_dot;
    public static final int ui_recycler_diviver = R.drawable.ui_recycler_diviver;
    public static final int ui_report_custom_reason_bg = R.drawable.ui_report_custom_reason_bg;
    public static final int ui_report_dialog_bg = R.drawable.ui_report_dialog_bg;
    public static final int ui_report_tick = R.drawable.ui_report_tick;
    public static final int ui_white_radius_bg = R.drawable.ui_white_radius_bg;
    public static final int update_version_tv_bg = R.drawable.update_version_tv_bg;
    public static final int user_core_bg_btn_confirm_lang = R.drawable.user_core_bg_btn_confirm_lang;
    public static final int user_core_bg_fillet_white = R.drawable.user_core_bg_fillet_white;
    public static final int whatsapp = R.drawable.whatsapp;
    public static final int white_radius_bg = R.drawable.white_radius_bg;
    public static final int white_round_corner_bg = R.drawable.white_round_corner_bg;
    
    /**
     * A second name-sorted block follows the first. Sorting by name puts level_user_level10
     * between level_user_level1 and level_user_level2, so the id order here does not follow the
     * numeric suffix.
     */
    public static final int icon_female = R.drawable.icon_female;
    public static final int icon_gender_fe_small = R.drawable.icon_gender_fe_small;
    public static final int icon_gender_ml_small = R.drawable.icon_gender_ml_small;
    public static final int icon_male = R.drawable.icon_male;
    public static final int level_user_detail_frame = R.drawable.level_user_detail_frame;
    public static final int level_user_level1 = R.drawable.level_user_level1;
    public static final int level_user_level10 = R.drawable.level_user_level10;
    public static final int level_user_level2 = R.drawable.level_user_level2;
    public static final int level_user_level3 = R.drawable.level_user_level3;
    public static final int level_user_level4 = R.drawable.level_user_level4;
    public static final int level_user_level5 = R.drawable.level_user_level5;
    public static final int level_user_level6 = R.drawable.level_user_level6;
    public static final int level_user_level7 = R.drawable.level_user_level7;
    public static final int level_user_level8 = R.drawable.level_user_level8;
    public static final int level_user_level9 = R.drawable.level_user_level9;
    public static final int tick_icon = R.drawable.tick_icon;
    public static final int user_core_select_lang_item_bg = R.drawable.user_core_select_lang_item_bg;
}
