/*
 * Gives each view resource name its own fixed int identifier, all held in one final class with no
 * methods. The names are ordered by character code: upper-case before lower-case, and digits and
 * capitals before '_'. In the runs traced below, each next name takes the next integer. Most
 * fields carry their value inline, so they are compile-time constants, and the Java compiler
 * copies them into every class that reads them. Six are blank finals that the static initializer
 * at the end assigns; other classes read those from this class at run time. Some runs are written
 * in hexadecimal and the rest in decimal, but both notations continue one sequence.
 */
package app.ui.ids;

// View ID constants, mapping resource names to their numeric IDs.
public final class ViewIds {
  /**
   * 2131296256 is 0x7f090000, so every value here reads as that base plus an index; ALT has index
   * 0. The top byte 0x7f is below 0x80, so each value is a positive int. The values stay well
   * under Integer.MAX_VALUE (2147483647), so adding small offsets cannot overflow.
   */
  public static final int ALT = 2131296256;

  /**
   * Index 1. BOTTOM_END comes before BOTTOM_START (index 2) because 'E' sorts before 'S'.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * Index 3. Backward comes after both BOTTOM_ names because, at the second character, 'O' (0x4F)
   * sorts before 'a' (0x61).
   */
  public static final int Backward = 2131296259;

  /**
   * BallClipRotate, BallGridPulse and BallPulse take indices 4, 5 and 6, ordered by their fifth
   * letters 'C' < 'G' < 'P'.
   */
  public static final int BallClipRotate = 2131296260;

  public static final int BallGridPulse = 2131296261;

  public static final int BallPulse = 2131296262;

  /**
   * Index 7. CTRL comes before CropOverlayView (index 8) because 'T' (0x54) sorts before 'r'
   * (0x72).
   */
  public static final int CTRL = 2131296263;

  public static final int CropOverlayView = 2131296264;

  public static final int CropProgressBar = 2131296265;

  /**
   * Index 10. FUNCTION comes before Forward (index 11) because 'U' sorts before 'o'.
   */
  public static final int FUNCTION = 2131296266;

  public static final int Forward = 2131296267;

  /**
   * Index 12, which is 0x7f09000c in hexadecimal.
   */
  public static final int ImageView_image = 2131296268;

  public static final int META = 2131296269;

  public static final int SHIFT = 2131296270;

  public static final int SYM = 2131296271;

  public static final int TOP_END = 2131296272;

  /**
   * Index 17 (0x7f090011) is the last name that starts with an upper-case letter. Every lower-case
   * first letter sorts after every upper-case one, so about_me_age follows at index 18.
   */
  public static final int TOP_START = 2131296273;

  /**
   * 2131296274 − 2131296256 = 18, so this is 0x7f090012.
   */
  public static final int about_me_age = 2131296274;

  /**
   * about_me_audio_origin_price (index 19) comes before about_me_audio_price (index 20) because
   * 'o' sorts before 'p'.
   */
  public static final int about_me_audio_origin_price = 2131296275;

  public static final int about_me_audio_price = 2131296276;

  public static final int about_me_audio_time = 2131296277;

  public static final int about_me_avatar_cursor = 2131296278;

  public static final int about_me_avatars = 2131296279;

  public static final int about_me_back = 2131296280;

  public static final int about_me_call_price = 2131296281;

  public static final int about_me_contact_she = 2131296282;

  /**
   * Index 27. In about_me_count_and_online_container, 'c' sorts before 'e', which puts it ahead of
   * about_me_edit at index 28.
   */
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
   * Index 58 (0x3a). The numeric suffixes sort as text, not as numbers. After _1 (index 59) come
   * _10 through _19 (indices 60 to 69), and only then _2 (index 70).
   */
  public static final int accessibility_custom_action_0 = 2131296314;

  public static final int accessibility_custom_action_1 = 2131296315;

  /**
   * 2131296316 is one above _1 because "1" is a prefix of "10", and a shorter prefix sorts first.
   * Taking _0's value plus 2 lands here, on _10, not on _2.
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
   * 2131296326 is base plus 70, ten steps after _1 (2131296315), because the whole _1x run sits
   * between them.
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
   * _30 (index 82) and _31 (index 83) fall between _3 (index 81) and _4 (index 84), for the same
   * text ordering.
   */
  public static final int accessibility_custom_action_30 = 2131296338;

  public static final int accessibility_custom_action_31 = 2131296339;

  public static final int accessibility_custom_action_4 = 2131296340;

  public static final int accessibility_custom_action_5 = 2131296341;

  public static final int accessibility_custom_action_6 = 2131296342;

  public static final int accessibility_custom_action_7 = 2131296343;

  public static final int accessibility_custom_action_8 = 2131296344;

  /**
   * Index 89 (0x59) closes the accessibility_custom_action run. Its 32 names, _0 to _31, fill
   * indices 58 through 89.
   */
  public static final int accessibility_custom_action_9 = 2131296345;

  /**
   * Index 90. "acce" sorts before "acco" because 'e' < 'o', so this run follows the accessibility
   * names.
   */
  public static final int account_avatar = 2131296346;

  public static final int account_id = 2131296347;

  public static final int account_logo = 2131296348;

  public static final int account_name = 2131296349;

  public static final int account_wrapper = 2131296350;

  /**
   * Index 95. action0 comes before action_bar (index 96) because '0' (0x30) sorts before '_'
   * (0x5F).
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
   * Index 122. add, a prefix of add_friend_view, sorts directly before it (index 123).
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

  public static final int alertTitle = 2131296410;

  /**
   * Index 155. alertTitle (index 154) comes before all because 'e' < 'l' at the third character.
   * The capital T inside the name does not affect that comparison.
   */
  public static final int all = 2131296411;

  /**
   * Index 156, one after all, because "all" is a prefix of "always".
   */
  public static final int always = 2131296412;

  public static final int aml_audio_layout = 2131296413;

  public static final int amount_text = 2131296414;

  public static final int amount_title = 2131296415;

  public static final int app_bar = 2131296416;

  public static final int app_info_tv = 2131296417;

  public static final int apply_no_iv = 2131296418;

  public static final int apply_ok_iv = 2131296419;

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

  /**
   * Index 198. auto comes before automatic (index 199) because it is a prefix.
   */
  public static final int auto = 2131296454;

  public static final int automatic = 2131296455;

  /**
   * Index 200 (2131296456). avatar is followed by avatar_container at 201.
   */
  public static final int avatar = 2131296456;

  public static final int avatar_container = 2131296457;

  public static final int avatar_container_view = 2131296458;

  public static final int avatar_frame_iv = 2131296459;

  public static final int avatar_im = 2131296460;

  public static final int avatar_iv = 2131296461;

  public static final int avatar_upload_list = 2131296462;

  /**
   * Index 207. back comes before back_button (index 208).
   */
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

  /**
   * Index 223. barrier comes before barrier_bottom (index 224) and barrier_tag (index 225).
   */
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

  /**
   * Index 256 (0x7f090100) is the first value where the low byte wraps back to 00. A byte-sized
   * field would not hold this index.
   */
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

  /**
   * Index 276. beginning follows become_vip_wrapper because "beg" sorts after "bec".
   */
  public static final int beginning = 2131296532;

  public static final int behind_anim_container = 2131296533;

  public static final int benefit_tv = 2131296534;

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

  /**
   * Index 323. bottom sorts before every bottom_ name because it is their shared prefix.
   */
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

  /**
   * Index 360. btn_back comes before btn_back_end (index 361).
   */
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

  /**
   * btn_exchange_coin_item1 through item5 take indices 386 to 390, in suffix order.
   */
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
   * Index 410 (0x19a). The next constant, btn_passcode_ok, continues the sequence at 411.
   */
  public static final int btn_passcode_cancel = 2131296666;

    // View ID constants.
    public static final int btn_passcode_ok = 2131296667;
    /**
     * Index 412 (0x19c), so nothing is skipped across the comment above.
     */
    public static final int btn_plan_purchase = 2131296668;
    public static final int btn_preview_locked_video = 2131296669;
    public static final int btn_recharge = 2131296670;
    public static final int btn_red_pocket_rules = 2131296671;
    public static final int btn_refuse = 2131296672;
    public static final int btn_report = 2131296673;
    public static final int btn_report_room = 2131296674;
    public static final int btn_request_agree = 2131296675;
    public static final int btn_request_join = 2131296676;
    public static final int btn_request_list = 2131296677;
    public static final int btn_request_new = 2131296678;
    public static final int btn_request_refuse = 2131296679;
    public static final int btn_request_seat = 2131296680;
    public static final int btn_resend = 2131296681;
    public static final int btn_right1 = 2131296682;
    public static final int btn_right2 = 2131296683;
    public static final int btn_right3 = 2131296684;
    public static final int btn_robot_normal_dial = 2131296685;
    public static final int btn_robot_video_dial = 2131296686;
    public static final int btn_save = 2131296687;
    public static final int btn_save_https = 2131296688;
    public static final int btn_search = 2131296689;
    public static final int btn_see_more = 2131296690;
    public static final int btn_select_folder = 2131296691;
    public static final int btn_select_pic = 2131296692;
    public static final int btn_select_wish = 2131296693;
    public static final int btn_send = 2131296694;
    public static final int btn_send_comment = 2131296695;
    public static final int btn_send_gif = 2131296696;
    public static final int btn_send_gift = 2131296697;
    public static final int btn_send_image = 2131296698;
    public static final int btn_send_red_pocket = 2131296699;
    public static final int btn_send_to_chatroom = 2131296700;
    public static final int btn_send_to_friends = 2131296701;
    public static final int btn_send_video_chat = 2131296702;
    public static final int btn_send_voice = 2131296703;
    public static final int btn_send_voice_new = 2131296704;
    public static final int btn_setting = 2131296705;
    public static final int btn_sexy_game = 2131296706;
    public static final int btn_share = 2131296707;
    public static final int btn_show_crash = 2131296708;
    public static final int btn_signal_like = 2131296709;
    public static final int btn_signal_match = 2131296710;
    public static final int btn_signal_question = 2131296711;
    public static final int btn_signal_typing = 2131296712;
    public static final int btn_signal_withdraw = 2131296713;
    public static final int btn_sound_effect_setting = 2131296714;
    public static final int btn_start_pk = 2131296715;
    public static final int btn_submit = 2131296716;
    public static final int btn_tips_cancel = 2131296717;
    public static final int btn_tips_ok = 2131296718;
    public static final int btn_user_follow = 2131296719;
    public static final int btn_video_tips = 2131296720;
    public static final int btn_wish = 2131296721;
    public static final int btn_wish_delete = 2131296722;
    public static final int btn_yes = 2131296723;
    public static final int bubble_text1 = 2131296724;
    public static final int bubble_text2 = 2131296725;
    /**
     * Index 470. button is a prefix of buttonPanel, which takes index 471.
     */
    public static final int button = 2131296726;
    public static final int buttonPanel = 2131296727;
    public static final int call_btn_container = 2131296728;
    public static final int call_icon = 2131296729;
    public static final int call_price_tv = 2131296730;
    public static final int call_type = 2131296731;
    public static final int call_type_icon = 2131296732;
    public static final int camera_view = 2131296733;
    public static final int cancel_action = 2131296734;
    public static final int cancel_btn = 2131296735;
    public static final int cancel_button = 2131296736;
    public static final int cancel_tv = 2131296737;
    public static final int card_chat_list_root = 2131296738;
    public static final int card_game_bg = 2131296739;
    public static final int card_girl_online = 2131296740;
    public static final int card_user_avatar = 2131296741;
    /**
     * center takes index 486, centerCrop 487, centerInside 488 and center_horizontal 489. Capital
     * letters sort before '_'.
     */
    public static final int center = 2131296742;
    public static final int centerCrop = 2131296743;
    public static final int centerInside = 2131296744;
    public static final int center_horizontal = 2131296745;
    public static final int center_vertical = 2131296746;
    public static final int chains = 2131296747;
    public static final int change_game_dialog_iv_bg = 2131296748;
    public static final int change_guarder_tv = 2131296749;
    public static final int change_room_float_icon = 2131296750;
    public static final int change_user_avatar_btn = 2131296751;
    public static final int chat_banner_icon = 2131296752;
    public static final int chat_banner_indicator = 2131296753;
    public static final int chat_banner_inner_1 = 2131296754;
    public static final int chat_banner_vp = 2131296755;
    public static final int chat_content_layout = 2131296756;
    public static final int chat_frame_svga_bottom = 2131296757;
    public static final int chat_frame_svga_top = 2131296758;
    public static final int chat_ic_my_room = 2131296759;
    public static final int chat_ic_search_view = 2131296760;
    public static final int chat_iv_emoji = 2131296761;
    public static final int chat_list_container = 2131296762;
    public static final int chat_room_container = 2131296763;
    public static final int chat_room_protector_container_view = 2131296764;
    public static final int chat_room_title_layout = 2131296765;
    public static final int chat_room_type_bg_view = 2131296766;
    public static final int chat_room_type_tv = 2131296767;
    public static final int chat_room_type_view = 2131296768;
    public static final int chat_rule_dialog_root = 2131296769;
    public static final int chat_rv_emoji_list = 2131296770;
    public static final int chat_state_tv = 2131296771;
    public static final int chat_svg_emoji = 2131296772;
    public static final int chat_svg_frame = 2131296773;
    public static final int chat_top_container = 2131296774;
    public static final int chat_topic_container = 2131296775;
    public static final int chat_user_age = 2131296776;
    public static final int chat_user_gender = 2131296777;
    public static final int chatroom_clear = 2131296778;
    public static final int chatroom_edit = 2131296779;
    public static final int chatroom_revert = 2131296780;
    public static final int chatroom_ws_clear = 2131296781;
    public static final int chatroom_ws_edit = 2131296782;
    public static final int chatroom_ws_revert = 2131296783;
    public static final int chatting_view_container = 2131296784;
    public static final int check_btn = 2131296785;
    public static final int check_in_day_tv = 2131296786;
    public static final int checkbox = 2131296787;
    public static final int checked = 2131296788;
    /**
     * Index 533. chip1, chip2 and chip3 take indices 534 to 536 before chip_group (537), because
     * digits sort before '_'.
     */
    public static final int chip = 2131296789;
    public static final int chip1 = 2131296790;
    public static final int chip2 = 2131296791;
    public static final int chip3 = 2131296792;
    public static final int chip_group = 2131296793;
    public static final int chronometer = 2131296794;
    public static final int civ_owner_avatar = 2131296795;
    public static final int civ_user_avatar = 2131296796;
    public static final int cl_bottom_view = 2131296797;
    public static final int cl_custom_view = 2131296798;
    public static final int cl_family_activity_bg = 2131296799;
    public static final int cl_select_photo = 2131296800;
    public static final int cl_user = 2131296801;
    public static final int clamp = 2131296802;
    public static final int clear_iv = 2131296803;
    public static final int clear_text = 2131296804;
    public static final int click_1_iv = 2131296805;
    public static final int click_2_iv = 2131296806;
    public static final int clip_horizontal = 2131296807;
    public static final int clip_vertical = 2131296808;
    public static final int close_icon_image_view = 2131296809;
    public static final int close_icon_iv = 2131296810;
    public static final int close_iv = 2131296811;
    public static final int coin_count_tv = 2131296812;
    public static final int coin_display_layout = 2131296813;
    public static final int coin_icon_iv = 2131296814;
    public static final int coin_num_text = 2131296815;
    public static final int collapseActionView = 2131296816;
    public static final int com_facebook_body_frame = 2131296817;
    public static final int com_facebook_button_xout = 2131296818;
    public static final int com_facebook_device_auth_instructions = 2131296819;
    public static final int com_facebook_fragment_container = 2131296820;
    public static final int com_facebook_login_fragment_progress_bar = 2131296821;
    public static final int com_facebook_smart_instructions_0 = 2131296822;
    public static final int com_facebook_smart_instructions_or = 2131296823;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296824;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296825;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296826;
    public static final int coming_soon_tv = 2131296827;
    public static final int comment_emoji_state_img_btn = 2131296828;
    public static final int common_title = 2131296829;
    public static final int complete_info_btn = 2131296830;
    public static final int confer_tips_layout = 2131296831;
    public static final int confer_tips_tv = 2131296832;
    public static final int confirm_button = 2131296833;
    public static final int confirm_dialog_close = 2131296834;
    public static final int confirm_dialog_ok = 2131296835;
    public static final int confirm_dialog_text = 2131296836;
    public static final int confirmation_code = 2131296837;
    public static final int contact_edittext = 2131296838;
    public static final int container = 2131296839;
    public static final int container_view = 2131296840;
    /**
     * Index 585. content is followed by contentPanel (586) and then content_container (587), since
     * 'P' (0x50) sorts before '_' (0x5F).
     */
    public static final int content = 2131296841;
    public static final int contentPanel = 2131296842;
    public static final int content_container = 2131296843;
    public static final int content_layout = 2131296844;
    public static final int content_ll = 2131296845;
    public static final int content_root_view = 2131296846;
    public static final int content_text = 2131296847;
    public static final int content_tv = 2131296848;
    public static final int content_view = 2131296849;
    public static final int continue_matching = 2131296850;
    public static final int contribution_tv = 2131296851;
    public static final int control_button = 2131296852;
    public static final int control_panel = 2131296853;
    public static final int control_recycler_img = 2131296854;
    public static final int control_recycler_text = 2131296855;
    public static final int controls_root = 2131296856;
    public static final int coordinator = 2131296857;
    public static final int copy_tv = 2131296858;
    public static final int count_down_tv = 2131296859;
    public static final int count_down_view_sub = 2131296860;
    public static final int count_layout = 2131296861;
    public static final int count_selector_iv = 2131296862;
    public static final int count_tv = 2131296863;
    public static final int countdown_tv = 2131296864;
    public static final int country_layout = 2131296865;
    public static final int country_list_container = 2131296866;
    public static final int country_list_root = 2131296867;
    public static final int cover_image_view = 2131296868;
    public static final int crash_log_tv = 2131296869;
    public static final int create_group = 2131296870;
    public static final int creator_avatar = 2131296871;
    /**
     * Index 616. cropImageView comes before crop_image_menu_crop (617) because 'I' sorts before
     * '_'.
     */
    public static final int cropImageView = 2131296872;
    public static final int crop_image_menu_crop = 2131296873;
    public static final int crop_image_menu_flip = 2131296874;
    public static final int crop_image_menu_flip_horizontally = 2131296875;
    public static final int crop_image_menu_flip_vertically = 2131296876;
    public static final int crop_image_menu_rotate_left = 2131296877;
    public static final int crop_image_menu_rotate_right = 2131296878;
    public static final int crystal_balance_tv = 2131296879;
    public static final int crystal_text = 2131296880;
    public static final int ctr_layout = 2131296881;
    public static final int cur_level_name_tv = 2131296882;
    public static final int cur_room_bg_iv = 2131296883;
    public static final int cur_room_exp = 2131296884;
    public static final int cur_room_iv = 2131296885;
    public static final int cur_room_name = 2131296886;
    public static final int cur_user_id_tv = 2131296887;
    /**
     * Index 632. custom is followed by customPanel (633) and then custom_reason_edit (634).
     */
    public static final int custom = 2131296888;
    public static final int customPanel = 2131296889;
    public static final int custom_reason_edit = 2131296890;
    public static final int customer_order_iv = 2131296891;
    public static final int cut = 2131296892;
    public static final int cv_chat_list_root = 2131296893;
    public static final int cvv_edit = 2131296894;
    public static final int daily_call_girl = 2131296895;
    public static final int daily_reward_close = 2131296896;
    public static final int daily_reward_count = 2131296897;
    public static final int daily_reward_icon = 2131296898;
    public static final int daily_reward_sign = 2131296899;
    public static final int daily_reward_subtitle = 2131296900;
    public static final int daily_reward_title = 2131296901;
    public static final int daily_sign_close = 2131296902;
    public static final int daily_sign_hint = 2131296903;
    public static final int daily_sign_icon = 2131296904;
    public static final int daily_task_container = 2131296905;
    public static final int danmaku_layout = 2131296906;
    /**
     * Index 651. dark follows daily_task_container and danmaku_layout because "dar" sorts after
     * "dan".
     */
    public static final int dark = 2131296907;
    public static final int date_mode_switch = 2131296908;
    public static final int date_picker = 2131296909;
    public static final int date_picker_actions = 2131296910;
    public static final int date_tv = 2131296911;
    public static final int dating_each_result_count_down = 2131296912;
    public static final int dating_each_result_list = 2131296913;
    public static final int dating_gift_bottom_action = 2131296914;
    public static final int dating_gift_count = 2131296915;
    public static final int dating_gift_count_container = 2131296916;
    public static final int dating_gift_count_time = 2131296917;
    public static final int dating_gift_hint = 2131296918;
    public static final int dating_gift_item_icon = 2131296919;
    public static final int dating_gift_item_name = 2131296920;
    public static final int dating_gift_item_price = 2131296921;
    public static final int dating_gift_list = 2131296922;
    public static final int dating_gift_time_left = 2131296923;
    public static final int dating_gift_title = 2131296924;
    public static final int dating_progress = 2131296925;
    public static final int dating_rank_winner_avatar = 2131296926;
    public static final int dating_rank_winner_container = 2131296927;
    public static final int dating_rank_winner_present = 2131296928;
    public static final int dating_result_count_down = 2131296929;
    public static final int dating_result_crown = 2131296930;
    public static final int dating_result_empty_stub = 2131296931;
    public static final int dating_result_heart = 2131296932;
    public static final int dating_result_list = 2131296933;
    public static final int dating_result_winner_avatar = 2131296934;
    public static final int dating_result_winner_name = 2131296935;
    public static final int dating_result_worker_avatar = 2131296936;
    public static final int dating_result_worker_name = 2131296937;
    public static final int dating_send_gift = 2131296938;
    public static final int dating_step_1 = 2131296939;
    public static final int dating_step_2 = 2131296940;
    public static final int dating_step_3 = 2131296941;
    public static final int deadline_tv = 2131296942;
    public static final int debug_view = 2131296943;
    public static final int debug_wrapper = 2131296944;
    public static final int decor_content_parent = 2131296945;
    public static final int default_activity_button = 2131296946;
    public static final int delete_layout = 2131296947;
    public static final int delete_text = 2131296948;
    public static final int delete_tv = 2131296949;
    public static final int desc_divider_line = 2131296950;
    public static final int desc_tv = 2131296951;
    public static final int description_text = 2131296952;
    public static final int design_bottom_sheet = 2131296953;
    public static final int design_menu_item_action_area = 2131296954;
    public static final int design_menu_item_action_area_stub = 2131296955;
    public static final int design_menu_item_text = 2131296956;
    public static final int design_navigation_view = 2131296957;
    public static final int detail_activity = 2131296958;
    public static final int detail_header = 2131296959;
    public static final int detail_header_coll = 2131296960;
    public static final int detail_image = 2131296961;
    public static final int dial_bottom_input_layout = 2131296962;
    public static final int dial_call_avatar = 2131296963;
    public static final int dial_call_player = 2131296964;
    public static final int dial_hazy_layer = 2131296965;
    public static final int dial_in_container = 2131296966;
    public static final int dial_tips_tv = 2131296967;
    public static final int dialog_action_btn = 2131296968;
    public static final int dialog_bottom_list_btn = 2131296969;
    public static final int dialog_bottom_list_rv = 2131296970;
    public static final int dialog_bottom_list_title = 2131296971;
    public static final int dialog_button = 2131296972;
    public static final int dialog_close = 2131296973;
    public static final int dialog_container = 2131296974;
    public static final int dialog_content_container = 2131296975;
    public static final int dialog_content_stub = 2131296976;
    public static final int dialog_hint = 2131296977;
    public static final int dialog_input_et = 2131296978;
    public static final int dialog_list_rv = 2131296979;
    public static final int dialog_list_title = 2131296980;
    public static final int dialog_loading = 2131296981;
    public static final int dialog_loading_bar = 2131296982;
    public static final int dialog_root = 2131296983;
    public static final int dialog_root_view = 2131296984;
    public static final int dialog_wrapper = 2131296985;
    public static final int dice_wrapper = 2131296986;
    public static final int dimensions = 2131296987;
    public static final int direct = 2131296988;
    public static final int disableHome = 2131296989;
    public static final int disable_cover_view = 2131296990;
    public static final int disable_holder = 2131296991;
    public static final int discount_actual_price = 2131296992;
    public static final int discount_close = 2131296993;
    public static final int discount_coin_icon = 2131296994;
    public static final int discount_count_down_time = 2131296995;
    public static final int discount_dialog_root = 2131296996;
    public static final int discount_message = 2131296997;
    public static final int discount_origin_price = 2131296998;
    public static final int discount_price_container = 2131296999;
    public static final int discount_recharge = 2131297000;
    public static final int discount_title = 2131297001;
    public static final int display_always = 2131297002;
    public static final int divider_bottom = 2131297003;
    public static final int divider_room_bg_setting = 2131297004;
    public static final int divider_room_setting = 2131297005;
    public static final int divider_room_upgrade = 2131297006;
    public static final int divider_top = 2131297007;
    public static final int divider_view = 2131297008;
    public static final int document_edit = 2131297009;
    public static final int document_wrapper = 2131297010;
    public static final int done_text = 2131297011;
    public static final int down_count_tv = 2131297012;
    public static final int down_iv = 2131297013;
    public static final int drop_shadow_bottom = 2131297014;
    public static final int drop_shadow_top = 2131297015;
    public static final int dropdown_menu = 2131297016;
    public static final int dual = 2131297017;
    public static final int duration_text_view = 2131297018;
    public static final int duration_tv = 2131297019;
    public static final int dynamic_options_wrapper = 2131297020;
    public static final int each_rank_present = 2131297021;
    public static final int earn_container_ll = 2131297022;
    /**
     * Index 767. edit is a prefix of edit_keyword (768), so it comes first.
     */
    public static final int edit = 2131297023;
    public static final int edit_keyword = 2131297024;
    public static final int edit_my_lovers = 2131297025;
    public static final int edit_my_lovers_arrow = 2131297026;
    public static final int edit_my_lovers_container = 2131297027;
    public static final int edit_query = 2131297028;
    public static final int email_edit = 2131297029;
    public static final int emoji_divider = 2131297030;
    public static final int emoji_svga_tag = 2131297031;
    public static final int emojis_pager = 2131297032;
    public static final int emojis_tab = 2131297033;
    public static final int empty_container_view = 2131297034;
    public static final int empty_hint = 2131297035;
    public static final int empty_holder = 2131297036;
    public static final int empty_image = 2131297037;
    public static final int empty_layout = 2131297038;
    public static final int empty_root_layout = 2131297039;
    public static final int empty_stub = 2131297040;
    public static final int empty_text = 2131297041;
    public static final int empty_view_stub = 2131297042;
    public static final int encourage_btn = 2131297043;
    public static final int encourage_completed_msg = 2131297044;
    public static final int encourage_count_down = 2131297045;
    public static final int encourage_count_down_container = 2131297046;
    public static final int encourage_count_down_icon = 2131297047;
    public static final int encourage_explain = 2131297048;
    public static final int encourage_failure_image = 2131297049;
    public static final int encourage_failure_text = 2131297050;
    public static final int encourage_image = 2131297051;
    public static final int encourage_limit_count_container = 2131297052;
    public static final int encourage_limit_count_num = 2131297053;
    public static final int encourage_lock = 2131297054;
    public static final int encourage_pkg_coin_num = 2131297055;
    public static final int encourage_price_current = 2131297056;
    public static final int encourage_price_original = 2131297057;
    public static final int encourage_progress = 2131297058;
    public static final int encourage_progress_container = 2131297059;
    public static final int encourage_progress_cursor = 2131297060;
    public static final int encourage_progress_text = 2131297061;
    public static final int encourage_recharge_pkg_container = 2131297062;
    public static final int encourage_remain_pkg = 2131297063;
    public static final int encourage_start_coin = 2131297064;
    public static final int encourage_start_image = 2131297065;
    public static final int encourage_start_msg = 2131297066;
    public static final int encourage_start_original_price = 2131297067;
    public static final int encourage_success_image = 2131297068;
    public static final int encourage_title = 2131297069;
    public static final int encourage_title_container = 2131297070;
    public static final int encourage_total_num = 2131297071;
    public static final int encourage_used_coins_container = 2131297072;
    public static final int encourage_used_coins_num = 2131297073;
    /**
     * Index 818, which is 0x332 above the base.
     */
    public static final int end = 2131297074;
    public static final int end_padder = 2131297075;
    /**
     * Index 820. enterAlways comes before enterAlwaysCollapsed (821), and both come before
     * enter_icon_iv (822).
     */
    public static final int enterAlways = 2131297076;
    public static final int enterAlwaysCollapsed = 2131297077;
    public static final int enter_icon_iv = 2131297078;
    public static final int enter_icon_view = 2131297079;
    public static final int enter_tv = 2131297080;
    public static final int error_tip_tv = 2131297081;
    public static final int et_chat_room_id = 2131297082;
    public static final int et_chat_room_name = 2131297083;
    public static final int et_coin_cnt = 2131297084;
    public static final int et_comment = 2131297085;
    public static final int et_comment_content = 2131297086;
    public static final int et_deep_link = 2131297087;
    public static final int et_description = 2131297088;
    public static final int et_edit_user_desc = 2131297089;
    public static final int et_edit_user_name = 2131297090;
    public static final int et_family_desc = 2131297091;
    public static final int et_family_name = 2131297092;
    /**
     * Index 837 (0x345). et_gift_count on the following line takes 838.
     */
    public static final int et_family_tag = 2131297093;

    // Resource identifiers for views.
    public static final int et_gift_count=2131297094;
    /**
     * Index 839 (0x347), two past et_family_tag, with et_gift_count in between.
     */
    public static final int et_input=2131297095;
    public static final int et_login_username=2131297096;
    public static final int et_phone_num=2131297097;
    public static final int et_red_pocket_money=2131297098;
    public static final int et_red_pocket_num=2131297099;
    public static final int et_room_id=2131297100;
    public static final int et_speaker_content=2131297101;
    public static final int et_target_value=2131297102;
    public static final int et_web_url=2131297103;
    public static final int et_wish_desc=2131297104;
    /**
     * Index 849. exitUntilCollapsed comes before exit_bonus_cancel (850) because 'U' (0x55) sorts
     * before '_' (0x5F).
     */
    public static final int exitUntilCollapsed=2131297105;
    public static final int exit_bonus_cancel=2131297106;
    public static final int exit_bonus_get_bonus=2131297107;
    public static final int exit_bonus_hint=2131297108;
    public static final int exit_room_button=2131297109;
    public static final int exp_card_container=2131297110;
    public static final int exp_container=2131297111;
    public static final int exp_level_container=2131297112;
    public static final int exp_reward_list_container=2131297113;
    public static final int exp_reward_tips_container=2131297114;
    public static final int exp_rules_container=2131297115;
    public static final int expand_activities_button=2131297116;
    public static final int expand_collapse=2131297117;
    public static final int expandable_text=2131297118;
    public static final int expanded_menu=2131297119;
    public static final int explore_heart_left=2131297120;
    public static final int explore_heart_right=2131297121;
    public static final int face_count_tv=2131297122;
    public static final int face_track_fail_layout=2131297123;
    public static final int face_track_layout=2131297124;
    public static final int face_track_tip_tv=2131297125;
    /**
     * Index 870. fade starts the names that begin with 'f'.
     */
    public static final int fade=2131297126;
    public static final int failed_icon_iv=2131297127;
    public static final int fake_follow=2131297128;
    public static final int family_badge_tv=2131297129;
    public static final int family_invite_arrow_iv=2131297130;
    public static final int family_invite_desc_tv=2131297131;
    public static final int family_reward_double_iv=2131297132;
    public static final int fav_layout=2131297133;
    public static final int fav_star_iv=2131297134;
    public static final int fav_tv=2131297135;
    public static final int fb_sign_in_layout=2131297136;
    public static final int feed_add=2131297137;
    public static final int feed_avatar=2131297138;
    public static final int feed_call=2131297139;
    public static final int feed_count=2131297140;
    public static final int feed_country_icon=2131297141;
    public static final int feed_fragment_container=2131297142;
    public static final int feed_great_wrapper=2131297143;
    public static final int feed_hi_wrapper=2131297144;
    public static final int feed_icon_great=2131297145;
    public static final int feed_icon_hi=2131297146;
    public static final int feed_like_count=2131297147;
    public static final int feed_report=2131297148;
    public static final int feed_show=2131297149;
    public static final int feed_show_container=2131297150;
    public static final int feed_show_title_container=2131297151;
    public static final int feed_tv_empty=2131297152;
    public static final int feed_upload_list=2131297153;
    public static final int feed_upload_plus=2131297154;
    public static final int feed_user_age=2131297155;
    public static final int feed_user_age_wrapper=2131297156;
    public static final int feed_user_info_wrapper=2131297157;
    public static final int feed_user_location=2131297158;
    public static final int feed_user_location_container=2131297159;
    public static final int feed_user_name=2131297160;
    public static final int feed_video_container=2131297161;
    public static final int feed_video_error=2131297162;
    public static final int feed_video_loading=2131297163;
    public static final int feedback_arrow=2131297164;
    public static final int feedback_clear=2131297165;
    public static final int feedback_edit=2131297166;
    public static final int feedback_edittext=2131297167;
    public static final int feedback_revert=2131297168;
    public static final int file_clear=2131297169;
    public static final int file_edit=2131297170;
    public static final int file_revert=2131297171;
    /**
     * Index 916. fill comes before fill_horizontal (917) and fill_vertical (918), and all three
     * come before filled (919), because '_' sorts before 'e'.
     */
    public static final int fill=2131297172;
    public static final int fill_horizontal=2131297173;
    public static final int fill_vertical=2131297174;
    public static final int filled=2131297175;
    public static final int filter_recycle_view=2131297176;
    public static final int find_me_radio_group=2131297177;
    /**
     * Index 922. fitCenter comes before fitToContents (923), and both come before fixed (924),
     * because 't' < 'x' at the third character.
     */
    public static final int fitCenter=2131297178;
    public static final int fitToContents=2131297179;
    public static final int fixed=2131297180;
    public static final int fixed_bottom_navigation_badge=2131297181;
    public static final int fixed_bottom_navigation_container=2131297182;
    public static final int fixed_bottom_navigation_icon=2131297183;
    public static final int fixed_bottom_navigation_icon_container=2131297184;
    public static final int fixed_bottom_navigation_title=2131297185;
    public static final int fl_avatar_container=2131297186;
    public static final int fl_avatar_cover=2131297187;
    public static final int fl_avatar_layout=2131297188;
    public static final int fl_banner_container=2131297189;
    public static final int fl_chat_content=2131297190;
    public static final int fl_complete_gender_boy=2131297191;
    public static final int fl_complete_gender_girl=2131297192;
    public static final int fl_container=2131297193;
    public static final int fl_face_shape_items=2131297194;
    public static final int fl_face_skin_items=2131297195;
    public static final int fl_fly_combo_user_avatar=2131297196;
    public static final int fl_follow=2131297197;
    public static final int fl_fragment=2131297198;
    public static final int fl_friend_card_container=2131297199;
    public static final int fl_icon_container=2131297200;
    public static final int fl_mark=2131297201;
    public static final int fl_name_container=2131297202;
    public static final int fl_name_layout=2131297203;
    public static final int fl_tag_container=2131297204;
    /**
     * Index 949. fl_top1 to fl_top3 take 949 to 951, then fl_top_1 to fl_top_3 take 952 to 954.
     * These are distinct constants even though the names look alike.
     */
    public static final int fl_top1=2131297205;
    public static final int fl_top2=2131297206;
    public static final int fl_top3=2131297207;
    /**
     * Index 952, three above fl_top1 (2131297205).
     */
    public static final int fl_top_1=2131297208;
    public static final int fl_top_2=2131297209;
    public static final int fl_top_3=2131297210;
    public static final int fl_top_layout=2131297211;
    public static final int float_wrapper=2131297212;
    public static final int floating=2131297213;
    public static final int fly_combo_gift_count=2131297214;
    public static final int folder_holder_view=2131297215;
    public static final int folder_view=2131297216;
    public static final int follow_btn=2131297217;
    public static final int follow_container=2131297218;
    public static final int follow_item_age=2131297219;
    public static final int follow_item_gender_wrapper=2131297220;
    public static final int follow_item_level=2131297221;
    public static final int follow_item_user_gender=2131297222;
    public static final int follow_pager=2131297223;
    public static final int follow_tips_close=2131297224;
    public static final int follow_tips_text=2131297225;
    public static final int follow_tips_wrapper=2131297226;
    public static final int follow_user_avatar=2131297227;
    public static final int follow_user_name=2131297228;
    public static final int followers_action_button=2131297229;
    public static final int followers_container=2131297230;
    public static final int following_action_button=2131297231;
    public static final int following_container=2131297232;
    public static final int footer=2131297233;
    public static final int forever=2131297234;
    public static final int fragment_container=2131297235;
    public static final int fragment_container_id=2131297236;
    public static final int fragment_feed_container=2131297237;
    public static final int fragment_voice_preview_root=2131297238;
    public static final int fragments_container=2131297239;
    public static final int frame_iv=2131297240;
    public static final int free_gift_icon=2131297241;
    public static final int free_gift_layout=2131297242;
    public static final int free_text=2131297243;
    public static final int friend_avatar=2131297244;
    public static final int friend_like_count_tv=2131297245;
    public static final int friend_location_tv=2131297246;
    public static final int friends_container=2131297247;
    /**
     * Index 992. front follows friends_container because "fro" sorts after "fri".
     */
    public static final int front=2131297248;
    public static final int fu_base_back=2131297249;
    public static final int fu_base_bottom=2131297250;
    public static final int fu_base_camera_change=2131297251;
    public static final int fu_base_debug=2131297252;
    public static final int fu_base_debug_text=2131297253;
    public static final int fu_base_effect_description=2131297254;
    public static final int fu_base_gl_surface=2131297255;
    public static final int fu_base_input_type_double=2131297256;
    public static final int fu_base_input_type_radio_group=2131297257;
    public static final int fu_base_input_type_single=2131297258;
    public static final int fu_base_is_tracking_text=2131297259;
    public static final int fu_base_more=2131297260;
    public static final int fu_base_take_pic=2131297261;
    public static final int fu_base_top_background=2131297262;
    public static final int fu_beauty_control=2131297263;
    public static final int fullscreen_button=2131297264;
    public static final int gallery_view=2131297265;
    /**
     * Index 1010. game_1_mark comes before game_2_mark (1014), and each game_N run holds four
     * names.
     */
    public static final int game_1_mark=2131297266;
    public static final int game_1_name_tv=2131297267;
    public static final int game_1_riv=2131297268;
    public static final int game_1_user_count_tv=2131297269;
    public static final int game_2_mark=2131297270;
    public static final int game_2_name_tv=2131297271;
    public static final int game_2_riv=2131297272;
    public static final int game_2_user_count_tv=2131297273;
    public static final int game_clear=2131297274;
    public static final int game_container=2131297275;
    public static final int game_edit=2131297276;
    public static final int game_icon_iv=2131297277;
    public static final int game_line_view=2131297278;
    public static final int game_revert=2131297279;
    public static final int game_status_tv=2131297280;
    public static final int game_task_container=2131297281;
    public static final int gender_img_boy=2131297282;
    public static final int gender_img_girl=2131297283;
    public static final int gender_iv=2131297284;
    public static final int gender_wrapper=2131297285;
    public static final int ghost_view=2131297286;
    public static final int ghost_view_holder=2131297287;
    public static final int gift_audio_tag=2131297288;
    public static final int gift_banner_item_holder=2131297289;
    public static final int gift_bottom_bar_container=2131297290;
    public static final int gift_btn=2131297291;
    public static final int gift_btn_layout=2131297292;
    public static final int gift_container=2131297293;
    public static final int gift_count_container=2131297294;
    public static final int gift_count_tv=2131297295;
    public static final int gift_creator_avatar=2131297296;
    public static final int gift_guide_tips_layout=2131297297;
    public static final int gift_hint_arrow=2131297298;
    public static final int gift_hint_container=2131297299;
    public static final int gift_hint_tv=2131297300;
    public static final int gift_icon_container=2131297301;
    public static final int gift_icon_iv=2131297302;
    public static final int gift_image=2131297303;
    public static final int gift_image_container=2131297304;
    public static final int gift_info_layout=2131297305;
    public static final int gift_item_coin=2131297306;
    public static final int gift_item_count=2131297307;
    public static final int gift_item_count_tv=2131297308;
    public static final int gift_item_image=2131297309;
    public static final int gift_item_name=2131297310;
    public static final int gift_item_tag=2131297311;
    public static final int gift_iv=2131297312;
    public static final int gift_list=2131297313;
    public static final int gift_new_tv=2131297314;
    public static final int gift_pop_list=2131297315;
    public static final int gift_price_tv=2131297316;
    public static final int gift_receiver_avatar_iv=2131297317;
    public static final int gift_receiver_name_tv=2131297318;
    public static final int gift_select_all_users=2131297319;
    public static final int gift_siv=2131297320;
    public static final int gift_today_tv=2131297321;
    public static final int gift_top_placeholder_view=2131297322;
    public static final int gift_trumpet_view=2131297323;
    public static final int gift_tv=2131297324;
    public static final int gift_user_select_container=2131297325;
    public static final int gift_user_select_wrapper=2131297326;
    public static final int girl_image=2131297327;
    public static final int girl_list_country_icon=2131297328;
    public static final int girl_list_image=2131297329;
    public static final int girl_list_location=2131297330;
    public static final int girl_list_location_container=2131297331;
    public static final int girl_list_user_name=2131297332;
    public static final int girl_wall_country_icon=2131297333;
    public static final int girl_wall_image=2131297334;
    public static final int girl_wall_like_count=2131297335;
    public static final int girl_wall_like_count_container=2131297336;
    public static final int girl_wall_location=2131297337;
    public static final int girl_wall_location_container=2131297338;
    public static final int girl_wall_user_name=2131297339;
    public static final int gl_fv=2131297340;
    public static final int gl_surface_v=2131297341;
    public static final int glide_custom_view_target_tag=2131297342;
    public static final int global_icon_iv=2131297343;
    public static final int go_to_chat_fl=2131297344;
    public static final int go_to_tv=2131297345;
    public static final int gold_to_coin_btn=2131297346;
    public static final int gold_to_coin_list=2131297347;
    /**
     * Index 1092. gone sorts before good_game_svga_iv because 'n' < 'o'.
     */
    public static final int gone=2131297348;
    public static final int good_game_svga_iv=2131297349;
    public static final int google_sign_in_layout=2131297350;
    public static final int got_it_tv=2131297351;
    public static final int goto_check_in=2131297352;
    public static final int goto_check_in_tv=2131297353;
    public static final int grid_gifts=2131297354;
    public static final int grid_layout=2131297355;
    public static final int group_1=2131297356;
    public static final int group_2=2131297357;
    public static final int group_3=2131297358;
    public static final int group_divider=2131297359;
    public static final int group_family_empty=2131297360;
    public static final int group_family_info=2131297361;
    public static final int group_member_request=2131297362;
    public static final int group_prize=2131297363;
    public static final int group_request_new=2131297364;
    public static final int group_room_info=2131297365;
    public static final int group_svga=2131297366;
    public static final int group_tag=2131297367;
    public static final int group_volume_media=2131297368;
    public static final int group_wheel_setting_member=2131297369;
    public static final int group_wheel_setting_price=2131297370;
    public static final int groups=2131297371;
    public static final int guarder_avatar_frame=2131297372;
    public static final int guarder_avatar_view=2131297373;
    public static final int guide_cover_layout=2131297374;
    public static final int guide_finger_image=2131297375;
    public static final int guide_image_view=2131297376;
    public static final int guide_line=2131297377;
    public static final int guide_line_icon_close=2131297378;
    public static final int guide_line_recycler_view=2131297379;
    public static final int guide_line_submit_btn=2131297380;
    public static final int guide_line_tips_iv=2131297381;
    public static final int guide_root_view=2131297382;
    public static final int guideline=2131297383;
    public static final int hand_view=2131297384;
    public static final int hangup_tips_tv=2131297385;
    public static final int head_line_tv=2131297386;
    public static final int heartbeat_max_tv=2131297387;
    public static final int heartbeat_min_tv=2131297388;
    public static final int heartbeat_threshold_bottom_layout=2131297389;
    public static final int heartbeat_threshold_layout=2131297390;
    public static final int heartbeat_threshold_tip_tv=2131297391;
    public static final int hideable=2131297392;
    /**
     * holder1 to holder4 take indices 1137 to 1140, and holder_edit takes 1141.
     */
    public static final int holder1=2131297393;
    public static final int holder2=2131297394;
    public static final int holder3=2131297395;
    public static final int holder4=2131297396;
    public static final int holder_edit=2131297397;
    public static final int holder_view1=2131297398;
    /**
     * Index 1143. home comes before homeAsUp (1144), and both come before host_action_wrapper
     * (1145), because 'm' < 's'.
     */
    public static final int home=2131297399;
    public static final int homeAsUp=2131297400;
    public static final int host_action_wrapper=2131297401;
    public static final int host_age_tv=2131297402;
    public static final int host_avatar_container=2131297403;
    public static final int host_avatar_image_view=2131297404;
    public static final int host_avatar_iv=2131297405;
    public static final int host_gender_iv=2131297406;
    public static final int host_gender_wrapper=2131297407;
    public static final int host_info_layout=2131297408;
    public static final int host_info_tv=2131297409;
    public static final int host_level_view=2131297410;
    public static final int host_name_tv=2131297411;
    public static final int host_name_view=2131297412;
    public static final int host_team_tv=2131297413;
    public static final int host_title_wrapper=2131297414;
    public static final int host_warning_tv=2131297415;
    public static final int hot_recommend_call=2131297416;
    public static final int hot_wheel_view_tag=2131297417;
    public static final int how_level_up_tv=2131297418;
    public static final int i_want_lover_tv=2131297419;
    public static final int ib_fd_add_pic=2131297420;
    /**
     * Index 1165. icon comes before icon_audio (1166) and every other icon_ name.
     */
    public static final int icon=2131297421;
    public static final int icon_audio=2131297422;
    public static final int icon_chat_topic=2131297423;
    public static final int icon_chat_topic_close=2131297424;
    public static final int icon_close=2131297425;
    public static final int icon_coin=2131297426;
    public static final int icon_coin_left=2131297427;
    public static final int icon_group=2131297428;
    public static final int icon_iv=2131297429;
    public static final int icon_only=2131297430;
    public static final int icon_setup1_iv=2131297431;
    public static final int icon_setup2_iv=2131297432;
    public static final int icon_setup3_iv=2131297433;
    public static final int icon_setup4_iv=2131297434;
    public static final int id_layout=2131297435;
    public static final int ifRoom=2131297436;
    public static final int im_transfer_history=2131297437;
    /**
     * Index 1182. image sorts first of the image names because it is their shared prefix.
     */
    public static final int image=2131297438;
    /**
     * Index 1183. imageView, imageView2 to imageView4 and imageView9 take 1183 to 1187.
     * imageView_back and imageView_fore follow at 1188 and 1189, before image_badge (1190),
     * because 'V' (0x56) sorts before '_'.
     */
    public static final int imageView=2131297439;
    public static final int imageView2=2131297440;
    public static final int imageView3=2131297441;
    public static final int imageView4=2131297442;
    public static final int imageView9=2131297443;
    public static final int imageView_back=2131297444;
    public static final int imageView_fore=2131297445;
    /**
     * Index 1190, directly after imageView_fore.
     */
    public static final int image_badge=2131297446;
    public static final int image_more_action=2131297447;
    public static final int image_pic_cover=2131297448;
    public static final int image_preview=2131297449;
    public static final int image_preview_container=2131297450;
    public static final int image_promotion_left=2131297451;
    public static final int image_video_cover=2131297452;
    public static final int img_chat_room=2131297453;
    public static final int img_chat_topic_btn=2131297454;
    public static final int img_complete_gender_boy=2131297455;
    public static final int img_complete_gender_girl=2131297456;
    public static final int img_daily_task_close=2131297457;
    public static final int img_play=2131297458;
    public static final int img_reward_icon=2131297459;
    public static final int img_task_icon=2131297460;
    public static final int img_user_anonymous_avatar=2131297461;
    public static final int img_user_avatar=2131297462;
    public static final int include_no_data=2131297463;
    public static final int info=2131297464;
    public static final int info_barrier=2131297465;
    public static final int info_layout=2131297466;
    public static final int inline=2131297467;
    public static final int input_edit=2131297468;
    public static final int input_state_tv=2131297469;
    public static final int input_view=2131297470;
    public static final int input_whats_app_edit=2131297471;
    public static final int input_whats_app_next=2131297472;
    public static final int invisible=2131297473;
    public static final int invite_again_tv=2131297474;
    public static final int invite_her_container=2131297475;
    public static final int invite_mode_tv=2131297476;
    public static final int invite_mode_view=2131297477;
    public static final int invite_status_tv=2131297478;
    public static final int invite_title_container=2131297479;
    public static final int invite_title_tv=2131297480;
    public static final int is_secret=2131297481;
    public static final int italic=2131297482;
    public static final int item_1=2131297483;
    public static final int item_2=2131297484;
    public static final int item_3=2131297485;
    public static final int item_4=2131297486;
    public static final int item_5=2131297487;
    public static final int item_6=2131297488;
    public static final int item_7=2131297489;
    public static final int item_avatar=2131297490;
    public static final int item_avatar_border=2131297491;
    public static final int item_coin_count=2131297492;
    public static final int item_count=2131297493;
    public static final int item_feed_cover=2131297494;
    public static final int item_feed_like_count=2131297495;
    public static final int item_feed_play=2131297496;
    public static final int item_game_user_view=2131297497;
    public static final int item_gold_count=2131297498;
    public static final int item_image_key=2131297499;
    public static final int item_imageview=2131297500;
    public static final int item_name=2131297501;
    public static final int item_red_pocket_money=2131297502;
    public static final int item_red_pocket_num=2131297503;
    public static final int item_touch_helper_previous_elevation=2131297504;
    public static final int item_tv=2131297505;
    public static final int item_type_delete=2131297506;
    public static final int item_type_imageview=2131297507;
    public static final int item_vip_icon=2131297508;
    public static final int iv_activities_room_cover=2131297509;
    public static final int iv_activities_status=2131297510;
    public static final int iv_activities_subscribe=2131297511;
    public static final int iv_admin_icon=2131297512;
    public static final int iv_admin_setting_arrow=2131297513;
    public static final int iv_arrow=2131297514;
    public static final int iv_arrow_down=2131297515;
    public static final int iv_arrow_icon=2131297516;
    public static final int iv_arrow_right=2131297517;
    public static final int iv_arrow_up=2131297518;
    public static final int iv_avatar=2131297519;
    public static final int iv_avatar_arrow=2131297520;
    public static final int iv_avatar_top_1=2131297521;
    public static final int iv_avatar_top_2=2131297522;
    public static final int iv_avatar_top_3=2131297523;
    /**
     * Index 1268 (0x4f4). iv_background on the following line takes 1269.
     */
    public static final int iv_back=2131297524;

    /*
     * View ID constants.
     */
    public static final int iv_background = 2131297525;
    /**
     * Index 1270 (0x4f6). The sequence is unbroken across the block comment above.
     */
    public static final int iv_badge_top1 = 2131297526;
    public static final int iv_badge_top2 = 2131297527;
    public static final int iv_badge_top3 = 2131297528;
    public static final int iv_bg = 2131297529;
    public static final int iv_bg_setting_arrow = 2131297530;
    public static final int iv_big_icon = 2131297531;
    public static final int iv_big_picture = 2131297532;
    public static final int iv_big_speaker_gift_img = 2131297533;
    public static final int iv_big_speaker_user1_avatar = 2131297534;
    public static final int iv_big_speaker_user1_badge = 2131297535;
    public static final int iv_big_speaker_user1_frame = 2131297536;
    public static final int iv_big_speaker_user2_avatar = 2131297537;
    public static final int iv_big_speaker_user2_badge = 2131297538;
    public static final int iv_big_speaker_user2_frame = 2131297539;
    public static final int iv_border = 2131297540;
    public static final int iv_bottom_action = 2131297541;
    public static final int iv_bottom_emoji = 2131297542;
    public static final int iv_bottom_game = 2131297543;
    public static final int iv_bottom_gift_layout = 2131297544;
    public static final int iv_bottom_microphone = 2131297545;
    public static final int iv_box_key = 2131297546;
    public static final int iv_box_question = 2131297547;
    public static final int iv_btn_right = 2131297548;
    public static final int iv_bubble_widget = 2131297549;
    public static final int iv_cancel_arrow = 2131297550;
    public static final int iv_chat_content = 2131297551;
    public static final int iv_chat_image = 2131297552;
    public static final int iv_chat_room_avatar = 2131297553;
    public static final int iv_close = 2131297554;
    public static final int iv_cloud = 2131297555;
    public static final int iv_coin = 2131297556;
    public static final int iv_coin_image = 2131297557;
    public static final int iv_coll_msg = 2131297558;
    public static final int iv_color_celebrate = 2131297559;
    public static final int iv_compare = 2131297560;
    public static final int iv_count = 2131297561;
    public static final int iv_count_down_time = 2131297562;
    public static final int iv_country_flag = 2131297563;
    public static final int iv_create_tips = 2131297564;
    public static final int iv_current_level = 2131297565;
    public static final int iv_emoji_preview = 2131297566;
    public static final int iv_exp_icon = 2131297567;
    public static final int iv_exp_level = 2131297568;
    public static final int iv_family_desc = 2131297569;
    public static final int iv_family_icon = 2131297570;
    public static final int iv_family_icon_change = 2131297571;
    public static final int iv_family_icon_mark = 2131297572;
    public static final int iv_fg = 2131297573;
    public static final int iv_fg_left = 2131297574;
    public static final int iv_fg_right = 2131297575;
    public static final int iv_fly_combo = 2131297576;
    public static final int iv_fly_combo_gift_img = 2131297577;
    public static final int iv_fly_combo_num1 = 2131297578;
    public static final int iv_fly_combo_num2 = 2131297579;
    public static final int iv_fly_combo_num3 = 2131297580;
    public static final int iv_fly_combo_num4 = 2131297581;
    public static final int iv_fly_combo_user_avatar = 2131297582;
    public static final int iv_fly_combo_user_name = 2131297583;
    public static final int iv_game_bg = 2131297584;
    public static final int iv_game_center_fg = 2131297585;
    public static final int iv_game_icon = 2131297586;
    public static final int iv_game_icon_left = 2131297587;
    public static final int iv_game_icon_right = 2131297588;
    public static final int iv_game_ranking_avatar = 2131297589;
    public static final int iv_game_ranking_avatar_bg = 2131297590;
    public static final int iv_game_status = 2131297591;
    public static final int iv_game_svga = 2131297592;
    public static final int iv_gift = 2131297593;
    public static final int iv_gift_counter = 2131297594;
    public static final int iv_gift_icon = 2131297595;
    public static final int iv_gift_image = 2131297596;
    public static final int iv_guide_down = 2131297597;
    public static final int iv_guide_icon = 2131297598;
    public static final int iv_head = 2131297599;
    public static final int iv_home_follow = 2131297600;
    public static final int iv_host_setting_arrow = 2131297601;
    public static final int iv_icon = 2131297602;
    public static final int iv_icon1 = 2131297603;
    public static final int iv_icon2 = 2131297604;
    public static final int iv_icon3 = 2131297605;
    public static final int iv_image = 2131297606;
    public static final int iv_image_bg = 2131297607;
    public static final int iv_image_content = 2131297608;
    public static final int iv_image_content_wrapper = 2131297609;
    public static final int iv_image_fg = 2131297610;
    public static final int iv_img = 2131297611;
    public static final int iv_invite = 2131297612;
    public static final int iv_invite_plus = 2131297613;
    public static final int iv_item = 2131297614;
    public static final int iv_kick_out_users = 2131297615;
    public static final int iv_last_msg_icon = 2131297616;
    public static final int iv_left_avatar = 2131297617;
    public static final int iv_level_img = 2131297618;
    public static final int iv_lucky_num1 = 2131297619;
    public static final int iv_lucky_num2 = 2131297620;
    public static final int iv_lucky_num3 = 2131297621;
    public static final int iv_lucky_wheel = 2131297622;
    public static final int iv_medal_image = 2131297623;
    public static final int iv_medal_timing = 2131297624;
    public static final int iv_member_icon = 2131297625;
    public static final int iv_member_request = 2131297626;
    public static final int iv_members_arrow = 2131297627;
    public static final int iv_menu_icon = 2131297628;
    public static final int iv_menu_switch = 2131297629;
    public static final int iv_message_goods_image = 2131297630;
    public static final int iv_message_status = 2131297631;
    public static final int iv_more = 2131297632;
    public static final int iv_music = 2131297633;
    public static final int iv_nav_avatar = 2131297634;
    public static final int iv_nav_back = 2131297635;
    public static final int iv_nav_more = 2131297636;
    public static final int iv_next_exp_level = 2131297637;
    public static final int iv_numbers_setting_arrow = 2131297638;
    public static final int iv_offline = 2131297639;
    public static final int iv_pk_close = 2131297640;
    public static final int iv_pk_time = 2131297641;
    public static final int iv_pk_view_bg = 2131297642;
    public static final int iv_pk_winner_title = 2131297643;
    public static final int iv_popup_news_image = 2131297644;
    public static final int iv_prize_box = 2131297645;
    public static final int iv_prize_icon = 2131297646;
    public static final int iv_profile_billing_arrow = 2131297647;
    public static final int iv_profile_billing_icon = 2131297648;
    public static final int iv_profile_family_cover = 2131297649;
    public static final int iv_profile_level_arrow = 2131297650;
    public static final int iv_profile_level_icon = 2131297651;
    public static final int iv_profile_no_family_cover = 2131297652;
    public static final int iv_profile_store_arrow = 2131297653;
    public static final int iv_profile_store_icon = 2131297654;
    public static final int iv_promotion_icon = 2131297655;
    public static final int iv_rank_item_coin = 2131297656;
    public static final int iv_ranking_arrow = 2131297657;
    public static final int iv_rec_avatar = 2131297658;
    public static final int iv_receive_gift_ranking_avatar = 2131297659;
    public static final int iv_receive_gift_ranking_avatar_bg = 2131297660;
    public static final int iv_recharge_tips_close = 2131297661;
    public static final int iv_recover_face_shape = 2131297662;
    public static final int iv_recover_face_skin = 2131297663;
    public static final int iv_red_pocket = 2131297664;
    public static final int iv_red_pocket_icon = 2131297665;
    public static final int iv_red_pocket_light = 2131297666;
    public static final int iv_red_pocket_status = 2131297667;
    public static final int iv_right_avatar = 2131297668;
    public static final int iv_room = 2131297669;
    public static final int iv_room_admin = 2131297670;
    public static final int iv_room_avatar = 2131297671;
    public static final int iv_room_bg = 2131297672;
    public static final int iv_room_cover = 2131297673;
    public static final int iv_room_game_coin = 2131297674;
    public static final int iv_room_game_icon = 2131297675;
    public static final int iv_room_host = 2131297676;
    public static final int iv_room_level = 2131297677;
    public static final int iv_room_level_small = 2131297678;
    public static final int iv_room_locked = 2131297679;
    public static final int iv_room_members = 2131297680;
    public static final int iv_room_menu_arrow = 2131297681;
    public static final int iv_room_pk_status = 2131297682;
    public static final int iv_room_setting_avatar = 2131297683;
    public static final int iv_rules = 2131297684;
    public static final int iv_seat_action_icon = 2131297685;
    public static final int iv_select_name = 2131297686;
    public static final int iv_select_tag = 2131297687;
    public static final int iv_send_gift_ranking_avatar = 2131297688;
    public static final int iv_send_gift_ranking_avatar_bg = 2131297689;
    public static final int iv_setting_kick_out_users_arrow = 2131297690;
    public static final int iv_shadow = 2131297691;
    public static final int iv_share_platform_icon = 2131297692;
    public static final int iv_skeleton = 2131297693;
    public static final int iv_small_icon = 2131297694;
    public static final int iv_start_live = 2131297695;
    public static final int iv_stop_pk_icon = 2131297696;
    public static final int iv_svga = 2131297697;
    public static final int iv_svga_bg = 2131297698;
    public static final int iv_svga_heart = 2131297699;
    public static final int iv_svga_image = 2131297700;
    public static final int iv_svga_top = 2131297701;
    public static final int iv_tab = 2131297702;
    public static final int iv_tab_icon = 2131297703;
    public static final int iv_tail = 2131297704;
    public static final int iv_timer_icon = 2131297705;
    public static final int iv_title = 2131297706;
    public static final int iv_toast_icon = 2131297707;
    public static final int iv_toolbar_follow_btn = 2131297708;
    public static final int iv_toolbar_setting_btn = 2131297709;
    public static final int iv_toolbar_share_btn = 2131297710;
    public static final int iv_top1_user_avatar = 2131297711;
    public static final int iv_top1_user_frame = 2131297712;
    public static final int iv_top2_user_avatar = 2131297713;
    public static final int iv_top2_user_frame = 2131297714;
    public static final int iv_top3_user_avatar = 2131297715;
    public static final int iv_top3_user_frame = 2131297716;
    public static final int iv_top_bg_view = 2131297717;
    public static final int iv_top_exp_level = 2131297718;
    public static final int iv_transfer_coin = 2131297719;
    public static final int iv_upgrade_setting_arrow = 2131297720;
    /**
     * Index 1465. iv_user_avatar1 (1466) and iv_user_avatar1_bg (1467) come before iv_user_avatar2
     * (1468), because '1' sorts before '2' at that position.
     */
    public static final int iv_user_avatar = 2131297721;
    public static final int iv_user_avatar1 = 2131297722;
    public static final int iv_user_avatar1_bg = 2131297723;
    public static final int iv_user_avatar2 = 2131297724;
    public static final int iv_user_avatar2_bg = 2131297725;
    public static final int iv_user_avatar3 = 2131297726;
    public static final int iv_user_avatar3_bg = 2131297727;
    /**
     * Index 1472. iv_user_avatar_frame follows iv_user_avatar3_bg (1471) because '3' sorts before
     * '_'.
     */
    public static final int iv_user_avatar_frame = 2131297728;
    public static final int iv_user_avatar_top = 2131297729;
    public static final int iv_user_badge = 2131297730;
    public static final int iv_user_frame = 2131297731;
    public static final int iv_user_frame1 = 2131297732;
    public static final int iv_user_frame2 = 2131297733;
    public static final int iv_user_frame3 = 2131297734;
    public static final int iv_user_gender = 2131297735;
    public static final int iv_user_micro = 2131297736;
    public static final int iv_user_name = 2131297737;
    public static final int iv_user_role = 2131297738;
    public static final int iv_user_winner_frame = 2131297739;
    public static final int iv_view_bg = 2131297740;
    public static final int iv_vip = 2131297741;
    public static final int iv_vip_arrow = 2131297742;
    public static final int iv_vip_badge = 2131297743;
    public static final int iv_vip_car = 2131297744;
    public static final int iv_vip_tail = 2131297745;
    public static final int iv_volume_call = 2131297746;
    public static final int iv_volume_media = 2131297747;
    public static final int iv_wheel_frame = 2131297748;
    public static final int iv_wheel_join = 2131297749;
    public static final int iv_wheel_light = 2131297750;
    public static final int iv_wheel_minimize = 2131297751;
    public static final int iv_wheel_question = 2131297752;
    public static final int iv_wheel_setting_close = 2131297753;
    public static final int iv_wheel_small = 2131297754;
    public static final int iv_winner_avatar = 2131297755;
    public static final int iv_winner_bg = 2131297756;
    public static final int iv_winner_name = 2131297757;
    public static final int iv_winner_star = 2131297758;
    public static final int iv_wish_default = 2131297759;
    public static final int iv_wish_icon = 2131297760;
    public static final int iv_wish_status = 2131297761;
    public static final int join_family_desc = 2131297762;
    public static final int join_tv = 2131297763;
    public static final int joined_family_layout = 2131297764;
    public static final int js_fragment_container = 2131297765;
    public static final int kick = 2131297766;
    public static final int label_container = 2131297767;
    public static final int label_dot = 2131297768;
    public static final int label_icon = 2131297769;
    public static final int label_pro = 2131297770;
    public static final int label_text = 2131297771;
    public static final int labeled = 2131297772;
    public static final int language_complete_list = 2131297773;
    public static final int language_complete_submit = 2131297774;
    public static final int language_complete_title = 2131297775;
    public static final int language_item = 2131297776;
    public static final int language_selected = 2131297777;
    public static final int language_text = 2131297778;
    /**
     * Index 1523. large comes before largeLabel (1524), and both come before
     * layout_activities_title.
     */
    public static final int large = 2131297779;
    public static final int largeLabel = 2131297780;
    public static final int layout_activities_title = 2131297781;
    public static final int layout_assignment = 2131297782;
    public static final int layout_find_me = 2131297783;
    public static final int layout_folder = 2131297784;
    public static final int layout_gift_1 = 2131297785;
    public static final int layout_gift_2 = 2131297786;
    public static final int layout_gift_3 = 2131297787;
    public static final int layout_lucky_num = 2131297788;
    public static final int layout_root = 2131297789;
    /**
     * Index 1534. left is a prefix of left_bg (1535) and of the other left_ names.
     */
    public static final int left = 2131297790;
    public static final int left_bg = 2131297791;
    public static final int left_group = 2131297792;
    public static final int left_line_view = 2131297793;
    public static final int left_overlay = 2131297794;
    public static final int left_result_iv = 2131297795;
    public static final int left_svga_iv = 2131297796;
    public static final int level_fl_avatar_layout = 2131297797;
    public static final int level_from_tv = 2131297798;
    public static final int level_item_count = 2131297799;
    public static final int level_item_level = 2131297800;
    public static final int level_item_reward_pic = 2131297801;
    public static final int level_item_user_avatar = 2131297802;
    public static final int level_iv_back_btn = 2131297803;
    public static final int level_iv_level_rewards = 2131297804;
    public static final int level_iv_next_level_rewards = 2131297805;
    public static final int level_iv_user_avatar = 2131297806;
    public static final int level_iv_user_frame = 2131297807;
    public static final int level_iv_ways_icon1 = 2131297808;
    public static final int level_iv_ways_icon2 = 2131297809;
    public static final int level_iv_ways_icon3 = 2131297810;
    public static final int level_label = 2131297811;
    public static final int level_ll_ways_layout1 = 2131297812;
    public static final int level_ll_ways_layout2 = 2131297813;
    public static final int level_ll_ways_layout3 = 2131297814;
    public static final int level_next_rewards_layout = 2131297815;
    public static final int level_pb_exp_small = 2131297816;
    public static final int level_pb_user_level_big = 2131297817;
    public static final int level_progress_bar = 2131297818;
    public static final int level_rewards_layout = 2131297819;
    public static final int level_rv_level_rewards = 2131297820;
    public static final int level_to_tv = 2131297821;
    public static final int level_tv = 2131297822;
    public static final int level_tv_current_exp = 2131297823;
    public static final int level_tv_current_level = 2131297824;
    public static final int level_tv_frame_level = 2131297825;
    public static final int level_tv_level_rewards = 2131297826;
    public static final int level_tv_next_exp = 2131297827;
    public static final int level_tv_next_level = 2131297828;
    public static final int level_tv_next_level_rewards = 2131297829;
    public static final int level_tv_next_level_tips = 2131297830;
    public static final int level_tv_rewards_tips = 2131297831;
    public static final int level_tv_today_exp_right = 2131297832;
    public static final int level_tv_ways_title1 = 2131297833;
    public static final int level_tv_ways_title2 = 2131297834;
    public static final int level_tv_ways_title3 = 2131297835;
    public static final int light = 2131297836;
    public static final int like_fragment_container = 2131297837;
    public static final int like_me_age_and_vip_container = 2131297838;
    public static final int limit_recharge_wrapper = 2131297839;
    public static final int limited_free_get = 2131297840;
    public static final int limited_free_hint = 2131297841;
    public static final int limited_free_img = 2131297842;
    public static final int line1 = 2131297843;
    public static final int line2 = 2131297844;
    public static final int line3 = 2131297845;
    public static final int line_host = 2131297846;
    /**
     * Index 1591. listMode comes before list_container (1592) because 'M' sorts before '_'.
     */
    public static final int listMode = 2131297847;
    public static final int list_container = 2131297848;
    public static final int list_item = 2131297849;
    public static final int live_dot_view = 2131297850;
    public static final int live_label_tv = 2131297851;
    public static final int ll_action = 2131297852;
    public static final int ll_activities_info = 2131297853;
    public static final int ll_activities_length = 2131297854;
    public static final int ll_bottom_layout = 2131297855;
    public static final int ll_category = 2131297856;
    public static final int ll_chat_content_view = 2131297857;
    public static final int ll_chat_topic_change = 2131297858;
    public static final int ll_check_in_1st_container = 2131297859;
    public static final int ll_check_in_2st_container = 2131297860;
    public static final int ll_coin_remaining = 2131297861;
    public static final int ll_combo_anim_view = 2131297862;
    public static final int ll_complete_gender_select_layout = 2131297863;
    public static final int ll_container = 2131297864;
    public static final int ll_content = 2131297865;
    public static final int ll_content_view = 2131297866;
    public static final int ll_content_wrapper = 2131297867;
    public static final int ll_country = 2131297868;
    public static final int ll_create_btn = 2131297869;
    public static final int ll_date_time = 2131297870;
    public static final int ll_discount_layout = 2131297871;
    public static final int ll_exp_container = 2131297872;
    public static final int ll_fb_pic_layout = 2131297873;
    public static final int ll_feed_back = 2131297874;
    public static final int ll_gift_layout = 2131297875;
    public static final int ll_gifts = 2131297876;
    public static final int ll_guide_detail = 2131297877;
    public static final int ll_header_layout = 2131297878;
    public static final int ll_lang_container = 2131297879;
    public static final int ll_name_container = 2131297880;
    public static final int ll_name_layout = 2131297881;
    public static final int ll_name_layout1 = 2131297882;
    public static final int ll_name_layout2 = 2131297883;
    public static final int ll_name_layout3 = 2131297884;
    public static final int ll_name_poll_container = 2131297885;
    public static final int ll_owner_layout = 2131297886;
    public static final int ll_passcode_remaining = 2131297887;
    public static final int ll_price_layout = 2131297888;
    public static final int ll_room_hot = 2131297889;
    public static final int ll_rules_layout = 2131297890;
    public static final int ll_tag_activate_time = 2131297891;
    public static final int ll_target_layout = 2131297892;
    public static final int ll_timer_layout = 2131297893;
    public static final int ll_tips_layout1 = 2131297894;
    public static final int ll_tips_layout2 = 2131297895;
    public static final int ll_title_layout = 2131297896;
    public static final int ll_top_fans_layout = 2131297897;
    public static final int ll_top_layout = 2131297898;
    public static final int ll_user1_name_layout = 2131297899;
    public static final int ll_user2_name_layout = 2131297900;
    public static final int ll_user_log_out = 2131297901;
    /**
     * Index 1646. loading comes before loading_layout (1647).
     */
    public static final int loading = 2131297902;
    public static final int loading_layout = 2131297903;
    public static final int loading_list_place_holder = 2131297904;
    public static final int loading_profile_header_place_holder = 2131297905;
    public static final int loading_progressbar = 2131297906;
    public static final int local_video_view_container = 2131297907;
    public static final int location_container = 2131297908;
    public static final int lock_icon_iv = 2131297909;
    public static final int lock_image = 2131297910;
    public static final int lock_image_bg = 2131297911;
    public static final int lock_mask_iv = 2131297912;
    public static final int lock_text_tv = 2131297913;
    public static final int locked_wrapper = 2131297914;
    public static final int login_follow_btn = 2131297915;
    public static final int login_platform_layout = 2131297916;
    public static final int login_sign_in_tips = 2131297917;
    public static final int login_sign_in_title = 2131297918;
    public static final int login_skip_tv = 2131297919;
    public static final int login_sms_btn = 2131297920;
    public static final int login_top = 2131297921;
    public static final int lover_btns_layout = 2131297922;
    public static final int lover_gift_tv = 2131297923;
    public static final int lover_heartbeat_progress = 2131297924;
    public static final int lover_pager = 2131297925;
    public static final int lover_tip_tv = 2131297926;
    public static final int lover_title_layout = 2131297927;
    public static final int ltAddDot = 2131297928;
    public static final int luck_wheel_member_tv = 2131297929;
    public static final int luck_wheel_submit = 2131297930;
    /**
     * Index 1675 (0x68b).
     */
    public static final int lucky_wheel_count_down = 2131297931;

    /**
     * Index 1676 (0x68c), so the blank line above does not break the sequence.
     */
    public static final int lucky_wheel_not_remind_container = 2131297932;
    public static final int lucky_wheel_not_remind_iv = 2131297933;
    public static final int lucky_wheel_user_out = 2131297934;
    public static final int main_bottom_tab = 2131297935;
    public static final int main_container = 2131297936;
    public static final int main_content_container = 2131297937;
    public static final int main_feed_force_refresh = 2131297938;
    public static final int main_guide_confirm = 2131297939;
    public static final int main_guide_container = 2131297940;
    public static final int main_guide_svg = 2131297941;
    public static final int main_guide_text_hint = 2131297942;
    public static final int main_home_country_name = 2131297943;
    public static final int main_home_country_tab = 2131297944;
    public static final int main_home_top_tab_layout = 2131297945;
    public static final int main_home_view_pager = 2131297946;
    public static final int main_language_select = 2131297947;
    public static final int main_root = 2131297948;
    public static final int main_tab_list_view_pager = 2131297949;
    public static final int main_top_entrance = 2131297950;
    public static final int main_top_rank = 2131297951;
    public static final int main_top_room_state = 2131297952;
    public static final int main_top_search = 2131297953;
    public static final int main_top_wall_banner = 2131297954;
    public static final int mask_container_view = 2131297955;
    public static final int masked = 2131297956;
    public static final int match_again_tv = 2131297957;
    public static final int match_clear = 2131297958;
    public static final int match_coin = 2131297959;
    public static final int match_edit = 2131297960;
    public static final int match_entrance_avatar0 = 2131297961;
    public static final int match_entrance_avatar1 = 2131297962;
    public static final int match_entrance_avatar2 = 2131297963;
    public static final int match_entrance_count = 2131297964;
    public static final int match_entrance_desc = 2131297965;
    public static final int match_entrance_hint = 2131297966;
    public static final int match_entrance_title = 2131297967;
    public static final int match_mode_tv = 2131297968;
    public static final int match_mode_view = 2131297969;
    public static final int match_revert = 2131297970;
    public static final int match_title_tv = 2131297971;
    public static final int matched_tv = 2131297972;
    public static final int matching_layout = 2131297973;
    public static final int max_level_label_view = 2131297974;
    public static final int media_actions = 2131297975;
    public static final int media_picker_root_layout = 2131297976;
    public static final int member_count_text_view = 2131297977;
    public static final int member_shadow_view = 2131297978;
    public static final int menu_copy_text = 2131297979;
    public static final int menu_layout = 2131297980;
    public static final int menu_share_text = 2131297981;
    /**
     * Index 1726. message comes before message_button (1727).
     */
    public static final int message = 2131297982;
    public static final int message_button = 2131297983;
    public static final int message_container = 2131297984;
    public static final int message_emoji = 2131297985;
    public static final int message_fragment_container = 2131297986;
    public static final int message_input_layout = 2131297987;
    public static final int message_more = 2131297988;
    public static final int message_record = 2131297989;
    public static final int middle = 2131297990;
    public static final int middle_display_layout_old = 2131297991;
    public static final int min_level_label_view = 2131297992;
    public static final int min_window_layout = 2131297993;
    public static final int mine_avatar = 2131297994;
    public static final int mine_beauty = 2131297995;
    public static final int mine_become_pt_worker = 2131297996;
    public static final int mine_become_pt_worker_divider = 2131297997;
    public static final int mine_become_vip = 2131297998;
    public static final int mine_bind_phone = 2131297999;
    public static final int mine_bind_phone_icon = 2131298000;
    public static final int mine_facebook = 2131298001;
    public static final int mine_faq = 2131298002;
    public static final int mine_faq_divider = 2131298003;
    public static final int mine_feedback = 2131298004;
    public static final int mine_games = 2131298005;
    public static final int mine_get_coins = 2131298006;
    public static final int mine_get_coins_old = 2131298007;
    public static final int mine_gifts = 2131298008;
    public static final int mine_id = 2131298009;
    public static final int mine_improve_pt_worker_info = 2131298010;
    public static final int mine_level = 2131298011;
    public static final int mine_location = 2131298012;
    public static final int mine_location_container = 2131298013;
    public static final int mine_name = 2131298014;
    public static final int mine_name_container = 2131298015;
    public static final int mine_open_silent = 2131298016;
    public static final int mine_open_silent_divider = 2131298017;
    public static final int mine_open_silent_icon = 2131298018;
    public static final int mine_open_silent_switch = 2131298019;
    public static final int mine_options_container = 2131298020;
    public static final int mine_profile_head = 2131298021;
    public static final int mine_setting = 2131298022;
    public static final int mine_share = 2131298023;
    public static final int mine_store = 2131298024;
    public static final int mine_transfer = 2131298025;
    public static final int mine_videos = 2131298026;
    public static final int mine_vip_icon = 2131298027;
    /**
     * Index 1772. mini comes before mini_text (1773), and both come before minimize_icon (1774),
     * because '_' sorts before 'm'.
     */
    public static final int mini = 2131298028;
    public static final int mini_text = 2131298029;
    public static final int minimize_icon = 2131298030;
    public static final int mirror = 2131298031;
    public static final int mm_edit = 2131298032;
    public static final int mock_remote_bg = 2131298033;
    public static final int mode_default = 2131298034;
    public static final int mode_fixed = 2131298035;
    public static final int mode_fixed_no_title = 2131298036;
    public static final int mode_shifting = 2131298037;
    public static final int mode_shifting_no_title = 2131298038;
    public static final int month_grid = 2131298039;
    public static final int month_navigation_bar = 2131298040;
    public static final int month_navigation_fragment_toggle = 2131298041;
    public static final int month_navigation_next = 2131298042;
    public static final int month_navigation_previous = 2131298043;
    public static final int month_title = 2131298044;
    public static final int more_game_iv = 2131298045;
    public static final int more_game_riv = 2131298046;
    public static final int more_image = 2131298047;
    public static final int more_iv = 2131298048;
    public static final int more_private_video_icon_play = 2131298049;
    public static final int more_private_video_item_cover = 2131298050;
    public static final int more_private_video_list = 2131298051;
    public static final int more_private_video_root = 2131298052;
    public static final int more_task_tv = 2131298053;
    public static final int more_tv = 2131298054;
    public static final int msg_radio_group = 2131298055;
    public static final int msg_recommend_container = 2131298056;
    public static final int msg_tv = 2131298057;
    public static final int mtrl_calendar_day_selector_frame = 2131298058;
    public static final int mtrl_calendar_days_of_week = 2131298059;
    public static final int mtrl_calendar_frame = 2131298060;
    public static final int mtrl_calendar_main_pane = 2131298061;
    public static final int mtrl_calendar_months = 2131298062;
    public static final int mtrl_calendar_selection_frame = 2131298063;
    public static final int mtrl_calendar_text_input_frame = 2131298064;
    public static final int mtrl_calendar_year_selector_frame = 2131298065;
    public static final int mtrl_card_checked_layer_id = 2131298066;
    public static final int mtrl_child_content_container = 2131298067;
    public static final int mtrl_internal_children_alpha_tag = 2131298068;
    public static final int mtrl_motion_snapshot_view = 2131298069;
    public static final int mtrl_picker_fullscreen = 2131298070;
    public static final int mtrl_picker_header = 2131298071;
    public static final int mtrl_picker_header_selection_text = 2131298072;
    public static final int mtrl_picker_header_title_and_selection = 2131298073;
    public static final int mtrl_picker_header_toggle = 2131298074;
    public static final int mtrl_picker_text_input_date = 2131298075;
    public static final int mtrl_picker_text_input_range_end = 2131298076;
    public static final int mtrl_picker_text_input_range_start = 2131298077;
    public static final int mtrl_picker_title_text = 2131298078;
    public static final int multiply = 2131298079;
    public static final int mute_switch = 2131298080;
    public static final int my_avatar_iv = 2131298081;
    public static final int my_friend_avatar_imageview = 2131298082;
    public static final int my_friend_online = 2131298083;
    public static final int my_friend_vip_imageview = 2131298084;
    public static final int my_room_container = 2131298085;
    public static final int my_video_change = 2131298086;
    /**
     * Index 1831. name is a prefix of name_container (1832).
     */
    public static final int name = 2131298087;
    public static final int name_container = 2131298088;
    public static final int name_divider_line = 2131298089;
    public static final int name_edit = 2131298090;
    public static final int name_layout = 2131298091;
    public static final int name_tag_layout = 2131298092;
    public static final int name_tv = 2131298093;
    public static final int name_wrapper = 2131298094;
    public static final int name_wrapper_layout = 2131298095;
    public static final int navigation_header_container = 2131298096;
    public static final int never = 2131298097;
    public static final int never_display = 2131298098;
    public static final int new_badge_tv = 2131298099;
    public static final int new_comer_layout = 2131298100;
    public static final int new_lover_tv = 2131298101;
    public static final int new_price_text = 2131298102;
    public static final int newbie_task_container = 2131298103;
    public static final int news_content_layout = 2131298104;
    public static final int news_imageview = 2131298105;
    public static final int news_item_title_tv = 2131298106;
    public static final int news_left_layout = 2131298107;
    public static final int news_play_icon = 2131298108;
    public static final int next_level_name_tv = 2131298109;
    public static final int next_level_tips_tv = 2131298110;
    public static final int next_page_iv = 2131298111;
    public static final int next_task_tip_layout = 2131298112;
    public static final int nice_id_tv = 2131298113;
    /**
     * Index 1858. noScroll comes before no_btn (1859) because 'S' sorts before '_'.
     */
    public static final int noScroll = 2131298114;
    public static final int no_btn = 2131298115;
    public static final int nobel_badge = 2131298116;
    /**
     * Index 1861. none is followed by normal at 1862.
     */
    public static final int none = 2131298117;
    public static final int normal = 2131298118;
    public static final int normal_icon_text_view = 2131298119;
    public static final int normal_off = 2131298120;
    public static final int normal_tip_tv = 2131298121;
    public static final int not_now_tv = 2131298122;
    public static final int notification_background = 2131298123;
    public static final int notification_clear = 2131298124;
    public static final int notification_detail_root = 2131298125;
    public static final int notification_edit = 2131298126;
    public static final int notification_main_column = 2131298127;
    public static final int notification_main_column_container = 2131298128;
    public static final int notification_revert = 2131298129;
    public static final int num_edit = 2131298130;
    public static final int num_icon_setup1_iv = 2131298131;
    public static final int num_icon_setup2_iv = 2131298132;
    public static final int num_icon_setup3_iv = 2131298133;
    public static final int num_icon_setup4_iv = 2131298134;
    /**
     * Index 1879 (0x757). The next integer, 2131298136, belongs to number_text_view, which the
     * static block assigns. The name num_of_days_tv sorts before it because '_' (0x5F) comes
     * before 'b' (0x62).
     */
    public static final int num_of_days_tv = 2131298135;
    /**
     * Index 1881 (0x759), one past the slot that number_text_view fills.
     */
    public static final int off = 2131298137;
    public static final int off_tv = 2131298138;
    public static final int ok_button = 2131298139;
    public static final int ok_tv = 2131298140;
    /**
     * Index 1885. on comes before onTouch (1886), which comes before online_count.
     */
    public static final int on = 2131298141;
    public static final int onTouch = 2131298142;
    /**
     * Index 1887 (0x75f). online_remind_btn holds 1889, and 1888 (2131298144) belongs to
     * online_icon_view from the static block.
     */
    public static final int online_count = 2131298143;
    public static final int online_remind_btn = 2131298145;
    public static final int open = 2131298146;
    public static final int open_double = 2131298147;
    public static final int open_graph = 2131298148;
    public static final int open_user_profile = 2131298149;
    public static final int optional_panel_container = 2131298150;
    public static final int options_layout = 2131298151;
    public static final int order_amount_tv = 2131298152;
    public static final int order_btn = 2131298153;
    public static final int order_count_tv = 2131298154;
    public static final int order_count_view = 2131298155;
    public static final int order_info_layout = 2131298156;
    public static final int order_pay_tv = 2131298157;
    public static final int order_refresh = 2131298158;
    public static final int order_status_tv = 2131298159;
    public static final int order_time_tv = 2131298160;
    public static final int orders_count_view = 2131298161;
    public static final int org_price_text = 2131298162;
    public static final int origin_price = 2131298163;
    public static final int original_price_ll = 2131298164;
    public static final int original_price_tips_tv = 2131298165;
    public static final int original_price_tv = 2131298166;
    public static final int outline = 2131298167;
    public static final int oval = 2131298168;
    public static final int packed = 2131298169;
    public static final int page = 2131298170;
    public static final int page_indicator_tv = 2131298171;
    public static final int panel = 2131298172;
    public static final int panel_wrapper = 2131298173;
    public static final int parallax = 2131298174;
    /**
     * Index 1919. parent comes before parentPanel (1920) and parent_matrix (1921).
     */
    public static final int parent = 2131298175;
    public static final int parentPanel = 2131298176;
    public static final int parent_matrix = 2131298177;
    public static final int pass_code_layout = 2131298178;
    public static final int password_toggle = 2131298179;
    public static final int pay_desc = 2131298180;
    public static final int pay_now_btn = 2131298181;
    public static final int pay_tips = 2131298182;
    public static final int payment_clear = 2131298183;
    public static final int payment_edit = 2131298184;
    public static final int payment_icon = 2131298185;
    public static final int payment_info_tv = 2131298186;
    public static final int payment_price_extra_info = 2131298187;
    public static final int payment_revert = 2131298188;
    public static final int payment_title_text = 2131298189;
    public static final int payment_webview = 2131298190;
    public static final int pb_exp_progress = 2131298191;
    public static final int pb_gift_counter_progress = 2131298192;
    public static final int pb_prize_progress = 2131298193;
    public static final int pb_task_progress = 2131298194;
    public static final int pb_top_exp_progress = 2131298195;
    public static final int pb_wish_progress = 2131298196;
    public static final int peekHeight = 2131298197;
    public static final int pending_purchase_btn = 2131298198;
    public static final int pending_purchase_recyclerview = 2131298199;
    public static final int pending_tips_tv = 2131298200;
    public static final int percent = 2131298201;
    public static final int permission_logo_iv = 2131298202;
    public static final int phone_bind_divider = 2131298203;
    public static final int phone_divide_view = 2131298204;
    public static final int phone_edit = 2131298205;
    public static final int phone_edit_layout = 2131298206;
    public static final int phone_wrapper = 2131298207;
    /**
     * Index 1952. photoView comes before photograph_focus because 'V' sorts before 'g'.
     */
    public static final int photoView = 2131298208;
    public static final int photograph_focus = 2131298209;
    public static final int photograph_light_layout = 2131298210;
    public static final int photograph_light_seek = 2131298211;
    public static final int photograph_light_sun = 2131298212;
    public static final int pin = 2131298213;
    public static final int pk = 2131298214;
    public static final int pk_content_layout = 2131298215;
    public static final int pk_progress_divider = 2131298216;
    public static final int pk_progress_view = 2131298217;
    public static final int placeholder_view = 2131298218;
    public static final int placeholder_view_end = 2131298219;
    public static final int platform_login_btn = 2131298220;
    public static final int play = 2131298221;
    public static final int play_button = 2131298222;
    public static final int play_icon = 2131298223;
    public static final int play_next = 2131298224;
    public static final int player_start = 2131298225;
    public static final int player_time = 2131298226;
    public static final int player_wave = 2131298227;
    public static final int pm_block_user_menu_tv = 2131298228;
    public static final int pm_delete_user_menu_tv = 2131298229;
    public static final int pocket_title_guideline = 2131298230;
    public static final int popup_list = 2131298231;
    public static final int position_layout = 2131298232;
    public static final int position_tv = 2131298233;
    public static final int post_comment_layout = 2131298234;
    public static final int pre_page_iv = 2131298235;
    public static final int prepare_loading = 2131298236;
    public static final int preview_close = 2131298237;
    public static final int preview_tv = 2131298238;
    public static final int previous = 2131298239;
    public static final int price_bottom_container = 2131298240;
    public static final int price_coin_icon = 2131298241;
    public static final int price_layout = 2131298242;
    public static final int price_remove = 2131298243;
    public static final int price_text = 2131298244;
    public static final int price_text_view = 2131298245;
    public static final int price_title = 2131298246;
    public static final int price_tv = 2131298247;
    public static final int price_wrapper = 2131298248;
    public static final int princess_avatar = 2131298249;
    public static final int princess_gift_info_layout = 2131298250;
    public static final int princess_gift_tv = 2131298251;
    public static final int princess_heartbeat_left_progress = 2131298252;
    public static final int princess_heartbeat_progress_dot_layout = 2131298253;
    public static final int princess_heartbeat_progress_layout = 2131298254;
    public static final int princess_heartbeat_right_progress = 2131298255;
    public static final int princess_level = 2131298256;
    public static final int princess_list = 2131298257;
    public static final int princess_name = 2131298258;
    public static final int princess_pager = 2131298259;
    public static final int princess_title_layout = 2131298260;
    public static final int privacy_img = 2131298261;
    public static final int private_chat_clear = 2131298262;
    public static final int private_chat_edit = 2131298263;
    public static final int private_chat_revert = 2131298264;
    public static final int private_pic_list = 2131298265;
    public static final int private_pic_list_wrapper = 2131298266;
    public static final int private_pic_more_label = 2131298267;
    public static final int private_upload_list = 2131298268;
    public static final int private_upload_root = 2131298269;
    public static final int private_video_list = 2131298270;
    public static final int private_video_list_wrapper = 2131298271;
    public static final int private_video_more_label = 2131298272;
    public static final int privilege_iv = 2131298273;
    public static final int privilege_name_flag_tv = 2131298274;
    public static final int privilege_name_tv = 2131298275;
    public static final int privilege_title_tv = 2131298276;
    public static final int prize_box_tab_layout = 2131298277;
    public static final int prize_box_view_pager = 2131298278;
    public static final int prize_gift_grid_layout = 2131298279;
    public static final int profile_action_chat = 2131298280;
    public static final int profile_action_edit = 2131298281;
    public static final int profile_action_follow = 2131298282;
    public static final int profile_action_send_gift = 2131298283;
    public static final int profile_age = 2131298284;
    public static final int profile_album_list = 2131298285;
    public static final int profile_banner_cursor_container = 2131298286;
    public static final int profile_banner_image = 2131298287;
    public static final int profile_banner_wrapper = 2131298288;
    public static final int profile_bottom_action_container = 2131298289;
    public static final int profile_bottom_price = 2131298290;
    public static final int profile_edit_about_me = 2131298291;
    public static final int profile_family_layout = 2131298292;
    public static final int profile_family_shadow = 2131298293;
    public static final int profile_feed_container = 2131298294;
    public static final int profile_feed_entrance = 2131298295;
    public static final int profile_follow_container = 2131298296;
    public static final int profile_followers_num = 2131298297;
    public static final int profile_following_num = 2131298298;
    public static final int profile_friends_num = 2131298299;
    public static final int profile_more_album = 2131298300;
    public static final int profile_no_badge_text = 2131298301;
    public static final int profile_phone_preview = 2131298302;
    public static final int profile_photo_container = 2131298303;
    public static final int profile_start_video = 2131298304;
    public static final int profile_tag_flow = 2131298305;
    public static final int profile_tag_title = 2131298306;
    public static final int profile_user_about_me = 2131298307;
    public static final int profile_user_avatar = 2131298308;
    public static final int profile_user_gender = 2131298309;
    public static final int profile_user_gender_wrapper = 2131298310;
    public static final int profile_user_height = 2131298311;
    public static final int profile_user_id = 2131298312;
    public static final int profile_user_today_video = 2131298313;
    public static final int profile_user_voice = 2131298314;
    public static final int profile_user_weight = 2131298315;
    public static final int profile_view = 2131298316;
    public static final int profile_vip_image = 2131298317;
    public static final int profile_visitor_container = 2131298318;
    public static final int profile_visitor_view = 2131298319;
    /**
     * Index 2064. progressBar comes before progress_bar (2065). The two names differ only in case
     * and separator, yet they are separate constants.
     */
    public static final int progressBar = 2131298320;
    public static final int progress_bar = 2131298321;
    public static final int progress_circular = 2131298322;
    public static final int progress_horizontal = 2131298323;
    public static final int progress_loading_bar = 2131298324;
    public static final int progress_text_tv = 2131298325;
    public static final int progress_tv = 2131298326;
    public static final int progress_view = 2131298327;
    public static final int progress_web_view = 2131298328;
    public static final int pt_worker_avatar = 2131298329;
    public static final int pt_worker_name = 2131298330;
    public static final int pt_worker_voice_root = 2131298331;
    public static final int ptr_footer_text_hint = 2131298332;
    public static final int purchase_check_btn = 2131298333;
    public static final int purchase_status_tv = 2131298334;
    public static final int pv_combo_countdown = 2131298335;
    public static final int quadruple = 2131298336;
    public static final int quick_say_hi_tv = 2131298337;
    public static final int radio = 2131298338;
    public static final int rank_avatar = 2131298339;
    public static final int rank_close = 2131298340;
    public static final int rank_first_avatar = 2131298341;
    public static final int rank_first_avatar_container = 2131298342;
    public static final int rank_item_avatar = 2131298343;
    public static final int rank_item_coins = 2131298344;
    public static final int rank_item_index = 2131298345;
    public static final int rank_item_name = 2131298346;
    public static final int rank_item_rank_view = 2131298347;
    public static final int rank_layout = 2131298348;
    public static final int rank_num = 2131298349;
    public static final int rank_second_avatar = 2131298350;
    public static final int rank_second_avatar_container = 2131298351;
    public static final int rank_tabs = 2131298352;
    public static final int rank_third_avatar = 2131298353;
    public static final int rank_third_avatar_container = 2131298354;
    public static final int rank_title = 2131298355;
    public static final int rank_title_container = 2131298356;
    public static final int rank_top_avatar = 2131298357;
    public static final int rank_top_avatar_border = 2131298358;
    public static final int rank_top_board = 2131298359;
    public static final int rank_top_coins = 2131298360;
    public static final int rank_top_name = 2131298361;
    public static final int rank_top_room_coins = 2131298362;
    public static final int rank_top_time = 2131298363;
    /**
     * Index 2108 (0x83c), the last decimal literal in this run. The next field, rank_viewpager,
     * continues in hexadecimal.
     */
    public static final int rank_user_name = 2131298364;

    // Resource ids of views. Constants declared here without a value are assigned
    // elsewhere in the class.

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
   * The resolution names take 0x84c, 0x84d and 0x84e in the order 1080p, 480p, 720p, because they
   * sort as text by first digit.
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
  /**
   * 0x885 is index 2181, so rectangle is 2131298437.
   */
  public static final int rectangle = 0x7f090885;
  public static final int recycler_view = 0x7f090886;
  public static final int recycler_view_comments = 0x7f090887;
  public static final int recycler_view_hi = 0x7f090888;
  public static final int recycler_view_seats = 0x7f090889;
  /**
   * Index 2186 (0x88a). redEye comes before refresh_balance_text because 'd' sorts before 'f'.
   */
  public static final int redEye = 0x7f09088a;
  public static final int refresh_balance_text = 0x7f09088b;
  public static final int refresh_empty_tv = 0x7f09088c;
  public static final int refresh_empty_view = 0x7f09088d;
  public static final int refresh_imageview = 0x7f09088e;
  public static final int refresh_time_tv = 0x7f09088f;
  public static final int refresh_top_tips = 0x7f090890;
  public static final int refresh_view = 0x7f090891;
  public static final int refuse_call = 0x7f090892;
  public static final int refuse_call_button = 0x7f090893;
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
  /**
   * 0x8a2 is index 2210, so result_tv is 2131298466.
   */
  public static final int result_tv = 0x7f0908a2;
  /**
   * This value skips 0x7f0908a3 (2131298467), the value that the static block gives
   * reward_avatar_image. Its name sorts between result_tv and reward_coin_tv.
   */
  public static final int reward_coin_tv = 0x7f0908a4;
  /**
   * This value skips 0x7f0908a5 (2131298469), the value of reward_content_text_view. Its name
   * sorts between reward_coin_tv and reward_description_tv because "coi" sorts before "con".
   */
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
  public static final int rg_resolutions = 0x7f0908b1;
  /**
   * 0x8b2 is index 2226, so right is 2131298482, directly ahead of right_bg (0x8b3).
   */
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
   * root (0x8f3) comes before rootView (0x8f4), and both come before root_layout (0x8f5).
   */
  public static final int root = 0x7f0908f3;
  public static final int rootView = 0x7f0908f4;
  public static final int root_layout = 0x7f0908f5;
  public static final int root_speaker_view = 0x7f0908f6;
  public static final int root_view = 0x7f0908f7;
  public static final int rounded = 0x7f0908f8;
  public static final int row_index_key = 0x7f0908f9;
  public static final int rules_text = 0x7f0908fa;
  public static final int rv_action_list = 0x7f0908fb;
  public static final int rv_activities_time_period = 0x7f0908fc;
  public static final int rv_bottom_menu_group1 = 0x7f0908fd;
  public static final int rv_bottom_menu_group2 = 0x7f0908fe;
  public static final int rv_bottom_menu_group3 = 0x7f0908ff;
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
  /**
   * 0x915 is index 2325 (2131298581). say_hi_iv at 0x917 leaves 0x916 for say_hi_image_view, whose
   * name sorts between the two because 'm' < 'v'.
   */
  public static final int say_hi_button = 0x7f090915;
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
  /**
   * scroll (0x934) comes before scrollIndicatorDown, scrollIndicatorUp and scrollView (0x935 to
   * 0x937). scrollable (0x938) comes last because capitals sort before 'a'.
   */
  public static final int scroll = 0x7f090934;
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
  /**
   * 0x979. showCustom follows shortcut because "shor" sorts before "show". showHome and showTitle
   * come before show_debug_websocket because capitals sort before '_'.
   */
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
  /**
   * snap (0x995) comes before snapMargins (0x996).
   */
  public static final int snap = 0x7f090995;
  public static final int snapMargins = 0x7f090996;
  public static final int spacer = 0x7f090997;
  public static final int special_id_base_container = 0x7f090998;
  public static final int special_id_container = 0x7f090999;
  public static final int special_id_tv = 0x7f09099a;
  public static final int speech_guide_layout = 0x7f09099b;
  public static final int spinner_login_select_area = 0x7f09099c;
  public static final int split_action_bar = 0x7f09099d;
  /**
   * spread (0x99e) comes before spread_inside (0x99f).
   */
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
   * 0x9e6 is index 2534 (2131298790). The decimal svg_daily_task continues at 2131298791.
   */
  public static final int svg_car_image_view = 0x7f0909e6;

    /*
     * View identifier constants.
     */

	public static final int svg_daily_task = 2131298791;

	/**
	 * Index 2536. svg_image_view comes before svg_image_view_vip (2537).
	 */
	public static final int svg_image_view = 2131298792;

	public static final int svg_image_view_vip = 2131298793;

	/**
	 * Index 2538. The svga_ names follow all svg_ names because '_' (0x5F) sorts before 'a'
	 * (0x61).
	 */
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
	 * Index 2558. tabMode comes before tab_divide_view (2559) because 'M' sorts before '_'.
	 */
	public static final int tabMode = 2131298814;

	public static final int tab_divide_view = 2131298815;

	public static final int tab_layout = 2131298816;

	public static final int tab_layout_join = 2131298817;

	public static final int tab_left = 2131298818;

	public static final int tab_text = 2131298819;

	public static final int tab_tip = 2131298820;

	public static final int tab_wrapper = 2131298821;

	/**
	 * Index 2566. tabs follows tab_wrapper because '_' sorts before 's'.
	 */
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

	/**
	 * task_0_layout to task_6_layout take 2131298839 to 2131298845, one per suffix.
	 */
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

	/**
	 * Index 2609. text2 takes 2610, textEnd to textView3 take 2611 to 2617, and
	 * text_input_end_icon takes 2618.
	 */
	public static final int text = 2131298865;

	public static final int text2 = 2131298866;

	public static final int textEnd = 2131298867;

	public static final int textMessage = 2131298868;

	public static final int textSpacerNoButtons = 2131298869;

	public static final int textSpacerNoTitle = 2131298870;

	public static final int textStart = 2131298871;

	public static final int textView = 2131298872;

	public static final int textView3 = 2131298873;

	public static final int text_input_end_icon = 2131298874;

	public static final int text_input_start_icon = 2131298875;

	public static final int text_line_view = 2131298876;

	public static final int text_setup1_tv = 2131298877;

	public static final int text_setup2_tv = 2131298878;

	public static final int text_setup3_tv = 2131298879;

	public static final int text_setup4_tv = 2131298880;

	/**
	 * Index 2625. The textinput_ names follow the text_ names because '_' sorts before 'i'.
	 */
	public static final int textinput_counter = 2131298881;

	public static final int textinput_error = 2131298882;

	public static final int textinput_helper_text = 2131298883;

	public static final int textinput_placeholder = 2131298884;

	public static final int textinput_prefix_text = 2131298885;

	public static final int textinput_suffix_text = 2131298886;

	public static final int texture_view = 2131298887;

	public static final int ticket_count_tv = 2131298888;

	/**
	 * Index 2633. time sorts ahead of the time_ names.
	 */
	public static final int time = 2131298889;

	/**
	 * The suffixes sort as text: time_15m_tv (2131298890), time_20m_tv (891), time_5m_tv (892),
	 * then time_60m_tv (893). Values therefore do not rise with the minutes.
	 */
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

	/**
	 * Index 2650. title comes before titleDividerNoCustom (2651) and title_back (2652).
	 */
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

	/**
	 * Index 2675. top comes before topPanel (2676) and top_bar_container (2677).
	 */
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

	/**
	 * Index 2706, the first of the tv_ run.
	 */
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
	 * Index 2752. tv_className comes before tv_coin_balance because 'l' sorts before 'o'.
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

	/**
	 * Index 2859. tv_lineNumber comes before tv_list_title because 'n' sorts before 's'.
	 */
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
	 * Index 2948 (0xb84). tv_request_new below continues at 2949.
	 */
	public static final int tv_red_text = 2131299204;

    // View resource id constants. Ids without an inline value are assigned in the static block.
    public static final int number_text_view;
    /**
     * This is a blank final like the one above. Its value, 2131298144, sorts between online_count
     * and online_remind_btn even though the field is declared here.
     */
    public static final int online_icon_view;
    /**
     * This is a blank final assigned 2131298467 (0x7f0908a3) in the static block, which fills the
     * slot between result_tv and reward_coin_tv.
     */
    public static final int reward_avatar_image;
    /**
     * This is a blank final assigned 2131298469 (0x7f0908a5), the slot between reward_coin_tv and
     * reward_description_tv.
     */
    public static final int reward_content_text_view;
    /**
     * This is a blank final assigned 2131298582 (0x7f090916), the slot between say_hi_button and
     * say_hi_iv.
     */
    public static final int say_hi_image_view;
    /**
     * Index 2949, one above tv_red_text. The blank finals declared just above do not take values
     * from this run.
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
    /**
     * Index 3084. up is a prefix of up_iv (3085).
     */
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
    /**
     * Index 3151. The next integer, 3152, goes to user_name_text_view in the static block.
     */
    public static final int user_name_modify = 2131299407;
    /**
     * This is a blank final whose value is assigned at the end of the file. It is read from this
     * class at run time instead of being copied into callers.
     */
    public static final int user_name_text_view;
    /**
     * Index 3153. user_name_text_view sorts before it because 'e' < 'v'.
     */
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
    /**
     * Index 3215. view1 takes 3216, view10 to view16 take 3217 to 3223, view2 takes 3224, view9
     * takes 3231, viewPager takes 3232 and view_avatar takes 3233.
     */
    public static final int view = 2131299471;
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
     * Index 3232. viewPager sorts before the view_ names because 'P' (0x50) < '_'. viewpager,
     * which differs only in case, sorts after all of them because 'p' > '_', and its value is 68
     * higher.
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
    /**
     * Index 3300 (2131299556), the lower-case counterpart of viewPager.
     */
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
    /**
     * Index 3336. visible follows vip_user_right_wing because "vis" sorts after "vip".
     */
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
     * Index 3367. withText comes before withinBounds (3368) because 'T' sorts before 'i'.
     */
    public static final int withText = 2131299623;
    public static final int withinBounds = 2131299624;
    public static final int worker_wrapper = 2131299625;
    public static final int working_text = 2131299626;
    /**
     * Index 3371. wrap is a prefix of wrap_content (3372).
     */
    public static final int wrap = 2131299627;
    public static final int wrap_content = 2131299628;
    public static final int yes_btn = 2131299629;
    public static final int yyyy_edit = 2131299630;
    /**
     * Index 3375 (0x7f090d2f), the highest value in the class.
     */
    public static final int zero_corner_chip = 2131299631;

    static {
        // 2131298136 is index 1880 (0x7f090758), the slot between num_of_days_tv and off. The
        // block runs once, when the class is initialized. Reading any blank final from another
        // class triggers that initialization; reading a field with an inline constant does not,
        // because its value is already copied into the reader.
        number_text_view = 2131298136;
        // 2131298144 is index 1888 (0x7f090760), between online_count (1887) and online_remind_btn
        // (1889).
        online_icon_view = 2131298144;
        // 2131298467 is index 2211 (0x7f0908a3), between result_tv (0x8a2) and reward_coin_tv
        // (0x8a4).
        reward_avatar_image = 2131298467;
        // 2131298469 is index 2213 (0x7f0908a5), between reward_coin_tv (0x8a4) and
        // reward_description_tv (0x8a6).
        reward_content_text_view = 2131298469;
        // 2131298582 is index 2326 (0x7f090916), between say_hi_button (0x915) and say_hi_iv
        // (0x917).
        say_hi_image_view = 2131298582;
        // 2131299408 is index 3152 (0x7f090c50), between user_name_modify (3151) and user_name_tv
        // (3153).
        user_name_text_view = 2131299408;
    }
}
