/*
 * Copies string resource ids from R.string under identical names, sorted alphabetically, as public
 * static final ints; the class holds nothing else.
 */
package app.push;

import com.video.mini.R;

public final class StringIds {
    /**
     * Like every field here, this is copied from R.string at class initialization, so a removed
     * string resource breaks compilation of this line.
     */
    public static final int app_name = R.string.app_name;

    /**
     * The play services strings follow a pattern: enable, install and update each have button,
     * text and title entries.
     */
    public static final int common_google_play_services_enable_button = R.string.common_google_play_services_enable_button;

    public static final int common_google_play_services_enable_text = R.string.common_google_play_services_enable_text;

    public static final int common_google_play_services_enable_title = R.string.common_google_play_services_enable_title;

    public static final int common_google_play_services_install_button = R.string.common_google_play_services_install_button;

    public static final int common_google_play_services_install_text = R.string.common_google_play_services_install_text;

    public static final int common_google_play_services_install_title = R.string.common_google_play_services_install_title;

    /**
     * The other play services strings stand alone: notification channel name and ticker, unknown
     * issue, unsupported text, updating text and wear update text.
     */
    public static final int common_google_play_services_notification_channel_name = R.string.common_google_play_services_notification_channel_name;

    public static final int common_google_play_services_notification_ticker = R.string.common_google_play_services_notification_ticker;

    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;

    public static final int common_google_play_services_unsupported_text = R.string.common_google_play_services_unsupported_text;

    public static final int common_google_play_services_update_button = R.string.common_google_play_services_update_button;

    public static final int common_google_play_services_update_text = R.string.common_google_play_services_update_text;

    public static final int common_google_play_services_update_title = R.string.common_google_play_services_update_title;

    public static final int common_google_play_services_updating_text = R.string.common_google_play_services_updating_text;

    public static final int common_google_play_services_wear_update_text = R.string.common_google_play_services_wear_update_text;

    public static final int common_open_on_phone = R.string.common_open_on_phone;

    public static final int common_signin_button_text = R.string.common_signin_button_text;

    public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;

    /**
     * The relative time strings are days_ago, hours_ago, minutes_ago and just_now. Alphabetical
     * order places fcm_fallback_notification_channel_label among them.
     */
    public static final int days_ago = R.string.days_ago;

    public static final int fcm_fallback_notification_channel_label = R.string.fcm_fallback_notification_channel_label;

    public static final int hours_ago = R.string.hours_ago;

    public static final int just_now = R.string.just_now;

    public static final int minutes_ago = R.string.minutes_ago;

    /**
     * Two notification channel label strings share the mrcd_ prefix: a default one and an im one.
     */
    public static final int mrcd_default_notification_channel = R.string.mrcd_default_notification_channel;

    public static final int mrcd_im_notification_channel = R.string.mrcd_im_notification_channel;

    public static final int no_more_news = R.string.no_more_news;

    /**
     * This closes the sorted list; no_more_news just above it is the only string with news in its
     * name.
     */
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

}
