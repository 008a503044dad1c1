package app.ui.ids;

// Resource ids of views. Constants declared here without a value are assigned
// elsewhere in the class.
public final class ViewIds {

  /**
   * Every initialized value shares the high half 0x7f09, and the low 16 bits rise by exactly one
   * per line in name order. For example, this line has 0x083d and rating_wrapper has 0x083e. No
   * two initialized values repeat, so each name finds only views tagged with that exact number.
   * These initialized fields are compile-time constants, which the compiler copies into every
   * class that reads them. A changed number therefore reaches only the code that is recompiled
   * against it.
   */
  public static final int rank_viewpager = 0x7f09083d;
  public static final int rating_wrapper = 0x7f09083e;
  public static final int rb_fb_bug = 0x7f09083f;
  public static final int rb_fb_email = 0x7f090840;
  public static final int rb_fb_help = 0x7f090841;
  public static final int rb_fb_phone = 0x7f090842;
  public static final int rb_fb_suggestion = 0x7f090843;
  public static final int rb_fb_whatsapp = 0x7f090844;
  public static final int rb_find_me_all_allow = 0x7f090845;
  public static final int rb_find_me_just_follow_allow = 0x7f090846;
  public static final int rb_find_me_nobody = 0x7f090847;
  public static final int rb_login_sex_boy = 0x7f090848;
  public static final int rb_login_sex_girl = 0x7f090849;
  public static final int rb_msg_all_allow = 0x7f09084a;
  public static final int rb_msg_just_follow_allow = 0x7f09084b;
  /**
   * These names are sorted as text, so "1080p" comes before "480p" and gets the lowest of the
   * three values. The numbers do not rank the resolutions; for example, 0x7f09084c is less than
   * 0x7f09084d even though 1080 is greater than 480.
   */
  public static final int rb_resolution_1080p = 0x7f09084c;
  public static final int rb_resolution_480p = 0x7f09084d;
  public static final int rb_resolution_720p = 0x7f09084e;
  public static final int read_flag_iv = 0x7f09084f;
  public static final int real_price_text = 0x7f090850;
  public static final int reason_checkbox = 0x7f090851;
  public static final int reason_edit = 0x7f090852;
  public static final int reason_rv = 0x7f090853;
  public static final int reason_tv = 0x7f090854;
  public static final int rec_user_layout_bottom = 0x7f090855;
  public static final int rec_user_layout_top = 0x7f090856;
  public static final int receiver_name_tv = 0x7f090857;
  public static final int recent_visit_time = 0x7f090858;
  public static final int recent_visitor_age = 0x7f090859;
  public static final int recent_visitor_avatar = 0x7f09085a;
  public static final int recent_visitor_count = 0x7f09085b;
  public static final int recent_visitor_gender_wrapper = 0x7f09085c;
  public static final int recent_visitor_item_avatar = 0x7f09085d;
  public static final int recent_visitor_level = 0x7f09085e;
  public static final int recent_visitor_name = 0x7f09085f;
  public static final int recent_visitor_user_gender = 0x7f090860;
  public static final int recharge_balance_text = 0x7f090861;
  public static final int recharge_banner_container = 0x7f090862;
  public static final int recharge_banner_iv = 0x7f090863;
  public static final int recharge_button = 0x7f090864;
  public static final int recharge_count_down = 0x7f090865;
  public static final int recharge_count_down_container = 0x7f090866;
  public static final int recharge_count_down_icon = 0x7f090867;
  public static final int recharge_cursor_container = 0x7f090868;
  public static final int recharge_discount_text = 0x7f090869;
  public static final int recharge_entrance = 0x7f09086a;
  public static final int recharge_feedback = 0x7f09086b;
  public static final int recharge_icon_coin = 0x7f09086c;
  public static final int recharge_item_loading_place_holder = 0x7f09086d;
  public static final int recharge_normal = 0x7f09086e;
  public static final int recharge_record_sum_layout = 0x7f09086f;
  public static final int recharge_reward_coin = 0x7f090870;
  public static final int recharge_tab = 0x7f090871;
  public static final int recharge_time_text = 0x7f090872;
  public static final int recharge_tips_tv = 0x7f090873;
  public static final int recharge_tips_wrapper = 0x7f090874;
  public static final int recharge_title_text = 0x7f090875;
  public static final int recharge_top_label = 0x7f090876;
  public static final int recharge_trumpet_view = 0x7f090877;
  public static final int recharge_viewpager = 0x7f090878;
  public static final int recommend_chat_room_close = 0x7f090879;
  public static final int recommend_chat_room_content = 0x7f09087a;
  public static final int recommend_chat_room_enter = 0x7f09087b;
  public static final int recommend_chat_room_title = 0x7f09087c;
  public static final int recommend_girl_accept_call = 0x7f09087d;
  public static final int recommend_girl_avatar = 0x7f09087e;
  public static final int recommend_girl_close = 0x7f09087f;
  public static final int recommend_girl_name = 0x7f090880;
  public static final int recommend_girl_refuse_call = 0x7f090881;
  public static final int record_count_down_tv = 0x7f090882;
  public static final int record_sum_count_tv = 0x7f090883;
  public static final int record_sum_title = 0x7f090884;
  public static final int rectangle = 0x7f090885;
  /**
   * recycler_view and its three suffixed forms are four distinct ids from 0x7f090886 to
   * 0x7f090889. Using the bare name finds only the view tagged with 0x7f090886.
   */
  public static final int recycler_view = 0x7f090886;
  public static final int recycler_view_comments = 0x7f090887;
  public static final int recycler_view_hi = 0x7f090888;
  public static final int recycler_view_seats = 0x7f090889;
  /**
   * The uppercase 'E' does not change the position, because the comparison with "refresh" is
   * decided at 'd' against 'f'. So redEye sits between recycler_view_seats and
   * refresh_balance_text, at 0x7f09088a.
   */
  public static final int redEye = 0x7f09088a;
  public static final int refresh_balance_text = 0x7f09088b;
  public static final int refresh_empty_tv = 0x7f09088c;
  public static final int refresh_empty_view = 0x7f09088d;
  public static final int refresh_imageview = 0x7f09088e;
  public static final int refresh_time_tv = 0x7f09088f;
  public static final int refresh_top_tips = 0x7f090890;
  public static final int refresh_view = 0x7f090891;
  /**
   * refuse_call (0x7f090892) and refuse_call_button (0x7f090893) are different ids. A view tagged
   * with one is not found by the other.
   */
  public static final int refuse_call = 0x7f090892;
  public static final int refuse_call_button = 0x7f090893;
  /**
   * The three remote containers are consecutive (0x7f090894, 0x7f090895, 0x7f090896) only because
   * their names sort next to each other. Nothing in this class ties container1 to being the base
   * id plus one.
   */
  public static final int remote_video_view_container = 0x7f090894;
  public static final int remote_video_view_container1 = 0x7f090895;
  public static final int remote_video_view_container2 = 0x7f090896;
  public static final int remove_all_wrapper = 0x7f090897;
  public static final int repeat = 0x7f090898;
  public static final int report_button = 0x7f090899;
  public static final int report_cancel = 0x7f09089a;
  public static final int report_menu_button = 0x7f09089b;
  public static final int report_reason_checked = 0x7f09089c;
  public static final int report_reason_recycler_view = 0x7f09089d;
  public static final int report_reason_tv = 0x7f09089e;
  public static final int report_submit = 0x7f09089f;
  public static final int restart_tv = 0x7f0908a0;
  public static final int result_iv = 0x7f0908a1;
  public static final int result_tv = 0x7f0908a2;
  /**
   * No value is given here, so this is a blank final rather than a compile-time constant. It
   * cannot be a switch case label, and callers read it from this class at run time instead of
   * having the number copied into their own code. It has to be assigned exactly once during static
   * initialization of the class; assigning it twice, or not at all, fails to compile. In the
   * surrounding run the values skip 0x7f0908a3, between result_tv (0x7f0908a2) and reward_coin_tv
   * (0x7f0908a4).
   */
  public static final int reward_avatar_image;
  public static final int reward_coin_tv = 0x7f0908a4;
  /**
   * This is a blank final just like reward_avatar_image, with the same limits: it is not usable as
   * a case label, it is not inlined into callers, and it must be assigned exactly once. The values
   * on either side go from 0x7f0908a4 straight to 0x7f0908a6.
   */
  public static final int reward_content_text_view;
  public static final int reward_description_tv = 0x7f0908a6;
  public static final int reward_double_tips_tv = 0x7f0908a7;
  public static final int reward_icon_iv = 0x7f0908a8;
  public static final int reward_list_view = 0x7f0908a9;
  public static final int reward_list_view_pager = 0x7f0908aa;
  public static final int reward_medal_ll = 0x7f0908ab;
  public static final int reward_percentage_tv = 0x7f0908ac;
  public static final int reward_result_tv = 0x7f0908ad;
  public static final int reward_result_unit_tv = 0x7f0908ae;
  public static final int reward_time_text_view = 0x7f0908af;
  public static final int rewards_recycler_view = 0x7f0908b0;
  /**
   * rg_resolutions (0x7f0908b1) is its own id, separate from the three rb_resolution ids declared
   * earlier.
   */
  public static final int rg_resolutions = 0x7f0908b1;
  public static final int right = 0x7f0908b2;
  public static final int right_bg = 0x7f0908b3;
  public static final int right_group = 0x7f0908b4;
  public static final int right_icon = 0x7f0908b5;
  public static final int right_line_view = 0x7f0908b6;
  public static final int right_overlay = 0x7f0908b7;
  public static final int right_result_iv = 0x7f0908b8;
  public static final int right_side = 0x7f0908b9;
  public static final int right_svga_iv = 0x7f0908ba;
  public static final int riv_room_icon = 0x7f0908bb;
  public static final int rl_admin = 0x7f0908bc;
  public static final int rl_author_follow_layout = 0x7f0908bd;
  public static final int rl_bottom_layout = 0x7f0908be;
  public static final int rl_container = 0x7f0908bf;
  public static final int rl_content_layout = 0x7f0908c0;
  public static final int rl_description = 0x7f0908c1;
  public static final int rl_game_list = 0x7f0908c2;
  public static final int rl_gift_btn_guide = 0x7f0908c3;
  public static final int rl_guide_detail = 0x7f0908c4;
  public static final int rl_header_layout = 0x7f0908c5;
  public static final int rl_member = 0x7f0908c6;
  public static final int rl_new_friend_request = 0x7f0908c7;
  public static final int rl_pk_layout = 0x7f0908c8;
  public static final int rl_request_layout = 0x7f0908c9;
  public static final int rl_room_layout = 0x7f0908ca;
  public static final int rl_setting_admin_setting = 0x7f0908cb;
  public static final int rl_setting_bg_setting = 0x7f0908cc;
  public static final int rl_setting_free_mode = 0x7f0908cd;
  public static final int rl_setting_host_setting = 0x7f0908ce;
  public static final int rl_setting_kick_out_users = 0x7f0908cf;
  public static final int rl_setting_lock_room = 0x7f0908d0;
  public static final int rl_setting_lucky_number = 0x7f0908d1;
  public static final int rl_setting_members_setting = 0x7f0908d2;
  public static final int rl_setting_room_setting = 0x7f0908d3;
  public static final int rl_setting_room_upgrade = 0x7f0908d4;
  public static final int rl_setting_timer = 0x7f0908d5;
  public static final int rl_setting_top = 0x7f0908d6;
  public static final int rl_time_layout = 0x7f0908d7;
  public static final int rl_title = 0x7f0908d8;
  public static final int rl_top_layout = 0x7f0908d9;
  public static final int rl_vip_layout = 0x7f0908da;
  public static final int room_avatar_iv = 0x7f0908db;
  public static final int room_avatar_left_iv = 0x7f0908dc;
  public static final int room_avatar_right_iv = 0x7f0908dd;
  public static final int room_battle_invitee_list_entrance = 0x7f0908de;
  public static final int room_billing_layout = 0x7f0908df;
  public static final int room_container = 0x7f0908e0;
  public static final int room_cover_iv = 0x7f0908e1;
  public static final int room_exp = 0x7f0908e2;
  public static final int room_hot_container = 0x7f0908e3;
  public static final int room_hot_container_bottom = 0x7f0908e4;
  public static final int room_icon_container = 0x7f0908e5;
  public static final int room_info_bg_iv = 0x7f0908e6;
  public static final int room_level_layout = 0x7f0908e7;
  public static final int room_members_tv = 0x7f0908e8;
  public static final int room_menu_layout = 0x7f0908e9;
  public static final int room_name_left_tv = 0x7f0908ea;
  public static final int room_name_right_tv = 0x7f0908eb;
  public static final int room_name_tv = 0x7f0908ec;
  public static final int room_name_view = 0x7f0908ed;
  public static final int room_owner_container = 0x7f0908ee;
  public static final int room_store_layout = 0x7f0908ef;
  public static final int room_top_view_container = 0x7f0908f0;
  public static final int room_type_tv = 0x7f0908f1;
  public static final int room_view_container = 0x7f0908f2;
  /**
   * root, rootView, root_layout and root_view are four separate ids (0x7f0908f3 to 0x7f0908f6). A
   * lookup with one of them never returns a view tagged with another.
   */
  public static final int root = 0x7f0908f3;
  /**
   * Names are ordered by character code, not case-insensitively. 'V' sorts before '_', so rootView
   * precedes root_layout and root_view, and its value is one lower than theirs.
   */
  public static final int rootView = 0x7f0908f4;
  public static final int root_layout = 0x7f0908f5;
  public static final int root_speaker_view = 0x7f0908f6;
  public static final int root_view = 0x7f0908f7;
  public static final int rounded = 0x7f0908f8;
  public static final int row_index_key = 0x7f0908f9;
  public static final int rules_text = 0x7f0908fa;
  public static final int rv_action_list = 0x7f0908fb;
  public static final int rv_activities_time_period = 0x7f0908fc;
  /**
   * These three group ids are adjacent (0x7f0908fd to 0x7f0908ff) purely through name order, just
   * like the remote containers.
   */
  public static final int rv_bottom_menu_group1 = 0x7f0908fd;
  public static final int rv_bottom_menu_group2 = 0x7f0908fe;
  public static final int rv_bottom_menu_group3 = 0x7f0908ff;
  /**
   * The low half rolls from 0x08ff to 0x0900 here. The step is still one, since 0x7f0908ff + 1 =
   * 0x7f090900.
   */
  public static final int rv_exp_detail = 0x7f090900;
  public static final int rv_game_list = 0x7f090901;
  public static final int rv_item_list = 0x7f090902;
  public static final int rv_list = 0x7f090903;
  public static final int rv_member_list = 0x7f090904;
  public static final int rv_purchase_list = 0x7f090905;
  public static final int rv_rec_list = 0x7f090906;
  public static final int rv_red_pocket_results = 0x7f090907;
  public static final int rv_request_list = 0x7f090908;
  public static final int rv_result_list = 0x7f090909;
  public static final int rv_room_list = 0x7f09090a;
  public static final int rv_seat_action = 0x7f09090b;
  public static final int rv_time_picker = 0x7f09090c;
  public static final int sale_group_view = 0x7f09090d;
  public static final int sale_off_tv = 0x7f09090e;
  public static final int sale_price_tv = 0x7f09090f;
  public static final int sale_tips_tv = 0x7f090910;
  public static final int save_btn = 0x7f090911;
  public static final int save_local_info = 0x7f090912;
  public static final int save_non_transition_alpha = 0x7f090913;
  public static final int save_overlay_view = 0x7f090914;
  public static final int say_hi_button = 0x7f090915;
  /**
   * This is another blank final with the same limits as the two reward ids above. The neighbouring
   * values go from 0x7f090915 on say_hi_button to 0x7f090917 on say_hi_iv.
   */
  public static final int say_hi_image_view;
  public static final int say_hi_iv = 0x7f090917;
  public static final int say_hi_wrapper = 0x7f090918;
  public static final int sb_volume_call = 0x7f090919;
  public static final int sb_volume_media = 0x7f09091a;
  public static final int sc_edit_user_18 = 0x7f09091b;
  public static final int sc_gift_timer = 0x7f09091c;
  public static final int sc_lock_room = 0x7f09091d;
  public static final int sc_lucky_number = 0x7f09091e;
  public static final int sc_on_seat_by_self = 0x7f09091f;
  public static final int scale = 0x7f090920;
  public static final int scaled_content_container = 0x7f090921;
  public static final int scaled_root_view = 0x7f090922;
  public static final int scan_layout = 0x7f090923;
  public static final int scan_rect_iv = 0x7f090924;
  public static final int score_cancel = 0x7f090925;
  public static final int score_close = 0x7f090926;
  public static final int score_input = 0x7f090927;
  public static final int score_level = 0x7f090928;
  public static final int score_ok = 0x7f090929;
  public static final int score_progress_view = 0x7f09092a;
  public static final int score_pt_worker_avatar = 0x7f09092b;
  public static final int score_rate = 0x7f09092c;
  public static final int score_submit = 0x7f09092d;
  public static final int score_tag_container = 0x7f09092e;
  public static final int score_tag_text = 0x7f09092f;
  public static final int score_tags = 0x7f090930;
  public static final int score_tv = 0x7f090931;
  public static final int score_user_name = 0x7f090932;
  public static final int screen = 0x7f090933;
  public static final int scroll = 0x7f090934;
  /**
   * The uppercase 'I' here sorts ahead of the 'V' in scrollView, and 'V' sorts ahead of the
   * lowercase 'a' in scrollable. That is why these four ids run Down, Up, scrollView, scrollable.
   */
  public static final int scrollIndicatorDown = 0x7f090935;
  public static final int scrollIndicatorUp = 0x7f090936;
  public static final int scrollView = 0x7f090937;
  public static final int scrollable = 0x7f090938;
  public static final int search_badge = 0x7f090939;
  public static final int search_bar = 0x7f09093a;
  public static final int search_button = 0x7f09093b;
  public static final int search_close_btn = 0x7f09093c;
  public static final int search_container_ll = 0x7f09093d;
  public static final int search_edit_frame = 0x7f09093e;
  public static final int search_empty_vb = 0x7f09093f;
  public static final int search_go_btn = 0x7f090940;
  public static final int search_input_container = 0x7f090941;
  public static final int search_iv = 0x7f090942;
  public static final int search_list = 0x7f090943;
  public static final int search_mag_icon = 0x7f090944;
  public static final int search_plate = 0x7f090945;
  public static final int search_src_text = 0x7f090946;
  public static final int search_voice_btn = 0x7f090947;
  public static final int seat_item_bg_mock = 0x7f090948;
  public static final int seat_item_root = 0x7f090949;
  public static final int seconds_tv = 0x7f09094a;
  public static final int secret_media_submit = 0x7f09094b;
  public static final int secret_media_text = 0x7f09094c;
  public static final int seek_bar = 0x7f09094d;
  public static final int select_dialog_listview = 0x7f09094e;
  public static final int select_dialog_root = 0x7f09094f;
  public static final int select_folder = 0x7f090950;
  public static final int select_language_cancel = 0x7f090951;
  public static final int select_mode_tv = 0x7f090952;
  public static final int select_wrapper = 0x7f090953;
  public static final int selected = 0x7f090954;
  public static final int selected_icon_text_view = 0x7f090955;
  /**
   * send_gift_btn (0x7f090956) and send_gift_button (0x7f090957) are separate ids despite the
   * similar names. Swapping one for the other changes which view is found.
   */
  public static final int send_gift_btn = 0x7f090956;
  public static final int send_gift_button = 0x7f090957;
  public static final int send_tv = 0x7f090958;
  public static final int sent_tips_tv = 0x7f090959;
  public static final int setting_option_container = 0x7f09095a;
  public static final int setting_time_tv = 0x7f09095b;
  public static final int setting_title_container = 0x7f09095c;
  public static final int setting_title_tv = 0x7f09095d;
  public static final int setting_tv = 0x7f09095e;
  public static final int sexy_game_iv = 0x7f09095f;
  public static final int shadow_view = 0x7f090960;
  public static final int shake_phone_iv = 0x7f090961;
  public static final int shake_tips_tv = 0x7f090962;
  public static final int share_cancel = 0x7f090963;
  public static final int share_follower_loading = 0x7f090964;
  public static final int share_item_age = 0x7f090965;
  public static final int share_item_gender_wrapper = 0x7f090966;
  public static final int share_item_level = 0x7f090967;
  public static final int share_item_user_gender = 0x7f090968;
  public static final int share_platform_icon_iv = 0x7f090969;
  public static final int share_platform_name_tv = 0x7f09096a;
  public static final int share_platforms_container = 0x7f09096b;
  public static final int share_select_all = 0x7f09096c;
  public static final int share_selected = 0x7f09096d;
  public static final int share_submit = 0x7f09096e;
  public static final int share_title = 0x7f09096f;
  public static final int share_user_avatar = 0x7f090970;
  public static final int share_user_name = 0x7f090971;
  public static final int share_users_container = 0x7f090972;
  public static final int shifting_bottom_navigation_badge = 0x7f090973;
  public static final int shifting_bottom_navigation_container = 0x7f090974;
  public static final int shifting_bottom_navigation_icon = 0x7f090975;
  public static final int shifting_bottom_navigation_icon_container = 0x7f090976;
  public static final int shifting_bottom_navigation_title = 0x7f090977;
  public static final int shortcut = 0x7f090978;
  public static final int showCustom = 0x7f090979;
  public static final int showHome = 0x7f09097a;
  public static final int showTitle = 0x7f09097b;
  public static final int show_debug_websocket = 0x7f09097c;
  public static final int show_invite_switch_iv = 0x7f09097d;
  public static final int show_invite_tv = 0x7f09097e;
  public static final int show_notification_view = 0x7f09097f;
  public static final int sign_bg_imageview = 0x7f090980;
  public static final int silent_recharge_cancel = 0x7f090981;
  public static final int silent_recharge_hint = 0x7f090982;
  public static final int silent_recharge_submit = 0x7f090983;
  public static final int silent_setup_cancel = 0x7f090984;
  public static final int silent_setup_open = 0x7f090985;
  public static final int sim_id = 0x7f090986;
  public static final int single = 0x7f090987;
  public static final int skin_beauty_select_block = 0x7f090988;
  public static final int skipCollapsed = 0x7f090989;
  public static final int slide = 0x7f09098a;
  public static final int small = 0x7f09098b;
  public static final int smallLabel = 0x7f09098c;
  public static final int small_lock_icon_iv = 0x7f09098d;
  public static final int small_lock_mask_iv = 0x7f09098e;
  public static final int small_task_content_tv = 0x7f09098f;
  public static final int small_unlock_layout = 0x7f090990;
  public static final int small_unlock_loading_view = 0x7f090991;
  public static final int smooth_click_tag = 0x7f090992;
  public static final int snackbar_action = 0x7f090993;
  public static final int snackbar_text = 0x7f090994;
  public static final int snap = 0x7f090995;
  public static final int snapMargins = 0x7f090996;
  public static final int spacer = 0x7f090997;
  public static final int special_id_base_container = 0x7f090998;
  public static final int special_id_container = 0x7f090999;
  public static final int special_id_tv = 0x7f09099a;
  public static final int speech_guide_layout = 0x7f09099b;
  public static final int spinner_login_select_area = 0x7f09099c;
  public static final int split_action_bar = 0x7f09099d;
  public static final int spread = 0x7f09099e;
  public static final int spread_inside = 0x7f09099f;
  public static final int src_atop = 0x7f0909a0;
  public static final int src_in = 0x7f0909a1;
  public static final int src_over = 0x7f0909a2;
  public static final int standard = 0x7f0909a3;
  public static final int start = 0x7f0909a4;
  public static final int start_chatroom_wrapper = 0x7f0909a5;
  public static final int start_match_tv = 0x7f0909a6;
  public static final int start_record_tv = 0x7f0909a7;
  public static final int start_text_wrapper = 0x7f0909a8;
  public static final int start_tv = 0x7f0909a9;
  public static final int start_video_wrapper = 0x7f0909aa;
  public static final int start_voice_wrapper = 0x7f0909ab;
  public static final int start_work_tv = 0x7f0909ac;
  public static final int state_layout = 0x7f0909ad;
  public static final int state_tv = 0x7f0909ae;
  public static final int state_wrapper = 0x7f0909af;
  public static final int status_bar_latest_event_content = 0x7f0909b0;
  public static final int status_divider = 0x7f0909b1;
  public static final int statusbarutil_fake_status_bar_view = 0x7f0909b2;
  public static final int statusbarutil_translucent_view = 0x7f0909b3;
  public static final int store_btn_activate_cancel = 0x7f0909b4;
  public static final int store_btn_activate_yes = 0x7f0909b5;
  public static final int store_btn_back = 0x7f0909b6;
  public static final int store_btn_close = 0x7f0909b7;
  public static final int store_btn_purchase = 0x7f0909b8;
  public static final int store_btn_purchase_ok = 0x7f0909b9;
  public static final int store_container_ll = 0x7f0909ba;
  public static final int store_dialog_root = 0x7f0909bb;
  public static final int store_imageview = 0x7f0909bc;
  public static final int store_iv_goods_image = 0x7f0909bd;
  public static final int store_iv_goods_test = 0x7f0909be;
  public static final int store_iv_preview = 0x7f0909bf;
  public static final int store_iv_purchase_left = 0x7f0909c0;
  public static final int store_iv_purchase_right = 0x7f0909c1;
  public static final int store_iv_right = 0x7f0909c2;
  public static final int store_iv_timing = 0x7f0909c3;
  public static final int store_iv_user_avatar = 0x7f0909c4;
  public static final int store_iv_user_frame = 0x7f0909c5;
  public static final int store_layout_purchase = 0x7f0909c6;
  public static final int store_original_duration_type_tv = 0x7f0909c7;
  public static final int store_original_price_tips_tv = 0x7f0909c8;
  public static final int store_original_price_tv = 0x7f0909c9;
  public static final int store_pb_loading = 0x7f0909ca;
  public static final int store_price_ll = 0x7f0909cb;
  public static final int store_price_tv = 0x7f0909cc;
  public static final int store_rv_purchase = 0x7f0909cd;
  public static final int store_sale_group = 0x7f0909ce;
  public static final int store_svg_star = 0x7f0909cf;
  public static final int store_title_tabs_layout = 0x7f0909d0;
  public static final int store_tv_activate_title = 0x7f0909d1;
  public static final int store_tv_price_all_day = 0x7f0909d2;
  public static final int store_tv_right = 0x7f0909d3;
  public static final int store_tv_timing = 0x7f0909d4;
  public static final int store_tv_timing_end_price = 0x7f0909d5;
  public static final int store_tv_title = 0x7f0909d6;
  public static final int store_tv_user_name = 0x7f0909d7;
  public static final int store_view_entrance = 0x7f0909d8;
  public static final int story_view_container = 0x7f0909d9;
  public static final int stretch = 0x7f0909da;
  public static final int sub_container = 0x7f0909db;
  public static final int sub_title = 0x7f0909dc;
  public static final int submenuarrow = 0x7f0909dd;
  public static final int submit_area = 0x7f0909de;
  public static final int submit_assignment_option = 0x7f0909df;
  public static final int submit_btn = 0x7f0909e0;
  public static final int submit_tv = 0x7f0909e1;
  public static final int success_record_btn = 0x7f0909e2;
  public static final int surface_view = 0x7f0909e3;
  public static final int sv_divider = 0x7f0909e4;
  public static final int sv_user_frame = 0x7f0909e5;
  /**
   * This is the last and highest value in the run, 0x7f0909e6. Counting from 0x7f09083d, that is
   * 0x1a9 + 1 = 426 slots, and three of them are left to the blank finals.
   */
  public static final int svg_car_image_view = 0x7f0909e6;
}
