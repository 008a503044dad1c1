package app.ui.ids;

/**
 * View identifier constants.
 */
public final class ViewIds {

	/**
	 * Each field is a compile-time constant, so javac copies its number into every class that
	 * reads it. A changed value reaches those classes only when they are recompiled. Because the
	 * values are constants, they can also serve as switch case labels.
	 */
	public static final int svg_daily_task = 2131298791;

	public static final int svg_image_view = 2131298792;

	public static final int svg_image_view_vip = 2131298793;

	public static final int svga_chat_content = 2131298794;

	public static final int svga_chat_room_view = 2131298795;

	public static final int svga_icon_iv = 2131298796;

	public static final int svga_iv = 2131298797;

	public static final int svga_player = 2131298798;

	public static final int svga_user_avatar_frame = 2131298799;

	public static final int sweet_coin_count = 2131298800;

	public static final int sweet_coin_small = 2131298801;

	public static final int sweet_cursor_container = 2131298802;

	public static final int sweet_dialog_title = 2131298803;

	public static final int sweet_loading_bar = 2131298804;

	public static final int sweet_pager = 2131298805;

	public static final int sweet_pager_container = 2131298806;

	public static final int sweet_pay_count_arrow = 2131298807;

	public static final int sweet_pop_avatar = 2131298808;

	public static final int sweet_pop_text = 2131298809;

	public static final int sweet_select_list = 2131298810;

	public static final int swipe_refresh_layout = 2131298811;

	public static final int switch_debug_group = 2131298812;

	public static final int switch_debug_websocket = 2131298813;

	/**
	 * tabMode sorts ahead of tab_divide_view because 'M' (77) comes before '_' (95). The lower
	 * value, 2131298814, goes to tabMode.
	 */
	public static final int tabMode = 2131298814;

	public static final int tab_divide_view = 2131298815;

	public static final int tab_layout = 2131298816;

	public static final int tab_layout_join = 2131298817;

	public static final int tab_left = 2131298818;

	public static final int tab_text = 2131298819;

	public static final int tab_tip = 2131298820;

	public static final int tab_wrapper = 2131298821;

	public static final int tabs = 2131298822;

	public static final int tabs_layout = 2131298823;

	public static final int tag_accessibility_actions = 2131298824;

	public static final int tag_accessibility_clickable_spans = 2131298825;

	public static final int tag_accessibility_heading = 2131298826;

	public static final int tag_accessibility_pane_title = 2131298827;

	public static final int tag_count = 2131298828;

	public static final int tag_danmaku_inner_entity = 2131298829;

	public static final int tag_desc = 2131298830;

	public static final int tag_empty_stub = 2131298831;

	public static final int tag_layout = 2131298832;

	public static final int tag_screen_reader_focusable = 2131298833;

	public static final int tag_transition_group = 2131298834;

	public static final int tag_unhandled_key_event_manager = 2131298835;

	public static final int tag_unhandled_key_listeners = 2131298836;

	public static final int taillight_ll = 2131298837;

	public static final int taillights_container = 2131298838;

	public static final int task_0_layout = 2131298839;

	public static final int task_1_layout = 2131298840;

	public static final int task_2_layout = 2131298841;

	public static final int task_3_layout = 2131298842;

	public static final int task_4_layout = 2131298843;

	public static final int task_5_layout = 2131298844;

	public static final int task_6_layout = 2131298845;

	public static final int task_container = 2131298846;

	public static final int task_header_container = 2131298847;

	public static final int task_lock_all_layout = 2131298848;

	public static final int task_phase_tv = 2131298849;

	public static final int task_progress_flag_layout = 2131298850;

	public static final int task_progress_ratio_tv = 2131298851;

	public static final int task_progress_tv = 2131298852;

	public static final int task_progress_view = 2131298853;

	public static final int task_title_tv = 2131298854;

	public static final int task_view_layout = 2131298855;

	public static final int tdv_crystal_count = 2131298856;

	public static final int tdv_family_tag = 2131298857;

	public static final int tdv_game_coin_cnt = 2131298858;

	public static final int temp_title_tv = 2131298859;

	public static final int terms_wrapper = 2131298860;

	public static final int test_checkbox_android_button_tint = 2131298861;

	public static final int test_checkbox_app_button_tint = 2131298862;

	public static final int test_radiobutton_android_button_tint = 2131298863;

	public static final int test_radiobutton_app_button_tint = 2131298864;

	public static final int text = 2131298865;

	/**
	 * text2 comes before textEnd because the digit '2' sorts before the uppercase letter 'E'.
	 */
	public static final int text2 = 2131298866;

	public static final int textEnd = 2131298867;

	public static final int textMessage = 2131298868;

	public static final int textSpacerNoButtons = 2131298869;

	public static final int textSpacerNoTitle = 2131298870;

	public static final int textStart = 2131298871;

	public static final int textView = 2131298872;

	/**
	 * textView3 comes before text_input_end_icon because 'V' (86) sorts before '_' (95).
	 * Mixed-case names therefore do not group together.
	 */
	public static final int textView3 = 2131298873;

	public static final int text_input_end_icon = 2131298874;

	public static final int text_input_start_icon = 2131298875;

	public static final int text_line_view = 2131298876;

	public static final int text_setup1_tv = 2131298877;

	public static final int text_setup2_tv = 2131298878;

	public static final int text_setup3_tv = 2131298879;

	public static final int text_setup4_tv = 2131298880;

	/**
	 * textinput_counter follows text_setup4_tv because '_' (95) sorts before 'i' (105). It takes
	 * the next value, 2131298881.
	 */
	public static final int textinput_counter = 2131298881;

	public static final int textinput_error = 2131298882;

	public static final int textinput_helper_text = 2131298883;

	public static final int textinput_placeholder = 2131298884;

	public static final int textinput_prefix_text = 2131298885;

	public static final int textinput_suffix_text = 2131298886;

	public static final int texture_view = 2131298887;

	public static final int ticket_count_tv = 2131298888;

	public static final int time = 2131298889;

	public static final int time_15m_tv = 2131298890;

	public static final int time_20m_tv = 2131298891;

	public static final int time_5m_tv = 2131298892;

	public static final int time_60m_tv = 2131298893;

	public static final int time_picker = 2131298894;

	public static final int time_tv = 2131298895;

	public static final int timer = 2131298896;

	public static final int timezone_id = 2131298897;

	public static final int tip_btn = 2131298898;

	public static final int tip_content_tv = 2131298899;

	public static final int tip_text = 2131298900;

	public static final int tip_title_tv = 2131298901;

	public static final int tips = 2131298902;

	public static final int tips_iv = 2131298903;

	public static final int tips_price_text = 2131298904;

	public static final int tips_tv = 2131298905;

	public static final int title = 2131298906;

	public static final int titleDividerNoCustom = 2131298907;

	public static final int title_back = 2131298908;

	public static final int title_bg = 2131298909;

	public static final int title_bg_baseline = 2131298910;

	public static final int title_icon_iv = 2131298911;

	public static final int title_iv = 2131298912;

	public static final int title_layout = 2131298913;

	public static final int title_save = 2131298914;

	public static final int title_template = 2131298915;

	public static final int title_text = 2131298916;

	public static final int title_textview = 2131298917;

	public static final int title_tv = 2131298918;

	public static final int title_view = 2131298919;

	public static final int toast_tv = 2131298920;

	public static final int today_video_layout = 2131298921;

	public static final int today_video_live_status = 2131298922;

	public static final int today_video_loading = 2131298923;

	public static final int today_video_player = 2131298924;

	public static final int took_tv = 2131298925;

	public static final int toolbar = 2131298926;

	public static final int toolbar_divider = 2131298927;

	public static final int toolbar_layout = 2131298928;

	public static final int toolbar_title = 2131298929;

	public static final int toolbar_user_name_tv = 2131298930;

	public static final int top = 2131298931;

	public static final int topPanel = 2131298932;

	public static final int top_bar_container = 2131298933;

	public static final int top_bar_view = 2131298934;

	public static final int top_block_view = 2131298935;

	public static final int top_gift_iv = 2131298936;

	public static final int top_layout = 2131298937;

	public static final int top_overlay = 2131298938;

	public static final int top_view = 2131298939;

	public static final int top_wrapper_layout = 2131298940;

	public static final int topic_iv = 2131298941;

	public static final int topic_layout = 2131298942;

	public static final int topic_text_view = 2131298943;

	public static final int topic_tv = 2131298944;

	public static final int torch = 2131298945;

	public static final int touch_outside = 2131298946;

	public static final int transaction_image = 2131298947;

	public static final int transfer_btn = 2131298948;

	public static final int transfer_divider = 2131298949;

	public static final int transition_current_scene = 2131298950;

	public static final int transition_layout_save = 2131298951;

	public static final int transition_position = 2131298952;

	public static final int transition_scene_layoutid_cache = 2131298953;

	public static final int transition_transform = 2131298954;

	public static final int translate_back_iv = 2131298955;

	public static final int translate_loading_view = 2131298956;

	public static final int translate_recharge_layout = 2131298957;

	public static final int translate_result_tv = 2131298958;

	public static final int transparent_view = 2131298959;

	public static final int triple = 2131298960;

	public static final int try_again_group = 2131298961;

	public static final int tv_accept = 2131298962;

	public static final int tv_activities_content = 2131298963;

	public static final int tv_activities_content_length = 2131298964;

	public static final int tv_activities_living = 2131298965;

	public static final int tv_activities_pending = 2131298966;

	public static final int tv_activities_period = 2131298967;

	public static final int tv_activities_room_id = 2131298968;

	public static final int tv_activities_status = 2131298969;

	public static final int tv_activities_subscribe_count = 2131298970;

	public static final int tv_activities_title = 2131298971;

	public static final int tv_add_friends_tips = 2131298972;

	public static final int tv_age = 2131298973;

	public static final int tv_agree = 2131298974;

	public static final int tv_audio_name = 2131298975;

	public static final int tv_author = 2131298976;

	public static final int tv_badge = 2131298977;

	public static final int tv_balance = 2131298978;

	public static final int tv_balance_coin = 2131298979;

	public static final int tv_balance_tips = 2131298980;

	public static final int tv_bc_content = 2131298981;

	public static final int tv_become_vip_button = 2131298982;

	public static final int tv_big_speaker_gift_count = 2131298983;

	public static final int tv_big_speaker_sys_content = 2131298984;

	public static final int tv_big_speaker_user1_name = 2131298985;

	public static final int tv_big_speaker_user2_name = 2131298986;

	public static final int tv_big_title = 2131298987;

	public static final int tv_block = 2131298988;

	public static final int tv_blue_text = 2131298989;

	public static final int tv_bonus = 2131298990;

	public static final int tv_bottom_tips = 2131298991;

	public static final int tv_brand = 2131298992;

	public static final int tv_cancel = 2131298993;

	public static final int tv_captain_reward = 2131298994;

	public static final int tv_center_title = 2131298995;

	public static final int tv_change_user_anonymous_info = 2131298996;

	public static final int tv_chat_anonymous_title = 2131298997;

	public static final int tv_chat_content = 2131298998;

	public static final int tv_chat_content_wrapper = 2131298999;

	public static final int tv_chat_cost_tips = 2131299000;

	public static final int tv_chat_room_card_title = 2131299001;

	public static final int tv_chat_room_name = 2131299002;

	public static final int tv_chat_room_online_count = 2131299003;

	public static final int tv_chat_room_type = 2131299004;

	public static final int tv_chat_topic = 2131299005;

	public static final int tv_chat_translated_content = 2131299006;

	public static final int tv_chat_translated_holder = 2131299007;

	/**
	 * tv_className sorts by its lowercase 'l' against the 'o' in tv_coin_balance, so it lands just
	 * ahead of the coin entries.
	 */
	public static final int tv_className = 2131299008;

	public static final int tv_coin_balance = 2131299009;

	public static final int tv_coin_balance_amount = 2131299010;

	public static final int tv_coin_cnt = 2131299011;

	public static final int tv_coin_cnt_title = 2131299012;

	public static final int tv_coin_num = 2131299013;

	public static final int tv_coin_num_top_1 = 2131299014;

	public static final int tv_coin_num_top_2 = 2131299015;

	public static final int tv_coin_num_top_3 = 2131299016;

	public static final int tv_complete_gender_tips = 2131299017;

	public static final int tv_complete_gender_title = 2131299018;

	public static final int tv_confirm = 2131299019;

	public static final int tv_content = 2131299020;

	public static final int tv_count_down = 2131299021;

	public static final int tv_country = 2131299022;

	public static final int tv_country_name = 2131299023;

	public static final int tv_current_exp = 2131299024;

	public static final int tv_current_level = 2131299025;

	public static final int tv_daily_coin_cnt = 2131299026;

	public static final int tv_daily_coin_title = 2131299027;

	public static final int tv_daily_task_countdown = 2131299028;

	public static final int tv_delete = 2131299029;

	public static final int tv_delete_tips = 2131299030;

	public static final int tv_des_max_text_count_tips = 2131299031;

	public static final int tv_des_text_count_tips = 2131299032;

	public static final int tv_desc_length = 2131299033;

	public static final int tv_dialog_title = 2131299034;

	public static final int tv_discount = 2131299035;

	public static final int tv_duration = 2131299036;

	public static final int tv_duration_left = 2131299037;

	public static final int tv_edit_change_user_phone = 2131299038;

	public static final int tv_edit_select_user_birthday = 2131299039;

	public static final int tv_edit_user_phone = 2131299040;

	public static final int tv_equal = 2131299041;

	public static final int tv_exceptionType = 2131299042;

	public static final int tv_exchange_1_coin = 2131299043;

	public static final int tv_exchange_coin_item1 = 2131299044;

	public static final int tv_exchange_coin_item2 = 2131299045;

	public static final int tv_exchange_coin_item3 = 2131299046;

	public static final int tv_exchange_coin_item4 = 2131299047;

	public static final int tv_exchange_equal = 2131299048;

	public static final int tv_exchange_n_coin = 2131299049;

	public static final int tv_exp_progress = 2131299050;

	public static final int tv_exp_reward = 2131299051;

	public static final int tv_exp_rules = 2131299052;

	public static final int tv_exp_tips = 2131299053;

	public static final int tv_extra_coin_num = 2131299054;

	public static final int tv_family_announcement = 2131299055;

	public static final int tv_family_create_free_tips = 2131299056;

	public static final int tv_family_create_portion_tips = 2131299057;

	public static final int tv_family_desc = 2131299058;

	public static final int tv_family_desc_length = 2131299059;

	public static final int tv_family_desc_title = 2131299060;

	public static final int tv_family_exp = 2131299061;

	public static final int tv_family_image_tips = 2131299062;

	public static final int tv_family_member_count = 2131299063;

	public static final int tv_family_members_title = 2131299064;

	public static final int tv_family_name = 2131299065;

	public static final int tv_family_name_length = 2131299066;

	public static final int tv_family_role = 2131299067;

	public static final int tv_family_rooms_title = 2131299068;

	public static final int tv_family_star = 2131299069;

	public static final int tv_family_tag = 2131299070;

	public static final int tv_family_tag_length = 2131299071;

	public static final int tv_family_tag_tips = 2131299072;

	public static final int tv_fans_count = 2131299073;

	public static final int tv_fans_count_num = 2131299074;

	public static final int tv_file_list = 2131299075;

	public static final int tv_fly_gift_count = 2131299076;

	public static final int tv_follow = 2131299077;

	public static final int tv_follow_tip = 2131299078;

	public static final int tv_following_count = 2131299079;

	public static final int tv_following_count_num = 2131299080;

	public static final int tv_fullException = 2131299081;

	public static final int tv_game_cnt = 2131299082;

	public static final int tv_game_cnt_left = 2131299083;

	public static final int tv_game_cnt_right = 2131299084;

	public static final int tv_game_cnt_title = 2131299085;

	public static final int tv_game_name = 2131299086;

	public static final int tv_game_name_left = 2131299087;

	public static final int tv_game_name_right = 2131299088;

	public static final int tv_game_ranking_name = 2131299089;

	public static final int tv_game_ranking_title = 2131299090;

	public static final int tv_get_coin_button = 2131299091;

	public static final int tv_gift_count = 2131299092;

	public static final int tv_gift_count_reset = 2131299093;

	public static final int tv_gift_count_stop = 2131299094;

	public static final int tv_gift_count_value = 2131299095;

	public static final int tv_gift_counter = 2131299096;

	public static final int tv_gift_list = 2131299097;

	public static final int tv_give_tag = 2131299098;

	public static final int tv_grid_rec_title = 2131299099;

	public static final int tv_guide_content = 2131299100;

	public static final int tv_guide_text = 2131299101;

	public static final int tv_help_center = 2131299102;

	public static final int tv_hi = 2131299103;

	public static final int tv_home_name = 2131299104;

	public static final int tv_host_name = 2131299105;

	public static final int tv_item = 2131299106;

	public static final int tv_item_text = 2131299107;

	public static final int tv_join = 2131299108;

	public static final int tv_kick_out_forever = 2131299109;

	public static final int tv_kick_out_two_days = 2131299110;

	public static final int tv_last_chat_time = 2131299111;

	public static final int tv_last_msg = 2131299112;

	public static final int tv_level = 2131299113;

	public static final int tv_level_tips = 2131299114;

	public static final int tv_lineNumber = 2131299115;

	public static final int tv_list_title = 2131299116;

	public static final int tv_lucky_num = 2131299117;

	public static final int tv_lucky_wheel_winner_bonus = 2131299118;

	public static final int tv_max_admin = 2131299119;

	public static final int tv_max_member = 2131299120;

	public static final int tv_medal_name = 2131299121;

	public static final int tv_medal_timing = 2131299122;

	public static final int tv_member_request = 2131299123;

	public static final int tv_menu_name = 2131299124;

	public static final int tv_message_goods_desc = 2131299125;

	public static final int tv_methodName = 2131299126;

	public static final int tv_mine_level = 2131299127;

	public static final int tv_mine_tips = 2131299128;

	public static final int tv_model = 2131299129;

	public static final int tv_my_gift = 2131299130;

	public static final int tv_name = 2131299131;

	public static final int tv_name_top_1 = 2131299132;

	public static final int tv_name_top_2 = 2131299133;

	public static final int tv_name_top_3 = 2131299134;

	public static final int tv_nav_family_name = 2131299135;

	public static final int tv_nav_title = 2131299136;

	public static final int tv_next_exp = 2131299137;

	public static final int tv_no_data = 2131299138;

	public static final int tv_no_family_join = 2131299139;

	public static final int tv_no_family_title = 2131299140;

	public static final int tv_not_friend_tip = 2131299141;

	public static final int tv_notification_text = 2131299142;

	public static final int tv_online = 2131299143;

	public static final int tv_online_status = 2131299144;

	public static final int tv_opt_error = 2131299145;

	public static final int tv_original_price = 2131299146;

	public static final int tv_owner_name = 2131299147;

	public static final int tv_packageName = 2131299148;

	public static final int tv_passcode_remaining = 2131299149;

	public static final int tv_passcode_title = 2131299150;

	public static final int tv_pk_time = 2131299151;

	public static final int tv_plan_duration = 2131299152;

	public static final int tv_plan_price = 2131299153;

	public static final int tv_pocket_coin_cnt = 2131299154;

	public static final int tv_pocket_content = 2131299155;

	public static final int tv_pop_title = 2131299156;

	public static final int tv_popup_news_cancel = 2131299157;

	public static final int tv_popup_news_confirm = 2131299158;

	public static final int tv_popup_news_title = 2131299159;

	public static final int tv_price = 2131299160;

	public static final int tv_prize_icon_count = 2131299161;

	public static final int tv_prize_list = 2131299162;

	public static final int tv_prize_result_title = 2131299163;

	public static final int tv_prize_tips_back = 2131299164;

	public static final int tv_prize_tips_front = 2131299165;

	public static final int tv_process_value = 2131299166;

	public static final int tv_profile_billing_title = 2131299167;

	public static final int tv_profile_family_name = 2131299168;

	public static final int tv_profile_family_num = 2131299169;

	public static final int tv_profile_follower = 2131299170;

	public static final int tv_profile_following = 2131299171;

	public static final int tv_profile_level = 2131299172;

	public static final int tv_profile_level_title = 2131299173;

	public static final int tv_profile_store_title = 2131299174;

	public static final int tv_profile_user_desc = 2131299175;

	public static final int tv_profile_user_name = 2131299176;

	public static final int tv_profile_user_post = 2131299177;

	public static final int tv_progress_current = 2131299178;

	public static final int tv_progress_slash = 2131299179;

	public static final int tv_progress_total = 2131299180;

	public static final int tv_ranking = 2131299181;

	public static final int tv_rec_follow_btn = 2131299182;

	public static final int tv_rec_title = 2131299183;

	public static final int tv_rec_user_name = 2131299184;

	public static final int tv_receive_gift_ranking_name = 2131299185;

	public static final int tv_receive_gift_ranking_title = 2131299186;

	public static final int tv_received_count = 2131299187;

	public static final int tv_received_count_num = 2131299188;

	public static final int tv_recharge = 2131299189;

	public static final int tv_recharge_label = 2131299190;

	public static final int tv_recover_face_shape = 2131299191;

	public static final int tv_recover_face_skin = 2131299192;

	public static final int tv_red_pocket_cnt = 2131299193;

	public static final int tv_red_pocket_coin_cnt = 2131299194;

	public static final int tv_red_pocket_coin_cnt_total = 2131299195;

	public static final int tv_red_pocket_congrats = 2131299196;

	public static final int tv_red_pocket_goodluck = 2131299197;

	public static final int tv_red_pocket_money_not_valid = 2131299198;

	public static final int tv_red_pocket_money_title = 2131299199;

	public static final int tv_red_pocket_money_title2 = 2131299200;

	public static final int tv_red_pocket_num_not_valid = 2131299201;

	public static final int tv_red_pocket_num_title = 2131299202;

	public static final int tv_red_pocket_num_title2 = 2131299203;

	/**
	 * This is the largest value in the class. It stays below Integer.MAX_VALUE (2147483647) by
	 * 16184443, so it fits in an int without wrapping to a negative number.
	 */
	public static final int tv_red_text = 2131299204;

}
