/*
 * Holds a flat table of named int constants and nothing else, with no methods, no instance state
 * and no code that runs when the class loads. Every field is public, static, final and set from a
 * literal, so each is a compile-time constant that javac copies into any class that reads it, and
 * a changed number only reaches those callers once they are recompiled. The fields are sorted by
 * name in plain character order, and the values rise strictly from the first field to the last
 * with no repeats, so both orders agree.
 */
package app.gift.ui;

/**
 * Declared final so no subclass can be made of it. The implicit public constructor still exists,
 * but an instance would carry nothing because every member is static.
 */
public final class DrawableIds {
   /**
    * The run from here through abc_vector_test has no gaps: 86 fields take every value from
    * 2131230727 to 2131230812, so each is exactly one more than the field above it.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
   public static final int abc_action_bar_item_background_material = 2131230728;
   public static final int abc_btn_borderless_material = 2131230729;
   public static final int abc_btn_check_material = 2131230730;
   public static final int abc_btn_check_material_anim = 2131230731;
   /**
    * The numeric suffixes in these names do not feed into the values. The _000 and _015 fields are
    * simply adjacent at 2131230732 and 2131230733, and the same holds for the _radio pair below
    * them.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
   public static final int abc_btn_colored_material = 2131230734;
   public static final int abc_btn_default_mtrl_shape = 2131230735;
   public static final int abc_btn_radio_material = 2131230736;
   public static final int abc_btn_radio_material_anim = 2131230737;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
   /**
    * The suffixes 00001 and 00012 are eleven apart as numbers, but the fields are neighbours in
    * value, at 2131230740 and 2131230741.
    */
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
   public static final int abc_cab_background_internal_bg = 2131230742;
   public static final int abc_cab_background_top_material = 2131230743;
   public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
   public static final int abc_control_background_material = 2131230745;
   public static final int abc_dialog_material_background = 2131230746;
   public static final int abc_edit_text_material = 2131230747;
   public static final int abc_ic_ab_back_material = 2131230748;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
   public static final int abc_ic_clear_material = 2131230750;
   /**
    * Name order is by character code, and '_' sorts before every letter and digit. That is why a
    * shorter name that is a prefix of a longer one, such as abc_btn_check_material before
    * abc_btn_check_material_anim, always comes first and gets the lower value.
    */
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
   public static final int abc_ic_go_search_api_material = 2131230752;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
   public static final int abc_ic_menu_overflow_material = 2131230755;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
   public static final int abc_ic_search_api_material = 2131230759;
   public static final int abc_ic_star_black_16dp = 2131230760;
   public static final int abc_ic_star_black_36dp = 2131230761;
   public static final int abc_ic_star_black_48dp = 2131230762;
   public static final int abc_ic_star_half_black_16dp = 2131230763;
   public static final int abc_ic_star_half_black_36dp = 2131230764;
   public static final int abc_ic_star_half_black_48dp = 2131230765;
   public static final int abc_ic_voice_search_api_material = 2131230766;
   public static final int abc_item_background_holo_dark = 2131230767;
   public static final int abc_item_background_holo_light = 2131230768;
   public static final int abc_list_divider_material = 2131230769;
   public static final int abc_list_divider_mtrl_alpha = 2131230770;
   public static final int abc_list_focused_holo = 2131230771;
   public static final int abc_list_longpressed_holo = 2131230772;
   public static final int abc_list_pressed_holo_dark = 2131230773;
   public static final int abc_list_pressed_holo_light = 2131230774;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
   public static final int abc_list_selector_background_transition_holo_light = 2131230776;
   public static final int abc_list_selector_disabled_holo_dark = 2131230777;
   public static final int abc_list_selector_disabled_holo_light = 2131230778;
   public static final int abc_list_selector_holo_dark = 2131230779;
   public static final int abc_list_selector_holo_light = 2131230780;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
   public static final int abc_popup_background_mtrl_mult = 2131230782;
   public static final int abc_ratingbar_indicator_material = 2131230783;
   public static final int abc_ratingbar_material = 2131230784;
   public static final int abc_ratingbar_small_material = 2131230785;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
   public static final int abc_seekbar_thumb_material = 2131230791;
   public static final int abc_seekbar_tick_mark_material = 2131230792;
   public static final int abc_seekbar_track_material = 2131230793;
   public static final int abc_spinner_mtrl_am_alpha = 2131230794;
   public static final int abc_spinner_textfield_background_material = 2131230795;
   public static final int abc_switch_thumb_material = 2131230796;
   public static final int abc_switch_track_mtrl_alpha = 2131230797;
   public static final int abc_tab_indicator_material = 2131230798;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
   public static final int abc_text_cursor_material = 2131230800;
   public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
   public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
   public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
   public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
   public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
   public static final int abc_textfield_default_mtrl_alpha = 2131230808;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
   public static final int abc_textfield_search_material = 2131230811;
   /**
    * This is the last field of the unbroken run. The next value, 2131230825, is 13 higher, and no
    * field here holds any number in between.
    */
   public static final int abc_vector_test = 2131230812;
   public static final int add_source = 2131230825;
   /**
    * From here on the values are sparse. add_source at 2131230825 is followed by avd_hide_password
    * at 2131231244, a jump of 419, and later gaps are irregular, so a field's value can't be
    * worked out from its position in the list.
    */
   public static final int avd_hide_password = 2131231244;
   public static final int avd_show_password = 2131231245;
   public static final int back_grey_btn = 2131231248;
   public static final int bg_btn_combo = 2131231322;
   public static final int bg_btn_permission_ok = 2131231327;
   public static final int bg_combo_fly_view = 2131231372;
   public static final int bg_js_progress = 2131231438;
   public static final int bg_login_btn = 2131231439;
   public static final int bg_permission_dialog = 2131231464;
   public static final int bg_select_birthday = 2131231539;
   public static final int bg_tab_indicator = 2131231545;
   public static final int bg_user_icon_frame = 2131231568;
   /**
    * These four fields hold consecutive values 2131231593 to 2131231596. No field holds 2131231597
    * or 2131231598, so btn_radio_off_mtrl starts a new run at 2131231599.
    */
   public static final int btn_checkbox_checked_mtrl = 2131231593;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231594;
   public static final int btn_checkbox_unchecked_mtrl = 2131231595;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231596;
   /**
    * Seven consecutive values, 2131231599 through 2131231605, run unbroken from here to
    * button_round_color_bg even though the name prefix changes from btn_ to button_; "btn" sorts
    * before "button" because 't' comes before 'u'.
    */
   public static final int btn_radio_off_mtrl = 2131231599;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131231600;
   public static final int btn_radio_on_mtrl = 2131231601;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131231602;
   public static final int btn_submit = 2131231603;
   public static final int btn_submit_disable = 2131231604;
   public static final int button_round_color_bg = 2131231605;
   /**
    * Two pairs of neighbours, cate_ at 2131231613 and 2131231614 and checkbox_ at 2131231640 and
    * 2131231641, show that a shared prefix often means adjacent values, though the code does not
    * require it.
    */
   public static final int cate_choose = 2131231613;
   public static final int cate_not_choose = 2131231614;
   public static final int checkbox_normal_light = 2131231640;
   public static final int checkbox_selected_green = 2131231641;
   public static final int crop_image_menu_flip = 2131231686;
   public static final int crop_image_menu_rotate_left = 2131231687;
   public static final int crop_image_menu_rotate_right = 2131231688;
   /**
    * The six design_ fields take consecutive values 2131231807 to 2131231812 in name order.
    * design_ic_visibility comes before design_ic_visibility_off because it is a prefix of it.
    */
   public static final int design_bottom_navigation_item_background = 2131231807;
   public static final int design_fab_background = 2131231808;
   public static final int design_ic_visibility = 2131231809;
   public static final int design_ic_visibility_off = 2131231810;
   public static final int design_password_eye = 2131231811;
   public static final int design_snackbar_background = 2131231812;
   public static final int dialog_round_white_bg = 2131231823;
   public static final int feedback_edittext_bg = 2131231935;
   /**
    * Twenty-eight fields, from gift_bg_hint to gift_view_bg_unselected, take every value from
    * 2131231967 to 2131231994. Name order holds inside the run too, for example
    * gift_send_btn_enable_bg at 2131231989, gift_send_btn_selector at 2131231990 and
    * gift_send_btn_unable_bg at 2131231991.
    */
   public static final int gift_bg_hint = 2131231967;
   public static final int gift_bg_red_point = 2131231968;
   public static final int gift_count_container_bg = 2131231969;
   public static final int gift_cursor_selected = 2131231970;
   public static final int gift_cursor_unselected = 2131231971;
   public static final int gift_dialog_bg = 2131231972;
   public static final int gift_dialog_loading_bg = 2131231973;
   public static final int gift_icon_chatroom_coinsmall = 2131231974;
   public static final int gift_icon_select = 2131231975;
   public static final int gift_icon_star = 2131231976;
   public static final int gift_icon_trangle_blackup = 2131231977;
   public static final int gift_icon_trangle_right = 2131231978;
   public static final int gift_item_count_bg = 2131231979;
   public static final int gift_pop_list_divider_bg = 2131231980;
   public static final int gift_pop_round_corner_bg = 2131231981;
   public static final int gift_receiver_container_bg = 2131231982;
   public static final int gift_round_corner_bg = 2131231983;
   public static final int gift_round_corner_blue_bg = 2131231984;
   public static final int gift_round_corner_gray_bg = 2131231985;
   public static final int gift_select_all_user_container_bg = 2131231986;
   public static final int gift_send_all_no = 2131231987;
   public static final int gift_send_all_selector = 2131231988;
   public static final int gift_send_btn_enable_bg = 2131231989;
   public static final int gift_send_btn_selector = 2131231990;
   public static final int gift_send_btn_unable_bg = 2131231991;
   public static final int gift_view_bg_selected = 2131231992;
   public static final int gift_view_bg_selector = 2131231993;
   public static final int gift_view_bg_unselected = 2131231994;
   public static final int ic_action_more = 2131232018;
   /**
    * ic_combo_0 through ic_combo_9 take ten consecutive values, 2131232064 to 2131232073, so for a
    * digit n the field ic_combo_n equals ic_combo_0 + n. ic_combo itself sits one below, at
    * 2131232063.
    */
   public static final int ic_combo = 2131232063;
   public static final int ic_combo_0 = 2131232064;
   public static final int ic_combo_1 = 2131232065;
   public static final int ic_combo_2 = 2131232066;
   public static final int ic_combo_3 = 2131232067;
   public static final int ic_combo_4 = 2131232068;
   public static final int ic_combo_5 = 2131232069;
   public static final int ic_combo_6 = 2131232070;
   public static final int ic_combo_7 = 2131232071;
   public static final int ic_combo_8 = 2131232072;
   public static final int ic_combo_9 = 2131232073;
   public static final int ic_expand_arrow_down = 2131232082;
   public static final int ic_expand_arrow_up = 2131232083;
   /**
    * ic_feed_more_delete comes before ic_feedback because '_' sorts before 'b', so the underscore
    * form gets the lower value, 2131232086 against 2131232087.
    */
   public static final int ic_feed_more_delete = 2131232086;
   public static final int ic_feedback = 2131232087;
   public static final int ic_login_user_age = 2131232111;
   public static final int ic_login_user_name = 2131232112;
   /**
    * Two runs sit back to back by name but not by value. The four ic_mtrl_ fields hold 2131232118
    * to 2131232121, and the next field, ic_per_set_birthday, starts a second run of five at
    * 2131232129 that ends with ic_permission_img at 2131232133.
    */
   public static final int ic_mtrl_checked_circle = 2131232118;
   public static final int ic_mtrl_chip_checked_black = 2131232119;
   public static final int ic_mtrl_chip_checked_circle = 2131232120;
   public static final int ic_mtrl_chip_close_circle = 2131232121;
   public static final int ic_per_set_birthday = 2131232129;
   public static final int ic_per_set_edit = 2131232130;
   public static final int ic_per_set_iphone_number = 2131232131;
   public static final int ic_per_set_location = 2131232132;
   public static final int ic_permission_img = 2131232133;
   public static final int ic_recharge_coin = 2131232144;
   /**
    * ic_ names all sort before icon_ names because '_' comes before 'o', so every ic_ field here
    * has a lower value than every icon_ field.
    */
   public static final int icon_arrow_right = 2131232213;
   public static final int icon_back_light = 2131232216;
   public static final int icon_coin_small = 2131232256;
   public static final int icon_crystal = 2131232262;
   public static final int icon_feed_view = 2131232282;
   public static final int icon_female = 2131232283;
   public static final int icon_gender = 2131232294;
   /**
    * icon_gender_fe_small and icon_gender_ml_small are neighbours by name but five apart in value,
    * at 2131232295 and 2131232300, so adjacent fields need not hold adjacent numbers.
    */
   public static final int icon_gender_fe_small = 2131232295;
   public static final int icon_gender_ml_small = 2131232300;
   public static final int icon_gift_default = 2131232302;
   public static final int icon_gift_error = 2131232303;
   public static final int icon_male = 2131232323;
   public static final int icon_next_dark = 2131232341;
   public static final int icon_profile_gift = 2131232393;
   public static final int icon_profile_room = 2131232396;
   public static final int icon_recharge_idcard = 2131232400;
   /**
    * icon_settings at 2131232426 is followed by icon_settings_email at 2131232428; no field holds
    * 2131232427. A further hole at 2131232430 splits the remaining settings fields into 2131232428
    * to 2131232429 and 2131232431 to 2131232433.
    */
   public static final int icon_settings = 2131232426;
   public static final int icon_settings_email = 2131232428;
   public static final int icon_settings_feedback = 2131232429;
   public static final int icon_settings_logout = 2131232431;
   public static final int icon_settings_phone_number = 2131232432;
   public static final int icon_settings_user_name = 2131232433;
   public static final int icon_tab_nearby = 2131232439;
   public static final int icon_tab_status = 2131232440;
   public static final int icon_triangle_light = 2131232452;
   public static final int icon_trush = 2131232455;
   public static final int icon_wa_light = 2131232463;
   public static final int imagepicker_image_loading = 2131232473;
   public static final int img_payment_successful = 2131232488;
   /**
    * The twenty level_ fields from here to level_user_upgrade_dialog take every value from
    * 2131232498 to 2131232517.
    */
   public static final int level_bg_progress_big = 2131232498;
   public static final int level_bg_progress_small = 2131232499;
   public static final int level_bg_user_level_head = 2131232500;
   public static final int level_bg_user_level_right = 2131232501;
   public static final int level_bg_user_level_upgrade = 2131232502;
   public static final int level_ic_user_level_feed = 2131232503;
   public static final int level_ic_user_level_gift = 2131232504;
   public static final int level_ic_user_level_room = 2131232505;
   public static final int level_user_detail_frame = 2131232506;
   /**
    * Character order puts level_user_level10 right after level_user_level1. The values therefore
    * run level1 = 2131232507, level10 = 2131232508, level2 = 2131232509, and so on up to level9 =
    * 2131232516, so unlike the ic_combo run, level_user_levelN is not level_user_level1 + N - 1.
    */
   public static final int level_user_level1 = 2131232507;
   public static final int level_user_level10 = 2131232508;
   public static final int level_user_level2 = 2131232509;
   public static final int level_user_level3 = 2131232510;
   public static final int level_user_level4 = 2131232511;
   public static final int level_user_level5 = 2131232512;
   public static final int level_user_level6 = 2131232513;
   public static final int level_user_level7 = 2131232514;
   public static final int level_user_level8 = 2131232515;
   public static final int level_user_level9 = 2131232516;
   public static final int level_user_upgrade_dialog = 2131232517;
   /**
    * The nine login_ fields take consecutive values 2131232522 to 2131232530, after a gap of four
    * above level_user_upgrade_dialog.
    */
   public static final int login_action_btn_bg = 2131232522;
   public static final int login_base_profile_info_header_bg = 2131232523;
   public static final int login_follow_btn_selector = 2131232524;
   public static final int login_phone_number_btn_bg = 2131232525;
   public static final int login_profile_recharge_btn_selector = 2131232526;
   public static final int login_profile_save_btn_bg = 2131232527;
   public static final int login_sign_in_image = 2131232528;
   public static final int login_title_back_icon = 2131232529;
   public static final int login_user_follow_btn_selector = 2131232530;
   /**
    * Thirteen fields, from material_ic_calendar_black_24dp to media_picker_video_icon, hold every
    * value from 2131232547 to 2131232559.
    */
   public static final int material_ic_calendar_black_24dp = 2131232547;
   public static final int material_ic_clear_black_24dp = 2131232548;
   public static final int material_ic_edit_black_24dp = 2131232549;
   public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232550;
   public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232551;
   public static final int material_ic_menu_arrow_down_black_24dp = 2131232552;
   public static final int material_ic_menu_arrow_up_black_24dp = 2131232553;
   public static final int media_picker_arrow_right = 2131232554;
   public static final int media_picker_back_icon_black = 2131232555;
   public static final int media_picker_folder_bottom_arrow = 2131232556;
   public static final int media_picker_gif_type = 2131232557;
   public static final int media_picker_take_photo = 2131232558;
   public static final int media_picker_video_icon = 2131232559;
   /**
    * Ten fields, from mtrl_dialog_background to navigation_empty_icon, hold every value from
    * 2131232569 to 2131232578.
    */
   public static final int mtrl_dialog_background = 2131232569;
   public static final int mtrl_dropdown_arrow = 2131232570;
   public static final int mtrl_ic_arrow_drop_down = 2131232571;
   public static final int mtrl_ic_arrow_drop_up = 2131232572;
   public static final int mtrl_ic_cancel = 2131232573;
   public static final int mtrl_ic_error = 2131232574;
   public static final int mtrl_popupmenu_background = 2131232575;
   public static final int mtrl_popupmenu_background_dark = 2131232576;
   public static final int mtrl_tabs_default_indicator = 2131232577;
   public static final int navigation_empty_icon = 2131232578;
   /**
    * The notification_ run is 2131232580 to 2131232586, then skips 2131232587 and resumes at
    * 2131232588 for notification_icon_background. notify_panel_notification_icon_bg sorts after
    * every notification_ name because 'y' comes after 'i', and holds 2131232594.
    */
   public static final int notification_action_background = 2131232580;
   public static final int notification_bg = 2131232581;
   public static final int notification_bg_low = 2131232582;
   public static final int notification_bg_low_normal = 2131232583;
   public static final int notification_bg_low_pressed = 2131232584;
   public static final int notification_bg_normal = 2131232585;
   public static final int notification_bg_normal_pressed = 2131232586;
   public static final int notification_icon_background = 2131232588;
   public static final int notification_template_icon_bg = 2131232589;
   public static final int notification_template_icon_low_bg = 2131232590;
   public static final int notification_tile_bg = 2131232591;
   public static final int notify_panel_notification_icon_bg = 2131232594;
   /**
    * per_set_share, per_set_sign and per_setting_camera hold 2131232630 to 2131232632. "per_set_"
    * sorts before "per_sett" because '_' comes before 't'.
    */
   public static final int per_set_share = 2131232630;
   public static final int per_set_sign = 2131232631;
   public static final int per_setting_camera = 2131232632;
   public static final int pre_setting_log_out = 2131232642;
   public static final int ptr_refresh_center_icon = 2131232672;
   public static final int ptr_refresh_circle = 2131232673;
   /**
    * radio_selected is a prefix of radio_selected_style, so it comes first; the three radio_
    * fields hold 2131232681 to 2131232683.
    */
   public static final int radio_normal = 2131232681;
   public static final int radio_selected = 2131232682;
   public static final int radio_selected_style = 2131232683;
   public static final int shadow_left = 2131232723;
   public static final int submit_selected_btn_style = 2131232769;
   public static final int test_custom_background = 2131232771;
   public static final int tick_icon = 2131232772;
   public static final int tooltip_frame_dark = 2131232781;
   public static final int tooltip_frame_light = 2131232782;
   /**
    * The fifteen ui_ fields hold every value from 2131232787 to 2131232801 in name order, for
    * example ui_no_data_dispay_in_list at 2131232795 before ui_notify_dot at 2131232796, since '_'
    * sorts before 't'.
    */
   public static final int ui_back_icon = 2131232787;
   public static final int ui_bg_btn_rectangle_red = 2131232788;
   public static final int ui_custom_progress_bar = 2131232789;
   public static final int ui_default_tab_drawable = 2131232790;
   public static final int ui_default_tab_select_drawable = 2131232791;
   public static final int ui_divide_line_bg_shadow = 2131232792;
   public static final int ui_feedback_dialog_bg = 2131232793;
   public static final int ui_indicator_background_tab = 2131232794;
   public static final int ui_no_data_dispay_in_list = 2131232795;
   public static final int ui_notify_dot = 2131232796;
   public static final int ui_recycler_diviver = 2131232797;
   public static final int ui_report_custom_reason_bg = 2131232798;
   public static final int ui_report_dialog_bg = 2131232799;
   public static final int ui_report_tick = 2131232800;
   public static final int ui_white_radius_bg = 2131232801;
   public static final int update_version_tv_bg = 2131232803;
   /**
    * The table ends with whatsapp at 2131232846 and the two white_ fields at 2131232852 and
    * 2131232853. These are the largest values in the class and still fit in an int, whose maximum
    * is 2147483647.
    */
   public static final int whatsapp = 2131232846;
   public static final int white_radius_bg = 2131232852;
   public static final int white_round_corner_bg = 2131232853;
}
