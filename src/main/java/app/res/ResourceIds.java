/*
 * Holds named int identifiers as public static final fields of one final class, which other code
 * reads as ResourceIds.NAME. Most fields take a literal on their own declaration, which makes them
 * constant variables that javac copies into every class reading them. A smaller set is declared
 * blank and filled in by the static initializer at the end of the class, so reads of those go
 * through the field at run time and first require the class to be initialized. No methods exist,
 * nothing changes after initialization, and nothing here computes or checks a value.
 */
package app.res;

/**
 * Only static fields are declared, so callers use the class name directly. Because every field is
 * final, each value is fixed for the life of the program once class initialization has finished.
 */
public final class ResourceIds
{
    /**
     * A literal initializer on a static final int makes this a constant variable. javac copies
     * 2131296256 into every class that reads ResourceIds.ALT, so a changed value here reaches a
     * reader only after that reader is recompiled too. The same holds for every field below that
     * carries a value on its own declaration.
     */
    public static final int ALT = 2131296256;

    /**
     * BOTTOM_END and BOTTOM_START are different fields from the lowercase bottom further down
     * (2131296579). Java names are case-sensitive, so writing bottom where BOTTOM_END is meant
     * still compiles and silently yields a different int.
     */
    public static final int BOTTOM_END = 2131296257;

    public static final int BOTTOM_START = 2131296258;

    /**
     * Values are not contiguous. Backward is 2131296259, but the next field, CTRL, is 2131296263,
     * so a field's value cannot be reached by adding one to the field declared before it.
     */
    public static final int Backward = 2131296259;

    public static final int CTRL = 2131296263;

    /**
     * Names keep their mixed case as they stand. CropOverlayView (2131296264) and cropImageView
     * (2131296872) are separate fields with unrelated values, so similar names in different case
     * do not imply similar values.
     */
    public static final int CropOverlayView = 2131296264;

    public static final int CropProgressBar = 2131296265;

    public static final int FUNCTION = 2131296266;

    public static final int Forward = 2131296267;

    /**
     * ImageView_image (2131296268), image (2131297438) and imageView (2131297439) are three
     * different fields. Swapping one for another compiles without warning, so the exact name must
     * match the one the consuming side expects.
     */
    public static final int ImageView_image = 2131296268;

    public static final int META = 2131296269;

    public static final int SHIFT = 2131296270;

    public static final int SYM = 2131296271;

    public static final int TOP_END = 2131296272;

    public static final int TOP_START = 2131296273;

    /**
     * accessibility_action_clickable_span is 2131296313, one below accessibility_custom_action_0.
     * It is still a separate name and is not part of the numbered run that follows.
     */
    public static final int accessibility_action_clickable_span = 2131296313;

    /**
     * The 32 accessibility_custom_action_N fields, N from 0 to 31, are declared and valued in
     * string order of their names, not numeric order: _0 is 2131296314, _1 is 2131296315, then _10
     * is 2131296316. Computing _0 + N therefore gives the wrong field for most N. For N = 2 it
     * gives 2131296316, which belongs to _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131296314;

    public static final int accessibility_custom_action_1 = 2131296315;

    /**
     * _10 through _19 take 2131296316 to 2131296325 directly after _1, because the two-digit names
     * starting with 1 sort before the name ending in 2.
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
     * _2 is 2131296326, eleven above _1, because the ten names _10 to _19 sit between them.
     * Mapping a runtime index to one of these ids therefore needs an explicit table of the fields,
     * not arithmetic on _0.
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
     * _30 and _31 close the run at 2131296338 and 2131296339. Since 31 is the highest suffix
     * declared, an index above 31 has no field here.
     */
    public static final int accessibility_custom_action_30 = 2131296338;

    public static final int accessibility_custom_action_31 = 2131296339;

    public static final int accessibility_custom_action_4 = 2131296340;

    public static final int accessibility_custom_action_5 = 2131296341;

    public static final int accessibility_custom_action_6 = 2131296342;

    public static final int accessibility_custom_action_7 = 2131296343;

    public static final int accessibility_custom_action_8 = 2131296344;

    /**
     * _9, at 2131296345, is the last value of the run. action0 follows at 2131296351, leaving a
     * gap, so the run cannot be extended by assuming the next value.
     */
    public static final int accessibility_custom_action_9 = 2131296345;

    public static final int action0 = 2131296351;

    /**
     * action_bar through action_divider take consecutive values from 2131296352 to 2131296361. The
     * run then breaks at action_image (2131296363) and again at action_menu_divider (2131296365).
     */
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

    public static final int action_image = 2131296363;

    public static final int action_menu_divider = 2131296365;

    public static final int action_menu_presenter = 2131296366;

    public static final int action_mode_bar = 2131296367;

    public static final int action_mode_bar_stub = 2131296368;

    public static final int action_mode_close_button = 2131296369;

    public static final int action_text = 2131296371;

    public static final int actions = 2131296372;

    public static final int activity_chooser_view_content = 2131296375;

    public static final int add = 2131296378;

    public static final int addr_divider_line = 2131296381;

    public static final int address_layout = 2131296382;

    public static final int adjust_height = 2131296383;

    public static final int adjust_width = 2131296384;

    /**
     * The alaska_alert_ fields run without gaps from 2131296389 to 2131296392. alaska_input_btn_
     * then skips to 2131296394 and alaska_list_ to 2131296399, so a shared prefix groups names
     * only and does not reserve a fixed block of values.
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

    public static final int amount_text = 2131296414;

    public static final int amount_title = 2131296415;

    public static final int app_bar = 2131296416;

    public static final int async = 2131296445;

    public static final int auto = 2131296454;

    public static final int back_button = 2131296464;

    public static final int back_iv = 2131296465;

    /**
     * The three background_style_ fields are consecutive, 2131296466 to 2131296468, in the
     * alphabetical order default, ripple, static.
     */
    public static final int background_style_default = 2131296466;

    public static final int background_style_ripple = 2131296467;

    public static final int background_style_static = 2131296468;

    public static final int balance_text = 2131296473;

    public static final int barrier = 2131296479;

    /**
     * Declared without a value, this blank static final must be assigned exactly once in the
     * static initializer, and it is not a constant expression. As a result it cannot serve as a
     * switch case label or an annotation element value, and javac does not inline it. A read from
     * another class therefore triggers ResourceIds initialization if that has not yet happened.
     * The same applies to every field declared here without an initializer.
     */
    public static final int beauty_box_blur_level;

    public static final int beauty_box_canthus;

    public static final int beauty_box_cheek_narrow;

    public static final int beauty_box_cheek_small;

    public static final int beauty_box_cheek_thinning;

    public static final int beauty_box_cheek_v;

    public static final int beauty_box_color_level;

    public static final int beauty_box_eye_bright;

    public static final int beauty_box_eye_enlarge;

    public static final int beauty_box_eye_rotate;

    public static final int beauty_box_eye_space;

    /**
     * beauty_box_img gets 2131296499 in the static initializer. That places it between
     * beauty_box_eye_space (2131296498) and beauty_box_intensity_chin (2131296500), matching its
     * alphabetical place among the other beauty_box_ fields.
     */
    public static final int beauty_box_img;

    public static final int beauty_box_intensity_chin;

    public static final int beauty_box_intensity_forehead;

    public static final int beauty_box_intensity_mouth;

    public static final int beauty_box_intensity_nose;

    public static final int beauty_box_long_nose;

    public static final int beauty_box_nasolabial;

    public static final int beauty_box_philtrum;

    public static final int beauty_box_pouch;

    public static final int beauty_box_red_level;

    public static final int beauty_box_smile;

    public static final int beauty_box_text;

    public static final int beauty_box_tooth_whiten;

    /**
     * beauty_group_face_shape receives 2131296513, two above beauty_box_tooth_whiten's 2131296511.
     * So the beauty_ fields have gaps even though they share a prefix.
     */
    public static final int beauty_group_face_shape;

    public static final int beauty_group_skin_beauty;

    /**
     * beauty_line is an ordinary constant in the middle of blank finals. Its value, 2131296516,
     * lies between beauty_group_skin_beauty (2131296514) and beauty_radio_face_shape (2131296517),
     * so mixing the two declaration styles does not change the numeric order.
     */
    public static final int beauty_line = 2131296516;

    /**
     * The four beauty_radio_ fields receive 2131296517 to 2131296520 in declaration order. Being
     * blank finals, none of them can appear as a switch case label, even though their neighbour
     * beauty_line can.
     */
    public static final int beauty_radio_face_shape;

    public static final int beauty_radio_filter;

    public static final int beauty_radio_group;

    public static final int beauty_radio_skin_beauty;

    /**
     * beauty_seek_bar gets 2131296521, the last of the beauty_ values. The next constant,
     * beginning, jumps to 2131296532.
     */
    public static final int beauty_seek_bar;

    public static final int beginning = 2131296532;

    public static final int bezierBannerView = 2131296535;

    public static final int birthday_layout = 2131296559;

    public static final int blocking = 2131296562;

    public static final int bottom = 2131296579;

    public static final int bottom_layout = 2131296586;

    public static final int bottom_nav_layout = 2131296587;

    public static final int bottom_navigation_bar_container = 2131296588;

    public static final int bottom_navigation_bar_item_container = 2131296589;

    public static final int bottom_navigation_bar_overLay = 2131296590;

    /**
     * The five browser_actions_ fields are consecutive, 2131296597 to 2131296601, with header_text
     * first and menu_view last.
     */
    public static final int browser_actions_header_text = 2131296597;

    public static final int browser_actions_menu_item_icon = 2131296598;

    public static final int browser_actions_menu_item_text = 2131296599;

    public static final int browser_actions_menu_items = 2131296600;

    public static final int browser_actions_menu_view = 2131296601;

    /**
     * btn_back (2131296616), back_button (2131296464) and back_iv (2131296465) are separate ids.
     * The prefix or suffix is part of each name, not a variant spelling of one value.
     */
    public static final int btn_back = 2131296616;

    /**
     * btn_cancel (2131296623), cancel_button (2131296736) and the blank final tv_cancel
     * (2131298993) are three distinct ids. Only the first two can be switch case labels.
     */
    public static final int btn_cancel = 2131296623;

    public static final int btn_clear_input = 2131296625;

    public static final int btn_close = 2131296626;

    public static final int btn_combo = 2131296627;

    /**
     * btn_confirm is 2131296628, while confirm_button is 2131296833 and tv_confirm is assigned
     * 2131299019 at initialization. Each name resolves to its own value.
     */
    public static final int btn_confirm = 2131296628;

    public static final int btn_delete = 2131296634;

    public static final int btn_search = 2131296689;

    public static final int btn_select_folder = 2131296691;

    public static final int btn_submit = 2131296716;

    /**
     * btn_yes (2131296723), tv_yes (2131299319) and yes_btn (2131299629) differ only in how the
     * words are arranged, yet each holds a different int.
     */
    public static final int btn_yes = 2131296723;

    public static final int buttonPanel = 2131296727;

    public static final int cancel_action = 2131296734;

    public static final int cancel_button = 2131296736;

    public static final int center = 2131296742;

    public static final int centerCrop = 2131296743;

    public static final int centerInside = 2131296744;

    public static final int center_horizontal = 2131296745;

    public static final int center_vertical = 2131296746;

    public static final int chains = 2131296747;

    public static final int change_user_avatar_btn = 2131296751;

    public static final int checkbox = 2131296787;

    public static final int checked = 2131296788;

    public static final int chip = 2131296789;

    /**
     * chip1, chip2 and chip3 are consecutive (2131296790 to 2131296792) and follow chip at
     * 2131296789. For these shown values, chipK equals chip + K, which holds only while the values
     * stay as written.
     */
    public static final int chip1 = 2131296790;

    public static final int chip2 = 2131296791;

    public static final int chip3 = 2131296792;

    public static final int chip_group = 2131296793;

    public static final int chronometer = 2131296794;

    public static final int civ_user_avatar = 2131296796;

    /**
     * cl_bottom_view is a blank final set to 2131296797, between civ_user_avatar (2131296796) and
     * cl_select_photo (2131296800).
     */
    public static final int cl_bottom_view;

    public static final int cl_select_photo = 2131296800;

    public static final int clamp = 2131296802;

    public static final int clear_text = 2131296804;

    public static final int clip_horizontal = 2131296807;

    public static final int clip_vertical = 2131296808;

    public static final int coin_num_text = 2131296815;

    public static final int collapseActionView = 2131296816;

    public static final int confirm_button = 2131296833;

    public static final int contact_edittext = 2131296838;

    public static final int container = 2131296839;

    public static final int content = 2131296841;

    public static final int contentPanel = 2131296842;

    public static final int content_layout = 2131296844;

    /**
     * control_recycler_img and control_recycler_text get the adjacent values 2131296854 and
     * 2131296855 in the static initializer. Both fall between content_layout (2131296844) and
     * coordinator (2131296857).
     */
    public static final int control_recycler_img;

    public static final int control_recycler_text;

    public static final int coordinator = 2131296857;

    public static final int count_layout = 2131296861;

    public static final int count_tv = 2131296863;

    /**
     * cropImageView is 2131296872, and the six crop_image_menu_ fields follow without a gap from
     * 2131296873 to 2131296878. flip, flip_horizontally and flip_vertically are three distinct
     * values (2131296874 to 2131296876).
     */
    public static final int cropImageView = 2131296872;

    public static final int crop_image_menu_crop = 2131296873;

    public static final int crop_image_menu_flip = 2131296874;

    public static final int crop_image_menu_flip_horizontally = 2131296875;

    public static final int crop_image_menu_flip_vertically = 2131296876;

    public static final int crop_image_menu_rotate_left = 2131296877;

    public static final int crop_image_menu_rotate_right = 2131296878;

    public static final int custom = 2131296888;

    public static final int customPanel = 2131296889;

    public static final int custom_reason_edit = 2131296890;

    public static final int cut = 2131296892;

    public static final int dark = 2131296907;

    public static final int date_picker_actions = 2131296910;

    public static final int date_tv = 2131296911;

    public static final int decor_content_parent = 2131296945;

    public static final int default_activity_button = 2131296946;

    public static final int desc_divider_line = 2131296950;

    public static final int description_text = 2131296952;

    public static final int design_bottom_sheet = 2131296953;

    public static final int design_menu_item_action_area = 2131296954;

    public static final int design_menu_item_action_area_stub = 2131296955;

    public static final int design_menu_item_text = 2131296956;

    public static final int design_navigation_view = 2131296957;

    public static final int detail_image = 2131296961;

    /**
     * dialog_bottom_list_btn, _rv and _title run 2131296969 to 2131296971, and dialog_button is
     * 2131296972. dialog_hint then jumps to 2131296977.
     */
    public static final int dialog_bottom_list_btn = 2131296969;

    public static final int dialog_bottom_list_rv = 2131296970;

    public static final int dialog_bottom_list_title = 2131296971;

    public static final int dialog_button = 2131296972;

    public static final int dialog_hint = 2131296977;

    public static final int dialog_input_et = 2131296978;

    public static final int dialog_list_rv = 2131296979;

    public static final int dialog_list_title = 2131296980;

    public static final int dialog_loading = 2131296981;

    public static final int dimensions = 2131296987;

    public static final int direct = 2131296988;

    public static final int disableHome = 2131296989;

    public static final int document_edit = 2131297009;

    public static final int document_wrapper = 2131297010;

    public static final int dropdown_menu = 2131297016;

    public static final int dual = 2131297017;

    public static final int duration_tv = 2131297019;

    public static final int edit_keyword = 2131297024;

    public static final int edit_query = 2131297028;

    public static final int email_edit = 2131297029;

    public static final int empty_image = 2131297037;

    public static final int empty_text = 2131297041;

    public static final int empty_view_stub = 2131297042;

    /**
     * end (2131297074) and end_padder (2131297075) are unrelated to the uppercase BOTTOM_END and
     * TOP_END, which have their own values.
     */
    public static final int end = 2131297074;

    public static final int end_padder = 2131297075;

    public static final int enterAlways = 2131297076;

    public static final int enterAlwaysCollapsed = 2131297077;

    public static final int et_edit_user_desc = 2131297089;

    public static final int et_edit_user_name = 2131297090;

    public static final int et_input = 2131297095;

    public static final int et_login_username = 2131297096;

    public static final int exitUntilCollapsed = 2131297105;

    public static final int expand_activities_button = 2131297116;

    public static final int expand_collapse = 2131297117;

    public static final int expandable_text = 2131297118;

    public static final int expanded_menu = 2131297119;

    public static final int fade = 2131297126;

    public static final int feedback_arrow = 2131297164;

    public static final int feedback_edittext = 2131297167;

    public static final int fill = 2131297172;

    public static final int fill_horizontal = 2131297173;

    public static final int fill_vertical = 2131297174;

    public static final int filled = 2131297175;

    /**
     * filter_recycle_view is a blank final set to 2131297176. That places it between filled
     * (2131297175) and fitCenter (2131297178).
     */
    public static final int filter_recycle_view;

    public static final int fitCenter = 2131297178;

    public static final int fixed = 2131297180;

    /**
     * The five fixed_bottom_navigation_ fields (2131297181 to 2131297185) and the five
     * shifting_bottom_navigation_ fields (2131298675 to 2131298679) use the same suffixes in the
     * same order. For the shown values each shifting_ field is exactly 1494 above its fixed_ twin:
     * for example, 2131298677 − 2131297183 = 1494 for the icon pair.
     */
    public static final int fixed_bottom_navigation_badge = 2131297181;

    public static final int fixed_bottom_navigation_container = 2131297182;

    public static final int fixed_bottom_navigation_icon = 2131297183;

    public static final int fixed_bottom_navigation_icon_container = 2131297184;

    public static final int fixed_bottom_navigation_title = 2131297185;

    public static final int fl_avatar_layout = 2131297188;

    /**
     * fl_face_shape_items and fl_face_skin_items are blank finals set to 2131297194 and
     * 2131297195. They fall between fl_avatar_layout (2131297188) and fl_fly_combo_user_avatar
     * (2131297196).
     */
    public static final int fl_face_shape_items;

    public static final int fl_face_skin_items;

    public static final int fl_fly_combo_user_avatar = 2131297196;

    public static final int floating = 2131297213;

    public static final int folder_holder_view = 2131297215;

    public static final int folder_view = 2131297216;

    public static final int follow_btn = 2131297217;

    public static final int forever = 2131297234;

    public static final int fragment_container = 2131297235;

    public static final int fragment_container_id = 2131297236;

    public static final int fragments_container = 2131297239;

    public static final int fu_beauty_control = 2131297263;

    public static final int gallery_view = 2131297265;

    public static final int ghost_view = 2131297286;

    public static final int ghost_view_holder = 2131297287;

    /**
     * The gift_ fields share a prefix but not a contiguous range. gift_banner_item_holder is
     * 2131297289, gift_bottom_bar_container is 2131297290, and gift_count_container skips to
     * 2131297294.
     */
    public static final int gift_banner_item_holder = 2131297289;

    public static final int gift_bottom_bar_container = 2131297290;

    public static final int gift_count_container = 2131297294;

    public static final int gift_count_tv = 2131297295;

    public static final int gift_hint_arrow = 2131297298;

    public static final int gift_hint_container = 2131297299;

    public static final int gift_hint_tv = 2131297300;

    public static final int gift_image = 2131297303;

    public static final int gift_image_container = 2131297304;

    public static final int gift_item_coin = 2131297306;

    public static final int gift_item_count = 2131297307;

    public static final int gift_item_count_tv = 2131297308;

    public static final int gift_item_image = 2131297309;

    public static final int gift_item_name = 2131297310;

    public static final int gift_item_tag = 2131297311;

    public static final int gift_list = 2131297313;

    public static final int gift_pop_list = 2131297315;

    public static final int gift_price_tv = 2131297316;

    public static final int gift_receiver_avatar_iv = 2131297317;

    public static final int gift_receiver_name_tv = 2131297318;

    public static final int gift_select_all_users = 2131297319;

    public static final int gift_top_placeholder_view = 2131297322;

    public static final int gift_user_select_container = 2131297325;

    public static final int gift_user_select_wrapper = 2131297326;

    public static final int glide_custom_view_target_tag = 2131297342;

    public static final int gone = 2131297348;

    public static final int group_divider = 2131297359;

    public static final int home = 2131297399;

    public static final int homeAsUp = 2131297400;

    public static final int ib_fd_add_pic = 2131297420;

    public static final int icon = 2131297421;

    public static final int icon_group = 2131297428;

    public static final int icon_only = 2131297430;

    public static final int ifRoom = 2131297436;

    public static final int image = 2131297438;

    public static final int imageView = 2131297439;

    public static final int imageView_back = 2131297444;

    public static final int imageView_fore = 2131297445;

    public static final int info = 2131297464;

    public static final int invisible = 2131297473;

    public static final int italic = 2131297482;

    public static final int item_count = 2131297493;

    public static final int item_image_key = 2131297499;

    public static final int item_imageview = 2131297500;

    public static final int item_name = 2131297501;

    public static final int item_touch_helper_previous_elevation = 2131297504;

    public static final int item_type_imageview = 2131297507;

    public static final int iv_close = 2131297554;

    /**
     * iv_compare is a blank final set to 2131297560, between iv_close (2131297554) and
     * iv_fly_combo (2131297576). It is the only blank final among the iv_ fields in that stretch.
     */
    public static final int iv_compare;

    public static final int iv_fly_combo = 2131297576;

    public static final int iv_fly_combo_gift_img = 2131297577;

    /**
     * iv_fly_combo_num1 to iv_fly_combo_num4 are consecutive, starting at 2131297578. For these
     * values numK equals num1 + (K − 1); for example, num3 is 2131297578 + 2 = 2131297580. Unlike
     * the accessibility run, single-digit suffixes keep string order and numeric order the same.
     */
    public static final int iv_fly_combo_num1 = 2131297578;

    public static final int iv_fly_combo_num2 = 2131297579;

    public static final int iv_fly_combo_num3 = 2131297580;

    public static final int iv_fly_combo_num4 = 2131297581;

    public static final int iv_fly_combo_user_avatar = 2131297582;

    public static final int iv_fly_combo_user_name = 2131297583;

    public static final int iv_nav_avatar = 2131297634;

    public static final int iv_nav_back = 2131297635;

    public static final int iv_nav_more = 2131297636;

    public static final int iv_prize_icon = 2131297646;

    /**
     * iv_recover_face_shape and iv_recover_face_skin are blank finals set to 2131297662 and
     * 2131297663. tv_recover_face_shape and tv_recover_face_skin are different fields with their
     * own values, 2131299191 and 2131299192.
     */
    public static final int iv_recover_face_shape;

    public static final int iv_recover_face_skin;

    public static final int iv_tab_icon = 2131297703;

    public static final int iv_toolbar_follow_btn = 2131297708;

    public static final int iv_toolbar_setting_btn = 2131297709;

    public static final int iv_toolbar_share_btn = 2131297710;

    public static final int iv_transfer_coin = 2131297719;

    public static final int iv_user_avatar = 2131297721;

    public static final int js_fragment_container = 2131297765;

    public static final int label_pro = 2131297770;

    public static final int label_text = 2131297771;

    public static final int labeled = 2131297772;

    public static final int largeLabel = 2131297780;

    public static final int layout_folder = 2131297784;

    public static final int left = 2131297790;

    /**
     * The level_ fields are grouped by name but have gaps, for example level_fl_avatar_layout at
     * 2131297797 and level_item_count at 2131297799. Values cannot be inferred from a neighbouring
     * level_ name.
     */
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
     * level_iv_ways_icon1 to 3 run 2131297808 to 2131297810, and level_ll_ways_layout1 to 3 run
     * 2131297812 to 2131297814. The index K of one group therefore does not map to the same offset
     * in the other: icon1 to layout1 is a difference of 4.
     */
    public static final int level_iv_ways_icon1 = 2131297808;

    public static final int level_iv_ways_icon2 = 2131297809;

    public static final int level_iv_ways_icon3 = 2131297810;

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

    /**
     * level_tv_ways_title1 to 3 take 2131297833 to 2131297835, the last three level_ values before
     * light at 2131297836.
     */
    public static final int level_tv_ways_title1 = 2131297833;

    public static final int level_tv_ways_title2 = 2131297834;

    public static final int level_tv_ways_title3 = 2131297835;

    public static final int light = 2131297836;

    public static final int line1 = 2131297843;

    public static final int line3 = 2131297845;

    public static final int listMode = 2131297847;

    public static final int list_item = 2131297849;

    public static final int ll_action = 2131297852;

    public static final int ll_combo_anim_view = 2131297862;

    public static final int ll_fb_pic_layout = 2131297873;

    public static final int ll_feed_back = 2131297874;

    public static final int ll_lang_container = 2131297879;

    public static final int ll_name_layout = 2131297881;

    public static final int ll_top_layout = 2131297898;

    public static final int ll_user_log_out = 2131297901;

    public static final int loading = 2131297902;

    public static final int loading_progressbar = 2131297906;

    public static final int login_follow_btn = 2131297915;

    public static final int login_platform_layout = 2131297916;

    public static final int login_sign_in_tips = 2131297917;

    public static final int login_sign_in_title = 2131297918;

    public static final int login_skip_tv = 2131297919;

    public static final int login_sms_btn = 2131297920;

    public static final int ltAddDot = 2131297928;

    public static final int main_container = 2131297936;

    public static final int masked = 2131297956;

    public static final int media_actions = 2131297975;

    public static final int media_picker_root_layout = 2131297976;

    public static final int message = 2131297982;

    public static final int middle = 2131297990;

    public static final int mini = 2131298028;

    public static final int mirror = 2131298031;

    /**
     * The five mode_ fields run without gaps from 2131298034 to 2131298038. Their suffix order
     * matches the fixed_ and shifting_ navigation fields only by alphabet.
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

    public static final int more_image = 2131298047;

    /**
     * The eight mtrl_calendar_ fields are consecutive, 2131298058 to 2131298065, followed by
     * mtrl_card_checked_layer_id at 2131298066. After mtrl_internal_children_alpha_tag
     * (2131298068), mtrl_picker_fullscreen skips to 2131298070.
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

    public static final int name_divider_line = 2131298089;

    public static final int name_edit = 2131298090;

    public static final int name_layout = 2131298091;

    public static final int navigation_header_container = 2131298096;

    public static final int never = 2131298097;

    public static final int new_price_text = 2131298102;

    public static final int no_btn = 2131298115;

    public static final int none = 2131298117;

    public static final int normal = 2131298118;

    public static final int notification_background = 2131298123;

    public static final int notification_main_column = 2131298127;

    public static final int notification_main_column_container = 2131298128;

    public static final int off = 2131298137;

    public static final int on = 2131298141;

    public static final int onTouch = 2131298142;

    public static final int order_amount_tv = 2131298152;

    public static final int order_pay_tv = 2131298157;

    public static final int order_time_tv = 2131298160;

    public static final int org_price_text = 2131298162;

    public static final int outline = 2131298167;

    public static final int oval = 2131298168;

    public static final int packed = 2131298169;

    public static final int panel_wrapper = 2131298173;

    public static final int parallax = 2131298174;

    public static final int parent = 2131298175;

    public static final int parentPanel = 2131298176;

    public static final int parent_matrix = 2131298177;

    public static final int password_toggle = 2131298179;

    public static final int pay_tips = 2131298182;

    public static final int payment_icon = 2131298185;

    public static final int payment_info_tv = 2131298186;

    public static final int payment_title_text = 2131298189;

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

    public static final int platform_login_btn = 2131298220;

    public static final int popup_list = 2131298231;

    public static final int price_text = 2131298244;

    public static final int price_tv = 2131298247;

    public static final int price_wrapper = 2131298248;

    public static final int profile_view = 2131298316;

    public static final int progressBar = 2131298320;

    public static final int progress_circular = 2131298322;

    public static final int progress_horizontal = 2131298323;

    public static final int ptr_footer_text_hint = 2131298332;

    public static final int purchase_check_btn = 2131298333;

    public static final int purchase_status_tv = 2131298334;

    public static final int pv_combo_countdown = 2131298335;

    public static final int quadruple = 2131298336;

    public static final int radio = 2131298338;

    /**
     * The six rb_fb_ fields run without gaps from 2131298367 to 2131298372, in alphabetical order
     * of their suffixes.
     */
    public static final int rb_fb_bug = 2131298367;

    public static final int rb_fb_email = 2131298368;

    public static final int rb_fb_help = 2131298369;

    public static final int rb_fb_phone = 2131298370;

    public static final int rb_fb_suggestion = 2131298371;

    public static final int rb_fb_whatsapp = 2131298372;

    public static final int rb_login_sex_boy = 2131298376;

    public static final int rb_login_sex_girl = 2131298377;

    /**
     * The rb_resolution_ fields are valued in string order of their names: 1080p is 2131298380,
     * 480p is 2131298381 and 720p is 2131298382. Comparing these ints therefore does not rank the
     * resolutions they are named after.
     */
    public static final int rb_resolution_1080p = 2131298380;

    public static final int rb_resolution_480p = 2131298381;

    public static final int rb_resolution_720p = 2131298382;

    public static final int real_price_text = 2131298384;

    public static final int recharge_balance_text = 2131298401;

    public static final int recharge_banner_container = 2131298402;

    public static final int recharge_button = 2131298404;

    public static final int recharge_discount_text = 2131298409;

    public static final int recharge_time_text = 2131298418;

    public static final int recharge_title_text = 2131298421;

    public static final int rectangle = 2131298437;

    public static final int recycler_view = 2131298438;

    public static final int refresh_empty_tv = 2131298444;

    public static final int refresh_empty_view = 2131298445;

    public static final int refresh_imageview = 2131298446;

    public static final int repeat = 2131298456;

    public static final int report_cancel = 2131298458;

    public static final int report_reason_checked = 2131298460;

    public static final int report_reason_recycler_view = 2131298461;

    public static final int report_reason_tv = 2131298462;

    public static final int report_submit = 2131298463;

    public static final int rg_resolutions = 2131298481;

    public static final int right = 2131298482;

    public static final int right_icon = 2131298485;

    public static final int right_side = 2131298489;

    public static final int rl_author_follow_layout = 2131298493;

    public static final int rl_top_layout = 2131298521;

    /**
     * rootView (2131298548), root_view (2131298551) and view_root (2131299542) are three separate
     * ids. Choosing by appearance rather than by exact name returns a different value.
     */
    public static final int rootView = 2131298548;

    public static final int root_view = 2131298551;

    public static final int rounded = 2131298552;

    public static final int row_index_key = 2131298553;

    public static final int sale_group_view = 2131298573;

    public static final int sale_price_tv = 2131298575;

    public static final int sale_tips_tv = 2131298576;

    public static final int save_btn = 2131298577;

    public static final int save_non_transition_alpha = 2131298579;

    public static final int save_overlay_view = 2131298580;

    public static final int sc_edit_user_18 = 2131298587;

    public static final int scale = 2131298592;

    public static final int scaled_content_container = 2131298593;

    public static final int scaled_root_view = 2131298594;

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

    public static final int search_edit_frame = 2131298622;

    public static final int search_go_btn = 2131298624;

    public static final int search_input_container = 2131298625;

    public static final int search_mag_icon = 2131298628;

    public static final int search_plate = 2131298629;

    public static final int search_src_text = 2131298630;

    public static final int search_voice_btn = 2131298631;

    public static final int select_dialog_listview = 2131298638;

    public static final int select_folder = 2131298640;

    public static final int selected = 2131298644;

    public static final int send_gift_btn = 2131298646;

    public static final int shadow_view = 2131298656;

    public static final int shifting_bottom_navigation_badge = 2131298675;

    public static final int shifting_bottom_navigation_container = 2131298676;

    public static final int shifting_bottom_navigation_icon = 2131298677;

    public static final int shifting_bottom_navigation_icon_container = 2131298678;

    public static final int shifting_bottom_navigation_title = 2131298679;

    public static final int shortcut = 2131298680;

    public static final int showCustom = 2131298681;

    public static final int showHome = 2131298682;

    public static final int showTitle = 2131298683;

    public static final int single = 2131298695;

    public static final int skin_beauty_select_block = 2131298696;

    public static final int slide = 2131298698;

    public static final int smallLabel = 2131298700;

    public static final int smooth_click_tag = 2131298706;

    public static final int snackbar_action = 2131298707;

    public static final int snackbar_text = 2131298708;

    public static final int snap = 2131298709;

    public static final int spacer = 2131298711;

    public static final int split_action_bar = 2131298717;

    public static final int spread = 2131298718;

    public static final int spread_inside = 2131298719;

    public static final int src_atop = 2131298720;

    public static final int src_in = 2131298721;

    public static final int src_over = 2131298722;

    public static final int standard = 2131298723;

    public static final int start = 2131298724;

    public static final int status_bar_latest_event_content = 2131298736;

    public static final int status_divider = 2131298737;

    public static final int statusbarutil_fake_status_bar_view = 2131298738;

    public static final int statusbarutil_translucent_view = 2131298739;

    public static final int stretch = 2131298778;

    public static final int submenuarrow = 2131298781;

    public static final int submit_area = 2131298782;

    public static final int submit_btn = 2131298784;

    public static final int success_record_btn = 2131298786;

    public static final int svga_user_avatar_frame = 2131298799;

    public static final int sweet_coin_count = 2131298800;

    public static final int sweet_coin_small = 2131298801;

    /**
     * sweet_coin_count through sweet_select_list take consecutive values from 2131298800 to
     * 2131298810. swipe_refresh_layout follows at 2131298811 without belonging to that prefix
     * group.
     */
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

    public static final int tabs = 2131298822;

    public static final int tabs_layout = 2131298823;

    /**
     * The four tag_accessibility_ fields run 2131298824 to 2131298827. tag_screen_reader_focusable
     * then jumps to 2131298833, and the remaining tag_ fields continue from there to 2131298836.
     */
    public static final int tag_accessibility_actions = 2131298824;

    public static final int tag_accessibility_clickable_spans = 2131298825;

    public static final int tag_accessibility_heading = 2131298826;

    public static final int tag_accessibility_pane_title = 2131298827;

    public static final int tag_screen_reader_focusable = 2131298833;

    public static final int tag_transition_group = 2131298834;

    public static final int tag_unhandled_key_event_manager = 2131298835;

    public static final int tag_unhandled_key_listeners = 2131298836;

    public static final int test_checkbox_android_button_tint = 2131298861;

    public static final int test_checkbox_app_button_tint = 2131298862;

    public static final int text = 2131298865;

    public static final int text2 = 2131298866;

    public static final int textSpacerNoButtons = 2131298869;

    public static final int textSpacerNoTitle = 2131298870;

    public static final int textView = 2131298872;

    /**
     * text_input_end_icon (2131298874) and text_input_start_icon (2131298875) use underscored
     * text_input, while the textinput_ fields that follow are a separate run from 2131298881 to
     * 2131298886.
     */
    public static final int text_input_end_icon = 2131298874;

    public static final int text_input_start_icon = 2131298875;

    public static final int textinput_counter = 2131298881;

    public static final int textinput_error = 2131298882;

    public static final int textinput_helper_text = 2131298883;

    public static final int textinput_placeholder = 2131298884;

    public static final int textinput_prefix_text = 2131298885;

    public static final int textinput_suffix_text = 2131298886;

    public static final int time = 2131298889;

    public static final int tips_price_text = 2131298904;

    /**
     * title (2131298906), title_layout (2131298913), title_template (2131298915), title_textview
     * (2131298917), title_tv (2131298918) and title_view (2131298919) are all distinct. Using
     * title_tv where title_textview is meant compiles and yields a value one higher.
     */
    public static final int title = 2131298906;

    public static final int titleDividerNoCustom = 2131298907;

    public static final int title_layout = 2131298913;

    public static final int title_template = 2131298915;

    public static final int title_textview = 2131298917;

    public static final int title_tv = 2131298918;

    public static final int title_view = 2131298919;

    public static final int toast_tv = 2131298920;

    public static final int toolbar = 2131298926;

    public static final int toolbar_layout = 2131298928;

    public static final int toolbar_title = 2131298929;

    public static final int toolbar_user_name_tv = 2131298930;

    public static final int top = 2131298931;

    public static final int topPanel = 2131298932;

    public static final int touch_outside = 2131298946;

    public static final int transaction_image = 2131298947;

    /**
     * The five transition_ fields are consecutive, 2131298950 to 2131298954, with current_scene
     * first and transform last.
     */
    public static final int transition_current_scene = 2131298950;

    public static final int transition_layout_save = 2131298951;

    public static final int transition_position = 2131298952;

    public static final int transition_scene_layoutid_cache = 2131298953;

    public static final int transition_transform = 2131298954;

    public static final int triple = 2131298960;

    public static final int tv_balance_coin = 2131298979;

    /**
     * tv_cancel, tv_confirm and tv_content are blank finals, assigned 2131298993, 2131299019 and
     * 2131299020 in the static initializer. All three lie between tv_balance_coin (2131298979) and
     * tv_edit_change_user_phone (2131299038).
     */
    public static final int tv_cancel;

    public static final int tv_confirm;

    public static final int tv_content;

    public static final int tv_edit_change_user_phone = 2131299038;

    public static final int tv_edit_select_user_birthday = 2131299039;

    public static final int tv_edit_user_phone = 2131299040;

    public static final int tv_fly_gift_count = 2131299076;

    public static final int tv_nav_title = 2131299136;

    public static final int tv_price = 2131299160;

    public static final int tv_prize_icon_count = 2131299161;

    public static final int tv_prize_tips_back = 2131299164;

    public static final int tv_prize_tips_front = 2131299165;

    public static final int tv_profile_follower = 2131299170;

    public static final int tv_profile_following = 2131299171;

    public static final int tv_profile_user_desc = 2131299175;

    public static final int tv_profile_user_name = 2131299176;

    public static final int tv_profile_user_post = 2131299177;

    public static final int tv_recharge = 2131299189;

    /**
     * tv_recover_face_shape and tv_recover_face_skin receive 2131299191 and 2131299192 at
     * initialization, between tv_recharge (2131299189) and tv_tab_bang (2131299241).
     */
    public static final int tv_recover_face_shape;

    public static final int tv_recover_face_skin;

    public static final int tv_tab_bang = 2131299241;

    public static final int tv_tab_name = 2131299242;

    public static final int tv_tips = 2131299265;

    public static final int tv_title = 2131299269;

    public static final int tv_transfer = 2131299286;

    public static final int tv_transfer_tips = 2131299287;

    public static final int tv_ui_permission_cancel = 2131299288;

    public static final int tv_ui_permission_ok = 2131299289;

    public static final int tv_ui_permission_tips = 2131299290;

    public static final int tv_user_id = 2131299298;

    public static final int tv_user_level = 2131299299;

    public static final int tv_user_name = 2131299300;

    public static final int tv_yes = 2131299319;

    public static final int ui_single_click_tag = 2131299330;

    public static final int unchecked = 2131299332;

    public static final int uniform = 2131299333;

    public static final int unlabeled = 2131299335;

    public static final int up = 2131299340;

    public static final int useLogo = 2131299354;

    public static final int user_18_plus_layout = 2131299355;

    public static final int user_address_edit = 2131299356;

    public static final int user_address_imageview = 2131299357;

    public static final int user_age_imageview = 2131299359;

    public static final int user_birthday_imageview = 2131299370;

    public static final int user_desc_imageview = 2131299376;

    public static final int user_desc_layout = 2131299377;

    public static final int user_desc_modify = 2131299378;

    public static final int user_feedback_imageview = 2131299381;

    public static final int user_imageview = 2131299388;

    public static final int user_loc_modify = 2131299400;

    public static final int user_logout_imageview = 2131299402;

    public static final int user_name_imageview = 2131299405;

    public static final int user_name_layout = 2131299406;

    public static final int user_name_modify = 2131299407;

    public static final int user_name_tv = 2131299409;

    public static final int user_phone_imageview = 2131299413;

    /**
     * viewPager (2131299488) and viewpager (2131299556) differ only in the case of one letter.
     * They are two fields with different values, and the compiler will accept either name.
     */
    public static final int viewPager = 2131299488;

    public static final int view_combo = 2131299510;

    public static final int view_gift_baggage_point = 2131299520;

    public static final int view_line = 2131299526;

    public static final int view_offset_helper = 2131299532;

    public static final int view_root = 2131299542;

    public static final int view_single_click_tag = 2131299545;

    public static final int viewpager = 2131299556;

    public static final int visible = 2131299592;

    public static final int vp_fb_image = 2131299601;

    public static final int vs_empty = 2131299604;

    public static final int wide = 2131299619;

    public static final int withText = 2131299623;

    public static final int withinBounds = 2131299624;

    public static final int wrap = 2131299627;

    public static final int wrap_content = 2131299628;

    /**
     * yes_btn holds 2131299629, the largest value in the class, and ALT holds the smallest,
     * 2131296256. Every other value, including those assigned in the static initializer, lies
     * inside that span of 3373.
     */
    public static final int yes_btn = 2131299629;

    // Assigned at class initialization, so these are not compile-time constants.
    static
    {
        // Each assignment here gives a blank final its one required value. Omitting one, or
        // assigning a field twice, is a compile error. Each value assigned falls between the
        // values of the constant fields whose names sort on either side of it, so the numeric
        // order matches the alphabetical declaration order. These statements run once, when the
        // class is first initialized, and any read of these fields from elsewhere waits for that
        // to complete.
        beauty_box_blur_level = 2131296488;
        beauty_box_canthus = 2131296489;
        beauty_box_cheek_narrow = 2131296490;
        beauty_box_cheek_small = 2131296491;
        beauty_box_cheek_thinning = 2131296492;
        beauty_box_cheek_v = 2131296493;
        beauty_box_color_level = 2131296494;
        beauty_box_eye_bright = 2131296495;
        beauty_box_eye_enlarge = 2131296496;
        beauty_box_eye_rotate = 2131296497;
        beauty_box_eye_space = 2131296498;
        beauty_box_img = 2131296499;
        beauty_box_intensity_chin = 2131296500;
        beauty_box_intensity_forehead = 2131296501;
        beauty_box_intensity_mouth = 2131296502;
        beauty_box_intensity_nose = 2131296503;
        beauty_box_long_nose = 2131296504;
        beauty_box_nasolabial = 2131296505;
        beauty_box_philtrum = 2131296506;
        beauty_box_pouch = 2131296507;
        beauty_box_red_level = 2131296508;
        beauty_box_smile = 2131296509;
        beauty_box_text = 2131296510;
        beauty_box_tooth_whiten = 2131296511;
        // beauty_group_face_shape and beauty_group_skin_beauty take 2131296513 and 2131296514.
        // This skips 2131296512 after beauty_box_tooth_whiten, and no field in this class holds
        // that value.
        beauty_group_face_shape = 2131296513;
        beauty_group_skin_beauty = 2131296514;
        beauty_radio_face_shape = 2131296517;
        beauty_radio_filter = 2131296518;
        beauty_radio_group = 2131296519;
        beauty_radio_skin_beauty = 2131296520;
        beauty_seek_bar = 2131296521;
        // cl_bottom_view and the other non-beauty fields below take values far outside the beauty_
        // range. Their assignments follow declaration order, not value ranges.
        cl_bottom_view = 2131296797;
        control_recycler_img = 2131296854;
        control_recycler_text = 2131296855;
        filter_recycle_view = 2131297176;
        fl_face_shape_items = 2131297194;
        fl_face_skin_items = 2131297195;
        // iv_compare is assigned 2131297560 here, which makes it readable only after
        // initialization. A switch in another class therefore needs an if chain or a lookup for it
        // instead of a case label.
        iv_compare = 2131297560;
        iv_recover_face_shape = 2131297662;
        iv_recover_face_skin = 2131297663;
        // tv_cancel, tv_confirm and tv_content get 2131298993, 2131299019 and 2131299020. The gap
        // between the first two is 26, so these are not a block of consecutive values.
        tv_cancel = 2131298993;
        tv_confirm = 2131299019;
        tv_content = 2131299020;
        tv_recover_face_shape = 2131299191;
        // tv_recover_face_skin, at 2131299192, is the last blank final assigned. It is one above
        // tv_recover_face_shape, its partner assigned just before it.
        tv_recover_face_skin = 2131299192;
    }
}
