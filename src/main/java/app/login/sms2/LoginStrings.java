/*
 * Maps a fixed set of names to int values, one public static final field per name, with no
 * behaviour of its own. Most fields get their value in the declaration and are compile-time
 * constants, so javac copies them into any class that reads them. Five are blank finals filled in
 * by the static block at the end and are read at run time once the class is initialised. Values
 * rise strictly in declaration order, which follows the names' alphabetical order, so no two names
 * share a value.
 */
package app.login.sms2;

/**
 * Final with only static members; nothing in it needs an instance.
 */
public final class LoginStrings {
	/**
	 * The abc_ names, from here to abc_toolbar_collapse_description, are 27 gapless values,
	 * 2131820547 through 2131820573, so keeping values unique means any name added inside this run
	 * needs a value outside it.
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
	 * After the abc_ run the values jump: app_name is 2131820623, 50 above
	 * abc_toolbar_collapse_description, and appbar_scrolling_view_behavior skips one more to
	 * 2131820625.
	 */
	public static final int app_name = 2131820623;
	public static final int appbar_scrolling_view_behavior = 2131820625;
	public static final int bottom_sheet_behavior = 2131820748;
	public static final int cancel = 2131820777;
	public static final int character_counter_content_description = 2131820800;
	public static final int character_counter_overflowed_content_description = 2131820801;
	public static final int character_counter_pattern = 2131820802;
	public static final int chip_text = 2131820876;
	public static final int clear_text_end_icon_content_description = 2131820881;
	/**
	 * The common_ names, from here to common_signin_button_text_long, form 18 consecutive values,
	 * 2131820929 to 2131820946.
	 */
	public static final int common_google_play_services_enable_button = 2131820929;
	public static final int common_google_play_services_enable_text = 2131820930;
	public static final int common_google_play_services_enable_title = 2131820931;
	public static final int common_google_play_services_install_button = 2131820932;
	public static final int common_google_play_services_install_text = 2131820933;
	public static final int common_google_play_services_install_title = 2131820934;
	public static final int common_google_play_services_notification_channel_name = 2131820935;
	public static final int common_google_play_services_notification_ticker = 2131820936;
	public static final int common_google_play_services_unknown_issue = 2131820937;
	public static final int common_google_play_services_unsupported_text = 2131820938;
	public static final int common_google_play_services_update_button = 2131820939;
	public static final int common_google_play_services_update_text = 2131820940;
	public static final int common_google_play_services_update_title = 2131820941;
	public static final int common_google_play_services_updating_text = 2131820942;
	public static final int common_google_play_services_wear_update_text = 2131820943;
	public static final int common_open_on_phone = 2131820944;
	public static final int common_signin_button_text = 2131820945;
	public static final int common_signin_button_text_long = 2131820946;
	/**
	 * days_ago, hours_ago, just_now and minutes_ago are spread apart by the alphabetical ordering
	 * rather than grouped, at 2131821039, 2131821477, 2131821522 and 2131821676.
	 */
	public static final int days_ago = 2131821039;
	public static final int error_icon_content_description = 2131821111;
	public static final int exposed_dropdown_menu_content_description = 2131821130;
	public static final int fab_transformation_scrim_behavior = 2131821132;
	public static final int fab_transformation_sheet_behavior = 2131821133;
	public static final int hide_bottom_view_on_scroll_behavior = 2131821456;
	public static final int hours_ago = 2131821477;
	public static final int icon = 2131821483;
	public static final int icon_content_description = 2131821484;
	public static final int just_now = 2131821522;
	public static final int listview_loading = 2131821574;
	public static final int loading = 2131821581;
	public static final int minutes_ago = 2131821676;
	/**
	 * mtrl_badge_numberless_content_description and mtrl_chip_close_icon_content_description are
	 * adjacent at 2131821692 and 2131821693, then 2131821694 is skipped before
	 * mtrl_exceed_max_badge_number_suffix.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131821692;
	public static final int mtrl_chip_close_icon_content_description = 2131821693;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131821695;
	/**
	 * The 31 mtrl_picker_ names that follow take the gapless values 2131821696 to 2131821726 in
	 * the order listed.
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
	public static final int no_data_can_be_displayed = 2131821750;
	public static final int no_more_contents = 2131821754;
	public static final int no_more_news = 2131821755;
	/**
	 * Declared without a value, so this and not_received_yet_n_send_again_after_60s are blank
	 * finals, and Java rejects the class unless the static block assigns each exactly once.
	 * Because they are not constant expressions, they cannot serve as switch case labels, and
	 * reading them from another class triggers this class's initialisation.
	 */
	public static final int no_network;
	public static final int not_received_yet_n_send_again_after_60s;
	/**
	 * The static-block values of the two blank finals above, 2131821756 and 2131821776, sit
	 * between no_more_news and this field's 2131821808, so the ascending order still holds.
	 */
	public static final int otp_verification = 2131821808;
	public static final int password_toggle_content_description = 2131821812;
	/**
	 * The four path_ names are consecutive, 2131821814 to 2131821817; 2131821813, between
	 * password_toggle_content_description and this run, is not used here.
	 */
	public static final int path_password_eye = 2131821814;
	public static final int path_password_eye_mask_strike_through = 2131821815;
	public static final int path_password_eye_mask_visible = 2131821816;
	public static final int path_password_strike_through = 2131821817;
	public static final int ptr_pulltorefresh = 2131821969;
	public static final int ptr_release_to_refresh = 2131821970;
	public static final int refreshing = 2131822020;
	public static final int resend = 2131822046;
	public static final int search_menu_title = 2131822119;
	/**
	 * send_otp_tips and sms_login_failed are further blank finals. Their static-block values,
	 * 2131822141 and 2131822181, fall between search_menu_title and sms_verify_error, so
	 * sms_login_failed and sms_verify_error end up adjacent.
	 */
	public static final int send_otp_tips;
	public static final int sms_login_failed;
	public static final int sms_verify_error = 2131822182;
	/**
	 * The six status_ names occupy 2131822193 to 2131822198 without gaps.
	 */
	public static final int status_bar_notification_info_overflow = 2131822193;
	public static final int status_default = 2131822194;
	public static final int status_illegal = 2131822195;
	public static final int status_refreshing = 2131822196;
	public static final int status_release_to_refresh = 2131822197;
	public static final int status_swiping_to_refresh = 2131822198;
	public static final int submit = 2131822243;
	/**
	 * Last of the five blank finals; its static-block value 2131822273 lies between submit and
	 * ui_allow.
	 */
	public static final int the_phone_number_is_invalid;
	/**
	 * The ten ui_ names take 2131822322 to 2131822331 consecutively, and verify, at 2131822376, is
	 * the largest value in the class.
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
	public static final int verify = 2131822376;

	static {
		// Runs once when the class is initialised and assigns the five blank finals in declaration
		// order; removing any assignment here, or adding a second one, is a compile error.
		no_network = 2131821756;
		not_received_yet_n_send_again_after_60s = 2131821776;
		send_otp_tips = 2131822141;
		sms_login_failed = 2131822181;
		the_phone_number_is_invalid = 2131822273;
	}
}
