package app.ui.ids;

// View ID constants.
public final class ViewIds {
    /**
     * Each field is a static final int set from a literal, so Java treats it as a constant
     * variable and copies the number into callers when they are compiled. Changing a value here
     * does not reach callers that were already compiled until they are rebuilt, and until then
     * they keep using the old number.
     */
    public static final int btn_passcode_ok = 2131296667;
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
    /**
     * btn_yes ends the btn_ prefix. 2131296723 - 2131296667 = 56, so the btn_ entries span 57
     * consecutive values.
     */
    public static final int btn_yes = 2131296723;
    public static final int bubble_text1 = 2131296724;
    public static final int bubble_text2 = 2131296725;
    /**
     * button sorts before buttonPanel because it is a prefix of it, so button is 2131296726 and
     * buttonPanel is 2131296727.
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
    /**
     * cancel_btn and cancel_button are separate fields with separate values, 2131296735 and
     * 2131296736. Code that checks one of them does not match the other.
     */
    public static final int cancel_btn = 2131296735;
    public static final int cancel_button = 2131296736;
    public static final int cancel_tv = 2131296737;
    public static final int card_chat_list_root = 2131296738;
    public static final int card_game_bg = 2131296739;
    public static final int card_girl_online = 2131296740;
    public static final int card_user_avatar = 2131296741;
    /**
     * The four center entries follow ASCII order. centerCrop and centerInside come before
     * center_horizontal because 'C' and 'I' sort ahead of '_'. That gives center 2131296742,
     * centerCrop 2131296743, centerInside 2131296744 and center_horizontal 2131296745.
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
     * chip, chip1 to chip3 and chip_group run from 2131296789 to 2131296793. The digits come
     * before chip_group because '1' sorts ahead of '_'.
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
    /**
     * collapseActionView comes before the com_facebook_ entries because "col" sorts ahead of
     * "com".
     */
    public static final int collapseActionView = 2131296816;
    public static final int com_facebook_body_frame = 2131296817;
    public static final int com_facebook_button_xout = 2131296818;
    public static final int com_facebook_device_auth_instructions = 2131296819;
    public static final int com_facebook_fragment_container = 2131296820;
    public static final int com_facebook_login_fragment_progress_bar = 2131296821;
    /**
     * com_facebook_smart_instructions_0 comes before com_facebook_smart_instructions_or because
     * the digit sorts ahead of letters.
     */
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
    /**
     * dating_step_1 to dating_step_3 hold consecutive values, 2131296939 to 2131296941. The step
     * number lines up with the value offset only while no other name sorts between them, so any
     * code that adds an offset to dating_step_1 depends on that.
     */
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
    /**
     * The values cross from 2131296999 to 2131297000 here without a gap. The run is purely numeric
     * and does not depend on decimal digit boundaries.
     */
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
    public static final int end = 2131297074;
    public static final int end_padder = 2131297075;
    /**
     * enterAlways and enterAlwaysCollapsed come before enter_icon_iv under the same rule that puts
     * uppercase letters ahead of the underscore.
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
     * et_family_tag holds the highest value, 2131297093. A field that sorts after it would need
     * 2131297094 to keep the run unbroken. A field inserted anywhere earlier would shift every
     * later value by one if the run is kept, and callers compiled before that would still hold the
     * old numbers.
     */
    public static final int et_family_tag = 2131297093;
}
