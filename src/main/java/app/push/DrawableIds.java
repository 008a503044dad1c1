/*
 * Copies drawable resource ids from the app's R class under the same names, one public static
 * final int per drawable. Code can refer to them through this class, which holds nothing but these
 * constants.
 */
package app.push;

import com.video.mini.R;

/**
 * Fields are kept in alphabetical order and match the resource names one to one, so a new drawable
 * id goes in its sorted slot with the identical name.
 */
public final class DrawableIds {
    /**
     * Each value is copied from R.drawable when the class initializes, so renaming or removing a
     * drawable resource breaks compilation here.
     */
    public static final int common_full_open_on_phone = R.drawable.common_full_open_on_phone;

    /**
     * The sign-in icon ids come in dark, light and disabled sets. Dark and light each add focused,
     * normal and normal_background entries.
     */
    public static final int common_google_signin_btn_icon_dark = R.drawable.common_google_signin_btn_icon_dark;

    public static final int common_google_signin_btn_icon_dark_focused = R.drawable.common_google_signin_btn_icon_dark_focused;

    public static final int common_google_signin_btn_icon_dark_normal = R.drawable.common_google_signin_btn_icon_dark_normal;

    public static final int common_google_signin_btn_icon_dark_normal_background = R.drawable.common_google_signin_btn_icon_dark_normal_background;

    public static final int common_google_signin_btn_icon_disabled = R.drawable.common_google_signin_btn_icon_disabled;

    public static final int common_google_signin_btn_icon_light = R.drawable.common_google_signin_btn_icon_light;

    public static final int common_google_signin_btn_icon_light_focused = R.drawable.common_google_signin_btn_icon_light_focused;

    public static final int common_google_signin_btn_icon_light_normal = R.drawable.common_google_signin_btn_icon_light_normal;

    public static final int common_google_signin_btn_icon_light_normal_background = R.drawable.common_google_signin_btn_icon_light_normal_background;

    /**
     * The text button ids repeat the icon pattern: a base id with focused, normal and
     * normal_background for dark and light, plus one disabled id.
     */
    public static final int common_google_signin_btn_text_dark = R.drawable.common_google_signin_btn_text_dark;

    public static final int common_google_signin_btn_text_dark_focused = R.drawable.common_google_signin_btn_text_dark_focused;

    public static final int common_google_signin_btn_text_dark_normal = R.drawable.common_google_signin_btn_text_dark_normal;

    public static final int common_google_signin_btn_text_dark_normal_background = R.drawable.common_google_signin_btn_text_dark_normal_background;

    public static final int common_google_signin_btn_text_disabled = R.drawable.common_google_signin_btn_text_disabled;

    public static final int common_google_signin_btn_text_light = R.drawable.common_google_signin_btn_text_light;

    public static final int common_google_signin_btn_text_light_focused = R.drawable.common_google_signin_btn_text_light_focused;

    public static final int common_google_signin_btn_text_light_normal = R.drawable.common_google_signin_btn_text_light_normal;

    public static final int common_google_signin_btn_text_light_normal_background = R.drawable.common_google_signin_btn_text_light_normal_background;

    /**
     * googleg_disabled_color_18 and googleg_standard_color_18 are a pair that differ only in the
     * disabled or standard part of the name.
     */
    public static final int googleg_disabled_color_18 = R.drawable.googleg_disabled_color_18;

    public static final int googleg_standard_color_18 = R.drawable.googleg_standard_color_18;

    public static final int ic_expand_arrow_down = R.drawable.ic_expand_arrow_down;

    public static final int ic_expand_arrow_up = R.drawable.ic_expand_arrow_up;

    /**
     * notification_bg has low and normal variants. The low variant adds normal and pressed
     * entries, and the normal variant adds a pressed one.
     */
    public static final int notification_action_background = R.drawable.notification_action_background;

    public static final int notification_bg = R.drawable.notification_bg;

    public static final int notification_bg_low = R.drawable.notification_bg_low;

    public static final int notification_bg_low_normal = R.drawable.notification_bg_low_normal;

    public static final int notification_bg_low_pressed = R.drawable.notification_bg_low_pressed;

    public static final int notification_bg_normal = R.drawable.notification_bg_normal;

    public static final int notification_bg_normal_pressed = R.drawable.notification_bg_normal_pressed;

    public static final int notification_icon_background = R.drawable.notification_icon_background;

    public static final int notification_template_icon_bg = R.drawable.notification_template_icon_bg;

    public static final int notification_template_icon_low_bg = R.drawable.notification_template_icon_low_bg;

    public static final int notification_tile_bg = R.drawable.notification_tile_bg;

    public static final int notify_panel_notification_icon_bg = R.drawable.notify_panel_notification_icon_bg;

    public static final int push_ic_play = R.drawable.push_ic_play;

    public static final int push_image_bottom_icon = R.drawable.push_image_bottom_icon;

    public static final int push_loading_image = R.drawable.push_loading_image;

    public static final int push_statusbar_icon = R.drawable.push_statusbar_icon;

    /**
     * push_statusbar_icon and push_statusbar_icon_21 are two distinct fields, each copied from its
     * own R.drawable entry.
     */
    public static final int push_statusbar_icon_21 = R.drawable.push_statusbar_icon_21;

    public static final int shadow_left = R.drawable.shadow_left;

}
