package app.ui.ids;

// Resource identifiers for views.
public final class ViewIds {
    /**
     * Every value in this class is a compile-time constant, so the compiler copies it into each
     * class that reads it. After changing a number here, recompile every user, or old copies of
     * the value stay in use.
     */
    public static final int et_gift_count=2131297094;
    /**
     * The spacing is only a pattern in the values. Nothing here links one constant to another, so
     * refer to each id by its name, never as an offset from a neighbour.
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
     * This name is camelCase among snake_case neighbours. It is still an ordinary int id, and it
     * is kept exactly as spelled because callers match the name.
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
     * fill, fill_horizontal and fill_vertical are three separate ids with distinct values. A view
     * tagged with one is not found through the others.
     */
    public static final int fill=2131297172;
    public static final int fill_horizontal=2131297173;
    public static final int fill_vertical=2131297174;
    public static final int filled=2131297175;
    public static final int filter_recycle_view=2131297176;
    public static final int find_me_radio_group=2131297177;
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
     * fl_top1 to fl_top3 and fl_top_1 to fl_top_3 (at 120) differ only by an underscore but hold
     * six different values. Swapping one spelling for the other reaches a different view.
     */
    public static final int fl_top1=2131297205;
    public static final int fl_top2=2131297206;
    public static final int fl_top3=2131297207;
    public static final int fl_top_1=2131297208;
    public static final int fl_top_2=2131297209;
    public static final int fl_top_3=2131297210;
    /**
     * fl_top_layout comes right after fl_top_3 and is not part of either numbered set.
     */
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
     * Each game_N group has four ids in the order mark, name_tv, riv, user_count_tv. game_2_mark
     * is game_1_mark + 4 (2131297266 + 4 = 2131297270), but that follows only from the order here.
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
    /**
     * gl_fv and gl_surface_v are separate ids. The same holds for fu_base_gl_surface above.
     */
    public static final int gl_fv=2131297340;
    public static final int gl_surface_v=2131297341;
    public static final int glide_custom_view_target_tag=2131297342;
    public static final int global_icon_iv=2131297343;
    public static final int go_to_chat_fl=2131297344;
    public static final int go_to_tv=2131297345;
    public static final int gold_to_coin_btn=2131297346;
    public static final int gold_to_coin_list=2131297347;
    /**
     * gone and invisible (at 385) are plain int ids here, not visibility flags. Passing one where
     * a visibility value is expected gives this large number, not a visibility state.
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
     * holder1 to holder4 are consecutive, 2131297393 to 2131297396. holder_view1 at 398 is a
     * different id.
     */
    public static final int holder1=2131297393;
    public static final int holder2=2131297394;
    public static final int holder3=2131297395;
    public static final int holder4=2131297396;
    public static final int holder_edit=2131297397;
    public static final int holder_view1=2131297398;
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
    public static final int image=2131297438;
    /**
     * imageView, imageView2, imageView3, imageView4 and imageView9 are each distinct. There is no
     * imageView1 or imageView5 to imageView8, so a loop over a numeric suffix would miss names
     * that do not exist.
     */
    public static final int imageView=2131297439;
    public static final int imageView2=2131297440;
    public static final int imageView3=2131297441;
    public static final int imageView4=2131297442;
    public static final int imageView9=2131297443;
    public static final int imageView_back=2131297444;
    public static final int imageView_fore=2131297445;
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
    /**
     * item_1 to item_7 run from 2131297483 to 2131297489, so item_k equals 2131297482 + k within
     * this set. item_avatar follows at 2131297490 and breaks the pattern.
     */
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
    /**
     * iv_avatar_top_1 to iv_avatar_top_3 are separate from fl_top_1 to fl_top_3. Each numbered
     * slot has its own container id and its own image id.
     */
    public static final int iv_avatar_top_1=2131297521;
    public static final int iv_avatar_top_2=2131297522;
    public static final int iv_avatar_top_3=2131297523;
    /**
     * iv_back is the last and highest value in this class (2131297524). A new constant does not
     * follow this pattern unless it takes the next number.
     */
    public static final int iv_back=2131297524;
}
