package app.gift.ui;

/**
 * Animation resource ids. Each value must equal the id the build assigns to that animation, or the
 * wrong animation loads or the lookup throws Resources.NotFoundException.
 */
public final class GiftAnimResources {
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    public static final int design_bottom_sheet_slide_in = 2130771998;
    public static final int design_bottom_sheet_slide_out = 2130771999;
    public static final int design_snackbar_in = 2130772000;
    public static final int design_snackbar_out = 2130772001;
    public static final int gift_tranlate_dialog_in = 2130772003;
    public static final int gift_tranlate_dialog_out = 2130772004;
    /**
     * These two are set in the static block, so they are not compile-time constants. They cannot
     * serve as switch case labels or annotation values.
     */
    public static final int gift_tranlate_pop_in;
    public static final int gift_tranlate_pop_out;
    public static final int login_dialog_enter = 2130772011;
    public static final int login_dialog_out = 2130772012;
    public static final int media_dialog_enter = 2130772013;
    public static final int media_dialog_out = 2130772014;
    public static final int mtrl_bottom_sheet_slide_in = 2130772015;
    public static final int mtrl_bottom_sheet_slide_out = 2130772016;
    public static final int mtrl_card_lowers_interpolator = 2130772017;
    public static final int nd_dialog_enter_anim = 2130772018;
    public static final int nd_dialog_exit_anim = 2130772019;
    public static final int ptr_refresh_circle_rotate = 2130772022;
    public static final int ui_dialog_enter_anim = 2130772029;
    public static final int ui_dialog_exit_anim = 2130772030;
    public static final int ui_tranlate_dialog_in = 2130772031;
    public static final int ui_tranlate_dialog_out = 2130772032;

    static {
        gift_tranlate_pop_in = 2130772005;
        gift_tranlate_pop_out = 2130772006;
    }
}
