/*
 * Holds named int constants for lookups by name, with thirteen fields left blank in their
 * declarations and given values in the static initializer. All values are distinct, ranging from
 * 2131296352 to 2131299628, and they rise with the names.
 */
package app.media.picker;

/**
 * Nothing here is computed or instantiated. Code that uses the class only reads its fields, and
 * reading one of the blank finals first forces the static block to run.
 */
public final class ViewIds {
    /**
     * The ordering is by character code, so uppercase letters and digits sort before an
     * underscore. For example, listMode (2131297847) comes before list_item (2131297849), and
     * text2 (2131298866) comes before textSpacerNoButtons (2131298869).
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
    public static final int alertTitle = 2131296410;
    public static final int async = 2131296445;
    public static final int blocking = 2131296562;
    public static final int bottom = 2131296579;

    /**
     * The static block assigns 2131296626 here and 2131296691 to btn_select_folder. Both sit
     * between bottom (2131296579) and buttonPanel (2131296727), so the ascending order holds even
     * though the values are not written on these lines.
     */
    public static final int btn_close;
    public static final int btn_select_folder;

    public static final int buttonPanel = 2131296727;
    public static final int checkbox = 2131296787;
    public static final int chronometer = 2131296794;
    public static final int content = 2131296841;
    public static final int contentPanel = 2131296842;
    public static final int custom = 2131296888;
    public static final int customPanel = 2131296889;
    public static final int decor_content_parent = 2131296945;
    public static final int default_activity_button = 2131296946;
    /**
     * The static block assigns 2131297019, which falls between default_activity_button
     * (2131296946) and edit_query (2131297028).
     */
    public static final int duration_tv;
    public static final int edit_query = 2131297028;
    public static final int end = 2131297074;
    public static final int expand_activities_button = 2131297116;
    public static final int expanded_menu = 2131297119;
    /**
     * folder_holder_view and folder_view get the adjacent values 2131297215 and 2131297216. Both
     * lie between expanded_menu (2131297119) and forever (2131297234).
     */
    public static final int folder_holder_view;
    public static final int folder_view;
    public static final int forever = 2131297234;
    public static final int gallery_view;
    public static final int group_divider = 2131297359;
    public static final int home = 2131297399;
    public static final int icon = 2131297421;
    public static final int icon_group = 2131297428;
    public static final int image = 2131297438;
    public static final int info = 2131297464;
    public static final int italic = 2131297482;
    /**
     * The item_ fields interleave blank and initialized declarations while staying ascending. The
     * sequence is item_count 2131297493, item_imageview 2131297500, item_name 2131297501,
     * item_touch_helper_previous_elevation 2131297504 and item_type_imageview 2131297507.
     */
    public static final int item_count;
    public static final int item_imageview;
    public static final int item_name;
    public static final int item_touch_helper_previous_elevation = 2131297504;
    public static final int item_type_imageview;
    public static final int layout_folder;
    public static final int left = 2131297790;
    public static final int line1 = 2131297843;
    public static final int line3 = 2131297845;
    public static final int listMode = 2131297847;
    public static final int list_item = 2131297849;
    public static final int ll_top_layout = 2131297898;
    public static final int media_picker_root_layout = 2131297976;
    public static final int message = 2131297982;
    public static final int multiply = 2131298079;
    public static final int none = 2131298117;
    public static final int normal = 2131298118;
    public static final int notification_background = 2131298123;
    public static final int notification_main_column = 2131298127;
    public static final int notification_main_column_container = 2131298128;
    public static final int parentPanel = 2131298176;
    public static final int progress_circular = 2131298322;
    public static final int progress_horizontal = 2131298323;
    public static final int radio = 2131298338;
    public static final int right = 2131298482;
    public static final int right_icon = 2131298485;
    public static final int right_side = 2131298489;
    public static final int screen = 2131298611;
    public static final int scrollIndicatorDown = 2131298613;
    public static final int scrollIndicatorUp = 2131298614;
    public static final int scrollView = 2131298615;
    public static final int search_badge = 2131298617;
    public static final int search_bar = 2131298618;
    public static final int search_button = 2131298619;
    public static final int search_close_btn = 2131298620;
    public static final int search_edit_frame = 2131298622;
    public static final int search_go_btn = 2131298624;
    public static final int search_mag_icon = 2131298628;
    public static final int search_plate = 2131298629;
    public static final int search_src_text = 2131298630;
    public static final int search_voice_btn = 2131298631;
    public static final int select_dialog_listview = 2131298638;
    /**
     * The static block sets this field to 2131298640, just after select_dialog_listview
     * (2131298638) and before shortcut (2131298680).
     */
    public static final int select_folder;
    public static final int shortcut = 2131298680;
    public static final int spacer = 2131298711;
    public static final int split_action_bar = 2131298717;
    public static final int src_atop = 2131298720;
    public static final int src_in = 2131298721;
    public static final int src_over = 2131298722;
    public static final int start = 2131298724;
    public static final int submenuarrow = 2131298781;
    public static final int submit_area = 2131298782;
    public static final int tabMode = 2131298814;
    public static final int tag_transition_group = 2131298834;
    public static final int tag_unhandled_key_event_manager = 2131298835;
    public static final int tag_unhandled_key_listeners = 2131298836;
    public static final int text = 2131298865;
    public static final int text2 = 2131298866;
    public static final int textSpacerNoButtons = 2131298869;
    public static final int textSpacerNoTitle = 2131298870;
    public static final int time = 2131298889;
    public static final int title = 2131298906;
    public static final int titleDividerNoCustom = 2131298907;
    public static final int title_template = 2131298915;
    /**
     * The static block sets this field to 2131298918, between title_template (2131298915) and top
     * (2131298931).
     */
    public static final int title_tv;
    public static final int top = 2131298931;
    public static final int topPanel = 2131298932;
    public static final int uniform = 2131299333;
    public static final int up = 2131299340;
    /**
     * The largest value in this class, 2131299628, stays below Integer.MAX_VALUE (2147483647), so
     * each literal fits in an int.
     */
    public static final int wrap_content = 2131299628;

    static {
        // Runs once on first initialization of ViewIds. Each of the thirteen blank finals must be
        // assigned here exactly once for the class to compile.
        btn_close = 2131296626;
        btn_select_folder = 2131296691;
        duration_tv = 2131297019;
        folder_holder_view = 2131297215;
        folder_view = 2131297216;
        gallery_view = 2131297265;
        item_count = 2131297493;
        item_imageview = 2131297500;
        item_name = 2131297501;
        item_type_imageview = 2131297507;
        layout_folder = 2131297784;
        select_folder = 2131298640;
        title_tv = 2131298918;
    }
}
