/*
 * Constant table of int layout identifiers, where one entry is assigned in the static block.
 */
package app.resid;

public final class LayoutRes2 {

    public static final int notification_action = 2131493669;
    public static final int notification_action_tombstone = 2131493670;
    public static final int notification_template_custom_big = 2131493677;
    public static final int notification_template_icon_group = 2131493678;
    public static final int notification_template_part_chronometer = 2131493682;
    public static final int notification_template_part_time = 2131493683;

    /**
     * Set in the static block, so it is read at run time and not inlined like the declared
     * constants.
     */
    public static final int toast_custom_layout;
    public static final int toast_news_fetched_layout = 2131493806;

    static {
        toast_custom_layout = 2131493805;
    }
}
