/*
 * Holds a flat table of named int constants and nothing else: there are no methods and no changing
 * state, and since every member is public static final it is read through the class name. The
 * names appear in character order, and the values strictly increase in that same order. So every
 * value is distinct, and a new entry keeps both orders only if its value falls between those of
 * its neighbours. Runs sharing a prefix, such as abc_, family_, level_, login_ and ui_, hold
 * consecutive values, while the gaps between runs are uneven.
 */
package app.family.ui;

/**
 * Being final, the class cannot be subclassed. Each field is a compile-time constant, so Java
 * copies the value into every class that reads it, and a changed value reaches a reader only after
 * that reader is recompiled. The constants may also serve as case labels in a switch.
 */
public final class DrawableIds {
  /**
   * Lowest value in the table. The abc_ run from here to abc_vector_test covers 86 names with
   * consecutive values 2131230727 through 2131230812. Inside this run an entry equals the first
   * value plus its position; for example, abc_btn_borderless_material is 2131230727 + 2.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static final int abc_action_bar_item_background_material = 2131230728;
  
  public static final int abc_btn_borderless_material = 2131230729;
  
  public static final int abc_btn_check_material = 2131230730;
  
  /**
   * Sorts right after abc_btn_check_material because that shorter name is a prefix of this one.
   * The two values differ by one, 2131230730 and 2131230731, as do the _000 and _015 entries that
   * follow.
   */
  public static final int abc_btn_check_material_anim = 2131230731;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  
  public static final int abc_btn_colored_material = 2131230734;
  
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  
  public static final int abc_btn_radio_material = 2131230736;
  
  public static final int abc_btn_radio_material_anim = 2131230737;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  
  /**
   * The _00001 and _00012 suffixes are compared as text, not as numbers. They fall in numeric
   * order here only because both have five digits padded with zeros, giving 2131230740 and
   * 2131230741.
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
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  
  public static final int abc_ic_go_search_api_material = 2131230752;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  
  public static final int abc_ic_menu_overflow_material = 2131230755;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  
  public static final int abc_ic_search_api_material = 2131230759;
  
  /**
   * The 16dp, 36dp and 48dp suffixes all have two-digit sizes, so text order matches size order
   * and the values step 2131230760, 2131230761, 2131230762. The star_half trio repeats this
   * pattern from 2131230763.
   */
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
  
  /**
   * These list_selector names are longer than abc_list_pressed_holo_light yet sort after it,
   * because comparison stops at the first differing character ('s' after 'p'), not at length.
   * Value 2131230775 follows 2131230774.
   */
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
  
  /**
   * Dark and light variants alternate because "dark" sorts before "light". For each of left,
   * middle and right, the dark value is one below the light value, for example 2131230801 and
   * 2131230802.
   */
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
   * Last abc_ entry, at 2131230812. The next constant, add_source, is 2131230825, 13 higher, so
   * offsets computed inside the abc_ run do not carry past this line.
   */
  public static final int abc_vector_test = 2131230812;
  
  /**
   * The values that follow are not on a fixed step: avd_hide_password jumps 419 above this value
   * to 2131231244. An id outside a run cannot be derived from its neighbour.
   */
  public static final int add_source = 2131230825;
  
  /**
   * From here to back_grey_btn, five names hold consecutive values 2131231244 through 2131231248.
   * "hide" precedes "show" only through letter order.
   */
  public static final int avd_hide_password = 2131231244;
  
  public static final int avd_show_password = 2131231245;
  
  public static final int back_btn_white = 2131231246;
  
  public static final int back_btn_white_right = 2131231247;
  
  public static final int back_grey_btn = 2131231248;
  
  /**
   * The bg_ values jump irregularly: 2131231327, 2131231438, 2131231439, 2131231464. Later,
   * round_white_16dp, 25dp and 8dp sort in that text order, so 8dp gets the largest of the three
   * values, 2131231533, despite naming the smallest size.
   */
  public static final int bg_btn_permission_ok = 2131231327;
  
  public static final int bg_js_progress = 2131231438;
  
  public static final int bg_login_btn = 2131231439;
  
  public static final int bg_permission_dialog = 2131231464;
  
  public static final int bg_red_point = 2131231488;
  
  public static final int bg_round_white_16dp = 2131231531;
  
  public static final int bg_round_white_25dp = 2131231532;
  
  public static final int bg_round_white_8dp = 2131231533;
  
  public static final int bg_select_birthday = 2131231539;
  
  public static final int bg_user_icon_frame = 2131231568;
  
  /**
   * The four checkbox entries hold consecutive values 2131231593 to 2131231596. In text order,
   * each resting state is followed by its transition away from that state.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231593;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231594;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231595;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231596;
  
  /**
   * The radio entries repeat the checkbox pattern at 2131231599 through 2131231602, three above
   * the last checkbox value. btn_submit and btn_submit_disable continue the same run at 2131231603
   * and 2131231604.
   */
  public static final int btn_radio_off_mtrl = 2131231599;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231600;
  
  public static final int btn_radio_on_mtrl = 2131231601;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231602;
  
  public static final int btn_submit = 2131231603;
  
  public static final int btn_submit_disable = 2131231604;
  
  public static final int cate_choose = 2131231613;
  
  public static final int cate_not_choose = 2131231614;
  
  public static final int crop_image_menu_flip = 2131231686;
  
  public static final int crop_image_menu_rotate_left = 2131231687;
  
  public static final int crop_image_menu_rotate_right = 2131231688;
  
  /**
   * The design_ run is six consecutive values, 2131231807 to 2131231812. design_ic_visibility
   * precedes design_ic_visibility_off because a name that is a prefix of another sorts first.
   */
  public static final int design_bottom_navigation_item_background = 2131231807;
  
  public static final int design_fab_background = 2131231808;
  
  public static final int design_ic_visibility = 2131231809;
  
  public static final int design_ic_visibility_off = 2131231810;
  
  public static final int design_password_eye = 2131231811;
  
  public static final int design_snackbar_background = 2131231812;
  
  /**
   * The family_ run is the longest contiguous stretch after abc_. It holds 62 names, from
   * 2131231865 here to family_text_create_btn at 2131231926, each exactly one above the previous.
   */
  public static final int family_back_black = 2131231865;
  
  public static final int family_back_white = 2131231866;
  
  public static final int family_bg_activity_header = 2131231867;
  
  public static final int family_bg_avatar_0dp = 2131231868;
  
  public static final int family_bg_avatar_12dp = 2131231869;
  
  public static final int family_bg_captain_reward = 2131231870;
  
  public static final int family_bg_create_activity = 2131231871;
  
  public static final int family_bg_create_btn = 2131231872;
  
  public static final int family_bg_create_image = 2131231873;
  
  public static final int family_bg_create_text = 2131231874;
  
  public static final int family_bg_detail_exp = 2131231875;
  
  public static final int family_bg_exp_progress = 2131231876;
  
  public static final int family_bg_exp_today_progress = 2131231877;
  
  public static final int family_bg_family_cnt = 2131231878;
  
  public static final int family_bg_game_ranking = 2131231879;
  
  public static final int family_bg_label = 2131231880;
  
  public static final int family_bg_label_chat_room = 2131231881;
  
  public static final int family_bg_label_tip_bg = 2131231882;
  
  public static final int family_bg_main_bottom = 2131231883;
  
  public static final int family_bg_members_manager = 2131231884;
  
  public static final int family_bg_receive_gift_ranking = 2131231885;
  
  public static final int family_bg_request = 2131231886;
  
  public static final int family_bg_request_btn = 2131231887;
  
  public static final int family_bg_see_more = 2131231888;
  
  public static final int family_bg_send_gift_ranking = 2131231889;
  
  public static final int family_bg_tag_text = 2131231890;
  
  /**
   * The role pair, admin then captain, sits at 2131231891 and 2131231892. The family_ic_role_
   * names start at 2131231914, where admin, admin_blue, captain and cocaptain run consecutively.
   */
  public static final int family_bg_user_role_admin = 2131231891;
  
  public static final int family_bg_user_role_captain = 2131231892;
  
  public static final int family_fg_exp_today_progress = 2131231893;
  
  public static final int family_fg_game_rank = 2131231894;
  
  public static final int family_fg_receive_gift_rank = 2131231895;
  
  public static final int family_fg_send_gift_rank = 2131231896;
  
  public static final int family_ic_add_admin = 2131231897;
  
  public static final int family_ic_add_cocaptain = 2131231898;
  
  public static final int family_ic_announcement = 2131231899;
  
  public static final int family_ic_checkin = 2131231900;
  
  public static final int family_ic_countdown = 2131231901;
  
  public static final int family_ic_del_admin = 2131231902;
  
  public static final int family_ic_del_cocaptain = 2131231903;
  
  public static final int family_ic_disband = 2131231904;
  
  public static final int family_ic_edit = 2131231905;
  
  public static final int family_ic_exp = 2131231906;
  
  public static final int family_ic_exp_dis = 2131231907;
  
  public static final int family_ic_exp_point = 2131231908;
  
  public static final int family_ic_exp_point_grey = 2131231909;
  
  public static final int family_ic_invite = 2131231910;
  
  public static final int family_ic_kick_out = 2131231911;
  
  public static final int family_ic_question_black = 2131231912;
  
  public static final int family_ic_question_white = 2131231913;
  
  public static final int family_ic_role_admin = 2131231914;
  
  public static final int family_ic_role_admin_blue = 2131231915;
  
  public static final int family_ic_role_captain = 2131231916;
  
  public static final int family_ic_role_cocaptain = 2131231917;
  
  public static final int family_ic_room_label = 2131231918;
  
  public static final int family_ic_sheet_host = 2131231919;
  
  public static final int family_ic_user_cnt = 2131231920;
  
  public static final int family_ic_watermark = 2131231921;
  
  public static final int family_icon_right_arrow = 2131231922;
  
  public static final int family_icon_triangle = 2131231923;
  
  public static final int family_member_role_bg = 2131231924;
  
  public static final int family_member_role_black_bg = 2131231925;
  
  /**
   * Closes the family_ run at 2131231926. The following feedback_edittext_bg is 9 higher, at
   * 2131231935.
   */
  public static final int family_text_create_btn = 2131231926;
  
  public static final int feedback_edittext_bg = 2131231935;
  
  /**
   * The ic_ entries step irregularly, for example 2131232013, 2131232018, 2131232022, so no value
   * here follows from a neighbour. Only short runs such as ic_mtrl_ and ic_share_ are consecutive.
   */
  public static final int ic_action_add_host = 2131232013;
  
  public static final int ic_action_more = 2131232018;
  
  public static final int ic_action_remove_host = 2131232022;
  
  public static final int ic_agree = 2131232029;
  
  public static final int ic_attention = 2131232030;
  
  public static final int ic_avatar_default = 2131232031;
  
  public static final int ic_close = 2131232059;
  
  public static final int ic_expand_arrow_down = 2131232082;
  
  public static final int ic_expand_arrow_up = 2131232083;
  
  public static final int ic_feed_more_delete = 2131232086;
  
  public static final int ic_feedback = 2131232087;
  
  public static final int ic_input_pick_img = 2131232101;
  
  public static final int ic_invite = 2131232102;
  
  public static final int ic_login_user_age = 2131232111;
  
  public static final int ic_login_user_name = 2131232112;
  
  /**
   * The four ic_mtrl_ names hold 2131232118 through 2131232121 with no gap. The four ic_per_set_
   * names plus ic_permission_img add five more consecutive values, 2131232129 to 2131232133.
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
  
  public static final int ic_question_black_square = 2131232141;
  
  public static final int ic_question_gray = 2131232142;
  
  public static final int ic_recharge_coin = 2131232144;
  
  public static final int ic_refuse = 2131232146;
  
  public static final int ic_room_add_friend = 2131232149;
  
  public static final int ic_room_host = 2131232158;
  
  public static final int ic_room_more = 2131232160;
  
  /**
   * Seven ic_share_ values run from 2131232170 to 2131232176, ordered by the letters of their
   * suffixes.
   */
  public static final int ic_share_fb = 2131232170;
  
  public static final int ic_share_ins = 2131232171;
  
  public static final int ic_share_kakao = 2131232172;
  
  public static final int ic_share_more = 2131232173;
  
  public static final int ic_share_telegram = 2131232174;
  
  public static final int ic_share_tw = 2131232175;
  
  public static final int ic_share_wa = 2131232176;
  
  /**
   * The icon_ entries are sparse: 27 names spread across a span of 250 values, up to 2131232463.
   * Even close pairs differ, such as icon_gender_fe_small at 2131232295 and icon_gender_ml_small
   * at 2131232300.
   */
  public static final int icon_arrow_right = 2131232213;
  
  public static final int icon_back_light = 2131232216;
  
  public static final int icon_change = 2131232225;
  
  public static final int icon_close_dark = 2131232251;
  
  public static final int icon_coin_small = 2131232256;
  
  public static final int icon_crossing = 2131232261;
  
  public static final int icon_family = 2131232279;
  
  public static final int icon_feed_view = 2131232282;
  
  public static final int icon_female = 2131232283;
  
  public static final int icon_gender = 2131232294;
  
  public static final int icon_gender_fe_small = 2131232295;
  
  public static final int icon_gender_ml_small = 2131232300;
  
  public static final int icon_group_owner = 2131232305;
  
  public static final int icon_labor = 2131232313;
  
  public static final int icon_male = 2131232323;
  
  public static final int icon_nav_back_black = 2131232338;
  
  public static final int icon_next_dark = 2131232341;
  
  public static final int icon_profile_gift = 2131232393;
  
  public static final int icon_profile_room = 2131232396;
  
  public static final int icon_settings = 2131232426;
  
  public static final int icon_settings_feedback = 2131232429;
  
  public static final int icon_settings_logout = 2131232431;
  
  public static final int icon_share_ins = 2131232434;
  
  public static final int icon_tab_nearby = 2131232439;
  
  public static final int icon_tab_status = 2131232440;
  
  public static final int icon_trush = 2131232455;
  
  public static final int icon_wa_light = 2131232463;
  
  public static final int imagepicker_image_loading = 2131232473;
  
  /**
   * The level_ run holds 20 consecutive values, 2131232498 through 2131232517.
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
   * Level names sort as text, so level_user_level10 lands between level1 and level2: level1 is
   * 2131232507, level10 is 2131232508, level2 is 2131232509. Adding n minus one to level1 picks
   * the wrong entry from level 2 upward, so each level name must be read directly.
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
   * The login_ names are nine consecutive values, 2131232522 to 2131232530, starting five above
   * the last level_ value.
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
   * The media_picker_ names form a six-value run, 2131232554 to 2131232559.
   */
  public static final int media_picker_arrow_right = 2131232554;
  
  public static final int media_picker_back_icon_black = 2131232555;
  
  public static final int media_picker_folder_bottom_arrow = 2131232556;
  
  public static final int media_picker_gif_type = 2131232557;
  
  public static final int media_picker_take_photo = 2131232558;
  
  public static final int media_picker_video_icon = 2131232559;
  
  /**
   * The mtrl_ entries run consecutively from 2131232569 to 2131232577, and navigation_empty_icon
   * continues the sequence at 2131232578. The dark popup variant follows the plain one because a
   * prefix sorts first.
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
   * The notification_ values step by one from 2131232580 to 2131232586, then skip to 2131232588
   * for notification_icon_background. Position within this group therefore does not map to a fixed
   * offset.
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
  
  public static final int per_set_share = 2131232630;
  
  public static final int per_set_sign = 2131232631;
  
  public static final int per_setting_camera = 2131232632;
  
  /**
   * Sorts after per_setting_camera because "pr" follows "pe". The two values, 2131232632 and
   * 2131232642, are ten apart.
   */
  public static final int pre_setting_log_out = 2131232642;
  
  public static final int ptr_refresh_center_icon = 2131232672;
  
  public static final int ptr_refresh_circle = 2131232673;
  
  public static final int radio_normal = 2131232681;
  
  public static final int radio_selected = 2131232682;
  
  public static final int radio_selected_style = 2131232683;
  
  public static final int shadow_left = 2131232723;
  
  public static final int sharesdk_dialog_bottom_bg = 2131232725;
  
  public static final int submit_selected_btn_style = 2131232769;
  
  public static final int test_custom_background = 2131232771;
  
  public static final int tick_icon = 2131232772;
  
  public static final int tooltip_frame_dark = 2131232781;
  
  public static final int tooltip_frame_light = 2131232782;
  
  /**
   * The ui_ run is 15 consecutive values, 2131232787 to 2131232801.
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
  
  /**
   * Two above the last ui_ value. Beyond it the steps widen again, to 2131232846 and then
   * 2131232852.
   */
  public static final int update_version_tv_bg = 2131232803;
  
  public static final int whatsapp = 2131232846;
  
  public static final int white_radius_bg = 2131232852;
  
  /**
   * Highest value in the table, 2131232853, one above white_radius_bg. A name added after this one
   * in letter order needs a larger value to keep the values rising with the names.
   */
  public static final int white_round_corner_bg = 2131232853;
}
