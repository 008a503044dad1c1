/*
 * Holds integer resource ids as public static final fields, one per resource name, listed in
 * ascending order of value.
 */
package im.tencent.callback;

public final class IntegerIds {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361794;
    public static final int bottom_sheet_slide_duration = 2131361795;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int config_tooltipAnimTime = 2131361801;
    public static final int design_snackbar_text_max_lines = 2131361803;
    public static final int design_tab_indicator_anim_duration_ms = 2131361804;
    public static final int google_play_services_version = 2131361805;
    public static final int hide_password_duration = 2131361806;
    /**
     * This is the one field not given its value in its declaration; the static block sets it, so
     * it is not a compile-time constant. Reading it from another class triggers this class's
     * initialization, while the other fields have values fixed at compile time.
     */
    public static final int im_tencent_app_id;
    public static final int locale_mirror_flip = 2131361808;
    public static final int login_name_max_length = 2131361809;
    public static final int mtrl_badge_max_character_count = 2131361810;
    public static final int mtrl_btn_anim_delay_ms = 2131361811;
    public static final int mtrl_btn_anim_duration_ms = 2131361812;
    public static final int mtrl_calendar_header_orientation = 2131361813;
    public static final int mtrl_calendar_selection_text_lines = 2131361814;
    public static final int mtrl_calendar_year_selector_span = 2131361815;
    public static final int mtrl_card_anim_delay_ms = 2131361816;
    public static final int mtrl_card_anim_duration_ms = 2131361817;
    public static final int mtrl_chip_anim_duration = 2131361818;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361819;
    public static final int show_password_duration = 2131361821;
    public static final int status_bar_notification_info_maxnum = 2131361822;

    static {
        // Runs once during class initialization and makes the single required assignment to the
        // blank final field.
        im_tencent_app_id = 2131361807;
    }
}
