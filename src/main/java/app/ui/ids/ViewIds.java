package app.ui.ids;

// View ID constants, mapping resource names to their numeric IDs.
public final class ViewIds {
  /**
   * Each constant is one more than the one before it, and the names run in plain character-code
   * order. So a name's place in the list fixes its value: SHIFT is the fifteenth name and holds
   * 2131296256 + 14 = 2131296270.
   */
  public static final int ALT = 2131296256;

  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * Capital letters sort before lowercase ones, and only the first differing character counts.
   * BOTTOM_START beats Backward because 'O' comes before 'a'. All the all-caps and capitalised
   * names fall ahead of the lowercase block.
   */
  public static final int Backward = 2131296259;

  public static final int BallClipRotate = 2131296260;

  public static final int BallGridPulse = 2131296261;

  public static final int BallPulse = 2131296262;

  public static final int CTRL = 2131296263;

  public static final int CropOverlayView = 2131296264;

  public static final int CropProgressBar = 2131296265;

  public static final int FUNCTION = 2131296266;

  public static final int Forward = 2131296267;

  /**
   * ImageView_image sits between Forward and META only because of its leading 'I'. The rest of the
   * name plays no part in its position.
   */
  public static final int ImageView_image = 2131296268;

  public static final int META = 2131296269;

  public static final int SHIFT = 2131296270;

  public static final int SYM = 2131296271;

  public static final int TOP_END = 2131296272;

  public static final int TOP_START = 2131296273;

  /**
   * The lowercase names start here, straight after TOP_START (2131296273). They continue the same
   * run without a gap.
   */
  public static final int about_me_age = 2131296274;

  public static final int about_me_audio_origin_price = 2131296275;

  public static final int about_me_audio_price = 2131296276;

  public static final int about_me_audio_time = 2131296277;

  public static final int about_me_avatar_cursor = 2131296278;

  public static final int about_me_avatars = 2131296279;

  public static final int about_me_back = 2131296280;

  public static final int about_me_call_price = 2131296281;

  public static final int about_me_contact_she = 2131296282;

  public static final int about_me_count_and_online_container = 2131296283;

  public static final int about_me_edit = 2131296284;

  public static final int about_me_face_time = 2131296285;

  public static final int about_me_face_time_price = 2131296286;

  public static final int about_me_gender_wrapper = 2131296287;

  public static final int about_me_like_count = 2131296288;

  public static final int about_me_like_count_container = 2131296289;

  public static final int about_me_location = 2131296290;

  public static final int about_me_location_container = 2131296291;

  public static final int about_me_location_icon = 2131296292;

  public static final int about_me_name_container = 2131296293;

  public static final int about_me_origin_price = 2131296294;

  public static final int about_me_private_media_container = 2131296295;

  public static final int about_me_private_video_hint = 2131296296;

  public static final int about_me_profile = 2131296297;

  public static final int about_me_score = 2131296298;

  public static final int about_me_send_msg = 2131296299;

  public static final int about_me_sign = 2131296300;

  public static final int about_me_tags = 2131296301;

  public static final int about_me_tags_wrapper = 2131296302;

  public static final int about_me_text = 2131296303;

  public static final int about_me_today_video = 2131296304;

  public static final int about_me_upload_album = 2131296305;

  public static final int about_me_user_gender = 2131296306;

  public static final int about_me_user_id = 2131296307;

  public static final int about_me_user_name = 2131296308;

  public static final int about_me_video_show_container = 2131296309;

  public static final int about_me_voice = 2131296310;

  public static final int accept_call = 2131296311;

  public static final int accept_video_call_button = 2131296312;

  public static final int accessibility_action_clickable_span = 2131296313;

  /**
   * The trailing number in these names is not the offset from _0. They are ordered as text, not as
   * numbers.
   */
  public static final int accessibility_custom_action_0 = 2131296314;

  public static final int accessibility_custom_action_1 = 2131296315;

  /**
   * _10 through _19 come right after _1 because '1' followed by a digit sorts before '2'. So _10
   * is 2131296316, only two past _0.
   */
  public static final int accessibility_custom_action_10 = 2131296316;

  public static final int accessibility_custom_action_11 = 2131296317;

  public static final int accessibility_custom_action_12 = 2131296318;

  public static final int accessibility_custom_action_13 = 2131296319;

  public static final int accessibility_custom_action_14 = 2131296320;

  public static final int accessibility_custom_action_15 = 2131296321;

  public static final int accessibility_custom_action_16 = 2131296322;

  public static final int accessibility_custom_action_17 = 2131296323;

  public static final int accessibility_custom_action_18 = 2131296324;

  public static final int accessibility_custom_action_19 = 2131296325;

  /**
   * _2 comes after _19, at 2131296326. That is twelve past _0, not two. Code that builds one of
   * these IDs by adding an index to accessibility_custom_action_0 would land on the wrong name.
   */
  public static final int accessibility_custom_action_2 = 2131296326;

  public static final int accessibility_custom_action_20 = 2131296327;

  public static final int accessibility_custom_action_21 = 2131296328;

  public static final int accessibility_custom_action_22 = 2131296329;

  public static final int accessibility_custom_action_23 = 2131296330;

  public static final int accessibility_custom_action_24 = 2131296331;

  public static final int accessibility_custom_action_25 = 2131296332;

  public static final int accessibility_custom_action_26 = 2131296333;

  public static final int accessibility_custom_action_27 = 2131296334;

  public static final int accessibility_custom_action_28 = 2131296335;

  public static final int accessibility_custom_action_29 = 2131296336;

  public static final int accessibility_custom_action_3 = 2131296337;

  /**
   * _30 and _31 follow _3 for the same text-order reason. _4 through _9 then come after _31,
   * ending at 2131296345.
   */
  public static final int accessibility_custom_action_30 = 2131296338;

  public static final int accessibility_custom_action_31 = 2131296339;

  public static final int accessibility_custom_action_4 = 2131296340;

  public static final int accessibility_custom_action_5 = 2131296341;

  public static final int accessibility_custom_action_6 = 2131296342;

  public static final int accessibility_custom_action_7 = 2131296343;

  public static final int accessibility_custom_action_8 = 2131296344;

  public static final int accessibility_custom_action_9 = 2131296345;

  public static final int account_avatar = 2131296346;

  public static final int account_id = 2131296347;

  public static final int account_logo = 2131296348;

  public static final int account_name = 2131296349;

  public static final int account_wrapper = 2131296350;

  /**
   * action0 comes before action_bar because '0' sorts ahead of '_'. A name with a digit right
   * after "action" always precedes the underscore names.
   */
  public static final int action0 = 2131296351;

  public static final int action_bar = 2131296352;

  public static final int action_bar_activity_content = 2131296353;

  public static final int action_bar_container = 2131296354;

  public static final int action_bar_root = 2131296355;

  public static final int action_bar_spinner = 2131296356;

  public static final int action_bar_subtitle = 2131296357;

  public static final int action_bar_title = 2131296358;

  public static final int action_container = 2131296359;

  public static final int action_context_bar = 2131296360;

  public static final int action_divider = 2131296361;

  public static final int action_icon = 2131296362;

  public static final int action_image = 2131296363;

  public static final int action_layout = 2131296364;

  public static final int action_menu_divider = 2131296365;

  public static final int action_menu_presenter = 2131296366;

  public static final int action_mode_bar = 2131296367;

  public static final int action_mode_bar_stub = 2131296368;

  public static final int action_mode_close_button = 2131296369;

  public static final int action_recycler = 2131296370;

  public static final int action_text = 2131296371;

  public static final int actions = 2131296372;

  public static final int activity_cashfree_payment = 2131296373;

  public static final int activity_cashfree_upi_payment = 2131296374;

  public static final int activity_chooser_view_content = 2131296375;

  public static final int activity_entrance = 2131296376;

  public static final int activity_video_chat_view = 2131296377;

  /**
   * A name that is a whole prefix of another sorts first. So add (2131296378) precedes
   * add_friend_view and add_wrapper.
   */
  public static final int add = 2131296378;

  public static final int add_friend_view = 2131296379;

  public static final int add_wrapper = 2131296380;

  public static final int addr_divider_line = 2131296381;

  public static final int address_layout = 2131296382;

  public static final int adjust_height = 2131296383;

  public static final int adjust_width = 2131296384;

  public static final int admin_team_tv = 2131296385;

  public static final int agency_clear = 2131296386;

  public static final int agency_edit = 2131296387;

  public static final int agency_revert = 2131296388;

  public static final int alaska_alert_content = 2131296389;

  public static final int alaska_alert_left = 2131296390;

  public static final int alaska_alert_right = 2131296391;

  public static final int alaska_alert_title = 2131296392;

  public static final int alaska_chat_room_svga = 2131296393;

  public static final int alaska_input_btn_left = 2131296394;

  public static final int alaska_input_btn_right = 2131296395;

  public static final int alaska_label_container = 2131296396;

  public static final int alaska_label_icon = 2131296397;

  public static final int alaska_label_name = 2131296398;

  public static final int alaska_list_btn_left = 2131296399;

  public static final int alaska_list_btn_right = 2131296400;

  public static final int alaska_list_icon_end = 2131296401;

  public static final int alaska_list_item_avatar = 2131296402;

  public static final int alaska_list_item_msg = 2131296403;

  public static final int alaska_room_owner_avatar = 2131296404;

  public static final int alaska_room_owner_avatar_container = 2131296405;

  public static final int album_cursor_wrap = 2131296406;

  public static final int album_image = 2131296407;

  public static final int album_pager = 2131296408;

  public static final int album_pager_container = 2131296409;

  /**
   * alertTitle is mixed case but is ordered by its characters like the rest. "alb" sorts before
   * "ale", so it follows the album_ names.
   */
  public static final int alertTitle = 2131296410;

  public static final int all = 2131296411;

  public static final int always = 2131296412;

  public static final int aml_audio_layout = 2131296413;

  public static final int amount_text = 2131296414;

  public static final int amount_title = 2131296415;

  public static final int app_bar = 2131296416;

  public static final int app_info_tv = 2131296417;

  public static final int apply_no_iv = 2131296418;

  public static final int apply_ok_iv = 2131296419;

  /**
   * aprv_names1 to aprv_names3 are consecutive only because no other name sorts between them.
   * Adding, say, aprv_names10 would push aprv_names2 and aprv_names3 up by one.
   */
  public static final int aprv_names1 = 2131296420;

  public static final int aprv_names2 = 2131296421;

  public static final int aprv_names3 = 2131296422;

  public static final int arrow = 2131296423;

  public static final int ask_gift_image = 2131296424;

  public static final int ask_gift_price = 2131296425;

  public static final int ask_gift_send = 2131296426;

  public static final int assignment_info_close = 2131296427;

  public static final int assignment_info_dot = 2131296428;

  public static final int assignment_info_duration = 2131296429;

  public static final int assignment_info_invited_container = 2131296430;

  public static final int assignment_info_invited_stub = 2131296431;

  public static final int assignment_info_inviting_container = 2131296432;

  public static final int assignment_info_inviting_stub = 2131296433;

  public static final int assignment_info_joined_num = 2131296434;

  public static final int assignment_info_layout = 2131296435;

  public static final int assignment_list_dialog_btn_container = 2131296436;

  public static final int assignment_option_dialog_close = 2131296437;

  public static final int assignment_option_dialog_title = 2131296438;

  public static final int assignment_option_explain = 2131296439;

  public static final int assignment_option_loading = 2131296440;

  public static final int assignment_option_price_list = 2131296441;

  public static final int assignment_option_topic_list = 2131296442;

  public static final int assignment_option_type_list = 2131296443;

  public static final int assignment_type_icon_view = 2131296444;

  public static final int async = 2131296445;

  public static final int at_someone_container = 2131296446;

  public static final int attenuation_tv = 2131296447;

  public static final int audio_area_layout = 2131296448;

  public static final int audio_hold_layout = 2131296449;

  public static final int audio_icon = 2131296450;

  public static final int audio_record = 2131296451;

  public static final int audio_record_iv = 2131296452;

  public static final int audio_translate_layout = 2131296453;

  public static final int auto = 2131296454;

  public static final int automatic = 2131296455;

  public static final int avatar = 2131296456;

  public static final int avatar_container = 2131296457;

  public static final int avatar_container_view = 2131296458;

  public static final int avatar_frame_iv = 2131296459;

  public static final int avatar_im = 2131296460;

  public static final int avatar_iv = 2131296461;

  public static final int avatar_upload_list = 2131296462;

  public static final int back = 2131296463;

  public static final int back_button = 2131296464;

  public static final int back_iv = 2131296465;

  public static final int background_style_default = 2131296466;

  public static final int background_style_ripple = 2131296467;

  public static final int background_style_static = 2131296468;

  public static final int badge_display_layout = 2131296469;

  public static final int badge_image_container = 2131296470;

  public static final int badge_title_container = 2131296471;

  public static final int badge_title_text = 2131296472;

  public static final int balance_text = 2131296473;

  public static final int balance_wrapper = 2131296474;

  public static final int banner_cursor = 2131296475;

  public static final int banner_image = 2131296476;

  public static final int banner_view = 2131296477;

  public static final int bar_view = 2131296478;

  public static final int barrier = 2131296479;

  public static final int barrier_bottom = 2131296480;

  public static final int barrier_tag = 2131296481;

  public static final int battle_progress = 2131296482;

  public static final int battle_room_bg_iv = 2131296483;

  public static final int battle_room_exp = 2131296484;

  public static final int battle_room_iv = 2131296485;

  public static final int battle_room_siv = 2131296486;

  public static final int beautify_switch = 2131296487;

  public static final int beauty_box_blur_level = 2131296488;

  public static final int beauty_box_canthus = 2131296489;

  public static final int beauty_box_cheek_narrow = 2131296490;

  public static final int beauty_box_cheek_small = 2131296491;

  public static final int beauty_box_cheek_thinning = 2131296492;

  public static final int beauty_box_cheek_v = 2131296493;

  public static final int beauty_box_color_level = 2131296494;

  public static final int beauty_box_eye_bright = 2131296495;

  public static final int beauty_box_eye_enlarge = 2131296496;

  public static final int beauty_box_eye_rotate = 2131296497;

  public static final int beauty_box_eye_space = 2131296498;

  public static final int beauty_box_img = 2131296499;

  public static final int beauty_box_intensity_chin = 2131296500;

  public static final int beauty_box_intensity_forehead = 2131296501;

  public static final int beauty_box_intensity_mouth = 2131296502;

  public static final int beauty_box_intensity_nose = 2131296503;

  public static final int beauty_box_long_nose = 2131296504;

  public static final int beauty_box_nasolabial = 2131296505;

  public static final int beauty_box_philtrum = 2131296506;

  public static final int beauty_box_pouch = 2131296507;

  public static final int beauty_box_red_level = 2131296508;

  public static final int beauty_box_smile = 2131296509;

  public static final int beauty_box_text = 2131296510;

  public static final int beauty_box_tooth_whiten = 2131296511;

  public static final int beauty_divider = 2131296512;

  public static final int beauty_group_face_shape = 2131296513;

  public static final int beauty_group_skin_beauty = 2131296514;

  public static final int beauty_layout = 2131296515;

  public static final int beauty_line = 2131296516;

  public static final int beauty_radio_face_shape = 2131296517;

  public static final int beauty_radio_filter = 2131296518;

  public static final int beauty_radio_group = 2131296519;

  public static final int beauty_radio_skin_beauty = 2131296520;

  public static final int beauty_seek_bar = 2131296521;

  public static final int beauty_tv = 2131296522;

  public static final int become_pt_worker_btn = 2131296523;

  public static final int become_pt_worker_do_not_remind = 2131296524;

  public static final int become_pt_worker_image = 2131296525;

  public static final int become_pt_worker_not_now = 2131296526;

  public static final int become_pt_worker_prompt = 2131296527;

  public static final int become_pt_worker_text = 2131296528;

  public static final int become_pt_worker_video_verify_record = 2131296529;

  public static final int become_vip_button = 2131296530;

  public static final int become_vip_wrapper = 2131296531;

  public static final int beginning = 2131296532;

  public static final int behind_anim_container = 2131296533;

  public static final int benefit_tv = 2131296534;

  /**
   * bezierBannerView is placed by its leading lowercase 'b' and 'e'. The capital letters inside it
   * matter only against a name sharing the same prefix.
   */
  public static final int bezierBannerView = 2131296535;

  public static final int bg_content = 2131296536;

  public static final int bg_content_baseline = 2131296537;

  public static final int bg_exchange_item1 = 2131296538;

  public static final int bg_exchange_item2 = 2131296539;

  public static final int bg_exchange_item3 = 2131296540;

  public static final int bg_exchange_item4 = 2131296541;

  public static final int bg_exchange_item5 = 2131296542;

  public static final int bg_iv = 2131296543;

  public static final int bg_layout = 2131296544;

  public static final int bind_phone_back = 2131296545;

  public static final int bind_phone_bind_hint = 2131296546;

  public static final int bind_phone_btn_bind = 2131296547;

  public static final int bind_phone_divider = 2131296548;

  public static final int bind_phone_group1 = 2131296549;

  public static final int bind_phone_group2 = 2131296550;

  public static final int bind_phone_point1 = 2131296551;

  public static final int bind_phone_point2 = 2131296552;

  public static final int bind_phone_reward_close = 2131296553;

  public static final int bind_phone_reward_confirm = 2131296554;

  public static final int bind_phone_reward_content = 2131296555;

  public static final int bind_phone_reward_detail1 = 2131296556;

  public static final int bind_phone_reward_detail2 = 2131296557;

  public static final int bind_phone_reward_title = 2131296558;

  public static final int birthday_layout = 2131296559;

  public static final int black_menu_button = 2131296560;

  public static final int block_view = 2131296561;

  public static final int blocking = 2131296562;

  public static final int blur_hint = 2131296563;

  public static final int blur_remove = 2131296564;

  public static final int blur_view = 2131296565;

  public static final int bonus_coin_tv = 2131296566;

  public static final int bonus_coming_tv = 2131296567;

  public static final int bonus_count_tv = 2131296568;

  public static final int bonus_iv = 2131296569;

  public static final int bonus_label_root = 2131296570;

  public static final int bonus_layout = 2131296571;

  public static final int bonus_time_tv = 2131296572;

  public static final int boss_info_layout = 2131296573;

  public static final int boss_info_tv = 2131296574;

  public static final int boss_name_tv = 2131296575;

  public static final int boss_title_wrapper = 2131296576;

  public static final int boss_user_wrapper = 2131296577;

  public static final int bottle_room_name = 2131296578;

  public static final int bottom = 2131296579;

  public static final int bottom_action_container = 2131296580;

  public static final int bottom_action_layout = 2131296581;

  public static final int bottom_action_wrapper = 2131296582;

  public static final int bottom_actions_layout = 2131296583;

  public static final int bottom_attenuation_tv = 2131296584;

  public static final int bottom_holder = 2131296585;

  public static final int bottom_layout = 2131296586;

  public static final int bottom_nav_layout = 2131296587;

  public static final int bottom_navigation_bar_container = 2131296588;

  public static final int bottom_navigation_bar_item_container = 2131296589;

  public static final int bottom_navigation_bar_overLay = 2131296590;

  public static final int bottom_option_layout = 2131296591;

  public static final int bottom_overlay = 2131296592;

  public static final int bottom_placeholder = 2131296593;

  public static final int bottom_state_layout = 2131296594;

  public static final int bottom_view = 2131296595;

  public static final int box_count = 2131296596;

  public static final int browser_actions_header_text = 2131296597;

  public static final int browser_actions_menu_item_icon = 2131296598;

  public static final int browser_actions_menu_item_text = 2131296599;

  public static final int browser_actions_menu_items = 2131296600;

  public static final int browser_actions_menu_view = 2131296601;

  public static final int btn_account_card = 2131296602;

  public static final int btn_action = 2131296603;

  public static final int btn_action_more = 2131296604;

  public static final int btn_action_report = 2131296605;

  public static final int btn_activities_create = 2131296606;

  public static final int btn_activities_edit = 2131296607;

  public static final int btn_activities_function = 2131296608;

  public static final int btn_add_friends = 2131296609;

  public static final int btn_add_wish = 2131296610;

  public static final int btn_agree = 2131296611;

  public static final int btn_at_someone = 2131296612;

  public static final int btn_audience = 2131296613;

  public static final int btn_audio_call = 2131296614;

  public static final int btn_audio_call_window = 2131296615;

  public static final int btn_back = 2131296616;

  public static final int btn_back_end = 2131296617;

  public static final int btn_barrage = 2131296618;

  public static final int btn_big_trumpet_gift = 2131296619;

  public static final int btn_big_trumpet_recharge = 2131296620;

  public static final int btn_broadcaster = 2131296621;

  public static final int btn_buy_coins = 2131296622;

  public static final int btn_cancel = 2131296623;

  public static final int btn_clear_cache = 2131296624;

  public static final int btn_clear_input = 2131296625;

  public static final int btn_close = 2131296626;

  public static final int btn_combo = 2131296627;

  public static final int btn_confirm = 2131296628;

  public static final int btn_create_chat_room = 2131296629;

  public static final int btn_create_family = 2131296630;

  public static final int btn_create_room = 2131296631;

  public static final int btn_create_wish = 2131296632;

  public static final int btn_custom_msg = 2131296633;

  public static final int btn_delete = 2131296634;

  public static final int btn_dial_call = 2131296635;

  public static final int btn_dialog_no = 2131296636;

  public static final int btn_dialog_yes = 2131296637;

  public static final int btn_do_like = 2131296638;

  public static final int btn_emoji = 2131296639;

  public static final int btn_enter_room = 2131296640;

  public static final int btn_exchange = 2131296641;

  public static final int btn_exchange_coin_item1 = 2131296642;

  public static final int btn_exchange_coin_item2 = 2131296643;

  public static final int btn_exchange_coin_item3 = 2131296644;

  public static final int btn_exchange_coin_item4 = 2131296645;

  public static final int btn_exchange_coin_item5 = 2131296646;

  public static final int btn_exp_question = 2131296647;

  public static final int btn_family_action = 2131296648;

  public static final int btn_follow = 2131296649;

  public static final int btn_fun = 2131296650;

  public static final int btn_game_result = 2131296651;

  public static final int btn_get_sms = 2131296652;

  public static final int btn_jump_chat_room = 2131296653;

  public static final int btn_jump_deep_link = 2131296654;

  public static final int btn_jump_room = 2131296655;

  public static final int btn_jump_web = 2131296656;

  public static final int btn_member_invite = 2131296657;

  public static final int btn_minimize = 2131296658;

  public static final int btn_more = 2131296659;

  public static final int btn_more_action = 2131296660;

  public static final int btn_ok = 2131296661;

  public static final int btn_online = 2131296662;

  public static final int btn_open_close_effect = 2131296663;

  public static final int btn_open_close_sound = 2131296664;

  public static final int btn_others_menu = 2131296665;

  /**
   * This is the last of 411 constants, from 2131296256 to 2131296666 with no gaps. Inserting a
   * name anywhere except at the end would shift every value after it by one. Any stored or
   * hard-coded copy of those numbers would then point at a different name.
   */
  public static final int btn_passcode_cancel = 2131296666;
}
