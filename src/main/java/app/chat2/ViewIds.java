/*
 * Gives fixed integer values readable names: the class holds nothing but public static final int
 * fields and one empty constructor, and other code reads the values as ViewIds.NAME. Nothing here
 * changes at run time, no state is shared and no call order applies, because no field is ever
 * written. The names follow a case-sensitive ASCII sort: the fifteen uppercase-initial ones, ALT
 * through TOP_START, come first. In the runs traced below, the values rise with that order,
 * usually by one but with many skipped numbers. A maintainer can use that pattern for orientation
 * but must not rely on it for arithmetic.
 */
package app.chat2;

/**
 * R.id资源类
 */
public final class ViewIds
{
    /**
     * ALT, like each field in this class, is a static final int with a literal initializer, so
     * Java treats it as a constant variable. A class that refers to it copies the number into
     * itself when it is compiled, and a switch may use it as a case label. So changing a value
     * here does not reach classes compiled earlier until they are recompiled. Two constants that
     * share a number also cannot both label cases in one switch.
     */
    public static final int ALT = 2131296256;
    /**
     * BOTTOM_END (2131296257) and BOTTOM_START (2131296258) sort before Backward (2131296259). The
     * sort compares character codes, and 'O' (79) comes before 'a' (97). END also sorts before
     * START in both the BOTTOM_ and TOP_ pairs, so the END member of each pair is the smaller
     * number.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int Backward = 2131296259;
    /**
     * CTRL is 2131296263 while Backward just above is 2131296259, so 2131296260 to 2131296262
     * belong to no field in this class. The numbers are not dense. Code that steps from one
     * constant to the next by adding one would land on values that no name here holds.
     */
    public static final int CTRL = 2131296263;
    /**
     * CropOverlayView (2131296264) and CropProgressBar (2131296265) sit 608 below cropImageView
     * (2131296872). A capital C sorts ahead of every lowercase name. Searching the listing for
     * crop-related names therefore needs a case-insensitive match, or half the related constants
     * are missed.
     */
    public static final int CropOverlayView = 2131296264;
    public static final int CropProgressBar = 2131296265;
    public static final int FUNCTION = 2131296266;
    public static final int Forward = 2131296267;
    /**
     * ImageView_image is 2131296268, a different number from imageView (2131297439) further down.
     * The two names differ in the case of the first letter and in the suffix. Java names are
     * case-sensitive, so mistyping one for the other still compiles and silently yields the other
     * number.
     */
    public static final int ImageView_image = 2131296268;
    public static final int META = 2131296269;
    public static final int SHIFT = 2131296270;
    public static final int SYM = 2131296271;
    public static final int TOP_END = 2131296272;
    public static final int TOP_START = 2131296273;
    /**
     * about_me_age is 2131296274 and the next name, about_me_count_and_online_container, is
     * 2131296283. That leaves eight numbers, 275 to 282 in the last three digits, with no name
     * here. The about_me_ run goes on with further jumps, to 287, 293, 306 and 308, so its members
     * are not consecutive.
     */
    public static final int about_me_age = 2131296274;
    public static final int about_me_count_and_online_container = 2131296283;
    public static final int about_me_gender_wrapper = 2131296287;
    public static final int about_me_like_count = 2131296288;
    public static final int about_me_like_count_container = 2131296289;
    public static final int about_me_location = 2131296290;
    public static final int about_me_location_container = 2131296291;
    public static final int about_me_name_container = 2131296293;
    public static final int about_me_user_gender = 2131296306;
    public static final int about_me_user_name = 2131296308;
    /**
     * Each field is a bare int, so a method parameter meant to hold one of these values accepts
     * any int at all. Passing accept_video_call_button (2131296312) where refuse_call_button
     * (2131298451) was meant compiles without complaint. The compiler cannot check which named
     * value a caller picked.
     */
    public static final int accept_video_call_button = 2131296312;
    public static final int accessibility_action_clickable_span = 2131296313;
    /**
     * accessibility_custom_action_0 through _31 form one unbroken block of 32 values, 2131296314
     * to 2131296345. They are numbered in text order, not numeric order: _0, _1, _10, _11 … _19,
     * _2, _20 … _29, _3, _30, _31, _4 … _9. The suffix cannot be turned into the value by adding
     * it to _0.
     */
    public static final int accessibility_custom_action_0 = 2131296314;
    public static final int accessibility_custom_action_1 = 2131296315;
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
     * Worked case for the text ordering: _0 + 2 is 2131296316, which is the value of
     * accessibility_custom_action_10, not _2. The value of _2 is 2131296326, twelve above _0,
     * because the ten names _10 to _19 sort between _1 and _2.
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
    public static final int accessibility_custom_action_30 = 2131296338;
    /**
     * accessibility_custom_action_31 is 2131296339 and _4 right after it is 2131296340. Single
     * digits from 4 to 9 come last in the block, ending at _9 = 2131296345. That is the block's
     * highest value, although 9 is not its highest suffix.
     */
    public static final int accessibility_custom_action_31 = 2131296339;
    public static final int accessibility_custom_action_4 = 2131296340;
    public static final int accessibility_custom_action_5 = 2131296341;
    public static final int accessibility_custom_action_6 = 2131296342;
    public static final int accessibility_custom_action_7 = 2131296343;
    public static final int accessibility_custom_action_8 = 2131296344;
    public static final int accessibility_custom_action_9 = 2131296345;
    /**
     * account_avatar, account_id, account_logo, account_name and account_wrapper take the five
     * consecutive values 2131296346 to 2131296350. Here the sort and the values agree one step at
     * a time. Adding a name that sorts inside this run would still need its own unused number
     * chosen by hand.
     */
    public static final int account_avatar = 2131296346;
    public static final int account_id = 2131296347;
    public static final int account_logo = 2131296348;
    public static final int account_name = 2131296349;
    public static final int account_wrapper = 2131296350;
    /**
     * action0 (2131296351) comes before action_bar (2131296352) because '0' (48) sorts ahead of
     * '_' (95). For the same reason names ending in digits generally precede names that continue
     * with an underscore and the same stem.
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
    /**
     * action_image is 2131296363 although action_divider above it is 2131296361, so 2131296362 has
     * no name here. A few lines later action_text (2131296371) skips 2131296370 in the same way.
     * Gaps appear even inside a run of names that share a prefix.
     */
    public static final int action_image = 2131296363;
    public static final int action_layout = 2131296364;
    public static final int action_menu_divider = 2131296365;
    public static final int action_menu_presenter = 2131296366;
    public static final int action_mode_bar = 2131296367;
    public static final int action_mode_bar_stub = 2131296368;
    public static final int action_mode_close_button = 2131296369;
    public static final int action_text = 2131296371;
    public static final int actions = 2131296372;
    public static final int activity_chooser_view_content = 2131296375;
    public static final int activity_video_chat_view = 2131296377;
    public static final int add = 2131296378;
    public static final int add_friend_view = 2131296379;
    public static final int addr_divider_line = 2131296381;
    public static final int address_layout = 2131296382;
    public static final int adjust_height = 2131296383;
    public static final int adjust_width = 2131296384;
    public static final int admin_team_tv = 2131296385;
    /**
     * The alaska_ names split into three runs with holes between them. The alert group is
     * 2131296389 to 2131296392. The input buttons are 394 and 395, skipping 393. The list group
     * runs from 399 to 403 and skips 396 to 398. alertTitle, at 2131296410, is a separate
     * camel-case name and not part of these runs.
     */
    public static final int alaska_alert_content = 2131296389;
    public static final int alaska_alert_left = 2131296390;
    public static final int alaska_alert_right = 2131296391;
    public static final int alaska_alert_title = 2131296392;
    public static final int alaska_input_btn_left = 2131296394;
    public static final int alaska_input_btn_right = 2131296395;
    public static final int alaska_list_btn_left = 2131296399;
    public static final int alaska_list_btn_right = 2131296400;
    public static final int alaska_list_icon_end = 2131296401;
    public static final int alaska_list_item_avatar = 2131296402;
    public static final int alaska_list_item_msg = 2131296403;
    public static final int alertTitle = 2131296410;
    public static final int all = 2131296411;
    public static final int always = 2131296412;
    public static final int aml_audio_layout = 2131296413;
    public static final int amount_text = 2131296414;
    public static final int amount_title = 2131296415;
    public static final int app_bar = 2131296416;
    /**
     * aprv_names1, aprv_names2 and aprv_names3 are 2131296420, 2131296421 and 2131296422. In this
     * short run the suffix does map linearly: aprv_names1 + (n − 1) gives aprv_namesn for n from 1
     * to 3. The mapping stops at 9, because a tenth name would sort between 1 and 2.
     */
    public static final int aprv_names1 = 2131296420;
    public static final int aprv_names2 = 2131296421;
    public static final int aprv_names3 = 2131296422;
    public static final int arrow = 2131296423;
    public static final int ask_gift_image = 2131296424;
    public static final int ask_gift_price = 2131296425;
    public static final int ask_gift_send = 2131296426;
    /**
     * async is 2131296445 while ask_gift_send just above is 2131296426. The eighteen numbers from
     * 2131296427 to 2131296444 have no name in this class, so the size of a gap is not bounded by
     * anything in the listing itself.
     */
    public static final int async = 2131296445;
    public static final int audio_area_layout = 2131296448;
    public static final int audio_hold_layout = 2131296449;
    public static final int audio_icon = 2131296450;
    public static final int audio_record = 2131296451;
    public static final int audio_record_iv = 2131296452;
    public static final int audio_translate_layout = 2131296453;
    public static final int auto = 2131296454;
    public static final int avatar = 2131296456;
    public static final int avatar_container_view = 2131296458;
    public static final int avatar_frame_iv = 2131296459;
    public static final int avatar_iv = 2131296461;
    public static final int back = 2131296463;
    public static final int back_button = 2131296464;
    public static final int back_iv = 2131296465;
    /**
     * background_style_default, _ripple and _static take 2131296466, 2131296467 and 2131296468 in
     * that order, which is alphabetical. As with every other field here, being declared together
     * gives them no grouping at run time; they are three unrelated ints that share a prefix.
     */
    public static final int background_style_default = 2131296466;
    public static final int background_style_ripple = 2131296467;
    public static final int background_style_static = 2131296468;
    public static final int badge_display_layout = 2131296469;
    public static final int balance_text = 2131296473;
    public static final int balance_wrapper = 2131296474;
    public static final int banner_view = 2131296477;
    public static final int barrier = 2131296479;
    public static final int barrier_bottom = 2131296480;
    public static final int barrier_tag = 2131296481;
    public static final int battle_progress = 2131296482;
    public static final int battle_room_bg_iv = 2131296483;
    public static final int battle_room_exp = 2131296484;
    public static final int battle_room_iv = 2131296485;
    public static final int battle_room_siv = 2131296486;
    /**
     * The beauty_box_ names form a consecutive run of 24 values, from beauty_box_blur_level
     * (2131296488) to beauty_box_tooth_whiten (2131296511). The order is alphabetical by suffix,
     * so cheek_narrow, cheek_small, cheek_thinning and cheek_v are adjacent while eye_ and
     * intensity_ names follow their own letters.
     */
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
     * beauty_group_face_shape is 2131296513, two past beauty_box_tooth_whiten (2131296511). So
     * 2131296512 is unused here even though the two prefixes are adjacent in the sort.
     * beauty_group_skin_beauty follows at 2131296514.
     */
    public static final int beauty_group_face_shape = 2131296513;
    public static final int beauty_group_skin_beauty = 2131296514;
    public static final int beauty_line = 2131296516;
    public static final int beauty_radio_face_shape = 2131296517;
    public static final int beauty_radio_filter = 2131296518;
    public static final int beauty_radio_group = 2131296519;
    public static final int beauty_radio_skin_beauty = 2131296520;
    public static final int beauty_seek_bar = 2131296521;
    public static final int become_vip_button = 2131296530;
    public static final int become_vip_wrapper = 2131296531;
    public static final int beginning = 2131296532;
    public static final int behind_anim_container = 2131296533;
    public static final int bezierBannerView = 2131296535;
    public static final int bg_content = 2131296536;
    public static final int bg_content_baseline = 2131296537;
    /**
     * bg_exchange_item1 to bg_exchange_item5 run from 2131296538 to 2131296542. The matching
     * btn_exchange_coin_item1 to _item5 run from 2131296642 to 2131296646. So each btn value is
     * its bg partner plus 104; for item3, 2131296540 + 104 = 2131296644. This offset holds only
     * for these two runs.
     */
    public static final int bg_exchange_item1 = 2131296538;
    public static final int bg_exchange_item2 = 2131296539;
    public static final int bg_exchange_item3 = 2131296540;
    public static final int bg_exchange_item4 = 2131296541;
    public static final int bg_exchange_item5 = 2131296542;
    public static final int bg_iv = 2131296543;
    public static final int bg_layout = 2131296544;
    /**
     * birthday_layout is 2131296559 and bg_layout just before it is 2131296544, leaving fourteen
     * numbers, 2131296545 to 2131296558, without a name. When a value is looked up to find its
     * name, such a number has no match in this class.
     */
    public static final int birthday_layout = 2131296559;
    public static final int black_menu_button = 2131296560;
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
    public static final int boss_name_tv = 2131296575;
    public static final int bottle_room_name = 2131296578;
    public static final int bottom = 2131296579;
    public static final int bottom_action_wrapper = 2131296582;
    public static final int bottom_holder = 2131296585;
    public static final int bottom_layout = 2131296586;
    public static final int bottom_nav_layout = 2131296587;
    public static final int bottom_navigation_bar_container = 2131296588;
    public static final int bottom_navigation_bar_item_container = 2131296589;
    public static final int bottom_navigation_bar_overLay = 2131296590;
    public static final int bottom_view = 2131296595;
    public static final int browser_actions_header_text = 2131296597;
    public static final int browser_actions_menu_item_icon = 2131296598;
    public static final int browser_actions_menu_item_text = 2131296599;
    public static final int browser_actions_menu_items = 2131296600;
    public static final int browser_actions_menu_view = 2131296601;
    /**
     * The btn_ names run from btn_action (2131296603) to btn_yes (2131296723), 86 fields spread
     * over 121 numbers. About a third of the numbers in that stretch belong to no field, so a btn_
     * value cannot be recovered from its position in the list.
     */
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
    public static final int btn_back = 2131296616;
    public static final int btn_back_end = 2131296617;
    public static final int btn_barrage = 2131296618;
    public static final int btn_broadcaster = 2131296621;
    public static final int btn_buy_coins = 2131296622;
    public static final int btn_cancel = 2131296623;
    public static final int btn_clear_input = 2131296625;
    public static final int btn_close = 2131296626;
    public static final int btn_combo = 2131296627;
    public static final int btn_confirm = 2131296628;
    public static final int btn_create_chat_room = 2131296629;
    public static final int btn_create_family = 2131296630;
    public static final int btn_create_room = 2131296631;
    public static final int btn_create_wish = 2131296632;
    public static final int btn_delete = 2131296634;
    /**
     * btn_dialog_no (2131296636) precedes btn_dialog_yes (2131296637), simply because 'n' sorts
     * before 'y'. A pair such as btn_passcode_cancel/btn_passcode_ok (2131296666/2131296667)
     * follows the same rule, so which member of a pair is lower says nothing about its role.
     */
    public static final int btn_dialog_no = 2131296636;
    public static final int btn_dialog_yes = 2131296637;
    public static final int btn_enter_room = 2131296640;
    public static final int btn_exchange = 2131296641;
    /**
     * These five btn_exchange_coin_item constants pair one to one with bg_exchange_item1 to 5
     * through the +104 offset above. The tv_exchange_coin_item run further down declares four,
     * item1 to item4, against five here. A lookup table built over indices 1 to 5 finds a tv_
     * constant for the first four indices only.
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
    public static final int btn_member_invite = 2131296657;
    public static final int btn_minimize = 2131296658;
    public static final int btn_more_action = 2131296660;
    public static final int btn_ok = 2131296661;
    public static final int btn_open_close_effect = 2131296663;
    public static final int btn_open_close_sound = 2131296664;
    public static final int btn_others_menu = 2131296665;
    public static final int btn_passcode_cancel = 2131296666;
    public static final int btn_passcode_ok = 2131296667;
    public static final int btn_plan_purchase = 2131296668;
    public static final int btn_recharge = 2131296670;
    public static final int btn_red_pocket_rules = 2131296671;
    public static final int btn_refuse = 2131296672;
    public static final int btn_report_room = 2131296674;
    public static final int btn_request_agree = 2131296675;
    public static final int btn_request_join = 2131296676;
    public static final int btn_request_list = 2131296677;
    public static final int btn_request_new = 2131296678;
    public static final int btn_request_refuse = 2131296679;
    public static final int btn_request_seat = 2131296680;
    /**
     * btn_right1, btn_right2 and btn_right3 are 2131296682, 2131296683 and 2131296684, one apart.
     * The first value is not 2131296681; the name just before them is btn_request_seat at
     * 2131296680, so one number is skipped ahead of the run.
     */
    public static final int btn_right1 = 2131296682;
    public static final int btn_right2 = 2131296683;
    public static final int btn_right3 = 2131296684;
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
    public static final int btn_setting = 2131296705;
    public static final int btn_share = 2131296707;
    public static final int btn_sound_effect_setting = 2131296714;
    public static final int btn_start_pk = 2131296715;
    public static final int btn_submit = 2131296716;
    public static final int btn_tips_cancel = 2131296717;
    public static final int btn_tips_ok = 2131296718;
    public static final int btn_user_follow = 2131296719;
    public static final int btn_wish = 2131296721;
    public static final int btn_wish_delete = 2131296722;
    public static final int btn_yes = 2131296723;
    /**
     * bubble_text1 (2131296724) and bubble_text2 (2131296725) are adjacent. They are followed by
     * buttonPanel at 2131296727 after a skip of one, so only these two names share the bubble_text
     * stem.
     */
    public static final int bubble_text1 = 2131296724;
    public static final int bubble_text2 = 2131296725;
    public static final int buttonPanel = 2131296727;
    public static final int call_icon = 2131296729;
    public static final int call_price_tv = 2131296730;
    public static final int camera_view = 2131296733;
    /**
     * cancel_action (2131296734), cancel_btn (2131296735) and cancel_button (2131296736) are three
     * separate numbers. Their names differ only in a suffix. Reaching for cancel_btn where
     * cancel_button was meant compiles and quietly gives a value one lower.
     */
    public static final int cancel_action = 2131296734;
    public static final int cancel_btn = 2131296735;
    public static final int cancel_button = 2131296736;
    public static final int card_chat_list_root = 2131296738;
    public static final int card_game_bg = 2131296739;
    public static final int card_user_avatar = 2131296741;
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
    public static final int chat_ic_my_room = 2131296759;
    public static final int chat_ic_search_view = 2131296760;
    public static final int chat_iv_emoji = 2131296761;
    public static final int chat_list_container = 2131296762;
    public static final int chat_room_container = 2131296763;
    public static final int chat_room_protector_container_view = 2131296764;
    public static final int chat_room_title_layout = 2131296765;
    public static final int chat_rule_dialog_root = 2131296769;
    public static final int chat_rv_emoji_list = 2131296770;
    public static final int chat_svg_emoji = 2131296772;
    public static final int chat_svg_frame = 2131296773;
    public static final int chat_top_container = 2131296774;
    public static final int chat_topic_container = 2131296775;
    public static final int chatting_view_container = 2131296784;
    public static final int check_btn = 2131296785;
    public static final int check_in_day_tv = 2131296786;
    public static final int checkbox = 2131296787;
    public static final int checked = 2131296788;
    /**
     * chip (2131296789), chip1 to chip3 (2131296790 to 2131296792) and chip_group (2131296793) are
     * five consecutive values. Digits sort after the bare stem and before '_'. So chipn equals
     * chip + n here for n from 1 to 3, but only because no other name falls between them.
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
    public static final int cl_family_activity_bg = 2131296799;
    public static final int cl_select_photo = 2131296800;
    public static final int cl_user = 2131296801;
    public static final int clamp = 2131296802;
    public static final int clear_iv = 2131296803;
    public static final int clear_text = 2131296804;
    /**
     * click_1_iv (2131296805) and click_2_iv (2131296806) differ by one. Their digit sits in the
     * middle of the name, not at the end, and sorting still orders them by it because the text
     * before the digit is the same.
     */
    public static final int click_1_iv = 2131296805;
    public static final int click_2_iv = 2131296806;
    public static final int clip_horizontal = 2131296807;
    public static final int clip_vertical = 2131296808;
    public static final int close_iv = 2131296811;
    public static final int coin_count_tv = 2131296812;
    public static final int coin_display_layout = 2131296813;
    public static final int coin_icon_iv = 2131296814;
    public static final int coin_num_text = 2131296815;
    public static final int collapseActionView = 2131296816;
    public static final int comment_emoji_state_img_btn = 2131296828;
    public static final int confirm_button = 2131296833;
    public static final int contact_edittext = 2131296838;
    public static final int container = 2131296839;
    public static final int container_view = 2131296840;
    public static final int content = 2131296841;
    public static final int contentPanel = 2131296842;
    public static final int content_layout = 2131296844;
    public static final int content_ll = 2131296845;
    public static final int content_root_view = 2131296846;
    public static final int content_view = 2131296849;
    public static final int continue_matching = 2131296850;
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
    public static final int count_tv = 2131296863;
    public static final int countdown_tv = 2131296864;
    public static final int create_group = 2131296870;
    public static final int creator_avatar = 2131296871;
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
    public static final int cur_room_bg_iv = 2131296883;
    public static final int cur_room_exp = 2131296884;
    public static final int cur_room_iv = 2131296885;
    public static final int cur_room_name = 2131296886;
    public static final int cur_user_id_tv = 2131296887;
    public static final int custom = 2131296888;
    public static final int customPanel = 2131296889;
    public static final int custom_reason_edit = 2131296890;
    public static final int customer_order_iv = 2131296891;
    public static final int cut = 2131296892;
    public static final int cv_chat_list_root = 2131296893;
    public static final int daily_task_container = 2131296905;
    public static final int danmaku_layout = 2131296906;
    public static final int dark = 2131296907;
    public static final int date_picker = 2131296909;
    public static final int date_picker_actions = 2131296910;
    public static final int date_tv = 2131296911;
    /**
     * deadline_tv is 2131296942, while date_tv above it is 2131296911. The thirty numbers from
     * 2131296912 to 2131296941 belong to no field here. It is one of the wider holes in the
     * listing.
     */
    public static final int deadline_tv = 2131296942;
    public static final int decor_content_parent = 2131296945;
    public static final int default_activity_button = 2131296946;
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
    /**
     * The dial_ names take six consecutive values, dial_bottom_input_layout (2131296962) to
     * dial_tips_tv (2131296967). dialog_bottom_list_btn then starts at 2131296969, skipping
     * 2131296968. Sharing the first four letters does not make dial_ and dialog_ one run.
     */
    public static final int dial_bottom_input_layout = 2131296962;
    public static final int dial_call_avatar = 2131296963;
    public static final int dial_call_player = 2131296964;
    public static final int dial_hazy_layer = 2131296965;
    public static final int dial_in_container = 2131296966;
    public static final int dial_tips_tv = 2131296967;
    public static final int dialog_bottom_list_btn = 2131296969;
    public static final int dialog_bottom_list_rv = 2131296970;
    public static final int dialog_bottom_list_title = 2131296971;
    public static final int dialog_button = 2131296972;
    public static final int dialog_hint = 2131296977;
    public static final int dialog_input_et = 2131296978;
    public static final int dialog_list_rv = 2131296979;
    public static final int dialog_list_title = 2131296980;
    public static final int dialog_loading = 2131296981;
    public static final int dialog_wrapper = 2131296985;
    public static final int dice_wrapper = 2131296986;
    public static final int dimensions = 2131296987;
    public static final int direct = 2131296988;
    public static final int disableHome = 2131296989;
    /**
     * The ten discount_ names run without a break from discount_actual_price (2131296992) to
     * discount_title (2131297001). The run crosses from ...96999 to ...97000 at discount_recharge.
     * Any code that compares values by their last three digits would see this run wrap round.
     */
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
    public static final int divider_room_bg_setting = 2131297004;
    public static final int divider_room_setting = 2131297005;
    public static final int divider_room_upgrade = 2131297006;
    public static final int document_edit = 2131297009;
    public static final int document_wrapper = 2131297010;
    public static final int down_iv = 2131297013;
    public static final int drop_shadow_bottom = 2131297014;
    public static final int drop_shadow_top = 2131297015;
    public static final int dropdown_menu = 2131297016;
    public static final int dual = 2131297017;
    public static final int duration_tv = 2131297019;
    public static final int earn_container_ll = 2131297022;
    public static final int edit = 2131297023;
    public static final int edit_keyword = 2131297024;
    public static final int edit_query = 2131297028;
    public static final int email_edit = 2131297029;
    public static final int emoji_divider = 2131297030;
    public static final int emoji_svga_tag = 2131297031;
    public static final int emojis_pager = 2131297032;
    public static final int emojis_tab = 2131297033;
    public static final int empty_container_view = 2131297034;
    public static final int empty_holder = 2131297036;
    public static final int empty_image = 2131297037;
    public static final int empty_layout = 2131297038;
    public static final int empty_text = 2131297041;
    public static final int empty_view_stub = 2131297042;
    public static final int encourage_btn = 2131297043;
    public static final int encourage_image = 2131297051;
    public static final int encourage_remain_pkg = 2131297063;
    public static final int end = 2131297074;
    public static final int end_padder = 2131297075;
    public static final int enterAlways = 2131297076;
    public static final int enterAlwaysCollapsed = 2131297077;
    public static final int et_chat_room_name = 2131297083;
    public static final int et_coin_cnt = 2131297084;
    public static final int et_comment = 2131297085;
    public static final int et_comment_content = 2131297086;
    public static final int et_description = 2131297088;
    public static final int et_edit_user_desc = 2131297089;
    public static final int et_edit_user_name = 2131297090;
    public static final int et_family_desc = 2131297091;
    public static final int et_family_name = 2131297092;
    public static final int et_family_tag = 2131297093;
    public static final int et_gift_count = 2131297094;
    public static final int et_input = 2131297095;
    public static final int et_login_username = 2131297096;
    public static final int et_red_pocket_money = 2131297098;
    public static final int et_red_pocket_num = 2131297099;
    public static final int et_speaker_content = 2131297101;
    public static final int et_target_value = 2131297102;
    public static final int et_wish_desc = 2131297104;
    public static final int exitUntilCollapsed = 2131297105;
    public static final int exit_bonus_cancel = 2131297106;
    public static final int exit_bonus_get_bonus = 2131297107;
    public static final int exit_bonus_hint = 2131297108;
    public static final int exit_room_button = 2131297109;
    public static final int exp_card_container = 2131297110;
    public static final int exp_container = 2131297111;
    public static final int exp_reward_list_container = 2131297113;
    public static final int exp_reward_tips_container = 2131297114;
    public static final int exp_rules_container = 2131297115;
    public static final int expand_activities_button = 2131297116;
    public static final int expand_collapse = 2131297117;
    public static final int expandable_text = 2131297118;
    public static final int expanded_menu = 2131297119;
    public static final int explore_heart_left = 2131297120;
    public static final int explore_heart_right = 2131297121;
    public static final int fade = 2131297126;
    public static final int failed_icon_iv = 2131297127;
    public static final int family_invite_arrow_iv = 2131297130;
    public static final int family_invite_desc_tv = 2131297131;
    public static final int family_reward_double_iv = 2131297132;
    public static final int fav_layout = 2131297133;
    public static final int fav_star_iv = 2131297134;
    public static final int fav_tv = 2131297135;
    public static final int feed_tv_empty = 2131297152;
    public static final int feedback_arrow = 2131297164;
    public static final int feedback_edittext = 2131297167;
    public static final int fill = 2131297172;
    public static final int fill_horizontal = 2131297173;
    public static final int fill_vertical = 2131297174;
    public static final int filled = 2131297175;
    public static final int filter_recycle_view = 2131297176;
    public static final int find_me_radio_group = 2131297177;
    public static final int fitCenter = 2131297178;
    public static final int fixed = 2131297180;
    /**
     * fixed_bottom_navigation_badge, _container, _icon, _icon_container and _title are 2131297181
     * to 2131297185. The shifting_bottom_navigation_ names with the same five suffixes are
     * 2131298675 to 2131298679. So each shifting value is its fixed partner plus 1494; for title,
     * 2131297185 + 1494 = 2131298679.
     */
    public static final int fixed_bottom_navigation_badge = 2131297181;
    public static final int fixed_bottom_navigation_container = 2131297182;
    public static final int fixed_bottom_navigation_icon = 2131297183;
    public static final int fixed_bottom_navigation_icon_container = 2131297184;
    public static final int fixed_bottom_navigation_title = 2131297185;
    public static final int fl_avatar_container = 2131297186;
    public static final int fl_avatar_cover = 2131297187;
    public static final int fl_avatar_layout = 2131297188;
    public static final int fl_banner_container = 2131297189;
    public static final int fl_chat_content = 2131297190;
    public static final int fl_complete_gender_boy = 2131297191;
    public static final int fl_complete_gender_girl = 2131297192;
    public static final int fl_container = 2131297193;
    public static final int fl_face_shape_items = 2131297194;
    public static final int fl_face_skin_items = 2131297195;
    public static final int fl_fly_combo_user_avatar = 2131297196;
    public static final int fl_follow = 2131297197;
    public static final int fl_friend_card_container = 2131297199;
    public static final int fl_icon_container = 2131297200;
    public static final int fl_mark = 2131297201;
    public static final int fl_name_container = 2131297202;
    public static final int fl_name_layout = 2131297203;
    public static final int fl_tag_container = 2131297204;
    /**
     * fl_top1 to fl_top3 (2131297205 to 2131297207) and fl_top_1 to fl_top_3 (2131297208 to
     * 2131297210) are two distinct runs. Their names differ only by an underscore, so fl_top_2
     * equals fl_top2 + 3. Choosing the wrong spelling compiles and silently selects the other
     * run's number.
     */
    public static final int fl_top1 = 2131297205;
    public static final int fl_top2 = 2131297206;
    public static final int fl_top3 = 2131297207;
    public static final int fl_top_1 = 2131297208;
    public static final int fl_top_2 = 2131297209;
    public static final int fl_top_3 = 2131297210;
    public static final int fl_top_layout = 2131297211;
    public static final int floating = 2131297213;
    public static final int folder_holder_view = 2131297215;
    public static final int folder_view = 2131297216;
    public static final int follow_btn = 2131297217;
    public static final int footer = 2131297233;
    public static final int forever = 2131297234;
    public static final int fragment_container = 2131297235;
    public static final int fragment_container_id = 2131297236;
    public static final int fragments_container = 2131297239;
    public static final int frame_iv = 2131297240;
    public static final int free_gift_icon = 2131297241;
    public static final int free_gift_layout = 2131297242;
    public static final int free_text = 2131297243;
    public static final int friend_avatar = 2131297244;
    public static final int friend_like_count_tv = 2131297245;
    public static final int friend_location_tv = 2131297246;
    public static final int front = 2131297248;
    public static final int fu_beauty_control = 2131297263;
    public static final int fullscreen_button = 2131297264;
    public static final int gallery_view = 2131297265;
    /**
     * The game_1_ names (mark, name_tv, riv, user_count_tv) take 2131297266 to 2131297269, and the
     * game_2_ names with the same suffixes take 2131297270 to 2131297273. So every game_2_ field
     * is its game_1_ partner plus 4; for riv, 2131297268 + 4 = 2131297272.
     */
    public static final int game_1_mark = 2131297266;
    public static final int game_1_name_tv = 2131297267;
    public static final int game_1_riv = 2131297268;
    public static final int game_1_user_count_tv = 2131297269;
    public static final int game_2_mark = 2131297270;
    public static final int game_2_name_tv = 2131297271;
    public static final int game_2_riv = 2131297272;
    public static final int game_2_user_count_tv = 2131297273;
    public static final int game_container = 2131297275;
    public static final int game_status_tv = 2131297280;
    public static final int game_task_container = 2131297281;
    public static final int gender_iv = 2131297284;
    public static final int ghost_view = 2131297286;
    public static final int ghost_view_holder = 2131297287;
    public static final int gift_audio_tag = 2131297288;
    public static final int gift_banner_item_holder = 2131297289;
    public static final int gift_bottom_bar_container = 2131297290;
    public static final int gift_btn = 2131297291;
    public static final int gift_btn_layout = 2131297292;
    public static final int gift_count_container = 2131297294;
    public static final int gift_count_tv = 2131297295;
    public static final int gift_creator_avatar = 2131297296;
    public static final int gift_guide_tips_layout = 2131297297;
    public static final int gift_hint_arrow = 2131297298;
    public static final int gift_hint_container = 2131297299;
    public static final int gift_hint_tv = 2131297300;
    public static final int gift_icon_container = 2131297301;
    public static final int gift_icon_iv = 2131297302;
    public static final int gift_image = 2131297303;
    public static final int gift_image_container = 2131297304;
    public static final int gift_item_coin = 2131297306;
    public static final int gift_item_count = 2131297307;
    public static final int gift_item_count_tv = 2131297308;
    public static final int gift_item_image = 2131297309;
    public static final int gift_item_name = 2131297310;
    public static final int gift_item_tag = 2131297311;
    public static final int gift_iv = 2131297312;
    public static final int gift_list = 2131297313;
    public static final int gift_new_tv = 2131297314;
    public static final int gift_pop_list = 2131297315;
    public static final int gift_price_tv = 2131297316;
    public static final int gift_receiver_avatar_iv = 2131297317;
    public static final int gift_receiver_name_tv = 2131297318;
    public static final int gift_select_all_users = 2131297319;
    public static final int gift_siv = 2131297320;
    public static final int gift_top_placeholder_view = 2131297322;
    public static final int gift_trumpet_view = 2131297323;
    public static final int gift_user_select_container = 2131297325;
    public static final int gift_user_select_wrapper = 2131297326;
    public static final int glide_custom_view_target_tag = 2131297342;
    public static final int go_to_chat_fl = 2131297344;
    public static final int gone = 2131297348;
    public static final int good_game_svga_iv = 2131297349;
    public static final int got_it_tv = 2131297351;
    public static final int goto_check_in = 2131297352;
    public static final int goto_check_in_tv = 2131297353;
    public static final int grid_gifts = 2131297354;
    /**
     * group_1, group_2 and group_3 are 2131297356 to 2131297358, followed directly by
     * group_divider at 2131297359. The names after that, group_member_request and onward, skip to
     * 2131297362, so the numeric pattern does not extend beyond the three numbered names.
     */
    public static final int group_1 = 2131297356;
    public static final int group_2 = 2131297357;
    public static final int group_3 = 2131297358;
    public static final int group_divider = 2131297359;
    public static final int group_member_request = 2131297362;
    public static final int group_prize = 2131297363;
    public static final int group_request_new = 2131297364;
    public static final int group_room_info = 2131297365;
    public static final int group_svga = 2131297366;
    public static final int group_tag = 2131297367;
    public static final int group_volume_media = 2131297368;
    public static final int group_wheel_setting_member = 2131297369;
    public static final int group_wheel_setting_price = 2131297370;
    public static final int guarder_avatar_frame = 2131297372;
    public static final int guarder_avatar_view = 2131297373;
    public static final int guide_line = 2131297377;
    public static final int guide_line_icon_close = 2131297378;
    public static final int guide_line_recycler_view = 2131297379;
    public static final int guide_line_submit_btn = 2131297380;
    public static final int guide_line_tips_iv = 2131297381;
    public static final int guide_root_view = 2131297382;
    public static final int guideline = 2131297383;
    public static final int hand_view = 2131297384;
    public static final int hangup_tips_tv = 2131297385;
    /**
     * holder1 to holder4 are 2131297393 to 2131297396. holder_view1 is 2131297398, so 2131297397
     * is skipped between them. holder_view1 is not holder5 under another name; its number only
     * happens to follow the holder run.
     */
    public static final int holder1 = 2131297393;
    public static final int holder2 = 2131297394;
    public static final int holder3 = 2131297395;
    public static final int holder4 = 2131297396;
    public static final int holder_view1 = 2131297398;
    public static final int home = 2131297399;
    public static final int homeAsUp = 2131297400;
    public static final int host_avatar_container = 2131297403;
    public static final int host_team_tv = 2131297413;
    public static final int host_warning_tv = 2131297415;
    public static final int hot_recommend_call = 2131297416;
    public static final int ib_fd_add_pic = 2131297420;
    public static final int icon = 2131297421;
    public static final int icon_audio = 2131297422;
    public static final int icon_chat_topic = 2131297423;
    public static final int icon_chat_topic_close = 2131297424;
    public static final int icon_close = 2131297425;
    public static final int icon_coin_left = 2131297427;
    public static final int icon_group = 2131297428;
    public static final int icon_iv = 2131297429;
    public static final int icon_only = 2131297430;
    public static final int id_layout = 2131297435;
    public static final int ifRoom = 2131297436;
    public static final int image = 2131297438;
    /**
     * imageView (2131297439) and imageView2 (2131297440) are adjacent. imageView4 is 2131297442,
     * and no imageView3 is declared, so 2131297441 has no name here. imageView_back is 2131297444
     * after a further skip of one.
     */
    public static final int imageView = 2131297439;
    public static final int imageView2 = 2131297440;
    public static final int imageView4 = 2131297442;
    public static final int imageView_back = 2131297444;
    public static final int imageView_fore = 2131297445;
    public static final int image_promotion_left = 2131297451;
    public static final int img_chat_room = 2131297453;
    public static final int img_chat_topic_btn = 2131297454;
    public static final int img_complete_gender_boy = 2131297455;
    public static final int img_complete_gender_girl = 2131297456;
    public static final int img_daily_task_close = 2131297457;
    public static final int img_play = 2131297458;
    public static final int img_reward_icon = 2131297459;
    public static final int img_task_icon = 2131297460;
    public static final int img_user_anonymous_avatar = 2131297461;
    public static final int img_user_avatar = 2131297462;
    public static final int include_no_data = 2131297463;
    public static final int info = 2131297464;
    public static final int info_barrier = 2131297465;
    public static final int info_layout = 2131297466;
    public static final int input_edit = 2131297468;
    public static final int input_view = 2131297470;
    public static final int invisible = 2131297473;
    public static final int invite_again_tv = 2131297474;
    public static final int invite_mode_tv = 2131297476;
    public static final int invite_mode_view = 2131297477;
    public static final int invite_status_tv = 2131297478;
    public static final int invite_title_container = 2131297479;
    public static final int invite_title_tv = 2131297480;
    public static final int italic = 2131297482;
    public static final int item_count = 2131297493;
    public static final int item_game_user_view = 2131297497;
    public static final int item_image_key = 2131297499;
    public static final int item_imageview = 2131297500;
    public static final int item_name = 2131297501;
    public static final int item_red_pocket_money = 2131297502;
    public static final int item_red_pocket_num = 2131297503;
    public static final int item_touch_helper_previous_elevation = 2131297504;
    public static final int item_tv = 2131297505;
    public static final int item_type_imageview = 2131297507;
    public static final int iv_activities_room_cover = 2131297509;
    public static final int iv_activities_status = 2131297510;
    public static final int iv_activities_subscribe = 2131297511;
    public static final int iv_admin_icon = 2131297512;
    public static final int iv_admin_setting_arrow = 2131297513;
    public static final int iv_arrow = 2131297514;
    public static final int iv_arrow_down = 2131297515;
    public static final int iv_arrow_icon = 2131297516;
    public static final int iv_arrow_right = 2131297517;
    public static final int iv_arrow_up = 2131297518;
    public static final int iv_avatar = 2131297519;
    public static final int iv_avatar_arrow = 2131297520;
    /**
     * iv_avatar_top_1 to _3 (2131297521 to 2131297523) put an underscore before the digit. The
     * nearby iv_badge_top1 to top3 (2131297526 to 2131297528) do not. Code written from one
     * pattern will not compile against the other, because the names are not interchangeable.
     */
    public static final int iv_avatar_top_1 = 2131297521;
    public static final int iv_avatar_top_2 = 2131297522;
    public static final int iv_avatar_top_3 = 2131297523;
    public static final int iv_back = 2131297524;
    public static final int iv_background = 2131297525;
    public static final int iv_badge_top1 = 2131297526;
    public static final int iv_badge_top2 = 2131297527;
    public static final int iv_badge_top3 = 2131297528;
    public static final int iv_bg = 2131297529;
    public static final int iv_bg_setting_arrow = 2131297530;
    public static final int iv_big_icon = 2131297531;
    public static final int iv_big_picture = 2131297532;
    public static final int iv_big_speaker_gift_img = 2131297533;
    /**
     * The big speaker avatar, badge and frame names for user1 are 2131297534, 2131297535 and
     * 2131297536, and for user2 2131297537 to 2131297539. Each user2 field is therefore its user1
     * partner plus 3; for the frame, 2131297536 + 3 = 2131297539.
     */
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
    /**
     * iv_fly_combo_num1 to num4 run from 2131297578 to 2131297581 with no break, between
     * iv_fly_combo_gift_img (2131297577) and iv_fly_combo_user_avatar (2131297582). Within the
     * four, numn equals num1 + (n − 1).
     */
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
    public static final int iv_guide_icon = 2131297598;
    public static final int iv_head = 2131297599;
    public static final int iv_home_follow = 2131297600;
    public static final int iv_host_setting_arrow = 2131297601;
    public static final int iv_icon = 2131297602;
    /**
     * iv_icon (2131297602) is directly followed by iv_icon1 to iv_icon3 (2131297603 to
     * 2131297605), so iv_iconn equals iv_icon + n for n from 1 to 3. The bare iv_icon is a
     * separate field and not the same as iv_icon1.
     */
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
    /**
     * iv_lucky_num1 to num3 are 2131297619 to 2131297621. iv_lucky_wheel follows at 2131297622, so
     * the stride of one ends after three names and the next value belongs to an unrelated field.
     */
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
    public static final int iv_profile_level_arrow = 2131297650;
    public static final int iv_profile_level_icon = 2131297651;
    public static final int iv_profile_store_arrow = 2131297653;
    public static final int iv_profile_store_icon = 2131297654;
    public static final int iv_promotion_icon = 2131297655;
    public static final int iv_rank_item_coin = 2131297656;
    public static final int iv_ranking_arrow = 2131297657;
    public static final int iv_rec_avatar = 2131297658;
    public static final int iv_receive_gift_ranking_avatar = 2131297659;
    public static final int iv_receive_gift_ranking_avatar_bg = 2131297660;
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
    /**
     * The top-user names interleave, avatar then frame for each rank. iv_top1_user_avatar
     * (2131297711), iv_top1_user_frame (2131297712), iv_top2_user_avatar (2131297713) and so on
     * run to iv_top3_user_frame (2131297716). Same-kind fields are two apart; top3's avatar is
     * 2131297711 + 4 = 2131297715.
     */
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
    public static final int iv_user_avatar = 2131297721;
    /**
     * iv_user_avatar1 to 3 and their _bg partners interleave with a stride of two. Avatars are
     * 2131297722, 2131297724 and 2131297726, and backgrounds 2131297723, 2131297725 and
     * 2131297727. So each _bg is its avatar plus 1, and iv_user_avatar_frame follows at
     * 2131297728.
     */
    public static final int iv_user_avatar1 = 2131297722;
    public static final int iv_user_avatar1_bg = 2131297723;
    public static final int iv_user_avatar2 = 2131297724;
    public static final int iv_user_avatar2_bg = 2131297725;
    public static final int iv_user_avatar3 = 2131297726;
    public static final int iv_user_avatar3_bg = 2131297727;
    public static final int iv_user_avatar_frame = 2131297728;
    public static final int iv_user_avatar_top = 2131297729;
    public static final int iv_user_badge = 2131297730;
    public static final int iv_user_frame = 2131297731;
    /**
     * iv_user_frame (2131297731) and iv_user_frame1 to 3 (2131297732 to 2131297734) are four
     * separate fields. The bare name is one below frame1, so code that numbers frames from 0
     * cannot use iv_user_frame as a frame0.
     */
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
    public static final int joined_family_layout = 2131297764;
    public static final int js_fragment_container = 2131297765;
    public static final int label_container = 2131297767;
    public static final int label_dot = 2131297768;
    public static final int label_icon = 2131297769;
    public static final int label_pro = 2131297770;
    public static final int label_text = 2131297771;
    public static final int labeled = 2131297772;
    public static final int largeLabel = 2131297780;
    public static final int layout_activities_title = 2131297781;
    public static final int layout_find_me = 2131297783;
    public static final int layout_folder = 2131297784;
    /**
     * layout_gift_1 to layout_gift_3 are 2131297785 to 2131297787, contiguous. layout_lucky_num
     * follows at 2131297788, so a fourth gift slot would need a new name placed elsewhere with its
     * own unused number.
     */
    public static final int layout_gift_1 = 2131297785;
    public static final int layout_gift_2 = 2131297786;
    public static final int layout_gift_3 = 2131297787;
    public static final int layout_lucky_num = 2131297788;
    public static final int layout_root = 2131297789;
    public static final int left = 2131297790;
    public static final int left_bg = 2131297791;
    public static final int left_group = 2131297792;
    public static final int left_line_view = 2131297793;
    public static final int left_result_iv = 2131297795;
    public static final int left_svga_iv = 2131297796;
    public static final int level_fl_avatar_layout = 2131297797;
    public static final int level_item_count = 2131297799;
    public static final int level_item_level = 2131297800;
    public static final int level_item_reward_pic = 2131297801;
    public static final int level_item_user_avatar = 2131297802;
    public static final int level_iv_back_btn = 2131297803;
    public static final int level_iv_level_rewards = 2131297804;
    public static final int level_iv_next_level_rewards = 2131297805;
    public static final int level_iv_user_avatar = 2131297806;
    public static final int level_iv_user_frame = 2131297807;
    /**
     * The three ways runs keep fixed offsets. level_iv_ways_icon1 to 3 are 2131297808 to
     * 2131297810, level_ll_ways_layout1 to 3 are 2131297812 to 2131297814, and
     * level_tv_ways_title1 to 3 are 2131297833 to 2131297835. For a given n, the layout is icon +
     * 4 and the title is icon + 25.
     */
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
    public static final int level_rewards_layout = 2131297819;
    public static final int level_rv_level_rewards = 2131297820;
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
    public static final int limit_recharge_wrapper = 2131297839;
    public static final int line1 = 2131297843;
    public static final int line3 = 2131297845;
    public static final int listMode = 2131297847;
    public static final int list_item = 2131297849;
    public static final int ll_action = 2131297852;
    public static final int ll_activities_info = 2131297853;
    public static final int ll_activities_length = 2131297854;
    public static final int ll_bottom_layout = 2131297855;
    public static final int ll_category = 2131297856;
    public static final int ll_chat_content_view = 2131297857;
    public static final int ll_chat_topic_change = 2131297858;
    /**
     * ll_check_in_1st_container (2131297859) and ll_check_in_2st_container (2131297860) are
     * adjacent. The names must be typed exactly as written, with "2st", or the reference will not
     * compile.
     */
    public static final int ll_check_in_1st_container = 2131297859;
    public static final int ll_check_in_2st_container = 2131297860;
    public static final int ll_coin_remaining = 2131297861;
    public static final int ll_combo_anim_view = 2131297862;
    public static final int ll_complete_gender_select_layout = 2131297863;
    public static final int ll_container = 2131297864;
    public static final int ll_content = 2131297865;
    public static final int ll_content_view = 2131297866;
    public static final int ll_content_wrapper = 2131297867;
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
    /**
     * ll_name_layout (2131297881) is followed by ll_name_layout1 to 3 (2131297882 to 2131297884).
     * As with iv_icon, the bare name is its own field one below the first numbered one.
     */
    public static final int ll_name_layout1 = 2131297882;
    public static final int ll_name_layout2 = 2131297883;
    public static final int ll_name_layout3 = 2131297884;
    public static final int ll_name_poll_container = 2131297885;
    public static final int ll_owner_layout = 2131297886;
    public static final int ll_passcode_remaining = 2131297887;
    public static final int ll_price_layout = 2131297888;
    public static final int ll_room_hot = 2131297889;
    public static final int ll_rules_layout = 2131297890;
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
    public static final int loading = 2131297902;
    public static final int loading_layout = 2131297903;
    public static final int loading_progressbar = 2131297906;
    public static final int local_video_view_container = 2131297907;
    public static final int lock_image = 2131297910;
    public static final int login_follow_btn = 2131297915;
    public static final int login_platform_layout = 2131297916;
    public static final int login_sign_in_tips = 2131297917;
    public static final int login_sign_in_title = 2131297918;
    public static final int login_skip_tv = 2131297919;
    public static final int login_sms_btn = 2131297920;
    public static final int lover_tip_tv = 2131297926;
    public static final int ltAddDot = 2131297928;
    public static final int luck_wheel_member_tv = 2131297929;
    public static final int luck_wheel_submit = 2131297930;
    public static final int lucky_wheel_count_down = 2131297931;
    public static final int lucky_wheel_not_remind_container = 2131297932;
    public static final int lucky_wheel_not_remind_iv = 2131297933;
    public static final int lucky_wheel_user_out = 2131297934;
    public static final int main_container = 2131297936;
    public static final int mask_container_view = 2131297955;
    public static final int masked = 2131297956;
    public static final int match_again_tv = 2131297957;
    public static final int match_coin = 2131297959;
    public static final int match_entrance_desc = 2131297965;
    public static final int match_entrance_title = 2131297967;
    public static final int match_mode_tv = 2131297968;
    public static final int match_mode_view = 2131297969;
    public static final int match_title_tv = 2131297971;
    public static final int matched_tv = 2131297972;
    public static final int matching_layout = 2131297973;
    public static final int media_actions = 2131297975;
    public static final int media_picker_root_layout = 2131297976;
    public static final int message = 2131297982;
    public static final int message_button = 2131297983;
    public static final int message_container = 2131297984;
    public static final int message_emoji = 2131297985;
    public static final int message_fragment_container = 2131297986;
    public static final int message_input_layout = 2131297987;
    public static final int message_record = 2131297989;
    public static final int middle = 2131297990;
    public static final int mine_vip_icon = 2131298027;
    public static final int mini = 2131298028;
    public static final int mini_text = 2131298029;
    public static final int minimize_icon = 2131298030;
    public static final int mirror = 2131298031;
    public static final int mock_remote_bg = 2131298033;
    /**
     * mode_default, mode_fixed, mode_fixed_no_title, mode_shifting and mode_shifting_no_title are
     * 2131298034 to 2131298038, consecutive. They are plain ints with no enum type, so nothing
     * stops a method from receiving some other int where one of these five is expected.
     */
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
    public static final int more_task_tv = 2131298053;
    public static final int more_tv = 2131298054;
    public static final int msg_radio_group = 2131298055;
    public static final int msg_recommend_container = 2131298056;
    /**
     * The eight mtrl_calendar_ names are consecutive, from 2131298058 to 2131298065. Four more
     * mtrl_ names follow at 066 to 069, and then the mtrl_picker_ run begins at 2131298070, so the
     * shared prefix spans three groups with no breaks between them.
     */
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
    /**
     * The nine mtrl_picker_ names run from mtrl_picker_fullscreen (2131298070) to
     * mtrl_picker_title_text (2131298078). The three text_input names, date, range_end and
     * range_start, are adjacent at 075 to 077, so end sorts before start just as END did before
     * START at the top of the listing.
     */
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
    public static final int my_avatar_iv = 2131298081;
    public static final int my_friend_avatar_imageview = 2131298082;
    public static final int my_friend_online = 2131298083;
    public static final int my_friend_vip_imageview = 2131298084;
    public static final int my_room_container = 2131298085;
    public static final int name = 2131298087;
    public static final int name_divider_line = 2131298089;
    public static final int name_edit = 2131298090;
    public static final int name_layout = 2131298091;
    public static final int name_tv = 2131298093;
    public static final int name_wrapper = 2131298094;
    public static final int navigation_header_container = 2131298096;
    public static final int never = 2131298097;
    public static final int new_comer_layout = 2131298100;
    public static final int new_price_text = 2131298102;
    public static final int newbie_task_container = 2131298103;
    public static final int news_content_layout = 2131298104;
    public static final int news_imageview = 2131298105;
    public static final int news_item_title_tv = 2131298106;
    public static final int news_left_layout = 2131298107;
    public static final int news_play_icon = 2131298108;
    public static final int nice_id_tv = 2131298113;
    public static final int no_btn = 2131298115;
    public static final int none = 2131298117;
    public static final int normal = 2131298118;
    public static final int not_now_tv = 2131298122;
    public static final int notification_background = 2131298123;
    public static final int notification_main_column = 2131298127;
    public static final int notification_main_column_container = 2131298128;
    public static final int num_of_days_tv = 2131298135;
    public static final int off = 2131298137;
    public static final int ok_button = 2131298139;
    public static final int on = 2131298141;
    public static final int onTouch = 2131298142;
    public static final int online_count = 2131298143;
    public static final int order_amount_tv = 2131298152;
    public static final int order_pay_tv = 2131298157;
    public static final int order_refresh = 2131298158;
    public static final int order_time_tv = 2131298160;
    public static final int org_price_text = 2131298162;
    public static final int origin_price = 2131298163;
    public static final int original_price_ll = 2131298164;
    public static final int original_price_tips_tv = 2131298165;
    public static final int original_price_tv = 2131298166;
    public static final int outline = 2131298167;
    public static final int oval = 2131298168;
    public static final int packed = 2131298169;
    public static final int panel = 2131298172;
    public static final int panel_wrapper = 2131298173;
    public static final int parallax = 2131298174;
    public static final int parent = 2131298175;
    public static final int parentPanel = 2131298176;
    public static final int parent_matrix = 2131298177;
    public static final int pass_code_layout = 2131298178;
    public static final int password_toggle = 2131298179;
    public static final int pay_desc = 2131298180;
    public static final int pay_tips = 2131298182;
    public static final int payment_icon = 2131298185;
    public static final int payment_info_tv = 2131298186;
    public static final int payment_price_extra_info = 2131298187;
    public static final int payment_title_text = 2131298189;
    public static final int pb_exp_progress = 2131298191;
    public static final int pb_gift_counter_progress = 2131298192;
    public static final int pb_prize_progress = 2131298193;
    public static final int pb_task_progress = 2131298194;
    public static final int pb_top_exp_progress = 2131298195;
    public static final int pb_wish_progress = 2131298196;
    public static final int pending_purchase_btn = 2131298198;
    public static final int pending_purchase_recyclerview = 2131298199;
    public static final int pending_tips_tv = 2131298200;
    public static final int percent = 2131298201;
    public static final int permission_logo_iv = 2131298202;
    public static final int phone_divide_view = 2131298204;
    public static final int phone_edit = 2131298205;
    public static final int phone_edit_layout = 2131298206;
    public static final int phone_wrapper = 2131298207;
    public static final int photoView = 2131298208;
    public static final int pin = 2131298213;
    public static final int pk = 2131298214;
    public static final int pk_content_layout = 2131298215;
    public static final int pk_progress_divider = 2131298216;
    public static final int pk_progress_view = 2131298217;
    public static final int placeholder_view = 2131298218;
    public static final int placeholder_view_end = 2131298219;
    public static final int platform_login_btn = 2131298220;
    public static final int play = 2131298221;
    /**
     * play (2131298221) and play_button (2131298222) are adjacent, and play_next is 2131298224, so
     * 2131298223 is skipped. A gap can fall between names that share a stem, not only between
     * different prefixes.
     */
    public static final int play_button = 2131298222;
    public static final int play_next = 2131298224;
    public static final int pm_block_user_menu_tv = 2131298228;
    public static final int pm_delete_user_menu_tv = 2131298229;
    public static final int pocket_title_guideline = 2131298230;
    public static final int popup_list = 2131298231;
    public static final int post_comment_layout = 2131298234;
    public static final int previous = 2131298239;
    public static final int price_layout = 2131298242;
    public static final int price_remove = 2131298243;
    public static final int price_text = 2131298244;
    public static final int price_tv = 2131298247;
    public static final int price_wrapper = 2131298248;
    public static final int privacy_img = 2131298261;
    public static final int prize_box_tab_layout = 2131298277;
    public static final int prize_box_view_pager = 2131298278;
    public static final int prize_gift_grid_layout = 2131298279;
    public static final int profile_view = 2131298316;
    /**
     * progressBar (2131298320) and progress_bar (2131298321) are different fields one apart,
     * followed by progress_circular and progress_horizontal. The camel-case name sorts first
     * because 'B' (66) precedes '_' (95).
     */
    public static final int progressBar = 2131298320;
    public static final int progress_bar = 2131298321;
    public static final int progress_circular = 2131298322;
    public static final int progress_horizontal = 2131298323;
    public static final int ptr_footer_text_hint = 2131298332;
    public static final int purchase_check_btn = 2131298333;
    public static final int purchase_status_tv = 2131298334;
    public static final int pv_combo_countdown = 2131298335;
    public static final int quadruple = 2131298336;
    public static final int radio = 2131298338;
    public static final int rank_close = 2131298340;
    public static final int rank_item_avatar = 2131298343;
    public static final int rank_item_coins = 2131298344;
    public static final int rank_item_index = 2131298345;
    public static final int rank_item_name = 2131298346;
    public static final int rank_item_rank_view = 2131298347;
    public static final int rank_layout = 2131298348;
    public static final int rank_tabs = 2131298352;
    public static final int rank_title = 2131298355;
    public static final int rank_title_container = 2131298356;
    public static final int rank_top_avatar = 2131298357;
    public static final int rank_top_avatar_border = 2131298358;
    public static final int rank_top_board = 2131298359;
    public static final int rank_top_coins = 2131298360;
    public static final int rank_top_name = 2131298361;
    public static final int rank_top_room_coins = 2131298362;
    public static final int rank_top_time = 2131298363;
    public static final int rank_viewpager = 2131298365;
    public static final int rb_fb_bug = 2131298367;
    public static final int rb_fb_email = 2131298368;
    public static final int rb_fb_help = 2131298369;
    public static final int rb_fb_phone = 2131298370;
    public static final int rb_fb_suggestion = 2131298371;
    public static final int rb_fb_whatsapp = 2131298372;
    public static final int rb_find_me_all_allow = 2131298373;
    public static final int rb_find_me_just_follow_allow = 2131298374;
    public static final int rb_find_me_nobody = 2131298375;
    public static final int rb_login_sex_boy = 2131298376;
    public static final int rb_login_sex_girl = 2131298377;
    public static final int rb_msg_all_allow = 2131298378;
    public static final int rb_msg_just_follow_allow = 2131298379;
    /**
     * rb_resolution_1080p (2131298380), _480p (2131298381) and _720p (2131298382) follow text
     * order. Because '1' sorts before '4' and '7', the largest resolution in the names has the
     * smallest value. Comparing these constants numerically does not rank the resolutions.
     */
    public static final int rb_resolution_1080p = 2131298380;
    public static final int rb_resolution_480p = 2131298381;
    public static final int rb_resolution_720p = 2131298382;
    public static final int read_flag_iv = 2131298383;
    public static final int real_price_text = 2131298384;
    public static final int reason_checkbox = 2131298385;
    public static final int reason_edit = 2131298386;
    public static final int reason_rv = 2131298387;
    public static final int reason_tv = 2131298388;
    public static final int rec_user_layout_bottom = 2131298389;
    public static final int rec_user_layout_top = 2131298390;
    public static final int receiver_name_tv = 2131298391;
    public static final int recharge_balance_text = 2131298401;
    public static final int recharge_banner_container = 2131298402;
    public static final int recharge_button = 2131298404;
    public static final int recharge_count_down = 2131298405;
    public static final int recharge_count_down_container = 2131298406;
    public static final int recharge_count_down_icon = 2131298407;
    public static final int recharge_discount_text = 2131298409;
    public static final int recharge_feedback = 2131298411;
    public static final int recharge_icon_coin = 2131298412;
    public static final int recharge_item_loading_place_holder = 2131298413;
    public static final int recharge_normal = 2131298414;
    public static final int recharge_record_sum_layout = 2131298415;
    public static final int recharge_reward_coin = 2131298416;
    public static final int recharge_tab = 2131298417;
    public static final int recharge_time_text = 2131298418;
    public static final int recharge_tips_tv = 2131298419;
    public static final int recharge_title_text = 2131298421;
    public static final int recharge_top_label = 2131298422;
    public static final int recharge_trumpet_view = 2131298423;
    public static final int recharge_viewpager = 2131298424;
    public static final int record_sum_count_tv = 2131298435;
    public static final int record_sum_title = 2131298436;
    public static final int rectangle = 2131298437;
    public static final int recycler_view = 2131298438;
    public static final int recycler_view_comments = 2131298439;
    public static final int recycler_view_hi = 2131298440;
    public static final int recycler_view_seats = 2131298441;
    public static final int redEye = 2131298442;
    public static final int refresh_balance_text = 2131298443;
    public static final int refresh_empty_tv = 2131298444;
    public static final int refresh_empty_view = 2131298445;
    public static final int refresh_imageview = 2131298446;
    public static final int refresh_top_tips = 2131298448;
    public static final int refresh_view = 2131298449;
    public static final int refuse_call_button = 2131298451;
    /**
     * remote_video_view_container (2131298452) is followed by remote_video_view_container1
     * (2131298453) and remote_video_view_container2 (2131298454). The unnumbered name is a third
     * field, one below the first numbered one, not an alias of either.
     */
    public static final int remote_video_view_container = 2131298452;
    public static final int remote_video_view_container1 = 2131298453;
    public static final int remote_video_view_container2 = 2131298454;
    public static final int repeat = 2131298456;
    public static final int report_button = 2131298457;
    public static final int report_cancel = 2131298458;
    public static final int report_menu_button = 2131298459;
    public static final int report_reason_checked = 2131298460;
    public static final int report_reason_recycler_view = 2131298461;
    public static final int report_reason_tv = 2131298462;
    public static final int report_submit = 2131298463;
    public static final int restart_tv = 2131298464;
    public static final int result_iv = 2131298465;
    public static final int result_tv = 2131298466;
    public static final int reward_coin_tv = 2131298468;
    public static final int reward_description_tv = 2131298470;
    public static final int reward_double_tips_tv = 2131298471;
    public static final int reward_icon_iv = 2131298472;
    public static final int reward_medal_ll = 2131298475;
    public static final int reward_percentage_tv = 2131298476;
    public static final int reward_result_tv = 2131298477;
    public static final int reward_result_unit_tv = 2131298478;
    public static final int rewards_recycler_view = 2131298480;
    public static final int rg_resolutions = 2131298481;
    public static final int right = 2131298482;
    public static final int right_bg = 2131298483;
    public static final int right_group = 2131298484;
    public static final int right_icon = 2131298485;
    public static final int right_line_view = 2131298486;
    public static final int right_result_iv = 2131298488;
    public static final int right_side = 2131298489;
    public static final int right_svga_iv = 2131298490;
    public static final int riv_room_icon = 2131298491;
    public static final int rl_admin = 2131298492;
    public static final int rl_author_follow_layout = 2131298493;
    public static final int rl_bottom_layout = 2131298494;
    public static final int rl_container = 2131298495;
    public static final int rl_content_layout = 2131298496;
    public static final int rl_description = 2131298497;
    public static final int rl_game_list = 2131298498;
    public static final int rl_gift_btn_guide = 2131298499;
    public static final int rl_guide_detail = 2131298500;
    public static final int rl_header_layout = 2131298501;
    public static final int rl_member = 2131298502;
    public static final int rl_new_friend_request = 2131298503;
    public static final int rl_pk_layout = 2131298504;
    public static final int rl_request_layout = 2131298505;
    public static final int rl_room_layout = 2131298506;
    public static final int rl_setting_admin_setting = 2131298507;
    public static final int rl_setting_bg_setting = 2131298508;
    public static final int rl_setting_free_mode = 2131298509;
    public static final int rl_setting_host_setting = 2131298510;
    public static final int rl_setting_kick_out_users = 2131298511;
    public static final int rl_setting_lock_room = 2131298512;
    public static final int rl_setting_lucky_number = 2131298513;
    public static final int rl_setting_members_setting = 2131298514;
    public static final int rl_setting_room_setting = 2131298515;
    public static final int rl_setting_room_upgrade = 2131298516;
    public static final int rl_setting_timer = 2131298517;
    public static final int rl_setting_top = 2131298518;
    public static final int rl_time_layout = 2131298519;
    public static final int rl_title = 2131298520;
    public static final int rl_top_layout = 2131298521;
    public static final int rl_vip_layout = 2131298522;
    public static final int room_avatar_iv = 2131298523;
    public static final int room_avatar_left_iv = 2131298524;
    public static final int room_avatar_right_iv = 2131298525;
    public static final int room_battle_invitee_list_entrance = 2131298526;
    public static final int room_billing_layout = 2131298527;
    public static final int room_container = 2131298528;
    public static final int room_exp = 2131298530;
    public static final int room_hot_container = 2131298531;
    public static final int room_hot_container_bottom = 2131298532;
    public static final int room_icon_container = 2131298533;
    public static final int room_info_bg_iv = 2131298534;
    public static final int room_level_layout = 2131298535;
    public static final int room_members_tv = 2131298536;
    public static final int room_menu_layout = 2131298537;
    public static final int room_name_left_tv = 2131298538;
    public static final int room_name_right_tv = 2131298539;
    public static final int room_name_tv = 2131298540;
    public static final int room_owner_container = 2131298542;
    public static final int room_store_layout = 2131298543;
    public static final int room_top_view_container = 2131298544;
    public static final int room_view_container = 2131298546;
    /**
     * root (2131298547), rootView (548), root_layout (549), root_speaker_view (550) and root_view
     * (551) are five distinct values. rootView and root_view differ only by case and underscore.
     * Picking the wrong one compiles and selects a number four away.
     */
    public static final int root = 2131298547;
    public static final int rootView = 2131298548;
    public static final int root_layout = 2131298549;
    public static final int root_speaker_view = 2131298550;
    public static final int root_view = 2131298551;
    public static final int rounded = 2131298552;
    public static final int row_index_key = 2131298553;
    public static final int rv_action_list = 2131298555;
    public static final int rv_activities_time_period = 2131298556;
    /**
     * rv_bottom_menu_group1 to 3 are 2131298557 to 2131298559, contiguous. rv_exp_detail follows
     * at 2131298560, so the three group names are the whole run.
     */
    public static final int rv_bottom_menu_group1 = 2131298557;
    public static final int rv_bottom_menu_group2 = 2131298558;
    public static final int rv_bottom_menu_group3 = 2131298559;
    public static final int rv_exp_detail = 2131298560;
    public static final int rv_game_list = 2131298561;
    public static final int rv_item_list = 2131298562;
    public static final int rv_list = 2131298563;
    public static final int rv_member_list = 2131298564;
    public static final int rv_purchase_list = 2131298565;
    public static final int rv_rec_list = 2131298566;
    public static final int rv_red_pocket_results = 2131298567;
    public static final int rv_request_list = 2131298568;
    public static final int rv_result_list = 2131298569;
    public static final int rv_room_list = 2131298570;
    public static final int rv_seat_action = 2131298571;
    public static final int rv_time_picker = 2131298572;
    public static final int sale_group_view = 2131298573;
    public static final int sale_off_tv = 2131298574;
    public static final int sale_price_tv = 2131298575;
    public static final int sale_tips_tv = 2131298576;
    public static final int save_btn = 2131298577;
    public static final int save_non_transition_alpha = 2131298579;
    public static final int save_overlay_view = 2131298580;
    public static final int say_hi_button = 2131298581;
    public static final int sb_volume_call = 2131298585;
    public static final int sb_volume_media = 2131298586;
    public static final int sc_edit_user_18 = 2131298587;
    public static final int sc_gift_timer = 2131298588;
    public static final int sc_lock_room = 2131298589;
    public static final int sc_lucky_number = 2131298590;
    public static final int sc_on_seat_by_self = 2131298591;
    public static final int scale = 2131298592;
    public static final int scaled_content_container = 2131298593;
    public static final int scaled_root_view = 2131298594;
    public static final int score_progress_view = 2131298602;
    public static final int screen = 2131298611;
    public static final int scroll = 2131298612;
    public static final int scrollIndicatorDown = 2131298613;
    public static final int scrollIndicatorUp = 2131298614;
    public static final int scrollView = 2131298615;
    public static final int scrollable = 2131298616;
    public static final int search_badge = 2131298617;
    public static final int search_bar = 2131298618;
    public static final int search_button = 2131298619;
    public static final int search_close_btn = 2131298620;
    public static final int search_container_ll = 2131298621;
    public static final int search_edit_frame = 2131298622;
    public static final int search_empty_vb = 2131298623;
    public static final int search_go_btn = 2131298624;
    public static final int search_input_container = 2131298625;
    public static final int search_iv = 2131298626;
    public static final int search_list = 2131298627;
    public static final int search_mag_icon = 2131298628;
    public static final int search_plate = 2131298629;
    public static final int search_src_text = 2131298630;
    public static final int search_voice_btn = 2131298631;
    public static final int seek_bar = 2131298637;
    public static final int select_dialog_listview = 2131298638;
    public static final int select_folder = 2131298640;
    public static final int select_mode_tv = 2131298642;
    public static final int selected = 2131298644;
    public static final int send_gift_btn = 2131298646;
    /**
     * send_gift_btn (2131298646) and send_gift_button (2131298647) are separate adjacent fields. A
     * third similar field, btn_send_gift, is 2131296697 near the top of the btn_ run. The three
     * names yield three different numbers.
     */
    public static final int send_gift_button = 2131298647;
    public static final int send_tv = 2131298648;
    public static final int sent_tips_tv = 2131298649;
    public static final int setting_time_tv = 2131298651;
    public static final int setting_title_container = 2131298652;
    public static final int setting_title_tv = 2131298653;
    public static final int setting_tv = 2131298654;
    public static final int sexy_game_iv = 2131298655;
    public static final int shadow_view = 2131298656;
    public static final int shake_phone_iv = 2131298657;
    public static final int shake_tips_tv = 2131298658;
    public static final int share_cancel = 2131298659;
    public static final int share_platform_icon_iv = 2131298665;
    public static final int share_platform_name_tv = 2131298666;
    public static final int share_platforms_container = 2131298667;
    public static final int share_users_container = 2131298674;
    /**
     * The five shifting_bottom_navigation_ fields, 2131298675 to 2131298679, mirror the
     * fixed_bottom_navigation_ suffixes one for one. Subtracting 1494 from any of them gives its
     * fixed partner; for badge, 2131298675 − 1494 = 2131297181.
     */
    public static final int shifting_bottom_navigation_badge = 2131298675;
    public static final int shifting_bottom_navigation_container = 2131298676;
    public static final int shifting_bottom_navigation_icon = 2131298677;
    public static final int shifting_bottom_navigation_icon_container = 2131298678;
    public static final int shifting_bottom_navigation_title = 2131298679;
    public static final int shortcut = 2131298680;
    public static final int showCustom = 2131298681;
    public static final int showHome = 2131298682;
    public static final int showTitle = 2131298683;
    public static final int show_invite_switch_iv = 2131298685;
    public static final int show_invite_tv = 2131298686;
    public static final int show_notification_view = 2131298687;
    public static final int single = 2131298695;
    public static final int skin_beauty_select_block = 2131298696;
    public static final int slide = 2131298698;
    public static final int smallLabel = 2131298700;
    /**
     * smooth_click_tag (2131298706) sits far from ui_single_click_tag (2131299330) and
     * view_single_click_tag (2131299545). All three end in click_tag but have unrelated numbers,
     * so a search by suffix is needed to find them together.
     */
    public static final int smooth_click_tag = 2131298706;
    public static final int snackbar_action = 2131298707;
    public static final int snackbar_text = 2131298708;
    public static final int snap = 2131298709;
    public static final int spacer = 2131298711;
    public static final int special_id_base_container = 2131298712;
    public static final int special_id_container = 2131298713;
    public static final int special_id_tv = 2131298714;
    public static final int speech_guide_layout = 2131298715;
    public static final int split_action_bar = 2131298717;
    public static final int spread = 2131298718;
    public static final int spread_inside = 2131298719;
    public static final int src_atop = 2131298720;
    public static final int src_in = 2131298721;
    public static final int src_over = 2131298722;
    public static final int standard = 2131298723;
    public static final int start = 2131298724;
    public static final int start_chatroom_wrapper = 2131298725;
    public static final int start_match_tv = 2131298726;
    public static final int start_text_wrapper = 2131298728;
    public static final int start_tv = 2131298729;
    public static final int start_video_wrapper = 2131298730;
    public static final int start_voice_wrapper = 2131298731;
    public static final int state_layout = 2131298733;
    public static final int state_tv = 2131298734;
    public static final int state_wrapper = 2131298735;
    public static final int status_bar_latest_event_content = 2131298736;
    public static final int status_divider = 2131298737;
    public static final int statusbarutil_fake_status_bar_view = 2131298738;
    public static final int statusbarutil_translucent_view = 2131298739;
    public static final int store_btn_activate_cancel = 2131298740;
    public static final int store_btn_activate_yes = 2131298741;
    public static final int store_btn_back = 2131298742;
    public static final int store_btn_close = 2131298743;
    public static final int store_btn_purchase = 2131298744;
    public static final int store_btn_purchase_ok = 2131298745;
    public static final int store_container_ll = 2131298746;
    public static final int store_dialog_root = 2131298747;
    public static final int store_imageview = 2131298748;
    public static final int store_iv_goods_image = 2131298749;
    public static final int store_iv_goods_test = 2131298750;
    public static final int store_iv_preview = 2131298751;
    public static final int store_iv_purchase_left = 2131298752;
    public static final int store_iv_purchase_right = 2131298753;
    public static final int store_iv_right = 2131298754;
    public static final int store_iv_timing = 2131298755;
    public static final int store_iv_user_avatar = 2131298756;
    public static final int store_iv_user_frame = 2131298757;
    public static final int store_layout_purchase = 2131298758;
    public static final int store_original_duration_type_tv = 2131298759;
    public static final int store_original_price_tips_tv = 2131298760;
    public static final int store_original_price_tv = 2131298761;
    public static final int store_pb_loading = 2131298762;
    public static final int store_price_ll = 2131298763;
    public static final int store_price_tv = 2131298764;
    public static final int store_rv_purchase = 2131298765;
    public static final int store_sale_group = 2131298766;
    public static final int store_svg_star = 2131298767;
    public static final int store_title_tabs_layout = 2131298768;
    public static final int store_tv_activate_title = 2131298769;
    public static final int store_tv_price_all_day = 2131298770;
    public static final int store_tv_right = 2131298771;
    public static final int store_tv_timing = 2131298772;
    public static final int store_tv_timing_end_price = 2131298773;
    public static final int store_tv_title = 2131298774;
    public static final int store_tv_user_name = 2131298775;
    public static final int store_view_entrance = 2131298776;
    public static final int story_view_container = 2131298777;
    public static final int stretch = 2131298778;
    public static final int sub_container = 2131298779;
    public static final int sub_title = 2131298780;
    public static final int submenuarrow = 2131298781;
    public static final int submit_area = 2131298782;
    public static final int submit_btn = 2131298784;
    public static final int submit_tv = 2131298785;
    public static final int success_record_btn = 2131298786;
    public static final int surface_view = 2131298787;
    public static final int sv_divider = 2131298788;
    public static final int sv_user_frame = 2131298789;
    public static final int svg_car_image_view = 2131298790;
    public static final int svg_daily_task = 2131298791;
    public static final int svg_image_view = 2131298792;
    public static final int svg_image_view_vip = 2131298793;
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
    public static final int tabMode = 2131298814;
    public static final int tab_divide_view = 2131298815;
    public static final int tab_layout_join = 2131298817;
    public static final int tab_wrapper = 2131298821;
    public static final int tabs = 2131298822;
    public static final int tabs_layout = 2131298823;
    /**
     * The tag_ names fall into runs with holes. The four tag_accessibility_ fields take 2131298824
     * to 2131298827. tag_danmaku_inner_entity is 829 and tag_layout is 832. The remaining four,
     * from tag_screen_reader_focusable to tag_unhandled_key_listeners, take 833 to 836.
     */
    public static final int tag_accessibility_actions = 2131298824;
    public static final int tag_accessibility_clickable_spans = 2131298825;
    public static final int tag_accessibility_heading = 2131298826;
    public static final int tag_accessibility_pane_title = 2131298827;
    public static final int tag_danmaku_inner_entity = 2131298829;
    public static final int tag_layout = 2131298832;
    public static final int tag_screen_reader_focusable = 2131298833;
    public static final int tag_transition_group = 2131298834;
    public static final int tag_unhandled_key_event_manager = 2131298835;
    public static final int tag_unhandled_key_listeners = 2131298836;
    public static final int taillight_ll = 2131298837;
    public static final int taillights_container = 2131298838;
    /**
     * task_0_layout to task_6_layout take the seven consecutive values 2131298839 to 2131298845,
     * so task_n_layout equals 2131298839 + n. For n = 4 that gives 2131298843. The formula holds
     * only for 0 to 6; task_container is 2131298846, the value n = 7 would give.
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
    public static final int task_view_layout = 2131298855;
    public static final int tdv_crystal_count = 2131298856;
    public static final int tdv_family_tag = 2131298857;
    public static final int tdv_game_coin_cnt = 2131298858;
    public static final int temp_title_tv = 2131298859;
    /**
     * The four test_ names, test_checkbox_android_button_tint to test_radiobutton_app_button_tint,
     * take 2131298861 to 2131298864. They pair android and app variants for checkbox and
     * radiobutton, and android sorts before app in each pair.
     */
    public static final int test_checkbox_android_button_tint = 2131298861;
    public static final int test_checkbox_app_button_tint = 2131298862;
    public static final int test_radiobutton_android_button_tint = 2131298863;
    public static final int test_radiobutton_app_button_tint = 2131298864;
    /**
     * text (2131298865) and text2 (2131298866) are adjacent. No text1 is declared, so text is not
     * part of a one-based series. textSpacerNoButtons follows at 2131298869 after a skip of two.
     */
    public static final int text = 2131298865;
    public static final int text2 = 2131298866;
    public static final int textSpacerNoButtons = 2131298869;
    public static final int textSpacerNoTitle = 2131298870;
    public static final int textView = 2131298872;
    public static final int text_input_end_icon = 2131298874;
    public static final int text_input_start_icon = 2131298875;
    public static final int text_line_view = 2131298876;
    public static final int textinput_counter = 2131298881;
    public static final int textinput_error = 2131298882;
    public static final int textinput_helper_text = 2131298883;
    public static final int textinput_placeholder = 2131298884;
    public static final int textinput_prefix_text = 2131298885;
    public static final int textinput_suffix_text = 2131298886;
    public static final int texture_view = 2131298887;
    public static final int ticket_count_tv = 2131298888;
    public static final int time = 2131298889;
    /**
     * time_15m_tv (2131298890), time_20m_tv (891), time_5m_tv (892) and time_60m_tv (893) follow
     * text order. '5' sorts after '2', so the five-minute name has a higher value than the
     * twenty-minute one, and the values do not rank the durations.
     */
    public static final int time_15m_tv = 2131298890;
    public static final int time_20m_tv = 2131298891;
    public static final int time_5m_tv = 2131298892;
    public static final int time_60m_tv = 2131298893;
    public static final int time_picker = 2131298894;
    public static final int time_tv = 2131298895;
    public static final int timer = 2131298896;
    public static final int tip_text = 2131298900;
    public static final int tips_iv = 2131298903;
    public static final int tips_price_text = 2131298904;
    public static final int tips_tv = 2131298905;
    public static final int title = 2131298906;
    public static final int titleDividerNoCustom = 2131298907;
    public static final int title_bg = 2131298909;
    public static final int title_bg_baseline = 2131298910;
    public static final int title_icon_iv = 2131298911;
    public static final int title_iv = 2131298912;
    public static final int title_layout = 2131298913;
    public static final int title_template = 2131298915;
    public static final int title_textview = 2131298917;
    public static final int title_tv = 2131298918;
    public static final int title_view = 2131298919;
    public static final int toast_tv = 2131298920;
    public static final int took_tv = 2131298925;
    public static final int toolbar = 2131298926;
    public static final int toolbar_divider = 2131298927;
    public static final int toolbar_layout = 2131298928;
    public static final int toolbar_title = 2131298929;
    public static final int toolbar_user_name_tv = 2131298930;
    public static final int top = 2131298931;
    public static final int topPanel = 2131298932;
    public static final int top_layout = 2131298937;
    public static final int top_view = 2131298939;
    public static final int topic_iv = 2131298941;
    public static final int topic_layout = 2131298942;
    public static final int topic_tv = 2131298944;
    public static final int torch = 2131298945;
    public static final int touch_outside = 2131298946;
    public static final int transaction_image = 2131298947;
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
    public static final int tv_agree = 2131298974;
    public static final int tv_audio_name = 2131298975;
    public static final int tv_author = 2131298976;
    public static final int tv_badge = 2131298977;
    public static final int tv_balance = 2131298978;
    public static final int tv_balance_coin = 2131298979;
    public static final int tv_balance_tips = 2131298980;
    public static final int tv_bc_content = 2131298981;
    public static final int tv_big_speaker_gift_count = 2131298983;
    public static final int tv_big_speaker_sys_content = 2131298984;
    /**
     * tv_big_speaker_user1_name (2131298985) and tv_big_speaker_user2_name (2131298986) are
     * adjacent, unlike the image-side big speaker fields, which go up in steps of three. A
     * per-user offset found for one family of names does not carry over to the other.
     */
    public static final int tv_big_speaker_user1_name = 2131298985;
    public static final int tv_big_speaker_user2_name = 2131298986;
    public static final int tv_big_title = 2131298987;
    public static final int tv_block = 2131298988;
    public static final int tv_blue_text = 2131298989;
    public static final int tv_bonus = 2131298990;
    public static final int tv_bottom_tips = 2131298991;
    public static final int tv_cancel = 2131298993;
    public static final int tv_captain_reward = 2131298994;
    public static final int tv_change_user_anonymous_info = 2131298996;
    public static final int tv_chat_anonymous_title = 2131298997;
    public static final int tv_chat_content = 2131298998;
    public static final int tv_chat_room_card_title = 2131299001;
    public static final int tv_chat_room_name = 2131299002;
    public static final int tv_chat_room_online_count = 2131299003;
    public static final int tv_chat_room_type = 2131299004;
    public static final int tv_chat_topic = 2131299005;
    public static final int tv_chat_translated_content = 2131299006;
    public static final int tv_chat_translated_holder = 2131299007;
    public static final int tv_coin_balance = 2131299009;
    public static final int tv_coin_balance_amount = 2131299010;
    public static final int tv_coin_cnt = 2131299011;
    public static final int tv_coin_cnt_title = 2131299012;
    public static final int tv_coin_num = 2131299013;
    /**
     * tv_coin_num_top_1 to _3 are 2131299014 to 2131299016. The matching tv_name_top_1 to _3 are
     * 2131299132 to 2131299134. For the same rank the name field is the coin field plus 118.
     */
    public static final int tv_coin_num_top_1 = 2131299014;
    public static final int tv_coin_num_top_2 = 2131299015;
    public static final int tv_coin_num_top_3 = 2131299016;
    public static final int tv_complete_gender_tips = 2131299017;
    public static final int tv_complete_gender_title = 2131299018;
    public static final int tv_confirm = 2131299019;
    public static final int tv_content = 2131299020;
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
    public static final int tv_exchange_1_coin = 2131299043;
    /**
     * tv_exchange_coin_item1 to item4 are 2131299044 to 2131299047. Here the suffix order is
     * linear: itemn is 2131299043 + n, and 2131299043 is tv_exchange_1_coin, a field with a
     * different name.
     */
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
    public static final int tv_game_cnt = 2131299082;
    public static final int tv_game_cnt_left = 2131299083;
    public static final int tv_game_cnt_right = 2131299084;
    public static final int tv_game_cnt_title = 2131299085;
    public static final int tv_game_name = 2131299086;
    public static final int tv_game_name_left = 2131299087;
    public static final int tv_game_name_right = 2131299088;
    public static final int tv_game_ranking_name = 2131299089;
    public static final int tv_game_ranking_title = 2131299090;
    public static final int tv_gift_count = 2131299092;
    public static final int tv_gift_count_reset = 2131299093;
    public static final int tv_gift_count_stop = 2131299094;
    public static final int tv_gift_count_value = 2131299095;
    public static final int tv_gift_counter = 2131299096;
    public static final int tv_gift_list = 2131299097;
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
    public static final int tv_mine_level = 2131299127;
    public static final int tv_mine_tips = 2131299128;
    public static final int tv_my_gift = 2131299130;
    public static final int tv_name = 2131299131;
    /**
     * tv_name_top_1 to _3 are 2131299132 to 2131299134. tv_nav_family_name follows at 2131299135,
     * so the three rank names end the run.
     */
    public static final int tv_name_top_1 = 2131299132;
    public static final int tv_name_top_2 = 2131299133;
    public static final int tv_name_top_3 = 2131299134;
    public static final int tv_nav_family_name = 2131299135;
    public static final int tv_nav_title = 2131299136;
    public static final int tv_next_exp = 2131299137;
    public static final int tv_no_data = 2131299138;
    public static final int tv_not_friend_tip = 2131299141;
    public static final int tv_notification_text = 2131299142;
    public static final int tv_online = 2131299143;
    public static final int tv_online_status = 2131299144;
    public static final int tv_original_price = 2131299146;
    public static final int tv_owner_name = 2131299147;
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
    /**
     * tv_red_pocket_money_title (2131299199) is followed by tv_red_pocket_money_title2
     * (2131299200), and the num pair likewise takes 2131299202 and 2131299203. In both pairs the
     * unnumbered name is the lower value and serves as the first of two.
     */
    public static final int tv_red_pocket_money_title2 = 2131299200;
    public static final int tv_red_pocket_num_not_valid = 2131299201;
    public static final int tv_red_pocket_num_title = 2131299202;
    public static final int tv_red_pocket_num_title2 = 2131299203;
    public static final int tv_red_text = 2131299204;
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
    /**
     * tv_rule_detail1 to 3 are 2131299224 to 2131299226, contiguous. tv_rules follows at
     * 2131299227, so despite the shared stem it is a separate field and not a fourth detail.
     */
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
    public static final int tv_share_content = 2131299237;
    public static final int tv_start_time = 2131299238;
    public static final int tv_start_time_title = 2131299239;
    public static final int tv_submit = 2131299240;
    public static final int tv_tab_bang = 2131299241;
    public static final int tv_tab_name = 2131299242;
    public static final int tv_tag_name = 2131299244;
    public static final int tv_target_tips = 2131299245;
    public static final int tv_target_tips2 = 2131299246;
    public static final int tv_task1 = 2131299247;
    public static final int tv_task2 = 2131299248;
    public static final int tv_task3 = 2131299249;
    public static final int tv_task_desc = 2131299250;
    /**
     * tv_task_desc (2131299250) comes right before tv_task_desc1 to 3 (2131299251 to 2131299253),
     * and tv_task1 to 3 sit just above at 2131299247 to 2131299249. For n from 1 to 3,
     * tv_task_descn equals tv_taskn + 4.
     */
    public static final int tv_task_desc1 = 2131299251;
    public static final int tv_task_desc2 = 2131299252;
    public static final int tv_task_desc3 = 2131299253;
    public static final int tv_task_state = 2131299254;
    public static final int tv_task_title = 2131299255;
    public static final int tv_time = 2131299257;
    public static final int tv_time_down = 2131299258;
    public static final int tv_time_period_title = 2131299259;
    public static final int tv_time_picker_cancel = 2131299260;
    public static final int tv_time_picker_ok = 2131299261;
    public static final int tv_time_picker_title = 2131299262;
    public static final int tv_time_usage = 2131299263;
    public static final int tv_timer_text = 2131299264;
    public static final int tv_tips = 2131299265;
    /**
     * tv_tips (2131299265), tv_tips1 (266) and tv_tips2 (267) are three fields, with tv_tips_title
     * at 268. The digit names sort between the bare name and the underscore name.
     */
    public static final int tv_tips1 = 2131299266;
    public static final int tv_tips2 = 2131299267;
    public static final int tv_tips_title = 2131299268;
    public static final int tv_title = 2131299269;
    /**
     * tv_title (2131299269) and tv_title1 to 3 (2131299270 to 2131299272) are consecutive, so
     * tv_titlen equals tv_title + n for n from 1 to 3. tv_title_admin follows at 273.
     */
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
    /**
     * tv_user_name (2131299300) and tv_user_name1 to 3 (2131299301 to 2131299303) follow the same
     * bare-then-numbered pattern. tv_user_name2 is 2131299300 + 2 = 2131299302.
     */
    public static final int tv_user_name1 = 2131299301;
    public static final int tv_user_name2 = 2131299302;
    public static final int tv_user_name3 = 2131299303;
    public static final int tv_user_no = 2131299304;
    public static final int tv_user_num = 2131299305;
    public static final int tv_user_role = 2131299306;
    public static final int tv_valid_days = 2131299307;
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
    public static final int ui_single_click_tag = 2131299330;
    public static final int unblock_tv = 2131299331;
    public static final int unchecked = 2131299332;
    public static final int uniform = 2131299333;
    public static final int unlabeled = 2131299335;
    public static final int unlock_tv = 2131299337;
    public static final int unmatch_menu_button = 2131299338;
    public static final int unread_view = 2131299339;
    public static final int up = 2131299340;
    public static final int up_iv = 2131299341;
    public static final int useLogo = 2131299354;
    public static final int user_18_plus_layout = 2131299355;
    public static final int user_address_edit = 2131299356;
    public static final int user_address_imageview = 2131299357;
    public static final int user_age_imageview = 2131299359;
    public static final int user_age_tv = 2131299360;
    public static final int user_age_wrapper = 2131299361;
    public static final int user_avatar_iv = 2131299364;
    public static final int user_avatar_wrapper = 2131299365;
    public static final int user_bg_iv = 2131299367;
    public static final int user_birthday_imageview = 2131299370;
    public static final int user_desc_imageview = 2131299376;
    public static final int user_desc_layout = 2131299377;
    public static final int user_desc_modify = 2131299378;
    public static final int user_display_id_tv = 2131299379;
    public static final int user_feedback_imageview = 2131299381;
    public static final int user_imageview = 2131299388;
    public static final int user_info_container_view = 2131299390;
    public static final int user_info_layout = 2131299391;
    public static final int user_loading_iv = 2131299399;
    public static final int user_loc_modify = 2131299400;
    public static final int user_logout_imageview = 2131299402;
    public static final int user_name_imageview = 2131299405;
    public static final int user_name_layout = 2131299406;
    public static final int user_name_modify = 2131299407;
    public static final int user_name_tv = 2131299409;
    public static final int user_out_view_sub = 2131299412;
    public static final int user_phone_imageview = 2131299413;
    public static final int user_scan_view = 2131299422;
    public static final int user_vip_imageview = 2131299429;
    public static final int video_blur_mask = 2131299448;
    public static final int video_call_action_layout = 2131299449;
    public static final int video_chat_time = 2131299450;
    public static final int video_current_time = 2131299452;
    public static final int video_duration = 2131299453;
    public static final int video_preview_player = 2131299464;
    public static final int video_title = 2131299468;
    /**
     * viewPager (2131299488), view_pager (2131299533) and viewpager (2131299556) are three
     * separate fields. They differ only in case and underscore, yet their values are far apart.
     * Each reference must spell the exact name it wants.
     */
    public static final int viewPager = 2131299488;
    public static final int view_avatar = 2131299489;
    public static final int view_avatar_ring = 2131299490;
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
    /**
     * view_divider (2131299512) is followed by view_divider1 (513) and view_divider2 (514), the
     * same bare-then-numbered pattern seen for tv_tips and tv_title.
     */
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
    /**
     * view_single_click_tag is 2131299545, which differs from ui_single_click_tag (2131299330) by
     * 215. Sharing the single_click_tag ending does not make the two numbers related.
     */
    public static final int view_single_click_tag = 2131299545;
    public static final int view_story_loading = 2131299546;
    public static final int view_top = 2131299547;
    public static final int view_top_bg = 2131299548;
    public static final int view_top_holder = 2131299549;
    public static final int view_volume = 2131299551;
    public static final int view_wheel_setting_member_bg = 2131299552;
    public static final int view_wheel_setting_price_bg = 2131299553;
    public static final int view_wish_item = 2131299554;
    public static final int view_wish_new = 2131299555;
    public static final int viewpager = 2131299556;
    public static final int vip_arrw_iv = 2131299557;
    public static final int vip_badge_iv = 2131299559;
    public static final int vip_delay_ok = 2131299562;
    public static final int vip_introduction_tv = 2131299564;
    public static final int vip_recharge_button = 2131299568;
    public static final int vip_ribbon = 2131299580;
    public static final int vip_service_add_whats_app = 2131299581;
    public static final int vip_user_card = 2131299588;
    public static final int visible = 2131299592;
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
    public static final int warning_close_iv = 2131299615;
    public static final int warning_layout = 2131299616;
    public static final int wide = 2131299619;
    public static final int win_flag_left_iv = 2131299620;
    public static final int win_flag_right_iv = 2131299621;
    public static final int withText = 2131299623;
    public static final int withinBounds = 2131299624;
    /**
     * wrap (2131299627) and wrap_content (2131299628) are adjacent. withinBounds at 2131299624 is
     * three below wrap, so 2131299625 and 2131299626 are unused here.
     */
    public static final int wrap = 2131299627;
    public static final int wrap_content = 2131299628;
    /**
     * yes_btn (2131299629), btn_yes (2131296723) and tv_yes (2131299319) are three distinct
     * values, placed far apart because the sort puts the differing prefix first. The same holds
     * for no_btn, btn_ok and ok_button elsewhere in the listing.
     */
    public static final int yes_btn = 2131299629;
    /**
     * zero_corner_chip is the last field and its value, 2131299631, is the largest in the class.
     * From ALT (2131296256) to here the 2261 fields cover a span of 3376 numbers, so 1115 numbers
     * in that span have no name. It sits 16184016 below Integer.MAX_VALUE (2147483647).
     */
    public static final int zero_corner_chip = 2131299631;

    /**
     * Java would supply this same public no-argument constructor by default if none were declared.
     * The class has no instance fields, so an instance carries no data and every value is read
     * through the class name.
     */
    public ViewIds()
    {
    }
}
