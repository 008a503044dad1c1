package app.wish;

/**
 * Android string resource IDs, one constant per string, with the constant named exactly as the
 * string. Each value must equal the ID generated for that string in the same build. Otherwise a
 * lookup fetches a different string or fails to find one. Because every field is a static final
 * int set from a literal, Java inlines the value into calling classes. Changing a value therefore
 * takes effect only where callers are recompiled. The entries are in name order and their values
 * rise with it. Gaps between neighbouring values belong to strings that have no constant here.
 */
public final class StringIds {
  /**
   * @string abc_action_bar_home_description
   */
  public static final int abc_action_bar_home_description = 2131820547;

  /**
   * @string abc_action_bar_up_description
   */
  public static final int abc_action_bar_up_description = 2131820548;

  /**
   * @string abc_action_menu_overflow_description
   */
  public static final int abc_action_menu_overflow_description = 2131820549;

  /**
   * @string abc_action_mode_done
   */
  public static final int abc_action_mode_done = 2131820550;

  /**
   * @string abc_activity_chooser_view_see_all
   */
  public static final int abc_activity_chooser_view_see_all = 2131820551;

  /**
   * @string abc_activitychooserview_choose_application
   */
  public static final int abc_activitychooserview_choose_application = 2131820552;

  /**
   * @string abc_capital_off
   */
  public static final int abc_capital_off = 2131820553;

  /**
   * @string abc_capital_on
   */
  public static final int abc_capital_on = 2131820554;

  /**
   * @string abc_menu_alt_shortcut_label
   */
  public static final int abc_menu_alt_shortcut_label = 2131820555;

  /**
   * @string abc_menu_ctrl_shortcut_label
   */
  public static final int abc_menu_ctrl_shortcut_label = 2131820556;

  /**
   * @string abc_menu_delete_shortcut_label
   */
  public static final int abc_menu_delete_shortcut_label = 2131820557;

  /**
   * @string abc_menu_enter_shortcut_label
   */
  public static final int abc_menu_enter_shortcut_label = 2131820558;

  /**
   * @string abc_menu_function_shortcut_label
   */
  public static final int abc_menu_function_shortcut_label = 2131820559;

  /**
   * @string abc_menu_meta_shortcut_label
   */
  public static final int abc_menu_meta_shortcut_label = 2131820560;

  /**
   * @string abc_menu_shift_shortcut_label
   */
  public static final int abc_menu_shift_shortcut_label = 2131820561;

  /**
   * @string abc_menu_space_shortcut_label
   */
  public static final int abc_menu_space_shortcut_label = 2131820562;

  /**
   * @string abc_menu_sym_shortcut_label
   */
  public static final int abc_menu_sym_shortcut_label = 2131820563;

  /**
   * @string abc_prepend_shortcut_label
   */
  public static final int abc_prepend_shortcut_label = 2131820564;

  /**
   * @string abc_search_hint
   */
  public static final int abc_search_hint = 2131820565;

  /**
   * @string abc_searchview_description_clear
   */
  public static final int abc_searchview_description_clear = 2131820566;

  /**
   * @string abc_searchview_description_query
   */
  public static final int abc_searchview_description_query = 2131820567;

  /**
   * @string abc_searchview_description_search
   */
  public static final int abc_searchview_description_search = 2131820568;

  /**
   * @string abc_searchview_description_submit
   */
  public static final int abc_searchview_description_submit = 2131820569;

  /**
   * @string abc_searchview_description_voice
   */
  public static final int abc_searchview_description_voice = 2131820570;

  /**
   * @string abc_shareactionprovider_share_with
   */
  public static final int abc_shareactionprovider_share_with = 2131820571;

  /**
   * @string abc_shareactionprovider_share_with_application
   */
  public static final int abc_shareactionprovider_share_with_application = 2131820572;

  /**
   * @string abc_toolbar_collapse_description
   */
  public static final int abc_toolbar_collapse_description = 2131820573;

  /**
   * @string account_setting
   */
  public static final int account_setting = 2131820581;

  /**
   * @string app_name
   */
  public static final int app_name = 2131820623;

  /**
   * @string appbar_scrolling_view_behavior
   */
  public static final int appbar_scrolling_view_behavior = 2131820625;

  /**
   * @string bad_user_name_tips
   */
  public static final int bad_user_name_tips = 2131820659;

  /**
   * @string birthday
   */
  public static final int birthday = 2131820733;

  /**
   * @string bottom_sheet_behavior
   */
  public static final int bottom_sheet_behavior = 2131820748;

  /**
   * @string bug_feedback
   */
  public static final int bug_feedback = 2131820759;

  /**
   * @string can_not_be_followed
   */
  public static final int can_not_be_followed = 2131820775;

  /**
   * @string can_not_get_profile
   */
  public static final int can_not_get_profile = 2131820776;

  /**
   * @string cancel
   */
  public static final int cancel = 2131820777;

  /**
   * @string change_num
   */
  public static final int change_num = 2131820795;

  /**
   * @string character_counter_content_description
   */
  public static final int character_counter_content_description = 2131820800;

  /**
   * @string character_counter_overflowed_content_description
   */
  public static final int character_counter_overflowed_content_description = 2131820801;

  /**
   * @string character_counter_pattern
   */
  public static final int character_counter_pattern = 2131820802;

  /**
   * @string chip_text
   */
  public static final int chip_text = 2131820876;

  /**
   * @string clear_text_end_icon_content_description
   */
  public static final int clear_text_end_icon_content_description = 2131820881;

  /**
   * @string combo
   */
  public static final int combo = 2131820927;

  /**
   * @string complete_profile_agree
   */
  public static final int complete_profile_agree = 2131820952;

  /**
   * @string complete_your_profile_info
   */
  public static final int complete_your_profile_info = 2131820956;

  /**
   * @string crop_image_activity_no_permissions
   */
  public static final int crop_image_activity_no_permissions = 2131820996;

  /**
   * @string crop_image_activity_title
   */
  public static final int crop_image_activity_title = 2131820997;

  /**
   * @string crop_image_menu_crop
   */
  public static final int crop_image_menu_crop = 2131820998;

  /**
   * @string crop_image_menu_flip
   */
  public static final int crop_image_menu_flip = 2131820999;

  /**
   * @string crop_image_menu_flip_horizontally
   */
  public static final int crop_image_menu_flip_horizontally = 2131821000;

  /**
   * @string crop_image_menu_flip_vertically
   */
  public static final int crop_image_menu_flip_vertically = 2131821001;

  /**
   * @string crop_image_menu_rotate_left
   */
  public static final int crop_image_menu_rotate_left = 2131821002;

  /**
   * @string crop_image_menu_rotate_right
   */
  public static final int crop_image_menu_rotate_right = 2131821003;

  /**
   * @string days_ago
   */
  public static final int days_ago = 2131821039;

  /**
   * @string edit
   */
  public static final int edit = 2131821075;

  /**
   * @string edit_your_profile
   */
  public static final int edit_your_profile = 2131821076;

  /**
   * @string email
   */
  public static final int email = 2131821077;

  /**
   * @string email_invalid
   */
  public static final int email_invalid = 2131821078;

  /**
   * @string enter_your_address
   */
  public static final int enter_your_address = 2131821106;

  /**
   * @string enter_your_cell_phone_number
   */
  public static final int enter_your_cell_phone_number = 2131821107;

  /**
   * @string error_icon_content_description
   */
  public static final int error_icon_content_description = 2131821111;

  /**
   * @string exposed_dropdown_menu_content_description
   */
  public static final int exposed_dropdown_menu_content_description = 2131821130;

  /**
   * @string fab_transformation_scrim_behavior
   */
  public static final int fab_transformation_scrim_behavior = 2131821132;

  /**
   * @string fab_transformation_sheet_behavior
   */
  public static final int fab_transformation_sheet_behavior = 2131821133;

  /**
   * @string feedback
   */
  public static final int feedback = 2131821255;

  /**
   * @string feedback_hint
   */
  public static final int feedback_hint = 2131821256;

  /**
   * @string feedback_is_empty
   */
  public static final int feedback_is_empty = 2131821257;

  /**
   * @string feedback_send_failed
   */
  public static final int feedback_send_failed = 2131821258;

  /**
   * @string feedback_sending
   */
  public static final int feedback_sending = 2131821259;

  /**
   * @string feedback_tips
   */
  public static final int feedback_tips = 2131821260;

  /**
   * @string female
   */
  public static final int female = 2131821261;

  /**
   * @string follow
   */
  public static final int follow = 2131821280;

  /**
   * @string followed_button_text
   */
  public static final int followed_button_text = 2131821293;

  /**
   * @string followers
   */
  public static final int followers = 2131821295;

  /**
   * @string following_tab_text
   */
  public static final int following_tab_text = 2131821298;

  /**
   * @string gender_attention
   */
  public static final int gender_attention = 2131821351;

  /**
   * @string gift_app_name
   */
  public static final int gift_app_name = 2131821376;

  /**
   * @string gift_error_api_response
   */
  public static final int gift_error_api_response = 2131821377;

  /**
   * @string gift_fragment_tab_received_title
   */
  public static final int gift_fragment_tab_received_title = 2131821378;

  /**
   * @string gift_fragment_tab_send_title
   */
  public static final int gift_fragment_tab_send_title = 2131821379;

  /**
   * @string gift_lack_of_balance
   */
  public static final int gift_lack_of_balance = 2131821380;

  /**
   * @string gift_loading
   */
  public static final int gift_loading = 2131821382;

  /**
   * @string gift_no_data
   */
  public static final int gift_no_data = 2131821383;

  /**
   * @string gift_no_network
   */
  public static final int gift_no_network = 2131821384;

  /**
   * @string gift_no_one_on_seat
   */
  public static final int gift_no_one_on_seat = 2131821385;

  /**
   * @string gift_not_enough_free_gifts
   */
  public static final int gift_not_enough_free_gifts = 2131821386;

  /**
   * @string gift_price_tips
   */
  public static final int gift_price_tips = 2131821387;

  /**
   * @string gift_recharge
   */
  public static final int gift_recharge = 2131821388;

  /**
   * @string gift_select_gift_receiver
   */
  public static final int gift_select_gift_receiver = 2131821389;

  /**
   * @string gift_selected_all
   */
  public static final int gift_selected_all = 2131821390;

  /**
   * @string gift_send
   */
  public static final int gift_send = 2131821391;

  /**
   * @string gift_tab_baggage
   */
  public static final int gift_tab_baggage = 2131821393;

  /**
   * @string gift_tab_normal
   */
  public static final int gift_tab_normal = 2131821394;

  /**
   * @string gift_tab_title
   */
  public static final int gift_tab_title = 2131821395;

  /**
   * @string gift_unselected_gift
   */
  public static final int gift_unselected_gift = 2131821399;

  /**
   * @string help_feedback
   */
  public static final int help_feedback = 2131821453;

  /**
   * @string hide_bottom_view_on_scroll_behavior
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131821456;

  /**
   * @string hours_ago
   */
  public static final int hours_ago = 2131821477;

  /**
   * @string how_to_contact_you
   */
  public static final int how_to_contact_you = 2131821478;

  /**
   * @string icon
   */
  public static final int icon = 2131821483;

  /**
   * @string icon_content_description
   */
  public static final int icon_content_description = 2131821484;

  /**
   * @string just_now
   */
  public static final int just_now = 2131821522;

  /**
   * @string leave_your_contact
   */
  public static final int leave_your_contact = 2131821529;

  /**
   * @string level_dayas
   */
  public static final int level_dayas = 2131821537;

  /**
   * @string level_level_rewards
   */
  public static final int level_level_rewards = 2131821538;

  /**
   * @string level_next_level_rewards_tips
   */
  public static final int level_next_level_rewards_tips = 2131821540;

  /**
   * @string level_post_feed
   */
  public static final int level_post_feed = 2131821541;

  /**
   * @string level_send_gifts
   */
  public static final int level_send_gifts = 2131821542;

  /**
   * @string level_stay_in_app
   */
  public static final int level_stay_in_app = 2131821543;

  /**
   * @string level_title
   */
  public static final int level_title = 2131821544;

  /**
   * @string level_today_exp
   */
  public static final int level_today_exp = 2131821545;

  /**
   * @string level_user_level_upgraded
   */
  public static final int level_user_level_upgraded = 2131821548;

  /**
   * @string level_user_rewards_tips
   */
  public static final int level_user_rewards_tips = 2131821549;

  /**
   * @string level_ways_to_level_up
   */
  public static final int level_ways_to_level_up = 2131821550;

  /**
   * @string listview_loading
   */
  public static final int listview_loading = 2131821574;

  /**
   * @string loading
   */
  public static final int loading = 2131821581;

  /**
   * @string log_out
   */
  public static final int log_out = 2131821588;

  /**
   * @string log_out_tips
   */
  public static final int log_out_tips = 2131821589;

  /**
   * @string login_follow
   */
  public static final int login_follow = 2131821590;

  /**
   * @string login_sign_in_now
   */
  public static final int login_sign_in_now = 2131821592;

  /**
   * @string login_sign_in_tips
   */
  public static final int login_sign_in_tips = 2131821593;

  /**
   * @string male
   */
  public static final int male = 2131821623;

  /**
   * @string media_all_photos
   */
  public static final int media_all_photos = 2131821643;

  /**
   * @string media_all_videos
   */
  public static final int media_all_videos = 2131821644;

  /**
   * @string media_choose_a_file
   */
  public static final int media_choose_a_file = 2131821645;

  /**
   * @string media_choose_a_photo
   */
  public static final int media_choose_a_photo = 2131821646;

  /**
   * @string media_choose_a_video
   */
  public static final int media_choose_a_video = 2131821647;

  /**
   * @string media_take_a_photo
   */
  public static final int media_take_a_photo = 2131821648;

  /**
   * @string media_video_too_big
   */
  public static final int media_video_too_big = 2131821649;

  /**
   * @string minutes_ago
   */
  public static final int minutes_ago = 2131821676;

  /**
   * @string mtrl_badge_numberless_content_description
   */
  public static final int mtrl_badge_numberless_content_description = 2131821692;

  /**
   * @string mtrl_chip_close_icon_content_description
   */
  public static final int mtrl_chip_close_icon_content_description = 2131821693;

  /**
   * @string mtrl_exceed_max_badge_number_suffix
   */
  public static final int mtrl_exceed_max_badge_number_suffix = 2131821695;

  /**
   * @string mtrl_picker_a11y_next_month
   */
  public static final int mtrl_picker_a11y_next_month = 2131821696;

  /**
   * @string mtrl_picker_a11y_prev_month
   */
  public static final int mtrl_picker_a11y_prev_month = 2131821697;

  /**
   * @string mtrl_picker_announce_current_selection
   */
  public static final int mtrl_picker_announce_current_selection = 2131821698;

  /**
   * @string mtrl_picker_cancel
   */
  public static final int mtrl_picker_cancel = 2131821699;

  /**
   * @string mtrl_picker_confirm
   */
  public static final int mtrl_picker_confirm = 2131821700;

  /**
   * @string mtrl_picker_date_header_selected
   */
  public static final int mtrl_picker_date_header_selected = 2131821701;

  /**
   * @string mtrl_picker_date_header_title
   */
  public static final int mtrl_picker_date_header_title = 2131821702;

  /**
   * @string mtrl_picker_date_header_unselected
   */
  public static final int mtrl_picker_date_header_unselected = 2131821703;

  /**
   * @string mtrl_picker_day_of_week_column_header
   */
  public static final int mtrl_picker_day_of_week_column_header = 2131821704;

  /**
   * @string mtrl_picker_invalid_format
   */
  public static final int mtrl_picker_invalid_format = 2131821705;

  /**
   * @string mtrl_picker_invalid_format_example
   */
  public static final int mtrl_picker_invalid_format_example = 2131821706;

  /**
   * @string mtrl_picker_invalid_format_use
   */
  public static final int mtrl_picker_invalid_format_use = 2131821707;

  /**
   * @string mtrl_picker_invalid_range
   */
  public static final int mtrl_picker_invalid_range = 2131821708;

  /**
   * @string mtrl_picker_navigate_to_year_description
   */
  public static final int mtrl_picker_navigate_to_year_description = 2131821709;

  /**
   * @string mtrl_picker_out_of_range
   */
  public static final int mtrl_picker_out_of_range = 2131821710;

  /**
   * @string mtrl_picker_range_header_only_end_selected
   */
  public static final int mtrl_picker_range_header_only_end_selected = 2131821711;

  /**
   * @string mtrl_picker_range_header_only_start_selected
   */
  public static final int mtrl_picker_range_header_only_start_selected = 2131821712;

  /**
   * @string mtrl_picker_range_header_selected
   */
  public static final int mtrl_picker_range_header_selected = 2131821713;

  /**
   * @string mtrl_picker_range_header_title
   */
  public static final int mtrl_picker_range_header_title = 2131821714;

  /**
   * @string mtrl_picker_range_header_unselected
   */
  public static final int mtrl_picker_range_header_unselected = 2131821715;

  /**
   * @string mtrl_picker_save
   */
  public static final int mtrl_picker_save = 2131821716;

  /**
   * @string mtrl_picker_text_input_date_hint
   */
  public static final int mtrl_picker_text_input_date_hint = 2131821717;

  /**
   * @string mtrl_picker_text_input_date_range_end_hint
   */
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131821718;

  /**
   * @string mtrl_picker_text_input_date_range_start_hint
   */
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131821719;

  /**
   * @string mtrl_picker_text_input_day_abbr
   */
  public static final int mtrl_picker_text_input_day_abbr = 2131821720;

  /**
   * @string mtrl_picker_text_input_month_abbr
   */
  public static final int mtrl_picker_text_input_month_abbr = 2131821721;

  /**
   * @string mtrl_picker_text_input_year_abbr
   */
  public static final int mtrl_picker_text_input_year_abbr = 2131821722;

  /**
   * @string mtrl_picker_toggle_to_calendar_input_mode
   */
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821723;

  /**
   * @string mtrl_picker_toggle_to_day_selection
   */
  public static final int mtrl_picker_toggle_to_day_selection = 2131821724;

  /**
   * @string mtrl_picker_toggle_to_text_input_mode
   */
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131821725;

  /**
   * @string mtrl_picker_toggle_to_year_selection
   */
  public static final int mtrl_picker_toggle_to_year_selection = 2131821726;

  /**
   * @string next
   */
  public static final int next = 2131821747;

  /**
   * @string no_data_can_be_displayed
   */
  public static final int no_data_can_be_displayed = 2131821750;

  /**
   * @string no_more_contents
   */
  public static final int no_more_contents = 2131821754;

  /**
   * @string no_more_news
   */
  public static final int no_more_news = 2131821755;

  /**
   * @string no_network
   */
  public static final int no_network = 2131821756;

  /**
   * @string password_toggle_content_description
   */
  public static final int password_toggle_content_description = 2131821812;

  /**
   * @string path_password_eye
   */
  public static final int path_password_eye = 2131821814;

  /**
   * @string path_password_eye_mask_strike_through
   */
  public static final int path_password_eye_mask_strike_through = 2131821815;

  /**
   * @string path_password_eye_mask_visible
   */
  public static final int path_password_eye_mask_visible = 2131821816;

  /**
   * @string path_password_strike_through
   */
  public static final int path_password_strike_through = 2131821817;

  /**
   * @string payment
   */
  public static final int payment = 2131821822;

  /**
   * @string payment_cf_customer_email_address
   */
  public static final int payment_cf_customer_email_address = 2131821828;

  /**
   * @string payment_cf_customer_mobile_number
   */
  public static final int payment_cf_customer_mobile_number = 2131821829;

  /**
   * @string payment_cf_only_need_to_pay_tips
   */
  public static final int payment_cf_only_need_to_pay_tips = 2131821833;

  /**
   * @string payment_cf_org_price
   */
  public static final int payment_cf_org_price = 2131821834;

  /**
   * @string payment_cf_submit
   */
  public static final int payment_cf_submit = 2131821838;

  /**
   * @string payment_customer_id
   */
  public static final int payment_customer_id = 2131821841;

  /**
   * @string payment_temp_email_host
   */
  public static final int payment_temp_email_host = 2131821859;

  /**
   * @string personal_settings
   */
  public static final int personal_settings = 2131821873;

  /**
   * @string phone
   */
  public static final int phone = 2131821877;

  /**
   * @string phone_number
   */
  public static final int phone_number = 2131821880;

  /**
   * @string phone_number_invalid
   */
  public static final int phone_number_invalid = 2131821881;

  /**
   * @string pick_image_intent_chooser_title
   */
  public static final int pick_image_intent_chooser_title = 2131821884;

  /**
   * @string ptr_pulltorefresh
   */
  public static final int ptr_pulltorefresh = 2131821969;

  /**
   * @string ptr_release_to_refresh
   */
  public static final int ptr_release_to_refresh = 2131821970;

  /**
   * @string quit_app_tips
   */
  public static final int quit_app_tips = 2131821975;

  /**
   * @string recently_visitors_tips
   */
  public static final int recently_visitors_tips = 2131821991;

  /**
   * @string refreshing
   */
  public static final int refreshing = 2131822020;

  /**
   * @string reply
   */
  public static final int reply = 2131822031;

  /**
   * @string save
   */
  public static final int save = 2131822097;

  /**
   * @string search_menu_title
   */
  public static final int search_menu_title = 2131822119;

  /**
   * @string send
   */
  public static final int send = 2131822135;

  /**
   * @string sent
   */
  public static final int sent = 2131822146;

  /**
   * @string setup_your_profile
   */
  public static final int setup_your_profile = 2131822156;

  /**
   * @string skip
   */
  public static final int skip = 2131822179;

  /**
   * @string status
   */
  public static final int status = 2131822192;

  /**
   * @string status_bar_notification_info_overflow
   */
  public static final int status_bar_notification_info_overflow = 2131822193;

  /**
   * @string status_default
   */
  public static final int status_default = 2131822194;

  /**
   * @string status_illegal
   */
  public static final int status_illegal = 2131822195;

  /**
   * @string status_refreshing
   */
  public static final int status_refreshing = 2131822196;

  /**
   * @string status_release_to_refresh
   */
  public static final int status_release_to_refresh = 2131822197;

  /**
   * @string status_swiping_to_refresh
   */
  public static final int status_swiping_to_refresh = 2131822198;

  /**
   * @string string_count
   */
  public static final int string_count = 2131822242;

  /**
   * @string submit
   */
  public static final int submit = 2131822243;

  /**
   * @string suggestion_feedback
   */
  public static final int suggestion_feedback = 2131822247;

  /**
   * @string toogle_18_plus
   */
  public static final int toogle_18_plus = 2131822296;

  /**
   * @string types_of_feedback
   */
  public static final int types_of_feedback = 2131822320;

  /**
   * @string ui_allow
   */
  public static final int ui_allow = 2131822322;

  /**
   * @string ui_not_now
   */
  public static final int ui_not_now = 2131822323;

  /**
   * @string ui_ok
   */
  public static final int ui_ok = 2131822324;

  /**
   * @string ui_permission_audio_record_tips
   */
  public static final int ui_permission_audio_record_tips = 2131822325;

  /**
   * @string ui_permission_gps_tips
   */
  public static final int ui_permission_gps_tips = 2131822326;

  /**
   * @string ui_permission_phone_tips
   */
  public static final int ui_permission_phone_tips = 2131822327;

  /**
   * @string ui_permission_sdcard_tips
   */
  public static final int ui_permission_sdcard_tips = 2131822328;

  /**
   * @string ui_report_custom_reason
   */
  public static final int ui_report_custom_reason = 2131822329;

  /**
   * @string ui_tab_name
   */
  public static final int ui_tab_name = 2131822330;

  /**
   * @string ui_tips
   */
  public static final int ui_tips = 2131822331;

  /**
   * @string unfollowing_alert
   */
  public static final int unfollowing_alert = 2131822337;

  /**
   * @string update_failed
   */
  public static final int update_failed = 2131822348;

  /**
   * @string update_profile_changes
   */
  public static final int update_profile_changes = 2131822350;

  /**
   * @string user_desc_tips
   */
  public static final int user_desc_tips = 2131822367;

  /**
   * @string user_profile_posts
   */
  public static final int user_profile_posts = 2131822372;

  /**
   * @string visitors
   */
  public static final int visitors = 2131822446;

  /**
   * @string what_s_your_name
   */
  public static final int what_s_your_name = 2131822464;

  /**
   * @string whatsapp
   */
  public static final int whatsapp = 2131822466;

  /**
   * @string when_is_birthday
   */
  public static final int when_is_birthday = 2131822467;

  /**
   * @string wish_create
   */
  public static final int wish_create = 2131822476;

  /**
   * @string wish_create_a_wish
   */
  public static final int wish_create_a_wish = 2131822477;

  /**
   * @string wish_delete_tips
   */
  public static final int wish_delete_tips = 2131822478;

  /**
   * @string wish_desc
   */
  public static final int wish_desc = 2131822479;

  /**
   * @string wish_desc_hint
   */
  public static final int wish_desc_hint = 2131822480;

  /**
   * @string wish_finished
   */
  public static final int wish_finished = 2131822481;

  /**
   * @string wish_gift_limit
   */
  public static final int wish_gift_limit = 2131822482;

  /**
   * @string wish_give_a_hand
   */
  public static final int wish_give_a_hand = 2131822483;

  /**
   * @string wish_in_progress
   */
  public static final int wish_in_progress = 2131822484;

  /**
   * @string wish_in_progress_limit_tips
   */
  public static final int wish_in_progress_limit_tips = 2131822485;

  /**
   * @string wish_is_complete_tips
   */
  public static final int wish_is_complete_tips = 2131822486;

  /**
   * @string wish_level_limit
   */
  public static final int wish_level_limit = 2131822487;

  /**
   * @string wish_select_gift
   */
  public static final int wish_select_gift = 2131822488;

  /**
   * @string wish_send_to_pm
   */
  public static final int wish_send_to_pm = 2131822489;

  /**
   * @string wish_send_to_room
   */
  public static final int wish_send_to_room = 2131822490;

  /**
   * @string wish_share_to_room_failed
   */
  public static final int wish_share_to_room_failed = 2131822491;

  /**
   * @string wish_share_to_room_success
   */
  public static final int wish_share_to_room_success = 2131822492;

  /**
   * @string wish_title
   */
  public static final int wish_title = 2131822493;

  /**
   * @string with_gift_count
   */
  public static final int with_gift_count = 2131822494;

  /**
   * @string yoyo_users_whatsapp_group
   */
  public static final int yoyo_users_whatsapp_group = 2131822518;
}
