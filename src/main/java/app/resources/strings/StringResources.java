/*
 * Maps symbolic names to fixed int identifiers for user-facing text, with one public static final
 * field per entry, so other code can refer to an entry by name instead of by a raw number. The
 * class has no instance state and no methods. Its only behaviour is the static initializer, which
 * assigns the one field declared without a value. Every other field gets a constant expression in
 * its declaration, which makes it a compile-time constant that javac copies into each class that
 * reads it. Read top to bottom, the names run in ASCII order and the values rise with them, but
 * the values are not contiguous, so each one should be treated as an opaque key.
 */
package app.resources.strings;

/**
 * Final and holding only static members, the class works purely as a namespace. Source writes
 * StringResources.cancel, but javac puts 2131820777 straight into the calling class file, and no
 * instance is needed to read any field.
 */
public final class StringResources {
    /**
     * This is the lowest value in the class. From here to the last field the span is 2131822517 −
     * 2131820547 = 1970, which allows 1971 possible values, yet there are only 789 fields. A table
     * indexed by (value − 2131820547) would therefore need 1971 slots, and most of them would stay
     * empty.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    /**
     * abc_capital_off and abc_capital_on sit next to each other, at 2131820553 and 2131820554, but
     * only their names pair them. Nothing here ties one value to the other, so code should name
     * each field rather than compute one as the other plus one.
     */
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    /**
     * The nine abc_menu_ shortcut-label fields take 2131820555 through 2131820563 in ASCII order
     * of the word after abc_menu_: alt, ctrl, delete, enter, function, meta, shift, space, sym.
     * Their values therefore follow spelling, not any order of keys.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820555;
    public static final int abc_menu_ctrl_shortcut_label = 2131820556;
    public static final int abc_menu_delete_shortcut_label = 2131820557;
    public static final int abc_menu_enter_shortcut_label = 2131820558;
    public static final int abc_menu_function_shortcut_label = 2131820559;
    public static final int abc_menu_meta_shortcut_label = 2131820560;
    public static final int abc_menu_shift_shortcut_label = 2131820561;
    public static final int abc_menu_space_shortcut_label = 2131820562;
    public static final int abc_menu_sym_shortcut_label = 2131820563;
    /**
     * abc_prepend_shortcut_label comes after the abc_menu_ block because 'p' follows 'm'. That is
     * why it holds 2131820564, one above abc_menu_sym_shortcut_label.
     */
    public static final int abc_prepend_shortcut_label = 2131820564;
    /**
     * abc_search_hint comes before the abc_searchview_ fields because '_' (0x5F) sorts before 'v'.
     * The five abc_searchview_ entries then fill 2131820566 to 2131820570 without a skip.
     */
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
     * The about_me fields take 2131820574 to 2131820580 with no gap. about_me itself comes first
     * because a name that is a prefix of another sorts before it.
     */
    public static final int about_me = 2131820574;
    public static final int about_me_add_voice = 2131820575;
    public static final int about_me_audio_call = 2131820576;
    public static final int about_me_upload_secret_photo = 2131820577;
    public static final int about_me_upload_secret_video = 2131820578;
    public static final int about_me_upload_video_show = 2131820579;
    public static final int about_me_video_call = 2131820580;
    /**
     * The first skipped value appears here: about_me_video_call holds 2131820580 and this field
     * holds 2131820582. No field here holds 2131820581, so a scan that steps by one from the
     * lowest value meets numbers that match no field.
     */
    public static final int action_perform_failure = 2131820582;
    public static final int action_perform_success = 2131820583;
    /**
     * The values jump by 32 here, from action_perform_success at 2131820583 to 2131820615. Jumps
     * like this recur down the list, so the count of fields says nothing about the highest value.
     */
    public static final int alaska_mute_all = 2131820615;
    public static final int alaska_on_seat_host_text = 2131820616;
    public static final int anchor_title = 2131820619;
    /**
     * Every value sits close to Integer.MAX_VALUE, 2147483647, so int arithmetic on them overflows
     * quickly. For example, app_name + app_name is 4263641246 in exact terms, which wraps to
     * −31326050 as an int. Treat these as keys to compare for equality, not numbers to add or
     * average.
     */
    public static final int app_name = 2131820623;
    public static final int app_no_permissions = 2131820624;
    public static final int appbar_scrolling_view_behavior = 2131820625;
    public static final int application_has_been_submitted = 2131820626;
    /**
     * apply_mic, at 2131820629, is three above application_has_been_submitted (2131820626) and two
     * below ask_gift_ask_text (2131820631). Even neighbouring names can be separated by values
     * that no field holds.
     */
    public static final int apply_mic = 2131820629;
    public static final int ask_gift_ask_text = 2131820631;
    public static final int ask_gift_btn_send = 2131820632;
    public static final int ask_gift_text_hint = 2131820633;
    /**
     * The assignment_ fields run unbroken from 2131820634 to 2131820643, ten names over ten
     * values. The assignment_info_dialog_ entries come first because "info_dialog" sorts before
     * "info_invited" ('d' before 'i').
     */
    public static final int assignment_info_dialog_duration_hint = 2131820634;
    public static final int assignment_info_dialog_entered_hint = 2131820635;
    public static final int assignment_info_dialog_title = 2131820636;
    public static final int assignment_info_invited_hint = 2131820637;
    public static final int assignment_info_inviting_hint = 2131820638;
    public static final int assignment_option_price_title = 2131820639;
    public static final int assignment_option_submit_text = 2131820640;
    public static final int assignment_option_title = 2131820641;
    public static final int assignment_option_topic_title = 2131820642;
    public static final int assignment_option_type_title = 2131820643;
    /**
     * There is a gap of four here, from assignment_option_type_title at 2131820643 to this field
     * at 2131820647.
     */
    public static final int audio_calling = 2131820647;
    public static final int audio_record_duration_illegal = 2131820648;
    public static final int audio_record_perm_tips = 2131820649;
    /**
     * The six avatar_ fields fill 2131820651 to 2131820656 in a row. avatar_album_max_count leads
     * because "al" sorts before "ch", "de" and "pr".
     */
    public static final int avatar_album_max_count = 2131820651;
    public static final int avatar_change_tips = 2131820652;
    public static final int avatar_delete_confirm_text = 2131820653;
    public static final int avatar_delete_failure = 2131820654;
    public static final int avatar_delete_success = 2131820655;
    public static final int avatar_process_tips = 2131820656;
    /**
     * There is a gap of thirteen here: avatar_process_tips ends at 2131820656 and balance_known
     * starts at 2131820669.
     */
    public static final int balance_known = 2131820669;
    public static final int balance_out_title = 2131820670;
    public static final int beautify = 2131820676;
    /**
     * The values jump by 29 here, from beautify at 2131820676 to 2131820705. The sixteen
     * become_pt_worker_ fields that begin here then run unbroken to 2131820720.
     */
    public static final int become_pt_worker_confirm_upload = 2131820705;
    public static final int become_pt_worker_dialog_btn_text = 2131820706;
    public static final int become_pt_worker_do_not_remind = 2131820707;
    public static final int become_pt_worker_exit_verify = 2131820708;
    public static final int become_pt_worker_permission_hint = 2131820709;
    public static final int become_pt_worker_prompt = 2131820710;
    public static final int become_pt_worker_prompt_text = 2131820711;
    public static final int become_pt_worker_record_again = 2131820712;
    public static final int become_pt_worker_record_video_text = 2131820713;
    public static final int become_pt_worker_upload_failure = 2131820714;
    public static final int become_pt_worker_upload_success = 2131820715;
    public static final int become_pt_worker_uploading = 2131820716;
    public static final int become_pt_worker_verify_pass = 2131820717;
    public static final int become_pt_worker_video_min_duration = 2131820718;
    public static final int become_pt_worker_video_verify = 2131820719;
    public static final int become_pt_worker_video_verify_hint = 2131820720;
    /**
     * become_vip, at 2131820721, follows the become_pt_worker_ block directly because 'v' sorts
     * after 'p'.
     */
    public static final int become_vip = 2131820721;
    public static final int best_value_tips = 2131820722;
    public static final int bind_phone_binding_now = 2131820724;
    public static final int bind_phone_code_error = 2131820725;
    public static final int bind_phone_illegal_info = 2131820726;
    public static final int bind_phone_not_fount = 2131820727;
    /**
     * bind_phone_reward_1 and bind_phone_reward_2 differ by one (2131820728 and 2131820729), but
     * the digit is only part of the name. Code that needs reward n should choose the field by
     * name, not add n to a base value.
     */
    public static final int bind_phone_reward_1 = 2131820728;
    public static final int bind_phone_reward_2 = 2131820729;
    public static final int bind_phone_send_code_failure = 2131820730;
    public static final int bind_phone_success_tip = 2131820731;
    public static final int binding_was_successful = 2131820732;
    /**
     * The three block_user_ durations are ordered by spelling, not by length of time: one_day is
     * 2131820742, one_hour 2131820743 and twelve_hour 2131820745. No field holds 2131820744,
     * between the last two.
     */
    public static final int block_user_one_day = 2131820742;
    public static final int block_user_one_hour = 2131820743;
    public static final int block_user_twelve_hour = 2131820745;
    public static final int bottom_sheet_behavior = 2131820748;
    /**
     * There is a gap of thirteen here, from bottom_sheet_behavior at 2131820748 to 2131820761.
     */
    public static final int call_again_when_audio_call = 2131820761;
    public static final int call_count_limited_tips = 2131820763;
    public static final int call_failed_by_silent = 2131820764;
    public static final int caller_hanged_up = 2131820767;
    public static final int calling = 2131820768;
    public static final int camera_permission_tips = 2131820774;
    /**
     * As a constant variable, cancel can appear as a case label in a switch over an int, because
     * javac knows its value, 2131820777, at compile time. If it is boxed, two Integer objects with
     * this value need not be the same object, so compare them with equals or after unboxing, never
     * with ==.
     */
    public static final int cancel = 2131820777;
    public static final int cant_dial_out_tips = 2131820787;
    public static final int cant_enter_room = 2131820788;
    public static final int car_enter_room_tips = 2131820789;
    public static final int card_girl_camera_connecting = 2131820790;
    public static final int card_text_bg_big_like = 2131820791;
    public static final int card_text_bg_big_pass = 2131820792;
    public static final int change_princess_position = 2131820796;
    public static final int change_videos = 2131820799;
    /**
     * The three character_counter_ fields take 2131820800 to 2131820802. The content_description
     * entry comes before the overflowed one because 'c' precedes 'o' at the first differing
     * letter.
     */
    public static final int character_counter_content_description = 2131820800;
    public static final int character_counter_overflowed_content_description = 2131820801;
    public static final int character_counter_pattern = 2131820802;
    public static final int chat_alert_i_know = 2131820804;
    public static final int chat_alert_text = 2131820805;
    public static final int chat_detail_update_profile_media = 2131820811;
    public static final int chat_following_tips = 2131820812;
    /**
     * The chat_room_ fields do not form one block: chat_room_assignment_type is 2131820817 and
     * chat_room_confirm_refuse_call is 2131820824, seven apart. Names that share a prefix need not
     * share a contiguous range of values.
     */
    public static final int chat_room_assignment_type = 2131820817;
    public static final int chat_room_confirm_refuse_call = 2131820824;
    public static final int chat_room_duration_title = 2131820826;
    public static final int chat_room_enter_failed = 2131820827;
    public static final int chat_room_host_room_enter_btn = 2131820830;
    public static final int chat_room_level_request_tips = 2131820833;
    public static final int chat_room_list_enter_tips = 2131820834;
    public static final int chat_room_member_limit_title = 2131820835;
    public static final int chat_room_order_benefit_title = 2131820836;
    /**
     * The chat_room_order_ entries and chat_room_orders_title take 2131820836 through 2131820845
     * without a gap. orders_title comes last because '_' (0x5F) sorts before 's' (0x73).
     */
    public static final int chat_room_order_boss_info_title = 2131820837;
    public static final int chat_room_order_finished = 2131820838;
    public static final int chat_room_order_format = 2131820839;
    public static final int chat_room_order_host_info_title = 2131820840;
    public static final int chat_room_order_in_process = 2131820841;
    public static final int chat_room_order_time_title = 2131820842;
    public static final int chat_room_order_type_video = 2131820843;
    public static final int chat_room_order_type_voice = 2131820844;
    public static final int chat_room_orders_title = 2131820845;
    public static final int chat_room_talk_type = 2131820847;
    public static final int chat_room_title = 2131820849;
    public static final int chat_room_topic_title = 2131820850;
    public static final int chat_room_type_video = 2131820851;
    public static final int chat_room_type_voice = 2131820852;
    public static final int chat_room_wait_other_reply = 2131820853;
    public static final int chat_unfollow_tips = 2131820858;
    public static final int chat_vip_tips = 2131820859;
    /**
     * chat_vip_tips holds 2131820859 and chatroom_function_list holds 2131820862. Every name
     * starting with "chat_" sorts before "chatroom" because '_' comes before 'r'.
     */
    public static final int chatroom_function_list = 2131820862;
    public static final int chatroom_match_title = 2131820864;
    public static final int check_girl_feed_status = 2131820869;
    public static final int chip_text = 2131820876;
    public static final int choose_princess_tips = 2131820878;
    public static final int clear_text_end_icon_content_description = 2131820881;
    public static final int click_to_chat = 2131820883;
    public static final int click_to_translate = 2131820885;
    public static final int close_btn = 2131820888;
    public static final int close_live_data_tips = 2131820889;
    public static final int close_live_data_title = 2131820890;
    public static final int close_room_alert_title = 2131820891;
    public static final int close_silent_failure = 2131820893;
    public static final int close_silent_success = 2131820894;
    public static final int coin_hangup_warning = 2131820896;
    public static final int coin_unknown = 2131820900;
    public static final int coins_title = 2131820901;
    /**
     * The values jump by 46 here, from coins_title at 2131820901 to 2131820947.
     */
    public static final int complete_lang_submit_failure = 2131820947;
    public static final int complete_lang_submit_success = 2131820948;
    public static final int complete_lang_unselected_hint = 2131820949;
    public static final int complete_language_max_count = 2131820950;
    public static final int complete_language_title = 2131820951;
    public static final int confirm_join_family = 2131820963;
    public static final int confirm_leave_mic = 2131820964;
    public static final int confirm_unlock = 2131820965;
    public static final int continue_video_match = 2131820970;
    public static final int contribution_tab = 2131820973;
    public static final int convert_speech_tips = 2131820974;
    public static final int cost_coin_title = 2131820977;
    public static final int count_down_format = 2131820978;
    public static final int coupon = 2131820981;
    public static final int create_assignment_failure_hint = 2131820986;
    public static final int create_assignment_success = 2131820987;
    public static final int create_family_level_is_too_low = 2131820991;
    public static final int create_room_level_is_too_low = 2131820995;
    /**
     * There is a gap of 15 here: create_room_level_is_too_low is 2131820995 and
     * current_balance_tips is 2131821010.
     */
    public static final int current_balance_tips = 2131821010;
    public static final int current_room_family = 2131821011;
    public static final int daily_call_girls_now = 2131821012;
    /**
     * The three daily_reward_ fields fill 2131821014 to 2131821016. daily_call_girls_now, just
     * before them at 2131821012, sorts first because "call" precedes "reward".
     */
    public static final int daily_reward_check_in = 2131821014;
    public static final int daily_reward_hint = 2131821015;
    public static final int daily_reward_sign_hint = 2131821016;
    public static final int date_mode = 2131821019;
    public static final int date_title = 2131821020;
    public static final int dating_all_result_no_lovers = 2131821021;
    public static final int dating_each_rank_hint = 2131821022;
    public static final int dating_each_result_title = 2131821023;
    public static final int dating_gift_count_custom = 2131821024;
    public static final int dating_gift_guide_text = 2131821025;
    public static final int dating_gift_input_num_hint = 2131821026;
    public static final int dating_gift_title = 2131821027;
    /**
     * The three dating_gift_title_step_ fields are ordered one, three, two (2131821028,
     * 2131821029, 2131821030) because they sort by the spelled word. The step number cannot be
     * recovered from the value by subtraction.
     */
    public static final int dating_gift_title_step_one = 2131821028;
    public static final int dating_gift_title_step_three = 2131821029;
    public static final int dating_gift_title_step_two = 2131821030;
    public static final int dating_no_one_send_gift_hint = 2131821031;
    public static final int dating_result_lover_text = 2131821032;
    public static final int dating_successfully = 2131821033;
    public static final int dating_successfully_tips = 2131821034;
    public static final int dating_winner_alert_text = 2131821035;
    public static final int dating_you_ware_already_lover = 2131821036;
    /**
     * days, at 2131821038, comes directly before days_ago, at 2131821039, because a name that is a
     * prefix of a longer one sorts first.
     */
    public static final int days = 2131821038;
    public static final int days_ago = 2131821039;
    public static final int default_chat_text = 2131821040;
    public static final int delete_feed_fail = 2131821049;
    public static final int dial_in_audio_tips = 2131821054;
    public static final int dial_out_call_hint = 2131821056;
    public static final int dialog_1v1_recharge_tips = 2131821057;
    public static final int dialog_unlock_country_tips = 2131821060;
    public static final int dialog_unlock_hot_rec = 2131821061;
    public static final int dialog_unlock_match_tips = 2131821062;
    public static final int discount_dialog_content = 2131821066;
    public static final int discount_dialog_title = 2131821067;
    public static final int discount_recharge_short_text = 2131821068;
    /**
     * The nine encourage_ fields run without a gap from 2131821082 to 2131821090, after a jump of
     * 14 from discount_recharge_short_text at 2131821068.
     */
    public static final int encourage_action_text_buy = 2131821082;
    public static final int encourage_action_text_goto = 2131821083;
    public static final int encourage_action_text_i_know = 2131821084;
    public static final int encourage_bonus_text = 2131821085;
    public static final int encourage_limit_prefix_text = 2131821086;
    public static final int encourage_no_pkg = 2131821087;
    public static final int encourage_prefix_usaged_coins = 2131821088;
    public static final int encourage_recharge_error_status = 2131821089;
    public static final int encourage_uncompleted_buy_hint = 2131821090;
    public static final int enter_telephone_empty_number = 2131821105;
    public static final int error_icon_content_description = 2131821111;
    public static final int exchange_alert_text = 2131821113;
    public static final int exit = 2131821119;
    public static final int exit_vip_confirm_hint = 2131821124;
    public static final int explore_start_match = 2131821129;
    public static final int exposed_dropdown_menu_content_description = 2131821130;
    public static final int extra_bonus_tips = 2131821131;
    public static final int fab_transformation_scrim_behavior = 2131821132;
    public static final int fab_transformation_sheet_behavior = 2131821133;
    /**
     * The four face_track_ fields take 2131821134 to 2131821137. face_track_tips_when_recording
     * follows face_track_tips because the shorter name is its prefix.
     */
    public static final int face_track_fail = 2131821134;
    public static final int face_track_timeout_tip = 2131821135;
    public static final int face_track_tips = 2131821136;
    public static final int face_track_tips_when_recording = 2131821137;
    /**
     * The family_ fields are spread out: family 2131821140, family_apply_title 2131821148,
     * family_badge_wearing 2131821150, family_contribution 2131821163, family_medal 2131821211 and
     * family_tag_tip 2131821235. That is six names over a span of 95 values.
     */
    public static final int family = 2131821140;
    public static final int family_apply_title = 2131821148;
    public static final int family_badge_wearing = 2131821150;
    public static final int family_contribution = 2131821163;
    public static final int family_medal = 2131821211;
    public static final int family_tag_tip = 2131821235;
    public static final int fav_remind_title = 2131821245;
    public static final int favorite = 2131821246;
    public static final int favorite_success = 2131821247;
    public static final int favorite_success_tips = 2131821248;
    public static final int feed_guide_text = 2131821251;
    public static final int feed_show = 2131821252;
    public static final int feed_title = 2131821253;
    public static final int feed_upload_title = 2131821254;
    public static final int file_larger_then_15mb = 2131821271;
    public static final int find_your_soulmate_now = 2131821276;
    public static final int follow_each_other = 2131821281;
    public static final int follow_friend_success_tips = 2131821282;
    public static final int follow_hint_when_1v1 = 2131821283;
    public static final int follow_my_action = 2131821285;
    public static final int follow_reply = 2131821286;
    public static final int follow_success_tips = 2131821288;
    public static final int follow_text = 2131821289;
    public static final int follow_tips_when_send_msg = 2131821291;
    public static final int force_logout_tips = 2131821300;
    public static final int force_update = 2131821301;
    public static final int free_one_min_text = 2131821308;
    public static final int free_sub_tips = 2131821309;
    public static final int friends_tab_text = 2131821315;
    public static final int game_dice_tips = 2131821324;
    public static final int game_dice_wait_tips = 2131821325;
    /**
     * The twelve game_result_ fields run from 2131821329 to 2131821340 in ASCII order of their
     * last word, so their values carry no ranking among the results.
     */
    public static final int game_result_boobs = 2131821329;
    public static final int game_result_butt = 2131821330;
    public static final int game_result_face = 2131821331;
    public static final int game_result_foot = 2131821332;
    public static final int game_result_kiss = 2131821333;
    public static final int game_result_lick = 2131821334;
    public static final int game_result_pat = 2131821335;
    public static final int game_result_pinch = 2131821336;
    public static final int game_result_show = 2131821337;
    public static final int game_result_thigh = 2131821338;
    public static final int game_result_touch = 2131821339;
    public static final int game_result_waist = 2131821340;
    /**
     * gender_boy is 2131821352 and gender_girl is 2131821353. Store them as int: narrowing either
     * to short or char changes the value, and the result then no longer equals the field.
     */
    public static final int gender_boy = 2131821352;
    public static final int gender_girl = 2131821353;
    public static final int gender_guide_tips = 2131821354;
    public static final int gender_select_alert_tips = 2131821355;
    public static final int get_coins = 2131821357;
    public static final int get_coins_from_msg = 2131821360;
    public static final int get_it = 2131821362;
    public static final int get_sofa = 2131821364;
    public static final int get_sofa_from_boss_seat_btn = 2131821365;
    public static final int gift_recharge = 2131821388;
    public static final int gift_selected_all = 2131821390;
    public static final int gift_to_lover = 2131821397;
    public static final int gift_today = 2131821398;
    public static final int gifts = 2131821401;
    public static final int girl_for_you_title = 2131821403;
    public static final int girl_like_tips = 2131821404;
    public static final int go_to_say_hi = 2131821409;
    public static final int go_to_see_game = 2131821410;
    /**
     * The ten gold_ fields take 2131821411 through 2131821420 without a skip.
     */
    public static final int gold_balance_dynamic = 2131821411;
    public static final int gold_exchange = 2131821412;
    public static final int gold_exchange_failed = 2131821413;
    public static final int gold_exchange_help_content = 2131821414;
    public static final int gold_exchange_help_title = 2131821415;
    public static final int gold_exchange_overage_tips = 2131821416;
    public static final int gold_exchange_success = 2131821417;
    public static final int gold_input_hint = 2131821418;
    public static final int gold_title = 2131821419;
    public static final int gold_wallet_title = 2131821420;
    public static final int greedy_baby = 2131821425;
    public static final int greedy_wheel = 2131821426;
    public static final int guest = 2131821427;
    public static final int guide_countdown_hint = 2131821428;
    public static final int guide_dislike_hint = 2131821430;
    public static final int guide_like_hint = 2131821432;
    public static final int half_discount_tips = 2131821437;
    public static final int have_gift_today = 2131821443;
    public static final int havent_join_family = 2131821445;
    public static final int heartbeat_attenuation = 2131821446;
    public static final int heartbeat_progress = 2131821447;
    /**
     * her (2131821454) and him (2131821457) are three apart, with
     * hide_bottom_view_on_scroll_behavior between them at 2131821456. Values follow spelling
     * across unrelated names.
     */
    public static final int her = 2131821454;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821456;
    public static final int him = 2131821457;
    public static final int hold_and_speak = 2131821458;
    public static final int honor_text = 2131821460;
    public static final int honor_upgrade_title = 2131821461;
    public static final int host = 2131821462;
    /**
     * The four host_action_ fields fill 2131821463 to 2131821466, right after host at 2131821462.
     * The host_dialog_ entries then continue at 2131821467.
     */
    public static final int host_action_kick_out = 2131821463;
    public static final int host_action_mic_off = 2131821464;
    public static final int host_action_mic_on = 2131821465;
    public static final int host_action_off_seat = 2131821466;
    public static final int host_dialog_anchor_queue_text = 2131821467;
    public static final int host_dialog_guest_queue_text = 2131821468;
    public static final int host_dialog_on_seat_text = 2131821469;
    public static final int host_dialog_room_manage_text = 2131821470;
    public static final int host_warning = 2131821473;
    public static final int hot_recommend_no_more = 2131821474;
    public static final int hot_recommend_spin_hint = 2131821475;
    /**
     * The relative-time names are scattered across the range because each sorts by its own first
     * word: days_ago 2131821039, hours_ago 2131821477, just_now 2131821522, minutes_ago
     * 2131821676.
     */
    public static final int hours_ago = 2131821477;
    public static final int i_want_lover = 2131821482;
    public static final int icon = 2131821483;
    public static final int icon_content_description = 2131821484;
    public static final int illegal_file_hint = 2131821485;
    public static final int illegal_text_tips = 2131821486;
    public static final int in_progress = 2131821490;
    public static final int in_room_when_call = 2131821492;
    public static final int income_report_title = 2131821493;
    public static final int input_state = 2131821495;
    public static final int input_whats_app_hint = 2131821496;
    public static final int introduce_tool = 2131821498;
    public static final int introduce_tools_unable_use_hint = 2131821499;
    public static final int invalid = 2131821501;
    public static final int invitation = 2131821504;
    public static final int is_current_level = 2131821510;
    public static final int is_matching = 2131821512;
    public static final int is_not_current_level = 2131821514;
    public static final int is_pre_level = 2131821515;
    public static final int is_refused_by_this_family = 2131821516;
    public static final int join_at = 2131821518;
    public static final int join_now = 2131821519;
    public static final int just_now = 2131821522;
    public static final int leave_the_seat = 2131821528;
    public static final int level_limit_title = 2131821539;
    public static final int level_up_guide_title = 2131821546;
    public static final int level_up_lover = 2131821547;
    public static final int like_title = 2131821570;
    public static final int like_unknown = 2131821571;
    public static final int line_busy = 2131821573;
    public static final int listview_loading = 2131821574;
    public static final int live_date_alert_dialog_content = 2131821575;
    public static final int live_date_alert_dialog_title = 2131821576;
    public static final int live_mode_limit = 2131821577;
    public static final int live_text = 2131821579;
    public static final int loading = 2131821581;
    public static final int local_picture_dialog_title = 2131821582;
    public static final int local_system_alert = 2131821583;
    public static final int local_video_dialog_title = 2131821584;
    public static final int location_unknown = 2131821585;
    public static final int log_out = 2131821588;
    public static final int love_mode = 2131821594;
    public static final int love_mode_unable_use_hint = 2131821595;
    public static final int lover_pager_title = 2131821596;
    public static final int lover_rank = 2131821597;
    public static final int lover_rank_i_want_lovers = 2131821598;
    public static final int match_entrance_free_for_vip = 2131821627;
    public static final int match_entrance_hint = 2131821628;
    public static final int match_entrance_title = 2131821629;
    public static final int match_entrance_user_count = 2131821630;
    public static final int match_girl_bottom_hint = 2131821631;
    public static final int match_girl_top_hint = 2131821632;
    public static final int match_now = 2131821633;
    public static final int match_success = 2131821634;
    public static final int match_title = 2131821636;
    public static final int match_title_worker = 2131821637;
    public static final int meetu_official_title = 2131821650;
    public static final int message_already_withdraw = 2131821653;
    /**
     * The message_clear_ fields run all_times, list, one_day_ago, one_hour_ago, three_days_ago,
     * taking 2131821655 to 2131821659. That is spelling order, not order of duration.
     */
    public static final int message_clear_all_times = 2131821655;
    public static final int message_clear_list = 2131821656;
    public static final int message_clear_one_day_ago = 2131821657;
    public static final int message_clear_one_hour_ago = 2131821658;
    public static final int message_clear_three_days_ago = 2131821659;
    public static final int message_database_invoke_failure = 2131821660;
    public static final int message_database_invoke_success = 2131821661;
    public static final int message_list_item_delete_text = 2131821662;
    public static final int message_recharge_remind_tips = 2131821664;
    public static final int message_reset_unread_status = 2131821665;
    public static final int min_heartbeat_value_tips = 2131821669;
    public static final int mine_family = 2131821671;
    public static final int mine_private_video_text = 2131821672;
    public static final int mini_size = 2131821673;
    public static final int minimize_btn = 2131821674;
    public static final int minimize_window_to_wait = 2131821675;
    public static final int minutes_ago = 2131821676;
    public static final int month_text = 2131821679;
    public static final int more_private_pic_title = 2131821682;
    public static final int more_private_video_title = 2131821683;
    public static final int msg_top_feed_title = 2131821691;
    /**
     * The mtrl_ fields span 2131821692 to 2131821726 with one skip, 2131821694, between
     * mtrl_chip_close_icon_content_description and mtrl_exceed_max_badge_number_suffix. That gives
     * 34 names over 35 values.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821692;
    public static final int mtrl_chip_close_icon_content_description = 2131821693;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821695;
    /**
     * The mtrl_picker_ fields run unbroken from 2131821696 to 2131821726, 31 names over 31 values.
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
    public static final int must_bigger_than_default = 2131821727;
    public static final int my_album_title = 2131821730;
    public static final int my_call_missed = 2131821732;
    public static final int my_call_rejected = 2131821733;
    public static final int my_gift = 2131821734;
    public static final int my_level = 2131821735;
    public static final int my_princess = 2131821737;
    public static final int my_relations = 2131821738;
    public static final int my_video_title = 2131821739;
    public static final int need_complete_profile = 2131821742;
    public static final int new_badge = 2131821743;
    public static final int new_comer_recharge_tips = 2131821744;
    /**
     * no, at 2131821748, sorts before no_camera_permission, at 2131821749, since it is a prefix of
     * that name. nobility_upgrade, further on at 2131821768, comes after all the no_ names because
     * '_' precedes 'b'.
     */
    public static final int no = 2131821748;
    public static final int no_camera_permission = 2131821749;
    public static final int no_data_can_be_displayed = 2131821750;
    public static final int no_local_video = 2131821753;
    public static final int no_more_contents = 2131821754;
    public static final int no_more_news = 2131821755;
    public static final int nobility_upgrade = 2131821768;
    public static final int normal_recharge_tips = 2131821771;
    public static final int not_gift_today = 2131821773;
    public static final int not_princess_gift = 2131821775;
    public static final int number_of_applicants = 2131821784;
    public static final int offline = 2131821788;
    public static final int on_seat_success = 2131821793;
    public static final int online_alert_tips = 2131821795;
    public static final int online_remind_title = 2131821796;
    public static final int online_text = 2131821797;
    public static final int open_date_mode_tips = 2131821800;
    public static final int open_silent_failure = 2131821801;
    public static final int open_silent_success = 2131821802;
    public static final int password_toggle_content_description = 2131821812;
    public static final int path_password_eye = 2131821814;
    public static final int path_password_eye_mask_strike_through = 2131821815;
    public static final int path_password_eye_mask_visible = 2131821816;
    public static final int path_password_strike_through = 2131821817;
    /**
     * The values jump by 61 here: path_password_strike_through is 2131821817 and
     * phone_binding_title is 2131821878.
     */
    public static final int phone_binding_title = 2131821878;
    public static final int phone_num_duplicate_bind = 2131821879;
    public static final int phone_star_placeholder = 2131821882;
    public static final int photo_pay_tips = 2131821883;
    public static final int please_enter_your_country = 2131821894;
    public static final int please_go_to_recharge = 2131821895;
    public static final int policy_tips = 2131821897;
    public static final int polymeric_aristocracy = 2131821898;
    public static final int polymeric_date = 2131821899;
    public static final int polymeric_love = 2131821900;
    public static final int polymeric_privilege = 2131821901;
    public static final int preview_text = 2131821903;
    public static final int price_for_month = 2131821904;
    /**
     * The eight princess_ fields occupy 2131821907 to 2131821914 in one run.
     */
    public static final int princess_add = 2131821907;
    public static final int princess_display_title = 2131821908;
    public static final int princess_gift = 2131821909;
    public static final int princess_have_gift_tips = 2131821910;
    public static final int princess_level_up_title = 2131821911;
    public static final int princess_pager_title = 2131821912;
    public static final int princess_send_gift_tips = 2131821913;
    public static final int princess_want_gift_tips = 2131821914;
    public static final int private_pic_title = 2131821919;
    public static final int private_picture_preview_title = 2131821920;
    public static final int private_video_delete_dialog_msg = 2131821921;
    /**
     * The private_video_ entries and private_videos_title fill 2131821921 to 2131821926.
     * private_videos_title comes last because '_' sorts before 's'.
     */
    public static final int private_video_delete_success = 2131821922;
    public static final int private_video_label_more = 2131821923;
    public static final int private_video_unlock_from_vip = 2131821924;
    public static final int private_video_upload_success = 2131821925;
    public static final int private_videos_title = 2131821926;
    public static final int privilege_noble_badge = 2131821927;
    public static final int privilege_noble_car_effect = 2131821928;
    public static final int privilege_noble_chat_frame = 2131821929;
    public static final int privilege_princess_display = 2131821930;
    /**
     * The 32 profile_ fields take 32 consecutive values, 2131821934 to 2131821965. The block
     * starts after a gap of three from privilege_princess_display at 2131821930.
     */
    public static final int profile_action_block = 2131821934;
    public static final int profile_action_block_cancel = 2131821935;
    public static final int profile_action_un_follow = 2131821936;
    public static final int profile_album_title = 2131821937;
    public static final int profile_become_pt_worker_text = 2131821938;
    public static final int profile_edit_avatar_hint_text = 2131821939;
    public static final int profile_edit_avatar_text = 2131821940;
    public static final int profile_edit_base_info_text = 2131821941;
    public static final int profile_edit_gender_text = 2131821942;
    public static final int profile_edit_height_hint = 2131821943;
    public static final int profile_edit_input_nick_hint = 2131821944;
    public static final int profile_edit_location_text = 2131821945;
    public static final int profile_edit_weight_hint = 2131821946;
    public static final int profile_facebook = 2131821947;
    public static final int profile_faq = 2131821948;
    public static final int profile_game_text = 2131821949;
    public static final int profile_get_coins = 2131821950;
    public static final int profile_improve_info_hint = 2131821951;
    public static final int profile_improve_info_text = 2131821952;
    public static final int profile_info_about_me_text = 2131821953;
    public static final int profile_info_height_text = 2131821954;
    public static final int profile_info_weight_text = 2131821955;
    public static final int profile_my_badge_text = 2131821956;
    public static final int profile_my_badge_view_text = 2131821957;
    public static final int profile_my_lover_title = 2131821958;
    public static final int profile_no_badge_hint_text = 2131821959;
    public static final int profile_phone_binding = 2131821960;
    public static final int profile_pt_worker_video_show = 2131821961;
    public static final int profile_setting_text = 2131821962;
    public static final int profile_silent_hint = 2131821963;
    public static final int profile_video_show = 2131821964;
    public static final int profile_wallet = 2131821965;
    public static final int progress_done = 2131821966;
    public static final int promotion_limit_tips = 2131821968;
    public static final int ptr_pulltorefresh = 2131821969;
    public static final int ptr_release_to_refresh = 2131821970;
    public static final int quick_recharge = 2131821973;
    public static final int quick_say_hi = 2131821974;
    public static final int ready_to_record = 2131821982;
    public static final int ready_to_upload = 2131821983;
    public static final int rec_recharge_tips = 2131821986;
    /**
     * Even within one prefix, the recharge_ fields skip values: recharge_feedback is 2131821995
     * and recharge_label_in_house is 2131821998.
     */
    public static final int recharge_explain_hint = 2131821993;
    public static final int recharge_explain_hint_title = 2131821994;
    public static final int recharge_feedback = 2131821995;
    public static final int recharge_label_in_house = 2131821998;
    public static final int recharge_membership_package = 2131821999;
    public static final int recharge_not_now = 2131822000;
    public static final int recommend_chat_room_content = 2131822003;
    public static final int recommend_chat_room_enter_text = 2131822004;
    public static final int recommend_chat_room_title = 2131822005;
    public static final int recommend_girl_name_suffix = 2131822006;
    /**
     * The four record_today_video_ fields hold 2131822008 to 2131822011. recording_with_time
     * follows at 2131822012 because "record_" sorts before "recordi".
     */
    public static final int record_today_video_content = 2131822008;
    public static final int record_today_video_tips = 2131822009;
    public static final int record_today_video_title = 2131822010;
    public static final int record_today_video_visibility_tips = 2131822011;
    public static final int recording_with_time = 2131822012;
    public static final int refresh_balance = 2131822019;
    public static final int refreshing = 2131822020;
    public static final int refuse_family_apply = 2131822021;
    public static final int register_beyond_max_num = 2131822022;
    public static final int remove_all = 2131822023;
    public static final int remove_all_alert = 2131822024;
    public static final int remove_blur_mask_hint = 2131822025;
    public static final int remove_now = 2131822026;
    public static final int remove_princess_position = 2131822027;
    public static final int renew_family_badge_confirm = 2131822029;
    public static final int renew_family_badge_tip = 2131822030;
    public static final int report_feed_success = 2131822033;
    public static final int report_gender_reason = 2131822034;
    public static final int report_user_gender_hint = 2131822035;
    public static final int request_read_sd_card = 2131822037;
    public static final int res_country = 2131822038;
    public static final int res_country_list_title = 2131822039;
    public static final int res_country_tips = 2131822040;
    /**
     * Unlike its neighbours, this field has no initializer, so it is a blank final and not a
     * constant variable. Javac does not copy its value into callers, it cannot be a switch case
     * label or annotation element, and reading it from another class first runs this class's
     * static initializer. Its value, 2131822041, fills the slot between res_country_tips
     * (2131822040) and res_please_update_your_country (2131822042).
     */
    public static final int res_network_err;
    public static final int res_please_update_your_country = 2131822042;
    public static final int res_string_no = 2131822043;
    public static final int res_string_yes = 2131822044;
    public static final int res_video_call_timeout = 2131822045;
    public static final int restart_btn = 2131822051;
    public static final int restart_record_btn = 2131822052;
    public static final int reward_coins_info = 2131822054;
    public static final int reward_for_binding = 2131822056;
    /**
     * The values jump by 43 here, from reward_for_binding at 2131822056 to save_video_success at
     * 2131822099.
     */
    public static final int save_video_success = 2131822099;
    public static final int save_video_too_short = 2131822100;
    public static final int say_hi_complete = 2131822101;
    public static final int score_desc = 2131822105;
    public static final int score_google_play_text = 2131822106;
    public static final int score_input_done = 2131822107;
    public static final int score_input_hint = 2131822108;
    public static final int score_input_other_none_msg = 2131822109;
    /**
     * score_level_1 through score_level_5 hold 2131822110 to 2131822114, so score_level_1 + 2
     * equals score_level_3 (2131822112). That relation is a fact of the current values, not a rule
     * the class enforces. Lookup by name or through an explicit array stays correct if a value
     * here changes.
     */
    public static final int score_level_1 = 2131822110;
    public static final int score_level_2 = 2131822111;
    public static final int score_level_3 = 2131822112;
    public static final int score_level_4 = 2131822113;
    public static final int score_level_5 = 2131822114;
    public static final int score_other_tag = 2131822115;
    public static final int score_submit_error_max_count = 2131822116;
    public static final int score_submit_error_none_desc = 2131822117;
    public static final int score_wait_for_network_data = 2131822118;
    public static final int search_menu_title = 2131822119;
    public static final int secret_media_bottom_text = 2131822127;
    public static final int secret_media_dialog_title = 2131822128;
    public static final int see_my_level = 2131822129;
    public static final int select_princess_tips = 2131822132;
    public static final int send_gift_failure = 2131822137;
    public static final int send_him_a_coupon = 2131822140;
    public static final int send_sofa_success = 2131822144;
    public static final int sent_gift_code_tips = 2131822147;
    public static final int sent_text = 2131822148;
    public static final int share_btn_text = 2131822157;
    public static final int share_chat_room_selected_all = 2131822158;
    public static final int share_completed = 2131822159;
    public static final int share_no_fans_current = 2131822160;
    public static final int share_title_text = 2131822163;
    /**
     * The four silent_ fields take 2131822170 to 2131822173, following share_title_text at
     * 2131822163 after a gap of seven.
     */
    public static final int silent_duration_hint = 2131822170;
    public static final int silent_open_failure_while_hang_up = 2131822171;
    public static final int silent_setup_hint = 2131822172;
    public static final int silent_setup_open = 2131822173;
    public static final int sofa_dialog_title = 2131822183;
    public static final int some_level_privilege = 2131822184;
    public static final int special_offer = 2131822186;
    public static final int speech_to_text_failed_tips = 2131822187;
    public static final int start_work = 2131822188;
    public static final int start_working_tips = 2131822189;
    public static final int status_bar_notification_info_overflow = 2131822193;
    /**
     * The five status_ fields fill 2131822194 to 2131822198. The values then jump by 45 to submit
     * at 2131822243.
     */
    public static final int status_default = 2131822194;
    public static final int status_illegal = 2131822195;
    public static final int status_refreshing = 2131822196;
    public static final int status_release_to_refresh = 2131822197;
    public static final int status_swiping_to_refresh = 2131822198;
    public static final int submit = 2131822243;
    public static final int tab_like_me = 2131822252;
    public static final int tab_messages = 2131822253;
    public static final int tab_my_like = 2131822254;
    public static final int text_match_title = 2131822269;
    public static final int tips = 2131822282;
    public static final int title_dispute = 2131822286;
    public static final int toast_no_boss_id = 2131822290;
    public static final int toast_refused_call = 2131822291;
    public static final int today_video_guide = 2131822292;
    public static final int today_video_is_here = 2131822293;
    public static final int today_video_upload_text = 2131822294;
    public static final int too_old_tips = 2131822295;
    public static final int topic_list_title = 2131822299;
    public static final int topic_signal_title = 2131822300;
    /**
     * The eleven transfer_ fields take 2131822301 to 2131822311 without a skip. translate_ follows
     * at 2131822312 because "transf" sorts before "transl".
     */
    public static final int transfer_beyond_balance = 2131822301;
    public static final int transfer_coin_min_value = 2131822302;
    public static final int transfer_confirm_coins = 2131822303;
    public static final int transfer_confirm_user_id = 2131822304;
    public static final int transfer_confirm_username = 2131822305;
    public static final int transfer_failure = 2131822306;
    public static final int transfer_input_is_empty = 2131822307;
    public static final int transfer_not_found_user = 2131822308;
    public static final int transfer_query_info_error = 2131822309;
    public static final int transfer_success = 2131822310;
    public static final int transfer_user_id_is_empty = 2131822311;
    public static final int translate_failed = 2131822312;
    public static final int translate_open_tips = 2131822313;
    public static final int translate_price = 2131822314;
    public static final int translate_recharge_tips = 2131822315;
    public static final int type_user_num = 2131822319;
    /**
     * The ten ui_ fields run from 2131822322 to 2131822331. ui_tab_name comes before ui_tips
     * because 'a' precedes 'i'.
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
    public static final int un_follow_dialog_msg = 2131822332;
    public static final int unlimited_match_end = 2131822341;
    public static final int unlock = 2131822342;
    public static final int update = 2131822346;
    public static final int update_avatar_hint = 2131822347;
    public static final int upload_repeat_tips = 2131822355;
    /**
     * upload_repeat_tips is 2131822355 and upload_today_video_failed is 2131822357. No field holds
     * 2131822356, even inside this prefix.
     */
    public static final int upload_today_video_failed = 2131822357;
    public static final int upload_video_title = 2131822358;
    public static final int upload_videos = 2131822359;
    public static final int upload_voice_desc = 2131822360;
    public static final int upload_voice_requirements = 2131822361;
    public static final int upload_voice_title = 2131822362;
    public static final int user_info_bottom_btn_text = 2131822369;
    public static final int user_online = 2131822371;
    public static final int user_profile_top_profile_text = 2131822373;
    /**
     * The ten verify_ fields take 2131822377 to 2131822386 in one run. The values then jump by ten
     * to video_change_tips at 2131822396.
     */
    public static final int verify_audit_failure = 2131822377;
    public static final int verify_audit_failure_hint = 2131822378;
    public static final int verify_copy_official_whats_app = 2131822379;
    public static final int verify_copy_success = 2131822380;
    public static final int verify_info_details = 2131822381;
    public static final int verify_info_title = 2131822382;
    public static final int verify_official_whats_app_account = 2131822383;
    public static final int verify_repeat_again = 2131822384;
    public static final int verify_under_review = 2131822385;
    public static final int verify_user_id_hint = 2131822386;
    public static final int video_change_tips = 2131822396;
    public static final int video_chat_gift_ask_btn_text = 2131822398;
    public static final int video_chat_gift_panel_title = 2131822399;
    public static final int video_duration_over_30s = 2131822401;
    public static final int video_match_title = 2131822403;
    public static final int video_pay_tips = 2131822404;
    public static final int video_process_tips = 2131822405;
    public static final int video_today = 2131822406;
    public static final int video_upload_success = 2131822408;
    public static final int vip = 2131822409;
    /**
     * The vip_ block spans 2131822409 to 2131822445, 36 names over 37 values. The one skip is
     * 2131822420, between vip_hot_rec_title and vip_match_content.
     */
    public static final int vip_delay_dialog_explain = 2131822410;
    public static final int vip_delay_dialog_title = 2131822411;
    public static final int vip_extra_terms = 2131822412;
    public static final int vip_for_pt_worker_alert_content = 2131822413;
    public static final int vip_for_pt_worker_alert_ok = 2131822414;
    public static final int vip_for_you_title = 2131822415;
    public static final int vip_gold_desc = 2131822416;
    public static final int vip_gold_title = 2131822417;
    public static final int vip_hot_rec_content = 2131822418;
    public static final int vip_hot_rec_title = 2131822419;
    public static final int vip_match_content = 2131822421;
    public static final int vip_match_title = 2131822422;
    public static final int vip_recharge_btn_try_hint = 2131822423;
    public static final int vip_secret_video_desc = 2131822424;
    public static final int vip_secret_video_title = 2131822425;
    public static final int vip_success_tips_desc = 2131822426;
    public static final int vip_success_tips_title = 2131822427;
    /**
     * All four vip_terms_desc_ fields come before the vip_terms_title_ fields because "desc" sorts
     * before "title". Entry n is 2131822428 + n for desc but 2131822432 + n for title, so the two
     * sets do not share a base.
     */
    public static final int vip_terms_desc_0 = 2131822428;
    public static final int vip_terms_desc_1 = 2131822429;
    public static final int vip_terms_desc_2 = 2131822430;
    public static final int vip_terms_desc_3 = 2131822431;
    public static final int vip_terms_title_0 = 2131822432;
    public static final int vip_terms_title_1 = 2131822433;
    public static final int vip_terms_title_2 = 2131822434;
    public static final int vip_terms_title_3 = 2131822435;
    /**
     * The vip_top_page_ entries interleave content and title for each spelled number in the order
     * four, one, three, two. vip_top_page_one_content (2131822438) therefore comes after
     * vip_top_page_four_title (2131822437).
     */
    public static final int vip_top_page_four_content = 2131822436;
    public static final int vip_top_page_four_title = 2131822437;
    public static final int vip_top_page_one_content = 2131822438;
    public static final int vip_top_page_one_title = 2131822439;
    public static final int vip_top_page_three_content = 2131822440;
    public static final int vip_top_page_three_title = 2131822441;
    public static final int vip_top_page_two_content = 2131822442;
    public static final int vip_top_page_two_title = 2131822443;
    public static final int vip_unlock_country_content = 2131822444;
    public static final int vip_unlock_country_title = 2131822445;
    public static final int visitors_within_15_days_title = 2131822447;
    /**
     * The four voice_call_ fields fill 2131822448 to 2131822451 in spelling order: be_missed,
     * be_refused, canceled, not_connected.
     */
    public static final int voice_call_be_missed = 2131822448;
    public static final int voice_call_be_refused = 2131822449;
    public static final int voice_call_canceled = 2131822450;
    public static final int voice_call_not_connected = 2131822451;
    public static final int voice_delete_text = 2131822452;
    public static final int voice_match_title = 2131822453;
    public static final int voice_max_count = 2131822454;
    public static final int voice_show_text = 2131822455;
    public static final int voice_submit_text = 2131822456;
    public static final int wait_for_reply = 2131822457;
    public static final int waiting_for_match = 2131822459;
    public static final int wear_family_badge = 2131822462;
    public static final int whats_new_content = 2131822465;
    /**
     * The values jump by 30 here, from whats_new_content at 2131822465 to worker_dined at
     * 2131822495.
     */
    public static final int worker_dined = 2131822495;
    public static final int working_alert_tips = 2131822496;
    /**
     * The six you_ fields take 2131822512 through 2131822517, after a gap of 16 from
     * working_alert_tips at 2131822496.
     */
    public static final int you_are_blocked_tips = 2131822512;
    public static final int you_block_him_tips = 2131822513;
    public static final int you_have_bind_phone = 2131822514;
    public static final int you_havent_bound_the_phone = 2131822515;
    public static final int you_received_a_gift = 2131822516;
    /**
     * This is the highest value, 2131822517. It is 15661130 below Integer.MAX_VALUE, so adding any
     * offset larger than that overflows to a negative int.
     */
    public static final int you_sent_a_gift = 2131822517;

    static {
        // This is the only statement in the static initializer, and Java requires the blank final
        // res_network_err to be assigned exactly once here. Until it runs, the field holds the int
        // default 0, which only code executing during this class's own initialization could see.
        // After that, every read yields 2131822041.
        res_network_err = 2131822041;
    }
}
