package app.ui.ids;

// View resource id constants. Ids without an inline value are assigned in the static block.
public final class ViewIds {
    /**
     * This field is a blank final, so it is not a compile-time constant. Code that reads it loads
     * the value once the class is initialised, rather than having the number copied in when that
     * code is compiled. It also cannot serve as a switch case label. The static block must assign
     * it exactly once, or compilation fails.
     */
    public static final int level_label;
    public static final int number_text_view;
    public static final int online_icon_view;
    public static final int reward_avatar_image;
    public static final int reward_content_text_view;
    public static final int say_hi_image_view;
    /**
     * Inline values from here on are compile-time constants. Referencing classes get the number
     * copied in when they are compiled, so they keep the old number after a change here until they
     * are rebuilt. Values rise by exactly one per field in declaration order, with
     * user_name_text_view's slot filled by the static block. That gives 2131299205 through
     * 2131299631, which is 427 ids for the 427 fields from here to zero_corner_chip.
     */
    public static final int tv_request_new = 2131299205;
    public static final int tv_request_new_cnt = 2131299206;
    public static final int tv_request_time = 2131299207;
    public static final int tv_reward_count = 2131299208;
    public static final int tv_reward_desc = 2131299209;
    public static final int tv_reward_desc_end = 2131299210;
    public static final int tv_reward_point = 2131299211;
    public static final int tv_reward_point_end = 2131299212;
    public static final int tv_rewards_title = 2131299213;
    public static final int tv_room_game_coin = 2131299214;
    public static final int tv_room_hot = 2131299215;
    public static final int tv_room_id = 2131299216;
    public static final int tv_room_menu_name = 2131299217;
    public static final int tv_room_name = 2131299218;
    public static final int tv_room_online_count = 2131299219;
    public static final int tv_room_seat = 2131299220;
    public static final int tv_room_setting_desc = 2131299221;
    public static final int tv_room_setting_name = 2131299222;
    public static final int tv_room_winner = 2131299223;
    public static final int tv_rule_detail1 = 2131299224;
    public static final int tv_rule_detail2 = 2131299225;
    public static final int tv_rule_detail3 = 2131299226;
    public static final int tv_rules = 2131299227;
    public static final int tv_say_hi_word = 2131299228;
    public static final int tv_seat_action_name = 2131299229;
    public static final int tv_second_title = 2131299230;
    public static final int tv_send_count = 2131299231;
    public static final int tv_send_count_num = 2131299232;
    public static final int tv_send_gift_ranking_name = 2131299233;
    public static final int tv_send_gift_ranking_title = 2131299234;
    public static final int tv_send_num = 2131299235;
    public static final int tv_send_num_tips = 2131299236;
    public static final int tv_share_content = 2131299237;
    public static final int tv_start_time = 2131299238;
    public static final int tv_start_time_title = 2131299239;
    public static final int tv_submit = 2131299240;
    public static final int tv_tab_bang = 2131299241;
    public static final int tv_tab_name = 2131299242;
    public static final int tv_tag_activate_time = 2131299243;
    public static final int tv_tag_name = 2131299244;
    public static final int tv_target_tips = 2131299245;
    public static final int tv_target_tips2 = 2131299246;
    public static final int tv_task1 = 2131299247;
    public static final int tv_task2 = 2131299248;
    public static final int tv_task3 = 2131299249;
    public static final int tv_task_desc = 2131299250;
    public static final int tv_task_desc1 = 2131299251;
    public static final int tv_task_desc2 = 2131299252;
    public static final int tv_task_desc3 = 2131299253;
    public static final int tv_task_state = 2131299254;
    public static final int tv_task_title = 2131299255;
    public static final int tv_terms_policy = 2131299256;
    public static final int tv_time = 2131299257;
    public static final int tv_time_down = 2131299258;
    public static final int tv_time_period_title = 2131299259;
    public static final int tv_time_picker_cancel = 2131299260;
    public static final int tv_time_picker_ok = 2131299261;
    public static final int tv_time_picker_title = 2131299262;
    public static final int tv_time_usage = 2131299263;
    public static final int tv_timer_text = 2131299264;
    public static final int tv_tips = 2131299265;
    public static final int tv_tips1 = 2131299266;
    public static final int tv_tips2 = 2131299267;
    public static final int tv_tips_title = 2131299268;
    public static final int tv_title = 2131299269;
    public static final int tv_title1 = 2131299270;
    public static final int tv_title2 = 2131299271;
    public static final int tv_title3 = 2131299272;
    public static final int tv_title_admin = 2131299273;
    public static final int tv_title_center = 2131299274;
    public static final int tv_title_count = 2131299275;
    public static final int tv_title_desc = 2131299276;
    public static final int tv_title_member = 2131299277;
    public static final int tv_title_right = 2131299278;
    public static final int tv_title_select = 2131299279;
    public static final int tv_title_text = 2131299280;
    public static final int tv_toast = 2131299281;
    public static final int tv_today_exp_title = 2131299282;
    public static final int tv_top_current_exp = 2131299283;
    public static final int tv_top_next_exp = 2131299284;
    public static final int tv_total_value = 2131299285;
    public static final int tv_transfer = 2131299286;
    public static final int tv_transfer_tips = 2131299287;
    public static final int tv_ui_permission_cancel = 2131299288;
    public static final int tv_ui_permission_ok = 2131299289;
    public static final int tv_ui_permission_tips = 2131299290;
    public static final int tv_unread_count = 2131299291;
    public static final int tv_unread_msg_count = 2131299292;
    public static final int tv_user_anonymous_name = 2131299293;
    public static final int tv_user_coin = 2131299294;
    public static final int tv_user_desc = 2131299295;
    public static final int tv_user_exp = 2131299296;
    public static final int tv_user_gift_count = 2131299297;
    public static final int tv_user_id = 2131299298;
    public static final int tv_user_level = 2131299299;
    public static final int tv_user_name = 2131299300;
    public static final int tv_user_name1 = 2131299301;
    public static final int tv_user_name2 = 2131299302;
    public static final int tv_user_name3 = 2131299303;
    public static final int tv_user_no = 2131299304;
    public static final int tv_user_num = 2131299305;
    public static final int tv_user_role = 2131299306;
    public static final int tv_valid_days = 2131299307;
    public static final int tv_version = 2131299308;
    public static final int tv_video_sdk = 2131299309;
    public static final int tv_vip_tips = 2131299310;
    public static final int tv_wheel_countdown = 2131299311;
    public static final int tv_wheel_num = 2131299312;
    public static final int tv_wheel_setting_member = 2131299313;
    public static final int tv_wheel_setting_member_tips = 2131299314;
    public static final int tv_wheel_setting_price = 2131299315;
    public static final int tv_wheel_setting_price_tips = 2131299316;
    public static final int tv_winner_star_count = 2131299317;
    public static final int tv_wish_desc = 2131299318;
    public static final int tv_yes = 2131299319;
    public static final int type_bottom_container = 2131299320;
    public static final int type_level_max = 2131299321;
    public static final int type_level_min = 2131299322;
    public static final int type_level_separator = 2131299323;
    public static final int type_level_title = 2131299324;
    public static final int type_num = 2131299325;
    public static final int type_reward_icon = 2131299326;
    public static final int type_reward_num = 2131299327;
    public static final int type_reward_title = 2131299328;
    public static final int type_title = 2131299329;
    /**
     * ui_single_click_tag and view_single_click_tag (2131299545) are separate ids with different
     * values. A lookup under one does not find a value stored under the other.
     */
    public static final int ui_single_click_tag = 2131299330;
    public static final int unblock_tv = 2131299331;
    public static final int unchecked = 2131299332;
    public static final int uniform = 2131299333;
    public static final int unknown = 2131299334;
    public static final int unlabeled = 2131299335;
    public static final int unlimited_match_btn = 2131299336;
    public static final int unlock_tv = 2131299337;
    public static final int unmatch_menu_button = 2131299338;
    public static final int unread_view = 2131299339;
    public static final int up = 2131299340;
    public static final int up_iv = 2131299341;
    public static final int up_level_tv = 2131299342;
    public static final int update_image = 2131299343;
    public static final int update_start = 2131299344;
    public static final int update_text = 2131299345;
    public static final int upgrade_tv = 2131299346;
    public static final int upload_layout = 2131299347;
    public static final int upload_progress_bar = 2131299348;
    public static final int upload_progress_layout = 2131299349;
    public static final int upload_video_btn = 2131299350;
    public static final int upload_voice_close = 2131299351;
    public static final int upload_voice_root = 2131299352;
    public static final int url_more_wrapper = 2131299353;
    /**
     * useLogo sorts after url_more_wrapper and before user_18_plus_layout because L orders before
     * r. Its value 2131299354 keeps the one-step rise between 2131299353 and 2131299355.
     */
    public static final int useLogo = 2131299354;
    public static final int user_18_plus_layout = 2131299355;
    public static final int user_address_edit = 2131299356;
    public static final int user_address_imageview = 2131299357;
    public static final int user_age = 2131299358;
    public static final int user_age_imageview = 2131299359;
    public static final int user_age_tv = 2131299360;
    public static final int user_age_wrapper = 2131299361;
    public static final int user_avatar = 2131299362;
    public static final int user_avatar_arrow = 2131299363;
    public static final int user_avatar_iv = 2131299364;
    public static final int user_avatar_wrapper = 2131299365;
    /**
     * Fields ending in _old have their own values, distinct from their counterparts. For example,
     * user_like_tv_old is 2131299396 and user_like_tv is 2131299395.
     */
    public static final int user_balance_tv_old = 2131299366;
    public static final int user_bg_iv = 2131299367;
    public static final int user_birthday = 2131299368;
    public static final int user_birthday_container = 2131299369;
    public static final int user_birthday_imageview = 2131299370;
    public static final int user_clear = 2131299371;
    public static final int user_count_view = 2131299372;
    public static final int user_country_edit = 2131299373;
    public static final int user_country_imageview = 2131299374;
    public static final int user_country_modify = 2131299375;
    public static final int user_desc_imageview = 2131299376;
    public static final int user_desc_layout = 2131299377;
    public static final int user_desc_modify = 2131299378;
    public static final int user_display_id_tv = 2131299379;
    public static final int user_edit = 2131299380;
    public static final int user_feedback_imageview = 2131299381;
    public static final int user_gender = 2131299382;
    public static final int user_gender_wrapper = 2131299383;
    public static final int user_height = 2131299384;
    public static final int user_height_container = 2131299385;
    public static final int user_id_btn = 2131299386;
    public static final int user_id_edit = 2131299387;
    public static final int user_imageview = 2131299388;
    public static final int user_info_bottom_block_view = 2131299389;
    public static final int user_info_container_view = 2131299390;
    public static final int user_info_layout = 2131299391;
    public static final int user_level = 2131299392;
    public static final int user_like_layout = 2131299393;
    public static final int user_like_layout_old = 2131299394;
    public static final int user_like_tv = 2131299395;
    public static final int user_like_tv_old = 2131299396;
    public static final int user_list = 2131299397;
    public static final int user_list_title = 2131299398;
    public static final int user_loading_iv = 2131299399;
    public static final int user_loc_modify = 2131299400;
    public static final int user_location = 2131299401;
    public static final int user_logout_imageview = 2131299402;
    public static final int user_match_entrance = 2131299403;
    public static final int user_name = 2131299404;
    public static final int user_name_imageview = 2131299405;
    public static final int user_name_layout = 2131299406;
    public static final int user_name_modify = 2131299407;
    /**
     * This blank final sits between user_name_modify at 2131299407 and user_name_tv at 2131299409.
     * The static block gives it 2131299408, which fills that gap. Any other value leaves a hole in
     * the run and could land on a number another field already holds. Any code comparing ids could
     * then not tell the two views apart.
     */
    public static final int user_name_text_view;
    public static final int user_name_tv = 2131299409;
    public static final int user_nick = 2131299410;
    public static final int user_nick_container = 2131299411;
    public static final int user_out_view_sub = 2131299412;
    public static final int user_phone_imageview = 2131299413;
    public static final int user_profile_back = 2131299414;
    public static final int user_profile_container = 2131299415;
    public static final int user_profile_label_container = 2131299416;
    public static final int user_profile_loading_bar = 2131299417;
    public static final int user_profile_more = 2131299418;
    public static final int user_profile_name = 2131299419;
    public static final int user_report = 2131299420;
    public static final int user_revert = 2131299421;
    public static final int user_scan_view = 2131299422;
    public static final int user_signal_id_edit = 2131299423;
    public static final int user_tag_layout = 2131299424;
    public static final int user_tags = 2131299425;
    public static final int user_tags_container = 2131299426;
    public static final int user_video_container = 2131299427;
    public static final int user_vip_icon = 2131299428;
    public static final int user_vip_imageview = 2131299429;
    public static final int user_vip_iv = 2131299430;
    public static final int user_weight = 2131299431;
    public static final int user_weight_container = 2131299432;
    public static final int user_wrapper = 2131299433;
    public static final int verify_bottom_btn = 2131299434;
    public static final int verify_btn = 2131299435;
    public static final int verify_close = 2131299436;
    public static final int verify_code_layout = 2131299437;
    public static final int verify_detail = 2131299438;
    public static final int verify_hint = 2131299439;
    public static final int verify_image = 2131299440;
    public static final int verify_info_container = 2131299441;
    public static final int verify_my_id = 2131299442;
    public static final int verify_official_account = 2131299443;
    public static final int verify_title = 2131299444;
    public static final int verify_wrapper = 2131299445;
    public static final int version_code_tv = 2131299446;
    public static final int version_remind_btn = 2131299447;
    public static final int video_blur_mask = 2131299448;
    public static final int video_call_action_layout = 2131299449;
    public static final int video_chat_time = 2131299450;
    public static final int video_cover_root = 2131299451;
    public static final int video_current_time = 2131299452;
    public static final int video_duration = 2131299453;
    public static final int video_holder_id = 2131299454;
    public static final int video_layout = 2131299455;
    public static final int video_loading = 2131299456;
    public static final int video_loading_view = 2131299457;
    public static final int video_place_holder_layout = 2131299458;
    public static final int video_player_container = 2131299459;
    public static final int video_preview_container = 2131299460;
    public static final int video_preview_cover = 2131299461;
    public static final int video_preview_loading = 2131299462;
    public static final int video_preview_play = 2131299463;
    public static final int video_preview_player = 2131299464;
    public static final int video_progress = 2131299465;
    public static final int video_show_list = 2131299466;
    public static final int video_show_more_label = 2131299467;
    public static final int video_title = 2131299468;
    public static final int video_upload_again = 2131299469;
    public static final int video_verify_submit = 2131299470;
    public static final int view = 2131299471;
    /**
     * Declaration order follows the character order of the names, not numeric suffixes. So view1
     * (2131299472) is followed by view10 through view16, and view2 only comes at 2131299480. A
     * field added by numeric suffix breaks the one-per-line rise of the values.
     */
    public static final int view1 = 2131299472;
    public static final int view10 = 2131299473;
    public static final int view11 = 2131299474;
    public static final int view12 = 2131299475;
    public static final int view13 = 2131299476;
    public static final int view14 = 2131299477;
    public static final int view15 = 2131299478;
    public static final int view16 = 2131299479;
    public static final int view2 = 2131299480;
    public static final int view3 = 2131299481;
    public static final int view4 = 2131299482;
    public static final int view5 = 2131299483;
    public static final int view6 = 2131299484;
    public static final int view7 = 2131299485;
    public static final int view8 = 2131299486;
    public static final int view9 = 2131299487;
    /**
     * Upper-case P sorts before the underscore, so viewPager (2131299488) comes ahead of the view_
     * names. Lower-case viewpager (2131299556) comes after all of them. The two differ only in
     * case and hold different ids, so they are not interchangeable.
     */
    public static final int viewPager = 2131299488;
    public static final int view_avatar = 2131299489;
    public static final int view_avatar_ring = 2131299490;
    public static final int view_badge = 2131299491;
    public static final int view_badge_arrow = 2131299492;
    public static final int view_badge_container = 2131299493;
    public static final int view_badge_holder = 2131299494;
    public static final int view_bg = 2131299495;
    public static final int view_bg_input = 2131299496;
    public static final int view_bg_left = 2131299497;
    public static final int view_bg_right = 2131299498;
    public static final int view_bg_side_left = 2131299499;
    public static final int view_bg_side_right = 2131299500;
    public static final int view_bottom_action_tip = 2131299501;
    public static final int view_bottom_bg = 2131299502;
    public static final int view_bottom_holder = 2131299503;
    public static final int view_bottom_line = 2131299504;
    public static final int view_center = 2131299505;
    public static final int view_chat_voice = 2131299506;
    public static final int view_close = 2131299507;
    public static final int view_coin_left = 2131299508;
    public static final int view_coin_right = 2131299509;
    public static final int view_combo = 2131299510;
    public static final int view_content = 2131299511;
    public static final int view_divider = 2131299512;
    public static final int view_divider1 = 2131299513;
    public static final int view_divider2 = 2131299514;
    public static final int view_empty = 2131299515;
    public static final int view_exp_bg = 2131299516;
    public static final int view_game_playing = 2131299517;
    public static final int view_game_ranking = 2131299518;
    public static final int view_game_shadow = 2131299519;
    public static final int view_gift_baggage_point = 2131299520;
    public static final int view_header_bg = 2131299521;
    public static final int view_header_fg = 2131299522;
    public static final int view_heart = 2131299523;
    public static final int view_host_info = 2131299524;
    public static final int view_light = 2131299525;
    public static final int view_line = 2131299526;
    public static final int view_line_left = 2131299527;
    public static final int view_line_right = 2131299528;
    public static final int view_lucky_wheel = 2131299529;
    public static final int view_mark = 2131299530;
    public static final int view_msg_content = 2131299531;
    public static final int view_offset_helper = 2131299532;
    /**
     * view_pager (2131299533), viewPager (2131299488) and viewpager (2131299556) are three
     * distinct ids. A view found under one of them is not found under the other two.
     */
    public static final int view_pager = 2131299533;
    public static final int view_prize_box_in_progress = 2131299534;
    public static final int view_prize_box_result = 2131299535;
    public static final int view_prize_progress = 2131299536;
    public static final int view_receive_gift_ranking = 2131299537;
    public static final int view_red_pocket_bg = 2131299538;
    public static final int view_red_point = 2131299539;
    public static final int view_ripple = 2131299540;
    public static final int view_role_bg = 2131299541;
    public static final int view_root = 2131299542;
    public static final int view_send_gift_ranking = 2131299543;
    public static final int view_shadow = 2131299544;
    public static final int view_single_click_tag = 2131299545;
    public static final int view_story_loading = 2131299546;
    public static final int view_top = 2131299547;
    public static final int view_top_bg = 2131299548;
    public static final int view_top_holder = 2131299549;
    public static final int view_top_wrapper = 2131299550;
    public static final int view_volume = 2131299551;
    public static final int view_wheel_setting_member_bg = 2131299552;
    public static final int view_wheel_setting_price_bg = 2131299553;
    public static final int view_wish_item = 2131299554;
    public static final int view_wish_new = 2131299555;
    public static final int viewpager = 2131299556;
    public static final int vip_arrw_iv = 2131299557;
    public static final int vip_back = 2131299558;
    public static final int vip_badge_iv = 2131299559;
    public static final int vip_card_layout = 2131299560;
    public static final int vip_cursor_container = 2131299561;
    public static final int vip_delay_ok = 2131299562;
    public static final int vip_extra_info = 2131299563;
    public static final int vip_introduction_tv = 2131299564;
    public static final int vip_pager = 2131299565;
    public static final int vip_recharge_border = 2131299566;
    public static final int vip_recharge_btn_try = 2131299567;
    public static final int vip_recharge_button = 2131299568;
    public static final int vip_recharge_card = 2131299569;
    public static final int vip_recharge_desc = 2131299570;
    public static final int vip_recharge_discount = 2131299571;
    public static final int vip_recharge_explain_wrapper = 2131299572;
    public static final int vip_recharge_info_title = 2131299573;
    public static final int vip_recharge_options = 2131299574;
    public static final int vip_recharge_price = 2131299575;
    public static final int vip_recharge_subscribe_des = 2131299576;
    public static final int vip_recharge_terms = 2131299577;
    public static final int vip_recharge_time = 2131299578;
    public static final int vip_recharge_top_des_container = 2131299579;
    public static final int vip_ribbon = 2131299580;
    public static final int vip_service_add_whats_app = 2131299581;
    public static final int vip_success_dialog = 2131299582;
    public static final int vip_term_desc = 2131299583;
    public static final int vip_term_icon = 2131299584;
    public static final int vip_term_title = 2131299585;
    public static final int vip_title = 2131299586;
    public static final int vip_top_item_image = 2131299587;
    public static final int vip_user_card = 2131299588;
    public static final int vip_user_left_wing = 2131299589;
    public static final int vip_user_name = 2131299590;
    public static final int vip_user_right_wing = 2131299591;
    public static final int visible = 2131299592;
    public static final int visitor_list_container = 2131299593;
    public static final int voice_play = 2131299594;
    public static final int voice_play_icon = 2131299595;
    public static final int voice_preview_back = 2131299596;
    public static final int voice_preview_container = 2131299597;
    public static final int voice_upload = 2131299598;
    public static final int voice_wave_view = 2131299599;
    public static final int vp_create_wish = 2131299600;
    public static final int vp_fb_image = 2131299601;
    public static final int vs_back_to_chat_guide = 2131299602;
    public static final int vs_create_room = 2131299603;
    public static final int vs_empty = 2131299604;
    public static final int vs_iv = 2131299605;
    public static final int vs_pk_anim_view = 2131299606;
    public static final int vs_pk_seat_bg = 2131299607;
    public static final int vs_request_join = 2131299608;
    public static final int vs_team_icon = 2131299609;
    public static final int vv_activities_status = 2131299610;
    public static final int vv_audio_visual = 2131299611;
    public static final int wall_ad_image = 2131299612;
    public static final int wall_banner = 2131299613;
    public static final int wall_to_top = 2131299614;
    public static final int warning_close_iv = 2131299615;
    public static final int warning_layout = 2131299616;
    public static final int web_view_main = 2131299617;
    public static final int webview = 2131299618;
    public static final int wide = 2131299619;
    public static final int win_flag_left_iv = 2131299620;
    public static final int win_flag_right_iv = 2131299621;
    public static final int winner_wrapper = 2131299622;
    /**
     * withText (2131299623) precedes withinBounds (2131299624) because T sorts before i. These
     * names are used exactly as declared.
     */
    public static final int withText = 2131299623;
    public static final int withinBounds = 2131299624;
    public static final int worker_wrapper = 2131299625;
    public static final int working_text = 2131299626;
    public static final int wrap = 2131299627;
    public static final int wrap_content = 2131299628;
    public static final int yes_btn = 2131299629;
    public static final int yyyy_edit = 2131299630;
    /**
     * zero_corner_chip ends the inline run at 2131299631. A field added after it in character
     * order would take 2131299632 to keep the one-step rise.
     */
    public static final int zero_corner_chip = 2131299631;

    static {
        // These six values lie below the inline run, so none of them can equal an inline value.
        // For example, 2131297811 is 1394 less than tv_request_new's 2131299205. Each value must
        // stay unique across the whole class.
        level_label = 2131297811;
        number_text_view = 2131298136;
        online_icon_view = 2131298144;
        reward_avatar_image = 2131298467;
        reward_content_text_view = 2131298469;
        say_hi_image_view = 2131298582;
        // 2131299408 is the one value missing from the inline run (2131299407 before it,
        // 2131299409 after). The run therefore stays contiguous from tv_request_new to
        // zero_corner_chip.
        user_name_text_view = 2131299408;
    }
}
