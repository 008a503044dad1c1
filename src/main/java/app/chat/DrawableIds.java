/*
 * Holds int identifiers for drawable resources as public static final fields, one field per
 * drawable name, inside a final class that declares no methods. Most fields carry their value in
 * the declaration, which makes them constant expressions that a referencing class copies into
 * itself when compiled. The rest are blank finals whose values exist only after the static
 * initializer at the bottom of the class has run. The JVM runs that initializer on the first read
 * of a blank-final field. Callers only read fields, so there is no mutable state and no call order
 * to respect.
 */
package app.chat;

/**
 * 提供生成的静态drawable id.
 */
public final class DrawableIds {
    /**
     * Values in this opening run climb by exactly one per field in declaration order, from
     * 2131230727 here to 2131230812 at abc_vector_test, 86 fields later. Each field here has its
     * value in the declaration, so a class that reads it holds its own copy of the number. Editing
     * a value here reaches such a class only when that class is recompiled as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    /**
     * The two switch fields sit one apart, 2131230740 and 2131230741, as neighbours do throughout
     * this run. Nothing in the class ties them together, so code wanting either one must name it
     * rather than add an offset to the other.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    /**
     * Dark and light variants are separate fields with adjacent values, 2131230773 and 2131230774.
     * Code that picks one by theme has to reference each by name, because nothing here links a
     * dark field to its light partner.
     */
    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    /**
     * The three rating bar fields take consecutive values 2131230783, 2131230784 and 2131230785.
     * Their order follows the names, so inserting a new name between them would not keep the
     * numbers contiguous unless every later value moved too.
     */
    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_switch_thumb_material = 2131230796;

    public static final int abc_switch_track_mtrl_alpha = 2131230797;

    public static final int abc_tab_indicator_material = 2131230798;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    public static final int abc_text_cursor_material = 2131230800;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

    public static final int abc_textfield_default_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_material = 2131230811;

    /**
     * This field closes the consecutive opening run at 2131230812. From the next field on, values
     * still rise in name order but skip numbers, so no id in this class can be derived from
     * another by counting fields.
     */
    public static final int abc_vector_test = 2131230812;

    /**
     * The value 2131230825 is 13 above abc_vector_test's 2131230812, the first gap in the class.
     * Any code that walks ids by adding one would step onto numbers that no field here declares.
     */
    public static final int add_source = 2131230825;

    /**
     * Jumps from add_source's 2131230825 to 2131231229, a gap of 404. Values keep rising with the
     * alphabetical names, but the distance between neighbours carries no meaning that code here
     * relies on.
     */
    public static final int arrow_box_level = 2131231229;

    public static final int audio_left_slide_arrow = 2131231237;

    public static final int audio_left_slide_cancel = 2131231238;

    public static final int audio_play_progress = 2131231239;

    public static final int audio_record_bg = 2131231240;

    /**
     * The hide and show password fields hold 2131231244 and 2131231245. Code toggling between them
     * must reference both names, since the class offers no lookup from one state to the other.
     */
    public static final int avd_hide_password = 2131231244;

    public static final int avd_show_password = 2131231245;

    /**
     * Blank final that the static block sets to 2131231246. That value lies between
     * avd_show_password at 2131231245 and back_btn_white_right at 2131231247, so value order still
     * follows declaration order across both kinds of field. Because the field is not a constant
     * expression, it cannot be used as a switch case label or as an annotation element value.
     */
    public static final int back_btn_white;

    /**
     * Holds 2131231247, one above back_btn_white's 2131231246. One field is a constant expression
     * and the other is not, yet they interleave freely, because the static block fills in only the
     * blank ones and never touches this field.
     */
    public static final int back_btn_white_right = 2131231247;

    public static final int back_grey_btn = 2131231248;

    public static final int badge_top1 = 2131231251;

    public static final int badge_treasurebox_level_bg = 2131231252;

    public static final int badge_vs = 2131231254;

    /**
     * The static block assigns 2131231255, which sits between badge_vs at 2131231254 and
     * barrage_bg at 2131231256. Reading it from another class triggers initialization of this
     * class if that has not yet happened.
     */
    public static final int banner_loading_bg;

    public static final int barrage_bg = 2131231256;

    public static final int barrage_round_bg = 2131231257;

    /**
     * At 2131231299 this field is 42 above barrage_round_bg's 2131231257. The bg_ group that
     * starts here keeps the ascending order seen so far.
     */
    public static final int bg_action_badge = 2131231299;

    public static final int bg_activities_create = 2131231300;

    public static final int bg_activities_create_btn = 2131231301;

    public static final int bg_activities_create_rules = 2131231302;

    public static final int bg_activities_create_text = 2131231303;

    /**
     * This blank final and the next one receive 2131231304 and 2131231305 in the static block.
     * Their neighbours bg_activities_create_text at 2131231303 and bg_activities_period_item at
     * 2131231306 are constants, so the four values run without a gap.
     */
    public static final int bg_activities_living;

    public static final int bg_activities_pending;

    public static final int bg_activities_period_item = 2131231306;

    public static final int bg_activity = 2131231307;

    public static final int bg_activity_promote = 2131231308;

    public static final int bg_add_whats_app = 2131231309;

    /**
     * Receives 2131231310, and its selected partner below receives 2131231311. A switch that
     * branches on a view's background id cannot list either of these as a case label, but an if
     * chain comparing with == works.
     */
    public static final int bg_block_type_default;

    public static final int bg_block_type_selected;

    public static final int bg_blue_micro_close = 2131231312;

    public static final int bg_blue_micro_open = 2131231313;

    /**
     * The static block sets 2131231314, between bg_blue_micro_open at 2131231313 and
     * bg_bottom_menu_dialog at 2131231315. The compiler requires exactly one assignment to it in
     * that block. Dropping the assignment or adding a second one both stop compilation.
     */
    public static final int bg_bottom_dialog;

    public static final int bg_bottom_menu_dialog = 2131231315;

    public static final int bg_bottom_select_item_state = 2131231316;

    public static final int bg_broadcast_btn = 2131231317;

    public static final int bg_broadcast_gift = 2131231318;

    public static final int bg_broadcast_sys = 2131231319;

    public static final int bg_btn_activities_function = 2131231320;

    public static final int bg_btn_barrage = 2131231321;

    public static final int bg_btn_combo = 2131231322;

    public static final int bg_btn_comment_post = 2131231323;

    public static final int bg_btn_create_wish = 2131231324;

    public static final int bg_btn_goods_check = 2131231325;

    /**
     * Assigned 2131231326 in the static block, which fits between bg_btn_goods_check at 2131231325
     * and bg_btn_permission_ok at 2131231327.
     */
    public static final int bg_btn_more_game_in_trending;

    public static final int bg_btn_permission_ok = 2131231327;

    public static final int bg_btn_selector_gray_2c96 = 2131231328;

    public static final int bg_btn_send_to_chatroom = 2131231329;

    public static final int bg_btn_send_to_friends = 2131231330;

    public static final int bg_btn_setting_upgrade = 2131231331;

    public static final int bg_buy_coins = 2131231332;

    /**
     * At 2131231334 this field sits two above bg_buy_coins at 2131231332, so 2131231333 belongs to
     * no field in this class.
     */
    public static final int bg_center_dialog = 2131231334;

    public static final int bg_change_anonymous_info = 2131231335;

    public static final int bg_change_party_cover = 2131231336;

    public static final int bg_chat_float_view = 2131231338;

    public static final int bg_chat_float_view_close = 2131231339;

    public static final int bg_chat_follow_rec = 2131231340;

    public static final int bg_chat_input = 2131231341;

    /**
     * This field and the two after it are blank finals set to 2131231342, 2131231343 and
     * 2131231344. Together with bg_chat_input at 2131231341 and bg_chat_part_comment at
     * 2131231345, they form an unbroken run.
     */
    public static final int bg_chat_msg;

    public static final int bg_chat_msg_announcement;

    public static final int bg_chat_msg_pocket;

    public static final int bg_chat_part_comment = 2131231345;

    public static final int bg_chat_part_comment_input = 2131231346;

    public static final int bg_chat_rec_btn_select = 2131231347;

    public static final int bg_chat_rec_btn_selected = 2131231348;

    public static final int bg_chat_rec_btn_selector = 2131231349;

    public static final int bg_chat_rec_find_me = 2131231350;

    /**
     * Gets 2131231351, and the gray variant below gets 2131231352, both in the static block.
     * bg_chat_room_item_count, declared after them, is a constant at 2131231353.
     */
    public static final int bg_chat_request_btn;

    public static final int bg_chat_request_btn_gray;

    public static final int bg_chat_room_item_count = 2131231353;

    /**
     * The static block gives this field 2131231354 and bg_chat_room_online 2131231355, the two
     * values between the constants 2131231353 and 2131231356 around them.
     */
    public static final int bg_chat_room_item_type;

    public static final int bg_chat_room_online;

    public static final int bg_chat_room_rules = 2131231356;

    public static final int bg_chat_tips_btn = 2131231357;

    public static final int bg_chat_topic_change = 2131231358;

    public static final int bg_check_in = 2131231359;

    public static final int bg_check_in_result = 2131231360;

    public static final int bg_check_in_reward_count = 2131231361;

    public static final int bg_check_in_task_selector = 2131231362;

    public static final int bg_check_in_tips = 2131231363;

    public static final int bg_check_in_took = 2131231364;

    /**
     * Blue and red circles are blank finals set to 2131231365 and 2131231367. The gray circle
     * between them is a constant at 2131231366, so the three colours are not grouped by field
     * kind.
     */
    public static final int bg_circle_blue;

    public static final int bg_circle_gray = 2131231366;

    public static final int bg_circle_red;

    public static final int bg_circle_seat = 2131231368;

    public static final int bg_coin_game_room_item = 2131231369;

    /**
     * This field and the next two, set to 2131231370, 2131231371 and 2131231372, follow
     * bg_coin_game_room_item at 2131231369. All four reach their final values only once the class
     * is initialized.
     */
    public static final int bg_coin_game_room_join;

    public static final int bg_coin_game_room_watch;

    public static final int bg_combo_fly_view;

    public static final int bg_commit_btn_gray = 2131231373;

    public static final int bg_common_btn = 2131231374;

    public static final int bg_complete_gender_dialog = 2131231375;

    public static final int bg_conversation_operation = 2131231377;

    public static final int bg_copy_paste_pop = 2131231378;

    /**
     * Assigned 2131231379, and bg_country below gets 2131231380. Both lie between
     * bg_copy_paste_pop at 2131231378 and bg_create_chat_room_button at 2131231381.
     */
    public static final int bg_copy_text_selected;

    public static final int bg_country;

    public static final int bg_create_chat_room_button = 2131231381;

    public static final int bg_create_room = 2131231382;

    public static final int bg_daily_task = 2131231383;

    public static final int bg_delete_mask = 2131231384;

    /**
     * The daily coin and trial coin backgrounds receive 2131231385 and 2131231386 in the static
     * block, between bg_delete_mask at 2131231384 and bg_edit_text_gray at 2131231387.
     */
    public static final int bg_dialog_daily_coin;

    public static final int bg_dialog_trial_coin;

    public static final int bg_edit_text_gray = 2131231387;

    public static final int bg_edit_text_gray_20dp = 2131231388;

    public static final int bg_entry = 2131231389;

    public static final int bg_exit_close = 2131231391;

    public static final int bg_exit_game_guide = 2131231392;

    public static final int bg_exit_minisize = 2131231393;

    public static final int bg_fillet_white = 2131231395;

    /**
     * Set to 2131231396 in the static block. The field after it, with the _t30 suffix, is a
     * constant at 2131231397. A suffix on a name therefore says nothing about whether a field is a
     * constant expression.
     */
    public static final int bg_game_blue_drak2light;

    public static final int bg_game_blue_drak2light_t30 = 2131231397;

    public static final int bg_game_center = 2131231398;

    /**
     * Receives 2131231399, between bg_game_center at 2131231398 and bg_game_item at 2131231400.
     */
    public static final int bg_game_green_drak2light;

    public static final int bg_game_item = 2131231400;

    public static final int bg_game_item_b2 = 2131231401;

    public static final int bg_game_money_guide = 2131231402;

    public static final int bg_game_more = 2131231403;

    /**
     * The orange and purple variants get 2131231404 and 2131231405, placed between bg_game_more at
     * 2131231403 and bg_game_ranking at 2131231406.
     */
    public static final int bg_game_orange_drak2light;

    public static final int bg_game_purple_drak2light;

    public static final int bg_game_ranking = 2131231406;

    public static final int bg_game_seat_status = 2131231407;

    public static final int bg_game_status = 2131231408;

    public static final int bg_game_tab_item = 2131231409;

    public static final int bg_gift_count = 2131231410;

    public static final int bg_gift_counter_progress = 2131231411;

    public static final int bg_gift_counter_result = 2131231412;

    /**
     * The static block sets 2131231413, the last of the gift counter fields. After it the next
     * field here, bg_go_to_chat, jumps to 2131231416.
     */
    public static final int bg_gift_counter_top;

    /**
     * Holds 2131231416, three above bg_gift_counter_top's 2131231413. The two numbers in between
     * belong to no field in this class.
     */
    public static final int bg_go_to_chat = 2131231416;

    public static final int bg_goods_message = 2131231417;

    public static final int bg_gradient_green2blue = 2131231421;

    public static final int bg_gradient_join_card = 2131231422;

    public static final int bg_gradient_purple_light2dark = 2131231423;

    public static final int bg_guide_gradient_create_card = 2131231424;

    /**
     * Assigned 2131231425, between its light2drak counterpart at 2131231426 and
     * bg_guide_gradient_create_card at 2131231424. This is one more blank final sitting among
     * constants.
     */
    public static final int bg_guide_gradient_green_drak2light;

    public static final int bg_guide_gradient_green_light2drak = 2131231426;

    public static final int bg_guide_gradient_orange2yellow = 2131231427;

    public static final int bg_icon_menu_switch = 2131231428;

    public static final int bg_input_exchange_cnt = 2131231429;

    public static final int bg_item_newbie_reward = 2131231430;

    public static final int bg_item_prize_in_box = 2131231431;

    /**
     * Receives 2131231432 in the static block, directly after bg_item_prize_in_box at 2131231431.
     */
    public static final int bg_jishuqi;

    public static final int bg_join_avatar = 2131231433;

    /**
     * This field and the three below it are set to 2131231434 through 2131231437 in the static
     * block. bg_js_progress at 2131231438 then continues the sequence as a constant.
     */
    public static final int bg_join_follow_user;

    public static final int bg_join_followed_user;

    public static final int bg_join_room;

    public static final int bg_joined_room_gradient_purple2light;

    public static final int bg_js_progress = 2131231438;

    public static final int bg_login_btn = 2131231439;

    public static final int bg_love_view = 2131231441;

    public static final int bg_lover = 2131231442;

    public static final int bg_lucky_gift_effect = 2131231443;

    public static final int bg_lucky_wheel = 2131231444;

    public static final int bg_lucky_wheel_joined_member = 2131231445;

    public static final int bg_main_chat_activities_roomid = 2131231446;

    public static final int bg_main_game_title = 2131231447;

    public static final int bg_me_chat_content = 2131231448;

    public static final int bg_me_view_gift = 2131231449;

    /**
     * Gets 2131231450, between bg_me_view_gift at 2131231449 and bg_movie_list_dialog at
     * 2131231451.
     */
    public static final int bg_mixing_round_red;

    public static final int bg_movie_list_dialog = 2131231451;

    public static final int bg_movie_sync_text = 2131231452;

    /**
     * Set to 2131231453. Until this class's static initializer has run, code has no way to read
     * this value, because the field has no other source.
     */
    public static final int bg_msg_float_window;

    public static final int bg_mvp_darilog = 2131231454;

    public static final int bg_newbie_time = 2131231455;

    public static final int bg_notify = 2131231456;

    public static final int bg_one_key_follow = 2131231457;

    public static final int bg_other_user_chat_content = 2131231458;

    public static final int bg_other_view_gift = 2131231460;

    public static final int bg_owner_layout = 2131231461;

    public static final int bg_particular_gift = 2131231462;

    public static final int bg_payment_reward_percentage = 2131231463;

    public static final int bg_permission_dialog = 2131231464;

    public static final int bg_pk_result_winner = 2131231465;

    public static final int bg_pk_result_winner55 = 2131231466;

    public static final int bg_pk_select_time_title = 2131231467;

    /**
     * Assigned 2131231468, just after bg_pk_select_time_title at 2131231467 and before
     * bg_point_living at 2131231469.
     */
    public static final int bg_pk_view;

    public static final int bg_point_living = 2131231469;

    public static final int bg_point_pending = 2131231470;

    public static final int bg_prize_box = 2131231471;

    public static final int bg_prize_box_progress = 2131231472;

    public static final int bg_prize_lottery = 2131231473;

    public static final int bg_quick_game_holder = 2131231475;

    /**
     * The static block sets 2131231476. The following recharge fields mix the constant 2131231477,
     * blank finals at 2131231478 and 2131231479, and the constant 2131231480.
     */
    public static final int bg_rank_index;

    public static final int bg_recharge_card_guide = 2131231477;

    /**
     * Get and got backgrounds receive 2131231478 and 2131231479. Code showing one or the other by
     * state must name both fields, because the class does not pair them.
     */
    public static final int bg_recharge_card_item_get;

    public static final int bg_recharge_card_item_got;

    public static final int bg_recharge_card_label = 2131231480;

    /**
     * Assigned 2131231481, between bg_recharge_card_label at 2131231480 and bg_recharge_label at
     * 2131231482.
     */
    public static final int bg_recharge_item_price;

    public static final int bg_recharge_label = 2131231482;

    public static final int bg_recharge_tab_indicator = 2131231483;

    /**
     * Set to 2131231484. Its gray and trans variants below are constants at 2131231485 and
     * 2131231486.
     */
    public static final int bg_rectangle;

    public static final int bg_rectangle_gray = 2131231485;

    public static final int bg_rectangle_trans = 2131231486;

    public static final int bg_red_pocket_count = 2131231487;

    public static final int bg_red_point = 2131231488;

    /**
     * The blue and red rings receive 2131231489 and 2131231490, followed by bg_ring_seat as a
     * constant at 2131231491.
     */
    public static final int bg_ring_blue;

    public static final int bg_ring_red;

    public static final int bg_ring_seat = 2131231491;

    /**
     * bg_room1 and bg_room2 get 2131231492 and 2131231493. The digit in the name does not enter
     * the value, so the fields cannot be chosen by adding an index to either one.
     */
    public static final int bg_room1;

    public static final int bg_room2;

    public static final int bg_room_admin = 2131231494;

    public static final int bg_room_battle_countdown = 2131231495;

    public static final int bg_room_battle_match_again = 2131231496;

    public static final int bg_room_battle_matching_countdown = 2131231497;

    public static final int bg_room_battle_rank_item = 2131231498;

    public static final int bg_room_battle_rank_title = 2131231499;

    public static final int bg_room_gift_snow = 2131231500;

    public static final int bg_room_gradient_orange2yellow = 2131231501;

    public static final int bg_room_host = 2131231502;

    public static final int bg_room_level_mark = 2131231503;

    public static final int bg_room_locked = 2131231504;

    public static final int bg_room_notification = 2131231505;

    public static final int bg_room_notification_dialog = 2131231506;

    public static final int bg_room_owner = 2131231507;

    public static final int bg_room_passcode_dialog_bottom = 2131231508;

    /**
     * Receives 2131231509, between the passcode dialog bottom at 2131231508 and
     * bg_room_setting_corner at 2131231510.
     */
    public static final int bg_room_passcode_item;

    public static final int bg_room_setting_corner = 2131231510;

    public static final int bg_room_system_msg_tips = 2131231511;

    /**
     * Draw, lose and win are assigned 2131231512, 2131231513 and 2131231514, in that alphabetical
     * order rather than in any result order. Code mapping an outcome to a background has to select
     * the field by name.
     */
    public static final int bg_roompk_draw;

    public static final int bg_roompk_lose;

    public static final int bg_roompk_win;

    public static final int bg_round = 2131231515;

    public static final int bg_round_999999 = 2131231516;

    public static final int bg_round_all_trans = 2131231517;

    public static final int bg_round_black = 2131231518;

    /**
     * The gary and gray names are separate fields with different values, 2131231521 and
     * 2131231523. Each has a 25dp blank-final variant, at 2131231522 and 2131231524, so one name
     * cannot stand in for the other.
     */
    public static final int bg_round_gary = 2131231521;

    /**
     * Set to 2131231522 in the static block, one above bg_round_gary at 2131231521.
     */
    public static final int bg_round_gary_25dp;

    public static final int bg_round_gray = 2131231523;

    /**
     * Assigned 2131231524, between bg_round_gray at 2131231523 and bg_round_green at 2131231525.
     */
    public static final int bg_round_gray_25dp;

    public static final int bg_round_green = 2131231525;

    public static final int bg_round_mixing_ctr = 2131231526;

    public static final int bg_round_radius_10dp = 2131231527;

    public static final int bg_round_white = 2131231528;

    public static final int bg_round_white_12dp = 2131231529;

    public static final int bg_round_white_12dp_side = 2131231530;

    public static final int bg_round_white_16dp = 2131231531;

    /**
     * The static block gives this field 2131231532. Its 12dp, 16dp and 8dp siblings are constants
     * at 2131231529, 2131231531 and 2131231533.
     */
    public static final int bg_round_white_25dp;

    public static final int bg_round_white_8dp = 2131231533;

    public static final int bg_search = 2131231534;

    public static final int bg_search_tag = 2131231535;

    /**
     * Locked and normal seat backgrounds receive 2131231536 and 2131231537, following
     * bg_search_tag at 2131231535.
     */
    public static final int bg_seat_locked;

    public static final int bg_seat_normal;

    public static final int bg_seek_thumb = 2131231538;

    public static final int bg_select_birthday = 2131231539;

    public static final int bg_shadow = 2131231540;

    public static final int bg_share_chatroom_content = 2131231541;

    public static final int bg_special_id = 2131231542;

    public static final int bg_stroke_round = 2131231543;

    public static final int bg_submit_btn = 2131231544;

    public static final int bg_tab_indicator = 2131231545;

    public static final int bg_take_newbie_reward = 2131231546;

    public static final int bg_task_center_family_desc = 2131231547;

    public static final int bg_task_center_family_joined = 2131231548;

    /**
     * These two sign-in fields get 2131231549 and 2131231550, between bg_task_center_family_joined
     * at 2131231548 and bg_task_center_title at 2131231551.
     */
    public static final int bg_task_center_singin;

    public static final int bg_task_center_singined;

    public static final int bg_task_center_title = 2131231551;

    /**
     * Assigned 2131231552, directly before bg_task_combo at 2131231553.
     */
    public static final int bg_task_center_to_complete_task;

    public static final int bg_task_combo = 2131231553;

    public static final int bg_task_done = 2131231554;

    public static final int bg_task_family_guide = 2131231555;

    public static final int bg_task_title = 2131231556;

    /**
     * Set to 2131231557, while its counterpart bg_task_done is a constant at 2131231554. A
     * done/undone check comparing against both compares one inlined value and one value read at
     * run time.
     */
    public static final int bg_task_undone;

    public static final int bg_text_for_lover_tips = 2131231558;

    public static final int bg_text_reward_hint = 2131231559;

    public static final int bg_timer_view = 2131231560;

    public static final int bg_transfer_btn = 2131231561;

    public static final int bg_transfer_btn_disable = 2131231562;

    public static final int bg_trending_game_blue_mark = 2131231563;

    public static final int bg_trending_game_green_mark = 2131231564;

    public static final int bg_tv_unread = 2131231565;

    public static final int bg_unread_message_count = 2131231566;

    public static final int bg_user_detail_divider = 2131231567;

    public static final int bg_user_icon_frame = 2131231568;

    /**
     * Receives 2131231570, which is 2 above bg_user_icon_frame at 2131231568. The number
     * 2131231569 has no field here.
     */
    public static final int bg_vip_combo_fly_view;

    public static final int bg_wheel_setting_input = 2131231571;

    public static final int bg_wish_btn = 2131231572;

    public static final int bg_wish_btn_gray = 2131231573;

    public static final int bg_wish_count = 2131231574;

    public static final int bg_wish_desc = 2131231575;

    public static final int bg_wish_enter = 2131231576;

    public static final int bg_wish_item = 2131231577;

    public static final int bg_wish_label = 2131231578;

    public static final int bg_wish_progress = 2131231579;

    public static final int bg_wish_red_point = 2131231580;

    public static final int bg_wish_top_user = 2131231581;

    /**
     * Jumps to 2131231592 from bg_wish_top_user's 2131231581, a gap of 11. This starts the btn_
     * group.
     */
    public static final int btn_blur = 2131231592;

    public static final int btn_checkbox_checked_mtrl = 2131231593;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231594;

    public static final int btn_checkbox_unchecked_mtrl = 2131231595;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231596;

    /**
     * The static block sets 2131231597, between btn_checkbox_unchecked_to_checked_mtrl_animation
     * at 2131231596 and btn_gamechange at 2131231598.
     */
    public static final int btn_dia;

    public static final int btn_gamechange = 2131231598;

    public static final int btn_radio_off_mtrl = 2131231599;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231600;

    public static final int btn_radio_on_mtrl = 2131231601;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231602;

    public static final int btn_submit = 2131231603;

    public static final int btn_submit_disable = 2131231604;

    public static final int button_round_color_bg = 2131231605;

    public static final int cate_choose = 2131231613;

    public static final int cate_not_choose = 2131231614;

    public static final int change = 2131231615;

    public static final int chat_bg_emoji_dialog = 2131231617;

    public static final int chat_bg_one_key_follow = 2131231618;

    public static final int chat_bg_unclick = 2131231619;

    /**
     * Cancel and confirm receive 2131231620 and 2131231621. The constant before them is
     * 2131231619, and the one after is chat_follow_rec_bg at 2131231624.
     */
    public static final int chat_cancel_blue;

    public static final int chat_confirm_yellow;

    public static final int chat_follow_rec_bg = 2131231624;

    public static final int chat_ic_announcement = 2131231626;

    public static final int chat_icon_share = 2131231627;

    public static final int chat_list_no_data = 2131231628;

    public static final int chat_no_data = 2131231630;

    public static final int chat_room_battle_progress = 2131231632;

    public static final int chat_room_battle_progress4result = 2131231633;

    public static final int chat_room_exp_progress = 2131231635;

    /**
     * Assigned 2131231637, between chat_room_exp_progress at 2131231635 and checkbox_normal_light
     * at 2131231640.
     */
    public static final int chatroom_bg;

    public static final int checkbox_normal_light = 2131231640;

    public static final int checkbox_selected_green = 2131231641;

    public static final int circle_shape_drawable_big = 2131231642;

    public static final int circle_shape_drawable_dot = 2131231643;

    /**
     * Holds 2131231663, 20 above circle_shape_drawable_dot's 2131231643. The common_ fields that
     * follow climb by one through 2131231681.
     */
    public static final int common_full_open_on_phone = 2131231663;

    public static final int common_google_signin_btn_icon_dark = 2131231664;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231665;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231666;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231667;

    public static final int common_google_signin_btn_icon_disabled = 2131231668;

    public static final int common_google_signin_btn_icon_light = 2131231669;

    public static final int common_google_signin_btn_icon_light_focused = 2131231670;

    public static final int common_google_signin_btn_icon_light_normal = 2131231671;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231672;

    public static final int common_google_signin_btn_text_dark = 2131231673;

    public static final int common_google_signin_btn_text_dark_focused = 2131231674;

    public static final int common_google_signin_btn_text_dark_normal = 2131231675;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231676;

    public static final int common_google_signin_btn_text_disabled = 2131231677;

    public static final int common_google_signin_btn_text_light = 2131231678;

    public static final int common_google_signin_btn_text_light_focused = 2131231679;

    public static final int common_google_signin_btn_text_light_normal = 2131231680;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231681;

    public static final int count_down_bg = 2131231685;

    public static final int crop_image_menu_flip = 2131231686;

    public static final int crop_image_menu_rotate_left = 2131231687;

    public static final int crop_image_menu_rotate_right = 2131231688;

    /**
     * The design_ group starts at 2131231807, 119 above crop_image_menu_rotate_right's 2131231688.
     */
    public static final int design_bottom_navigation_item_background = 2131231807;

    public static final int design_fab_background = 2131231808;

    public static final int design_ic_visibility = 2131231809;

    public static final int design_ic_visibility_off = 2131231810;

    public static final int design_password_eye = 2131231811;

    public static final int design_snackbar_background = 2131231812;

    public static final int dialog_round_white_bg = 2131231823;

    /**
     * Gets 2131231824 in the static block, one above dialog_round_white_bg at 2131231823 and one
     * below drop_shadow_bottom at 2131231825.
     */
    public static final int divider_user_action;

    public static final int drop_shadow_bottom = 2131231825;

    public static final int emoji_backspace = 2131231827;

    public static final int emoji_category_smileysandpeople = 2131231828;

    public static final int emoji_compat_category_activity = 2131231829;

    public static final int emoji_compat_category_food = 2131231830;

    public static final int emoji_compat_category_nature = 2131231831;

    public static final int emoji_compat_category_objects = 2131231832;

    public static final int emoji_compat_category_people = 2131231833;

    public static final int emoji_compat_category_symbols = 2131231834;

    public static final int emoji_compat_category_travel = 2131231835;

    /**
     * The dice fields run from 2131231836 for emoji_dice_1 to 2131231841 for emoji_dice_6, one
     * apart. A roll of 4 maps to emoji_dice_4 at 2131231839. Reaching it by adding 3 to
     * emoji_dice_1 depends on this contiguity, which nothing in the class enforces.
     */
    public static final int emoji_dice_1 = 2131231836;

    public static final int emoji_dice_2 = 2131231837;

    public static final int emoji_dice_3 = 2131231838;

    public static final int emoji_dice_4 = 2131231839;

    public static final int emoji_dice_5 = 2131231840;

    public static final int emoji_dice_6 = 2131231841;

    /**
     * emoji_num_0 through emoji_num_9 hold 2131231842 through 2131231851. For digit 7 the field is
     * emoji_num_7 at 2131231849, which is emoji_num_0 plus 7 only while the values stay
     * contiguous.
     */
    public static final int emoji_num_0 = 2131231842;

    public static final int emoji_num_1 = 2131231843;

    public static final int emoji_num_2 = 2131231844;

    public static final int emoji_num_3 = 2131231845;

    public static final int emoji_num_4 = 2131231846;

    public static final int emoji_num_5 = 2131231847;

    public static final int emoji_num_6 = 2131231848;

    public static final int emoji_num_7 = 2131231849;

    public static final int emoji_num_8 = 2131231850;

    public static final int emoji_num_9 = 2131231851;

    public static final int emoji_recent = 2131231852;

    public static final int fab_movielist = 2131231864;

    public static final int family_back_black = 2131231865;

    public static final int family_back_white = 2131231866;

    public static final int family_bg_activity_header = 2131231867;

    public static final int family_bg_avatar_0dp = 2131231868;

    public static final int family_bg_avatar_12dp = 2131231869;

    public static final int family_bg_captain_reward = 2131231870;

    public static final int family_bg_create_activity = 2131231871;

    public static final int family_bg_create_btn = 2131231872;

    public static final int family_bg_create_image = 2131231873;

    public static final int family_bg_create_text = 2131231874;

    public static final int family_bg_detail_exp = 2131231875;

    public static final int family_bg_exp_progress = 2131231876;

    public static final int family_bg_exp_today_progress = 2131231877;

    public static final int family_bg_family_cnt = 2131231878;

    public static final int family_bg_game_ranking = 2131231879;

    /**
     * Assigned 2131231880, between family_bg_game_ranking at 2131231879 and
     * family_bg_label_chat_room at 2131231881.
     */
    public static final int family_bg_label;

    public static final int family_bg_label_chat_room = 2131231881;

    public static final int family_bg_label_tip_bg = 2131231882;

    public static final int family_bg_main_bottom = 2131231883;

    public static final int family_bg_members_manager = 2131231884;

    public static final int family_bg_receive_gift_ranking = 2131231885;

    public static final int family_bg_request = 2131231886;

    public static final int family_bg_request_btn = 2131231887;

    public static final int family_bg_see_more = 2131231888;

    public static final int family_bg_send_gift_ranking = 2131231889;

    public static final int family_bg_tag_text = 2131231890;

    public static final int family_bg_user_role_admin = 2131231891;

    public static final int family_bg_user_role_captain = 2131231892;

    public static final int family_fg_exp_today_progress = 2131231893;

    public static final int family_fg_game_rank = 2131231894;

    public static final int family_fg_receive_gift_rank = 2131231895;

    public static final int family_fg_send_gift_rank = 2131231896;

    /**
     * This family_ field holds 2131231897. ic_add_admin further down is a different blank final
     * set to 2131232025, so the two names are not interchangeable.
     */
    public static final int family_ic_add_admin = 2131231897;

    public static final int family_ic_add_cocaptain = 2131231898;

    public static final int family_ic_announcement = 2131231899;

    public static final int family_ic_checkin = 2131231900;

    public static final int family_ic_countdown = 2131231901;

    public static final int family_ic_del_admin = 2131231902;

    public static final int family_ic_del_cocaptain = 2131231903;

    public static final int family_ic_disband = 2131231904;

    public static final int family_ic_edit = 2131231905;

    public static final int family_ic_exp = 2131231906;

    public static final int family_ic_exp_dis = 2131231907;

    public static final int family_ic_exp_point = 2131231908;

    public static final int family_ic_exp_point_grey = 2131231909;

    public static final int family_ic_invite = 2131231910;

    public static final int family_ic_kick_out = 2131231911;

    public static final int family_ic_question_black = 2131231912;

    public static final int family_ic_question_white = 2131231913;

    public static final int family_ic_role_admin = 2131231914;

    public static final int family_ic_role_admin_blue = 2131231915;

    public static final int family_ic_role_captain = 2131231916;

    public static final int family_ic_role_cocaptain = 2131231917;

    /**
     * Receives 2131231918, between family_ic_role_cocaptain at 2131231917 and family_ic_sheet_host
     * at 2131231919.
     */
    public static final int family_ic_room_label;

    public static final int family_ic_sheet_host = 2131231919;

    public static final int family_ic_user_cnt = 2131231920;

    public static final int family_ic_watermark = 2131231921;

    public static final int family_icon_right_arrow = 2131231922;

    public static final int family_icon_triangle = 2131231923;

    public static final int family_member_role_bg = 2131231924;

    public static final int family_member_role_black_bg = 2131231925;

    public static final int family_text_create_btn = 2131231926;

    public static final int feedback_edittext_bg = 2131231935;

    /**
     * Holds 2131231936. The male field is a blank final set to 2131232542, so the pair neither sit
     * together nor share a field kind.
     */
    public static final int female = 2131231936;

    /**
     * This field and the next three are set to 2131231937 through 2131231940 in the static block.
     * follow_btn_selector, the next constant, is at 2131231945.
     */
    public static final int fg_dialog_daily_coin;

    public static final int fg_dialog_trial_left;

    public static final int fg_dialog_trial_right;

    public static final int fg_game_center;

    public static final int follow_btn_selector = 2131231945;

    public static final int follow_host_bg = 2131231946;

    public static final int gift_bg_hint = 2131231967;

    public static final int gift_bg_red_point = 2131231968;

    public static final int gift_count_container_bg = 2131231969;

    public static final int gift_cursor_selected = 2131231970;

    public static final int gift_cursor_unselected = 2131231971;

    public static final int gift_dialog_bg = 2131231972;

    public static final int gift_dialog_loading_bg = 2131231973;

    /**
     * Gets 2131231974, and gift_icon_star below gets 2131231976. gift_icon_select, the constant
     * between them, holds 2131231975.
     */
    public static final int gift_icon_chatroom_coinsmall;

    public static final int gift_icon_select = 2131231975;

    public static final int gift_icon_star;

    public static final int gift_icon_trangle_blackup = 2131231977;

    public static final int gift_icon_trangle_right = 2131231978;

    public static final int gift_item_count_bg = 2131231979;

    public static final int gift_pop_list_divider_bg = 2131231980;

    public static final int gift_pop_round_corner_bg = 2131231981;

    public static final int gift_receiver_container_bg = 2131231982;

    public static final int gift_round_corner_bg = 2131231983;

    public static final int gift_round_corner_blue_bg = 2131231984;

    public static final int gift_round_corner_gray_bg = 2131231985;

    public static final int gift_select_all_user_container_bg = 2131231986;

    public static final int gift_send_all_no = 2131231987;

    public static final int gift_send_all_selector = 2131231988;

    public static final int gift_send_btn_enable_bg = 2131231989;

    public static final int gift_send_btn_selector = 2131231990;

    public static final int gift_send_btn_unable_bg = 2131231991;

    public static final int gift_view_bg_selected = 2131231992;

    public static final int gift_view_bg_selector = 2131231993;

    public static final int gift_view_bg_unselected = 2131231994;

    public static final int googleg_disabled_color_18 = 2131231999;

    public static final int googleg_standard_color_18 = 2131232000;

    public static final int hand_right = 2131232003;

    /**
     * The ic_action_ blank finals before ic_action_more receive 2131232012 to 2131232017.
     * ic_action_more is a constant at 2131232018, and the five after it resume at 2131232020.
     */
    public static final int ic_action_add_admin;

    public static final int ic_action_add_host;

    public static final int ic_action_close_mic;

    public static final int ic_action_invite_seat;

    public static final int ic_action_kick_out;

    public static final int ic_action_kick_seat;

    public static final int ic_action_more = 2131232018;

    /**
     * The open mic icon gets 2131232020, while its close counterpart above gets 2131232014. The
     * two states are six apart, with kick and invite icons in between.
     */
    public static final int ic_action_open_mic;

    public static final int ic_action_remove_admin;

    public static final int ic_action_remove_host;

    public static final int ic_action_send_pic_disable;

    public static final int ic_action_send_pic_enable;

    /**
     * Assigned 2131232025, right after ic_action_send_pic_enable at 2131232024 and before
     * ic_add_friends at 2131232026.
     */
    public static final int ic_add_admin;

    public static final int ic_add_friends = 2131232026;

    public static final int ic_add_my_badge = 2131232027;

    public static final int ic_add_user = 2131232028;

    /**
     * ic_agree receives 2131232029. Its counterpart ic_refuse is set much later, to 2131232146,
     * because order follows the names.
     */
    public static final int ic_agree;

    public static final int ic_attention = 2131232030;

    /**
     * Set to 2131232031, between ic_attention at 2131232030 and ic_barrage_def at 2131232032.
     */
    public static final int ic_avatar_default;

    public static final int ic_barrage_def = 2131232032;

    public static final int ic_barrage_sel = 2131232033;

    /**
     * The PK seat background and blue sword get 2131232034 and 2131232035. ic_red_sword, the
     * matching red one, is set to 2131232145.
     */
    public static final int ic_bg_pk_seat;

    public static final int ic_blue_sword;

    public static final int ic_blur_green_shadow = 2131232036;

    /**
     * This field and the two after it are assigned 2131232037, 2131232038 and 2131232039, after
     * ic_blur_green_shadow at 2131232036.
     */
    public static final int ic_blur_purple_shadow;

    public static final int ic_bottom_action;

    public static final int ic_bottom_sofa;

    public static final int ic_box_key = 2131232040;

    /**
     * The lottery background and light receive 2131232041 and 2131232042, after ic_box_key at
     * 2131232040.
     */
    public static final int ic_box_lottery_bg;

    public static final int ic_box_lottery_light;

    public static final int ic_btn_wheel_basic = 2131232043;

    public static final int ic_btn_wheel_small = 2131232044;

    public static final int ic_buy_coins = 2131232045;

    /**
     * Checked and unchecked chat icons are 2131232046 and 2131232057. Both are blank finals but
     * not adjacent, because other ic_chat_ names sort between them.
     */
    public static final int ic_chat_checked;

    public static final int ic_chat_detail_action_more = 2131232047;

    /**
     * The effect toggle icons get 2131232048 for off and 2131232049 for on. The sound pair below
     * follows the same off-then-on order at 2131232054 and 2131232055.
     */
    public static final int ic_chat_effect_off;

    public static final int ic_chat_effect_on;

    public static final int ic_chat_hot = 2131232050;

    public static final int ic_chat_message = 2131232051;

    public static final int ic_chat_refresh = 2131232052;

    public static final int ic_chat_send = 2131232053;

    public static final int ic_chat_sound_off;

    public static final int ic_chat_sound_on;

    public static final int ic_chat_type_chatroom;

    public static final int ic_chat_uncheck;

    public static final int ic_chatroom_search = 2131232058;

    public static final int ic_close = 2131232059;

    /**
     * ic_close_micro and ic_cloud_lottery receive 2131232060 and 2131232061. ic_open_micro, the
     * matching open one, is set to 2131232125.
     */
    public static final int ic_close_micro;

    public static final int ic_cloud_lottery;

    public static final int ic_coin_game_room_square = 2131232062;

    /**
     * Assigned 2131232063, one below ic_combo_0 at 2131232064. Adding a digit to this value would
     * land on the wrong field; 2131232063 plus 1 is ic_combo_0, not ic_combo_1.
     */
    public static final int ic_combo;

    /**
     * ic_combo_0 through ic_combo_9 are constants from 2131232064 to 2131232073, one apart. Digit
     * 5 gives ic_combo_5 at 2131232069.
     */
    public static final int ic_combo_0 = 2131232064;

    public static final int ic_combo_1 = 2131232065;

    public static final int ic_combo_2 = 2131232066;

    public static final int ic_combo_3 = 2131232067;

    public static final int ic_combo_4 = 2131232068;

    public static final int ic_combo_5 = 2131232069;

    public static final int ic_combo_6 = 2131232070;

    public static final int ic_combo_7 = 2131232071;

    public static final int ic_combo_8 = 2131232072;

    public static final int ic_combo_9 = 2131232073;

    public static final int ic_comment_send_btn = 2131232074;

    public static final int ic_comment_send_btn_def = 2131232075;

    public static final int ic_create_chat_room = 2131232076;

    /**
     * The static block sets 2131232077, between ic_create_chat_room at 2131232076 and
     * ic_dialog_close at 2131232078.
     */
    public static final int ic_delete_user;

    public static final int ic_dialog_close = 2131232078;

    public static final int ic_emoji_cry;

    public static final int ic_exit_close = 2131232080;

    public static final int ic_exit_minimize = 2131232081;

    public static final int ic_expand_arrow_down = 2131232082;

    public static final int ic_expand_arrow_up = 2131232083;

    public static final int ic_explore_ranking = 2131232084;

    public static final int ic_feed_more_delete = 2131232086;

    public static final int ic_feedback = 2131232087;

    /**
     * Receives 2131232088. The constant female is at 2131231936 and icon_female at 2131232283, so
     * three similarly named fields hold three different values.
     */
    public static final int ic_female;

    public static final int ic_follow_host_bg = 2131232089;

    /**
     * Assigned 2131232092, which is 3 above ic_follow_host_bg at 2131232089.
     */
    public static final int ic_game_coin_trial;

    public static final int ic_game_fg = 2131232093;

    public static final int ic_game_money_guide = 2131232094;

    /**
     * ic_game_playing and the four ic_gift_go_ fields after it are set to 2131232095 through
     * 2131232099 in the static block.
     */
    public static final int ic_game_playing;

    public static final int ic_gift_go_entrance;

    public static final int ic_gift_go_frame;

    public static final int ic_gift_go_textbubble;

    public static final int ic_gift_go_vip;

    public static final int ic_heart = 2131232100;

    public static final int ic_input_pick_img = 2131232101;

    public static final int ic_invite = 2131232102;

    /**
     * Gets 2131232103, between ic_invite at 2131232102 and ic_keyboard at 2131232104.
     */
    public static final int ic_invite_on_sofa;

    public static final int ic_keyboard = 2131232104;

    public static final int ic_light = 2131232107;

    public static final int ic_line = 2131232108;

    public static final int ic_login_user_age = 2131232111;

    public static final int ic_login_user_name = 2131232112;

    /**
     * Set to 2131232113, followed by the blank finals ic_menu_cool_time through
     * ic_movie_type_chatroom at 2131232114 to 2131232117. ic_female, the counterpart, is set to
     * 2131232088.
     */
    public static final int ic_male;

    public static final int ic_menu_cool_time;

    public static final int ic_microphone_close;

    public static final int ic_microphone_open;

    public static final int ic_movie_type_chatroom;

    public static final int ic_mtrl_checked_circle = 2131232118;

    public static final int ic_mtrl_chip_checked_black = 2131232119;

    public static final int ic_mtrl_chip_checked_circle = 2131232120;

    public static final int ic_mtrl_chip_close_circle = 2131232121;

    public static final int ic_next_yellow = 2131232122;

    /**
     * The off seat, offline and open micro icons receive 2131232123, 2131232124 and 2131232125,
     * after ic_next_yellow at 2131232122.
     */
    public static final int ic_off_seat;

    public static final int ic_offline;

    public static final int ic_open_micro;

    public static final int ic_others_menu = 2131232126;

    public static final int ic_party_broadcast = 2131232127;

    public static final int ic_per_set_birthday = 2131232129;

    public static final int ic_per_set_edit = 2131232130;

    public static final int ic_per_set_iphone_number = 2131232131;

    public static final int ic_per_set_location = 2131232132;

    public static final int ic_permission_img = 2131232133;

    public static final int ic_pk_blueteam = 2131232134;

    public static final int ic_pk_redteam = 2131232135;

    public static final int ic_pk_result_progress = 2131232136;

    public static final int ic_pk_status_in_lists = 2131232137;

    /**
     * Assigned 2131232138, between ic_pk_status_in_lists at 2131232137 and
     * ic_question_black_square at 2131232141.
     */
    public static final int ic_pk_winner_title;

    public static final int ic_question_black_square = 2131232141;

    public static final int ic_question_gray = 2131232142;

    public static final int ic_questions_white;

    public static final int ic_recharge_coin = 2131232144;

    /**
     * The red sword, refuse and remove admin icons get 2131232145 to 2131232147. ic_report_user, a
     * constant at 2131232148, follows them.
     */
    public static final int ic_red_sword;

    public static final int ic_refuse;

    public static final int ic_remove_admin;

    public static final int ic_report_user = 2131232148;

    public static final int ic_room_add_friend = 2131232149;

    /**
     * Set to 2131232150. ic_room_owner and ic_room_host, the related blank finals, are assigned
     * 2131232162 and 2131232158.
     */
    public static final int ic_room_admin;

    public static final int ic_room_at_user = 2131232151;

    public static final int ic_room_bg_setting = 2131232152;

    public static final int ic_room_emoji = 2131232153;

    public static final int ic_room_follow = 2131232154;

    public static final int ic_room_gift = 2131232155;

    /**
     * Follow and followed icons receive 2131232156 and 2131232157. ic_room_host, at 2131232158,
     * comes after them.
     */
    public static final int ic_room_home_follow;

    public static final int ic_room_home_followed;

    public static final int ic_room_host;

    public static final int ic_room_member = 2131232159;

    public static final int ic_room_more = 2131232160;

    /**
     * The online count and owner icons get 2131232161 and 2131232162, between ic_room_more at
     * 2131232160 and ic_room_setting_admin at 2131232163.
     */
    public static final int ic_room_online_count;

    public static final int ic_room_owner;

    public static final int ic_room_setting_admin = 2131232163;

    public static final int ic_room_setting_host = 2131232164;

    /**
     * Invite, lock and unlock seat icons are set to 2131232165, 2131232166 and 2131232167. Lock
     * and unlock are separate fields, so a lock toggle reads two values.
     */
    public static final int ic_seat_invite;

    public static final int ic_seat_lock;

    public static final int ic_seat_unlock;

    public static final int ic_see_more_msg = 2131232168;

    public static final int ic_setting = 2131232169;

    public static final int ic_share_fb = 2131232170;

    public static final int ic_share_ins = 2131232171;

    public static final int ic_share_kakao = 2131232172;

    public static final int ic_share_more = 2131232173;

    public static final int ic_share_telegram = 2131232174;

    public static final int ic_share_tw = 2131232175;

    public static final int ic_share_wa = 2131232176;

    public static final int ic_soft = 2131232177;

    public static final int ic_sound_effect_setting = 2131232178;

    /**
     * This field and the three after it get 2131232179 to 2131232182, between
     * ic_sound_effect_setting at 2131232178 and ic_triangle_white_down at 2131232183.
     */
    public static final int ic_stop_pk_tips;

    public static final int ic_store_monthcard_coins;

    public static final int ic_store_weekcard_coins;

    public static final int ic_switch_to_chat;

    public static final int ic_triangle_white_down = 2131232183;

    public static final int ic_unread = 2131232184;

    public static final int ic_volume_chat = 2131232186;

    public static final int ic_volume_game = 2131232187;

    /**
     * The wheel frame and its two lights receive 2131232188, 2131232189 and 2131232190.
     * ic_wheel_minimized, a constant at 2131232191, follows them.
     */
    public static final int ic_wheel_frame;

    public static final int ic_wheel_light_01;

    public static final int ic_wheel_light_02;

    public static final int ic_wheel_minimized = 2131232191;

    public static final int ic_wheel_question = 2131232192;

    /**
     * The winner icon and frame are assigned 2131232193 and 2131232194, around nothing else, right
     * before ic_wish_back at 2131232195.
     */
    public static final int ic_wheel_winner;

    public static final int ic_winner_frame;

    public static final int ic_wish_back = 2131232195;

    public static final int ic_wish_complete_tip = 2131232196;

    public static final int ic_wish_delete = 2131232197;

    public static final int ic_wish_doing_tip = 2131232198;

    public static final int ic_wish_icon = 2131232199;

    public static final int ic_wish_plus = 2131232200;

    public static final int ic_wishlist_light = 2131232201;

    public static final int icon_abgle_orange_up = 2131232203;

    public static final int icon_adminnumber = 2131232204;

    public static final int icon_angele_green_down = 2131232209;

    public static final int icon_angle_green_up = 2131232210;

    public static final int icon_angle_orange_down = 2131232211;

    public static final int icon_arrow_light = 2131232212;

    public static final int icon_arrow_right = 2131232213;

    public static final int icon_arrow_right_white = 2131232214;

    public static final int icon_back_light = 2131232216;

    public static final int icon_badge = 2131232217;

    public static final int icon_border_create = 2131232219;

    public static final int icon_border_feed = 2131232220;

    public static final int icon_border_float = 2131232221;

    public static final int icon_border_search = 2131232222;

    public static final int icon_border_send_gift_btn = 2131232223;

    /**
     * Gets 2131232224, between icon_border_send_gift_btn at 2131232223 and icon_change at
     * 2131232225.
     */
    public static final int icon_box_default;

    public static final int icon_change = 2131232225;

    public static final int icon_change_gray = 2131232226;

    public static final int icon_charisma;

    public static final int icon_chat = 2131232228;

    public static final int icon_chat_block = 2131232229;

    public static final int icon_chat_change = 2131232230;

    public static final int icon_chat_img_failed = 2131232231;

    public static final int icon_chat_room_counter = 2131232232;

    public static final int icon_chat_tag = 2131232233;

    public static final int icon_chat_tag_small = 2131232234;

    public static final int icon_chat_voice_pause = 2131232235;

    public static final int icon_chat_voice_play = 2131232236;

    public static final int icon_chat_wrong = 2131232237;

    /**
     * The big coin and exp card background receive 2131232238 and 2131232239, after
     * icon_chat_wrong at 2131232237.
     */
    public static final int icon_chatroom_big_coin;

    public static final int icon_chatroom_exp_card_bg;

    public static final int icon_chatroom_exp_level_bg = 2131232240;

    public static final int icon_chatroom_level_small = 2131232241;

    public static final int icon_check_in_bg = 2131232242;

    public static final int icon_check_in_result_bg = 2131232243;

    public static final int icon_check_in_tasks = 2131232244;

    public static final int icon_check_in_time = 2131232245;

    /**
     * The check-in title and the two checkbox icons are set to 2131232246, 2131232247 and
     * 2131232248. The selected and normal checkbox values are adjacent, but only because of the
     * names.
     */
    public static final int icon_check_in_title;

    public static final int icon_checkbox_normal;

    public static final int icon_checkbox_selected;

    public static final int icon_clear = 2131232249;

    public static final int icon_close = 2131232250;

    public static final int icon_close_dark = 2131232251;

    public static final int icon_close_light = 2131232252;

    public static final int icon_close_white = 2131232253;

    /**
     * The big and small coins and the two control icons get 2131232255 to 2131232258. icon_copy,
     * at 2131232259, continues as a constant.
     */
    public static final int icon_coin_big;

    public static final int icon_coin_small;

    public static final int icon_control_host;

    public static final int icon_control_hostrevoke;

    public static final int icon_copy = 2131232259;

    public static final int icon_country;

    public static final int icon_crossing = 2131232261;

    public static final int icon_crystal;

    public static final int icon_dailytask_done = 2131232263;

    /**
     * Assigned 2131232264. icon_dailytask_done at 2131232263 and icon_dailytasks_countdown at
     * 2131232265 around it are constants.
     */
    public static final int icon_dailytasks;

    public static final int icon_dailytasks_countdown = 2131232265;

    public static final int icon_delete = 2131232266;

    public static final int icon_delete_friend = 2131232267;

    public static final int icon_dice = 2131232269;

    public static final int icon_display_id = 2131232270;

    public static final int icon_double = 2131232271;

    public static final int icon_edit = 2131232272;

    public static final int icon_exp_more = 2131232273;

    public static final int icon_exp_pk_bg = 2131232274;

    public static final int icon_exp_title_big = 2131232275;

    public static final int icon_exp_title_small = 2131232276;

    public static final int icon_exp_vs = 2131232277;

    public static final int icon_family = 2131232279;

    public static final int icon_family_for_task = 2131232280;

    public static final int icon_feed_view = 2131232282;

    public static final int icon_female = 2131232283;

    public static final int icon_friend_contact = 2131232284;

    public static final int icon_friend_list = 2131232285;

    public static final int icon_game = 2131232286;

    /**
     * Black and default game icons get 2131232287 and 2131232288. icon_game_white, set to
     * 2131232292, is not adjacent to its black sibling.
     */
    public static final int icon_game_black;

    public static final int icon_game_def;

    public static final int icon_game_more = 2131232289;

    public static final int icon_game_more_in_trending;

    public static final int icon_game_placeholder;

    public static final int icon_game_white;

    public static final int icon_gaming_placeholder = 2131232293;

    public static final int icon_gender = 2131232294;

    /**
     * The two small gender icons receive 2131232295 and 2131232300. Unlike most neighbouring pairs
     * they are five apart, so one cannot be reached from the other by stepping by one.
     */
    public static final int icon_gender_fe_small;

    public static final int icon_gender_ml_small;

    public static final int icon_gift_default;

    public static final int icon_gift_error;

    public static final int icon_group_owner = 2131232305;

    public static final int icon_guide_left_pop = 2131232306;

    public static final int icon_guide_right_pop = 2131232307;

    public static final int icon_guide_room = 2131232308;

    /**
     * Set to 2131232309, after icon_group_owner at 2131232305 and the two guide pop icons at
     * 2131232306 and 2131232307.
     */
    public static final int icon_guset_mute;

    public static final int icon_history = 2131232311;

    public static final int icon_lable_family = 2131232312;

    public static final int icon_labor = 2131232313;

    /**
     * Gets 2131232316, three above icon_labor at 2131232313. The lucky gift and lucky wheel fields
     * below jump on to 2131232320.
     */
    public static final int icon_list_display;

    public static final int icon_lucky_gift_rewards;

    public static final int icon_lucky_wheel_check_box_check;

    public static final int icon_lucky_wheel_check_box_normal;

    /**
     * A constant at 2131232323. The eight icon_menu_ blank finals after it receive 2131232324 to
     * 2131232331 in the static block.
     */
    public static final int icon_male = 2131232323;

    public static final int icon_menu_activity;

    public static final int icon_menu_broadcast;

    public static final int icon_menu_lucky_wheel;

    public static final int icon_menu_notification;

    public static final int icon_menu_roompk;

    public static final int icon_menu_soundeffect;

    public static final int icon_menu_switch_off;

    public static final int icon_menu_switch_on;

    public static final int icon_movie_comments = 2131232332;

    public static final int icon_movie_quality_check = 2131232333;

    public static final int icon_msg_delete = 2131232334;

    /**
     * The MVP avatar and frame get 2131232335 and 2131232337. icon_mvp_decoration, the constant
     * between them, holds 2131232336.
     */
    public static final int icon_mvp_avatar;

    public static final int icon_mvp_decoration = 2131232336;

    public static final int icon_mvp_frame;

    public static final int icon_nav_back_black = 2131232338;

    public static final int icon_nav_back_white = 2131232339;

    public static final int icon_new_friend_request = 2131232340;

    public static final int icon_next_dark = 2131232341;

    public static final int icon_next_green = 2131232342;

    public static final int icon_no_data = 2131232343;

    /**
     * icon_num_0 to icon_num_9 are constants from 2131232344 to 2131232353. icon_num_multify and
     * icon_num_x follow at 2131232354 and 2131232355. Digit 3 maps to icon_num_3 at 2131232347.
     */
    public static final int icon_num_0 = 2131232344;

    public static final int icon_num_1 = 2131232345;

    public static final int icon_num_2 = 2131232346;

    public static final int icon_num_3 = 2131232347;

    public static final int icon_num_4 = 2131232348;

    public static final int icon_num_5 = 2131232349;

    public static final int icon_num_6 = 2131232350;

    public static final int icon_num_7 = 2131232351;

    public static final int icon_num_8 = 2131232352;

    public static final int icon_num_9 = 2131232353;

    public static final int icon_num_multify = 2131232354;

    public static final int icon_num_x = 2131232355;

    /**
     * The official room icon and party countdown receive 2131232356 and 2131232357. The eight
     * icon_party_menu_ blank finals follow from 2131232359 to 2131232366.
     */
    public static final int icon_official_room;

    public static final int icon_party_count_down;

    public static final int icon_party_edit_cover = 2131232358;

    public static final int icon_party_menu_combat;

    public static final int icon_party_menu_lock;

    public static final int icon_party_menu_lucky_number;

    public static final int icon_party_menu_mode;

    public static final int icon_party_menu_munmber;

    public static final int icon_party_menu_music;

    public static final int icon_party_menu_star;

    public static final int icon_party_menu_theme;

    public static final int icon_party_music = 2131232367;

    public static final int icon_party_my_room = 2131232368;

    public static final int icon_party_promote = 2131232369;

    public static final int icon_party_reset = 2131232370;

    public static final int icon_party_rules = 2131232371;

    public static final int icon_party_star = 2131232372;

    public static final int icon_party_subscription = 2131232373;

    public static final int icon_party_time;

    public static final int icon_paste = 2131232375;

    /**
     * Pause, play and playing get 2131232376, 2131232381 and 2131232384. The player next and
     * previous constants sit among them at 2131232382 and 2131232383.
     */
    public static final int icon_pause;

    public static final int icon_pay_history = 2131232377;

    public static final int icon_play;

    public static final int icon_player_next = 2131232382;

    public static final int icon_player_previous = 2131232383;

    public static final int icon_playing;

    public static final int icon_playlist = 2131232385;

    public static final int icon_private_chat_privacy = 2131232386;

    public static final int icon_private_chat_request = 2131232387;

    public static final int icon_profile_billing = 2131232389;

    /**
     * Follow and following profile icons are set to 2131232391 and 2131232392, between
     * icon_profile_billing at 2131232389 and icon_profile_gift at 2131232393.
     */
    public static final int icon_profile_follow;

    public static final int icon_profile_following;

    public static final int icon_profile_gift = 2131232393;

    public static final int icon_profile_level = 2131232394;

    public static final int icon_profile_noble = 2131232395;

    public static final int icon_profile_room = 2131232396;

    public static final int icon_profile_room_new = 2131232397;

    public static final int icon_profile_store = 2131232398;

    public static final int icon_profile_vip = 2131232399;

    public static final int icon_recharge_idcard = 2131232400;

    public static final int icon_record = 2131232402;

    /**
     * Assigned 2131232403, one below icon_room_charisma at 2131232405 with a one-number gap, after
     * icon_record at 2131232402.
     */
    public static final int icon_red_pocket;

    public static final int icon_room_charisma = 2131232405;

    public static final int icon_room_empty_avatar = 2131232406;

    public static final int icon_room_identity_candidate;

    public static final int icon_roommember = 2131232408;

    /**
     * The draw and fail room PK icons get 2131232409 and 2131232410. The three frame fields after
     * icon_roompk_flag follow at 2131232412 to 2131232414.
     */
    public static final int icon_roompk_draw;

    public static final int icon_roompk_fail;

    public static final int icon_roompk_flag = 2131232411;

    public static final int icon_roompk_frame_draw;

    public static final int icon_roompk_frame_lose;

    public static final int icon_roompk_frame_win;

    public static final int icon_roompk_invite = 2131232415;

    public static final int icon_roompk_lose;

    public static final int icon_roompk_new = 2131232417;

    public static final int icon_roompk_random = 2131232418;

    public static final int icon_roompk_result = 2131232419;

    /**
     * Set to 2131232420, after icon_roompk_result at 2131232419. This is the last of the
     * icon_roompk_ group.
     */
    public static final int icon_roompk_win;

    public static final int icon_roomsetting_name = 2131232421;

    public static final int icon_roomsetting_tag = 2131232422;

    public static final int icon_search = 2131232423;

    public static final int icon_search_disable = 2131232424;

    public static final int icon_searchbar_search = 2131232425;

    public static final int icon_settings = 2131232426;

    public static final int icon_settings_email = 2131232428;

    public static final int icon_settings_feedback = 2131232429;

    public static final int icon_settings_gift = 2131232430;

    public static final int icon_settings_logout = 2131232431;

    public static final int icon_settings_phone_number = 2131232432;

    public static final int icon_settings_user_name = 2131232433;

    public static final int icon_share_ins = 2131232434;

    public static final int icon_signin = 2131232435;

    public static final int icon_sound_high = 2131232436;

    public static final int icon_sound_lower = 2131232437;

    public static final int icon_specialid = 2131232438;

    public static final int icon_tab_nearby = 2131232439;

    public static final int icon_tab_status = 2131232440;

    /**
     * Receives 2131232447, seven above icon_tab_status at 2131232440 and just below
     * icon_title_roompk at 2131232448.
     */
    public static final int icon_task_center_title_bg;

    public static final int icon_title_roompk = 2131232448;

    public static final int icon_toast_upgrade;

    public static final int icon_transfer = 2131232451;

    public static final int icon_triangle_light = 2131232452;

    public static final int icon_triangle_list_right_gray = 2131232453;

    public static final int icon_triangle_white_up = 2131232454;

    public static final int icon_trush = 2131232455;

    public static final int icon_user_card_private_chat = 2131232456;

    public static final int icon_user_card_private_chat_white = 2131232457;

    public static final int icon_voice = 2131232460;

    public static final int icon_vs = 2131232461;

    public static final int icon_wa_light = 2131232463;

    public static final int icon_white_round_next = 2131232464;

    public static final int icon_white_round_next_mini = 2131232465;

    public static final int icon_white_round_next_mini_black = 2131232466;

    public static final int icon_winner_board = 2131232467;

    /**
     * Assigned 2131232468 in the static block. icon_num_x, declared earlier, is a different
     * constant at 2131232355.
     */
    public static final int icon_x;

    public static final int imagepicker_image_loading = 2131232473;

    public static final int img_activitycard_live = 2131232476;

    public static final int img_activitycard_nor = 2131232477;

    public static final int img_dailog_game_daily = 2131232479;

    public static final int img_dailog_game_family = 2131232480;

    public static final int img_dairlog_game_task = 2131232481;

    public static final int img_dialog_broadcast = 2131232482;

    public static final int img_exp_pk_big;

    public static final int img_free_gift_bubble = 2131232484;

    public static final int img_newuserrewards = 2131232486;

    public static final int img_no_data = 2131232487;

    public static final int img_payment_successful = 2131232488;

    public static final int img_play_failed = 2131232489;

    /**
     * img_room, img_top_celebrate and img_ufo get 2131232490, 2131232491 and 2131232492, after
     * img_play_failed at 2131232489.
     */
    public static final int img_room;

    public static final int img_top_celebrate;

    public static final int img_ufo;

    public static final int level_bg_progress_big = 2131232498;

    public static final int level_bg_progress_small = 2131232499;

    public static final int level_bg_user_level_head = 2131232500;

    public static final int level_bg_user_level_right = 2131232501;

    public static final int level_bg_user_level_upgrade = 2131232502;

    public static final int level_ic_user_level_feed = 2131232503;

    public static final int level_ic_user_level_gift = 2131232504;

    public static final int level_ic_user_level_room = 2131232505;

    public static final int level_user_detail_frame = 2131232506;

    /**
     * The user level fields sort as text, so level10 at 2131232508 lies between level1 at
     * 2131232507 and level2 at 2131232509. Adding N minus 1 to level1's value would give level10's
     * id for level 2, so a level must be mapped to its field by name.
     */
    public static final int level_user_level1 = 2131232507;

    public static final int level_user_level10 = 2131232508;

    public static final int level_user_level2 = 2131232509;

    public static final int level_user_level3 = 2131232510;

    public static final int level_user_level4 = 2131232511;

    public static final int level_user_level5 = 2131232512;

    public static final int level_user_level6 = 2131232513;

    public static final int level_user_level7 = 2131232514;

    public static final int level_user_level8 = 2131232515;

    public static final int level_user_level9 = 2131232516;

    public static final int level_user_upgrade_dialog = 2131232517;

    public static final int login_action_btn_bg = 2131232522;

    public static final int login_base_profile_info_header_bg = 2131232523;

    public static final int login_follow_btn_selector = 2131232524;

    public static final int login_phone_number_btn_bg = 2131232525;

    public static final int login_profile_recharge_btn_selector = 2131232526;

    public static final int login_profile_save_btn_bg = 2131232527;

    public static final int login_sign_in_image = 2131232528;

    public static final int login_title_back_icon = 2131232529;

    public static final int login_user_follow_btn_selector = 2131232530;

    /**
     * The static block gives male 2131232542, placed between login_user_follow_btn_selector at
     * 2131232530 and material_ic_calendar_black_24dp at 2131232547.
     */
    public static final int male;

    public static final int material_ic_calendar_black_24dp = 2131232547;

    public static final int material_ic_clear_black_24dp = 2131232548;

    public static final int material_ic_edit_black_24dp = 2131232549;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232550;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232551;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232552;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232553;

    public static final int media_picker_arrow_right = 2131232554;

    public static final int media_picker_back_icon_black = 2131232555;

    public static final int media_picker_folder_bottom_arrow = 2131232556;

    public static final int media_picker_gif_type = 2131232557;

    public static final int media_picker_take_photo = 2131232558;

    public static final int media_picker_video_icon = 2131232559;

    public static final int mtrl_dialog_background = 2131232569;

    public static final int mtrl_dropdown_arrow = 2131232570;

    public static final int mtrl_ic_arrow_drop_down = 2131232571;

    public static final int mtrl_ic_arrow_drop_up = 2131232572;

    public static final int mtrl_ic_cancel = 2131232573;

    public static final int mtrl_ic_error = 2131232574;

    public static final int mtrl_popupmenu_background = 2131232575;

    public static final int mtrl_popupmenu_background_dark = 2131232576;

    public static final int mtrl_tabs_default_indicator = 2131232577;

    public static final int navigation_empty_icon = 2131232578;

    public static final int notification_action_background = 2131232580;

    public static final int notification_bg = 2131232581;

    public static final int notification_bg_low = 2131232582;

    public static final int notification_bg_low_normal = 2131232583;

    public static final int notification_bg_low_pressed = 2131232584;

    public static final int notification_bg_normal = 2131232585;

    public static final int notification_bg_normal_pressed = 2131232586;

    public static final int notification_icon_background = 2131232588;

    public static final int notification_template_icon_bg = 2131232589;

    public static final int notification_template_icon_low_bg = 2131232590;

    public static final int notification_tile_bg = 2131232591;

    public static final int notify_bg = 2131232592;

    public static final int notify_dot = 2131232593;

    public static final int notify_panel_notification_icon_bg = 2131232594;

    public static final int notify_pop_down = 2131232595;

    public static final int notify_top_arrow = 2131232596;

    /**
     * number_0 through number_9 are constants from 2131232597 to 2131232606, one apart. These are
     * separate from emoji_num_ and icon_num_, which hold other values for the same digits.
     */
    public static final int number_0 = 2131232597;

    public static final int number_1 = 2131232598;

    public static final int number_2 = 2131232599;

    public static final int number_3 = 2131232600;

    public static final int number_4 = 2131232601;

    public static final int number_5 = 2131232602;

    public static final int number_6 = 2131232603;

    public static final int number_7 = 2131232604;

    public static final int number_8 = 2131232605;

    public static final int number_9 = 2131232606;

    public static final int pay_option_item_bg = 2131232615;

    public static final int pay_option_list_bg = 2131232616;

    public static final int payment_bg_tab_indicator = 2131232621;

    public static final int payment_dialog_bg = 2131232622;

    public static final int payment_f2f2f2_radius_bg = 2131232623;

    public static final int payment_forward = 2131232624;

    public static final int payment_item_bg = 2131232625;

    public static final int payment_label_sale = 2131232626;

    public static final int payment_pending_check_btn_bg = 2131232627;

    public static final int payment_pending_purchase_bg = 2131232628;

    public static final int payment_promotion_bg = 2131232629;

    public static final int per_set_share = 2131232630;

    public static final int per_set_sign = 2131232631;

    public static final int per_setting_camera = 2131232632;

    public static final int pop = 2131232640;

    public static final int pre_setting_log_out = 2131232642;

    public static final int prepared_order_item_bg = 2131232643;

    public static final int pri_chat_action_bg = 2131232644;

    public static final int pri_chat_icon_emoji = 2131232645;

    public static final int pri_chat_icon_gif = 2131232646;

    public static final int pri_chat_icon_img = 2131232647;

    public static final int pri_chat_icon_mic = 2131232648;

    public static final int pri_chat_icon_send = 2131232649;

    public static final int prize_box_progress = 2131232663;

    public static final int ptr_refresh_center_icon = 2131232672;

    public static final int ptr_refresh_circle = 2131232673;

    public static final int push_ic_play = 2131232675;

    public static final int push_image_bottom_icon = 2131232676;

    public static final int push_loading_image = 2131232677;

    public static final int push_statusbar_icon = 2131232678;

    /**
     * Set to 2131232679, one above push_statusbar_icon at 2131232678. The two names are distinct
     * fields that code must choose between explicitly.
     */
    public static final int push_statusbar_icon_21;

    public static final int radio_normal = 2131232681;

    public static final int radio_selected = 2131232682;

    public static final int radio_selected_style = 2131232683;

    public static final int rank_round_bg = 2131232684;

    public static final int record_button_round_color_bg = 2131232690;

    public static final int record_recycler_diviver = 2131232691;

    /**
     * Assigned 2131232692. The coin left and right constants at 2131232693 and 2131232694 follow
     * it.
     */
    public static final int red_pocket_broadcast_bg;

    public static final int red_pocket_coin_left = 2131232693;

    public static final int red_pocket_coin_right = 2131232694;

    /**
     * The create background, create title and light receive 2131232695, 2131232696 and 2131232697,
     * before red_pocket_result_content_bg at 2131232698.
     */
    public static final int red_pocket_create_bg;

    public static final int red_pocket_create_title;

    public static final int red_pocket_light;

    public static final int red_pocket_result_content_bg = 2131232698;

    public static final int red_pocket_result_dialog_fg;

    public static final int red_pocket_result_dialog_side = 2131232700;

    public static final int red_pocket_rules_top_bg = 2131232701;

    public static final int red_pocket_send_btn_bg = 2131232702;

    public static final int refresh = 2131232703;

    /**
     * Gets 2131232706, followed by room_level_default as a constant at 2131232707.
     */
    public static final int room_default;

    public static final int room_level_default = 2131232707;

    /**
     * Checked and unchecked tag items get 2131232708 and 2131232710. room_tag_item_selector, the
     * constant between them, holds 2131232709.
     */
    public static final int room_tag_item_checked;

    public static final int room_tag_item_selector = 2131232709;

    public static final int room_tag_item_uncheck;

    public static final int say_hi_text_bg = 2131232712;

    public static final int search_icon_selector = 2131232716;

    public static final int shadow_left = 2131232723;

    public static final int sharesdk_dialog_bottom_bg = 2131232725;

    /**
     * Set to 2131232727, between sharesdk_dialog_bottom_bg at 2131232725 and
     * sms_input_cursor_drawable at 2131232728.
     */
    public static final int skeleton_createroom;

    public static final int sms_input_cursor_drawable = 2131232728;

    public static final int store_bg_btn = 2131232731;

    public static final int store_bg_btn_dialog;

    public static final int store_bg_btn_disable = 2131232733;

    public static final int store_bg_btn_in_use = 2131232734;

    public static final int store_bg_btn_selector = 2131232735;

    public static final int store_bg_btn_soldout = 2131232736;

    public static final int store_bg_buy_more = 2131232737;

    public static final int store_bg_dialog = 2131232738;

    public static final int store_bg_entrance_def = 2131232739;

    public static final int store_bg_entrance_lv1 = 2131232740;

    public static final int store_bg_entrance_lv2 = 2131232741;

    public static final int store_bg_entrance_lv3 = 2131232742;

    public static final int store_bg_entrance_lv4 = 2131232743;

    public static final int store_bg_entrance_lv5 = 2131232744;

    public static final int store_bg_entrance_newbie = 2131232745;

    public static final int store_bg_goods_purchase = 2131232746;

    public static final int store_bg_purchase_item_def = 2131232747;

    public static final int store_bg_purchase_item_selected = 2131232748;

    public static final int store_bg_sale_off = 2131232749;

    public static final int store_bg_store = 2131232750;

    public static final int store_bg_tab_indicator = 2131232751;

    public static final int store_ic_badge_def = 2131232752;

    public static final int store_ic_car_def = 2131232753;

    public static final int store_ic_check = 2131232754;

    public static final int store_ic_close = 2131232755;

    public static final int store_ic_countdown = 2131232756;

    /**
     * Assigned 2131232757, between store_ic_countdown at 2131232756 and store_ic_duration at
     * 2131232758.
     */
    public static final int store_ic_diamond_coin;

    public static final int store_ic_duration = 2131232758;

    public static final int store_ic_entrance_frame = 2131232759;

    public static final int store_ic_expired_tools = 2131232760;

    public static final int store_ic_female = 2131232761;

    public static final int store_ic_go_buy = 2131232762;

    public static final int store_ic_loading = 2131232763;

    public static final int store_ic_male = 2131232764;

    public static final int store_ic_no_data = 2131232765;

    public static final int store_ic_play = 2131232766;

    public static final int store_ic_tail_def = 2131232767;

    public static final int store_nice_id_bg = 2131232768;

    public static final int submit_selected_btn_style = 2131232769;

    public static final int task_dialog_bg = 2131232770;

    public static final int test_custom_background = 2131232771;

    public static final int tick_icon = 2131232772;

    public static final int togo_icon_arrow_head = 2131232773;

    public static final int togo_icon_arrow_tail = 2131232774;

    /**
     * The normal and selected box icons get 2131232775 and 2131232776, between the arrow tail at
     * 2131232774 and the treasurebox key at 2131232777.
     */
    public static final int togo_icon_box_default_normal;

    public static final int togo_icon_box_default_selected;

    public static final int togo_icon_treasurebox_key = 2131232777;

    public static final int togo_room_level_sheet_bg = 2131232778;

    public static final int togo_room_level_sheet_top = 2131232779;

    public static final int tool_bar_shadow = 2131232780;

    public static final int tooltip_frame_dark = 2131232781;

    public static final int tooltip_frame_light = 2131232782;

    /**
     * Receives 2131232786, four above tooltip_frame_light at 2131232782 and one below ui_back_icon
     * at 2131232787.
     */
    public static final int transparent;

    public static final int ui_back_icon = 2131232787;

    public static final int ui_bg_btn_rectangle_red = 2131232788;

    public static final int ui_custom_progress_bar = 2131232789;

    public static final int ui_default_tab_drawable = 2131232790;

    public static final int ui_default_tab_select_drawable = 2131232791;

    public static final int ui_divide_line_bg_shadow = 2131232792;

    public static final int ui_feedback_dialog_bg = 2131232793;

    public static final int ui_indicator_background_tab = 2131232794;

    public static final int ui_no_data_dispay_in_list = 2131232795;

    public static final int ui_notify_dot = 2131232796;

    public static final int ui_recycler_diviver = 2131232797;

    public static final int ui_report_custom_reason_bg = 2131232798;

    public static final int ui_report_dialog_bg = 2131232799;

    public static final int ui_report_tick = 2131232800;

    public static final int ui_white_radius_bg = 2131232801;

    public static final int update_version_tv_bg = 2131232803;

    /**
     * The three top frames get 2131232813, 2131232814 and 2131232815 in the static block. The
     * index in a name and the value both rise by one here, which is the only link between them.
     */
    public static final int user_frame_top1;

    public static final int user_frame_top2;

    public static final int user_frame_top3;

    public static final int volume_seek_bar_drawable_progress = 2131232844;

    public static final int volume_seek_bar_drawable_thumb = 2131232845;

    public static final int whatsapp = 2131232846;

    public static final int white_arrow_l_r = 2131232847;

    public static final int white_arrow_r_l = 2131232848;

    public static final int white_radius_bg = 2131232852;

    /**
     * At 2131232853 this is the largest value declared in the class and the last field before the
     * static block.
     */
    public static final int white_round_corner_bg = 2131232853;

    // 以下 id 在静态块中赋值, 不是编译期常量, 不会被内联
    static {
        // Each assignment stores a literal and none reads another field, so the order of these
        // statements does not change any result. Every blank final above must be assigned here
        // exactly once. The block runs a single time, when the class is initialized, after which
        // the values never change.
        back_btn_white = 2131231246;
        banner_loading_bg = 2131231255;
        bg_activities_living = 2131231304;
        bg_activities_pending = 2131231305;
        bg_block_type_default = 2131231310;
        bg_block_type_selected = 2131231311;
        bg_bottom_dialog = 2131231314;
        bg_btn_more_game_in_trending = 2131231326;
        bg_chat_msg = 2131231342;
        bg_chat_msg_announcement = 2131231343;
        bg_chat_msg_pocket = 2131231344;
        bg_chat_request_btn = 2131231351;
        bg_chat_request_btn_gray = 2131231352;
        bg_chat_room_item_type = 2131231354;
        bg_chat_room_online = 2131231355;
        bg_circle_blue = 2131231365;
        bg_circle_red = 2131231367;
        bg_coin_game_room_join = 2131231370;
        bg_coin_game_room_watch = 2131231371;
        bg_combo_fly_view = 2131231372;
        bg_copy_text_selected = 2131231379;
        bg_country = 2131231380;
        bg_dialog_daily_coin = 2131231385;
        bg_dialog_trial_coin = 2131231386;
        bg_game_blue_drak2light = 2131231396;
        bg_game_green_drak2light = 2131231399;
        bg_game_orange_drak2light = 2131231404;
        bg_game_purple_drak2light = 2131231405;
        bg_gift_counter_top = 2131231413;
        bg_guide_gradient_green_drak2light = 2131231425;
        // Sets bg_jishuqi, whose declaration sits among the bg_ fields above. An assignment has to
        // name a field declared as a blank final, or compilation fails.
        bg_jishuqi = 2131231432;
        bg_join_follow_user = 2131231434;
        bg_join_followed_user = 2131231435;
        bg_join_room = 2131231436;
        bg_joined_room_gradient_purple2light = 2131231437;
        bg_mixing_round_red = 2131231450;
        bg_msg_float_window = 2131231453;
        bg_pk_view = 2131231468;
        bg_rank_index = 2131231476;
        bg_recharge_card_item_get = 2131231478;
        bg_recharge_card_item_got = 2131231479;
        bg_recharge_item_price = 2131231481;
        bg_rectangle = 2131231484;
        bg_ring_blue = 2131231489;
        bg_ring_red = 2131231490;
        bg_room1 = 2131231492;
        bg_room2 = 2131231493;
        bg_room_passcode_item = 2131231509;
        bg_roompk_draw = 2131231512;
        bg_roompk_lose = 2131231513;
        bg_roompk_win = 2131231514;
        bg_round_gary_25dp = 2131231522;
        bg_round_gray_25dp = 2131231524;
        bg_round_white_25dp = 2131231532;
        bg_seat_locked = 2131231536;
        bg_seat_normal = 2131231537;
        bg_task_center_singin = 2131231549;
        bg_task_center_singined = 2131231550;
        bg_task_center_to_complete_task = 2131231552;
        bg_task_undone = 2131231557;
        bg_vip_combo_fly_view = 2131231570;
        btn_dia = 2131231597;
        chat_cancel_blue = 2131231620;
        chat_confirm_yellow = 2131231621;
        chatroom_bg = 2131231637;
        divider_user_action = 2131231824;
        family_bg_label = 2131231880;
        family_ic_room_label = 2131231918;
        fg_dialog_daily_coin = 2131231937;
        fg_dialog_trial_left = 2131231938;
        fg_dialog_trial_right = 2131231939;
        fg_game_center = 2131231940;
        gift_icon_chatroom_coinsmall = 2131231974;
        gift_icon_star = 2131231976;
        ic_action_add_admin = 2131232012;
        ic_action_add_host = 2131232013;
        ic_action_close_mic = 2131232014;
        ic_action_invite_seat = 2131232015;
        ic_action_kick_out = 2131232016;
        ic_action_kick_seat = 2131232017;
        ic_action_open_mic = 2131232020;
        ic_action_remove_admin = 2131232021;
        ic_action_remove_host = 2131232022;
        ic_action_send_pic_disable = 2131232023;
        ic_action_send_pic_enable = 2131232024;
        // Assigned after the ic_action_ lines, matching the declaration order above, where
        // ic_add_admin follows ic_action_send_pic_enable.
        ic_add_admin = 2131232025;
        ic_agree = 2131232029;
        ic_avatar_default = 2131232031;
        ic_bg_pk_seat = 2131232034;
        ic_blue_sword = 2131232035;
        ic_blur_purple_shadow = 2131232037;
        ic_bottom_action = 2131232038;
        ic_bottom_sofa = 2131232039;
        ic_box_lottery_bg = 2131232041;
        ic_box_lottery_light = 2131232042;
        ic_chat_checked = 2131232046;
        ic_chat_effect_off = 2131232048;
        ic_chat_effect_on = 2131232049;
        ic_chat_sound_off = 2131232054;
        ic_chat_sound_on = 2131232055;
        ic_chat_type_chatroom = 2131232056;
        ic_chat_uncheck = 2131232057;
        ic_close_micro = 2131232060;
        ic_cloud_lottery = 2131232061;
        ic_combo = 2131232063;
        ic_delete_user = 2131232077;
        ic_emoji_cry = 2131232079;
        ic_female = 2131232088;
        ic_game_coin_trial = 2131232092;
        ic_game_playing = 2131232095;
        ic_gift_go_entrance = 2131232096;
        ic_gift_go_frame = 2131232097;
        ic_gift_go_textbubble = 2131232098;
        ic_gift_go_vip = 2131232099;
        ic_invite_on_sofa = 2131232103;
        ic_male = 2131232113;
        // From here to ic_movie_type_chatroom the values rise by one, from 2131232114 to
        // 2131232117, the same run declared after ic_male.
        ic_menu_cool_time = 2131232114;
        ic_microphone_close = 2131232115;
        ic_microphone_open = 2131232116;
        ic_movie_type_chatroom = 2131232117;
        ic_off_seat = 2131232123;
        ic_offline = 2131232124;
        ic_open_micro = 2131232125;
        ic_pk_winner_title = 2131232138;
        ic_questions_white = 2131232143;
        ic_red_sword = 2131232145;
        ic_refuse = 2131232146;
        ic_remove_admin = 2131232147;
        ic_room_admin = 2131232150;
        ic_room_home_follow = 2131232156;
        ic_room_home_followed = 2131232157;
        ic_room_host = 2131232158;
        ic_room_online_count = 2131232161;
        ic_room_owner = 2131232162;
        ic_seat_invite = 2131232165;
        ic_seat_lock = 2131232166;
        ic_seat_unlock = 2131232167;
        ic_stop_pk_tips = 2131232179;
        ic_store_monthcard_coins = 2131232180;
        ic_store_weekcard_coins = 2131232181;
        ic_switch_to_chat = 2131232182;
        ic_wheel_frame = 2131232188;
        ic_wheel_light_01 = 2131232189;
        ic_wheel_light_02 = 2131232190;
        ic_wheel_winner = 2131232193;
        ic_winner_frame = 2131232194;
        icon_box_default = 2131232224;
        icon_charisma = 2131232227;
        icon_chatroom_big_coin = 2131232238;
        icon_chatroom_exp_card_bg = 2131232239;
        icon_check_in_title = 2131232246;
        icon_checkbox_normal = 2131232247;
        icon_checkbox_selected = 2131232248;
        icon_coin_big = 2131232255;
        icon_coin_small = 2131232256;
        icon_control_host = 2131232257;
        icon_control_hostrevoke = 2131232258;
        icon_country = 2131232260;
        icon_crystal = 2131232262;
        icon_dailytasks = 2131232264;
        icon_game_black = 2131232287;
        icon_game_def = 2131232288;
        icon_game_more_in_trending = 2131232290;
        icon_game_placeholder = 2131232291;
        icon_game_white = 2131232292;
        icon_gender_fe_small = 2131232295;
        // The step from 2131232295 on the line above to 2131232300 here mirrors the declarations.
        // Both small gender icons are blank finals, but their values are five apart.
        icon_gender_ml_small = 2131232300;
        icon_gift_default = 2131232302;
        icon_gift_error = 2131232303;
        icon_guset_mute = 2131232309;
        icon_list_display = 2131232316;
        icon_lucky_gift_rewards = 2131232320;
        icon_lucky_wheel_check_box_check = 2131232321;
        icon_lucky_wheel_check_box_normal = 2131232322;
        icon_menu_activity = 2131232324;
        icon_menu_broadcast = 2131232325;
        icon_menu_lucky_wheel = 2131232326;
        icon_menu_notification = 2131232327;
        icon_menu_roompk = 2131232328;
        icon_menu_soundeffect = 2131232329;
        icon_menu_switch_off = 2131232330;
        icon_menu_switch_on = 2131232331;
        icon_mvp_avatar = 2131232335;
        icon_mvp_frame = 2131232337;
        icon_official_room = 2131232356;
        icon_party_count_down = 2131232357;
        icon_party_menu_combat = 2131232359;
        icon_party_menu_lock = 2131232360;
        icon_party_menu_lucky_number = 2131232361;
        icon_party_menu_mode = 2131232362;
        icon_party_menu_munmber = 2131232363;
        icon_party_menu_music = 2131232364;
        icon_party_menu_star = 2131232365;
        icon_party_menu_theme = 2131232366;
        icon_party_time = 2131232374;
        icon_pause = 2131232376;
        icon_play = 2131232381;
        icon_playing = 2131232384;
        icon_profile_follow = 2131232391;
        icon_profile_following = 2131232392;
        icon_red_pocket = 2131232403;
        icon_room_identity_candidate = 2131232407;
        icon_roompk_draw = 2131232409;
        icon_roompk_fail = 2131232410;
        icon_roompk_frame_draw = 2131232412;
        icon_roompk_frame_lose = 2131232413;
        icon_roompk_frame_win = 2131232414;
        icon_roompk_lose = 2131232416;
        icon_roompk_win = 2131232420;
        icon_task_center_title_bg = 2131232447;
        icon_toast_upgrade = 2131232449;
        icon_x = 2131232468;
        img_exp_pk_big = 2131232483;
        img_room = 2131232490;
        img_top_celebrate = 2131232491;
        img_ufo = 2131232492;
        // male is assigned here among the later names, which matches its declared position after
        // login_user_follow_btn_selector.
        male = 2131232542;
        push_statusbar_icon_21 = 2131232679;
        red_pocket_broadcast_bg = 2131232692;
        red_pocket_create_bg = 2131232695;
        red_pocket_create_title = 2131232696;
        red_pocket_light = 2131232697;
        red_pocket_result_dialog_fg = 2131232699;
        room_default = 2131232706;
        room_tag_item_checked = 2131232708;
        room_tag_item_uncheck = 2131232710;
        skeleton_createroom = 2131232727;
        store_bg_btn_dialog = 2131232732;
        store_ic_diamond_coin = 2131232757;
        togo_icon_box_default_normal = 2131232775;
        togo_icon_box_default_selected = 2131232776;
        // transparent is set like any other entry. The name grants no special value, and the
        // number stored is simply the next one in the sequence.
        transparent = 2131232786;
        user_frame_top1 = 2131232813;
        user_frame_top2 = 2131232814;
        // The last assignment in the block. When it completes, class initialization ends and every
        // blank final above holds its value.
        user_frame_top3 = 2131232815;
    }
}
