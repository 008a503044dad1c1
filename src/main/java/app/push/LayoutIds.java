/*
 * Copies layout resource ids from R.layout under identical names, in alphabetical order. The class
 * holds public static final ints and nothing else.
 */
package app.push;

import com.video.mini.R;

public final class LayoutIds {
    /**
     * Each value is read from R.layout when the class initializes, so removing that layout
     * resource makes this line fail to compile.
     */
    public static final int custom_dialog = R.layout.custom_dialog;

    public static final int notification_action = R.layout.notification_action;

    public static final int notification_action_tombstone = R.layout.notification_action_tombstone;

    public static final int notification_template_custom_big = R.layout.notification_template_custom_big;

    public static final int notification_template_icon_group = R.layout.notification_template_icon_group;

    public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;

    public static final int notification_template_part_time = R.layout.notification_template_part_time;

    public static final int push_dialog_pop_news = R.layout.push_dialog_pop_news;

    /**
     * The news item layouts come in big and normal sizes, each with plain, bg and mi variants,
     * plus a separate big_picture layout.
     */
    public static final int push_notification_news_big_item = R.layout.push_notification_news_big_item;

    public static final int push_notification_news_big_item_bg = R.layout.push_notification_news_big_item_bg;

    public static final int push_notification_news_big_item_mi = R.layout.push_notification_news_big_item_mi;

    public static final int push_notification_news_big_picture = R.layout.push_notification_news_big_picture;

    public static final int push_notification_news_item = R.layout.push_notification_news_item;

    public static final int push_notification_news_item_bg = R.layout.push_notification_news_item_bg;

    public static final int push_notification_news_item_mi = R.layout.push_notification_news_item_mi;

    /**
     * There are two toast layouts: a general custom one and one named for fetched news.
     */
    public static final int toast_custom_layout = R.layout.toast_custom_layout;

    public static final int toast_news_fetched_layout = R.layout.toast_news_fetched_layout;

}
