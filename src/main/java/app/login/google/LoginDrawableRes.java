/*
 * Lists fixed integer identifiers for drawable resources, one public constant per name. The shown
 * code uses only ic_login_google, which GoogleLoginPlatform passes to the base-class constructor
 * together with the name google.
 */
package app.login.google;

/**
 * Final and holding only static fields, so it is read through its constants and cannot be
 * subclassed.
 */
public final class LoginDrawableRes {
    /**
     * Each field is a compile-time constant, so Java copies its value into the classes that read
     * it; changing a value here takes effect there only after those classes are recompiled.
     */
    public static final int common_full_open_on_phone = 2131231663;
    public static final int common_google_signin_btn_icon_dark = 2131231664;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231665;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231666;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231667;
    public static final int common_google_signin_btn_icon_disabled = 2131231668;
    public static final int common_google_signin_btn_icon_light = 2131231669;
    public static final int common_google_signin_btn_icon_light_focused = 2131231670;
    public static final int common_google_signin_btn_icon_light_normal = 2131231671;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231672;
    public static final int common_google_signin_btn_text_dark = 2131231673;
    public static final int common_google_signin_btn_text_dark_focused = 2131231674;
    public static final int common_google_signin_btn_text_dark_normal = 2131231675;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231676;
    public static final int common_google_signin_btn_text_disabled = 2131231677;
    public static final int common_google_signin_btn_text_light = 2131231678;
    public static final int common_google_signin_btn_text_light_focused = 2131231679;
    public static final int common_google_signin_btn_text_light_normal = 2131231680;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231681;
    public static final int googleg_disabled_color_18 = 2131231999;
    public static final int googleg_standard_color_18 = 2131232000;
    /**
     * This is the only constant read by the shown code, and its value differs from
     * icon_login_google below, so the two are not interchangeable.
     */
    public static final int ic_login_google = 2131232110;
    public static final int icon_login_google = 2131232318;
    public static final int notification_action_background = 2131232580;
    public static final int notification_bg = 2131232581;
    public static final int notification_bg_low = 2131232582;
    public static final int notification_bg_low_normal = 2131232583;
    public static final int notification_bg_low_pressed = 2131232584;
    public static final int notification_bg_normal = 2131232585;
    public static final int notification_bg_normal_pressed = 2131232586;
    /**
     * The values rise with the order of the fields but are not all consecutive (2131232586 is
     * followed by 2131232588), so no field can be derived by adding to another.
     */
    public static final int notification_icon_background = 2131232588;
    public static final int notification_template_icon_bg = 2131232589;
    public static final int notification_template_icon_low_bg = 2131232590;
    public static final int notification_tile_bg = 2131232591;
    public static final int notify_panel_notification_icon_bg = 2131232594;
}
