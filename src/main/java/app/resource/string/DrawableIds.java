/*
 * Holds named int identifiers as public static final fields of one final class with no methods, so
 * other code reads them directly as DrawableIds.<name>. Most fields are constants set where they
 * are declared, while a smaller set is declared blank and given its value in the static block at
 * the end, so those are only read at run time once the class has been initialized. The fields are
 * listed in name order, and each value is larger than the one above it, so no two fields share a
 * value. The values often rise by one, with jumps between runs.
 */
package app.resource.string;

/**
 * Declared final so it cannot be subclassed. Every member is static, so callers use the class name
 * and never need an instance.
 */
public final class DrawableIds {

  /**
   * A field like this, static final with a literal initializer, is a compile-time constant. javac
   * copies its value into every class that reads it, and reading it does not initialize
   * DrawableIds. If a value here changes, every class that reads the field must be recompiled, or
   * it keeps the old number. The run from here down to abc_vector_test is contiguous: 86 fields
   * from 2131230727 to 2131230812, each one more than the last.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  public static final int abc_btn_check_material = 2131230730;
  public static final int abc_btn_check_material_anim = 2131230731;
  /**
   * The value 2131230732 is followed directly by abc_btn_check_to_on_mtrl_015 at 2131230733. The
   * suffix digits in these names have no arithmetic link to the values.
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
   * The suffixes 00001 and 00012 map to the adjacent values 2131230740 and 2131230741, so the
   * number in the name cannot be used to compute the identifier.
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
  public static final int abc_vector_test = 2131230812;
  /**
   * The contiguous run ends here: abc_vector_test is 2131230812 and add_source is 2131230825, a
   * jump of 13. Values are unique and increasing but not dense, so code must not step from one
   * field to another by adding a fixed offset across such a jump.
   */
  public static final int add_source = 2131230825;
  /**
   * Jumps from 2131230825 to 2131231237, a difference of 412. The next value skips 2131231239, so
   * audio_record_bg is not audio_left_slide_cancel plus one.
   */
  public static final int audio_left_slide_arrow = 2131231237;
  public static final int audio_left_slide_cancel = 2131231238;
  public static final int audio_record_bg = 2131231240;
  public static final int avd_hide_password = 2131231244;
  public static final int avd_show_password = 2131231245;
  public static final int back_btn_white = 2131231246;
  public static final int back_btn_white_right = 2131231247;
  public static final int back_grey_btn = 2131231248;
  /**
   * Values in the bg_ range are spread out, for example 2131231309, 2131231314 and 2131231322, so
   * neighbouring names here are not neighbouring numbers.
   */
  public static final int bg_add_whats_app = 2131231309;
  public static final int bg_bottom_dialog = 2131231314;
  public static final int bg_btn_combo = 2131231322;
  public static final int bg_btn_create_wish = 2131231324;
  public static final int bg_btn_goods_check = 2131231325;
  public static final int bg_btn_permission_ok = 2131231327;
  public static final int bg_btn_send_to_chatroom = 2131231329;
  public static final int bg_btn_send_to_friends = 2131231330;
  public static final int bg_chat_input = 2131231341;
  public static final int bg_chat_topic_change = 2131231358;
  public static final int bg_combo_fly_view = 2131231372;
  public static final int bg_common_btn = 2131231374;
  public static final int bg_conversation_operation = 2131231377;
  /**
   * A blank final with no initializer. Its value, 2131231384, is set in the static block below,
   * and it still lies between its neighbours 2131231377 and 2131231389, which keeps the rising
   * order. Because it is not a compile-time constant, it cannot appear as a switch case label or
   * an annotation element value. Reading it from another class triggers initialization of
   * DrawableIds.
   */
  public static final int bg_delete_mask;
  public static final int bg_entry = 2131231389;
  public static final int bg_fillet_white = 2131231395;
  public static final int bg_go_to_chat = 2131231416;
  public static final int bg_goods_message = 2131231417;
  public static final int bg_js_progress = 2131231438;
  public static final int bg_login_btn = 2131231439;
  public static final int bg_me_chat_content = 2131231448;
  public static final int bg_me_view_gift = 2131231449;
  public static final int bg_one_key_follow = 2131231457;
  public static final int bg_other_user_chat_content = 2131231458;
  public static final int bg_other_view_gift = 2131231460;
  public static final int bg_permission_dialog = 2131231464;
  public static final int bg_red_point = 2131231488;
  public static final int bg_round_gary_25dp = 2131231522;
  public static final int bg_round_white = 2131231528;
  public static final int bg_round_white_16dp = 2131231531;
  public static final int bg_round_white_25dp = 2131231532;
  public static final int bg_round_white_8dp = 2131231533;
  public static final int bg_select_birthday = 2131231539;
  public static final int bg_share_chatroom_content = 2131231541;
  public static final int bg_tab_indicator = 2131231545;
  public static final int bg_unread_message_count = 2131231566;
  public static final int bg_user_icon_frame = 2131231568;
  /**
   * The ten bg_wish_ fields run without a gap from 2131231572 to 2131231581.
   */
  public static final int bg_wish_btn = 2131231572;
  public static final int bg_wish_btn_gray = 2131231573;
  public static final int bg_wish_count = 2131231574;
  public static final int bg_wish_desc = 2131231575;
  public static final int bg_wish_enter = 2131231576;
  public static final int bg_wish_item = 2131231577;
  public static final int bg_wish_label = 2131231578;
  public static final int bg_wish_progress = 2131231579;
  public static final int bg_wish_red_point = 2131231580;
  public static final int bg_wish_top_user = 2131231581;
  /**
   * Four contiguous values, 2131231593 to 2131231596, are followed by a gap: 2131231597 and
   * 2131231598 are not used, so btn_radio_off_mtrl starts at 2131231599.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231593;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231594;
  public static final int btn_checkbox_unchecked_mtrl = 2131231595;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231596;
  public static final int btn_radio_off_mtrl = 2131231599;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231600;
  public static final int btn_radio_on_mtrl = 2131231601;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231602;
  public static final int btn_submit = 2131231603;
  public static final int btn_submit_disable = 2131231604;
  public static final int button_round_color_bg = 2131231605;
  public static final int cate_choose = 2131231613;
  public static final int cate_not_choose = 2131231614;
  /**
   * This field and chat_bg_unclick are blank finals, assigned 2131231618 and 2131231619 in the
   * static block. They fit between cate_not_choose at 2131231614 and checkbox_normal_light at
   * 2131231640.
   */
  public static final int chat_bg_one_key_follow;
  public static final int chat_bg_unclick;
  public static final int checkbox_normal_light = 2131231640;
  public static final int checkbox_selected_green = 2131231641;
  public static final int circle_shape_drawable_big = 2131231642;
  public static final int circle_shape_drawable_dot = 2131231643;
  public static final int common_full_open_on_phone = 2131231663;
  /**
   * The eighteen common_google_signin_btn_ fields are contiguous: 2131231681 minus 2131231664 is
   * 17, plus one gives 18 values, one for each field.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231664;
  public static final int common_google_signin_btn_icon_dark_focused = 2131231665;
  public static final int common_google_signin_btn_icon_dark_normal = 2131231666;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231667;
  public static final int common_google_signin_btn_icon_disabled = 2131231668;
  public static final int common_google_signin_btn_icon_light = 2131231669;
  public static final int common_google_signin_btn_icon_light_focused = 2131231670;
  public static final int common_google_signin_btn_icon_light_normal = 2131231671;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231672;
  public static final int common_google_signin_btn_text_dark = 2131231673;
  public static final int common_google_signin_btn_text_dark_focused = 2131231674;
  public static final int common_google_signin_btn_text_dark_normal = 2131231675;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231676;
  public static final int common_google_signin_btn_text_disabled = 2131231677;
  public static final int common_google_signin_btn_text_light = 2131231678;
  public static final int common_google_signin_btn_text_light_focused = 2131231679;
  public static final int common_google_signin_btn_text_light_normal = 2131231680;
  public static final int common_google_signin_btn_text_light_normal_background = 2131231681;
  public static final int count_down_bg = 2131231685;
  public static final int crop_image_menu_flip = 2131231686;
  public static final int crop_image_menu_rotate_left = 2131231687;
  public static final int crop_image_menu_rotate_right = 2131231688;
  /**
   * Jumps by 119, from crop_image_menu_rotate_right at 2131231688 to 2131231807.
   */
  public static final int design_bottom_navigation_item_background = 2131231807;
  public static final int design_fab_background = 2131231808;
  public static final int design_ic_visibility = 2131231809;
  public static final int design_ic_visibility_off = 2131231810;
  public static final int design_password_eye = 2131231811;
  public static final int design_snackbar_background = 2131231812;
  public static final int dialog_round_white_bg = 2131231823;
  public static final int drop_shadow_bottom = 2131231825;
  public static final int emoji_backspace = 2131231827;
  public static final int emoji_compat_category_activity = 2131231829;
  public static final int emoji_compat_category_food = 2131231830;
  public static final int emoji_compat_category_nature = 2131231831;
  public static final int emoji_compat_category_objects = 2131231832;
  public static final int emoji_compat_category_people = 2131231833;
  public static final int emoji_compat_category_symbols = 2131231834;
  public static final int emoji_compat_category_travel = 2131231835;
  public static final int emoji_recent = 2131231852;
  /**
   * The 62 family_ fields run without a gap: 2131231926 minus 2131231865 is 61, plus one is 62.
   * Adding or removing a name inside this run shifts no other value here, because every value is
   * written out as a literal.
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
  public static final int family_text_create_btn = 2131231926;
  public static final int feedback_edittext_bg = 2131231935;
  /**
   * The 28 gift_ fields are contiguous, from 2131231967 to 2131231994.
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
  /**
   * Two adjacent values, 2131231999 and 2131232000, sit between the gift_ run and the ic_ fields.
   */
  public static final int googleg_disabled_color_18 = 2131231999;
  public static final int googleg_standard_color_18 = 2131232000;
  public static final int ic_action_add_host = 2131232013;
  /**
   * A blank final set to 2131232018 in the static block. That places it between ic_action_add_host
   * at 2131232013 and ic_action_remove_host at 2131232022.
   */
  public static final int ic_action_more;
  public static final int ic_action_remove_host = 2131232022;
  public static final int ic_agree = 2131232029;
  public static final int ic_attention = 2131232030;
  public static final int ic_avatar_default = 2131232031;
  /**
   * A blank final set to 2131232052, directly before ic_chat_send at 2131232053. Because it is not
   * a constant, the constant ic_chat_send can be used in a switch case label but this field
   * cannot.
   */
  public static final int ic_chat_refresh;
  public static final int ic_chat_send = 2131232053;
  public static final int ic_close = 2131232059;
  public static final int ic_combo = 2131232063;
  /**
   * ic_combo_0 through ic_combo_9 are contiguous, from 2131232064 to 2131232073. ic_combo_0 plus n
   * therefore equals ic_combo_n for n from 0 to 9; for example, 2131232064 plus 7 is 2131232071,
   * which is ic_combo_7. ic_combo itself is 2131232063, one below ic_combo_0.
   */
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
  public static final int ic_feed_more_delete = 2131232086;
  public static final int ic_feedback = 2131232087;
  public static final int ic_female = 2131232088;
  public static final int ic_input_pick_img = 2131232101;
  public static final int ic_invite = 2131232102;
  /**
   * A blank final assigned 2131232104 in the static block, between ic_invite at 2131232102 and
   * ic_login_user_age at 2131232111.
   */
  public static final int ic_keyboard;
  public static final int ic_login_user_age = 2131232111;
  public static final int ic_login_user_name = 2131232112;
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
  public static final int ic_share_fb = 2131232170;
  public static final int ic_share_ins = 2131232171;
  public static final int ic_share_kakao = 2131232172;
  public static final int ic_share_more = 2131232173;
  public static final int ic_share_telegram = 2131232174;
  public static final int ic_share_tw = 2131232175;
  public static final int ic_share_wa = 2131232176;
  public static final int ic_triangle_white_down = 2131232183;
  public static final int ic_wish_back = 2131232195;
  public static final int ic_wish_complete_tip = 2131232196;
  public static final int ic_wish_delete = 2131232197;
  public static final int ic_wish_doing_tip = 2131232198;
  public static final int ic_wish_icon = 2131232199;
  public static final int ic_wish_plus = 2131232200;
  public static final int ic_wishlist_light = 2131232201;
  public static final int icon_arrow_right = 2131232213;
  public static final int icon_back_light = 2131232216;
  public static final int icon_change = 2131232225;
  public static final int icon_chat_block = 2131232229;
  public static final int icon_chat_change = 2131232230;
  /**
   * A blank final assigned 2131232231, one above icon_chat_change at 2131232230 and two below
   * icon_chat_tag at 2131232233.
   */
  public static final int icon_chat_img_failed;
  public static final int icon_chat_tag = 2131232233;
  public static final int icon_chat_tag_small = 2131232234;
  /**
   * This field and the two below are blank finals assigned the consecutive values 2131232235,
   * 2131232236 and 2131232237. That run starts one above the constant icon_chat_tag_small at
   * 2131232234.
   */
  public static final int icon_chat_voice_pause;
  public static final int icon_chat_voice_play;
  public static final int icon_chat_wrong;
  public static final int icon_close = 2131232250;
  public static final int icon_close_dark = 2131232251;
  public static final int icon_coin_small = 2131232256;
  public static final int icon_copy = 2131232259;
  public static final int icon_crossing = 2131232261;
  public static final int icon_crystal = 2131232262;
  public static final int icon_delete_friend = 2131232267;
  public static final int icon_family = 2131232279;
  public static final int icon_feed_view = 2131232282;
  public static final int icon_female = 2131232283;
  public static final int icon_friend_contact = 2131232284;
  public static final int icon_friend_list = 2131232285;
  public static final int icon_gender = 2131232294;
  public static final int icon_gender_fe_small = 2131232295;
  public static final int icon_gender_ml_small = 2131232300;
  public static final int icon_gift_default = 2131232302;
  public static final int icon_gift_error = 2131232303;
  public static final int icon_group_owner = 2131232305;
  public static final int icon_labor = 2131232313;
  /**
   * A blank final assigned 2131232323, between icon_labor at 2131232313 and icon_msg_delete at
   * 2131232334.
   */
  public static final int icon_male;
  public static final int icon_msg_delete = 2131232334;
  public static final int icon_nav_back_black = 2131232338;
  public static final int icon_next_dark = 2131232341;
  public static final int icon_paste = 2131232375;
  public static final int icon_private_chat_privacy = 2131232386;
  public static final int icon_private_chat_request = 2131232387;
  public static final int icon_profile_gift = 2131232393;
  public static final int icon_profile_room = 2131232396;
  public static final int icon_recharge_idcard = 2131232400;
  public static final int icon_record = 2131232402;
  public static final int icon_settings = 2131232426;
  public static final int icon_settings_email = 2131232428;
  public static final int icon_settings_feedback = 2131232429;
  public static final int icon_settings_logout = 2131232431;
  public static final int icon_settings_phone_number = 2131232432;
  public static final int icon_settings_user_name = 2131232433;
  public static final int icon_share_ins = 2131232434;
  public static final int icon_tab_nearby = 2131232439;
  public static final int icon_tab_status = 2131232440;
  public static final int icon_triangle_light = 2131232452;
  public static final int icon_triangle_white_up = 2131232454;
  public static final int icon_trush = 2131232455;
  public static final int icon_voice = 2131232460;
  public static final int icon_wa_light = 2131232463;
  public static final int imagepicker_image_loading = 2131232473;
  public static final int img_payment_successful = 2131232488;
  /**
   * The 20 level_ fields are contiguous, from 2131232498 to 2131232517.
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
   * The names sort as text, so level_user_level10 sits between level1 and level2, and the values
   * follow that text order. level_user_level1 plus 9 is 2131232516, which is level_user_level9,
   * not level_user_level10 (2131232508). Code that maps a level number to a field must look up
   * each name rather than add an offset.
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
   * The nine login_ fields are contiguous, from 2131232522 to 2131232530.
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
   * The notification_ values skip 2131232587 between notification_bg_normal_pressed at 2131232586
   * and notification_icon_background at 2131232588. notify_panel_notification_icon_bg then jumps
   * from 2131232591 to 2131232594.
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
  public static final int pre_setting_log_out = 2131232642;
  public static final int pri_chat_action_bg = 2131232644;
  /**
   * Blank finals and constants are interleaved in one contiguous run. pri_chat_icon_emoji is
   * 2131232645 from the static block, gif and img are the constants 2131232646 and 2131232647, and
   * mic and send come from the static block as 2131232648 and 2131232649.
   */
  public static final int pri_chat_icon_emoji;
  public static final int pri_chat_icon_gif = 2131232646;
  public static final int pri_chat_icon_img = 2131232647;
  public static final int pri_chat_icon_mic;
  public static final int pri_chat_icon_send;
  public static final int ptr_refresh_center_icon = 2131232672;
  public static final int ptr_refresh_circle = 2131232673;
  public static final int push_ic_play = 2131232675;
  public static final int push_image_bottom_icon = 2131232676;
  public static final int push_loading_image = 2131232677;
  public static final int push_statusbar_icon = 2131232678;
  /**
   * A blank final assigned 2131232679, one above push_statusbar_icon at 2131232678.
   */
  public static final int push_statusbar_icon_21;
  public static final int radio_normal = 2131232681;
  public static final int radio_selected = 2131232682;
  public static final int radio_selected_style = 2131232683;
  public static final int say_hi_text_bg = 2131232712;
  public static final int shadow_left = 2131232723;
  public static final int sharesdk_dialog_bottom_bg = 2131232725;
  public static final int submit_selected_btn_style = 2131232769;
  public static final int test_custom_background = 2131232771;
  /**
   * A blank final assigned 2131232772, one above test_custom_background at 2131232771 and below
   * tooltip_frame_dark at 2131232781.
   */
  public static final int tick_icon;
  public static final int tooltip_frame_dark = 2131232781;
  public static final int tooltip_frame_light = 2131232782;
  public static final int transparent = 2131232786;
  /**
   * The fifteen ui_ fields are contiguous, from 2131232787 to 2131232801, and the run starts one
   * above transparent at 2131232786.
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
  public static final int user_frame_top1 = 2131232813;
  /**
   * The last three values, 2131232846, 2131232852 and 2131232853, keep the rising order. Every
   * value here is below Integer.MAX_VALUE (2147483647), so each literal fits in an int.
   */
  public static final int whatsapp = 2131232846;
  public static final int white_radius_bg = 2131232852;
  public static final int white_round_corner_bg = 2131232853;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each blank final above must be assigned exactly once in this block. Deleting an assignment
    // makes compilation fail because the field would be unassigned, and assigning one twice also
    // fails. The block runs once, when the class is initialized, and assigns literals only, so
    // initializing DrawableIds does not start the initialization of any other class. The constants
    // above do not wait for this block.
    bg_delete_mask = 2131231384;
    chat_bg_one_key_follow = 2131231618;
    chat_bg_unclick = 2131231619;
    ic_action_more = 2131232018;
    ic_chat_refresh = 2131232052;
    ic_keyboard = 2131232104;
    icon_chat_img_failed = 2131232231;
    // These three assignments give the consecutive values 2131232235 to 2131232237, matching the
    // order of the three icon_chat_voice_ and icon_chat_wrong declarations.
    icon_chat_voice_pause = 2131232235;
    icon_chat_voice_play = 2131232236;
    icon_chat_wrong = 2131232237;
    icon_male = 2131232323;
    // Each of the three pri_chat_icon_ assignments here fills a slot left open by the constants
    // 2131232646 and 2131232647. Changing one of these literals to a value outside 2131232644 to
    // 2131232672 would break the rising order the rest of the class keeps.
    pri_chat_icon_emoji = 2131232645;
    pri_chat_icon_mic = 2131232648;
    pri_chat_icon_send = 2131232649;
    // 2131232679 is one above push_statusbar_icon and two below radio_normal at 2131232681.
    push_statusbar_icon_21 = 2131232679;
    // 2131232772 is the last assignment in this block and sits one above test_custom_background at
    // 2131232771.
    tick_icon = 2131232772;
  }
}
