/*
 * Maps readable names to fixed int values so other code can pass an identifier by symbol instead
 * of by raw number. Every member is a public static final int set from a literal, which makes each
 * one a compile-time constant: javac copies the number into any class that reads it, and such a
 * read neither loads nor initialises this class. Names run in raw character-code order, and as
 * listed their values climb with them, leaving gaps at numbers that have no name here. There are
 * no methods, no mutable state and no call order to respect; the whole contract is the pairing of
 * each name with its number.
 */
package app.chat;

/**
 * The class is final, so it cannot be subclassed, but it declares no constructor, so the compiler
 * supplies a public no-argument one and instances can still be made; an instance holds nothing,
 * since every field is static. Because each field is a constant variable, a changed value reaches
 * another class only when that class is recompiled, as the old number is already written into its
 * bytecode.
 */
public final class StringResources {
    /**
     * At 2131820547 this is the lowest value in the table. It and the twenty-six abc_ names after
     * it, up to abc_toolbar_collapse_description at 2131820573, form one unbroken run in which
     * each value is exactly one above the value before it.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    /**
     * The off name (2131820553) sorts before the on name (2131820554) because 'f' precedes 'n'.
     * The two literals differ by one, but the type does not link them, so choosing one of them
     * from a boolean takes two named references rather than an offset the class promises.
     */
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    /**
     * These nine modifier labels take 2131820555 through 2131820563 in name order, not key order,
     * so their values do not index keys in any useful sequence. For example, ctrl is 2131820556
     * and shift is 2131820561 only because 'c' sorts before 's'.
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
    public static final int abc_prepend_shortcut_label = 2131820564;
    /**
     * abc_search_hint (2131820565) comes ahead of the abc_searchview_ names because the underscore
     * after "search" has code 95, below the 'v' of "searchview" at 118. The five searchview values
     * that follow then run from 2131820566 to 2131820570.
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
     * The numbering jumps here from 2131820573 to 2131820581, so the seven values from 2131820574
     * to 2131820580 have no name in this class. Stepping from a declared constant by an offset can
     * therefore land on a number this class does not declare.
     */
    public static final int account_setting = 2131820581;
    /**
     * Each of the four action_tip_at_N_min names is followed by its _key_word partner at exactly
     * one higher: 2131820584/585, 586/587, 588/589 and 590/591. That +1 relation exists only in
     * these literals, because the class states every number separately and nothing enforces the
     * pairing.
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
     * The digit suffixes sort as characters, so the three create rules take 2131820592 to
     * 2131820594 and the two list rules follow at 2131820595 and 2131820596. The whole activities_
     * group sorts before activity because 'i' (105) is below 'y' (121).
     */
    public static final int activities_create_rules1 = 2131820592;
    public static final int activities_create_rules2 = 2131820593;
    public static final int activities_create_rules3 = 2131820594;
    public static final int activities_list_rules1 = 2131820595;
    public static final int activities_list_rules2 = 2131820596;
    /**
     * A name that is a prefix of a longer one sorts first, so activity (2131820597) precedes
     * activity_is_create (2131820598). The same rule puts admin at 2131820609 just ahead of
     * admin_setting at 2131820610.
     */
    public static final int activity = 2131820597;
    public static final int activity_is_create = 2131820598;
    public static final int activity_name = 2131820599;
    public static final int activity_rules = 2131820600;
    public static final int activity_time = 2131820601;
    public static final int add_friend_success_tips = 2131820602;
    public static final int add_friends = 2131820603;
    public static final int add_friends_for_game_room_tips = 2131820604;
    public static final int add_friends_tips = 2131820605;
    public static final int add_music = 2131820606;
    public static final int add_to_blacklist = 2131820607;
    public static final int add_whats_app = 2131820608;
    public static final int admin = 2131820609;
    public static final int admin_setting = 2131820610;
    public static final int admin_team = 2131820611;
    public static final int adverties_activites_payment = 2131820612;
    public static final int agree = 2131820613;
    public static final int agree_friend_request = 2131820614;
    /**
     * The value 2131820617 follows agree_friend_request at 2131820614, so 2131820615 and
     * 2131820616 are numbers with no name here.
     */
    public static final int all = 2131820617;
    public static final int ano_for_hide_tips = 2131820620;
    public static final int ano_for_show_tips = 2131820621;
    public static final int anonymous = 2131820622;
    public static final int app_name = 2131820623;
    public static final int appbar_scrolling_view_behavior = 2131820625;
    public static final int applied = 2131820627;
    public static final int apply_for_a_seat = 2131820628;
    public static final int apply_to_host_tips = 2131820630;
    /**
     * The table skips from 2131820630 to 2131820644 here, leaving thirteen undeclared values,
     * 2131820631 through 2131820643.
     */
    public static final int at_body = 2131820644;
    public static final int at_someone = 2131820645;
    public static final int audio_record_perm_tips = 2131820649;
    public static final int audio_too_short = 2131820650;
    public static final int back_game_coin_tips = 2131820657;
    public static final int bad_room_name_tips = 2131820658;
    public static final int bad_user_name_tips = 2131820659;
    public static final int badge = 2131820660;
    public static final int balance = 2131820668;
    public static final int baned_by_room = 2131820671;
    public static final int barrage_text_too_long = 2131820672;
    public static final int be_firends_tips = 2131820673;
    public static final int be_off_sofa = 2131820674;
    public static final int be_out_room = 2131820675;
    /**
     * Between be_out_room at 2131820675 and this entry at 2131820702 lie twenty-six unnamed
     * values, the widest gap so far in the table.
     */
    public static final int become_guarder = 2131820702;
    public static final int become_guarder_desc = 2131820703;
    /**
     * The value 2131820723 is twenty above become_guarder_desc at 2131820703, and birthday follows
     * ten higher again at 2131820733, so neighbouring names can be far apart in value.
     */
    public static final int better_luck_next_time = 2131820723;
    public static final int birthday = 2131820733;
    public static final int block_confirm_tips = 2131820734;
    public static final int block_expired_at = 2131820735;
    public static final int block_forever = 2131820736;
    public static final int block_must_choose_time = 2131820737;
    public static final int block_success = 2131820738;
    public static final int block_tow_days = 2131820739;
    public static final int block_user = 2131820740;
    public static final int block_user_failed = 2131820741;
    public static final int block_user_tips = 2131820744;
    public static final int blocked_users = 2131820746;
    public static final int bottom_sheet_behavior = 2131820748;
    public static final int box_restart_tips = 2131820749;
    public static final int boy = 2131820750;
    public static final int broadcast = 2131820752;
    public static final int broadcast_content_place_holder = 2131820753;
    public static final int broadcast_payment_tips = 2131820754;
    public static final int broadcast_rule1 = 2131820755;
    public static final int broadcast_rule2 = 2131820756;
    /**
     * btn_cancel is 2131820757, cancel is 2131820777, family_cancel is 2131821152, payment_cancel
     * is 2131821824 and store_cancel is 2131822206. Since each is its own int, an equality test
     * against one of them is false for all the others, even where the names read alike.
     */
    public static final int btn_cancel = 2131820757;
    /**
     * btn_yes (2131820758), store_yes (2131822241) and yes (2131822511) are likewise three
     * separate numbers. Because all of them are constant expressions, one switch can use two of
     * them as case labels without a duplicate-label error, as the values differ.
     */
    public static final int btn_yes = 2131820758;
    public static final int bug_feedback = 2131820759;
    /**
     * The value jumps from bug_feedback at 2131820759 to 2131820775, leaving fifteen unnamed
     * values between them.
     */
    public static final int can_not_be_followed = 2131820775;
    public static final int can_not_get_profile = 2131820776;
    public static final int cancel = 2131820777;
    public static final int cancel_activity_tips = 2131820778;
    public static final int cancel_as_admin = 2131820779;
    public static final int cancel_as_host = 2131820780;
    public static final int cancel_invite = 2131820781;
    public static final int cancel_mute = 2131820782;
    public static final int cancel_on_the_seat = 2131820783;
    public static final int cancel_room_battle = 2131820784;
    public static final int cancel_room_battle_failed = 2131820785;
    public static final int cannot_enter_full_room = 2131820786;
    /**
     * The value 2131820794 sits eight above cannot_enter_full_room at 2131820786. change and
     * change_num then follow at 2131820794 and 2131820795, but 2131820796 is skipped before
     * change_room_bg.
     */
    public static final int change = 2131820794;
    public static final int change_num = 2131820795;
    public static final int change_room_bg = 2131820797;
    public static final int change_room_dialog_hint = 2131820798;
    public static final int character_counter_content_description = 2131820800;
    public static final int character_counter_overflowed_content_description = 2131820801;
    public static final int character_counter_pattern = 2131820802;
    /**
     * chat (2131820803) heads the chat_ names. All of them sort before chatroom_, because '_' has
     * code 95 and 'r' has 114, so chatroom_close_tips lands at 2131820860, after
     * chat_to_game_mode_tip at 2131820857.
     */
    public static final int chat = 2131820803;
    public static final int chat_battle_choose_time = 2131820806;
    public static final int chat_battle_invite_mode = 2131820807;
    public static final int chat_battle_match_mode = 2131820808;
    public static final int chat_battle_start = 2131820809;
    public static final int chat_choose_battle_mode = 2131820810;
    public static final int chat_guarder_need_coin = 2131820813;
    public static final int chat_main_tab_all = 2131820814;
    public static final int chat_main_tab_related = 2131820815;
    public static final int chat_name_empty_tips = 2131820816;
    /**
     * The chat_room_ names are spread thinly over their range: after chat_room_joined at
     * 2131820832 the next named value is 2131820846, so the thirteen numbers from 2131820833 to
     * 2131820845 have no entry here.
     */
    public static final int chat_room_battle = 2131820818;
    public static final int chat_room_battle_invite = 2131820819;
    public static final int chat_room_battle_one_more_round = 2131820820;
    public static final int chat_room_battle_processing = 2131820821;
    public static final int chat_room_battle_setting_title = 2131820822;
    public static final int chat_room_candidate_host = 2131820823;
    public static final int chat_room_create_battle_failed = 2131820825;
    public static final int chat_room_gretting = 2131820828;
    public static final int chat_room_guarder = 2131820829;
    public static final int chat_room_join = 2131820831;
    public static final int chat_room_joined = 2131820832;
    public static final int chat_room_system_notice = 2131820846;
    public static final int chat_room_time_counter_guide = 2131820848;
    public static final int chat_send_pic_banned = 2131820854;
    public static final int chat_task_center = 2131820855;
    public static final int chat_task_more = 2131820856;
    public static final int chat_to_game_mode_tip = 2131820857;
    public static final int chatroom_close_tips = 2131820860;
    public static final int chatroom_days = 2131820861;
    public static final int chatroom_has_closed = 2131820863;
    public static final int chatroom_rules = 2131820865;
    public static final int chatroom_type = 2131820866;
    public static final int check = 2131820867;
    public static final int check_in_cant_fetch_reward = 2131820870;
    public static final int check_in_days = 2131820871;
    public static final int check_in_failed = 2131820872;
    public static final int check_in_finish = 2131820873;
    public static final int check_in_success = 2131820874;
    public static final int check_in_tips = 2131820875;
    public static final int chip_text = 2131820876;
    /**
     * cht_ sorts after chip_text because the third characters compare 't' against 'i'. That places
     * this value at 2131820879, three above chip_text at 2131820876.
     */
    public static final int cht_room_battle_show_invite = 2131820879;
    public static final int clear_text_end_icon_content_description = 2131820881;
    public static final int click_to_exit_game_mode = 2131820884;
    public static final int close = 2131820886;
    public static final int close_animation = 2131820887;
    public static final int close_room_battle_tips = 2131820892;
    /**
     * coin (2131820895), n_coins (2131821740) and game_coins (2131821322) share a word but are
     * unrelated numbers scattered by their first letters. No arithmetic here leads from one to
     * another.
     */
    public static final int coin = 2131820895;
    public static final int coin_per_barrage = 2131820897;
    public static final int collected_in_baggage_guide = 2131820902;
    public static final int combo = 2131820927;
    public static final int coming_soon = 2131820928;
    /**
     * From this name through common_signin_button_text_long, all eighteen common_ names hold one
     * unbroken run from 2131820929 to 2131820946, each one above the last, in name order.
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
     * The value jumps here from 2131820946 to 2131820952, skipping five numbers. The complete_
     * names then take the consecutive values 2131820952 to 2131820956.
     */
    public static final int complete_profile_agree = 2131820952;
    public static final int complete_user_gender_tips = 2131820953;
    public static final int complete_user_info = 2131820954;
    public static final int complete_your_country_info = 2131820955;
    public static final int complete_your_profile_info = 2131820956;
    public static final int confirm = 2131820957;
    /**
     * confirm_Xfer (2131820958) comes before confirm_adding (2131820959) because uppercase 'X' has
     * code 88, below lowercase 'a' at 97, so the ordering is by raw character code, not
     * case-insensitive. Java identifiers are case-sensitive, so confirm_xfer would be a different,
     * undeclared name.
     */
    public static final int confirm_Xfer = 2131820958;
    public static final int confirm_adding = 2131820959;
    public static final int confirm_cancel_room_battle_tips = 2131820960;
    public static final int confirm_delete_chat_history = 2131820961;
    public static final int confirm_drop_out_join = 2131820962;
    public static final int congratulations = 2131820966;
    public static final int connection_failed = 2131820967;
    public static final int contact_me_tips = 2131820968;
    public static final int contributed = 2131820971;
    public static final int contributed_format = 2131820972;
    public static final int copy = 2131820975;
    public static final int copy_text_success = 2131820976;
    public static final int country = 2131820979;
    public static final int country_tips = 2131820980;
    /**
     * The create_ names start at 2131820983 here, but create_chat_room_failed is 2131820989, so
     * 2131820986 to 2131820988 lie unnamed inside the group.
     */
    public static final int create = 2131820983;
    public static final int create_activity_level_limit_tips = 2131820984;
    public static final int create_anonymous_user_failed = 2131820985;
    public static final int create_chat_room_failed = 2131820989;
    public static final int create_family = 2131820990;
    public static final int create_my_room = 2131820992;
    public static final int create_room = 2131820993;
    public static final int create_room_activity = 2131820994;
    /**
     * The eight crop_image_ names and the five crystal names after them form one unbroken run of
     * thirteen, from 2131820996 to 2131821008.
     */
    public static final int crop_image_activity_no_permissions = 2131820996;
    public static final int crop_image_activity_title = 2131820997;
    public static final int crop_image_menu_crop = 2131820998;
    public static final int crop_image_menu_flip = 2131820999;
    public static final int crop_image_menu_flip_horizontally = 2131821000;
    public static final int crop_image_menu_flip_vertically = 2131821001;
    public static final int crop_image_menu_rotate_left = 2131821002;
    public static final int crop_image_menu_rotate_right = 2131821003;
    public static final int crystal = 2131821004;
    public static final int crystal_earn_desc = 2131821005;
    public static final int crystal_earn_title = 2131821006;
    public static final int crystal_store_desc = 2131821007;
    public static final int crystal_store_title = 2131821008;
    /**
     * The value jumps from 2131821008 to 2131821013, then daily_task_note moves on to 2131821017,
     * so the daily_ names are not adjacent to one another.
     */
    public static final int daily_game_reward = 2131821013;
    public static final int daily_task_note = 2131821017;
    public static final int daily_tasks = 2131821018;
    public static final int day_of_check_in = 2131821037;
    /**
     * The relative-time names are placed by spelling, not by the size of the interval they name:
     * days_ago is 2131821039, hours_ago 2131821477, just_now 2131821522, minutes_ago 2131821676
     * and years_ago 2131822510. No comparison of these values orders the time spans.
     */
    public static final int days_ago = 2131821039;
    public static final int default_filedownloader_notification_content = 2131821041;
    public static final int default_filedownloader_notification_title = 2131821042;
    public static final int define_emoji = 2131821044;
    public static final int define_roundedimageview = 2131821045;
    /**
     * delete is 2131821047 and delete_failed 2131821048, but 2131821049 is skipped before
     * delete_friend at 2131821050, so the delete_ names do not form one unbroken run.
     */
    public static final int delete = 2131821047;
    public static final int delete_failed = 2131821048;
    public static final int delete_friend = 2131821050;
    public static final int delete_tips = 2131821051;
    public static final int description = 2131821052;
    public static final int disable_pk = 2131821063;
    public static final int disagree = 2131821064;
    public static final int disagree_friend_request = 2131821065;
    public static final int done = 2131821070;
    public static final int dont_fetch_crystal = 2131821071;
    public static final int earn = 2131821072;
    public static final int earn_game_coin_detail = 2131821073;
    public static final int earn_game_coin_title = 2131821074;
    public static final int edit = 2131821075;
    public static final int edit_your_profile = 2131821076;
    public static final int email = 2131821077;
    public static final int email_invalid = 2131821078;
    public static final int empty_mixing_list_tips = 2131821079;
    public static final int empty_receive_gift_tips = 2131821080;
    public static final int empty_send_gift_tips = 2131821081;
    /**
     * The value moves from empty_send_gift_tips at 2131821081 to 2131821104 here, leaving
     * twenty-two numbers with no name between them.
     */
    public static final int enter = 2131821104;
    public static final int enter_your_address = 2131821106;
    public static final int enter_your_cell_phone_number = 2131821107;
    public static final int entrance_effect = 2131821108;
    public static final int error_icon_content_description = 2131821111;
    /**
     * exchange (2131821112) and exchange_all (2131821114) are two apart, not one, because
     * 2131821113 has no name in this class.
     */
    public static final int exchange = 2131821112;
    public static final int exchange_all = 2131821114;
    public static final int exchange_custom = 2131821115;
    public static final int exchange_game_coin = 2131821116;
    public static final int exchange_game_coin_tips = 2131821117;
    public static final int exchange_successful = 2131821118;
    public static final int exit = 2131821119;
    public static final int exit_and_enter_another = 2131821120;
    public static final int exit_room_tips = 2131821123;
    public static final int exp_level_rewards = 2131821125;
    public static final int exp_level_upgrade_tips = 2131821126;
    public static final int exp_tpis = 2131821127;
    public static final int exp_upgrade_tips = 2131821128;
    public static final int exposed_dropdown_menu_content_description = 2131821130;
    public static final int fab_transformation_scrim_behavior = 2131821132;
    public static final int fab_transformation_sheet_behavior = 2131821133;
    public static final int failed_to_add_friends = 2131821139;
    /**
     * The family_ names, from family at 2131821140 to family_xx_user_request at 2131821244, span
     * 105 values but declare 101 names. The four unnamed values inside the span are 2131821148,
     * 2131821150, 2131821163 and 2131821211.
     */
    public static final int family = 2131821140;
    public static final int family_add_admin = 2131821141;
    public static final int family_add_co_captain = 2131821142;
    public static final int family_add_cover_tips = 2131821143;
    public static final int family_add_host = 2131821144;
    public static final int family_admin = 2131821145;
    public static final int family_announcement = 2131821146;
    public static final int family_announcement_hint = 2131821147;
    public static final int family_applying = 2131821149;
    public static final int family_bonus_exp_points = 2131821151;
    public static final int family_cancel = 2131821152;
    /**
     * For admin, captain and host, the _before_del name is one below its _tips partner
     * (2131821153/154, 155/156, 157/158) because 'b' sorts before 't'. Each pair is adjacent only
     * as a result of that spelling.
     */
    public static final int family_cancel_admin_before_del = 2131821153;
    public static final int family_cancel_admin_tips = 2131821154;
    public static final int family_cancel_captain_before_del = 2131821155;
    public static final int family_cancel_captain_tips = 2131821156;
    public static final int family_cancel_host_before_del = 2131821157;
    public static final int family_cancel_host_tips = 2131821158;
    public static final int family_captain = 2131821159;
    public static final int family_captain_reward = 2131821160;
    public static final int family_co_captain = 2131821161;
    public static final int family_confirm = 2131821162;
    public static final int family_create_my_room = 2131821164;
    public static final int family_create_tips_portion = 2131821165;
    public static final int family_create_with_coins = 2131821166;
    public static final int family_create_with_free = 2131821167;
    public static final int family_del_family = 2131821168;
    public static final int family_del_family_confirm_tips = 2131821169;
    public static final int family_del_host = 2131821170;
    public static final int family_del_user_tips = 2131821171;
    public static final int family_delete_admin = 2131821172;
    public static final int family_delete_co_captain = 2131821173;
    public static final int family_delete_user = 2131821174;
    public static final int family_edit = 2131821175;
    /**
     * The nine family_error_ names take the consecutive values 2131821176 to 2131821184, ordered
     * by the word after the prefix, not by any severity.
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
     * Each rule's detail comes right before its title, since 'd' < 't': rule1 is 2131821189/190
     * and rule2 is 2131821191/192. Because rule1_title and rule2_detail are also adjacent,
     * closeness of two values alone does not show which rule they belong to.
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
     * The desc and title names here do not pair up by offset: family_get_exp_desc1 is 2131821199,
     * but family_get_exp_title1 is 2131821202, three higher, because desc2 and
     * family_get_exp_points_today sort between them.
     */
    public static final int family_get_exp_desc1 = 2131821199;
    public static final int family_get_exp_desc2 = 2131821200;
    public static final int family_get_exp_points_today = 2131821201;
    public static final int family_get_exp_title1 = 2131821202;
    public static final int family_get_exp_title2 = 2131821203;
    public static final int family_info = 2131821204;
    public static final int family_invite_text = 2131821205;
    public static final int family_join = 2131821206;
    public static final int family_join_success = 2131821207;
    public static final int family_join_success_tips = 2131821208;
    public static final int family_leave_family = 2131821209;
    public static final int family_leave_family_confirm_tips = 2131821210;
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
     * The four family_role_rules_detail names take 2131821222 to 2131821225, and the title follows
     * at 2131821226, after every detail, which differs from the detail-then-title pairing used by
     * the family_exp_rule names.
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
    public static final int family_tag = 2131821232;
    public static final int family_tag_can_not_modify = 2131821233;
    public static final int family_tag_hint = 2131821234;
    public static final int family_tag_tip = 2131821235;
    public static final int family_tasks = 2131821236;
    public static final int family_tasks_and_rewards = 2131821237;
    /**
     * The three top_1_ names take 2131821238 to 2131821240 in the order gamer, giver, receiver,
     * purely by spelling.
     */
    public static final int family_top_1_gamer = 2131821238;
    public static final int family_top_1_giver = 2131821239;
    public static final int family_top_1_receiver = 2131821240;
    public static final int family_unsupport_emoji = 2131821241;
    public static final int family_unsupport_special_character = 2131821242;
    public static final int family_vacant = 2131821243;
    public static final int family_xx_user_request = 2131821244;
    public static final int fcm_fallback_notification_channel_label = 2131821250;
    /**
     * feedback and its five longer forms occupy the unbroken run 2131821255 to 2131821260.
     * bug_feedback (2131820759), help_feedback (2131821453) and suggestion_feedback (2131822247)
     * sit elsewhere because they start with other letters.
     */
    public static final int feedback = 2131821255;
    public static final int feedback_hint = 2131821256;
    public static final int feedback_is_empty = 2131821257;
    public static final int feedback_send_failed = 2131821258;
    public static final int feedback_sending = 2131821259;
    public static final int feedback_tips = 2131821260;
    public static final int female = 2131821261;
    public static final int fetch_crystal_limit_up = 2131821269;
    public static final int fetch_data_failed = 2131821270;
    /**
     * find_me (2131821272) precedes its three suffixed forms at 2131821273 to 2131821275. The
     * suffixes anybody, just_follow_me and nobody fall in plain alphabetical order.
     */
    public static final int find_me = 2131821272;
    public static final int find_me_anybody = 2131821273;
    public static final int find_me_just_follow_me = 2131821274;
    public static final int find_me_nobody = 2131821275;
    public static final int firend_list = 2131821278;
    public static final int first_recharge = 2131821279;
    /**
     * follow_host (2131821284), follow_the_host (2131821290), followed_host (2131821294) and
     * user_followed_host (2131822368) are four distinct numbers. Code that compares a value
     * against one of them matches that name only.
     */
    public static final int follow = 2131821280;
    public static final int follow_host = 2131821284;
    public static final int follow_success = 2131821287;
    public static final int follow_the_host = 2131821290;
    public static final int followed = 2131821292;
    public static final int followed_button_text = 2131821293;
    public static final int followed_host = 2131821294;
    public static final int followers = 2131821295;
    public static final int following = 2131821296;
    public static final int following_tab_text = 2131821298;
    public static final int force_fetch_crystal = 2131821299;
    public static final int frame = 2131821302;
    public static final int free = 2131821303;
    public static final int free_gift_guide_tips = 2131821306;
    public static final int free_mode_setting_tip = 2131821307;
    /**
     * The three friend_card_ names use the consecutive values 2131821310 to 2131821312, and
     * friend_request_with follows at 2131821313.
     */
    public static final int friend_card_accept = 2131821310;
    public static final int friend_card_block = 2131821311;
    public static final int friend_card_delete = 2131821312;
    public static final int friend_request_with = 2131821313;
    public static final int friends_request_has_send = 2131821314;
    public static final int game = 2131821321;
    public static final int game_coins = 2131821322;
    public static final int game_coins_exchanged = 2131821323;
    public static final int game_has_benn_removed = 2131821326;
    public static final int game_money_guide_title = 2131821327;
    public static final int game_online = 2131821328;
    public static final int game_task = 2131821341;
    public static final int game_to_chat_mode_tip = 2131821342;
    public static final int gaming = 2131821343;
    public static final int gaming_ranking = 2131821344;
    public static final int gather_member_in_cool_time = 2131821345;
    public static final int gather_members = 2131821346;
    public static final int gather_members_tips = 2131821347;
    /**
     * The two gc_result_ values, 2131821348 and 2131821349, sort after gather_members_tips and
     * before gender_attention because "gc" falls between "ga" and "ge".
     */
    public static final int gc_result_target_score = 2131821348;
    public static final int gc_result_time_spent = 2131821349;
    public static final int gender_attention = 2131821351;
    public static final int get = 2131821356;
    public static final int get_coins_every_day_tips = 2131821358;
    public static final int get_coins_failed = 2131821359;
    public static final int get_coins_success = 2131821361;
    public static final int get_out_chat_room = 2131821363;
    public static final int get_xx_gift = 2131821366;
    /**
     * gift and the twenty-one names after it, through gift_timer_open_or_not, form the unbroken
     * run 2131821375 to 2131821396. gift_fragment_tab_ and gift_tab_ names are not adjacent
     * because "fragment" sorts under 'f' and "tab" under 't'.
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
    public static final int gift_tab_baggage = 2131821393;
    public static final int gift_tab_normal = 2131821394;
    public static final int gift_tab_title = 2131821395;
    public static final int gift_timer_open_or_not = 2131821396;
    /**
     * After gift_timer_open_or_not at 2131821396 the run breaks: 2131821397 and 2131821398 are
     * unnamed, so gift_unselected_gift is 2131821399.
     */
    public static final int gift_unselected_gift = 2131821399;
    public static final int gift_was_offline = 2131821400;
    public static final int girl = 2131821402;
    public static final int give_up_game = 2131821405;
    public static final int give_up_mic = 2131821406;
    public static final int go_point = 2131821407;
    public static final int go_to_check_in = 2131821408;
    /**
     * The guide_ names begin at 2131821429, then skip 2131821430 and 2131821432, so their values
     * are not evenly spaced even though the names are neighbours.
     */
    public static final int guide_create_room = 2131821429;
    public static final int guide_gift_tips = 2131821431;
    public static final int guide_mini_window = 2131821433;
    public static final int guide_room_card = 2131821434;
    public static final int guide_search_tips = 2131821435;
    public static final int guide_seat_tips = 2131821436;
    public static final int has_agree = 2131821438;
    public static final int has_been_friends = 2131821439;
    public static final int has_been_on_sofa = 2131821440;
    public static final int has_no_sofa = 2131821442;
    public static final int have_got_coins_tips = 2131821444;
    public static final int help_center = 2131821452;
    public static final int help_feedback = 2131821453;
    public static final int hi_text = 2131821455;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821456;
    public static final int hold_and_start_record = 2131821459;
    public static final int host = 2131821462;
    public static final int host_setting = 2131821471;
    public static final int host_team = 2131821472;
    public static final int hot_rooms = 2131821476;
    public static final int hours_ago = 2131821477;
    public static final int how_to_contact_you = 2131821478;
    public static final int how_to_publish = 2131821479;
    public static final int i_receive_xx_lucky_pocket = 2131821480;
    public static final int i_send_a_lucky_pocket = 2131821481;
    public static final int icon = 2131821483;
    public static final int icon_content_description = 2131821484;
    public static final int im_agora_app_id = 2131821487;
    public static final int imporper_content_tips = 2131821488;
    public static final int in_chat_room_notification_text = 2131821489;
    public static final int in_room = 2131821491;
    public static final int input_coin_cnt = 2131821494;
    public static final int insufficient_balance = 2131821497;
    public static final int introduction = 2131821500;
    /**
     * invite is 2131821505 and the two invite_on_ names follow at 2131821506 and 2131821507.
     * "seats" sorts before "the_seat" because 's' < 't'.
     */
    public static final int invite = 2131821505;
    public static final int invite_on_seats = 2131821506;
    public static final int invite_on_the_seat = 2131821507;
    public static final int is_anonymous = 2131821509;
    public static final int is_mine_guarder_desc = 2131821513;
    public static final int item_view_role_description = 2131821517;
    public static final int joiner_limit_up = 2131821520;
    public static final int joiner_operation_failed = 2131821521;
    public static final int just_now = 2131821522;
    public static final int kick_not_perform_in_game = 2131821523;
    public static final int kick_out = 2131821524;
    public static final int lasting_for = 2131821525;
    public static final int leave_chat_open_push = 2131821526;
    public static final int leave_host_seat = 2131821527;
    public static final int leave_your_contact = 2131821529;
    /**
     * Inside the level_ group, 2131821539, 2131821546 and 2131821547 have no name, so
     * level_next_level_rewards_tips is two above level_level_rewards, not one.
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
    /**
     * The ten library_emoji_ names hold 2131821551 to 2131821560, and the nine
     * library_roundedimageview_ names continue from 2131821561 to 2131821569. The two groups
     * differ in their suffixes, so one offset does not reach the same suffix in both: libraryName
     * is author + 3 in the first group (2131821554) but author + 4 in the second (2131821565).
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
     * listview_loading (2131821574), loading (2131821581) and gift_loading (2131821382) are
     * separate values, placed apart by their leading words.
     */
    public static final int listview_loading = 2131821574;
    public static final int live_now = 2131821578;
    public static final int living = 2131821580;
    public static final int loading = 2131821581;
    public static final int lock = 2131821586;
    public static final int lock_room_remaining = 2131821587;
    public static final int log_out = 2131821588;
    public static final int log_out_tips = 2131821589;
    public static final int login_follow = 2131821590;
    public static final int login_profile_room = 2131821591;
    public static final int login_sign_in_now = 2131821592;
    public static final int login_sign_in_tips = 2131821593;
    /**
     * lucky_num_setting_tip sorts before lucky_number because '_' (95) is below 'b' (98). From
     * here to master_leave_tips the twenty-eight names hold the unbroken run 2131821599 to
     * 2131821626.
     */
    public static final int lucky_num_setting_tip = 2131821599;
    public static final int lucky_number = 2131821600;
    public static final int lucky_number_open_or_not = 2131821601;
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
    public static final int management_setting = 2131821624;
    public static final int mare_than_10_number_100 = 2131821625;
    public static final int master_leave_tips = 2131821626;
    /**
     * The range end name (2131821638) comes before the start name (2131821639) because 'e' < 's',
     * so the lower value does not belong to the lower bound.
     */
    public static final int material_slider_range_end = 2131821638;
    public static final int material_slider_range_start = 2131821639;
    public static final int max_admins_tips = 2131821640;
    public static final int max_people_tips = 2131821641;
    public static final int max_request_tips = 2131821642;
    /**
     * The seven media_ names fill 2131821643 to 2131821649 with no gap, with the all_ names first
     * and the choose_ names next.
     */
    public static final int media_all_photos = 2131821643;
    public static final int media_all_videos = 2131821644;
    public static final int media_choose_a_file = 2131821645;
    public static final int media_choose_a_photo = 2131821646;
    public static final int media_choose_a_video = 2131821647;
    public static final int media_take_a_photo = 2131821648;
    public static final int media_video_too_big = 2131821649;
    public static final int member_requests = 2131821651;
    public static final int members = 2131821652;
    public static final int message_blocked_tips = 2131821654;
    public static final int message_privacy_tips = 2131821663;
    public static final int message_setting_all_tips = 2131821666;
    public static final int message_setting_follow_tips = 2131821667;
    public static final int mine = 2131821670;
    public static final int mini_size = 2131821673;
    public static final int minutes_ago = 2131821676;
    public static final int mixing_no_data_play = 2131821677;
    public static final int monthly_card = 2131821680;
    public static final int more_game = 2131821681;
    public static final int more_than_300_coins = 2131821684;
    public static final int movie_list = 2131821685;
    public static final int movie_type = 2131821686;
    public static final int mrcd_default_notification_channel = 2131821688;
    public static final int mrcd_im_notification_channel = 2131821689;
    public static final int mrcd_room_notification_channel = 2131821690;
    /**
     * The thirty-five mtrl_ names from here to mtrl_picker_toggle_to_year_selection hold the
     * unbroken run 2131821692 to 2131821726, the longest gap-free stretch in the table.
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
    public static final int must_upload_room_avatar_tips = 2131821728;
    public static final int mute = 2131821729;
    public static final int my_billing = 2131821731;
    public static final int my_gift = 2131821734;
    public static final int my_music = 2131821736;
    /**
     * n_coins (2131821740) and n_game_coins (2131821741) are adjacent, while coin (2131820895) and
     * game_coins (2131821322) are far from both.
     */
    public static final int n_coins = 2131821740;
    public static final int n_game_coins = 2131821741;
    public static final int new_friend_requests = 2131821745;
    public static final int newbie_task = 2131821746;
    public static final int next = 2131821747;
    public static final int no_data_can_be_displayed = 2131821750;
    public static final int no_enter_tips = 2131821751;
    public static final int no_float_per_tips = 2131821752;
    public static final int no_more_contents = 2131821754;
    public static final int no_more_news = 2131821755;
    public static final int no_network = 2131821756;
    public static final int no_room_can_be_display = 2131821757;
    public static final int nobody_send_gift = 2131821769;
    public static final int normal_calculator = 2131821770;
    public static final int not_friend_tip = 2131821772;
    public static final int not_now = 2131821774;
    public static final int not_work_in_gift_counting = 2131821777;
    public static final int not_work_in_pking = 2131821778;
    public static final int notification_content = 2131821779;
    public static final int number = 2131821783;
    public static final int obtain_bc_level_limit_tips = 2131821785;
    public static final int office_type = 2131821787;
    public static final int offline = 2131821788;
    /**
     * ok (2131821789) and okay (2131821790) are neighbours only by spelling, and ui_ok is
     * 2131822324. An equality check against any one of these three values does not match the other
     * two.
     */
    public static final int ok = 2131821789;
    public static final int okay = 2131821790;
    public static final int on_seat = 2131821791;
    public static final int on_seat_by_self_mode = 2131821792;
    public static final int online = 2131821794;
    public static final int only_one_for_two_kinds_card = 2131821798;
    public static final int open_animation = 2131821799;
    public static final int operation_successful = 2131821804;
    public static final int other_games = 2131821807;
    public static final int particular_gifts = 2131821810;
    public static final int party = 2131821811;
    public static final int password_toggle_content_description = 2131821812;
    public static final int paste = 2131821813;
    /**
     * path_password_eye is 2131821814, and the two eye_mask_ names take 2131821815 and 2131821816
     * before path_password_strike_through at 2131821817, because "eye" sorts before "strike".
     */
    public static final int path_password_eye = 2131821814;
    public static final int path_password_eye_mask_strike_through = 2131821815;
    public static final int path_password_eye_mask_visible = 2131821816;
    public static final int path_password_strike_through = 2131821817;
    public static final int pay_done_but_not_success_tips = 2131821818;
    /**
     * The payment_ names hold gaps: the cf_ entries are 2131821828, 2131821829, 2131821833,
     * 2131821834 and 2131821838, so 2131821830 to 2131821832 and 2131821835 to 2131821837 have no
     * name here.
     */
    public static final int payment = 2131821822;
    public static final int payment_balance = 2131821823;
    public static final int payment_cancel = 2131821824;
    public static final int payment_cannot_xfer2yourself = 2131821825;
    public static final int payment_cf_customer_email_address = 2131821828;
    public static final int payment_cf_customer_mobile_number = 2131821829;
    public static final int payment_cf_only_need_to_pay_tips = 2131821833;
    public static final int payment_cf_org_price = 2131821834;
    public static final int payment_cf_submit = 2131821838;
    public static final int payment_check = 2131821840;
    public static final int payment_customer_id = 2131821841;
    public static final int payment_description = 2131821842;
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
    public static final int payment_still_pending = 2131821857;
    public static final int payment_success = 2131821858;
    public static final int payment_temp_email_host = 2131821859;
    public static final int payment_transfer = 2131821860;
    public static final int payment_transfer_amount = 2131821861;
    public static final int payment_transfer_failed = 2131821862;
    public static final int payment_transfer_invalid = 2131821863;
    public static final int payment_transfer_now = 2131821864;
    public static final int payment_transferring = 2131821865;
    public static final int payment_up_to_off = 2131821866;
    public static final int payments_title = 2131821867;
    /**
     * The two pending_purchase_ names (2131821870, 2131821871) are separate from payment_pending
     * (2131821851) and payment_still_pending (2131821857), since they start with a different word.
     */
    public static final int pending_purchase_contact_tips = 2131821870;
    public static final int pending_purchase_tips = 2131821871;
    public static final int permission_audio_record_tips = 2131821872;
    public static final int personal_settings = 2131821873;
    /**
     * The three personal_task_ names are consecutive, 2131821874 to 2131821876, ordered by their
     * suffixes.
     */
    public static final int personal_task_daily_attendance = 2131821874;
    public static final int personal_task_longer_in_room = 2131821875;
    public static final int personal_task_send_gift = 2131821876;
    public static final int phone = 2131821877;
    public static final int phone_number = 2131821880;
    public static final int phone_number_invalid = 2131821881;
    public static final int pick_image_intent_chooser_title = 2131821884;
    /**
     * The pk_ names run 2131821885 to 2131821889, but other names containing pk, such as
     * disable_pk (2131821063), room_pk (2131822088), tip_stop_pk (2131822281) and title_pk
     * (2131822287), are placed by their first word, far from this run.
     */
    public static final int pk_congratulations = 2131821885;
    public static final int pk_draw = 2131821886;
    public static final int pk_is_turn_off = 2131821887;
    public static final int pk_start = 2131821888;
    public static final int pk_time_tips = 2131821889;
    public static final int play = 2131821890;
    public static final int play_games = 2131821892;
    public static final int playing = 2131821893;
    public static final int pm_dis_chat_when_record = 2131821896;
    public static final int prepared_orders_title = 2131821902;
    public static final int price_prefix = 2131821905;
    public static final int price_xxx_off = 2131821906;
    public static final int privacy_settings = 2131821915;
    public static final int private_chat = 2131821916;
    public static final int private_copy_msg = 2131821917;
    public static final int private_message_topic_title = 2131821918;
    public static final int prize = 2131821931;
    public static final int prize_box_tips = 2131821932;
    public static final int prize_progress_tips = 2131821933;
    /**
     * The value jumps from prize_progress_tips at 2131821933 to 2131821968, leaving thirty-four
     * numbers unnamed, one of the widest gaps in the table.
     */
    public static final int promotion_limit_tips = 2131821968;
    public static final int ptr_pulltorefresh = 2131821969;
    public static final int ptr_release_to_refresh = 2131821970;
    public static final int publish = 2131821971;
    public static final int purchased_weekly_card_successful = 2131821972;
    public static final int quit_app_tips = 2131821975;
    /**
     * "24" sorts before "7" character by character, since '2' (50) is below '7' (55), so the
     * 24-hour name is 2131821977 and the 7-day name 2131821978, though 24 hours is the shorter
     * span.
     */
    public static final int rank_tab_title_24_hour = 2131821977;
    public static final int rank_tab_title_7_days = 2131821978;
    public static final int rank_top = 2131821979;
    public static final int rank_update_time = 2131821980;
    public static final int ranking = 2131821981;
    public static final int reason = 2131821984;
    public static final int reason_empty_tips = 2131821985;
    public static final int rec_room_title_text = 2131821987;
    public static final int received_gift = 2131821988;
    public static final int received_gift_format = 2131821989;
    public static final int received_task_reward_successfully = 2131821990;
    public static final int recently_visitors_tips = 2131821991;
    public static final int recharge = 2131821992;
    public static final int recharge_introduction = 2131821996;
    public static final int recharge_introduction_detail = 2131821997;
    public static final int recharge_success_gift_back = 2131822001;
    public static final int recharge_success_gift_front = 2131822002;
    public static final int record_count_down_tips = 2131822007;
    /**
     * There is no red_pocket_rules1: red_pocket_rules itself takes 2131822015, with rules2 and
     * rules3 at 2131822016 and 2131822017, so the unsuffixed name sits where a first rule would
     * sort.
     */
    public static final int red_pocket = 2131822014;
    public static final int red_pocket_rules = 2131822015;
    public static final int red_pocket_rules2 = 2131822016;
    public static final int red_pocket_rules3 = 2131822017;
    public static final int refresh = 2131822018;
    public static final int refreshing = 2131822020;
    public static final int remove_pwd_failed = 2131822028;
    public static final int reply = 2131822031;
    public static final int request = 2131822036;
    public static final int reset = 2131822047;
    public static final int result = 2131822053;
    public static final int reward_description = 2131822055;
    public static final int reward_medal_title = 2131822057;
    /**
     * From room_activity at 2131822058 to save at 2131822097, forty names hold an unbroken run, so
     * the room_ names, the twelve room_battle_ names among them and rules_regarding_exp leave no
     * unnamed value in between.
     */
    public static final int room_activity = 2131822058;
    public static final int room_admin = 2131822059;
    public static final int room_audience = 2131822060;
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
    public static final int room_lock = 2131822076;
    /**
     * Both content names come before both title names, since 'c' < 't': content1 is 2131822077,
     * content2 2131822078, title1 2131822079 and title2 2131822080. A title is therefore content +
     * 2 here, not content + 1.
     */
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
    public static final int room_pk = 2131822088;
    public static final int room_pk_cant_invite = 2131822089;
    public static final int room_pk_disable_tips = 2131822090;
    public static final int room_rank_dialog_title = 2131822091;
    public static final int room_report = 2131822092;
    public static final int room_setting = 2131822093;
    public static final int room_setting_function_setting = 2131822094;
    public static final int room_setting_member_manager = 2131822095;
    public static final int rules_regarding_exp = 2131822096;
    public static final int save = 2131822097;
    public static final int say_hi_hint = 2131822102;
    public static final int say_hi_to_you = 2131822104;
    public static final int search_menu_title = 2131822119;
    public static final int search_room_not_found = 2131822120;
    public static final int search_tab_room_title = 2131822121;
    public static final int search_tab_user_title = 2131822122;
    public static final int search_user_not_found = 2131822123;
    public static final int seat_is_locked = 2131822124;
    public static final int seat_is_taken = 2131822125;
    public static final int seat_requesting = 2131822126;
    public static final int select_a_mode = 2131822130;
    public static final int select_room_name = 2131822133;
    public static final int select_room_tag = 2131822134;
    public static final int send = 2131822135;
    public static final int send_gift = 2131822136;
    public static final int send_gift_guide_tips = 2131822138;
    public static final int send_goods_desc = 2131822139;
    public static final int send_pic_disable = 2131822142;
    public static final int send_pic_enable = 2131822143;
    public static final int send_successful = 2131822145;
    public static final int sent = 2131822146;
    public static final int set_a_target = 2131822149;
    public static final int set_admin_failed = 2131822150;
    public static final int set_as_admin = 2131822151;
    public static final int set_as_host = 2131822152;
    public static final int set_host_cand_failed = 2131822153;
    public static final int set_host_failed = 2131822154;
    public static final int setting_chat_room_success = 2131822155;
    public static final int setup_your_profile = 2131822156;
    public static final int share_room_tips = 2131822161;
    public static final int share_success = 2131822162;
    /**
     * sign_in (2131822164), sign_in_7_days (2131822165) and sign_in_tips (2131822166) are
     * consecutive. login_sign_in_tips (2131821593) is a different value, placed under "login".
     */
    public static final int sign_in = 2131822164;
    public static final int sign_in_7_days = 2131822165;
    public static final int sign_in_tips = 2131822166;
    public static final int single_challenge = 2131822177;
    public static final int single_challenge_tips = 2131822178;
    public static final int skip = 2131822179;
    public static final int slide_left_to_cancel = 2131822180;
    public static final int sound_effect_menu = 2131822185;
    /**
     * starting_at (2131822190) and starting_at_xx (2131822191) are adjacent, with the shorter name
     * first because it is a prefix of the longer one.
     */
    public static final int starting_at = 2131822190;
    public static final int starting_at_xx = 2131822191;
    public static final int status = 2131822192;
    public static final int status_bar_notification_info_overflow = 2131822193;
    public static final int status_default = 2131822194;
    public static final int status_illegal = 2131822195;
    public static final int status_refreshing = 2131822196;
    public static final int status_release_to_refresh = 2131822197;
    public static final int status_swiping_to_refresh = 2131822198;
    public static final int stop = 2131822199;
    /**
     * The forty-two store_ names from store_activate to store_yes hold the unbroken run 2131822200
     * to 2131822241, and the next names, up to sync at 2131822251, extend that run without a gap.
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
    public static final int string_count = 2131822242;
    public static final int submit = 2131822243;
    public static final int subscribe = 2131822244;
    public static final int subscribed = 2131822245;
    public static final int success_to_add_friends = 2131822246;
    public static final int suggestion_feedback = 2131822247;
    public static final int sum_recharge_count_of_mouth = 2131822248;
    public static final int switch_room_when_playing_game_tips = 2131822249;
    public static final int switch_to_backgroud_when_playing_game = 2131822250;
    public static final int sync = 2131822251;
    /**
     * The value jumps from sync at 2131822251 to 2131822256, leaving four unnamed numbers, and
     * then 2131822259 and 2131822260 are skipped before task_family_double_reward.
     */
    public static final int take_newbie_reward = 2131822256;
    public static final int take_newbie_reward_success = 2131822257;
    public static final int take_reward_failed = 2131822258;
    public static final int task_family_double_reward = 2131822261;
    public static final int task_family_invite = 2131822262;
    public static final int task_family_invite_short = 2131822263;
    public static final int task_reward_successed = 2131822264;
    public static final int team_challenge = 2131822265;
    public static final int team_challenge_tips = 2131822266;
    public static final int text_bubble = 2131822267;
    public static final int text_empty_tips = 2131822268;
    /**
     * the_amount_of_coins_be_more_than_300 (2131822270) and more_than_300_coins (2131821684) are
     * unrelated values despite similar names. Within the packet pair, less_than_100 (2131822271)
     * precedes more_than_10 (2131822272) because 'l' < 'm'.
     */
    public static final int the_amount_of_coins_be_more_than_300 = 2131822270;
    public static final int the_number_of_packets_be_less_than_100 = 2131822271;
    public static final int the_number_of_packets_be_more_than_10 = 2131822272;
    public static final int the_user_not_create_room_yet = 2131822274;
    public static final int theme = 2131822275;
    public static final int this_one_are_joined = 2131822276;
    public static final int ticket_count = 2131822277;
    public static final int time = 2131822278;
    public static final int time_limit = 2131822279;
    public static final int tip_stop_pk = 2131822281;
    public static final int tips_for_buy_lock_service_confirm = 2131822283;
    public static final int tips_for_use_buy_service = 2131822284;
    public static final int tips_for_use_lock_service = 2131822285;
    public static final int title_pk = 2131822287;
    public static final int title_room_enter_passcode = 2131822288;
    public static final int title_room_setup_passcode = 2131822289;
    public static final int toogle_18_plus = 2131822296;
    public static final int top_250_online_user = 2131822297;
    public static final int top_contributors = 2131822298;
    public static final int trending = 2131822316;
    public static final int trial_game_reward = 2131822317;
    public static final int types_of_feedback = 2131822320;
    public static final int u_are_joined = 2131822321;
    /**
     * The ten ui_ names from ui_allow to ui_tips fill 2131822322 to 2131822331 with no gap.
     * ui_not_now (2131822323) differs from not_now (2131821774).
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
     * un_take (2131822333) sorts before unblock (2131822334) because '_' (95) is below 'b' (98).
     * The run continues to unknown_type_msg at 2131822340.
     */
    public static final int un_take = 2131822333;
    public static final int unblock = 2131822334;
    public static final int unblock_failed = 2131822335;
    public static final int undone = 2131822336;
    public static final int unfollowing_alert = 2131822337;
    public static final int unfriend_tips = 2131822338;
    /**
     * unknown_message_type (2131822339) and unknown_type_msg (2131822340) are two distinct values,
     * so a check against one does not catch the other.
     */
    public static final int unknown_message_type = 2131822339;
    public static final int unknown_type_msg = 2131822340;
    public static final int unlock = 2131822342;
    public static final int unpaid_order = 2131822345;
    public static final int update = 2131822346;
    public static final int update_failed = 2131822348;
    public static final int update_imge_failed = 2131822349;
    public static final int update_profile_changes = 2131822350;
    public static final int update_room_info_failed = 2131822351;
    public static final int upgrade = 2131822352;
    public static final int upgrade_room = 2131822353;
    public static final int upgrade_success = 2131822354;
    public static final int upload_room_avatar_tips = 2131822356;
    public static final int use_game_coin_detail = 2131822363;
    public static final int use_game_coin_title = 2131822364;
    public static final int user_chat_action = 2131822365;
    public static final int user_desc_tips = 2131822367;
    public static final int user_followed_host = 2131822368;
    public static final int user_profile_posts = 2131822372;
    public static final int users_mic_turn_off = 2131822374;
    public static final int valid_x_days = 2131822375;
    /**
     * The table jumps from valid_x_days at 2131822375 to 2131822409 here, leaving thirty-three
     * unnamed values, and vip_introduction at 2131822420 is eleven higher again.
     */
    public static final int vip = 2131822409;
    public static final int vip_introduction = 2131822420;
    public static final int visitors = 2131822446;
    public static final int waiting = 2131822458;
    public static final int wallet = 2131822460;
    public static final int watch = 2131822461;
    public static final int weekly_card = 2131822463;
    public static final int what_s_your_name = 2131822464;
    public static final int whatsapp = 2131822466;
    public static final int when_is_birthday = 2131822467;
    /**
     * The eight who_ names take the consecutive values 2131822468 to 2131822475, ordered by the
     * verb after the prefix, not by any event order.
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
     * The eighteen wish_ names form the unbroken run 2131822476 to 2131822493. wish_create sorts
     * before wish_create_a_wish because it is a prefix of that name.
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
    public static final int with_gift_count = 2131822494;
    public static final int write_a_comment = 2131822497;
    /**
     * x_hour (2131822498) and x_min (2131822499) are adjacent. The xx_ names then start at
     * 2131822504, and xx_ sorts before xxx_ because '_' (95) is below 'x' (120), which puts
     * xxx_people_r_waiting at 2131822508.
     */
    public static final int x_hour = 2131822498;
    public static final int x_min = 2131822499;
    public static final int xx_coins_per_day = 2131822504;
    public static final int xx_day_left = 2131822505;
    public static final int xx_is_living = 2131822506;
    public static final int xx_participants = 2131822507;
    public static final int xxx_people_r_waiting = 2131822508;
    public static final int xxx_sent = 2131822509;
    public static final int years_ago = 2131822510;
    public static final int yes = 2131822511;
    /**
     * At 2131822518 this is the highest value, 1971 above the lowest, so the range holds 1972
     * numbers, of which 1069 are named here and 903 are not. The headroom to Integer.MAX_VALUE
     * (2147483647) is 15661129, so int arithmetic that adds more than that to this value wraps to
     * a negative number.
     */
    public static final int yoyo_users_whatsapp_group = 2131822518;
}
