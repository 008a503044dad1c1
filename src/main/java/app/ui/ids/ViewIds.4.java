package app.ui.ids;

/**
 * View ID constants.
 */
public final class ViewIds {
    /**
     * The 407 values run from 2131297525 here to 2131297931 on the last constant, each exactly one
     * above the previous, with no gaps. The names are kept in character-code order. Each is a
     * static final int with a constant initializer, so Java copies the value into every class that
     * reads it. A changed value reaches those classes only when they are recompiled.
     */
    public static final int iv_background = 2131297525;
    /**
     * The top1 to top3 badges take 2131297526 to 2131297528, so iv_badge_top1 + 2 ==
     * iv_badge_top3. Arithmetic like this holds only while no name is inserted between them.
     */
    public static final int iv_badge_top1 = 2131297526;
    public static final int iv_badge_top2 = 2131297527;
    public static final int iv_badge_top3 = 2131297528;
    public static final int iv_bg = 2131297529;
    public static final int iv_bg_setting_arrow = 2131297530;
    public static final int iv_big_icon = 2131297531;
    public static final int iv_big_picture = 2131297532;
    public static final int iv_big_speaker_gift_img = 2131297533;
    /**
     * Each big-speaker user has avatar, badge and frame on three consecutive values. User2 sits
     * exactly 3 above user1: 2131297534 for the user1 avatar, 2131297537 for the user2 avatar.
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
    public static final int iv_chat_image = 2131297552;
    public static final int iv_chat_room_avatar = 2131297553;
    /**
     * Every value must stay distinct. Two names sharing one value would be indistinguishable at
     * runtime, and a switch using both as case labels would not compile.
     */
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
     * The combo digits num1 to num4 take 2131297578 to 2131297581, so iv_fly_combo_num1 + 3 ==
     * iv_fly_combo_num4.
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
    /**
     * The lucky digits take 2131297619 to 2131297621, one apart in name order.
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
    /**
     * Avatar and frame alternate for each rank. The avatar for rank n is 2131297711 + 2 * (n - 1),
     * which gives 2131297715 for top3. The frame is always the avatar plus one.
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
     * The numbered avatars alternate with their _bg entries: avatar1 2131297722, avatar1_bg
     * 2131297723, avatar2 2131297724. So avatar n is 2131297722 + 2 * (n - 1).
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
     * frame1 to frame3 follow iv_user_frame directly, so iv_user_frame + n == iv_user_framen for n
     * from 1 to 3.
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
    /**
     * This is the first name after the iv_ run. The block is dense, so a new name placed here in
     * sorted order has no free value. Every later constant would have to move up by one, and every
     * reader would need recompiling, or the run would break.
     */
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
    public static final int large = 2131297779;
    /**
     * A shorter name sorts before a longer one that begins with it, so large precedes largeLabel.
     */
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
    /**
     * The three ways series (icons, layouts, titles) run in parallel. Entry i of each is its first
     * value plus (i - 1): icon3 is 2131297808 + 2 = 2131297810.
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
    /**
     * line1 to line3 take 2131297843 to 2131297845.
     */
    public static final int line1 = 2131297843;
    public static final int line2 = 2131297844;
    public static final int line3 = 2131297845;
    public static final int line_host = 2131297846;
    /**
     * Order is by character code. An uppercase letter sorts before an underscore, so listMode
     * comes before list_container.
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
    /**
     * The two check-in containers are adjacent, at 2131297859 and 2131297860.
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
    /**
     * The numbered layouts follow ll_name_layout at 2131297881, so ll_name_layout + n ==
     * ll_name_layoutn for n from 1 to 3.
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
    public static final int ll_tag_activate_time = 2131297891;
    public static final int ll_target_layout = 2131297892;
    public static final int ll_timer_layout = 2131297893;
    /**
     * The two tips layouts are adjacent, at 2131297894 and 2131297895.
     */
    public static final int ll_tips_layout1 = 2131297894;
    public static final int ll_tips_layout2 = 2131297895;
    public static final int ll_title_layout = 2131297896;
    public static final int ll_top_fans_layout = 2131297897;
    public static final int ll_top_layout = 2131297898;
    /**
     * The user1 and user2 name layouts are adjacent, at 2131297899 and 2131297900.
     */
    public static final int ll_user1_name_layout = 2131297899;
    public static final int ll_user2_name_layout = 2131297900;
    public static final int ll_user_log_out = 2131297901;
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
    /**
     * A camel-case name sorts by its raw characters. The t in ltAddDot puts it after every lo name
     * and before lu.
     */
    public static final int ltAddDot = 2131297928;
    /**
     * luck_wheel names sort before lucky_wheel ones because an underscore has a lower code than y.
     */
    public static final int luck_wheel_member_tv = 2131297929;
    public static final int luck_wheel_submit = 2131297930;
    /**
     * This is the last value: 2131297525 + 406 = 2131297931. A constant appended after it in
     * sorted order would take 2131297932 without moving any existing value.
     */
    public static final int lucky_wheel_count_down = 2131297931;
}
