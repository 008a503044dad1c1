/*
 * Holds a flat table of named drawable ids as public static final int fields on a final class that
 * has no methods, so callers only ever read these numbers. Most fields are set from literals,
 * which makes them compile-time constants: javac copies the number into every class that reads
 * them, and reading them never makes this class initialize. Eight fields are declared without a
 * value and are set in the static block at the end, so they are read at run time and make the
 * class initialize on first use. Values rise from one declaration to the next in the same order as
 * the names sort, with some numbers left out.
 */
package app.links;

/**
 * 提供 drawable id 定义类
 */
public final class DrawableIds {

	
	/**
	 * First and lowest value in the table, 2131230727. Because it is initialized with a literal,
	 * it is a constant variable. A class reading it stores 2131230727 itself, so changing the
	 * number here reaches that class only after it is recompiled too. It also means the field can
	 * appear as a switch case label or an annotation element.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	
	
	public static final int abc_action_bar_item_background_material = 2131230728;
	
	
	public static final int abc_btn_borderless_material = 2131230729;
	
	
	public static final int abc_btn_check_material = 2131230730;
	
	
	public static final int abc_btn_check_material_anim = 2131230731;
	
	
	/**
	 * The name suffixes 000 and 015 play no part in the values. This field and the next are simply
	 * 2131230732 and 2131230733, one apart, like almost every neighbouring pair in the table.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	
	
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	
	
	public static final int abc_btn_colored_material = 2131230734;
	
	
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	
	
	public static final int abc_btn_radio_material = 2131230736;
	
	
	public static final int abc_btn_radio_material_anim = 2131230737;
	
	
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	
	
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	
	
	/**
	 * Like the check and radio pairs above, the 00001 and 00012 suffixes do not shape the numbers.
	 * The two switch fields take the next two values in the run, 2131230740 and 2131230741.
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
	
	
	/**
	 * The three star sizes come out as 2131230760, 2131230761 and 2131230762 in the order 16dp,
	 * 36dp, 48dp, because "16" sorts before "36" and "48". The three half-star fields repeat that
	 * order at 2131230763 to 2131230765.
	 */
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
	 * The run carries on across a change of prefix with no break. abc_vector_test is 2131230812,
	 * and about_me_age_bg is 2131230813, which opens the next group.
	 */
	public static final int abc_vector_test = 2131230812;
	
	
	public static final int about_me_age_bg = 2131230813;
	
	
	public static final int about_me_album_bg = 2131230814;
	
	
	public static final int about_me_audio_call_bg = 2131230815;
	
	
	public static final int about_me_face_time_bg = 2131230816;
	
	
	public static final int about_me_media_upload_bg = 2131230817;
	
	
	public static final int about_me_more_video_bg = 2131230818;
	
	
	public static final int about_me_private_video_more_label_bg = 2131230819;
	
	
	public static final int about_me_profile_bg = 2131230820;
	
	
	public static final int about_me_profile_top_bg = 2131230821;
	
	
	public static final int about_me_tag_bg = 2131230822;
	
	
	public static final int about_me_video_call_bg = 2131230823;
	
	
	public static final int account_card_bg = 2131230824;
	
	
	/**
	 * This is the first gap in the sequence. add_source is 2131230825 and the next field is
	 * 2131230827, so no field in this class holds 2131230826.
	 */
	public static final int add_source = 2131230825;
	
	
	/**
	 * Names beginning alalska_ sort ahead of alaska_ because, at the fifth character, 'l' comes
	 * before 's'. That is why these twelve fields sit here with lower numbers. They run
	 * consecutively from 2131230827 to 2131230838.
	 */
	public static final int alalska_call_video_lable = 2131230827;
	
	
	public static final int alalska_call_voice_lable = 2131230828;
	
	
	public static final int alalska_icon_coinbag = 2131230829;
	
	
	public static final int alalska_icon_coingroup = 2131230830;
	
	
	public static final int alalska_icon_comments = 2131230831;
	
	
	public static final int alalska_lock_icon_bg = 2131230832;
	
	
	public static final int alalska_over_video_lable = 2131230833;
	
	
	public static final int alalska_over_voice_lable = 2131230834;
	
	
	public static final int alalska_task_info_bg = 2131230835;
	
	
	/**
	 * The two progress backgrounds differ only in their trailing digit. The _1 value, 2131230837,
	 * is the _0 value, 2131230836, plus one; that holds just for these two.
	 */
	public static final int alalska_task_progress_bg_0 = 2131230836;
	
	
	public static final int alalska_task_progress_bg_1 = 2131230837;
	
	
	public static final int alalska_viewed_profile_lable = 2131230838;
	
	
	public static final int alaska_aristocracy_frame = 2131230839;
	
	
	public static final int alaska_aristocracy_headline_bg = 2131230840;
	
	
	public static final int alaska_aristocracy_page_head_bg = 2131230841;
	
	
	public static final int alaska_aristocracy_sheet_1 = 2131230842;
	
	
	public static final int alaska_aristocracy_sheet_2 = 2131230843;
	
	
	public static final int alaska_aristocracy_sheet_3 = 2131230844;
	
	
	public static final int alaska_aristocracy_sheet_4 = 2131230845;
	
	
	public static final int alaska_aristocracy_sheet_bg = 2131230846;
	
	
	public static final int alaska_aristocracy_sheet_btn = 2131230847;
	
	
	public static final int alaska_aristocracy_sheet_step1 = 2131230848;
	
	
	public static final int alaska_aristocracy_sheet_step2 = 2131230849;
	
	
	public static final int alaska_aristocracy_sheet_step3 = 2131230850;
	
	
	public static final int alaska_aristocracy_sheet_step4 = 2131230851;
	
	
	public static final int alaska_arrow_light = 2131230852;
	
	
	public static final int alaska_assignment_disable_cover = 2131230853;
	
	
	public static final int alaska_assignment_item_dividing = 2131230854;
	
	
	public static final int alaska_assignment_item_price_bg = 2131230855;
	
	
	public static final int alaska_assignment_list_dialog_bg = 2131230856;
	
	
	public static final int alaska_badge_family_bg = 2131230857;
	
	
	public static final int alaska_badge_host_hot = 2131230858;
	
	
	/**
	 * The seven hostlevel badges run with no gap from 2131230859 (0102) to 2131230865 (12). The
	 * seven userlevel badges below them do the same from 2131230866. So each userlevel value is
	 * the hostlevel value with the same suffix plus seven: 0506 gives 2131230861 + 7 = 2131230868.
	 */
	public static final int alaska_badge_hostlevel_0102 = 2131230859;
	
	
	public static final int alaska_badge_hostlevel_0304 = 2131230860;
	
	
	public static final int alaska_badge_hostlevel_0506 = 2131230861;
	
	
	public static final int alaska_badge_hostlevel_0708 = 2131230862;
	
	
	public static final int alaska_badge_hostlevel_0910 = 2131230863;
	
	
	public static final int alaska_badge_hostlevel_11 = 2131230864;
	
	
	public static final int alaska_badge_hostlevel_12 = 2131230865;
	
	
	public static final int alaska_badge_userlevel_0102 = 2131230866;
	
	
	public static final int alaska_badge_userlevel_0304 = 2131230867;
	
	
	public static final int alaska_badge_userlevel_0506 = 2131230868;
	
	
	public static final int alaska_badge_userlevel_0708 = 2131230869;
	
	
	public static final int alaska_badge_userlevel_0910 = 2131230870;
	
	
	public static final int alaska_badge_userlevel_11 = 2131230871;
	
	
	public static final int alaska_badge_userlevel_12 = 2131230872;
	
	
	public static final int alaska_badge_vip = 2131230873;
	
	
	/**
	 * The number after alaska_badge_vip_big (2131230874) is skipped. The next field,
	 * alaska_big_trumpet_bg, starts at 2131230876.
	 */
	public static final int alaska_badge_vip_big = 2131230874;
	
	
	public static final int alaska_big_trumpet_bg = 2131230876;
	
	
	public static final int alaska_big_trumpet_gift_bg = 2131230877;
	
	
	public static final int alaska_btn_add_light = 2131230878;
	
	
	public static final int alaska_btn_message_bg = 2131230879;
	
	
	public static final int alaska_btn_nextpage_disable = 2131230880;
	
	
	public static final int alaska_btn_nextpage_normal = 2131230881;
	
	
	public static final int alaska_btn_player_display = 2131230882;
	
	
	public static final int alaska_btn_player_pause = 2131230883;
	
	
	public static final int alaska_btn_previouspage_disable = 2131230884;
	
	
	public static final int alaska_btn_previouspage_normal = 2131230885;
	
	
	public static final int alaska_btn_user_videocall = 2131230886;
	
	
	public static final int alaska_bulr_img = 2131230887;
	
	
	public static final int alaska_chat_room_item_bg = 2131230888;
	
	
	public static final int alaska_chat_room_type_label_bg = 2131230889;
	
	
	public static final int alaska_chat_room_type_label_rtl_bg = 2131230890;
	
	
	public static final int alaska_chat_room_type_talk_label_bg = 2131230891;
	
	
	public static final int alaska_chatroom_assignment_audio_icon_bg = 2131230892;
	
	
	public static final int alaska_chatroom_assignment_video_icon_bg = 2131230893;
	
	
	public static final int alaska_chatroom_lis_bg = 2131230895;
	
	
	public static final int alaska_checkbox_normal = 2131230896;
	
	
	public static final int alaska_checkbox_selected = 2131230897;
	
	
	public static final int alaska_coupon_left = 2131230898;
	
	
	public static final int alaska_coupon_right = 2131230899;
	
	
	public static final int alaska_date_bg = 2131230900;
	
	
	/**
	 * This field has no initializer, so it is a blank final and not a constant expression. Its
	 * value, 2131230902, is assigned in the static block. A read from another class therefore goes
	 * through the field at run time, which triggers this class's static initialization, rather
	 * than being folded in when that class is compiled. It also cannot be used as a switch case
	 * label or an annotation value. Its number still fits between alaska_date_bg (2131230900) and
	 * alaska_fab_recharge (2131230903).
	 */
	public static final int alaska_fab_invitation;
	
	
	public static final int alaska_fab_recharge = 2131230903;
	
	
	public static final int alaska_face_scan_rect = 2131230904;
	
	
	public static final int alaska_face_track_toast_bg = 2131230905;
	
	
	public static final int alaska_family_apply_count_bg = 2131230906;
	
	
	public static final int alaska_family_purple_btn_bg = 2131230908;
	
	
	public static final int alaska_family_red_btn_bg = 2131230909;
	
	
	public static final int alaska_family_tab_indicator = 2131230910;
	
	
	public static final int alaska_family_top_join_btn_bg = 2131230911;
	
	
	/**
	 * alaska_family_top_join_btn_bg is 2131230911 and this field is 2131230913. No field here
	 * holds 2131230912.
	 */
	public static final int alaska_gameicon_greedybaby = 2131230913;
	
	
	public static final int alaska_gift_combo_fly_view_bg = 2131230914;
	
	
	public static final int alaska_gift_sofa_big = 2131230915;
	
	
	public static final int alaska_gift_sofa_small = 2131230916;
	
	
	public static final int alaska_green_stroke_text_bg = 2131230917;
	
	
	public static final int alaska_heartbeats = 2131230918;
	
	
	public static final int alaska_honor_avatar_bg = 2131230919;
	
	
	public static final int alaska_honor_privilege_name_flag_bg = 2131230920;
	
	
	public static final int alaska_honor_privilege_title_bg = 2131230921;
	
	
	public static final int alaska_host_room_btn = 2131230922;
	
	
	public static final int alaska_host_rooms_type_label_bg = 2131230923;
	
	
	public static final int alaska_hot_text = 2131230924;
	
	
	public static final int alaska_icon_activity = 2131230925;
	
	
	public static final int alaska_icon_activity_package = 2131230926;
	
	
	public static final int alaska_icon_add = 2131230927;
	
	
	public static final int alaska_icon_anchorswall = 2131230929;
	
	
	public static final int alaska_icon_aristocracy = 2131230930;
	
	
	public static final int alaska_icon_arrow_back = 2131230931;
	
	
	public static final int alaska_icon_arrow_right_light = 2131230932;
	
	
	public static final int alaska_icon_at = 2131230933;
	
	
	public static final int alaska_icon_avatar_default = 2131230934;
	
	
	public static final int alaska_icon_avatar_default_square = 2131230935;
	
	
	public static final int alaska_icon_avatar_square = 2131230936;
	
	
	public static final int alaska_icon_awards_rechargelist = 2131230937;
	
	
	public static final int alaska_icon_awards_rechargelist_default = 2131230938;
	
	
	public static final int alaska_icon_backtop = 2131230939;
	
	
	public static final int alaska_icon_badge_discount_bg = 2131230940;
	
	
	public static final int alaska_icon_badge_most_hot = 2131230941;
	
	
	public static final int alaska_icon_badge_most_hot_big = 2131230942;
	
	
	public static final int alaska_icon_beautify = 2131230943;
	
	
	public static final int alaska_icon_becomevip = 2131230944;
	
	
	public static final int alaska_icon_bonus_coinbag = 2131230946;
	
	
	public static final int alaska_icon_boss_default = 2131230948;
	
	
	public static final int alaska_icon_bossseat = 2131230949;
	
	
	public static final int alaska_icon_call_dark = 2131230951;
	
	
	public static final int alaska_icon_call_light = 2131230952;
	
	
	public static final int alaska_icon_call_vip = 2131230953;
	
	
	public static final int alaska_icon_calling = 2131230954;
	
	
	public static final int alaska_icon_calls = 2131230955;
	
	
	public static final int alaska_icon_cefeng = 2131230956;
	
	
	public static final int alaska_icon_chat_green = 2131230957;
	
	
	public static final int alaska_icon_chatroom_controlmenu = 2131230958;
	
	
	public static final int alaska_icon_chatroom_seemore = 2131230960;
	
	
	public static final int alaska_icon_check = 2131230961;
	
	
	public static final int alaska_icon_check_light = 2131230962;
	
	
	public static final int alaska_icon_chtroom = 2131230963;
	
	
	public static final int alaska_icon_close = 2131230964;
	
	
	public static final int alaska_icon_close_white = 2131230965;
	
	
	public static final int alaska_icon_comment = 2131230966;
	
	
	public static final int alaska_icon_control_panel_closeroom = 2131230967;
	
	
	public static final int alaska_icon_control_panel_order = 2131230968;
	
	
	public static final int alaska_icon_controllist = 2131230969;
	
	
	public static final int alaska_icon_countdown_light = 2131230970;
	
	
	public static final int alaska_icon_createroom = 2131230971;
	
	
	public static final int alaska_icon_crown_top1 = 2131230972;
	
	
	public static final int alaska_icon_crown_top2 = 2131230973;
	
	
	public static final int alaska_icon_crown_top3 = 2131230974;
	
	
	public static final int alaska_icon_daily_video = 2131230975;
	
	
	public static final int alaska_icon_delete = 2131230976;
	
	
	public static final int alaska_icon_dice = 2131230977;
	
	
	public static final int alaska_icon_dice_bg = 2131230978;
	
	
	public static final int alaska_icon_dice_position = 2131230979;
	
	
	public static final int alaska_icon_edit = 2131230980;
	
	
	public static final int alaska_icon_edit_dark = 2131230981;
	
	
	public static final int alaska_icon_emoji = 2131230982;
	
	
	public static final int alaska_icon_emoji_dark = 2131230983;
	
	
	public static final int alaska_icon_emoji_effect = 2131230984;
	
	
	public static final int alaska_icon_emoji_effetc = 2131230985;
	
	
	public static final int alaska_icon_emoji_inchatroom = 2131230986;
	
	
	public static final int alaska_icon_family_badge_bg = 2131230987;
	
	
	public static final int alaska_icon_favorite_normal = 2131230988;
	
	
	public static final int alaska_icon_favorite_selected = 2131230989;
	
	
	public static final int alaska_icon_finger = 2131230993;
	
	
	public static final int alaska_icon_flag_default = 2131230994;
	
	
	public static final int alaska_icon_fullscreen = 2131230995;
	
	
	public static final int alaska_icon_game = 2131230996;
	
	
	public static final int alaska_icon_gender_female_light = 2131230997;
	
	
	public static final int alaska_icon_gender_male_light = 2131230998;
	
	
	public static final int alaska_icon_gift_default = 2131230999;
	
	
	public static final int alaska_icon_gifter_frame = 2131231000;
	
	
	public static final int alaska_icon_gold = 2131231001;
	
	
	public static final int alaska_icon_handup_vip = 2131231002;
	
	
	public static final int alaska_icon_heart_beats = 2131231004;
	
	
	public static final int alaska_icon_heart_beats_line = 2131231005;
	
	
	public static final int alaska_icon_history_dark = 2131231006;
	
	
	public static final int alaska_icon_home_normal = 2131231007;
	
	
	public static final int alaska_icon_home_selected = 2131231008;
	
	
	public static final int alaska_icon_host_count = 2131231009;
	
	
	public static final int alaska_icon_host_default = 2131231010;
	
	
	public static final int alaska_icon_hostseat = 2131231011;
	
	
	public static final int alaska_icon_hot = 2131231012;
	
	
	public static final int alaska_icon_invite_insheet = 2131231014;
	
	
	public static final int alaska_icon_join_us = 2131231015;
	
	
	public static final int alaska_icon_language = 2131231016;
	
	
	public static final int alaska_icon_like_me = 2131231017;
	
	
	public static final int alaska_icon_limited_time = 2131231018;
	
	
	public static final int alaska_icon_lock = 2131231019;
	
	
	public static final int alaska_icon_lock_big = 2131231020;
	
	
	public static final int alaska_icon_lock_dark = 2131231021;
	
	
	public static final int alaska_icon_lock_small = 2131231022;
	
	
	public static final int alaska_icon_lover_amount = 2131231023;
	
	
	public static final int alaska_icon_match_camera_loading = 2131231024;
	
	
	public static final int alaska_icon_me_btn_vip = 2131231031;
	
	
	public static final int alaska_icon_meetu_vip = 2131231032;
	
	
	public static final int alaska_icon_members = 2131231033;
	
	
	public static final int alaska_icon_members_insheet = 2131231034;
	
	
	public static final int alaska_icon_menu_dating = 2131231035;
	
	
	public static final int alaska_icon_menu_dating_disable = 2131231036;
	
	
	public static final int alaska_icon_menu_family = 2131231037;
	
	
	public static final int alaska_icon_menu_intru_tool = 2131231038;
	
	
	public static final int alaska_icon_menu_sofa = 2131231039;
	
	
	public static final int alaska_icon_message_send = 2131231044;
	
	
	public static final int alaska_icon_message_send_disable = 2131231045;
	
	
	public static final int alaska_icon_message_video_call = 2131231046;
	
	
	public static final int alaska_icon_mic_dark = 2131231048;
	
	
	public static final int alaska_icon_mic_light_off = 2131231049;
	
	
	public static final int alaska_icon_mic_light_on = 2131231050;
	
	
	public static final int alaska_icon_mic_off = 2131231051;
	
	
	public static final int alaska_icon_mic_on = 2131231052;
	
	
	public static final int alaska_icon_minisize = 2131231053;
	
	
	public static final int alaska_icon_more_dark = 2131231054;
	
	
	public static final int alaska_icon_mylevel = 2131231056;
	
	
	public static final int alaska_icon_nation = 2131231057;
	
	
	public static final int alaska_icon_new_follow = 2131231058;
	
	
	public static final int alaska_icon_next_purple = 2131231059;
	
	
	public static final int alaska_icon_no_disturb = 2131231060;
	
	
	public static final int alaska_icon_noble_plus = 2131231061;
	
	
	public static final int alaska_icon_nofans = 2131231062;
	
	
	public static final int alaska_icon_offseat = 2131231063;
	
	
	public static final int alaska_icon_paidan = 2131231064;
	
	
	public static final int alaska_icon_paidan_duration = 2131231065;
	
	
	public static final int alaska_icon_paimai = 2131231066;
	
	
	public static final int alaska_icon_paixu = 2131231067;
	
	
	public static final int alaska_icon_patterngift = 2131231068;
	
	
	public static final int alaska_icon_phone_green = 2131231069;
	
	
	public static final int alaska_icon_phonebinding = 2131231070;
	
	
	public static final int alaska_icon_phonebound = 2131231071;
	
	
	public static final int alaska_icon_pic_dark = 2131231072;
	
	
	public static final int alaska_icon_point = 2131231074;
	
	
	public static final int alaska_icon_processbar_spotlight = 2131231075;
	
	
	public static final int alaska_icon_processbar_spotlight_gold = 2131231076;
	
	
	public static final int alaska_icon_questionmark = 2131231078;
	
	
	public static final int alaska_icon_rank_new = 2131231079;
	
	
	public static final int alaska_icon_ranking_top1 = 2131231080;
	
	
	public static final int alaska_icon_ranking_top2 = 2131231081;
	
	
	public static final int alaska_icon_ranking_top3 = 2131231082;
	
	
	public static final int alaska_icon_re_recording = 2131231083;
	
	
	public static final int alaska_icon_recording = 2131231085;
	
	
	public static final int alaska_icon_refresh_light = 2131231086;
	
	
	public static final int alaska_icon_refuse = 2131231087;
	
	
	public static final int alaska_icon_report_dark = 2131231088;
	
	
	public static final int alaska_icon_room = 2131231089;
	
	
	public static final int alaska_icon_say_hi = 2131231090;
	
	
	public static final int alaska_icon_scale_mini = 2131231091;
	
	
	public static final int alaska_icon_search_light = 2131231092;
	
	
	public static final int alaska_icon_seat = 2131231093;
	
	
	public static final int alaska_icon_seat_default = 2131231094;
	
	
	public static final int alaska_icon_seat_paimai = 2131231095;
	
	
	public static final int alaska_icon_send_disable = 2131231096;
	
	
	public static final int alaska_icon_send_normal = 2131231097;
	
	
	public static final int alaska_icon_settings = 2131231098;
	
	
	public static final int alaska_icon_shake_phone = 2131231099;
	
	
	/**
	 * The off and on fields are adjacent numbers, 2131231100 and 2131231101. The "on" value is the
	 * "off" value plus one only because "off" sorts first.
	 */
	public static final int alaska_icon_star_caculator_off = 2131231100;
	
	
	public static final int alaska_icon_star_caculator_on = 2131231101;
	
	
	public static final int alaska_icon_star_small = 2131231102;
	
	
	public static final int alaska_icon_tabbar_hostswall_normal = 2131231105;
	
	
	public static final int alaska_icon_tabbar_hostswall_selected = 2131231106;
	
	
	public static final int alaska_icon_tips = 2131231109;
	
	
	public static final int alaska_icon_tipsgreen = 2131231110;
	
	
	public static final int alaska_icon_transfer = 2131231111;
	
	
	public static final int alaska_icon_triangle_bonus_dark = 2131231112;
	
	
	public static final int alaska_icon_triangle_green_down = 2131231114;
	
	
	public static final int alaska_icon_triangle_pink = 2131231115;
	
	
	public static final int alaska_icon_unlock_big = 2131231116;
	
	
	public static final int alaska_icon_unlock_small = 2131231117;
	
	
	public static final int alaska_icon_video_call_profile = 2131231119;
	
	
	public static final int alaska_icon_videocall_green = 2131231122;
	
	
	public static final int alaska_icon_videoframe_additonal_left = 2131231125;
	
	
	public static final int alaska_icon_videoframe_additonal_right = 2131231126;
	
	
	public static final int alaska_icon_vip_push = 2131231127;
	
	
	public static final int alaska_icon_voice_show_pause = 2131231128;
	
	
	public static final int alaska_icon_voice_show_play = 2131231129;
	
	
	public static final int alaska_icon_voicecall_green = 2131231130;
	
	
	public static final int alaska_icon_voicecall_profile = 2131231131;
	
	
	public static final int alaska_img_activity_01 = 2131231132;
	
	
	public static final int alaska_img_activity_complete = 2131231133;
	
	
	public static final int alaska_img_audit_disapproved = 2131231134;
	
	
	public static final int alaska_img_become_anchor = 2131231135;
	
	
	public static final int alaska_img_beginworking = 2131231136;
	
	
	public static final int alaska_img_coupon = 2131231139;
	
	
	public static final int alaska_img_dailyreward = 2131231140;
	
	
	public static final int alaska_img_datemode_bg = 2131231141;
	
	
	public static final int alaska_img_faild_emoji = 2131231142;
	
	
	public static final int alaska_img_finger = 2131231143;
	
	
	public static final int alaska_img_gender_boy = 2131231144;
	
	
	public static final int alaska_img_gender_girl = 2131231145;
	
	
	public static final int alaska_img_hostwall = 2131231146;
	
	
	public static final int alaska_img_lead_to_chatroom = 2131231147;
	
	
	public static final int alaska_img_rechargelist_unlock = 2131231148;
	
	
	/**
	 * Twelve alaska_img_result_ fields take 2131231149 through 2131231160 without a gap, in the
	 * sorted order of their suffixes.
	 */
	public static final int alaska_img_result_boobs = 2131231149;
	
	
	public static final int alaska_img_result_butt = 2131231150;
	
	
	public static final int alaska_img_result_face = 2131231151;
	
	
	public static final int alaska_img_result_foot = 2131231152;
	
	
	public static final int alaska_img_result_kiss = 2131231153;
	
	
	public static final int alaska_img_result_lick = 2131231154;
	
	
	public static final int alaska_img_result_pat = 2131231155;
	
	
	public static final int alaska_img_result_pinch = 2131231156;
	
	
	public static final int alaska_img_result_show = 2131231157;
	
	
	public static final int alaska_img_result_thigh = 2131231158;
	
	
	public static final int alaska_img_result_touch = 2131231159;
	
	
	public static final int alaska_img_result_waist = 2131231160;
	
	
	public static final int alaska_img_scan_fault = 2131231161;
	
	
	public static final int alaska_img_scan_normal = 2131231162;
	
	
	public static final int alaska_img_sheet_bouns_default = 2131231163;
	
	
	public static final int alaska_img_sheet_head = 2131231164;
	
	
	public static final int alaska_img_under_review = 2131231166;
	
	
	public static final int alaska_img_vipstreamer_left = 2131231167;
	
	
	public static final int alaska_img_vipstreamer_right = 2131231168;
	
	
	public static final int alaska_live_status_bg = 2131231169;
	
	
	public static final int alaska_love_card_pink_btn = 2131231170;
	
	
	public static final int alaska_love_card_pink_round_btn = 2131231171;
	
	
	public static final int alaska_love_card_yellow_btn = 2131231172;
	
	
	public static final int alaska_love_send_gift_btn = 2131231173;
	
	
	public static final int alaska_lover_card_pop_bg = 2131231174;
	
	
	public static final int alaska_lover_card_status_bg = 2131231175;
	
	
	public static final int alaska_luxurious_progress_bg = 2131231176;
	
	
	public static final int alaska_noble_upgrade_tips_bg = 2131231177;
	
	
	public static final int alaska_order_status_label = 2131231178;
	
	
	public static final int alaska_patter_vip_videocall_bg = 2131231179;
	
	
	public static final int alaska_pink_progress_bg = 2131231180;
	
	
	public static final int alaska_pre_btn_bg = 2131231181;
	
	
	public static final int alaska_princess_setting_item_bg = 2131231182;
	
	
	public static final int alaska_princess_setting_selected_item_bg = 2131231183;
	
	
	public static final int alaska_privilege_preview_btn = 2131231184;
	
	
	public static final int alaska_progress_dot = 2131231185;
	
	
	public static final int alaska_progress_flag_bg = 2131231186;
	
	
	public static final int alaska_recommend_chat_room_btn_bg = 2131231187;
	
	
	public static final int alaska_red_stroke_text_bg = 2131231188;
	
	
	public static final int alaska_reward_list_blur_bg = 2131231189;
	
	
	public static final int alaska_scanappbar_bg = 2131231190;
	
	
	public static final int alaska_secret_media_btn_check = 2131231191;
	
	
	public static final int alaska_secret_media_btn_normal = 2131231192;
	
	
	public static final int alaska_shadow_bottom = 2131231193;
	
	
	public static final int alaska_shadow_top = 2131231194;
	
	
	public static final int alaska_sheet_badge_limitedtime = 2131231195;
	
	
	public static final int alaska_sheet_coupon_body = 2131231196;
	
	
	public static final int alaska_sheet_coupon_head = 2131231197;
	
	
	/**
	 * This is another blank final and is set to 2131231198 in the static block. It is therefore
	 * read at run time, and reading it initializes this class first. Its value lies between
	 * alaska_sheet_coupon_head (2131231197) and alaska_sheet_topbanner (2131231200), so 2131231199
	 * has no field.
	 */
	public static final int alaska_sheet_img_camera_permission;
	
	
	public static final int alaska_sheet_topbanner = 2131231200;
	
	
	public static final int alaska_sheet_update_img = 2131231201;
	
	
	public static final int alaska_simple_diasble_btn_bg = 2131231202;
	
	
	public static final int alaska_simple_grey_btn = 2131231203;
	
	
	public static final int alaska_simple_purple_btn = 2131231204;
	
	
	public static final int alaska_small_deep_dark_shadow = 2131231205;
	
	
	public static final int alaska_small_shadow = 2131231206;
	
	
	public static final int alaska_sofa_count_bubble_bg = 2131231207;
	
	
	public static final int alaska_sofa_count_selector_bg = 2131231208;
	
	
	public static final int alaska_sofa_send_btn = 2131231209;
	
	
	public static final int alaska_tab_short_indicator = 2131231211;
	
	
	public static final int alaska_top1_contributor = 2131231212;
	
	
	public static final int alaska_top1_game = 2131231213;
	
	
	public static final int alaska_top1_gifter = 2131231214;
	
	
	public static final int alaska_transfer_btn_bg = 2131231215;
	
	
	/**
	 * This blank final gets 2131231216 in the static block. That slots it between
	 * alaska_transfer_btn_bg (2131231215) and alaska_upload_progress_bar_bg (2131231217). It is a
	 * separate number from the later ui_notify_dot (2131232796), despite the shared name ending.
	 */
	public static final int alaska_ui_notify_dot;
	
	
	public static final int alaska_upload_progress_bar_bg = 2131231217;
	
	
	public static final int alaska_user_info_transparent_bg = 2131231218;
	
	
	public static final int alaska_video_match_banner_bg = 2131231220;
	
	
	public static final int alaska_vipcard_badge_3daysfree_square = 2131231222;
	
	
	public static final int alaska_vipcard_badge_50off_square = 2131231223;
	
	
	public static final int alaska_vipcard_badge_bestvalue_square = 2131231224;
	
	
	public static final int alaska_voice_show_bg = 2131231225;
	
	
	public static final int alaska_voice_show_bg_shape = 2131231226;
	
	
	public static final int alaska_white_dot = 2131231227;
	
	
	public static final int alert_dialog_btn_bg = 2131231228;
	
	
	public static final int assignment_info_dot = 2131231230;
	
	
	public static final int assignment_info_dot_bg = 2131231231;
	
	
	public static final int assignment_list_item_bg = 2131231232;
	
	
	public static final int assignment_list_item_bottom_bg = 2131231233;
	
	
	public static final int assignment_option_dialog_bg = 2131231234;
	
	
	public static final int assignment_option_submit_btn_bg = 2131231235;
	
	
	public static final int assignment_topic_bg = 2131231236;
	
	
	public static final int avatar_pager_selected_cursor = 2131231242;
	
	
	public static final int avatar_pager_unselected_cursor = 2131231243;
	
	
	public static final int avd_hide_password = 2131231244;
	
	
	public static final int avd_show_password = 2131231245;
	
	
	/**
	 * The numbering jumps after this field. back_grey_btn is 2131231248 and bg_btn_combo is
	 * 2131231322, leaving 73 numbers without a field in this class.
	 */
	public static final int back_grey_btn = 2131231248;
	
	
	public static final int bg_btn_combo = 2131231322;
	
	
	public static final int bg_btn_permission_ok = 2131231327;
	
	
	public static final int bg_combo_fly_view = 2131231372;
	
	
	public static final int bg_gift_recharge_item = 2131231414;
	
	
	public static final int bg_goto_recharge_btn = 2131231418;
	
	
	public static final int bg_js_progress = 2131231438;
	
	
	public static final int bg_login_btn = 2131231439;
	
	
	public static final int bg_permission_dialog = 2131231464;
	
	
	public static final int bg_round_black = 2131231518;
	
	
	public static final int bg_round_white_8dp = 2131231533;
	
	
	public static final int bg_select_birthday = 2131231539;
	
	
	public static final int bg_tab_indicator = 2131231545;
	
	
	public static final int bg_user_icon_frame = 2131231568;
	
	
	public static final int bind_phone_btn_bg = 2131231582;
	
	
	public static final int bind_phone_point = 2131231583;
	
	
	public static final int bind_phone_reward_confirm_bg = 2131231584;
	
	
	public static final int bonus_green_bg = 2131231586;
	
	
	public static final int bonus_pink_bg = 2131231587;
	
	
	public static final int bottom_round_bg = 2131231591;
	
	
	/**
	 * The four checkbox fields run checked, checked-to-unchecked, unchecked, unchecked-to-checked,
	 * as 2131231593 to 2131231596. That is alphabetical order, not the order of the states. The
	 * four radio fields from 2131231599 follow the same pattern.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231593;
	
	
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231594;
	
	
	public static final int btn_checkbox_unchecked_mtrl = 2131231595;
	
	
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231596;
	
	
	public static final int btn_radio_off_mtrl = 2131231599;
	
	
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231600;
	
	
	public static final int btn_radio_on_mtrl = 2131231601;
	
	
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231602;
	
	
	public static final int btn_submit = 2131231603;
	
	
	public static final int btn_submit_disable = 2131231604;
	
	
	public static final int button_round_color_bg = 2131231605;
	
	
	public static final int card_girl_top_bg = 2131231611;
	
	
	public static final int card_item_video_white_round_bg = 2131231612;
	
	
	public static final int cate_choose = 2131231613;
	
	
	public static final int cate_not_choose = 2131231614;
	
	
	public static final int chat_room_bottom_bg = 2131231634;
	
	
	public static final int checkbox_normal_light = 2131231640;
	
	
	public static final int checkbox_selected_green = 2131231641;
	
	
	public static final int complete_language_submit_bg = 2131231682;
	
	
	public static final int crop_image_menu_flip = 2131231686;
	
	
	public static final int crop_image_menu_rotate_left = 2131231687;
	
	
	public static final int crop_image_menu_rotate_right = 2131231688;
	
	
	public static final int daily_sign_btn_selector = 2131231689;
	
	
	public static final int dating_each_result_count_down_bg = 2131231690;
	
	
	public static final int dating_gift_item_bg = 2131231691;
	
	
	public static final int dating_gift_panel_send_btn_bg = 2131231692;
	
	
	public static final int dating_gift_seat_select = 2131231693;
	
	
	public static final int dating_gift_text_bg = 2131231694;
	
	
	public static final int dating_result_lover_text_bg = 2131231695;
	
	
	public static final int dating_title_bg = 2131231696;
	
	
	/**
	 * The largest jump so far comes here. dating_title_bg is 2131231696 and
	 * design_bottom_navigation_item_background is 2131231807, so 110 numbers between them have no
	 * field.
	 */
	public static final int design_bottom_navigation_item_background = 2131231807;
	
	
	public static final int design_fab_background = 2131231808;
	
	
	public static final int design_ic_visibility = 2131231809;
	
	
	public static final int design_ic_visibility_off = 2131231810;
	
	
	public static final int design_password_eye = 2131231811;
	
	
	public static final int design_snackbar_background = 2131231812;
	
	
	public static final int dialog_bottom_style_bg = 2131231818;
	
	
	public static final int dialog_confirm_bg = 2131231819;
	
	
	public static final int dialog_daily_reward_bg = 2131231820;
	
	
	public static final int dialog_encourage_bg = 2131231821;
	
	
	public static final int dialog_encourage_bg_white = 2131231822;
	
	
	public static final int dialog_round_white_bg = 2131231823;
	
	
	public static final int encourage_action_start_bg = 2131231853;
	
	
	public static final int encourage_dialog_lock_circle_bg = 2131231854;
	
	
	public static final int encourage_dialog_price_unlock_bg = 2131231855;
	
	
	public static final int encourage_item_lock_circle_bg = 2131231856;
	
	
	public static final int encourage_item_round_bg = 2131231857;
	
	
	public static final int encourage_item_top_bar = 2131231858;
	
	
	public static final int encourage_limit_count_pkg_bg = 2131231859;
	
	
	public static final int encourage_lock_circle_bg = 2131231860;
	
	
	public static final int encourage_recharge_pkg_bg = 2131231861;
	
	
	public static final int encourage_recharge_pkg_bg_with_alpha = 2131231862;
	
	
	public static final int explore_match_btn_bg = 2131231863;
	
	
	public static final int fav_normal_bg = 2131231927;
	
	
	public static final int favourite_normal = 2131231928;
	
	
	public static final int feedback_edittext_bg = 2131231935;
	
	
	public static final int float_match_bg = 2131231941;
	
	
	public static final int followers_action_btn_bg = 2131231947;
	
	
	public static final int following_action_btn_bg = 2131231948;
	
	
	public static final int force_update_btn_bg = 2131231949;
	
	
	public static final int force_update_white_round_bg = 2131231950;
	
	
	public static final int friends_action_btn_bg = 2131231952;
	
	
	public static final int gender_age_female_bg = 2131231964;
	
	
	public static final int gender_age_male_bg = 2131231965;
	
	
	public static final int gift_bg_hint = 2131231967;
	
	
	public static final int gift_bg_red_point = 2131231968;
	
	
	public static final int gift_count_container_bg = 2131231969;
	
	
	public static final int gift_cursor_selected = 2131231970;
	
	
	public static final int gift_cursor_unselected = 2131231971;
	
	
	public static final int gift_dialog_bg = 2131231972;
	
	
	public static final int gift_dialog_loading_bg = 2131231973;
	
	
	public static final int gift_icon_chatroom_coinsmall = 2131231974;
	
	
	public static final int gift_icon_select = 2131231975;
	
	
	public static final int gift_icon_star = 2131231976;
	
	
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
	
	
	public static final int girl_video_user_info_bg = 2131231995;
	
	
	public static final int girl_wall_divider = 2131231996;
	
	
	public static final int girl_wall_tab_bg = 2131231997;
	
	
	public static final int gray_circle_bg = 2131232002;
	
	
	public static final int home_rank_bg = 2131232004;
	
	
	public static final int honor_polymeric_title_bg = 2131232005;
	
	
	public static final int hot_recommend_btn_bg = 2131232008;
	
	
	public static final int hot_wheel_bottom_bg = 2131232009;
	
	
	public static final int hot_wheel_divider = 2131232010;
	
	
	public static final int hot_wheel_top_bg = 2131232011;
	
	
	public static final int ic_action_more = 2131232018;
	
	
	/**
	 * ic_combo itself is 2131232063, and the ten digit fields follow without a gap. ic_combo_n
	 * therefore equals 2131232064 + n: for example, ic_combo_7 is 2131232064 + 7 = 2131232071, and
	 * ic_combo is ic_combo_0 minus one.
	 */
	public static final int ic_combo = 2131232063;
	
	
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
	
	
	public static final int ic_expand_arrow_down = 2131232082;
	
	
	public static final int ic_expand_arrow_up = 2131232083;
	
	
	public static final int ic_feed_more_delete = 2131232086;
	
	
	public static final int ic_feedback = 2131232087;
	
	
	public static final int ic_login_user_age = 2131232111;
	
	
	public static final int ic_login_user_name = 2131232112;
	
	
	public static final int ic_mtrl_checked_circle = 2131232118;
	
	
	public static final int ic_mtrl_chip_checked_black = 2131232119;
	
	
	public static final int ic_mtrl_chip_checked_circle = 2131232120;
	
	
	public static final int ic_mtrl_chip_close_circle = 2131232121;
	
	
	public static final int ic_per_set_birthday = 2131232129;
	
	
	public static final int ic_per_set_edit = 2131232130;
	
	
	public static final int ic_per_set_iphone_number = 2131232131;
	
	
	public static final int ic_per_set_location = 2131232132;
	
	
	/**
	 * This blank final is set to 2131232133 in the static block and is not a compile-time
	 * constant. Its number follows ic_per_set_location (2131232132), and ic_recharge_coin then
	 * jumps to 2131232144.
	 */
	public static final int ic_permission_img;
	
	
	public static final int ic_recharge_coin = 2131232144;
	
	
	public static final int icon_alaska_rating_normal = 2131232207;
	
	
	public static final int icon_alaska_rating_selected = 2131232208;
	
	
	public static final int icon_arrow_right = 2131232213;
	
	
	public static final int icon_back_dark = 2131232215;
	
	
	public static final int icon_back_light = 2131232216;
	
	
	public static final int icon_birthday = 2131232218;
	
	
	public static final int icon_coin = 2131232254;
	
	
	public static final int icon_coin_small = 2131232256;
	
	
	public static final int icon_country = 2131232260;
	
	
	public static final int icon_crystal = 2131232262;
	
	
	public static final int icon_description = 2131232268;
	
	
	public static final int icon_edit = 2131232272;
	
	
	public static final int icon_faq = 2131232281;
	
	
	public static final int icon_feed_view = 2131232282;
	
	
	public static final int icon_female = 2131232283;
	
	
	public static final int icon_gender = 2131232294;
	
	
	public static final int icon_gender_fe_small = 2131232295;
	
	
	public static final int icon_gender_female = 2131232296;
	
	
	public static final int icon_gender_female_light = 2131232297;
	
	
	public static final int icon_gender_male = 2131232298;
	
	
	public static final int icon_gender_male_light = 2131232299;
	
	
	public static final int icon_gender_ml_small = 2131232300;
	
	
	public static final int icon_gift = 2131232301;
	
	
	public static final int icon_gift_default = 2131232302;
	
	
	public static final int icon_gift_error = 2131232303;
	
	
	public static final int icon_heart = 2131232310;
	
	
	public static final int icon_language = 2131232314;
	
	
	public static final int icon_like_account = 2131232315;
	
	
	public static final int icon_logout = 2131232319;
	
	
	public static final int icon_male = 2131232323;
	
	
	public static final int icon_next_dark = 2131232341;
	
	
	public static final int icon_pin = 2131232379;
	
	
	public static final int icon_pin_blue = 2131232380;
	
	
	public static final int icon_profile = 2131232388;
	
	
	public static final int icon_profile_gift = 2131232393;
	
	
	public static final int icon_profile_room = 2131232396;
	
	
	public static final int icon_recharge_idcard = 2131232400;
	
	
	public static final int icon_rechargelist = 2131232401;
	
	
	public static final int icon_report = 2131232404;
	
	
	public static final int icon_settings = 2131232426;
	
	
	public static final int icon_settings_camera = 2131232427;
	
	
	public static final int icon_settings_email = 2131232428;
	
	
	public static final int icon_settings_feedback = 2131232429;
	
	
	public static final int icon_settings_logout = 2131232431;
	
	
	public static final int icon_settings_phone_number = 2131232432;
	
	
	public static final int icon_settings_user_name = 2131232433;
	
	
	public static final int icon_tab_nearby = 2131232439;
	
	
	public static final int icon_tab_status = 2131232440;
	
	
	/**
	 * Each tab bar icon pair has its selected value one above its normal value. Explore is
	 * 2131232441/2131232442, me is 2131232443/2131232444, and messagess is 2131232445/2131232446.
	 */
	public static final int icon_tabbar_explore_normal = 2131232441;
	
	
	public static final int icon_tabbar_explore_selected = 2131232442;
	
	
	public static final int icon_tabbar_me_normal = 2131232443;
	
	
	public static final int icon_tabbar_me_selected = 2131232444;
	
	
	public static final int icon_tabbar_messagess_normal = 2131232445;
	
	
	public static final int icon_tabbar_messagess_selected = 2131232446;
	
	
	public static final int icon_topic = 2131232450;
	
	
	public static final int icon_triangle_light = 2131232452;
	
	
	public static final int icon_trush = 2131232455;
	
	
	public static final int icon_username = 2131232458;
	
	
	public static final int icon_video = 2131232459;
	
	
	public static final int icon_wa = 2131232462;
	
	
	public static final int icon_wa_light = 2131232463;
	
	
	public static final int imagepicker_image_loading = 2131232473;
	
	
	public static final int imagepicker_news_video_play = 2131232474;
	
	
	public static final int img_payment_successful = 2131232488;
	
	
	public static final int input_whats_app_bg = 2131232493;
	
	
	public static final int input_whats_app_btn_selector = 2131232494;
	
	
	public static final int introduce_timer_bg = 2131232495;
	
	
	public static final int item_pt_worker_avatar_border = 2131232496;
	
	
	public static final int language_item_bg = 2131232497;
	
	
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
	 * Names compare character by character, so level_user_level10 sorts right after
	 * level_user_level1 and takes 2131232508. As a result, levels 2 to 9 are not level1 plus (n −
	 * 1). For example, level2 is 2131232509, which is level1 + 2, and level9 is 2131232516, which
	 * is level1 + 9.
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
	
	
	public static final int limited_free_text_bg = 2131232519;
	
	
	public static final int login_action_btn_bg = 2131232522;
	
	
	public static final int login_base_profile_info_header_bg = 2131232523;
	
	
	public static final int login_follow_btn_selector = 2131232524;
	
	
	public static final int login_phone_number_btn_bg = 2131232525;
	
	
	public static final int login_profile_recharge_btn_selector = 2131232526;
	
	
	public static final int login_profile_save_btn_bg = 2131232527;
	
	
	public static final int login_sign_in_image = 2131232528;
	
	
	public static final int login_title_back_icon = 2131232529;
	
	
	public static final int login_user_follow_btn_selector = 2131232530;
	
	
	public static final int lover_rank_i_want_lovers_bg = 2131232531;
	
	
	public static final int main_bg = 2131232532;
	
	
	public static final int main_bottom_tab_like_selector = 2131232533;
	
	
	public static final int main_bottom_tab_me_selector = 2131232534;
	
	
	public static final int main_bottom_tab_msg_selector = 2131232535;
	
	
	public static final int main_guide_round_btn_bg = 2131232536;
	
	
	public static final int main_home_bg = 2131232537;
	
	
	public static final int main_home_top_tab_bg = 2131232538;
	
	
	public static final int main_home_top_tab_scroller = 2131232539;
	
	
	public static final int main_match_bottom_bg = 2131232540;
	
	
	public static final int main_top_match_entrance_hint_bg = 2131232541;
	
	
	public static final int media_picker_arrow_right = 2131232554;
	
	
	public static final int media_picker_back_icon_black = 2131232555;
	
	
	public static final int media_picker_folder_bottom_arrow = 2131232556;
	
	
	public static final int media_picker_gif_type = 2131232557;
	
	
	public static final int media_picker_take_photo = 2131232558;
	
	
	public static final int media_picker_video_icon = 2131232559;
	
	
	public static final int mine_become_vip_bg = 2131232560;
	
	
	public static final int mine_icon_next_dark = 2131232561;
	
	
	public static final int more_coin_left_bg = 2131232562;
	
	
	public static final int more_coin_right_bg = 2131232563;
	
	
	public static final int msg_top_feed_entrance_bg = 2131232567;
	
	
	public static final int msg_top_match_entrance_bg = 2131232568;
	
	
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
	
	
	/**
	 * There is one gap within the notification group. notification_bg_normal_pressed is 2131232586
	 * and notification_icon_background is 2131232588, so 2131232587 has no field.
	 */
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
	
	
	public static final int notify_panel_notification_icon_bg = 2131232594;
	
	
	public static final int one_on_one_message_container_bg = 2131232607;
	
	
	public static final int option_item_bg = 2131232608;
	
	
	public static final int pay_dialog_item_bg = 2131232610;
	
	
	public static final int pay_dialog_item_btn_bg = 2131232611;
	
	
	public static final int pay_dialog_list_bottom_bg = 2131232612;
	
	
	public static final int pay_dialog_list_bottom_half_bg = 2131232613;
	
	
	public static final int pay_dialog_list_top_bg = 2131232614;
	
	
	public static final int per_set_share = 2131232630;
	
	
	public static final int per_set_sign = 2131232631;
	
	
	public static final int per_setting_camera = 2131232632;
	
	
	public static final int pop_bg = 2131232641;
	
	
	public static final int pre_setting_log_out = 2131232642;
	
	
	public static final int private_media_plus_sign_bg = 2131232662;
	
	
	public static final int profile_get_coins_bg = 2131232665;
	
	
	public static final int profile_improve_info_bg = 2131232666;
	
	
	public static final int profile_silent_switch_thumb = 2131232668;
	
	
	public static final int profile_silent_switch_track = 2131232669;
	
	
	public static final int pt_worker_empty_voice_bg = 2131232671;
	
	
	public static final int ptr_refresh_center_icon = 2131232672;
	
	
	public static final int ptr_refresh_circle = 2131232673;
	
	
	public static final int radio_normal = 2131232681;
	
	
	public static final int radio_selected = 2131232682;
	
	
	public static final int radio_selected_style = 2131232683;
	
	
	public static final int rec_recharge_normal_go = 2131232686;
	
	
	public static final int recharge_count_down_bg = 2131232687;
	
	
	public static final int recharge_dialog_count_down_bg = 2131232688;
	
	
	public static final int recharge_item_bottom_bg = 2131232689;
	
	
	public static final int res_bg_country = 2131232704;
	
	
	public static final int round_left_trans_black = 2131232711;
	
	
	public static final int score_input_cursor = 2131232713;
	
	
	public static final int score_rating_drawable = 2131232714;
	
	
	public static final int score_submit_bg = 2131232715;
	
	
	public static final int seat_dating_present_bg = 2131232717;
	
	
	public static final int secret_check_box_bg_selector = 2131232719;
	
	
	public static final int secret_media_btn_round_bg = 2131232720;
	
	
	public static final int send_gift_code_btn = 2131232721;
	
	
	public static final int sexy_game_result_bg = 2131232722;
	
	
	public static final int shadow_left = 2131232723;
	
	
	public static final int silent_recharge_submit_bg = 2131232726;
	
	
	public static final int start_match_shadow_bg = 2131232730;
	
	
	public static final int submit_selected_btn_style = 2131232769;
	
	
	public static final int test_custom_background = 2131232771;
	
	
	public static final int tick_icon = 2131232772;
	
	
	public static final int tooltip_frame_dark = 2131232781;
	
	
	public static final int tooltip_frame_light = 2131232782;
	
	
	public static final int transfer_submit_btn_bg = 2131232783;
	
	
	public static final int translate_click_bg = 2131232784;
	
	
	public static final int translate_recharge_btn_bg = 2131232785;
	
	
	public static final int ui_back_icon = 2131232787;
	
	
	public static final int ui_bg_btn_rectangle_red = 2131232788;
	
	
	public static final int ui_custom_progress_bar = 2131232789;
	
	
	public static final int ui_default_tab_drawable = 2131232790;
	
	
	public static final int ui_default_tab_select_drawable = 2131232791;
	
	
	public static final int ui_divide_line_bg_shadow = 2131232792;
	
	
	public static final int ui_feedback_dialog_bg = 2131232793;
	
	
	public static final int ui_indicator_background_tab = 2131232794;
	
	
	public static final int ui_no_data_dispay_in_list = 2131232795;
	
	
	/**
	 * This blank final is assigned 2131232796 in the static block, between
	 * ui_no_data_dispay_in_list (2131232795) and ui_recycler_diviver (2131232797). Like the other
	 * seven blank finals, it cannot be a switch case label, and reading it runs the static block
	 * first.
	 */
	public static final int ui_notify_dot;
	
	
	public static final int ui_recycler_diviver = 2131232797;
	
	
	public static final int ui_report_custom_reason_bg = 2131232798;
	
	
	public static final int ui_report_dialog_bg = 2131232799;
	
	
	public static final int ui_report_tick = 2131232800;
	
	
	public static final int ui_white_radius_bg = 2131232801;
	
	
	public static final int update_version_tv_bg = 2131232803;
	
	
	public static final int upload_btn_bg = 2131232804;
	
	
	public static final int upload_btn_selector = 2131232805;
	
	
	public static final int upload_circle_progress = 2131232806;
	
	
	public static final int upload_video_circle_progress = 2131232807;
	
	
	/**
	 * This blank final gets 2131232808 in the static block. That keeps it one above
	 * upload_video_circle_progress (2131232807) and one below user_core_bg_btn_confirm_lang
	 * (2131232809).
	 */
	public static final int user_calling_bg;
	
	
	public static final int user_core_bg_btn_confirm_lang = 2131232809;
	
	
	public static final int user_core_bg_fillet_white = 2131232810;
	
	
	public static final int user_core_select_lang_item_bg = 2131232811;
	
	
	/**
	 * This blank final takes 2131232816 in the static block. The numbers 2131232812 to 2131232815
	 * after user_core_select_lang_item_bg have no field.
	 */
	public static final int user_offline_bg;
	
	
	/**
	 * This blank final receives 2131232817 in the static block, which places it just below
	 * user_online_bg_light (2131232818). Because only the _light field is a constant variable, an
	 * expression such as user_online_bg_light - user_online_bg (equal to 1) is worked out at run
	 * time, not folded by the compiler.
	 */
	public static final int user_online_bg;
	
	
	public static final int user_online_bg_light = 2131232818;
	
	
	public static final int user_rating_bg_light = 2131232819;
	
	
	public static final int verify_offical_whats_app_bg = 2131232820;
	
	
	public static final int video_remove_blur_btn_bg = 2131232822;
	
	
	public static final int vip_delay_btn_bg = 2131232828;
	
	
	public static final int vip_extra_bg = 2131232829;
	
	
	public static final int vip_recharge_bg = 2131232830;
	
	
	/**
	 * Normal and selected borders are adjacent values, 2131232831 and 2131232832, because "normal"
	 * sorts before "selected".
	 */
	public static final int vip_recharge_border_normal = 2131232831;
	
	
	public static final int vip_recharge_border_selected = 2131232832;
	
	
	public static final int vip_recharge_btn_square_bg = 2131232833;
	
	
	public static final int vip_recharge_btn_try_bg = 2131232834;
	
	
	public static final int vip_recharge_discount_bg = 2131232835;
	
	
	public static final int vip_recharge_free_bg = 2131232836;
	
	
	public static final int vip_recharge_item_bg = 2131232837;
	
	
	public static final int vip_recharge_item_msg_bg = 2131232838;
	
	
	public static final int vip_top_cursor_selected = 2131232839;
	
	
	public static final int vip_top_cursor_unselected = 2131232840;
	
	
	public static final int vip_user_gold_bg = 2131232841;
	
	
	public static final int vip_user_gold_card_bg = 2131232842;
	
	
	public static final int visitor_more_bg = 2131232843;
	
	
	public static final int whatsapp = 2131232846;
	
	
	public static final int white_circle_bg = 2131232849;
	
	
	public static final int white_click_btn_bg = 2131232850;
	
	
	public static final int white_radius_15_bg = 2131232851;
	
	
	public static final int white_radius_bg = 2131232852;
	
	
	public static final int white_round_corner_bg = 2131232853;
	
	
	/**
	 * This is the last and highest value, 2131232854. It is still below Integer.MAX_VALUE
	 * (2147483647) by 16250793, so every number in the table fits in an int literal without a long
	 * suffix.
	 */
	public static final int withdraw_bg = 2131232854;
	
	
	static {
		// The static block gives each blank final its one and only value when the class
		// initializes. Java's definite assignment rule makes it a compile error to leave any of
		// them unset or to assign one twice. A new blank final added above therefore also needs
		// exactly one line here. This value sits between alaska_date_bg and alaska_fab_recharge.
		alaska_fab_invitation = 2131230902;
		// This number falls between alaska_sheet_coupon_head (2131231197) and
		// alaska_sheet_topbanner (2131231200).
		alaska_sheet_img_camera_permission = 2131231198;
		// This keeps alaska_ui_notify_dot one above alaska_transfer_btn_bg (2131231215).
		alaska_ui_notify_dot = 2131231216;
		// The number follows ic_per_set_location (2131232132) directly.
		ic_permission_img = 2131232133;
		// This sets ui_notify_dot one below ui_recycler_diviver (2131232797).
		ui_notify_dot = 2131232796;
		// This places user_calling_bg between upload_video_circle_progress and
		// user_core_bg_btn_confirm_lang.
		user_calling_bg = 2131232808;
		// The number leaves 2131232812 to 2131232815 without a field, directly before
		// user_online_bg.
		user_offline_bg = 2131232816;
		// This assignment completes the eight. After it, user_online_bg (2131232817) is one below
		// user_online_bg_light (2131232818).
		user_online_bg = 2131232817;
	}

}
