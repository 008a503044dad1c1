/*
 * Constant table of int string identifiers for app text and relative-time phrases.
 */
package app.resid;

public final class StringRes2 {

    public static final int app_name = 2131820623;
    public static final int no_more_news = 2131821755;
    public static final int status_bar_notification_info_overflow = 2131822193;

    /**
     * These four are blank finals set in the static block, so they are not compile-time constants.
     */
    public static final int days_ago;
    public static final int hours_ago;
    public static final int just_now;
    public static final int minutes_ago;

    static {
        days_ago = 2131821039;
        hours_ago = 2131821477;
        just_now = 2131821522;
        minutes_ago = 2131821676;
    }
}
