/*
 * Holds a fixed table of named int identifiers, one public static final field per name, which
 * other code reads to refer to entries by name instead of by raw number. Fields are declared in
 * alphabetical order of name, and each value is larger than the one before it, so no two fields
 * share a value. Most fields get their value where they are declared. A run of store_ fields is
 * declared blank and gets its value in the static block at the end, so reads of those fields
 * happen at runtime after class initialisation rather than being copied into callers at compile
 * time.
 */
package app.resource;

/**
 * Being final, the class cannot be extended, and it declares only static fields, so callers read
 * them directly, for example ResourceIds.app_name.
 */
public final class ResourceIds {
    /**
     * The abc_ entries take 27 consecutive values, 2131820547 through 2131820573, one step per
     * field in name order. Because values must keep ascending with names, a field inserted inside
     * this run would have no free value left.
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
     * The values jump from 2131820573 to 2131820581 here, leaving seven values between them
     * unassigned in this class. Gaps like this occur throughout, so a value is not a dense index
     * and cannot be used to count fields or to size an array.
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
    /**
     * The common_google_play_services_ run is contiguous from 2131820929 to 2131820943. The
     * following common_ fields continue at 944, 945 and 946 without a gap, so the whole common_
     * prefix forms one unbroken block of 18 values.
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
    public static final int complete_profile_agree = 2131820952;
    public static final int complete_your_profile_info = 2131820956;
    /**
     * The crop_image_ fields occupy 2131820996 to 2131821003 with no gap, eight values for eight
     * names.
     */
    public static final int crop_image_activity_no_permissions = 2131820996;
    public static final int crop_image_activity_title = 2131820997;
    public static final int crop_image_menu_crop = 2131820998;
    public static final int crop_image_menu_flip = 2131820999;
    public static final int crop_image_menu_flip_horizontally = 2131821000;
    public static final int crop_image_menu_flip_vertically = 2131821001;
    public static final int crop_image_menu_rotate_left = 2131821002;
    public static final int crop_image_menu_rotate_right = 2131821003;
    /**
     * days_ago, hours_ago, minutes_ago and just_now are not grouped together; each sits at its
     * alphabetical position, for example days_ago at 2131821039 and hours_ago at 2131821477, so
     * ordering is by full name and not by meaning.
     */
    public static final int days_ago = 2131821039;
    public static final int default_filedownloader_notification_content = 2131821041;
    public static final int default_filedownloader_notification_title = 2131821042;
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
    public static final int hours_ago = 2131821477;
    public static final int how_to_contact_you = 2131821478;
    public static final int icon = 2131821483;
    public static final int icon_content_description = 2131821484;
    public static final int item_view_role_description = 2131821517;
    public static final int just_now = 2131821522;
    public static final int leave_your_contact = 2131821529;
    /**
     * Within the level_ run the values skip 2131821539 between level_level_rewards and
     * level_next_level_rewards_tips. They also skip 2131821546 and 2131821547 before
     * level_user_level_upgraded, so consecutive names do not always get consecutive values.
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
    public static final int material_slider_range_end = 2131821638;
    public static final int material_slider_range_start = 2131821639;
    public static final int media_all_photos = 2131821643;
    public static final int media_all_videos = 2131821644;
    public static final int media_choose_a_file = 2131821645;
    public static final int media_choose_a_photo = 2131821646;
    public static final int media_choose_a_video = 2131821647;
    public static final int media_take_a_photo = 2131821648;
    public static final int media_video_too_big = 2131821649;
    public static final int minutes_ago = 2131821676;
    /**
     * The mtrl_ run is the longest unbroken block in the class: 35 fields from 2131821692 to
     * 2131821726, each exactly one above the last.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821692;
    public static final int mtrl_chip_close_icon_content_description = 2131821693;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821694;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821695;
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
    public static final int payment = 2131821822;
    /**
     * The payment_ values are sparse: 2131821828 and 829 are adjacent, then come 833, 834, 838,
     * 841 and 859, so a shared prefix alone does not mark a contiguous range.
     */
    public static final int payment_cf_customer_email_address = 2131821828;
    public static final int payment_cf_customer_mobile_number = 2131821829;
    public static final int payment_cf_only_need_to_pay_tips = 2131821833;
    public static final int payment_cf_org_price = 2131821834;
    public static final int payment_cf_submit = 2131821838;
    public static final int payment_customer_id = 2131821841;
    public static final int payment_temp_email_host = 2131821859;
    public static final int personal_settings = 2131821873;
    public static final int phone = 2131821877;
    public static final int phone_number = 2131821880;
    public static final int phone_number_invalid = 2131821881;
    public static final int pick_image_intent_chooser_title = 2131821884;
    public static final int ptr_pulltorefresh = 2131821969;
    public static final int ptr_release_to_refresh = 2131821970;
    public static final int quit_app_tips = 2131821975;
    public static final int recently_visitors_tips = 2131821991;
    public static final int refreshing = 2131822020;
    public static final int reply = 2131822031;
    public static final int save = 2131822097;
    public static final int search_menu_title = 2131822119;
    public static final int send = 2131822135;
    public static final int setup_your_profile = 2131822156;
    public static final int skip = 2131822179;
    /**
     * The status_ fields run from 2131822192 to 2131822198 without a gap. The store_ block starts
     * at 2131822200, leaving 2131822199 unused between them.
     */
    public static final int status = 2131822192;
    public static final int status_bar_notification_info_overflow = 2131822193;
    public static final int status_default = 2131822194;
    public static final int status_illegal = 2131822195;
    public static final int status_refreshing = 2131822196;
    public static final int status_release_to_refresh = 2131822197;
    public static final int status_swiping_to_refresh = 2131822198;
    /**
     * store_activate is a blank final: it has no initialiser, so the static block below must
     * assign it exactly once or the class will not compile. Because it is not a constant
     * expression, it cannot be a case label in a switch. Each read from another class goes through
     * the field at runtime, which first forces this class to be initialised.
     */
    public static final int store_activate;
    /**
     * The store_ block mixes initialised and blank fields, but together they fill 2131822200 to
     * 2131822241 with no gap: 42 fields, 19 given values here and 23 in the static block. For
     * instance, store_activate gets 2131822200 in the static block and store_activate_tips takes
     * 2131822201 here.
     */
    public static final int store_activate_tips = 2131822201;
    public static final int store_app_name = 2131822202;
    public static final int store_apply;
    public static final int store_bubbles;
    public static final int store_buy_more;
    /**
     * Unlike store_bubbles and store_buy_more just above, store_cancel is a constant expression.
     * Code in other classes that reads it therefore has 2131822206 built in at compile time, and a
     * change to it here reaches those classes only when they are recompiled too.
     */
    public static final int store_cancel = 2131822206;
    public static final int store_come_in;
    public static final int store_contributed = 2131822208;
    public static final int store_current_id = 2131822209;
    public static final int store_datum_card;
    public static final int store_display_id_page;
    public static final int store_duration = 2131822212;
    public static final int store_duration_per_unit = 2131822213;
    public static final int store_entrance;
    public static final int store_expired_time;
    public static final int store_expired_tools = 2131822216;
    public static final int store_followers = 2131822217;
    public static final int store_following = 2131822218;
    public static final int store_frames;
    public static final int store_free;
    public static final int store_has_no_room_tips = 2131822221;
    public static final int store_id_not_available;
    public static final int store_in_use;
    public static final int store_my_tools;
    public static final int store_no_goods_display;
    public static final int store_original_price = 2131822226;
    public static final int store_props_game;
    public static final int store_props_room;
    public static final int store_purchase;
    public static final int store_purchase_id_success;
    public static final int store_received_gift = 2131822231;
    public static final int store_send_to;
    public static final int store_send_tools = 2131822233;
    public static final int store_sold_out;
    public static final int store_store = 2131822235;
    public static final int store_theme;
    public static final int store_use_forever = 2131822237;
    public static final int store_use_good_when_no_room = 2131822238;
    public static final int store_use_it_failed;
    public static final int store_wallet_refresh = 2131822240;
    public static final int store_yes = 2131822241;
    /**
     * string_count follows store_yes directly, 2131822241 then 2131822242, so the store_ block
     * ends with no gap before the next name.
     */
    public static final int string_count = 2131822242;
    public static final int submit = 2131822243;
    public static final int suggestion_feedback = 2131822247;
    public static final int toogle_18_plus = 2131822296;
    public static final int types_of_feedback = 2131822320;
    /**
     * The ui_ fields take 2131822322 through 2131822331 in a single run of ten values.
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
     * This is the last and largest value in the class, 2131822518; every other field's value is
     * below it.
     */
    public static final int yoyo_users_whatsapp_group = 2131822518;

    // Assigned at class initialisation, so these are not compile-time constants.
    static {
        // The assignments here follow the fields' declaration order. Any order would give the same
        // result, since each right-hand side is a literal and no assignment reads another field.
        // Every blank store_ field above has exactly one line here, and any new blank field needs
        // one too.
        store_activate = 2131822200;
        store_apply = 2131822203;
        store_bubbles = 2131822204;
        store_buy_more = 2131822205;
        store_come_in = 2131822207;
        store_datum_card = 2131822210;
        store_display_id_page = 2131822211;
        store_entrance = 2131822214;
        store_expired_time = 2131822215;
        store_frames = 2131822219;
        store_free = 2131822220;
        store_id_not_available = 2131822222;
        store_in_use = 2131822223;
        store_my_tools = 2131822224;
        store_no_goods_display = 2131822225;
        store_props_game = 2131822227;
        store_props_room = 2131822228;
        store_purchase = 2131822229;
        store_purchase_id_success = 2131822230;
        store_send_to = 2131822232;
        store_sold_out = 2131822234;
        store_theme = 2131822236;
        store_use_it_failed = 2131822239;
    }
}
