package app.chat2;

/**
 * Animation resource ids. Each value must equal the id the resource table gives that name; a stale
 * value loads a different animation or fails the lookup.
 */
public final class AnimRes {
    /**
     * Ids rise with the name order, e.g. abc_fade_in 2130771968, abc_fade_out 2130771969.
     */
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
    public static final int bottom_sheet_hide = 2130771980;
    public static final int bottom_sheet_show = 2130771981;
    /**
     * Left blank here and set in the static block, so this is not a compile-time constant. Other
     * classes read it at run time instead of copying the number, and it cannot be a switch case
     * label.
     */
    public static final int bottom_slide_in;
    public static final int bottom_slide_out;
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
    public static final int create_chat_dialog_enter = 2130771996;
    public static final int create_chat_dialog_out = 2130771997;
    public static final int design_bottom_sheet_slide_in = 2130771998;
    public static final int design_bottom_sheet_slide_out = 2130771999;
    public static final int design_snackbar_in = 2130772000;
    public static final int design_snackbar_out = 2130772001;
    public static final int gift_tranlate_dialog_in = 2130772003;
    public static final int gift_tranlate_dialog_out = 2130772004;
    public static final int gift_tranlate_pop_in = 2130772005;
    public static final int gift_tranlate_pop_out = 2130772006;
    /**
     * Same as bottom_slide_in: assigned in the static block, so not inlined into callers.
     */
    public static final int left_slide_in;
    public static final int left_slide_out;
    public static final int left_top_scale_hide = 2130772009;
    public static final int left_top_scale_show = 2130772010;
    public static final int login_dialog_enter = 2130772011;
    public static final int login_dialog_out = 2130772012;
    public static final int media_dialog_enter = 2130772013;
    public static final int media_dialog_out = 2130772014;
    public static final int mtrl_bottom_sheet_slide_in = 2130772015;
    public static final int mtrl_bottom_sheet_slide_out = 2130772016;
    public static final int mtrl_card_lowers_interpolator = 2130772017;
    public static final int nd_dialog_enter_anim = 2130772018;
    public static final int nd_dialog_exit_anim = 2130772019;
    public static final int photo_more_popup_in = 2130772020;
    public static final int photo_more_popup_out = 2130772021;
    public static final int ptr_refresh_circle_rotate = 2130772022;
    public static final int push_nd_dialog_enter_anim = 2130772023;
    public static final int push_nd_dialog_exit_anim = 2130772024;
    public static final int right_top_scale_hide = 2130772025;
    public static final int right_top_scale_show = 2130772026;
    public static final int sheet_hide = 2130772027;
    public static final int sheet_show = 2130772028;
    public static final int ui_dialog_enter_anim = 2130772029;
    public static final int ui_dialog_exit_anim = 2130772030;
    public static final int ui_tranlate_dialog_in = 2130772031;
    public static final int ui_tranlate_dialog_out = 2130772032;

    static {
        // These follow the same sequence as the inline values: bottom_slide_in 2130771982 comes
        // right after bottom_sheet_show 2130771981.
        bottom_slide_in = 2130771982;
        bottom_slide_out = 2130771983;
        left_slide_in = 2130772007;
        left_slide_out = 2130772008;
    }
}
