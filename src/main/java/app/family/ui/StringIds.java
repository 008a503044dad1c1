/*
 * Gives a fixed set of int numbers readable names: every member is a public static final int field
 * set from a literal, with no methods, no instance state and no required order of use. Code
 * elsewhere reads a number through its name, such as StringIds.app_name. Going down the list, the
 * names run in sorted order and their values rise with them. So no two fields share a value, even
 * though many numbers between neighbours are skipped. Because the values are distinct, any of them
 * can sit together as case labels in one switch without a duplicate-label compile error.
 */
package app.family.ui;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one. An instance would still hold nothing, because every field is static, and all
 * reads go through the class name.
 */
public final class StringIds {
  /**
   * Each field is a compile-time constant: it is static, final, of type int and set from a
   * literal. So javac copies the number into every class that reads it. If a value here is edited,
   * classes already compiled against the old value keep the old number until they are rebuilt.
   * This first value, 2131820547, lies below Integer.MAX_VALUE (2147483647), so it fits in an int
   * without overflow.
   */
  public static final int abc_action_bar_home_description = 2131820547;
  public static final int abc_action_bar_up_description = 2131820548;
  public static final int abc_action_menu_overflow_description = 2131820549;
  public static final int abc_action_mode_done = 2131820550;
  public static final int abc_activity_chooser_view_see_all = 2131820551;
  public static final int abc_activitychooserview_choose_application = 2131820552;
  public static final int abc_capital_off = 2131820553;
  public static final int abc_capital_on = 2131820554;
  public static final int abc_menu_alt_shortcut_label = 2131820555;
  public static final int abc_menu_ctrl_shortcut_label = 2131820556;
  public static final int abc_menu_delete_shortcut_label = 2131820557;
  public static final int abc_menu_enter_shortcut_label = 2131820558;
  public static final int abc_menu_function_shortcut_label = 2131820559;
  public static final int abc_menu_meta_shortcut_label = 2131820560;
  public static final int abc_menu_shift_shortcut_label = 2131820561;
  public static final int abc_menu_space_shortcut_label = 2131820562;
  public static final int abc_menu_sym_shortcut_label = 2131820563;
  public static final int abc_prepend_shortcut_label = 2131820564;
  public static final int abc_search_hint = 2131820565;
  public static final int abc_searchview_description_clear = 2131820566;
  public static final int abc_searchview_description_query = 2131820567;
  public static final int abc_searchview_description_search = 2131820568;
  public static final int abc_searchview_description_submit = 2131820569;
  public static final int abc_searchview_description_voice = 2131820570;
  public static final int abc_shareactionprovider_share_with = 2131820571;
  public static final int abc_shareactionprovider_share_with_application = 2131820572;
  public static final int abc_toolbar_collapse_description = 2131820573;
  /**
   * The entries above form one unbroken run, 2131820547 through 2131820573, which is 27 values on
   * 27 lines. Here the sequence jumps to 2131820581, a gap of 8, and app_name then jumps a further
   * 42. Because of such holes, one constant cannot be found by adding an offset to another; each
   * must be read by its own name.
   */
  public static final int account_setting = 2131820581;
  public static final int app_name = 2131820623;
  public static final int appbar_scrolling_view_behavior = 2131820625;
  public static final int bad_user_name_tips = 2131820659;
  public static final int birthday = 2131820733;
  public static final int bottom_sheet_behavior = 2131820748;
  public static final int bug_feedback = 2131820759;
  public static final int can_not_be_followed = 2131820775;
  public static final int can_not_get_profile = 2131820776;
  public static final int cancel = 2131820777;
  public static final int change_num = 2131820795;
  public static final int character_counter_content_description = 2131820800;
  public static final int character_counter_overflowed_content_description = 2131820801;
  public static final int character_counter_pattern = 2131820802;
  public static final int chip_text = 2131820876;
  public static final int clear_text_end_icon_content_description = 2131820881;
  public static final int complete_profile_agree = 2131820952;
  public static final int complete_your_profile_info = 2131820956;
  public static final int create_family = 2131820990;
  /**
   * These eight crop_image_ entries form a gap-free run from 2131820996 to 2131821003, each
   * exactly one above the line before. Within this group alone, stepping by one from
   * crop_image_activity_no_permissions would land on each of the others in declaration order.
   */
  public static final int crop_image_activity_no_permissions = 2131820996;
  public static final int crop_image_activity_title = 2131820997;
  public static final int crop_image_menu_crop = 2131820998;
  public static final int crop_image_menu_flip = 2131820999;
  public static final int crop_image_menu_flip_horizontally = 2131821000;
  public static final int crop_image_menu_flip_vertically = 2131821001;
  public static final int crop_image_menu_rotate_left = 2131821002;
  public static final int crop_image_menu_rotate_right = 2131821003;
  public static final int days_ago = 2131821039;
  public static final int edit = 2131821075;
  public static final int edit_your_profile = 2131821076;
  public static final int email = 2131821077;
  public static final int email_invalid = 2131821078;
  public static final int enter_your_address = 2131821106;
  public static final int enter_your_cell_phone_number = 2131821107;
  public static final int error_icon_content_description = 2131821111;
  public static final int exposed_dropdown_menu_content_description = 2131821130;
  public static final int fab_transformation_scrim_behavior = 2131821132;
  public static final int fab_transformation_sheet_behavior = 2131821133;
  /**
   * The family_ entries span 2131821140 to 2131821244, but not as one run. 2131821148, 2131821150,
   * 2131821163, 2131821211 and 2131821221 are absent, which splits the block into shorter
   * stretches. An offset from family, 2131821140, therefore matches a field's value only up to the
   * first hole.
   */
  public static final int family = 2131821140;
  public static final int family_add_admin = 2131821141;
  public static final int family_add_co_captain = 2131821142;
  public static final int family_add_cover_tips = 2131821143;
  public static final int family_add_host = 2131821144;
  public static final int family_admin = 2131821145;
  public static final int family_announcement = 2131821146;
  public static final int family_announcement_hint = 2131821147;
  /**
   * The value 2131821148, which would fall between family_announcement_hint (2131821147) and this
   * entry, is not declared in this class. Likewise 2131821150 is absent before
   * family_bonus_exp_points. So the first unbroken family_ stretch holds only the eight values
   * 2131821140 to 2131821147.
   */
  public static final int family_applying = 2131821149;
  public static final int family_bonus_exp_points = 2131821151;
  public static final int family_cancel = 2131821152;
  public static final int family_cancel_admin_before_del = 2131821153;
  public static final int family_cancel_admin_tips = 2131821154;
  public static final int family_cancel_captain_before_del = 2131821155;
  public static final int family_cancel_captain_tips = 2131821156;
  public static final int family_cancel_host_before_del = 2131821157;
  public static final int family_cancel_host_tips = 2131821158;
  public static final int family_captain = 2131821159;
  public static final int family_captain_reward = 2131821160;
  public static final int family_co_captain = 2131821161;
  public static final int family_confirm = 2131821162;
  /**
   * 2131821163 is skipped just before this line. From here a run of 47 consecutive values starts,
   * 2131821164 through 2131821210, one per line, and it ends at family_leave_family_confirm_tips.
   */
  public static final int family_create_my_room = 2131821164;
  public static final int family_create_tips_portion = 2131821165;
  public static final int family_create_with_coins = 2131821166;
  public static final int family_create_with_free = 2131821167;
  public static final int family_del_family = 2131821168;
  public static final int family_del_family_confirm_tips = 2131821169;
  public static final int family_del_host = 2131821170;
  public static final int family_del_user_tips = 2131821171;
  public static final int family_delete_admin = 2131821172;
  public static final int family_delete_co_captain = 2131821173;
  public static final int family_delete_user = 2131821174;
  public static final int family_edit = 2131821175;
  public static final int family_error_admin_limit = 2131821176;
  public static final int family_error_captain_limit = 2131821177;
  public static final int family_error_host_limit = 2131821178;
  public static final int family_error_join_limit = 2131821179;
  public static final int family_error_member_limit = 2131821180;
  public static final int family_error_tag_is_reserved = 2131821181;
  public static final int family_error_tag_length = 2131821182;
  public static final int family_error_tag_redut = 2131821183;
  public static final int family_error_time_limit = 2131821184;
  public static final int family_exp_check_in = 2131821185;
  public static final int family_exp_check_in_desc = 2131821186;
  public static final int family_exp_reward = 2131821187;
  public static final int family_exp_reward_desc = 2131821188;
  public static final int family_exp_rule1_detail = 2131821189;
  public static final int family_exp_rule1_title = 2131821190;
  public static final int family_exp_rule2_detail = 2131821191;
  public static final int family_exp_rule2_title = 2131821192;
  public static final int family_exp_rule3_detail = 2131821193;
  public static final int family_exp_rule3_title = 2131821194;
  public static final int family_exp_rules_title = 2131821195;
  public static final int family_exp_stay_in_room = 2131821196;
  public static final int family_exp_stay_in_room_desc = 2131821197;
  public static final int family_free_level_tips = 2131821198;
  public static final int family_get_exp_desc1 = 2131821199;
  public static final int family_get_exp_desc2 = 2131821200;
  public static final int family_get_exp_points_today = 2131821201;
  public static final int family_get_exp_title1 = 2131821202;
  public static final int family_get_exp_title2 = 2131821203;
  public static final int family_info = 2131821204;
  public static final int family_invite_text = 2131821205;
  public static final int family_join = 2131821206;
  public static final int family_join_success = 2131821207;
  public static final int family_join_success_tips = 2131821208;
  public static final int family_leave_family = 2131821209;
  public static final int family_leave_family_confirm_tips = 2131821210;
  /**
   * The value 2131821211 is missing between family_leave_family_confirm_tips (2131821210) and this
   * entry. That ends the 47-value run above, and a new stretch begins at 2131821212.
   */
  public static final int family_member_requests = 2131821212;
  public static final int family_members = 2131821213;
  public static final int family_name = 2131821214;
  public static final int family_name_hint = 2131821215;
  public static final int family_new = 2131821216;
  public static final int family_note = 2131821217;
  public static final int family_operation_failed = 2131821218;
  public static final int family_personal_tasks = 2131821219;
  public static final int family_request_success = 2131821220;
  /**
   * 2131821221 is skipped here. The last family_ stretch then runs gap-free for 23 values,
   * 2131821222 to 2131821244, and ends at family_xx_user_request.
   */
  public static final int family_role_rules_detail1 = 2131821222;
  public static final int family_role_rules_detail2 = 2131821223;
  public static final int family_role_rules_detail3 = 2131821224;
  public static final int family_role_rules_detail4 = 2131821225;
  public static final int family_role_rules_title = 2131821226;
  public static final int family_rooms = 2131821227;
  public static final int family_rules = 2131821228;
  public static final int family_save = 2131821229;
  public static final int family_see_more = 2131821230;
  public static final int family_star = 2131821231;
  public static final int family_tag = 2131821232;
  public static final int family_tag_can_not_modify = 2131821233;
  public static final int family_tag_hint = 2131821234;
  public static final int family_tag_tip = 2131821235;
  public static final int family_tasks = 2131821236;
  public static final int family_tasks_and_rewards = 2131821237;
  public static final int family_top_1_gamer = 2131821238;
  public static final int family_top_1_giver = 2131821239;
  public static final int family_top_1_receiver = 2131821240;
  public static final int family_unsupport_emoji = 2131821241;
  public static final int family_unsupport_special_character = 2131821242;
  public static final int family_vacant = 2131821243;
  public static final int family_xx_user_request = 2131821244;
  /**
   * After the family_ block ends at 2131821244, the next value is 2131821255, a jump of 11. The
   * feedback_ entries that follow, down to feedback_tips, are again consecutive, from 2131821255
   * to 2131821260.
   */
  public static final int feedback = 2131821255;
  public static final int feedback_hint = 2131821256;
  public static final int feedback_is_empty = 2131821257;
  public static final int feedback_send_failed = 2131821258;
  public static final int feedback_sending = 2131821259;
  public static final int feedback_tips = 2131821260;
  public static final int female = 2131821261;
  public static final int follow = 2131821280;
  public static final int followed_button_text = 2131821293;
  public static final int followers = 2131821295;
  public static final int following_tab_text = 2131821298;
  public static final int gender_attention = 2131821351;
  public static final int help_feedback = 2131821453;
  public static final int hide_bottom_view_on_scroll_behavior = 2131821456;
  public static final int host = 2131821462;
  public static final int hours_ago = 2131821477;
  public static final int how_to_contact_you = 2131821478;
  public static final int icon = 2131821483;
  public static final int icon_content_description = 2131821484;
  public static final int just_now = 2131821522;
  public static final int leave_your_contact = 2131821529;
  /**
   * The level_ entries have holes: 2131821539 is missing between level_level_rewards and
   * level_next_level_rewards_tips. 2131821546 and 2131821547 are also missing before
   * level_user_level_upgraded. The group therefore covers 2131821537 to 2131821550 with 11 fields
   * across 14 possible values.
   */
  public static final int level_dayas = 2131821537;
  public static final int level_level_rewards = 2131821538;
  public static final int level_next_level_rewards_tips = 2131821540;
  public static final int level_post_feed = 2131821541;
  public static final int level_send_gifts = 2131821542;
  public static final int level_stay_in_app = 2131821543;
  public static final int level_title = 2131821544;
  public static final int level_today_exp = 2131821545;
  public static final int level_user_level_upgraded = 2131821548;
  public static final int level_user_rewards_tips = 2131821549;
  public static final int level_ways_to_level_up = 2131821550;
  public static final int listview_loading = 2131821574;
  public static final int loading = 2131821581;
  public static final int log_out = 2131821588;
  public static final int log_out_tips = 2131821589;
  public static final int login_follow = 2131821590;
  public static final int login_sign_in_now = 2131821592;
  public static final int login_sign_in_tips = 2131821593;
  public static final int male = 2131821623;
  public static final int media_all_photos = 2131821643;
  public static final int media_all_videos = 2131821644;
  public static final int media_choose_a_file = 2131821645;
  public static final int media_choose_a_photo = 2131821646;
  public static final int media_choose_a_video = 2131821647;
  public static final int media_take_a_photo = 2131821648;
  public static final int media_video_too_big = 2131821649;
  public static final int minutes_ago = 2131821676;
  /**
   * The mtrl_ group starts with two adjacent values, 2131821692 and 2131821693. It then skips
   * 2131821694 before mtrl_exceed_max_badge_number_suffix at 2131821695.
   */
  public static final int mtrl_badge_numberless_content_description = 2131821692;
  public static final int mtrl_chip_close_icon_content_description = 2131821693;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131821695;
  /**
   * Every mtrl_picker_ entry from here to mtrl_picker_toggle_to_year_selection is exactly one
   * above the line before. That makes 31 consecutive values, 2131821696 through 2131821726, the
   * longest unbroken run in the class.
   */
  public static final int mtrl_picker_a11y_next_month = 2131821696;
  public static final int mtrl_picker_a11y_prev_month = 2131821697;
  public static final int mtrl_picker_announce_current_selection = 2131821698;
  public static final int mtrl_picker_cancel = 2131821699;
  public static final int mtrl_picker_confirm = 2131821700;
  public static final int mtrl_picker_date_header_selected = 2131821701;
  public static final int mtrl_picker_date_header_title = 2131821702;
  public static final int mtrl_picker_date_header_unselected = 2131821703;
  public static final int mtrl_picker_day_of_week_column_header = 2131821704;
  public static final int mtrl_picker_invalid_format = 2131821705;
  public static final int mtrl_picker_invalid_format_example = 2131821706;
  public static final int mtrl_picker_invalid_format_use = 2131821707;
  public static final int mtrl_picker_invalid_range = 2131821708;
  public static final int mtrl_picker_navigate_to_year_description = 2131821709;
  public static final int mtrl_picker_out_of_range = 2131821710;
  public static final int mtrl_picker_range_header_only_end_selected = 2131821711;
  public static final int mtrl_picker_range_header_only_start_selected = 2131821712;
  public static final int mtrl_picker_range_header_selected = 2131821713;
  public static final int mtrl_picker_range_header_title = 2131821714;
  public static final int mtrl_picker_range_header_unselected = 2131821715;
  public static final int mtrl_picker_save = 2131821716;
  public static final int mtrl_picker_text_input_date_hint = 2131821717;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821718;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821719;
  public static final int mtrl_picker_text_input_day_abbr = 2131821720;
  public static final int mtrl_picker_text_input_month_abbr = 2131821721;
  public static final int mtrl_picker_text_input_year_abbr = 2131821722;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821723;
  public static final int mtrl_picker_toggle_to_day_selection = 2131821724;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821725;
  public static final int mtrl_picker_toggle_to_year_selection = 2131821726;
  /**
   * The step from the last mtrl_picker_ value (2131821726) to this one (2131821747) is 21. This
   * confirms that the rising order is kept across groups even where the gap is wide.
   */
  public static final int next = 2131821747;
  public static final int no_data_can_be_displayed = 2131821750;
  public static final int no_more_contents = 2131821754;
  public static final int no_more_news = 2131821755;
  public static final int no_network = 2131821756;
  public static final int password_toggle_content_description = 2131821812;
  public static final int path_password_eye = 2131821814;
  public static final int path_password_eye_mask_strike_through = 2131821815;
  public static final int path_password_eye_mask_visible = 2131821816;
  public static final int path_password_strike_through = 2131821817;
  public static final int personal_settings = 2131821873;
  public static final int personal_task_daily_attendance = 2131821874;
  public static final int personal_task_longer_in_room = 2131821875;
  public static final int personal_task_send_gift = 2131821876;
  public static final int phone = 2131821877;
  public static final int phone_number = 2131821880;
  public static final int phone_number_invalid = 2131821881;
  public static final int pick_image_intent_chooser_title = 2131821884;
  public static final int ptr_pulltorefresh = 2131821969;
  public static final int ptr_release_to_refresh = 2131821970;
  public static final int quit_app_tips = 2131821975;
  public static final int ranking = 2131821981;
  public static final int recently_visitors_tips = 2131821991;
  public static final int refreshing = 2131822020;
  public static final int reply = 2131822031;
  public static final int save = 2131822097;
  public static final int search_menu_title = 2131822119;
  public static final int send = 2131822135;
  public static final int setup_your_profile = 2131822156;
  public static final int skip = 2131822179;
  /**
   * The seven status entries, status through status_swiping_to_refresh, form one gap-free run from
   * 2131822192 to 2131822198. They are interleaved in name order, not grouped by any other rule.
   */
  public static final int status = 2131822192;
  public static final int status_bar_notification_info_overflow = 2131822193;
  public static final int status_default = 2131822194;
  public static final int status_illegal = 2131822195;
  public static final int status_refreshing = 2131822196;
  public static final int status_release_to_refresh = 2131822197;
  public static final int status_swiping_to_refresh = 2131822198;
  /**
   * string_count (2131822242) and submit (2131822243) are adjacent values even though their names
   * share no prefix. Adjacency in value therefore follows only from their place in the sorted name
   * order.
   */
  public static final int string_count = 2131822242;
  public static final int submit = 2131822243;
  public static final int suggestion_feedback = 2131822247;
  public static final int toogle_18_plus = 2131822296;
  public static final int types_of_feedback = 2131822320;
  /**
   * The ten ui_ entries down to ui_tips occupy the unbroken range 2131822322 to 2131822331.
   * Directly before, 2131822321 is absent, and after ui_tips the next value is 2131822337.
   */
  public static final int ui_allow = 2131822322;
  public static final int ui_not_now = 2131822323;
  public static final int ui_ok = 2131822324;
  public static final int ui_permission_audio_record_tips = 2131822325;
  public static final int ui_permission_gps_tips = 2131822326;
  public static final int ui_permission_phone_tips = 2131822327;
  public static final int ui_permission_sdcard_tips = 2131822328;
  public static final int ui_report_custom_reason = 2131822329;
  public static final int ui_tab_name = 2131822330;
  public static final int ui_tips = 2131822331;
  public static final int unfollowing_alert = 2131822337;
  public static final int update_failed = 2131822348;
  public static final int update_profile_changes = 2131822350;
  public static final int user_desc_tips = 2131822367;
  public static final int user_profile_posts = 2131822372;
  public static final int visitors = 2131822446;
  public static final int what_s_your_name = 2131822464;
  public static final int whatsapp = 2131822466;
  public static final int when_is_birthday = 2131822467;
  /**
   * The last and largest value in the class. It is 15,661,129 below Integer.MAX_VALUE (2147483647
   * − 2131822518), so every value here is a positive int. Since values rise down the list, a
   * loop-free check that a number lies between abc_action_bar_home_description and this field
   * shows only that it falls in the declared range. It does not show that it equals a declared
   * field, because of the many holes.
   */
  public static final int yoyo_users_whatsapp_group = 2131822518;
}
