/*
 * Defines a flat table of named int constants and nothing else, with no methods, instance state or
 * call order to respect. Each field is public static final with a literal value, so it is a
 * compile-time constant that javac copies into every class that names it, and changing a number
 * here has no effect on already compiled callers until they are rebuilt. Fields appear in ASCII
 * order of their names and their values rise strictly with that order, from 2131820547 to
 * 2131822534, with some values skipped. As a result, the value of a neighbouring name never
 * reliably gives a field's number.
 */
package app.chatroom.entry;

/**
 * Declared final, so no subclass can hide or add to these names. With no constructor written, Java
 * supplies a public no-argument one: new StringResources() compiles but yields an object that
 * holds nothing. Fields are read statically, as in StringResources.ok, which evaluates to
 * 2131821789. Reflection reaches them by name too:
 * StringResources.class.getField("ok").getInt(null) returns the same 2131821789. However,
 * getDeclaredFields() returns fields in no specified order and cannot be relied on to reproduce
 * the sorted layout.
 */
public final class StringResources {
    /**
     * Smallest value in the class. The first 204 fields, from here down to boy, form the longest
     * unbroken run: each holds exactly one more than the field before it, so 2131820547 + 203 =
     * 2131820750 lands on boy. Inside a run like this an offset from the first field happens to
     * match a field's position, but only until a name is added or removed.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    /**
     * abc_capital_off (2131820553) sits just before abc_capital_on (2131820554) only because 'f'
     * sorts before 'n'. These are two independent ids, not a flag, so on is not defined as off
     * plus 1.
     */
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    /**
     * Nine abc_menu_..._shortcut_label fields hold 2131820555 to 2131820563 in spelling order:
     * alt, ctrl, delete, enter, function, meta, shift, space, sym. Meta is sixth (2131820560)
     * purely by its letters, and no key code or modifier ordering is reflected in these values.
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
     * Although its name resembles the shortcut labels, abc_prepend_shortcut_label (2131820564)
     * follows all nine of them because 'p' comes after 'm'. Grouping fields by meaning therefore
     * has to be done by name, not by a value range.
     */
    public static final int abc_prepend_shortcut_label = 2131820564;
    /**
     * abc_search_hint (2131820565) precedes the five abc_searchview_description_ fields because
     * after "abc_search" the character '_' (0x5F) sorts before 'v' (0x76). Those five then run
     * clear, query, search, submit, voice at 2131820566 to 2131820570.
     */
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search = 2131820568;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    /**
     * abc_shareactionprovider_share_with (2131820571) is a prefix of the next name, and a shorter
     * prefix always sorts first, so its longer form takes 2131820572.
     * abc_toolbar_collapse_description then closes the 27 abc_ fields at 2131820573.
     */
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    /**
     * The bare name about_me (2131820574) sorts ahead of every longer name it prefixes. The six
     * about_me_ fields that follow run from about_me_add_voice at 2131820575 to
     * about_me_video_call at 2131820580.
     */
    public static final int about_me = 2131820574;
    public static final int about_me_add_voice = 2131820575;
    public static final int about_me_audio_call = 2131820576;
    public static final int about_me_upload_secret_photo = 2131820577;
    public static final int about_me_upload_secret_video = 2131820578;
    public static final int about_me_upload_video_show = 2131820579;
    public static final int about_me_video_call = 2131820580;
    /**
     * account_setting is 2131820581. action_perform_failure (2131820582) precedes
     * action_perform_success (2131820583) because 'f' < 's', so the outcome pair is ordered by
     * spelling, not by any success/failure convention.
     */
    public static final int account_setting = 2131820581;
    public static final int action_perform_failure = 2131820582;
    public static final int action_perform_success = 2131820583;
    /**
     * Minute tips and their key-word companions alternate. For n = 1 to 4, action_tip_at_n_min =
     * 2131820582 + 2n and the matching _key_word field is one higher. Worked: n = 3 gives
     * 2131820588 and 2131820589. The minute count appears only in the name and is not stored as a
     * number anywhere in this class.
     */
    public static final int action_tip_at_1_min = 2131820584;
    public static final int action_tip_at_1_min_key_word = 2131820585;
    public static final int action_tip_at_2_min = 2131820586;
    public static final int action_tip_at_2_min_key_word = 2131820587;
    public static final int action_tip_at_3_min = 2131820588;
    public static final int action_tip_at_3_min_key_word = 2131820589;
    public static final int action_tip_at_4_min = 2131820590;
    public static final int action_tip_at_4_min_key_word = 2131820591;
    /**
     * activities_create_rules1 to 3 take 2131820592 to 2131820594, and activities_list_rules1 and
     * 2 take 2131820595 and 2131820596. Because 'c' precedes 'l', every create rule comes before
     * every list rule, so rule k of either list must be looked up by name rather than by a shared
     * offset.
     */
    public static final int activities_create_rules1 = 2131820592;
    public static final int activities_create_rules2 = 2131820593;
    public static final int activities_create_rules3 = 2131820594;
    public static final int activities_list_rules1 = 2131820595;
    public static final int activities_list_rules2 = 2131820596;
    /**
     * activity (2131820597) comes after the activities_ fields because at the eighth character 'i'
     * in activities sorts before 'y' in activity. activity and its four activity_ names then fill
     * 2131820597 to 2131820601, far from room_activity (2131822058) and create_room_activity
     * (2131820994).
     */
    public static final int activity = 2131820597;
    public static final int activity_is_create = 2131820598;
    public static final int activity_name = 2131820599;
    public static final int activity_rules = 2131820600;
    public static final int activity_time = 2131820601;
    /**
     * add_friend_success_tips (2131820602) sorts before add_friends (2131820603) because after
     * "add_friend" the '_' (0x5F) is lower than 's' (0x73). Names that read alike can therefore
     * land on either side of one another.
     */
    public static final int add_friend_success_tips = 2131820602;
    public static final int add_friends = 2131820603;
    public static final int add_friends_for_game_room_tips = 2131820604;
    public static final int add_friends_tips = 2131820605;
    public static final int add_music = 2131820606;
    public static final int add_to_blacklist = 2131820607;
    public static final int add_whats_app = 2131820608;
    /**
     * admin, admin_setting and admin_team hold 2131820609 to 2131820611. room_admin (2131822059)
     * and family_admin (2131821145) are separate ids, so matching on one admin label never matches
     * the others.
     */
    public static final int admin = 2131820609;
    public static final int admin_setting = 2131820610;
    public static final int admin_team = 2131820611;
    public static final int adverties_activites_payment = 2131820612;
    /**
     * agree and agree_friend_request (2131820613, 2131820614) lie far from disagree and
     * disagree_friend_request (2131821064, 2131821065). The prefix "dis" pushes the negatives 451
     * higher, and only these two pairs happen to share that difference.
     */
    public static final int agree = 2131820613;
    public static final int agree_friend_request = 2131820614;
    public static final int alaska_mute_all = 2131820615;
    public static final int alaska_on_seat_host_text = 2131820616;
    /**
     * all (2131820617) and all_photos (2131820618) are unrelated to media_all_photos (2131821643),
     * which is 1025 higher. Equal words in a name do not imply equal or nearby values.
     */
    public static final int all = 2131820617;
    public static final int all_photos = 2131820618;
    public static final int anchor_title = 2131820619;
    public static final int ano_for_hide_tips = 2131820620;
    public static final int ano_for_show_tips = 2131820621;
    public static final int anonymous = 2131820622;
    /**
     * app_name is 2131820623, while gift_app_name is 2131821376 and store_app_name is 2131822202.
     * Three names end in app_name, and a check against one of them matches only that one.
     */
    public static final int app_name = 2131820623;
    public static final int app_no_permissions = 2131820624;
    public static final int appbar_scrolling_view_behavior = 2131820625;
    public static final int application_has_been_submitted = 2131820626;
    public static final int applied = 2131820627;
    /**
     * apply_for_a_seat (2131820628), apply_mic (2131820629) and apply_to_host_tips (2131820630)
     * follow spelling order: 'f' < 'm' < 't'.
     */
    public static final int apply_for_a_seat = 2131820628;
    public static final int apply_mic = 2131820629;
    public static final int apply_to_host_tips = 2131820630;
    public static final int ask_gift_ask_text = 2131820631;
    public static final int ask_gift_btn_send = 2131820632;
    public static final int ask_gift_text_hint = 2131820633;
    /**
     * Ten assignment_ fields run unbroken from 2131820634 to 2131820643. All assignment_info_
     * names come before all assignment_option_ names because 'i' < 'o'.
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
     * at_body (2131820644) and at_someone (2131820645) are adjacent because 'b' < 's'. Nothing
     * about their meaning is encoded in the values.
     */
    public static final int at_body = 2131820644;
    public static final int at_someone = 2131820645;
    /**
     * audio_call_complete_tips (2131820646) comes before audio_calling (2131820647) because '_'
     * precedes 'i'. The five audio_ fields continue through audio_record_duration_illegal and
     * audio_record_perm_tips to audio_too_short at 2131820650.
     */
    public static final int audio_call_complete_tips = 2131820646;
    public static final int audio_calling = 2131820647;
    public static final int audio_record_duration_illegal = 2131820648;
    public static final int audio_record_perm_tips = 2131820649;
    public static final int audio_too_short = 2131820650;
    /**
     * Despite max_count in its name, avatar_album_max_count holds 2131820651, not a count. It
     * opens six avatar_ fields that end with avatar_process_tips at 2131820656.
     */
    public static final int avatar_album_max_count = 2131820651;
    public static final int avatar_change_tips = 2131820652;
    public static final int avatar_delete_confirm_text = 2131820653;
    public static final int avatar_delete_failure = 2131820654;
    public static final int avatar_delete_success = 2131820655;
    public static final int avatar_process_tips = 2131820656;
    /**
     * back_game_coin_tips (2131820657) precedes the two bad_ names (2131820658 and 2131820659)
     * because 'c' < 'd'. Those two precede badge (2131820660) because after "bad" the '_' sorts
     * below 'g'.
     */
    public static final int back_game_coin_tips = 2131820657;
    public static final int bad_room_name_tips = 2131820658;
    public static final int bad_user_name_tips = 2131820659;
    public static final int badge = 2131820660;
    /**
     * For n = 1 to 7, bailiang_n = 2131820660 + n, because the seven fields are consecutive and
     * single-digit suffixes sort numerically. Worked: bailiang_4 = 2131820664. This formula stops
     * working as soon as a two-digit suffix is introduced.
     */
    public static final int bailiang_1 = 2131820661;
    public static final int bailiang_2 = 2131820662;
    public static final int bailiang_3 = 2131820663;
    public static final int bailiang_4 = 2131820664;
    public static final int bailiang_5 = 2131820665;
    public static final int bailiang_6 = 2131820666;
    public static final int bailiang_7 = 2131820667;
    /**
     * balance, balance_known and balance_out_title take 2131820668 to 2131820670. payment_balance
     * (2131821823) and current_balance_tips (2131821010) are distinct ids elsewhere.
     */
    public static final int balance = 2131820668;
    public static final int balance_known = 2131820669;
    public static final int balance_out_title = 2131820670;
    public static final int baned_by_room = 2131820671;
    public static final int barrage_text_too_long = 2131820672;
    /**
     * be_firends_tips, be_off_sofa and be_out_room (2131820673 to 2131820675) all sort before
     * beautify (2131820676) because after "be" the '_' (0x5F) is lower than 'a' (0x61).
     */
    public static final int be_firends_tips = 2131820673;
    public static final int be_off_sofa = 2131820674;
    public static final int be_out_room = 2131820675;
    public static final int beautify = 2131820676;
    /**
     * Fourteen beauty_box_ fields occupy 2131820677 to 2131820690 without a break. A range test
     * such as id >= 2131820677 && id <= 2131820690 picks out exactly this set only as long as no
     * name is inserted between them.
     */
    public static final int beauty_box_cheek_narrow = 2131820677;
    public static final int beauty_box_cheek_small = 2131820678;
    public static final int beauty_box_cheek_thinning = 2131820679;
    public static final int beauty_box_cheek_v = 2131820680;
    public static final int beauty_box_color_level = 2131820681;
    public static final int beauty_box_eye_bright = 2131820682;
    public static final int beauty_box_eye_enlarge = 2131820683;
    public static final int beauty_box_heavy_blur_fine = 2131820684;
    public static final int beauty_box_intensity_chin = 2131820685;
    public static final int beauty_box_intensity_forehead = 2131820686;
    public static final int beauty_box_intensity_mouth = 2131820687;
    public static final int beauty_box_intensity_nose = 2131820688;
    public static final int beauty_box_red_level = 2131820689;
    public static final int beauty_box_tooth_whiten = 2131820690;
    /**
     * The eight beauty_micro_ fields run canthus, eye_rotate, eye_space, long_nose, nasolabial,
     * philtrum, pouch, smile at 2131820691 to 2131820698. eye_rotate precedes eye_space only
     * because 'r' < 's'.
     */
    public static final int beauty_micro_canthus = 2131820691;
    public static final int beauty_micro_eye_rotate = 2131820692;
    public static final int beauty_micro_eye_space = 2131820693;
    public static final int beauty_micro_long_nose = 2131820694;
    public static final int beauty_micro_nasolabial = 2131820695;
    public static final int beauty_micro_philtrum = 2131820696;
    public static final int beauty_micro_pouch = 2131820697;
    public static final int beauty_micro_smile = 2131820698;
    /**
     * beauty_radio_face_shape, _filter and _skin_beauty take 2131820699 to 2131820701 and close
     * the beauty_ names. become_guarder follows at 2131820702 because at the third letter 'c' in
     * become sorts after 'a' in beauty.
     */
    public static final int beauty_radio_face_shape = 2131820699;
    public static final int beauty_radio_filter = 2131820700;
    public static final int beauty_radio_skin_beauty = 2131820701;
    /**
     * become_guarder (2131820702), become_guarder_desc (2131820703) and become_my_vip (2131820704)
     * sort ahead of every become_pt_ name because 'g' < 'm' < 'p'.
     */
    public static final int become_guarder = 2131820702;
    public static final int become_guarder_desc = 2131820703;
    public static final int become_my_vip = 2131820704;
    /**
     * Sixteen become_pt_worker_ fields hold 2131820705 to 2131820720 with no break. Their order is
     * purely alphabetical: the _confirm_upload name is first and the _video_verify_hint name is
     * last.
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
     * become_vip (2131820721) is 17 above become_my_vip (2131820704) because the sixteen
     * become_pt_worker_ names sort between them ('m' < 'p' < 'v').
     */
    public static final int become_vip = 2131820721;
    /**
     * best_value_tips (2131820722) precedes better_luck_next_time (2131820723) because after "be"
     * the 's' comes before 't'.
     */
    public static final int best_value_tips = 2131820722;
    public static final int better_luck_next_time = 2131820723;
    /**
     * Eight bind_phone_ fields fill 2131820724 to 2131820731. bind_phone_reward_1 and _2 are
     * 2131820728 and 2131820729, so reward_n = 2131820727 + n only while both remain adjacent.
     */
    public static final int bind_phone_binding_now = 2131820724;
    public static final int bind_phone_code_error = 2131820725;
    public static final int bind_phone_illegal_info = 2131820726;
    public static final int bind_phone_not_fount = 2131820727;
    public static final int bind_phone_reward_1 = 2131820728;
    public static final int bind_phone_reward_2 = 2131820729;
    public static final int bind_phone_send_code_failure = 2131820730;
    public static final int bind_phone_success_tip = 2131820731;
    /**
     * binding_was_successful (2131820732) follows every bind_ name because after "bind" the '_'
     * sorts before 'i'. birthday (2131820733) follows because 'n' < 'r' at the fourth letter.
     */
    public static final int binding_was_successful = 2131820732;
    public static final int birthday = 2131820733;
    /**
     * Twelve block_ fields hold 2131820734 to 2131820745. The durations mentioned in some of their
     * names are not stored here as numbers of hours or days, only as ids.
     */
    public static final int block_confirm_tips = 2131820734;
    public static final int block_expired_at = 2131820735;
    public static final int block_forever = 2131820736;
    public static final int block_must_choose_time = 2131820737;
    public static final int block_success = 2131820738;
    /**
     * block_tow_days (2131820739) sits between block_success (2131820738) and block_user
     * (2131820740) because 's' < 't' < 'u'. Its name is used exactly as written.
     */
    public static final int block_tow_days = 2131820739;
    public static final int block_user = 2131820740;
    public static final int block_user_failed = 2131820741;
    /**
     * block_user_one_day (2131820742) precedes block_user_one_hour (2131820743) because 'd' < 'h',
     * and block_user_tips (2131820744) separates them from block_user_twelve_hour (2131820745).
     * The ids therefore do not rise with duration.
     */
    public static final int block_user_one_day = 2131820742;
    public static final int block_user_one_hour = 2131820743;
    public static final int block_user_tips = 2131820744;
    public static final int block_user_twelve_hour = 2131820745;
    /**
     * blocked_users (2131820746) comes after all twelve block_ names because after "block" the '_'
     * (0x5F) sorts below 'e' (0x65).
     */
    public static final int blocked_users = 2131820746;
    public static final int bonus_is_coming = 2131820747;
    public static final int bottom_sheet_behavior = 2131820748;
    public static final int box_restart_tips = 2131820749;
    /**
     * boy (2131820750) ends the first run. girl is 2131821402, 652 higher, while gender_boy and
     * gender_girl are 2131821352 and 2131821353, only 1 apart. No offset carries across these
     * pairs.
     */
    public static final int boy = 2131820750;
    /**
     * No field holds 2131820751, so broadcast takes 2131820752 and a value computed as boy + 1
     * names no field of this class. From here a run of 41 consecutive values continues to
     * card_text_bg_big_pass.
     */
    public static final int broadcast = 2131820752;
    public static final int broadcast_content_place_holder = 2131820753;
    public static final int broadcast_payment_tips = 2131820754;
    /**
     * broadcast_rule1 and broadcast_rule2 are 2131820755 and 2131820756. Their digits sort
     * numerically only because both are single digits.
     */
    public static final int broadcast_rule1 = 2131820755;
    public static final int broadcast_rule2 = 2131820756;
    /**
     * btn_cancel (2131820757) and btn_yes (2131820758) are distinct from cancel (2131820777) and
     * yes (2131822511). A value compared against one of these never equals the other.
     */
    public static final int btn_cancel = 2131820757;
    public static final int btn_yes = 2131820758;
    /**
     * bug_feedback (2131820759) is one of several feedback names with unrelated values: feedback
     * is 2131821255, help_feedback 2131821453, recharge_feedback 2131821995 and
     * suggestion_feedback 2131822247.
     */
    public static final int bug_feedback = 2131820759;
    public static final int busy_rec_tips = 2131820760;
    /**
     * The nine call_, caller_ and calling names run from 2131820761 to 2131820769. All call_ names
     * come first because '_' < 'e' < 'i', which puts caller_hanged_up at 2131820767 before calling
     * at 2131820768.
     */
    public static final int call_again_when_audio_call = 2131820761;
    public static final int call_alert_permission_tips = 2131820762;
    public static final int call_count_limited_tips = 2131820763;
    public static final int call_failed_by_silent = 2131820764;
    public static final int call_time_out_tips = 2131820765;
    public static final int call_window_check_title = 2131820766;
    public static final int caller_hanged_up = 2131820767;
    public static final int calling = 2131820768;
    public static final int calling_alert_tips = 2131820769;
    /**
     * camera_dialog_back, _message, _open and _title hold 2131820770 to 2131820773, followed by
     * camera_permission_tips at 2131820774 because 'd' < 'p'.
     */
    public static final int camera_dialog_back = 2131820770;
    public static final int camera_dialog_message = 2131820771;
    public static final int camera_dialog_open = 2131820772;
    public static final int camera_dialog_title = 2131820773;
    public static final int camera_permission_tips = 2131820774;
    /**
     * can_not_be_followed (2131820775) and can_not_get_profile (2131820776) precede cancel
     * (2131820777) because after "can" the '_' sorts below 'c'.
     */
    public static final int can_not_be_followed = 2131820775;
    public static final int can_not_get_profile = 2131820776;
    /**
     * Six cancel names have six separate values: cancel 2131820777, btn_cancel 2131820757,
     * family_cancel 2131821152, mtrl_picker_cancel 2131821699, payment_cancel 2131821824 and
     * store_cancel 2131822206.
     */
    public static final int cancel = 2131820777;
    public static final int cancel_activity_tips = 2131820778;
    public static final int cancel_as_admin = 2131820779;
    public static final int cancel_as_host = 2131820780;
    public static final int cancel_invite = 2131820781;
    public static final int cancel_mute = 2131820782;
    public static final int cancel_on_the_seat = 2131820783;
    /**
     * cancel_room_battle (2131820784) and its _failed form (2131820785) are adjacent.
     * confirm_cancel_room_battle_tips (2131820960) and close_room_battle_tips (2131820892) are far
     * off.
     */
    public static final int cancel_room_battle = 2131820784;
    public static final int cancel_room_battle_failed = 2131820785;
    /**
     * cannot_enter_full_room (2131820786) precedes cant_dial_out_tips (2131820787) and
     * cant_enter_room (2131820788) because 'n' < 't' at the fourth letter.
     */
    public static final int cannot_enter_full_room = 2131820786;
    public static final int cant_dial_out_tips = 2131820787;
    public static final int cant_enter_room = 2131820788;
    public static final int car_enter_room_tips = 2131820789;
    /**
     * card_girl_camera_connecting, card_text_bg_big_like and card_text_bg_big_pass hold 2131820790
     * to 2131820792. The last of these ends the second run.
     */
    public static final int card_girl_camera_connecting = 2131820790;
    public static final int card_text_bg_big_like = 2131820791;
    public static final int card_text_bg_big_pass = 2131820792;
    /**
     * No field holds 2131820793, so change opens a run of 86 consecutive values, 2131820794 to
     * 2131820879, that ends at cht_room_battle_show_invite.
     */
    public static final int change = 2131820794;
    public static final int change_num = 2131820795;
    public static final int change_princess_position = 2131820796;
    public static final int change_room_bg = 2131820797;
    public static final int change_room_dialog_hint = 2131820798;
    public static final int change_videos = 2131820799;
    /**
     * character_counter_content_description, _overflowed_content_description and _pattern take
     * 2131820800 to 2131820802 in plain letter order 'c' < 'o' < 'p'.
     */
    public static final int character_counter_content_description = 2131820800;
    public static final int character_counter_overflowed_content_description = 2131820801;
    public static final int character_counter_pattern = 2131820802;
    /**
     * chat (2131820803) precedes every chat_ name as their shared prefix.
     */
    public static final int chat = 2131820803;
    public static final int chat_alert_i_know = 2131820804;
    public static final int chat_alert_text = 2131820805;
    /**
     * chat_battle_choose_time, _invite_mode, _match_mode and _start fill 2131820806 to 2131820809.
     * chat_choose_battle_mode (2131820810) follows them because 'b' < 'c' after "chat_".
     */
    public static final int chat_battle_choose_time = 2131820806;
    public static final int chat_battle_invite_mode = 2131820807;
    public static final int chat_battle_match_mode = 2131820808;
    public static final int chat_battle_start = 2131820809;
    public static final int chat_choose_battle_mode = 2131820810;
    public static final int chat_detail_update_profile_media = 2131820811;
    public static final int chat_following_tips = 2131820812;
    public static final int chat_guarder_need_coin = 2131820813;
    /**
     * chat_main_tab_all (2131820814) and chat_main_tab_related (2131820815) are adjacent.
     */
    public static final int chat_main_tab_all = 2131820814;
    public static final int chat_main_tab_related = 2131820815;
    public static final int chat_name_empty_tips = 2131820816;
    /**
     * Thirty-seven chat_room_ fields run without a break from 2131820817 to 2131820853, from
     * chat_room_assignment_type to chat_room_wait_other_reply.
     */
    public static final int chat_room_assignment_type = 2131820817;
    public static final int chat_room_battle = 2131820818;
    public static final int chat_room_battle_invite = 2131820819;
    public static final int chat_room_battle_one_more_round = 2131820820;
    public static final int chat_room_battle_processing = 2131820821;
    public static final int chat_room_battle_setting_title = 2131820822;
    public static final int chat_room_candidate_host = 2131820823;
    public static final int chat_room_confirm_refuse_call = 2131820824;
    public static final int chat_room_create_battle_failed = 2131820825;
    public static final int chat_room_duration_title = 2131820826;
    public static final int chat_room_enter_failed = 2131820827;
    public static final int chat_room_gretting = 2131820828;
    public static final int chat_room_guarder = 2131820829;
    public static final int chat_room_host_room_enter_btn = 2131820830;
    public static final int chat_room_join = 2131820831;
    public static final int chat_room_joined = 2131820832;
    public static final int chat_room_level_request_tips = 2131820833;
    public static final int chat_room_list_enter_tips = 2131820834;
    public static final int chat_room_member_limit_title = 2131820835;
    /**
     * Nine chat_room_order_ fields hold 2131820836 to 2131820844. chat_room_orders_title
     * (2131820845) comes after all of them because '_' sorts below 's'.
     */
    public static final int chat_room_order_benefit_title = 2131820836;
    public static final int chat_room_order_boss_info_title = 2131820837;
    public static final int chat_room_order_finished = 2131820838;
    public static final int chat_room_order_format = 2131820839;
    public static final int chat_room_order_host_info_title = 2131820840;
    public static final int chat_room_order_in_process = 2131820841;
    public static final int chat_room_order_time_title = 2131820842;
    public static final int chat_room_order_type_video = 2131820843;
    public static final int chat_room_order_type_voice = 2131820844;
    public static final int chat_room_orders_title = 2131820845;
    public static final int chat_room_system_notice = 2131820846;
    public static final int chat_room_talk_type = 2131820847;
    public static final int chat_room_time_counter_guide = 2131820848;
    public static final int chat_room_title = 2131820849;
    public static final int chat_room_topic_title = 2131820850;
    /**
     * chat_room_type_video (2131820851) and chat_room_type_voice (2131820852) are each 8 above
     * chat_room_order_type_video and chat_room_order_type_voice. That shared 8 is only a
     * consequence of the names sorting between them.
     */
    public static final int chat_room_type_video = 2131820851;
    public static final int chat_room_type_voice = 2131820852;
    public static final int chat_room_wait_other_reply = 2131820853;
    /**
     * chat_send_pic_banned (2131820854) is unrelated in value to send_pic_disable (2131822142) and
     * send_pic_enable (2131822143).
     */
    public static final int chat_send_pic_banned = 2131820854;
    public static final int chat_task_center = 2131820855;
    public static final int chat_task_more = 2131820856;
    public static final int chat_to_game_mode_tip = 2131820857;
    public static final int chat_unfollow_tips = 2131820858;
    public static final int chat_vip_tips = 2131820859;
    /**
     * All seven chatroom_ names (2131820860 to 2131820866) sort after every chat_ name because '_'
     * (0x5F) is lower than 'r'. Worked: chat_room_title 2131820849 < chatroom_rules 2131820865.
     */
    public static final int chatroom_close_tips = 2131820860;
    public static final int chatroom_days = 2131820861;
    public static final int chatroom_function_list = 2131820862;
    public static final int chatroom_has_closed = 2131820863;
    public static final int chatroom_match_title = 2131820864;
    public static final int chatroom_rules = 2131820865;
    public static final int chatroom_type = 2131820866;
    /**
     * check (2131820867), check_button_title and check_girl_feed_status come before the six
     * check_in_ names (2131820870 to 2131820875) because 'b' < 'g' < 'i'.
     */
    public static final int check = 2131820867;
    public static final int check_button_title = 2131820868;
    public static final int check_girl_feed_status = 2131820869;
    public static final int check_in_cant_fetch_reward = 2131820870;
    public static final int check_in_days = 2131820871;
    public static final int check_in_failed = 2131820872;
    public static final int check_in_finish = 2131820873;
    public static final int check_in_success = 2131820874;
    public static final int check_in_tips = 2131820875;
    /**
     * chip_text (2131820876) and the choose_ names (2131820877, 2131820878) come before
     * cht_room_battle_show_invite because 'i' < 'o' < 't' at the third letter.
     */
    public static final int chip_text = 2131820876;
    public static final int choose_a_photo = 2131820877;
    public static final int choose_princess_tips = 2131820878;
    /**
     * cht_room_battle_show_invite (2131820879) ends the 86-value run. Its name is taken exactly as
     * written.
     */
    public static final int cht_room_battle_show_invite = 2131820879;
    /**
     * No field holds 2131820880, so clear_text_end_icon_content_description starts a 22-field run
     * at 2131820881 that ends with collected_in_baggage_guide at 2131820902.
     */
    public static final int clear_text_end_icon_content_description = 2131820881;
    /**
     * click_again_fulls (2131820882) and the three click_to_ names (2131820883 to 2131820885) are
     * ordered 'a' < 't' after "click_".
     */
    public static final int click_again_fulls = 2131820882;
    public static final int click_to_chat = 2131820883;
    public static final int click_to_exit_game_mode = 2131820884;
    public static final int click_to_translate = 2131820885;
    /**
     * close (2131820886) heads nine close names ending with close_silent_success at 2131820894.
     * close_btn (2131820888) sorts between close_animation and close_live_data_tips because 'a' <
     * 'b' < 'l'.
     */
    public static final int close = 2131820886;
    public static final int close_animation = 2131820887;
    public static final int close_btn = 2131820888;
    public static final int close_live_data_tips = 2131820889;
    public static final int close_live_data_title = 2131820890;
    public static final int close_room_alert_title = 2131820891;
    public static final int close_room_battle_tips = 2131820892;
    public static final int close_silent_failure = 2131820893;
    public static final int close_silent_success = 2131820894;
    /**
     * coin (2131820895) and its five coin_ names precede coins_title (2131820901) because '_' <
     * 's'. coin_per_message (2131820898) precedes coin_per_min (2131820899) because 'e' < 'i'.
     */
    public static final int coin = 2131820895;
    public static final int coin_hangup_warning = 2131820896;
    public static final int coin_per_barrage = 2131820897;
    public static final int coin_per_message = 2131820898;
    public static final int coin_per_min = 2131820899;
    public static final int coin_unknown = 2131820900;
    public static final int coins_title = 2131820901;
    public static final int collected_in_baggage_guide = 2131820902;
    /**
     * The largest skip in the class: 24 values, 2131820903 to 2131820926, belong to no field.
     * combo therefore holds 2131820927, 25 above collected_in_baggage_guide.
     */
    public static final int combo = 2131820927;
    public static final int coming_soon = 2131820928;
    /**
     * Eighteen common_ fields run from 2131820929 here to common_signin_button_text_long at
     * 2131820946, with common_open_on_phone at 2131820944 between them.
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
     * All three complete_lang_ names (2131820947 to 2131820949) precede
     * complete_language_max_count and complete_language_title (2131820950, 2131820951) because
     * after "complete_lang" the '_' sorts below 'u'.
     */
    public static final int complete_lang_submit_failure = 2131820947;
    public static final int complete_lang_submit_success = 2131820948;
    public static final int complete_lang_unselected_hint = 2131820949;
    public static final int complete_language_max_count = 2131820950;
    public static final int complete_language_title = 2131820951;
    /**
     * complete_profile_agree (2131820952), the two complete_user_ names and the two complete_your_
     * names (up to 2131820956) follow 'p' < 'u' < 'y'.
     */
    public static final int complete_profile_agree = 2131820952;
    public static final int complete_user_gender_tips = 2131820953;
    public static final int complete_user_info = 2131820954;
    public static final int complete_your_country_info = 2131820955;
    public static final int complete_your_profile_info = 2131820956;
    /**
     * confirm is 2131820957, and confirm_Xfer (2131820958) sorts before confirm_adding
     * (2131820959) because uppercase 'X' (0x58) is lower than lowercase 'a' (0x61). Letter case
     * therefore changes where a name lands.
     */
    public static final int confirm = 2131820957;
    public static final int confirm_Xfer = 2131820958;
    public static final int confirm_adding = 2131820959;
    /**
     * The six remaining confirm_ names run from confirm_cancel_room_battle_tips at 2131820960 to
     * confirm_unlock at 2131820965. confirm_unlock is unrelated to unlock (2131822342).
     */
    public static final int confirm_cancel_room_battle_tips = 2131820960;
    public static final int confirm_delete_chat_history = 2131820961;
    public static final int confirm_drop_out_join = 2131820962;
    public static final int confirm_join_family = 2131820963;
    public static final int confirm_leave_mic = 2131820964;
    public static final int confirm_unlock = 2131820965;
    /**
     * congratulations (2131820966) and pk_congratulations (2131821885) are separate ids 919 apart.
     */
    public static final int congratulations = 2131820966;
    /**
     * connection_failed, contact_me_tips, continue_matching and continue_video_match hold
     * 2131820967 to 2131820970. The "contin" pair is ordered 'm' < 'v'.
     */
    public static final int connection_failed = 2131820967;
    public static final int contact_me_tips = 2131820968;
    public static final int continue_matching = 2131820969;
    public static final int continue_video_match = 2131820970;
    /**
     * contributed (2131820971) and contributed_format (2131820972) precede contribution_tab
     * (2131820973) because after "contribut" the 'e' sorts below 'i'. store_contributed is
     * 2131822208.
     */
    public static final int contributed = 2131820971;
    public static final int contributed_format = 2131820972;
    public static final int contribution_tab = 2131820973;
    public static final int convert_speech_tips = 2131820974;
    /**
     * copy (2131820975) and copy_text_success (2131820976) have no value link with
     * private_copy_msg (2131821917) or verify_copy_success (2131822380).
     */
    public static final int copy = 2131820975;
    public static final int copy_text_success = 2131820976;
    public static final int cost_coin_title = 2131820977;
    public static final int count_down_format = 2131820978;
    /**
     * country (2131820979) and res_country (2131822038) differ by 1059, but country_tips
     * (2131820980) and res_country_tips (2131822040) differ by 1060 because res_country_list_title
     * sorts between the res_ pair. An offset that holds for one pair does not carry to the next.
     */
    public static final int country = 2131820979;
    public static final int country_tips = 2131820980;
    /**
     * coupon (2131820981) ends a 55-field run. No field holds 2131820982.
     */
    public static final int coupon = 2131820981;
    /**
     * create (2131820983) opens a run of only five fields, ending at create_assignment_success
     * (2131820987).
     */
    public static final int create = 2131820983;
    public static final int create_activity_level_limit_tips = 2131820984;
    public static final int create_anonymous_user_failed = 2131820985;
    public static final int create_assignment_failure_hint = 2131820986;
    public static final int create_assignment_success = 2131820987;
    /**
     * No field holds 2131820988, so create_chat_room_failed starts at 2131820989 and a 20-field
     * run continues to crystal_store_title.
     */
    public static final int create_chat_room_failed = 2131820989;
    /**
     * create_family (2131820990) and create_my_room (2131820992) are unrelated to
     * family_create_my_room (2131821164), which sorts under family_.
     */
    public static final int create_family = 2131820990;
    public static final int create_family_level_is_too_low = 2131820991;
    public static final int create_my_room = 2131820992;
    public static final int create_room = 2131820993;
    public static final int create_room_activity = 2131820994;
    public static final int create_room_level_is_too_low = 2131820995;
    /**
     * Eight crop_image_ fields take 2131820996 to 2131821003. crop_image_menu_flip precedes its
     * _horizontally and _vertically forms as their shared prefix.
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
     * crystal (2131821004) heads crystal_earn_desc, _earn_title, _store_desc and _store_title up
     * to 2131821008. 'e' < 's' places both earn names first.
     */
    public static final int crystal = 2131821004;
    public static final int crystal_earn_desc = 2131821005;
    public static final int crystal_earn_title = 2131821006;
    public static final int crystal_store_desc = 2131821007;
    public static final int crystal_store_title = 2131821008;
    /**
     * No field holds 2131821009, so current_balance_tips is 2131821010, two above
     * crystal_store_title.
     */
    public static final int current_balance_tips = 2131821010;
    public static final int current_room_family = 2131821011;
    /**
     * Seven daily_ fields fill 2131821012 to 2131821018. daily_reward_check_in precedes
     * daily_reward_hint because 'c' < 'h'.
     */
    public static final int daily_call_girls_now = 2131821012;
    public static final int daily_game_reward = 2131821013;
    public static final int daily_reward_check_in = 2131821014;
    public static final int daily_reward_hint = 2131821015;
    public static final int daily_reward_sign_hint = 2131821016;
    public static final int daily_task_note = 2131821017;
    public static final int daily_tasks = 2131821018;
    /**
     * date_mode (2131821019) and date_title (2131821020) precede every dating_ name because at the
     * fourth letter 'e' < 'i'.
     */
    public static final int date_mode = 2131821019;
    public static final int date_title = 2131821020;
    /**
     * Sixteen dating_ fields run unbroken from 2131821021 to 2131821036.
     */
    public static final int dating_all_result_no_lovers = 2131821021;
    public static final int dating_each_rank_hint = 2131821022;
    public static final int dating_each_result_title = 2131821023;
    /**
     * The step names sort by spelling, not by number: dating_gift_title_step_one is 2131821028,
     * _step_three is 2131821029 and _step_two is 2131821030. Code that walks the steps in order
     * must list them explicitly.
     */
    public static final int dating_gift_count_custom = 2131821024;
    public static final int dating_gift_guide_text = 2131821025;
    public static final int dating_gift_input_num_hint = 2131821026;
    public static final int dating_gift_title = 2131821027;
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
     * day_of_check_in (2131821037) precedes days (2131821038) because '_' < 's', and days_ago
     * (2131821039) follows days as its extension. check_in_days (2131820871) and chatroom_days
     * (2131820861) are elsewhere.
     */
    public static final int day_of_check_in = 2131821037;
    public static final int days = 2131821038;
    public static final int days_ago = 2131821039;
    /**
     * default_chat_text and the two default_filedownloader_ names hold 2131821040 to 2131821042.
     * No field holds 2131821043.
     */
    public static final int default_chat_text = 2131821040;
    public static final int default_filedownloader_notification_content = 2131821041;
    public static final int default_filedownloader_notification_title = 2131821042;
    /**
     * define_emoji is 2131821044, two above the previous field. define_roundedimageview follows at
     * 2131821045 because 'e' < 'r'.
     */
    public static final int define_emoji = 2131821044;
    public static final int define_roundedimageview = 2131821045;
    public static final int defult_country = 2131821046;
    /**
     * delete (2131821047) heads delete_failed, delete_feed_fail, delete_friend and delete_tips up
     * to 2131821051, ordered by "fa" < "fe" < "fr" < "t".
     */
    public static final int delete = 2131821047;
    public static final int delete_failed = 2131821048;
    public static final int delete_feed_fail = 2131821049;
    public static final int delete_friend = 2131821050;
    public static final int delete_tips = 2131821051;
    /**
     * description (2131821052) is distinct from payment_description (2131821842) and
     * reward_description (2131822055). No field holds 2131821053.
     */
    public static final int description = 2131821052;
    /**
     * dial_in_audio_tips (2131821054) begins a 15-field run that ends at
     * discount_recharge_short_text (2131821068).
     */
    public static final int dial_in_audio_tips = 2131821054;
    public static final int dial_in_errors = 2131821055;
    public static final int dial_out_call_hint = 2131821056;
    /**
     * Six dialog_ fields take 2131821057 to 2131821062. dialog_1v1_recharge_tips comes first
     * because the digit '1' (0x31) sorts below every letter.
     */
    public static final int dialog_1v1_recharge_tips = 2131821057;
    public static final int dialog_message_recharge_tips = 2131821058;
    public static final int dialog_reset_avatar_model = 2131821059;
    public static final int dialog_unlock_country_tips = 2131821060;
    public static final int dialog_unlock_hot_rec = 2131821061;
    public static final int dialog_unlock_match_tips = 2131821062;
    public static final int disable_pk = 2131821063;
    /**
     * disagree (2131821064) and disagree_friend_request (2131821065) follow disable_pk
     * (2131821063) because 'b' < 'g' at the fifth letter.
     */
    public static final int disagree = 2131821064;
    public static final int disagree_friend_request = 2131821065;
    /**
     * discount_dialog_content, discount_dialog_title and discount_recharge_short_text hold
     * 2131821066 to 2131821068. No field holds 2131821069.
     */
    public static final int discount_dialog_content = 2131821066;
    public static final int discount_dialog_title = 2131821067;
    public static final int discount_recharge_short_text = 2131821068;
    /**
     * done is 2131821070 and opens a 21-field run that ends at encourage_uncompleted_buy_hint.
     */
    public static final int done = 2131821070;
    public static final int dont_fetch_crystal = 2131821071;
    /**
     * earn_game_coin_detail (2131821073) and earn_game_coin_title (2131821074) are each exactly
     * 1290 below use_game_coin_detail and use_game_coin_title. That holds only because both pairs
     * sit adjacent in their own runs.
     */
    public static final int earn = 2131821072;
    public static final int earn_game_coin_detail = 2131821073;
    public static final int earn_game_coin_title = 2131821074;
    public static final int edit = 2131821075;
    public static final int edit_your_profile = 2131821076;
    /**
     * email (2131821077) and email_invalid (2131821078) are adjacent. phone_number_invalid
     * (2131821881) is not near them.
     */
    public static final int email = 2131821077;
    public static final int email_invalid = 2131821078;
    /**
     * empty_mixing_list_tips, empty_receive_gift_tips and empty_send_gift_tips hold 2131821079 to
     * 2131821081, ordered 'm' < 'r' < 's'.
     */
    public static final int empty_mixing_list_tips = 2131821079;
    public static final int empty_receive_gift_tips = 2131821080;
    public static final int empty_send_gift_tips = 2131821081;
    /**
     * Nine encourage_ fields take 2131821082 to 2131821090. After them, 13 values (2131821091 to
     * 2131821103) belong to no field.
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
    /**
     * enter holds 2131821104, 14 above encourage_uncompleted_buy_hint because of the 13 skipped
     * values.
     */
    public static final int enter = 2131821104;
    /**
     * The three enter_ names (2131821105 to 2131821107) precede entrance_effect (2131821108)
     * because at the fourth letter 'e' < 'r'.
     */
    public static final int enter_telephone_empty_number = 2131821105;
    public static final int enter_your_address = 2131821106;
    public static final int enter_your_cell_phone_number = 2131821107;
    public static final int entrance_effect = 2131821108;
    /**
     * No field holds 2131821109, so error is 2131821110 and error_icon_content_description is
     * 2131821111.
     */
    public static final int error = 2131821110;
    public static final int error_icon_content_description = 2131821111;
    /**
     * exchange (2131821112) heads seven exchange names ending at exchange_successful (2131821118).
     * exchange_game_coin precedes exchange_game_coin_tips as its prefix.
     */
    public static final int exchange = 2131821112;
    public static final int exchange_alert_text = 2131821113;
    public static final int exchange_all = 2131821114;
    public static final int exchange_custom = 2131821115;
    public static final int exchange_game_coin = 2131821116;
    public static final int exchange_game_coin_tips = 2131821117;
    public static final int exchange_successful = 2131821118;
    /**
     * exit (2131821119) and exit_and_enter_another (2131821120) are adjacent. Two values,
     * 2131821121 and 2131821122, follow with no field.
     */
    public static final int exit = 2131821119;
    public static final int exit_and_enter_another = 2131821120;
    /**
     * exit_room_tips is 2131821123, three above exit_and_enter_another, and starts a 15-field run
     * through face_track_tips_when_recording.
     */
    public static final int exit_room_tips = 2131821123;
    public static final int exit_vip_confirm_hint = 2131821124;
    /**
     * The exp_ names (2131821125 to 2131821128) precede explore_start_match (2131821129) and
     * exposed_dropdown_menu_content_description (2131821130) because after "exp" the '_' sorts
     * below both 'l' and 'o'. exp_tpis is taken as written.
     */
    public static final int exp_level_rewards = 2131821125;
    public static final int exp_level_upgrade_tips = 2131821126;
    public static final int exp_tpis = 2131821127;
    public static final int exp_upgrade_tips = 2131821128;
    public static final int explore_start_match = 2131821129;
    public static final int exposed_dropdown_menu_content_description = 2131821130;
    public static final int extra_bonus_tips = 2131821131;
    /**
     * fab_transformation_scrim_behavior (2131821132) and fab_transformation_sheet_behavior
     * (2131821133) are ordered 'c' < 'h'.
     */
    public static final int fab_transformation_scrim_behavior = 2131821132;
    public static final int fab_transformation_sheet_behavior = 2131821133;
    /**
     * face_track_fail, _timeout_tip, _tips and _tips_when_recording fill 2131821134 to 2131821137.
     * No field holds 2131821138.
     */
    public static final int face_track_fail = 2131821134;
    public static final int face_track_timeout_tip = 2131821135;
    public static final int face_track_tips = 2131821136;
    public static final int face_track_tips_when_recording = 2131821137;
    /**
     * failed_to_add_friends (2131821139) opens a 110-field run. success_to_add_friends
     * (2131822246) lies 1107 higher.
     */
    public static final int failed_to_add_friends = 2131821139;
    /**
     * All 105 family_ fields form one unbroken block from 2131821140 to family_xx_user_request at
     * 2131821244, so family ids can be range-tested only as long as that block stays contiguous.
     */
    public static final int family = 2131821140;
    /**
     * family_add_co_captain (2131821142) precedes family_add_cover_tips (2131821143) because after
     * "family_add_co" the '_' sorts below 'v'.
     */
    public static final int family_add_admin = 2131821141;
    public static final int family_add_co_captain = 2131821142;
    public static final int family_add_cover_tips = 2131821143;
    public static final int family_add_host = 2131821144;
    public static final int family_admin = 2131821145;
    public static final int family_announcement = 2131821146;
    public static final int family_announcement_hint = 2131821147;
    public static final int family_apply_title = 2131821148;
    public static final int family_applying = 2131821149;
    public static final int family_badge_wearing = 2131821150;
    public static final int family_bonus_exp_points = 2131821151;
    public static final int family_cancel = 2131821152;
    /**
     * The cancel pairs interleave: for admin, captain and host, the _before_del name is followed
     * by its _tips name because 'b' < 't'. That gives 2131821153/2131821154, 2131821155/2131821156
     * and 2131821157/2131821158.
     */
    public static final int family_cancel_admin_before_del = 2131821153;
    public static final int family_cancel_admin_tips = 2131821154;
    public static final int family_cancel_captain_before_del = 2131821155;
    public static final int family_cancel_captain_tips = 2131821156;
    public static final int family_cancel_host_before_del = 2131821157;
    public static final int family_cancel_host_tips = 2131821158;
    /**
     * family_captain (2131821159) and family_captain_reward (2131821160) precede family_co_captain
     * (2131821161) because 'a' < 'o' after "family_c".
     */
    public static final int family_captain = 2131821159;
    public static final int family_captain_reward = 2131821160;
    public static final int family_co_captain = 2131821161;
    public static final int family_confirm = 2131821162;
    public static final int family_contribution = 2131821163;
    public static final int family_create_my_room = 2131821164;
    public static final int family_create_tips_portion = 2131821165;
    public static final int family_create_with_coins = 2131821166;
    public static final int family_create_with_free = 2131821167;
    /**
     * The family_del_ names precede the family_delete_ names because '_' sorts below 'e'.
     * family_del_family is 2131821168 and family_delete_user is 2131821174.
     */
    public static final int family_del_family = 2131821168;
    public static final int family_del_family_confirm_tips = 2131821169;
    public static final int family_del_host = 2131821170;
    public static final int family_del_user_tips = 2131821171;
    public static final int family_delete_admin = 2131821172;
    public static final int family_delete_co_captain = 2131821173;
    public static final int family_delete_user = 2131821174;
    public static final int family_edit = 2131821175;
    /**
     * Nine family_error_ fields hold 2131821176 to 2131821184. The limits named in them are not
     * stored here as numbers.
     */
    public static final int family_error_admin_limit = 2131821176;
    public static final int family_error_captain_limit = 2131821177;
    public static final int family_error_host_limit = 2131821178;
    public static final int family_error_join_limit = 2131821179;
    public static final int family_error_member_limit = 2131821180;
    public static final int family_error_tag_is_reserved = 2131821181;
    public static final int family_error_tag_length = 2131821182;
    public static final int family_error_tag_redut = 2131821183;
    public static final int family_error_time_limit = 2131821184;
    public static final int family_exp_check_in = 2131821185;
    public static final int family_exp_check_in_desc = 2131821186;
    public static final int family_exp_reward = 2131821187;
    public static final int family_exp_reward_desc = 2131821188;
    /**
     * Detail and title alternate per rule: family_exp_ruleN_detail = 2131821187 + 2N and the title
     * is one higher. Worked: N = 2 gives 2131821191 and 2131821192. family_exp_rules_title
     * (2131821195) follows rule3 because '3' (0x33) sorts below 's'.
     */
    public static final int family_exp_rule1_detail = 2131821189;
    public static final int family_exp_rule1_title = 2131821190;
    public static final int family_exp_rule2_detail = 2131821191;
    public static final int family_exp_rule2_title = 2131821192;
    public static final int family_exp_rule3_detail = 2131821193;
    public static final int family_exp_rule3_title = 2131821194;
    public static final int family_exp_rules_title = 2131821195;
    public static final int family_exp_stay_in_room = 2131821196;
    public static final int family_exp_stay_in_room_desc = 2131821197;
    public static final int family_free_level_tips = 2131821198;
    /**
     * family_get_exp_desc1 and desc2 (2131821199, 2131821200), then family_get_exp_points_today
     * (2131821201), then title1 and title2 (2131821202, 2131821203): the ordering 'd' < 'p' < 't'
     * splits the desc/title pairs apart.
     */
    public static final int family_get_exp_desc1 = 2131821199;
    public static final int family_get_exp_desc2 = 2131821200;
    public static final int family_get_exp_points_today = 2131821201;
    public static final int family_get_exp_title1 = 2131821202;
    public static final int family_get_exp_title2 = 2131821203;
    public static final int family_info = 2131821204;
    public static final int family_invite_text = 2131821205;
    /**
     * family_join (2131821206) and its two _success names (2131821207, 2131821208) are unrelated
     * to confirm_join_family (2131820963).
     */
    public static final int family_join = 2131821206;
    public static final int family_join_success = 2131821207;
    public static final int family_join_success_tips = 2131821208;
    public static final int family_leave_family = 2131821209;
    public static final int family_leave_family_confirm_tips = 2131821210;
    public static final int family_medal = 2131821211;
    public static final int family_member_requests = 2131821212;
    public static final int family_members = 2131821213;
    public static final int family_name = 2131821214;
    public static final int family_name_hint = 2131821215;
    public static final int family_new = 2131821216;
    public static final int family_note = 2131821217;
    public static final int family_operation_failed = 2131821218;
    public static final int family_personal_tasks = 2131821219;
    public static final int family_request_success = 2131821220;
    public static final int family_reward = 2131821221;
    /**
     * family_role_rules_detail1 to detail4 take 2131821222 to 2131821225, so detailN = 2131821221
     * + N. family_role_rules_title follows at 2131821226 because 'd' < 't'.
     */
    public static final int family_role_rules_detail1 = 2131821222;
    public static final int family_role_rules_detail2 = 2131821223;
    public static final int family_role_rules_detail3 = 2131821224;
    public static final int family_role_rules_detail4 = 2131821225;
    public static final int family_role_rules_title = 2131821226;
    public static final int family_rooms = 2131821227;
    public static final int family_rules = 2131821228;
    public static final int family_save = 2131821229;
    public static final int family_see_more = 2131821230;
    public static final int family_star = 2131821231;
    /**
     * family_tag (2131821232) precedes _can_not_modify, _hint and _tip (up to 2131821235).
     * family_error_tag_is_reserved, _length and _redut sit earlier at 2131821181 to 2131821183.
     */
    public static final int family_tag = 2131821232;
    public static final int family_tag_can_not_modify = 2131821233;
    public static final int family_tag_hint = 2131821234;
    public static final int family_tag_tip = 2131821235;
    public static final int family_tasks = 2131821236;
    public static final int family_tasks_and_rewards = 2131821237;
    /**
     * family_top_1_gamer, _giver and _receiver hold 2131821238 to 2131821240, ordered "ga" < "gi"
     * < "r". The 1 appears only in the names.
     */
    public static final int family_top_1_gamer = 2131821238;
    public static final int family_top_1_giver = 2131821239;
    public static final int family_top_1_receiver = 2131821240;
    public static final int family_unsupport_emoji = 2131821241;
    public static final int family_unsupport_special_character = 2131821242;
    public static final int family_vacant = 2131821243;
    public static final int family_xx_user_request = 2131821244;
    /**
     * fav_remind_title (2131821245) precedes favorite (2131821246) because '_' < 'o' after "fav".
     */
    public static final int fav_remind_title = 2131821245;
    public static final int favorite = 2131821246;
    public static final int favorite_success = 2131821247;
    public static final int favorite_success_tips = 2131821248;
    /**
     * No field holds 2131821249, so fcm_fallback_notification_channel_label is 2131821250.
     */
    public static final int fcm_fallback_notification_channel_label = 2131821250;
    public static final int feed_guide_text = 2131821251;
    public static final int feed_show = 2131821252;
    public static final int feed_title = 2131821253;
    public static final int feed_upload_title = 2131821254;
    /**
     * feedback (2131821255) follows the four feed_ names because '_' < 'b' after "feed".
     * feedback_send_failed (2131821258) precedes feedback_sending (2131821259) because '_' < 'i'.
     */
    public static final int feedback = 2131821255;
    public static final int feedback_hint = 2131821256;
    public static final int feedback_is_empty = 2131821257;
    public static final int feedback_send_failed = 2131821258;
    public static final int feedback_sending = 2131821259;
    public static final int feedback_tips = 2131821260;
    /**
     * female is 2131821261 and male is 2131821623, 362 apart, while gender_boy and gender_girl are
     * adjacent. Gender labels share no offset.
     */
    public static final int female = 2131821261;
    /**
     * fennen suffixes run 1, 2, 3, 5, 6, 7, 8 over the consecutive values 2131821262 to
     * 2131821268. fennen_5 is fennen_1 + 3, not + 4, so a suffix cannot be turned into an id by
     * adding it to a base.
     */
    public static final int fennen_1 = 2131821262;
    public static final int fennen_2 = 2131821263;
    public static final int fennen_3 = 2131821264;
    public static final int fennen_5 = 2131821265;
    public static final int fennen_6 = 2131821266;
    public static final int fennen_7 = 2131821267;
    public static final int fennen_8 = 2131821268;
    /**
     * fetch_crystal_limit_up is 2131821269. dont_fetch_crystal (2131821071) and
     * force_fetch_crystal (2131821299) share words but sit 228 apart from each other.
     */
    public static final int fetch_crystal_limit_up = 2131821269;
    public static final int fetch_data_failed = 2131821270;
    public static final int file_larger_then_15mb = 2131821271;
    /**
     * find_me (2131821272) precedes its three extensions up to 2131821275, then
     * find_your_soulmate_now (2131821276), because after "find_" the 'm' < 'y'.
     */
    public static final int find_me = 2131821272;
    public static final int find_me_anybody = 2131821273;
    public static final int find_me_just_follow_me = 2131821274;
    public static final int find_me_nobody = 2131821275;
    public static final int find_your_soulmate_now = 2131821276;
    /**
     * No field holds 2131821277, so firend_list is 2131821278. first_recharge follows at
     * 2131821279 because 'e' < 's' at the fourth letter.
     */
    public static final int firend_list = 2131821278;
    public static final int first_recharge = 2131821279;
    /**
     * Seventeen follow names run from follow (2131821280) to following (2131821296). In that
     * block, followed_host (2131821294) precedes followers (2131821295) because 'd' < 'r'.
     */
    public static final int follow = 2131821280;
    public static final int follow_each_other = 2131821281;
    public static final int follow_friend_success_tips = 2131821282;
    public static final int follow_hint_when_1v1 = 2131821283;
    public static final int follow_host = 2131821284;
    public static final int follow_my_action = 2131821285;
    public static final int follow_reply = 2131821286;
    public static final int follow_success = 2131821287;
    public static final int follow_success_tips = 2131821288;
    public static final int follow_text = 2131821289;
    public static final int follow_the_host = 2131821290;
    public static final int follow_tips_when_send_msg = 2131821291;
    public static final int followed = 2131821292;
    public static final int followed_button_text = 2131821293;
    public static final int followed_host = 2131821294;
    public static final int followers = 2131821295;
    public static final int following = 2131821296;
    /**
     * No field holds 2131821297, so following_tab_text sits two above following, at 2131821298.
     */
    public static final int following_tab_text = 2131821298;
    /**
     * force_fetch_crystal, force_logout_tips and force_update take 2131821299 to 2131821301.
     */
    public static final int force_fetch_crystal = 2131821299;
    public static final int force_logout_tips = 2131821300;
    public static final int force_update = 2131821301;
    public static final int frame = 2131821302;
    public static final int free = 2131821303;
    public static final int free_call_recharge_tips = 2131821304;
    public static final int free_call_tips = 2131821305;
    public static final int free_gift_guide_tips = 2131821306;
    public static final int free_mode_setting_tip = 2131821307;
    public static final int free_one_min_text = 2131821308;
    public static final int free_sub_tips = 2131821309;
    /**
     * The friend_ names (2131821310 to 2131821313) precede friends_request_has_send and
     * friends_tab_text (2131821314, 2131821315) because '_' < 's' after "friend".
     */
    public static final int friend_card_accept = 2131821310;
    public static final int friend_card_block = 2131821311;
    public static final int friend_card_delete = 2131821312;
    public static final int friend_request_with = 2131821313;
    public static final int friends_request_has_send = 2131821314;
    public static final int friends_tab_text = 2131821315;
    /**
     * The four fu_base_ fields (2131821316 to 2131821319) precede full_screen_button (2131821320)
     * because after "fu" the '_' sorts below 'l'. The prefix is used as written.
     */
    public static final int fu_base_debug = 2131821316;
    public static final int fu_base_input_type_double = 2131821317;
    public static final int fu_base_input_type_single = 2131821318;
    public static final int fu_base_is_tracking_text = 2131821319;
    public static final int full_screen_button = 2131821320;
    /**
     * game (2131821321) and its seven game_ names up to game_online (2131821328) come before the
     * game_result_ block.
     */
    public static final int game = 2131821321;
    public static final int game_coins = 2131821322;
    public static final int game_coins_exchanged = 2131821323;
    public static final int game_dice_tips = 2131821324;
    public static final int game_dice_wait_tips = 2131821325;
    public static final int game_has_benn_removed = 2131821326;
    public static final int game_money_guide_title = 2131821327;
    public static final int game_online = 2131821328;
    /**
     * Twelve game_result_ fields hold 2131821329 to 2131821340 in plain alphabetical order of
     * their last word.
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
     * game_to_chat_mode_tip (2131821342) and chat_to_game_mode_tip (2131820857) mirror each other
     * in name but are 485 apart in value.
     */
    public static final int game_task = 2131821341;
    public static final int game_to_chat_mode_tip = 2131821342;
    public static final int gaming = 2131821343;
    public static final int gaming_ranking = 2131821344;
    /**
     * gather_member_in_cool_time (2131821345) precedes gather_members (2131821346) because after
     * "gather_member" the '_' sorts below 's'.
     */
    public static final int gather_member_in_cool_time = 2131821345;
    public static final int gather_members = 2131821346;
    public static final int gather_members_tips = 2131821347;
    public static final int gc_result_target_score = 2131821348;
    public static final int gc_result_time_spent = 2131821349;
    /**
     * No field holds 2131821350, so gender_attention is two above gc_result_time_spent, at
     * 2131821351.
     */
    public static final int gender_attention = 2131821351;
    public static final int gender_boy = 2131821352;
    public static final int gender_girl = 2131821353;
    public static final int gender_guide_tips = 2131821354;
    public static final int gender_select_alert_tips = 2131821355;
    /**
     * get (2131821356) heads ten get_ names ending at get_xx_gift (2131821366). All of them
     * precede gexing_ because 't' < 'x' at the third letter.
     */
    public static final int get = 2131821356;
    public static final int get_coins = 2131821357;
    public static final int get_coins_every_day_tips = 2131821358;
    public static final int get_coins_failed = 2131821359;
    public static final int get_coins_from_msg = 2131821360;
    public static final int get_coins_success = 2131821361;
    public static final int get_it = 2131821362;
    public static final int get_out_chat_room = 2131821363;
    public static final int get_sofa = 2131821364;
    public static final int get_sofa_from_boss_seat_btn = 2131821365;
    public static final int get_xx_gift = 2131821366;
    /**
     * gexing suffixes sort as text: _1, _10, _11, _2, _3, _4, _5, _7 take 2131821367 to
     * 2131821374. So gexing_10 is 2131821368 and gexing_2 is 2131821370, and a numeric suffix
     * cannot index this set.
     */
    public static final int gexing_1 = 2131821367;
    public static final int gexing_10 = 2131821368;
    public static final int gexing_11 = 2131821369;
    public static final int gexing_2 = 2131821370;
    public static final int gexing_3 = 2131821371;
    public static final int gexing_4 = 2131821372;
    public static final int gexing_5 = 2131821373;
    public static final int gexing_7 = 2131821374;
    /**
     * gift (2131821375) heads 26 consecutive values ending at gift_was_offline (2131821400). gifts
     * follows at 2131821401 because '_' < 's'.
     */
    public static final int gift = 2131821375;
    public static final int gift_app_name = 2131821376;
    public static final int gift_error_api_response = 2131821377;
    public static final int gift_fragment_tab_received_title = 2131821378;
    public static final int gift_fragment_tab_send_title = 2131821379;
    public static final int gift_lack_of_balance = 2131821380;
    public static final int gift_limit = 2131821381;
    public static final int gift_loading = 2131821382;
    public static final int gift_no_data = 2131821383;
    public static final int gift_no_network = 2131821384;
    public static final int gift_no_one_on_seat = 2131821385;
    public static final int gift_not_enough_free_gifts = 2131821386;
    public static final int gift_price_tips = 2131821387;
    public static final int gift_recharge = 2131821388;
    public static final int gift_select_gift_receiver = 2131821389;
    public static final int gift_selected_all = 2131821390;
    public static final int gift_send = 2131821391;
    public static final int gift_senders = 2131821392;
    /**
     * gift_tab_baggage, gift_tab_normal and gift_tab_title take 2131821393 to 2131821395 in letter
     * order.
     */
    public static final int gift_tab_baggage = 2131821393;
    public static final int gift_tab_normal = 2131821394;
    public static final int gift_tab_title = 2131821395;
    public static final int gift_timer_open_or_not = 2131821396;
    public static final int gift_to_lover = 2131821397;
    public static final int gift_today = 2131821398;
    public static final int gift_unselected_gift = 2131821399;
    public static final int gift_was_offline = 2131821400;
    public static final int gifts = 2131821401;
    public static final int girl = 2131821402;
    public static final int girl_for_you_title = 2131821403;
    public static final int girl_like_tips = 2131821404;
    /**
     * give_up_game (2131821405) and give_up_mic (2131821406) are ordered 'g' < 'm'. go_point and
     * the three go_to_ names follow at 2131821407 to 2131821410.
     */
    public static final int give_up_game = 2131821405;
    public static final int give_up_mic = 2131821406;
    public static final int go_point = 2131821407;
    public static final int go_to_check_in = 2131821408;
    public static final int go_to_say_hi = 2131821409;
    public static final int go_to_see_game = 2131821410;
    /**
     * Ten gold_ fields take 2131821411 to 2131821420. Then four values, 2131821421 to 2131821424,
     * belong to no field.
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
    /**
     * greedy_baby is 2131821425, five above gold_wallet_title, and begins a 147-field run that
     * ends at like_unknown.
     */
    public static final int greedy_baby = 2131821425;
    /**
     * greedy_wheel (2131821426) and lucky_wheel (2131821602) share a word but are 176 apart.
     */
    public static final int greedy_wheel = 2131821426;
    public static final int guest = 2131821427;
    /**
     * Nine guide_ fields fill 2131821428 to 2131821436, ordered by their second word.
     */
    public static final int guide_countdown_hint = 2131821428;
    public static final int guide_create_room = 2131821429;
    public static final int guide_dislike_hint = 2131821430;
    public static final int guide_gift_tips = 2131821431;
    public static final int guide_like_hint = 2131821432;
    public static final int guide_mini_window = 2131821433;
    public static final int guide_room_card = 2131821434;
    public static final int guide_search_tips = 2131821435;
    public static final int guide_seat_tips = 2131821436;
    public static final int half_discount_tips = 2131821437;
    /**
     * has_ names (2131821438 to 2131821442) precede have_ and havent_ (2131821443 to 2131821445)
     * because 's' < 'v'. have_got_coins_tips precedes havent_join_family because '_' < 'n'.
     */
    public static final int has_agree = 2131821438;
    public static final int has_been_friends = 2131821439;
    public static final int has_been_on_sofa = 2131821440;
    public static final int has_hang_up = 2131821441;
    public static final int has_no_sofa = 2131821442;
    public static final int have_gift_today = 2131821443;
    public static final int have_got_coins_tips = 2131821444;
    public static final int havent_join_family = 2131821445;
    public static final int heartbeat_attenuation = 2131821446;
    public static final int heartbeat_progress = 2131821447;
    /**
     * heibai_1 to heibai_4 are 2131821448 to 2131821451, so heibai_n = 2131821447 + n for these
     * single-digit suffixes.
     */
    public static final int heibai_1 = 2131821448;
    public static final int heibai_2 = 2131821449;
    public static final int heibai_3 = 2131821450;
    public static final int heibai_4 = 2131821451;
    public static final int help_center = 2131821452;
    public static final int help_feedback = 2131821453;
    /**
     * her (2131821454) and him (2131821457) are three apart only because hi_text and
     * hide_bottom_view_on_scroll_behavior sort between them. After "hi", the order is '_' < 'd' <
     * 'm'.
     */
    public static final int her = 2131821454;
    public static final int hi_text = 2131821455;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821456;
    public static final int him = 2131821457;
    /**
     * hold_and_speak (2131821458) precedes hold_and_start_record (2131821459) because 'p' < 't'.
     */
    public static final int hold_and_speak = 2131821458;
    public static final int hold_and_start_record = 2131821459;
    public static final int honor_text = 2131821460;
    public static final int honor_upgrade_title = 2131821461;
    /**
     * host (2131821462) heads four host_action_ names (2131821463 to 2131821466), four
     * host_dialog_ names (2131821467 to 2131821470), then host_setting, host_team and host_warning
     * up to 2131821473.
     */
    public static final int host = 2131821462;
    public static final int host_action_kick_out = 2131821463;
    public static final int host_action_mic_off = 2131821464;
    public static final int host_action_mic_on = 2131821465;
    public static final int host_action_off_seat = 2131821466;
    public static final int host_dialog_anchor_queue_text = 2131821467;
    public static final int host_dialog_guest_queue_text = 2131821468;
    public static final int host_dialog_on_seat_text = 2131821469;
    public static final int host_dialog_room_manage_text = 2131821470;
    public static final int host_setting = 2131821471;
    public static final int host_team = 2131821472;
    public static final int host_warning = 2131821473;
    public static final int hot_recommend_no_more = 2131821474;
    public static final int hot_recommend_spin_hint = 2131821475;
    public static final int hot_rooms = 2131821476;
    /**
     * The relative-time names are scattered by spelling rather than by unit: days_ago 2131821039,
     * hours_ago 2131821477, minutes_ago 2131821676, years_ago 2131822510. A unit cannot be mapped
     * to an id arithmetically.
     */
    public static final int hours_ago = 2131821477;
    public static final int how_to_contact_you = 2131821478;
    public static final int how_to_publish = 2131821479;
    /**
     * i_receive_xx_lucky_pocket, i_send_a_lucky_pocket and i_want_lover (2131821480 to 2131821482)
     * precede icon (2131821483) because '_' sorts below 'c'.
     */
    public static final int i_receive_xx_lucky_pocket = 2131821480;
    public static final int i_send_a_lucky_pocket = 2131821481;
    public static final int i_want_lover = 2131821482;
    public static final int icon = 2131821483;
    public static final int icon_content_description = 2131821484;
    /**
     * illegal_file_hint (2131821485) and illegal_text_tips (2131821486) are adjacent.
     * imporper_content_tips, at 2131821488, is taken as written.
     */
    public static final int illegal_file_hint = 2131821485;
    public static final int illegal_text_tips = 2131821486;
    public static final int im_agora_app_id = 2131821487;
    public static final int imporper_content_tips = 2131821488;
    /**
     * in_chat_room_notification_text and the other in_ names (2131821489 to 2131821492) precede
     * income_report_title (2131821493) and the input_ names because after "in" the '_' sorts below
     * 'c' and 'p'.
     */
    public static final int in_chat_room_notification_text = 2131821489;
    public static final int in_progress = 2131821490;
    public static final int in_room = 2131821491;
    public static final int in_room_when_call = 2131821492;
    public static final int income_report_title = 2131821493;
    public static final int input_coin_cnt = 2131821494;
    public static final int input_state = 2131821495;
    public static final int input_whats_app_hint = 2131821496;
    /**
     * insufficient_balance (2131821497) is a separate id from payment_insufficient_balance
     * (2131821845), gift_lack_of_balance (2131821380) and transfer_beyond_balance (2131822301).
     */
    public static final int insufficient_balance = 2131821497;
    /**
     * introduce_tool (2131821498) precedes introduce_tools_unable_use_hint (2131821499) as its
     * prefix. introduction (2131821500) follows because 'e' < 't' after "introduc".
     */
    public static final int introduce_tool = 2131821498;
    public static final int introduce_tools_unable_use_hint = 2131821499;
    public static final int introduction = 2131821500;
    /**
     * invalid is an ordinary positive entry at 2131821501. No field in the class is zero or
     * negative, so 0 or -1 can never collide with any of these values.
     */
    public static final int invalid = 2131821501;
    public static final int invalid_call_tips = 2131821502;
    public static final int invalid_room_id = 2131821503;
    /**
     * invitation (2131821504) precedes invite (2131821505) because 'a' < 'e'. invite_on_seats
     * precedes invite_on_the_seat because 's' < 't'.
     */
    public static final int invitation = 2131821504;
    public static final int invite = 2131821505;
    public static final int invite_on_seats = 2131821506;
    public static final int invite_on_the_seat = 2131821507;
    public static final int invite_you_to_a_video_call = 2131821508;
    /**
     * Eight is_ fields take 2131821509 to 2131821516. is_current_level (2131821510) and
     * is_not_current_level (2131821514) are four apart because three other is_ names sort between
     * them.
     */
    public static final int is_anonymous = 2131821509;
    public static final int is_current_level = 2131821510;
    /**
     * is_matched (2131821511) precedes is_matching (2131821512) because 'e' < 'i' after
     * "is_match".
     */
    public static final int is_matched = 2131821511;
    public static final int is_matching = 2131821512;
    public static final int is_mine_guarder_desc = 2131821513;
    public static final int is_not_current_level = 2131821514;
    public static final int is_pre_level = 2131821515;
    public static final int is_refused_by_this_family = 2131821516;
    public static final int item_view_role_description = 2131821517;
    /**
     * join_at and join_now (2131821518, 2131821519) precede joiner_limit_up and
     * joiner_operation_failed (2131821520, 2131821521) because '_' < 'e'.
     */
    public static final int join_at = 2131821518;
    public static final int join_now = 2131821519;
    public static final int joiner_limit_up = 2131821520;
    public static final int joiner_operation_failed = 2131821521;
    public static final int just_now = 2131821522;
    /**
     * kick_out (2131821524) is 61 above host_action_kick_out (2131821463). The same words yield
     * unrelated ids.
     */
    public static final int kick_not_perform_in_game = 2131821523;
    public static final int kick_out = 2131821524;
    /**
     * lasting_for (2131821525) comes before the four leave_ names (2131821526 to 2131821529)
     * because 'a' < 'e'.
     */
    public static final int lasting_for = 2131821525;
    public static final int leave_chat_open_push = 2131821526;
    public static final int leave_host_seat = 2131821527;
    public static final int leave_the_seat = 2131821528;
    public static final int leave_your_contact = 2131821529;
    /**
     * lengsediao suffixes sort as text: _1, _11, _2, _3, _4, _7, _8 hold 2131821530 to 2131821536.
     * lengsediao_11 therefore lies between _1 and _2.
     */
    public static final int lengsediao_1 = 2131821530;
    public static final int lengsediao_11 = 2131821531;
    public static final int lengsediao_2 = 2131821532;
    public static final int lengsediao_3 = 2131821533;
    public static final int lengsediao_4 = 2131821534;
    public static final int lengsediao_7 = 2131821535;
    public static final int lengsediao_8 = 2131821536;
    /**
     * Fourteen level_ fields take 2131821537 to 2131821550, from level_dayas to
     * level_ways_to_level_up, names taken as written.
     */
    public static final int level_dayas = 2131821537;
    public static final int level_level_rewards = 2131821538;
    public static final int level_limit_title = 2131821539;
    public static final int level_next_level_rewards_tips = 2131821540;
    public static final int level_post_feed = 2131821541;
    public static final int level_send_gifts = 2131821542;
    public static final int level_stay_in_app = 2131821543;
    public static final int level_title = 2131821544;
    public static final int level_today_exp = 2131821545;
    public static final int level_up_guide_title = 2131821546;
    public static final int level_up_lover = 2131821547;
    public static final int level_user_level_upgraded = 2131821548;
    public static final int level_user_rewards_tips = 2131821549;
    public static final int level_ways_to_level_up = 2131821550;
    /**
     * Ten library_emoji_ fields hold 2131821551 to 2131821560. Uppercase letters inside the names
     * take part in the order: libraryDescription precedes libraryName because 'D' < 'N'.
     */
    public static final int library_emoji_author = 2131821551;
    public static final int library_emoji_isOpenSource = 2131821552;
    public static final int library_emoji_libraryDescription = 2131821553;
    public static final int library_emoji_libraryName = 2131821554;
    public static final int library_emoji_libraryVersion = 2131821555;
    public static final int library_emoji_libraryWebsite = 2131821556;
    public static final int library_emoji_licenseId = 2131821557;
    public static final int library_emoji_owner = 2131821558;
    public static final int library_emoji_repositoryLink = 2131821559;
    public static final int library_emoji_year = 2131821560;
    /**
     * Nine library_roundedimageview_ fields follow at 2131821561 to 2131821569. author precedes
     * authorWebsite as its prefix, and libraryWebsite precedes licenseId because 'b' < 'c'.
     */
    public static final int library_roundedimageview_author = 2131821561;
    public static final int library_roundedimageview_authorWebsite = 2131821562;
    public static final int library_roundedimageview_isOpenSource = 2131821563;
    public static final int library_roundedimageview_libraryDescription = 2131821564;
    public static final int library_roundedimageview_libraryName = 2131821565;
    public static final int library_roundedimageview_libraryVersion = 2131821566;
    public static final int library_roundedimageview_libraryWebsite = 2131821567;
    public static final int library_roundedimageview_licenseId = 2131821568;
    public static final int library_roundedimageview_repositoryLink = 2131821569;
    /**
     * like_title (2131821570) and like_unknown (2131821571) close the 147-field run. coin_unknown
     * (2131820900) and location_unknown (2131821585) are separate ids.
     */
    public static final int like_title = 2131821570;
    public static final int like_unknown = 2131821571;
    /**
     * No field holds 2131821572, so line_busy is 2131821573 and begins a 95-field run ending at
     * message_setting_follow_tips.
     */
    public static final int line_busy = 2131821573;
    public static final int listview_loading = 2131821574;
    /**
     * live_date_alert_dialog_content through live_text (2131821575 to 2131821579) precede living
     * (2131821580) because '_' sorts below 'i'.
     */
    public static final int live_date_alert_dialog_content = 2131821575;
    public static final int live_date_alert_dialog_title = 2131821576;
    public static final int live_mode_limit = 2131821577;
    public static final int live_now = 2131821578;
    public static final int live_text = 2131821579;
    public static final int living = 2131821580;
    /**
     * loading (2131821581) is distinct from listview_loading (2131821574) and gift_loading
     * (2131821382).
     */
    public static final int loading = 2131821581;
    public static final int local_picture_dialog_title = 2131821582;
    public static final int local_system_alert = 2131821583;
    public static final int local_video_dialog_title = 2131821584;
    public static final int location_unknown = 2131821585;
    /**
     * lock (2131821586) and lock_room_remaining (2131821587) have no value relation to unlock
     * (2131822342) or room_lock (2131822076).
     */
    public static final int lock = 2131821586;
    public static final int lock_room_remaining = 2131821587;
    /**
     * log_out and log_out_tips (2131821588, 2131821589) precede the four login_ names (up to
     * 2131821593) because '_' sorts below 'i'.
     */
    public static final int log_out = 2131821588;
    public static final int log_out_tips = 2131821589;
    public static final int login_follow = 2131821590;
    public static final int login_profile_room = 2131821591;
    public static final int login_sign_in_now = 2131821592;
    public static final int login_sign_in_tips = 2131821593;
    /**
     * love_mode and love_mode_unable_use_hint (2131821594, 2131821595) precede the three lover_
     * names because '_' < 'r' after "love".
     */
    public static final int love_mode = 2131821594;
    public static final int love_mode_unable_use_hint = 2131821595;
    public static final int lover_pager_title = 2131821596;
    public static final int lover_rank = 2131821597;
    public static final int lover_rank_i_want_lovers = 2131821598;
    /**
     * lucky_num_setting_tip (2131821599) precedes lucky_number (2131821600) because after
     * "lucky_num" the '_' sorts below 'b'.
     */
    public static final int lucky_num_setting_tip = 2131821599;
    public static final int lucky_number = 2131821600;
    public static final int lucky_number_open_or_not = 2131821601;
    /**
     * Twenty-one lucky_wheel_ fields run unbroken from 2131821602 to 2131821622.
     */
    public static final int lucky_wheel = 2131821602;
    public static final int lucky_wheel_close_tips = 2131821603;
    public static final int lucky_wheel_disable = 2131821604;
    public static final int lucky_wheel_dont_remind_again = 2131821605;
    public static final int lucky_wheel_enabled = 2131821606;
    public static final int lucky_wheel_game_tips = 2131821607;
    public static final int lucky_wheel_item_must_choose_one = 2131821608;
    public static final int lucky_wheel_join = 2131821609;
    public static final int lucky_wheel_join_tips_content = 2131821610;
    public static final int lucky_wheel_joined_tips = 2131821611;
    public static final int lucky_wheel_member_limit = 2131821612;
    public static final int lucky_wheel_on_stared_close_tips = 2131821613;
    public static final int lucky_wheel_player_member = 2131821614;
    public static final int lucky_wheel_setting_admin_free = 2131821615;
    public static final int lucky_wheel_setting_tips = 2131821616;
    public static final int lucky_wheel_started_tips = 2131821617;
    public static final int lucky_wheel_tips_title = 2131821618;
    public static final int lucky_wheel_try_again = 2131821619;
    public static final int lucky_wheel_user_out_tips = 2131821620;
    public static final int lucky_wheel_wait_game_start = 2131821621;
    public static final int lucky_wheel_win = 2131821622;
    public static final int male = 2131821623;
    /**
     * management_setting (2131821624) is one of several setting ids with no shared offset:
     * account_setting 2131820581, admin_setting 2131820610, host_setting 2131821471, room_setting
     * 2131822093.
     */
    public static final int management_setting = 2131821624;
    /**
     * mare_than_10_number_100 holds 2131821625. The 10 and 100 in its name are not values
     * available from this class.
     */
    public static final int mare_than_10_number_100 = 2131821625;
    public static final int master_leave_tips = 2131821626;
    /**
     * match_entrance_ names (2131821627 to 2131821630) precede match_girl_, match_now and the
     * match_success and match_title pairs up to 2131821637, following 'e' < 'g' < 'n' < 's' < 't'.
     */
    public static final int match_entrance_free_for_vip = 2131821627;
    public static final int match_entrance_hint = 2131821628;
    public static final int match_entrance_title = 2131821629;
    public static final int match_entrance_user_count = 2131821630;
    public static final int match_girl_bottom_hint = 2131821631;
    public static final int match_girl_top_hint = 2131821632;
    public static final int match_now = 2131821633;
    public static final int match_success = 2131821634;
    public static final int match_success_tips = 2131821635;
    public static final int match_title = 2131821636;
    public static final int match_title_worker = 2131821637;
    /**
     * material_slider_range_end (2131821638) precedes material_slider_range_start (2131821639)
     * because 'e' < 's'.
     */
    public static final int material_slider_range_end = 2131821638;
    public static final int material_slider_range_start = 2131821639;
    public static final int max_admins_tips = 2131821640;
    public static final int max_people_tips = 2131821641;
    public static final int max_request_tips = 2131821642;
    /**
     * Seven media_ fields take 2131821643 to 2131821649. media_take_a_photo (2131821648) is 607
     * below take_a_photo (2131822255).
     */
    public static final int media_all_photos = 2131821643;
    public static final int media_all_videos = 2131821644;
    public static final int media_choose_a_file = 2131821645;
    public static final int media_choose_a_photo = 2131821646;
    public static final int media_choose_a_video = 2131821647;
    public static final int media_take_a_photo = 2131821648;
    public static final int media_video_too_big = 2131821649;
    public static final int meetu_official_title = 2131821650;
    public static final int member_requests = 2131821651;
    public static final int members = 2131821652;
    /**
     * Fifteen message_ fields fill 2131821653 to 2131821667 without a break.
     */
    public static final int message_already_withdraw = 2131821653;
    public static final int message_blocked_tips = 2131821654;
    /**
     * The message_clear_ names sort by spelling: all_times 2131821655, list 2131821656,
     * one_day_ago 2131821657, one_hour_ago 2131821658, three_days_ago 2131821659. Their ids do not
     * rise with the time span.
     */
    public static final int message_clear_all_times = 2131821655;
    public static final int message_clear_list = 2131821656;
    public static final int message_clear_one_day_ago = 2131821657;
    public static final int message_clear_one_hour_ago = 2131821658;
    public static final int message_clear_three_days_ago = 2131821659;
    public static final int message_database_invoke_failure = 2131821660;
    public static final int message_database_invoke_success = 2131821661;
    public static final int message_list_item_delete_text = 2131821662;
    public static final int message_privacy_tips = 2131821663;
    public static final int message_recharge_remind_tips = 2131821664;
    public static final int message_reset_unread_status = 2131821665;
    public static final int message_setting_all_tips = 2131821666;
    public static final int message_setting_follow_tips = 2131821667;
    /**
     * No field holds 2131821668, so min_heartbeat_value_tips is 2131821669.
     */
    public static final int min_heartbeat_value_tips = 2131821669;
    /**
     * mine, mine_family and mine_private_video_text (2131821670 to 2131821672) precede mini_size
     * and the minimize_ names because 'e' < 'i' at the fourth letter.
     */
    public static final int mine = 2131821670;
    public static final int mine_family = 2131821671;
    public static final int mine_private_video_text = 2131821672;
    public static final int mini_size = 2131821673;
    public static final int minimize_btn = 2131821674;
    public static final int minimize_window_to_wait = 2131821675;
    public static final int minutes_ago = 2131821676;
    public static final int mixing_no_data_play = 2131821677;
    /**
     * No field holds 2131821678, so month_text is 2131821679 and monthly_card follows at
     * 2131821680.
     */
    public static final int month_text = 2131821679;
    public static final int monthly_card = 2131821680;
    public static final int more_game = 2131821681;
    public static final int more_private_pic_title = 2131821682;
    public static final int more_private_video_title = 2131821683;
    /**
     * more_than_300_coins holds 2131821684. The 300 in its name is not stored as a value here.
     */
    public static final int more_than_300_coins = 2131821684;
    public static final int movie_list = 2131821685;
    public static final int movie_type = 2131821686;
    /**
     * The four mrcd_ channel fields take 2131821687 to 2131821690 in the order call, default, im,
     * room.
     */
    public static final int mrcd_call_notification_channel = 2131821687;
    public static final int mrcd_default_notification_channel = 2131821688;
    public static final int mrcd_im_notification_channel = 2131821689;
    public static final int mrcd_room_notification_channel = 2131821690;
    public static final int msg_top_feed_title = 2131821691;
    /**
     * Thirty-five mtrl_ fields run from 2131821692 to 2131821726 without a break.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821692;
    public static final int mtrl_chip_close_icon_content_description = 2131821693;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821694;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821695;
    /**
     * The 31 mtrl_picker_ fields occupy 2131821696 to 2131821726. mtrl_picker_cancel (2131821699),
     * _confirm (2131821700) and _save (2131821716) are separate from the top-level cancel and
     * confirm.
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
    public static final int must_upload_room_avatar_tips = 2131821728;
    public static final int mute = 2131821729;
    /**
     * Ten my_ fields take 2131821730 to 2131821739. my_princess (2131821737) and princess_ names
     * are unrelated by value.
     */
    public static final int my_album_title = 2131821730;
    public static final int my_billing = 2131821731;
    public static final int my_call_missed = 2131821732;
    public static final int my_call_rejected = 2131821733;
    public static final int my_gift = 2131821734;
    public static final int my_level = 2131821735;
    public static final int my_music = 2131821736;
    public static final int my_princess = 2131821737;
    public static final int my_relations = 2131821738;
    public static final int my_video_title = 2131821739;
    /**
     * n_coins (2131821740) and n_game_coins (2131821741) precede need_complete_profile because '_'
     * < 'e' after "n".
     */
    public static final int n_coins = 2131821740;
    public static final int n_game_coins = 2131821741;
    public static final int need_complete_profile = 2131821742;
    public static final int new_badge = 2131821743;
    public static final int new_comer_recharge_tips = 2131821744;
    public static final int new_friend_requests = 2131821745;
    public static final int newbie_task = 2131821746;
    public static final int next = 2131821747;
    /**
     * no is 2131821748 and yes is 2131822511. res_string_no (2131822043) and res_string_yes
     * (2131822044) form a separate pair, so a yes/no choice must name the exact field it means.
     */
    public static final int no = 2131821748;
    /**
     * Nine no_ fields hold 2131821749 to 2131821757. no_more_contents precedes no_more_news
     * because 'c' < 'n'.
     */
    public static final int no_camera_permission = 2131821749;
    public static final int no_data_can_be_displayed = 2131821750;
    public static final int no_enter_tips = 2131821751;
    public static final int no_float_per_tips = 2131821752;
    public static final int no_local_video = 2131821753;
    public static final int no_more_contents = 2131821754;
    public static final int no_more_news = 2131821755;
    public static final int no_network = 2131821756;
    public static final int no_room_can_be_display = 2131821757;
    /**
     * nobel_title_level_ suffixes sort as text: _1 is 2131821758, _10 is 2131821759, and levels 2
     * to 9 are 2131821758 + n. Worked: level 5 gives 2131821763, while level 10 is not 2131821768.
     */
    public static final int nobel_title_level_1 = 2131821758;
    public static final int nobel_title_level_10 = 2131821759;
    public static final int nobel_title_level_2 = 2131821760;
    public static final int nobel_title_level_3 = 2131821761;
    public static final int nobel_title_level_4 = 2131821762;
    public static final int nobel_title_level_5 = 2131821763;
    public static final int nobel_title_level_6 = 2131821764;
    public static final int nobel_title_level_7 = 2131821765;
    public static final int nobel_title_level_8 = 2131821766;
    public static final int nobel_title_level_9 = 2131821767;
    /**
     * nobility_upgrade (2131821768) follows nobel_title_level_9 (2131821767) because 'e' < 'i' at
     * the fourth letter.
     */
    public static final int nobility_upgrade = 2131821768;
    public static final int nobody_send_gift = 2131821769;
    public static final int normal_calculator = 2131821770;
    public static final int normal_recharge_tips = 2131821771;
    public static final int not_friend_tip = 2131821772;
    public static final int not_gift_today = 2131821773;
    /**
     * not_now (2131821774), recharge_not_now (2131822000) and ui_not_now (2131822323) are three
     * separate ids.
     */
    public static final int not_now = 2131821774;
    public static final int not_princess_gift = 2131821775;
    /**
     * No field holds 2131821776, so not_work_in_gift_counting is 2131821777. not_work_in_pking
     * follows at 2131821778.
     */
    public static final int not_work_in_gift_counting = 2131821777;
    public static final int not_work_in_pking = 2131821778;
    public static final int notification_content = 2131821779;
    /**
     * nuansediao_1 and nuansediao_2 are 2131821780 and 2131821781.
     */
    public static final int nuansediao_1 = 2131821780;
    public static final int nuansediao_2 = 2131821781;
    /**
     * null_time holds the ordinary value 2131821782. As a primitive int it can never be null.
     */
    public static final int null_time = 2131821782;
    /**
     * number (2131821783) precedes number_of_applicants (2131821784) as its prefix.
     */
    public static final int number = 2131821783;
    public static final int number_of_applicants = 2131821784;
    public static final int obtain_bc_level_limit_tips = 2131821785;
    /**
     * No field holds 2131821786, so office_type is 2131821787.
     */
    public static final int office_type = 2131821787;
    public static final int offline = 2131821788;
    /**
     * ok (2131821789) and okay (2131821790) are adjacent because "ok" prefixes "okay". ui_ok
     * (2131822324) is a third, unrelated id.
     */
    public static final int ok = 2131821789;
    public static final int okay = 2131821790;
    /**
     * on_seat, on_seat_by_self_mode and on_seat_success take 2131821791 to 2131821793. The four
     * online names (up to 2131821797) follow because '_' < 'l'.
     */
    public static final int on_seat = 2131821791;
    public static final int on_seat_by_self_mode = 2131821792;
    public static final int on_seat_success = 2131821793;
    public static final int online = 2131821794;
    public static final int online_alert_tips = 2131821795;
    public static final int online_remind_title = 2131821796;
    public static final int online_text = 2131821797;
    public static final int only_one_for_two_kinds_card = 2131821798;
    /**
     * open_animation (2131821799) is 912 above close_animation (2131820887), while
     * open_silent_failure and open_silent_success are each 908 above their close_silent_
     * counterparts. No single open/close offset exists.
     */
    public static final int open_animation = 2131821799;
    public static final int open_date_mode_tips = 2131821800;
    public static final int open_silent_failure = 2131821801;
    public static final int open_silent_success = 2131821802;
    public static final int open_video_in_youtube = 2131821803;
    public static final int operation_successful = 2131821804;
    public static final int origin = 2131821805;
    /**
     * other_games (2131821807) forms a run of one: 2131821806 before it and 2131821808 and
     * 2131821809 after it belong to no field.
     */
    public static final int other_games = 2131821807;
    /**
     * particular_gifts is 2131821810, three above other_games, and party follows at 2131821811.
     */
    public static final int particular_gifts = 2131821810;
    public static final int party = 2131821811;
    /**
     * password_toggle_content_description (2131821812) precedes paste (2131821813) because 's' <
     * 't' at the fourth letter. The four path_password_ names then follow at 2131821814 to
     * 2131821817.
     */
    public static final int password_toggle_content_description = 2131821812;
    public static final int paste = 2131821813;
    public static final int path_password_eye = 2131821814;
    public static final int path_password_eye_mask_strike_through = 2131821815;
    public static final int path_password_eye_mask_visible = 2131821816;
    public static final int path_password_strike_through = 2131821817;
    /**
     * pay_done_but_not_success_tips (2131821818) sorts before payment because '_' < 'm'. Three
     * values, 2131821819 to 2131821821, follow with no field.
     */
    public static final int pay_done_but_not_success_tips = 2131821818;
    /**
     * payment is 2131821822 and starts a four-field run that ends at payment_cannot_xfer2yourself
     * (2131821825).
     */
    public static final int payment = 2131821822;
    public static final int payment_balance = 2131821823;
    public static final int payment_cancel = 2131821824;
    public static final int payment_cannot_xfer2yourself = 2131821825;
    /**
     * Two values (2131821826, 2131821827) are skipped before payment_cf_customer_email_address at
     * 2131821828. The mobile-number field follows at 2131821829.
     */
    public static final int payment_cf_customer_email_address = 2131821828;
    public static final int payment_cf_customer_mobile_number = 2131821829;
    /**
     * Three values (2131821830 to 2131821832) are skipped, so payment_cf_only_need_to_pay_tips is
     * 2131821833 and payment_cf_org_price is 2131821834.
     */
    public static final int payment_cf_only_need_to_pay_tips = 2131821833;
    public static final int payment_cf_org_price = 2131821834;
    /**
     * payment_cf_submit (2131821838) stands alone: 2131821835 to 2131821837 before it and
     * 2131821839 after it belong to no field.
     */
    public static final int payment_cf_submit = 2131821838;
    /**
     * payment_check, payment_customer_id and payment_description take 2131821840 to 2131821842. No
     * field holds 2131821843.
     */
    public static final int payment_check = 2131821840;
    public static final int payment_customer_id = 2131821841;
    public static final int payment_description = 2131821842;
    /**
     * payment_income (2131821844) begins a 24-field run through payments_title (2131821867).
     * payment_outcome (2131821848) is four higher.
     */
    public static final int payment_income = 2131821844;
    public static final int payment_insufficient_balance = 2131821845;
    public static final int payment_no_user = 2131821846;
    public static final int payment_off = 2131821847;
    public static final int payment_outcome = 2131821848;
    public static final int payment_paid_success = 2131821849;
    public static final int payment_pay_amount_tips = 2131821850;
    public static final int payment_pending = 2131821851;
    public static final int payment_purchase_status = 2131821852;
    public static final int payment_recharge = 2131821853;
    public static final int payment_recharge_plan_load_failed = 2131821854;
    public static final int payment_recharge_record_title = 2131821855;
    public static final int payment_search_user_id = 2131821856;
    /**
     * payment_still_pending (2131821857) and payment_success (2131821858) are adjacent.
     * payment_paid_success (2131821849) and payment_pending (2131821851) sort earlier by letters.
     */
    public static final int payment_still_pending = 2131821857;
    public static final int payment_success = 2131821858;
    public static final int payment_temp_email_host = 2131821859;
    /**
     * payment_transfer (2131821860) heads six names, with payment_transferring last at 2131821865
     * because after "payment_transfer" the '_' sorts below 'r'.
     */
    public static final int payment_transfer = 2131821860;
    public static final int payment_transfer_amount = 2131821861;
    public static final int payment_transfer_failed = 2131821862;
    public static final int payment_transfer_invalid = 2131821863;
    public static final int payment_transfer_now = 2131821864;
    public static final int payment_transferring = 2131821865;
    public static final int payment_up_to_off = 2131821866;
    public static final int payments_title = 2131821867;
    /**
     * Two values, 2131821868 and 2131821869, are skipped before pending_purchase_contact_tips at
     * 2131821870. pending_purchase_tips follows at 2131821871.
     */
    public static final int pending_purchase_contact_tips = 2131821870;
    public static final int pending_purchase_tips = 2131821871;
    /**
     * permission_audio_record_tips (2131821872), ui_permission_audio_record_tips (2131822325) and
     * audio_record_perm_tips (2131820649) name similar text under three unrelated ids.
     */
    public static final int permission_audio_record_tips = 2131821872;
    public static final int personal_settings = 2131821873;
    public static final int personal_task_daily_attendance = 2131821874;
    public static final int personal_task_longer_in_room = 2131821875;
    public static final int personal_task_send_gift = 2131821876;
    /**
     * phone (2131821877) heads six phone names. phone_num_duplicate_bind (2131821879) precedes
     * phone_number (2131821880) because '_' sorts below 'b'.
     */
    public static final int phone = 2131821877;
    public static final int phone_binding_title = 2131821878;
    public static final int phone_num_duplicate_bind = 2131821879;
    public static final int phone_number = 2131821880;
    public static final int phone_number_invalid = 2131821881;
    public static final int phone_star_placeholder = 2131821882;
    public static final int photo_pay_tips = 2131821883;
    public static final int pick_image_intent_chooser_title = 2131821884;
    /**
     * The five pk_ fields take 2131821885 to 2131821889. pk_draw (2131821886) sits between
     * pk_congratulations and pk_is_turn_off by letter order 'c' < 'd' < 'i'.
     */
    public static final int pk_congratulations = 2131821885;
    public static final int pk_draw = 2131821886;
    public static final int pk_is_turn_off = 2131821887;
    public static final int pk_start = 2131821888;
    public static final int pk_time_tips = 2131821889;
    /**
     * play (2131821890), play_button, play_games and playing (2131821893) follow
     * prefix-then-'_'-then-letter order.
     */
    public static final int play = 2131821890;
    public static final int play_button = 2131821891;
    public static final int play_games = 2131821892;
    public static final int playing = 2131821893;
    public static final int please_enter_your_country = 2131821894;
    public static final int please_go_to_recharge = 2131821895;
    public static final int pm_dis_chat_when_record = 2131821896;
    public static final int policy_tips = 2131821897;
    /**
     * polymeric_aristocracy, _date, _love and _privilege take 2131821898 to 2131821901.
     */
    public static final int polymeric_aristocracy = 2131821898;
    public static final int polymeric_date = 2131821899;
    public static final int polymeric_love = 2131821900;
    public static final int polymeric_privilege = 2131821901;
    public static final int prepared_orders_title = 2131821902;
    public static final int preview_text = 2131821903;
    public static final int price_for_month = 2131821904;
    public static final int price_prefix = 2131821905;
    public static final int price_xxx_off = 2131821906;
    /**
     * Eight princess_ fields occupy 2131821907 to 2131821914. princess_gift (2131821909) and
     * not_princess_gift (2131821775) are unrelated ids.
     */
    public static final int princess_add = 2131821907;
    public static final int princess_display_title = 2131821908;
    public static final int princess_gift = 2131821909;
    public static final int princess_have_gift_tips = 2131821910;
    public static final int princess_level_up_title = 2131821911;
    public static final int princess_pager_title = 2131821912;
    public static final int princess_send_gift_tips = 2131821913;
    public static final int princess_want_gift_tips = 2131821914;
    public static final int privacy_settings = 2131821915;
    public static final int private_chat = 2131821916;
    public static final int private_copy_msg = 2131821917;
    public static final int private_message_topic_title = 2131821918;
    public static final int private_pic_title = 2131821919;
    public static final int private_picture_preview_title = 2131821920;
    /**
     * The five private_video_ names (2131821921 to 2131821925) precede private_videos_title
     * (2131821926) because '_' < 's'.
     */
    public static final int private_video_delete_dialog_msg = 2131821921;
    public static final int private_video_delete_success = 2131821922;
    public static final int private_video_label_more = 2131821923;
    public static final int private_video_unlock_from_vip = 2131821924;
    public static final int private_video_upload_success = 2131821925;
    public static final int private_videos_title = 2131821926;
    /**
     * privilege_noble_badge, _car_effect and _chat_frame (2131821927 to 2131821929) precede
     * privilege_princess_display (2131821930) because 'n' < 'p'.
     */
    public static final int privilege_noble_badge = 2131821927;
    public static final int privilege_noble_car_effect = 2131821928;
    public static final int privilege_noble_chat_frame = 2131821929;
    public static final int privilege_princess_display = 2131821930;
    public static final int prize = 2131821931;
    public static final int prize_box_tips = 2131821932;
    public static final int prize_progress_tips = 2131821933;
    /**
     * Thirty-two profile_ fields run unbroken from 2131821934 to 2131821965.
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
    /**
     * No field holds 2131821967, so promotion_limit_tips is 2131821968. The two ptr_ names follow
     * at 2131821969 and 2131821970.
     */
    public static final int promotion_limit_tips = 2131821968;
    public static final int ptr_pulltorefresh = 2131821969;
    public static final int ptr_release_to_refresh = 2131821970;
    public static final int publish = 2131821971;
    public static final int purchased_weekly_card_successful = 2131821972;
    public static final int quick_recharge = 2131821973;
    public static final int quick_say_hi = 2131821974;
    public static final int quit_app_tips = 2131821975;
    public static final int quit_video_chat_confirm = 2131821976;
    /**
     * rank_tab_title_24_hour (2131821977) precedes rank_tab_title_7_days (2131821978) because '2'
     * < '7', not because 24 is smaller than 7 days. ranking (2131821981) follows the rank_ names
     * because '_' < 'i'.
     */
    public static final int rank_tab_title_24_hour = 2131821977;
    public static final int rank_tab_title_7_days = 2131821978;
    public static final int rank_top = 2131821979;
    public static final int rank_update_time = 2131821980;
    public static final int ranking = 2131821981;
    public static final int ready_to_record = 2131821982;
    public static final int ready_to_upload = 2131821983;
    /**
     * reason (2131821984) and reason_empty_tips (2131821985) are adjacent.
     */
    public static final int reason = 2131821984;
    public static final int reason_empty_tips = 2131821985;
    public static final int rec_recharge_tips = 2131821986;
    public static final int rec_room_title_text = 2131821987;
    /**
     * received_gift, received_gift_format and received_task_reward_successfully take 2131821988 to
     * 2131821990. store_received_gift (2131822231) is separate.
     */
    public static final int received_gift = 2131821988;
    public static final int received_gift_format = 2131821989;
    public static final int received_task_reward_successfully = 2131821990;
    public static final int recently_visitors_tips = 2131821991;
    /**
     * recharge (2131821992) heads eleven recharge names. recharge_success_gift_back (2131822001)
     * precedes _front (2131822002) because 'b' < 'f'.
     */
    public static final int recharge = 2131821992;
    public static final int recharge_explain_hint = 2131821993;
    public static final int recharge_explain_hint_title = 2131821994;
    public static final int recharge_feedback = 2131821995;
    public static final int recharge_introduction = 2131821996;
    public static final int recharge_introduction_detail = 2131821997;
    public static final int recharge_label_in_house = 2131821998;
    public static final int recharge_membership_package = 2131821999;
    public static final int recharge_not_now = 2131822000;
    public static final int recharge_success_gift_back = 2131822001;
    public static final int recharge_success_gift_front = 2131822002;
    public static final int recommend_chat_room_content = 2131822003;
    public static final int recommend_chat_room_enter_text = 2131822004;
    public static final int recommend_chat_room_title = 2131822005;
    public static final int recommend_girl_name_suffix = 2131822006;
    /**
     * The four record_today_video_ names take 2131822008 to 2131822011. recording_with_time
     * (2131822012) follows because '_' sorts below 'i'.
     */
    public static final int record_count_down_tips = 2131822007;
    public static final int record_today_video_content = 2131822008;
    public static final int record_today_video_tips = 2131822009;
    public static final int record_today_video_title = 2131822010;
    public static final int record_today_video_visibility_tips = 2131822011;
    public static final int recording_with_time = 2131822012;
    public static final int recover = 2131822013;
    /**
     * red_pocket (2131822014) and red_pocket_rules (2131822015) precede red_pocket_rules2 and
     * rules3 (2131822016, 2131822017). The unsuffixed name acts as rule 1 in position only.
     */
    public static final int red_pocket = 2131822014;
    public static final int red_pocket_rules = 2131822015;
    public static final int red_pocket_rules2 = 2131822016;
    public static final int red_pocket_rules3 = 2131822017;
    /**
     * refresh (2131822018), refresh_balance (2131822019) and refreshing (2131822020) are distinct
     * from status_refreshing (2131822196).
     */
    public static final int refresh = 2131822018;
    public static final int refresh_balance = 2131822019;
    public static final int refreshing = 2131822020;
    public static final int refuse_family_apply = 2131822021;
    public static final int register_beyond_max_num = 2131822022;
    /**
     * remove_all (2131822023) heads six remove_ names through remove_pwd_failed (2131822028).
     */
    public static final int remove_all = 2131822023;
    public static final int remove_all_alert = 2131822024;
    public static final int remove_blur_mask_hint = 2131822025;
    public static final int remove_now = 2131822026;
    public static final int remove_princess_position = 2131822027;
    public static final int remove_pwd_failed = 2131822028;
    public static final int renew_family_badge_confirm = 2131822029;
    public static final int renew_family_badge_tip = 2131822030;
    public static final int reply = 2131822031;
    public static final int report = 2131822032;
    public static final int report_feed_success = 2131822033;
    public static final int report_gender_reason = 2131822034;
    public static final int report_user_gender_hint = 2131822035;
    public static final int request = 2131822036;
    public static final int request_read_sd_card = 2131822037;
    /**
     * Eight res_ fields take 2131822038 to 2131822045. They sort before reset because after "res"
     * the '_' is lower than 'e'.
     */
    public static final int res_country = 2131822038;
    public static final int res_country_list_title = 2131822039;
    public static final int res_country_tips = 2131822040;
    public static final int res_network_err = 2131822041;
    public static final int res_please_update_your_country = 2131822042;
    public static final int res_string_no = 2131822043;
    public static final int res_string_yes = 2131822044;
    public static final int res_video_call_timeout = 2131822045;
    /**
     * No field holds 2131822046, so reset is 2131822047 and opens a 94-field run that ends at
     * send_him_a_coupon.
     */
    public static final int reset = 2131822047;
    /**
     * The resolution_ names sort by first character: resolution_1080p is 2131822048, _480p is
     * 2131822049 and _720p is 2131822050. Their ids do not follow pixel height.
     */
    public static final int resolution_1080p = 2131822048;
    public static final int resolution_480p = 2131822049;
    public static final int resolution_720p = 2131822050;
    public static final int restart_btn = 2131822051;
    public static final int restart_record_btn = 2131822052;
    public static final int result = 2131822053;
    /**
     * reward_coins_info, reward_description, reward_for_binding and reward_medal_title take
     * 2131822054 to 2131822057.
     */
    public static final int reward_coins_info = 2131822054;
    public static final int reward_description = 2131822055;
    public static final int reward_for_binding = 2131822056;
    public static final int reward_medal_title = 2131822057;
    public static final int room_activity = 2131822058;
    public static final int room_admin = 2131822059;
    public static final int room_audience = 2131822060;
    /**
     * Twelve room_battle_ fields fill 2131822061 to 2131822072.
     */
    public static final int room_battle_agree_invite_failed = 2131822061;
    public static final int room_battle_are_u_sure_switch_mode = 2131822062;
    public static final int room_battle_close_failed = 2131822063;
    public static final int room_battle_invite_again = 2131822064;
    public static final int room_battle_invite_failed = 2131822065;
    public static final int room_battle_inviting = 2131822066;
    public static final int room_battle_match_again = 2131822067;
    public static final int room_battle_match_failed = 2131822068;
    public static final int room_battle_random_matching = 2131822069;
    public static final int room_battle_rank_title = 2131822070;
    public static final int room_battle_refuse_invite_failed = 2131822071;
    public static final int room_battle_try_again = 2131822072;
    public static final int room_description_tips = 2131822073;
    public static final int room_exp_detail_title = 2131822074;
    public static final int room_games = 2131822075;
    /**
     * room_lock (2131822076) precedes content1 and content2 (2131822077, 2131822078), then title1
     * and title2 (2131822079, 2131822080), then room_lock_setting_tip (2131822081), following 'c'
     * < 't' and 'r' < 's'.
     */
    public static final int room_lock = 2131822076;
    public static final int room_lock_rules_content1 = 2131822077;
    public static final int room_lock_rules_content2 = 2131822078;
    public static final int room_lock_rules_title1 = 2131822079;
    public static final int room_lock_rules_title2 = 2131822080;
    public static final int room_lock_setting_tip = 2131822081;
    public static final int room_members = 2131822082;
    public static final int room_members_assemble = 2131822083;
    public static final int room_name = 2131822084;
    public static final int room_online_count = 2131822085;
    public static final int room_owner = 2131822086;
    public static final int room_passcode_is_wrong = 2131822087;
    /**
     * room_pk (2131822088), room_pk_cant_invite and room_pk_disable_tips (2131822090) sit 1025
     * above pk_ names such as pk_start only by chance of sorting.
     */
    public static final int room_pk = 2131822088;
    public static final int room_pk_cant_invite = 2131822089;
    public static final int room_pk_disable_tips = 2131822090;
    public static final int room_rank_dialog_title = 2131822091;
    public static final int room_report = 2131822092;
    public static final int room_setting = 2131822093;
    public static final int room_setting_function_setting = 2131822094;
    public static final int room_setting_member_manager = 2131822095;
    public static final int rules_regarding_exp = 2131822096;
    /**
     * save (2131822097) heads four save names ending at save_video_too_short (2131822100).
     */
    public static final int save = 2131822097;
    public static final int save_photo_success = 2131822098;
    public static final int save_video_success = 2131822099;
    public static final int save_video_too_short = 2131822100;
    /**
     * say_hi_complete, _hint and _tips take 2131822101 to 2131822103, and say_hi_to_you follows at
     * 2131822104. quick_say_hi (2131821974) and go_to_say_hi (2131821409) are separate.
     */
    public static final int say_hi_complete = 2131822101;
    public static final int say_hi_hint = 2131822102;
    public static final int say_hi_tips = 2131822103;
    public static final int say_hi_to_you = 2131822104;
    /**
     * Fourteen score_ fields run from 2131822105 to 2131822118.
     */
    public static final int score_desc = 2131822105;
    public static final int score_google_play_text = 2131822106;
    public static final int score_input_done = 2131822107;
    public static final int score_input_hint = 2131822108;
    public static final int score_input_other_none_msg = 2131822109;
    /**
     * score_level_n = 2131822109 + n for n = 1 to 5. Worked: score_level_3 = 2131822112. This
     * works because all five suffixes are single digits.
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
    public static final int search_room_not_found = 2131822120;
    public static final int search_tab_room_title = 2131822121;
    public static final int search_tab_user_title = 2131822122;
    public static final int search_user_not_found = 2131822123;
    /**
     * seat_is_locked, seat_is_taken and seat_requesting take 2131822124 to 2131822126.
     */
    public static final int seat_is_locked = 2131822124;
    public static final int seat_is_taken = 2131822125;
    public static final int seat_requesting = 2131822126;
    public static final int secret_media_bottom_text = 2131822127;
    public static final int secret_media_dialog_title = 2131822128;
    public static final int see_my_level = 2131822129;
    public static final int select_a_mode = 2131822130;
    public static final int select_data_photo_or_video = 2131822131;
    public static final int select_princess_tips = 2131822132;
    public static final int select_room_name = 2131822133;
    public static final int select_room_tag = 2131822134;
    /**
     * send (2131822135) heads send_gift through send_him_a_coupon up to 2131822140. No field holds
     * 2131822141.
     */
    public static final int send = 2131822135;
    public static final int send_gift = 2131822136;
    public static final int send_gift_failure = 2131822137;
    public static final int send_gift_guide_tips = 2131822138;
    public static final int send_goods_desc = 2131822139;
    public static final int send_him_a_coupon = 2131822140;
    /**
     * send_pic_disable (2131822142) precedes send_pic_enable (2131822143) because 'd' < 'e'. This
     * pair and chat_send_pic_banned are unrelated values.
     */
    public static final int send_pic_disable = 2131822142;
    public static final int send_pic_enable = 2131822143;
    public static final int send_sofa_success = 2131822144;
    public static final int send_successful = 2131822145;
    public static final int sent = 2131822146;
    public static final int sent_gift_code_tips = 2131822147;
    public static final int sent_text = 2131822148;
    /**
     * set_as_admin (2131822151) and set_as_host (2131822152) are 1372 above cancel_as_admin
     * (2131820779) and cancel_as_host (2131820780).
     */
    public static final int set_a_target = 2131822149;
    public static final int set_admin_failed = 2131822150;
    public static final int set_as_admin = 2131822151;
    public static final int set_as_host = 2131822152;
    public static final int set_host_cand_failed = 2131822153;
    public static final int set_host_failed = 2131822154;
    public static final int setting_chat_room_success = 2131822155;
    public static final int setup_your_profile = 2131822156;
    /**
     * Seven share_ fields take 2131822157 to 2131822163.
     */
    public static final int share_btn_text = 2131822157;
    public static final int share_chat_room_selected_all = 2131822158;
    public static final int share_completed = 2131822159;
    public static final int share_no_fans_current = 2131822160;
    public static final int share_room_tips = 2131822161;
    public static final int share_success = 2131822162;
    public static final int share_title_text = 2131822163;
    /**
     * sign_in, sign_in_7_days and sign_in_tips hold 2131822164 to 2131822166. The 7 in the name is
     * not a stored value. Three values, 2131822167 to 2131822169, follow with no field.
     */
    public static final int sign_in = 2131822164;
    public static final int sign_in_7_days = 2131822165;
    public static final int sign_in_tips = 2131822166;
    /**
     * silent_duration_hint is 2131822170 and begins a four-field run ending at silent_setup_open
     * (2131822173).
     */
    public static final int silent_duration_hint = 2131822170;
    public static final int silent_open_failure_while_hang_up = 2131822171;
    public static final int silent_setup_hint = 2131822172;
    public static final int silent_setup_open = 2131822173;
    /**
     * After three skipped values (2131822174 to 2131822176), single_challenge is 2131822177.
     * team_challenge (2131822265) and team_challenge_tips sit 88 above single_challenge and its
     * _tips.
     */
    public static final int single_challenge = 2131822177;
    public static final int single_challenge_tips = 2131822178;
    public static final int skip = 2131822179;
    public static final int slide_left_to_cancel = 2131822180;
    /**
     * Two values, 2131822181 and 2131822182, are skipped, so sofa_dialog_title is 2131822183 and
     * opens a 76-field run through take_reward_failed.
     */
    public static final int sofa_dialog_title = 2131822183;
    public static final int some_level_privilege = 2131822184;
    public static final int sound_effect_menu = 2131822185;
    public static final int special_offer = 2131822186;
    public static final int speech_to_text_failed_tips = 2131822187;
    public static final int start_work = 2131822188;
    public static final int start_working_tips = 2131822189;
    public static final int starting_at = 2131822190;
    public static final int starting_at_xx = 2131822191;
    /**
     * status (2131822192) heads seven status names through status_swiping_to_refresh (2131822198).
     * stop follows at 2131822199.
     */
    public static final int status = 2131822192;
    public static final int status_bar_notification_info_overflow = 2131822193;
    public static final int status_default = 2131822194;
    public static final int status_illegal = 2131822195;
    public static final int status_refreshing = 2131822196;
    public static final int status_release_to_refresh = 2131822197;
    public static final int status_swiping_to_refresh = 2131822198;
    public static final int stop = 2131822199;
    /**
     * Forty-two store_ fields run unbroken from 2131822200 to store_yes at 2131822241.
     */
    public static final int store_activate = 2131822200;
    public static final int store_activate_tips = 2131822201;
    public static final int store_app_name = 2131822202;
    public static final int store_apply = 2131822203;
    public static final int store_bubbles = 2131822204;
    public static final int store_buy_more = 2131822205;
    public static final int store_cancel = 2131822206;
    public static final int store_come_in = 2131822207;
    public static final int store_contributed = 2131822208;
    public static final int store_current_id = 2131822209;
    public static final int store_datum_card = 2131822210;
    public static final int store_display_id_page = 2131822211;
    public static final int store_duration = 2131822212;
    public static final int store_duration_per_unit = 2131822213;
    public static final int store_entrance = 2131822214;
    public static final int store_expired_time = 2131822215;
    public static final int store_expired_tools = 2131822216;
    public static final int store_followers = 2131822217;
    public static final int store_following = 2131822218;
    public static final int store_frames = 2131822219;
    public static final int store_free = 2131822220;
    public static final int store_has_no_room_tips = 2131822221;
    public static final int store_id_not_available = 2131822222;
    public static final int store_in_use = 2131822223;
    public static final int store_my_tools = 2131822224;
    public static final int store_no_goods_display = 2131822225;
    public static final int store_original_price = 2131822226;
    public static final int store_props_game = 2131822227;
    public static final int store_props_room = 2131822228;
    public static final int store_purchase = 2131822229;
    public static final int store_purchase_id_success = 2131822230;
    public static final int store_received_gift = 2131822231;
    public static final int store_send_to = 2131822232;
    public static final int store_send_tools = 2131822233;
    public static final int store_sold_out = 2131822234;
    public static final int store_store = 2131822235;
    public static final int store_theme = 2131822236;
    public static final int store_use_forever = 2131822237;
    public static final int store_use_good_when_no_room = 2131822238;
    public static final int store_use_it_failed = 2131822239;
    public static final int store_wallet_refresh = 2131822240;
    public static final int store_yes = 2131822241;
    /**
     * string_count holds 2131822242. It is not the number of fields in this class, which is 1891.
     */
    public static final int string_count = 2131822242;
    public static final int submit = 2131822243;
    /**
     * subscribe (2131822244) precedes subscribed (2131822245) as its prefix.
     */
    public static final int subscribe = 2131822244;
    public static final int subscribed = 2131822245;
    public static final int success_to_add_friends = 2131822246;
    public static final int suggestion_feedback = 2131822247;
    public static final int sum_recharge_count_of_mouth = 2131822248;
    public static final int switch_room_when_playing_game_tips = 2131822249;
    public static final int switch_to_backgroud_when_playing_game = 2131822250;
    public static final int sync = 2131822251;
    public static final int tab_like_me = 2131822252;
    public static final int tab_messages = 2131822253;
    public static final int tab_my_like = 2131822254;
    /**
     * take_a_photo (2131822255), take_newbie_reward and its _success form, then take_reward_failed
     * (2131822258). Two values, 2131822259 and 2131822260, follow with no field.
     */
    public static final int take_a_photo = 2131822255;
    public static final int take_newbie_reward = 2131822256;
    public static final int take_newbie_reward_success = 2131822257;
    public static final int take_reward_failed = 2131822258;
    /**
     * task_family_double_reward is 2131822261. task_family_invite and task_family_invite_short
     * follow at 2131822262 and 2131822263.
     */
    public static final int task_family_double_reward = 2131822261;
    public static final int task_family_invite = 2131822262;
    public static final int task_family_invite_short = 2131822263;
    public static final int task_reward_successed = 2131822264;
    public static final int team_challenge = 2131822265;
    public static final int team_challenge_tips = 2131822266;
    public static final int text_bubble = 2131822267;
    public static final int text_empty_tips = 2131822268;
    public static final int text_match_title = 2131822269;
    /**
     * the_amount_of_coins_be_more_than_300, the_number_of_packets_be_less_than_100 and
     * the_number_of_packets_be_more_than_10 take 2131822270 to 2131822272. None of the numbers in
     * these names is stored here.
     */
    public static final int the_amount_of_coins_be_more_than_300 = 2131822270;
    public static final int the_number_of_packets_be_less_than_100 = 2131822271;
    public static final int the_number_of_packets_be_more_than_10 = 2131822272;
    /**
     * No field holds 2131822273, so the_user_not_create_room_yet is 2131822274. theme (2131822275)
     * is separate from store_theme (2131822236).
     */
    public static final int the_user_not_create_room_yet = 2131822274;
    public static final int theme = 2131822275;
    public static final int this_one_are_joined = 2131822276;
    /**
     * ticket_count (2131822277) holds an id, not a count. time, time_limit and time_temp follow at
     * 2131822278 to 2131822280.
     */
    public static final int ticket_count = 2131822277;
    public static final int time = 2131822278;
    public static final int time_limit = 2131822279;
    public static final int time_temp = 2131822280;
    /**
     * tip_stop_pk (2131822281) precedes tips (2131822282) because '_' < 's'. ui_tips (2131822331)
     * is a different id.
     */
    public static final int tip_stop_pk = 2131822281;
    public static final int tips = 2131822282;
    public static final int tips_for_buy_lock_service_confirm = 2131822283;
    public static final int tips_for_use_buy_service = 2131822284;
    public static final int tips_for_use_lock_service = 2131822285;
    public static final int title_dispute = 2131822286;
    public static final int title_pk = 2131822287;
    public static final int title_room_enter_passcode = 2131822288;
    public static final int title_room_setup_passcode = 2131822289;
    public static final int toast_no_boss_id = 2131822290;
    public static final int toast_refused_call = 2131822291;
    public static final int today_video_guide = 2131822292;
    public static final int today_video_is_here = 2131822293;
    public static final int today_video_upload_text = 2131822294;
    public static final int too_old_tips = 2131822295;
    public static final int toogle_18_plus = 2131822296;
    /**
     * top_250_online_user (2131822297) precedes top_contributors (2131822298) because '2' sorts
     * below 'c'. The 250 is not stored as a value.
     */
    public static final int top_250_online_user = 2131822297;
    public static final int top_contributors = 2131822298;
    public static final int topic_list_title = 2131822299;
    public static final int topic_signal_title = 2131822300;
    /**
     * Eleven transfer_ fields take 2131822301 to 2131822311.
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
    /**
     * translate_failed, _open_tips, _price and _recharge_tips fill 2131822312 to 2131822315.
     * click_to_translate (2131820885) is far away.
     */
    public static final int translate_failed = 2131822312;
    public static final int translate_open_tips = 2131822313;
    public static final int translate_price = 2131822314;
    public static final int translate_recharge_tips = 2131822315;
    public static final int trending = 2131822316;
    public static final int trial_game_reward = 2131822317;
    /**
     * No field holds 2131822318, so type_user_num is 2131822319 and starts a 57-field run that
     * ends at valid_x_days.
     */
    public static final int type_user_num = 2131822319;
    public static final int types_of_feedback = 2131822320;
    public static final int u_are_joined = 2131822321;
    /**
     * Ten ui_ fields take 2131822322 to 2131822331.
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
    /**
     * un_follow_dialog_msg and un_take (2131822332, 2131822333) precede unblock (2131822334)
     * because '_' sorts below 'b'. unfollowing_alert is 2131822337.
     */
    public static final int un_follow_dialog_msg = 2131822332;
    public static final int un_take = 2131822333;
    public static final int unblock = 2131822334;
    public static final int unblock_failed = 2131822335;
    public static final int undone = 2131822336;
    public static final int unfollowing_alert = 2131822337;
    public static final int unfriend_tips = 2131822338;
    public static final int unknown_message_type = 2131822339;
    public static final int unknown_type_msg = 2131822340;
    /**
     * unlimited_match_end, unlock, unmatch, unmatch_with_friends and unpaid_order hold 2131822341
     * to 2131822345.
     */
    public static final int unlimited_match_end = 2131822341;
    public static final int unlock = 2131822342;
    public static final int unmatch = 2131822343;
    public static final int unmatch_with_friends = 2131822344;
    public static final int unpaid_order = 2131822345;
    /**
     * update (2131822346) heads six update names. upgrade, upgrade_room and upgrade_success follow
     * at 2131822352 to 2131822354.
     */
    public static final int update = 2131822346;
    public static final int update_avatar_hint = 2131822347;
    public static final int update_failed = 2131822348;
    public static final int update_imge_failed = 2131822349;
    public static final int update_profile_changes = 2131822350;
    public static final int update_room_info_failed = 2131822351;
    public static final int upgrade = 2131822352;
    public static final int upgrade_room = 2131822353;
    public static final int upgrade_success = 2131822354;
    /**
     * Eight upload_ fields take 2131822355 to 2131822362. The three upload_voice_ names come last.
     */
    public static final int upload_repeat_tips = 2131822355;
    public static final int upload_room_avatar_tips = 2131822356;
    public static final int upload_today_video_failed = 2131822357;
    public static final int upload_video_title = 2131822358;
    public static final int upload_videos = 2131822359;
    public static final int upload_voice_desc = 2131822360;
    public static final int upload_voice_requirements = 2131822361;
    public static final int upload_voice_title = 2131822362;
    public static final int use_game_coin_detail = 2131822363;
    public static final int use_game_coin_title = 2131822364;
    public static final int user_chat_action = 2131822365;
    public static final int user_core_choose_u_language = 2131822366;
    public static final int user_desc_tips = 2131822367;
    public static final int user_followed_host = 2131822368;
    public static final int user_info_bottom_btn_text = 2131822369;
    public static final int user_is_busy = 2131822370;
    public static final int user_online = 2131822371;
    public static final int user_profile_posts = 2131822372;
    public static final int user_profile_top_profile_text = 2131822373;
    public static final int users_mic_turn_off = 2131822374;
    /**
     * valid_x_days (2131822375) closes its run. No field holds 2131822376.
     */
    public static final int valid_x_days = 2131822375;
    /**
     * verify_audit_failure (2131822377) starts the final run of 158 consecutive values, which ends
     * at the highest field in the class.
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
    /**
     * video_bonus_tips is 2131822387. The eight video_call_ names follow from video_call_be_missed
     * (2131822388) to video_call_to_one_tips (2131822395).
     */
    public static final int video_bonus_tips = 2131822387;
    public static final int video_call_be_missed = 2131822388;
    public static final int video_call_be_refused = 2131822389;
    public static final int video_call_canceled = 2131822390;
    public static final int video_call_complete_tips = 2131822391;
    public static final int video_call_connecting = 2131822392;
    public static final int video_call_not_connected = 2131822393;
    public static final int video_call_to_gender_tips = 2131822394;
    public static final int video_call_to_one_tips = 2131822395;
    public static final int video_change_tips = 2131822396;
    public static final int video_chat_calling_you = 2131822397;
    public static final int video_chat_gift_ask_btn_text = 2131822398;
    public static final int video_chat_gift_panel_title = 2131822399;
    public static final int video_chat_is_calling_you = 2131822400;
    /**
     * video_duration_over_30s holds 2131822401. The 30 in its name is not stored here.
     */
    public static final int video_duration_over_30s = 2131822401;
    public static final int video_error_tips = 2131822402;
    public static final int video_match_title = 2131822403;
    public static final int video_pay_tips = 2131822404;
    public static final int video_process_tips = 2131822405;
    public static final int video_today = 2131822406;
    public static final int video_too_big = 2131822407;
    public static final int video_upload_success = 2131822408;
    /**
     * Thirty-seven vip names run unbroken from vip (2131822409) to vip_unlock_country_title
     * (2131822445).
     */
    public static final int vip = 2131822409;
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
    public static final int vip_introduction = 2131822420;
    public static final int vip_match_content = 2131822421;
    public static final int vip_match_title = 2131822422;
    public static final int vip_recharge_btn_try_hint = 2131822423;
    public static final int vip_secret_video_desc = 2131822424;
    public static final int vip_secret_video_title = 2131822425;
    public static final int vip_success_tips_desc = 2131822426;
    public static final int vip_success_tips_title = 2131822427;
    /**
     * vip_terms_desc_n = 2131822428 + n and vip_terms_title_n = 2131822432 + n for n = 0 to 3.
     * Desc and title for the same n therefore differ by 4, an offset that holds only while both
     * sets stay the same size.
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
     * The vip_top_page_ names sort by word, not by number: four (2131822436, 2131822437), one
     * (2131822438, 2131822439), three (2131822440, 2131822441), two (2131822442, 2131822443). Each
     * _content name comes just before its _title.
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
    public static final int visitors = 2131822446;
    public static final int visitors_within_15_days_title = 2131822447;
    /**
     * voice_call_be_missed, _be_refused and _canceled are each 60 above the matching video_call_
     * field. voice_call_not_connected (2131822451) is only 58 above video_call_not_connected
     * (2131822393), so no fixed video-to-voice offset exists.
     */
    public static final int voice_call_be_missed = 2131822448;
    public static final int voice_call_be_refused = 2131822449;
    public static final int voice_call_canceled = 2131822450;
    public static final int voice_call_not_connected = 2131822451;
    /**
     * voice_delete_text, voice_match_title, voice_max_count, voice_show_text and voice_submit_text
     * take 2131822452 to 2131822456. voice_max_count holds an id, not a maximum.
     */
    public static final int voice_delete_text = 2131822452;
    public static final int voice_match_title = 2131822453;
    public static final int voice_max_count = 2131822454;
    public static final int voice_show_text = 2131822455;
    public static final int voice_submit_text = 2131822456;
    /**
     * wait_for_reply (2131822457), waiting and waiting_for_match precede wallet (2131822460) and
     * watch (2131822461) because 'i' < 'l' < 't' after "wa".
     */
    public static final int wait_for_reply = 2131822457;
    public static final int waiting = 2131822458;
    public static final int waiting_for_match = 2131822459;
    public static final int wallet = 2131822460;
    public static final int watch = 2131822461;
    /**
     * wear_family_badge (2131822462) and weekly_card (2131822463) sit 783 above monthly_card
     * (2131821680), which is unrelated in value.
     */
    public static final int wear_family_badge = 2131822462;
    public static final int weekly_card = 2131822463;
    public static final int what_s_your_name = 2131822464;
    public static final int whats_new_content = 2131822465;
    public static final int whatsapp = 2131822466;
    public static final int when_is_birthday = 2131822467;
    /**
     * Eight who_ fields take 2131822468 to 2131822475, from who_come_in to
     * who_want_make_friends_with_you.
     */
    public static final int who_come_in = 2131822468;
    public static final int who_exit_game = 2131822469;
    public static final int who_invited_on_sofa = 2131822470;
    public static final int who_off_sofa = 2131822471;
    public static final int who_removed_from_room = 2131822472;
    public static final int who_request_on_sofa = 2131822473;
    public static final int who_switch_room_mode = 2131822474;
    public static final int who_want_make_friends_with_you = 2131822475;
    /**
     * Eighteen wish_ fields run from 2131822476 to wish_title at 2131822493.
     */
    public static final int wish_create = 2131822476;
    public static final int wish_create_a_wish = 2131822477;
    public static final int wish_delete_tips = 2131822478;
    public static final int wish_desc = 2131822479;
    public static final int wish_desc_hint = 2131822480;
    public static final int wish_finished = 2131822481;
    public static final int wish_gift_limit = 2131822482;
    public static final int wish_give_a_hand = 2131822483;
    public static final int wish_in_progress = 2131822484;
    public static final int wish_in_progress_limit_tips = 2131822485;
    public static final int wish_is_complete_tips = 2131822486;
    public static final int wish_level_limit = 2131822487;
    public static final int wish_select_gift = 2131822488;
    public static final int wish_send_to_pm = 2131822489;
    public static final int wish_send_to_room = 2131822490;
    public static final int wish_share_to_room_failed = 2131822491;
    public static final int wish_share_to_room_success = 2131822492;
    public static final int wish_title = 2131822493;
    /**
     * with_gift_count (2131822494), worker_dined, working_alert_tips and write_a_comment
     * (2131822497) follow 'i' < 'o' < 'r'. worker_dined precedes working_alert_tips because 'e' <
     * 'i'.
     */
    public static final int with_gift_count = 2131822494;
    public static final int worker_dined = 2131822495;
    public static final int working_alert_tips = 2131822496;
    public static final int write_a_comment = 2131822497;
    /**
     * x_hour (2131822498) and x_min (2131822499) precede the xiaoqingxin_ names because '_' sorts
     * below 'i'.
     */
    public static final int x_hour = 2131822498;
    public static final int x_min = 2131822499;
    /**
     * xiaoqingxin suffixes 1, 3, 4, 6 hold the consecutive values 2131822500 to 2131822503.
     * xiaoqingxin_6 is xiaoqingxin_1 + 3, so a suffix cannot be used as an offset.
     */
    public static final int xiaoqingxin_1 = 2131822500;
    public static final int xiaoqingxin_3 = 2131822501;
    public static final int xiaoqingxin_4 = 2131822502;
    public static final int xiaoqingxin_6 = 2131822503;
    /**
     * The four xx_ names (2131822504 to 2131822507) precede xxx_people_r_waiting and xxx_sent
     * (2131822508, 2131822509) because '_' sorts below 'x'.
     */
    public static final int xx_coins_per_day = 2131822504;
    public static final int xx_day_left = 2131822505;
    public static final int xx_is_living = 2131822506;
    public static final int xx_participants = 2131822507;
    public static final int xxx_people_r_waiting = 2131822508;
    public static final int xxx_sent = 2131822509;
    public static final int years_ago = 2131822510;
    /**
     * yes (2131822511) is separate from btn_yes (2131820758), res_string_yes (2131822044) and
     * store_yes (2131822241). A check for one never matches the others.
     */
    public static final int yes = 2131822511;
    /**
     * Six you_ fields take 2131822512 to 2131822517. you_have_bind_phone precedes
     * you_havent_bound_the_phone because '_' < 'n'.
     */
    public static final int you_are_blocked_tips = 2131822512;
    public static final int you_block_him_tips = 2131822513;
    public static final int you_have_bind_phone = 2131822514;
    public static final int you_havent_bound_the_phone = 2131822515;
    public static final int you_received_a_gift = 2131822516;
    public static final int you_sent_a_gift = 2131822517;
    public static final int yoyo_users_whatsapp_group = 2131822518;
    /**
     * zhiganhui_1 to zhiganhui_8 hold 2131822519 to 2131822526, so zhiganhui_n = 2131822518 + n.
     */
    public static final int zhiganhui_1 = 2131822519;
    public static final int zhiganhui_2 = 2131822520;
    public static final int zhiganhui_3 = 2131822521;
    public static final int zhiganhui_4 = 2131822522;
    public static final int zhiganhui_5 = 2131822523;
    public static final int zhiganhui_6 = 2131822524;
    public static final int zhiganhui_7 = 2131822525;
    public static final int zhiganhui_8 = 2131822526;
    /**
     * ziran_1 to ziran_8 hold 2131822527 to 2131822534, so each ziran_n is exactly zhiganhui_n +
     * 8. That relation holds only because both sets have eight single-digit suffixes with nothing
     * between them.
     */
    public static final int ziran_1 = 2131822527;
    public static final int ziran_2 = 2131822528;
    public static final int ziran_3 = 2131822529;
    public static final int ziran_4 = 2131822530;
    public static final int ziran_5 = 2131822531;
    public static final int ziran_6 = 2131822532;
    public static final int ziran_7 = 2131822533;
    /**
     * Largest value in the class, 2131822534. It is 15661113 below Integer.MAX_VALUE (2147483647),
     * so adding any offset larger than that to it overflows an int into a negative number.
     */
    public static final int ziran_8 = 2131822534;
}
