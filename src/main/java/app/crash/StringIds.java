/*
 * Collects int ids as static final constants. Each is a compile-time constant, so Java copies its
 * value into every class that reads it, and a changed value only takes effect after those classes
 * are recompiled.
 */
package app.crash;

public final class StringIds {
    /**
     * The 27 abc_ values rise by exactly one each, from 2131820547 to 2131820573. The app_name
     * value below jumps ahead of them.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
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
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search = 2131820568;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    public static final int app_name = 2131820623;

    /**
     * Values in this group are out of order: days_ago holds the smallest and
     * status_bar_notification_info_overflow the largest, so position here says nothing about
     * value.
     */
    public static final int status_bar_notification_info_overflow = 2131822193;
    public static final int just_now = 2131821522;
    public static final int minutes_ago = 2131821676;
    public static final int hours_ago = 2131821477;
    public static final int days_ago = 2131821039;
    public static final int no_more_news = 2131821755;

    /**
     * By value, simpleShareImage falls between simpleCopyText and simpleShareText, although it is
     * declared last.
     */
    public static final int simpleCopyText = 2131822174;
    public static final int simpleShareText = 2131822176;
    public static final int simpleShareImage = 2131822175;

    /**
     * These ten constants hold ten different values. If two names shared one value, a lookup by
     * either would return the same entry.
     */
    public static final int detail = 2131821053;
    public static final int model = 2131821678;
    public static final int brand = 2131820751;
    public static final int method = 2131821668;
    public static final int line = 2131821572;
    public static final int class_name = 2131820880;
    public static final int type = 2131822318;
    public static final int os = 2131821806;
    public static final int time = 2131822278;
    public static final int crash_detail = 2131820982;

    public static final int search_menu_title = 2131822119;


    public static final int package_name = 2131821809;

}
