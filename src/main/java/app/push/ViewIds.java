/*
 * Copies view ids from R.id under identical names, one public static final int each, sorted
 * alphabetically by name. The class has no methods or other state.
 */
package app.push;

import com.video.mini.R;

/**
 * Every field is set from R.id when the class initializes, so removing an id from the resources
 * breaks compilation of the matching line here.
 */
public final class ViewIds {
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * The custom action ids run from 0 to 31, thirty-two in all, declared in string order rather
     * than numeric. So 1 is followed by 10 to 19, then 2, 20 to 29, 3, 30, 31, and finally 4 to 9.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    /**
     * In this order 2 sits between 19 and 20, and 3 sits between 29 and 30.
     */
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    /**
     * Ids 4 to 9 are the last custom action ids, placed after 31.
     */
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    /**
     * The action row ids are container, divider, image and text, then actions. Actions sorts after
     * action_text because underscore comes before lowercase letters in character order.
     */
    public static final int action_container = R.id.action_container;

    public static final int action_divider = R.id.action_divider;

    public static final int action_image = R.id.action_image;

    public static final int action_text = R.id.action_text;

    public static final int actions = R.id.actions;

    /**
     * adjust_height and adjust_width form a pair, as do dark and light, and left and right. Their
     * positions follow sort order, not grouping.
     */
    public static final int adjust_height = R.id.adjust_height;

    public static final int adjust_width = R.id.adjust_width;

    /**
     * async, blocking and forever are plain single-word ids that sort order scatters apart, as are
     * auto, none, normal, standard and wide.
     */
    public static final int async = R.id.async;

    public static final int auto = R.id.auto;

    public static final int blocking = R.id.blocking;

    public static final int bottom = R.id.bottom;

    public static final int chronometer = R.id.chronometer;

    public static final int dark = R.id.dark;

    public static final int dialog_button = R.id.dialog_button;

    public static final int end = R.id.end;

    public static final int forever = R.id.forever;

    /**
     * icon, icon_group and icon_only are three distinct fields despite the shared prefix.
     */
    public static final int icon = R.id.icon;

    public static final int icon_group = R.id.icon_group;

    public static final int icon_only = R.id.icon_only;

    public static final int info = R.id.info;

    public static final int italic = R.id.italic;

    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

    /**
     * The iv_ ids are iv_big_picture and iv_popup_news_image. The matching tv_ ids, tv_big_title
     * and the tv_popup_news entries, come near the end.
     */
    public static final int iv_big_picture = R.id.iv_big_picture;

    public static final int iv_popup_news_image = R.id.iv_popup_news_image;

    public static final int left = R.id.left;

    public static final int light = R.id.light;

    public static final int line1 = R.id.line1;

    public static final int line3 = R.id.line3;

    public static final int ll_content_view = R.id.ll_content_view;

    /**
     * The news_ ids cover a content layout, an image view, a title text, a left layout and a play
     * icon.
     */
    public static final int news_content_layout = R.id.news_content_layout;

    public static final int news_imageview = R.id.news_imageview;

    public static final int news_item_title_tv = R.id.news_item_title_tv;

    public static final int news_left_layout = R.id.news_left_layout;

    public static final int news_play_icon = R.id.news_play_icon;

    public static final int none = R.id.none;

    public static final int normal = R.id.normal;

    /**
     * The notification frame ids are background, main column and its container, with right_icon
     * and right_side further down.
     */
    public static final int notification_background = R.id.notification_background;

    public static final int notification_main_column = R.id.notification_main_column;

    public static final int notification_main_column_container = R.id.notification_main_column_container;

    public static final int right = R.id.right;

    public static final int right_icon = R.id.right_icon;

    public static final int right_side = R.id.right_side;

    public static final int standard = R.id.standard;

    public static final int start = R.id.start;

    /**
     * The tag_ ids cover accessibility actions, clickable spans, heading, pane title, screen
     * reader focusable, transition group and unhandled key events.
     */
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public static final int tag_transition_group = R.id.tag_transition_group;

    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    public static final int text = R.id.text;

    public static final int text2 = R.id.text2;

    public static final int time = R.id.time;

    public static final int title = R.id.title;

    public static final int toast_tv = R.id.toast_tv;

    public static final int top = R.id.top;

    public static final int tv_big_title = R.id.tv_big_title;

    /**
     * The popup news ids here are cancel, confirm and title; with iv_popup_news_image that makes
     * four popup news fields.
     */
    public static final int tv_popup_news_cancel = R.id.tv_popup_news_cancel;

    public static final int tv_popup_news_confirm = R.id.tv_popup_news_confirm;

    public static final int tv_popup_news_title = R.id.tv_popup_news_title;

    /**
     * view_single_click_tag and wide close the list in sort order.
     */
    public static final int view_single_click_tag = R.id.view_single_click_tag;

    public static final int wide = R.id.wide;

}
