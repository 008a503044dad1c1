/*
 * Gives each animation id of R.anim a field of the same name in this package. The class has no
 * methods and runs nothing beyond field setup. Most fields copy their R.anim value in the
 * declaration. bottom_slide_in, bottom_slide_out, left_slide_in and left_slide_out are blank
 * finals, filled in the static block when the class is first initialized.
 */
package app.chat2;

import com.video.mini.R;

public final class AnimRes {
    /**
     * Each value is read from R.anim, so it always equals the id aapt gives that name.
     */
    public static final int abc_fade_in = R.anim.abc_fade_in;
    /**
     * Each right-hand name must exist in R.anim, which is generated from the files under res/anim.
     * Deleting or renaming such a file stops this class from compiling. A left-hand field can be
     * renamed as long as its callers follow.
     */
    public static final int abc_fade_out = R.anim.abc_fade_out;
    public static final int abc_grow_fade_in_from_bottom = R.anim.abc_grow_fade_in_from_bottom;
    public static final int abc_popup_enter = R.anim.abc_popup_enter;
    public static final int abc_popup_exit = R.anim.abc_popup_exit;
    public static final int abc_shrink_fade_out_from_bottom = R.anim.abc_shrink_fade_out_from_bottom;
    public static final int abc_slide_in_bottom = R.anim.abc_slide_in_bottom;
    public static final int abc_slide_in_top = R.anim.abc_slide_in_top;
    public static final int abc_slide_out_bottom = R.anim.abc_slide_out_bottom;
    public static final int abc_slide_out_top = R.anim.abc_slide_out_top;
    public static final int abc_tooltip_enter = R.anim.abc_tooltip_enter;
    public static final int abc_tooltip_exit = R.anim.abc_tooltip_exit;
    public static final int bottom_sheet_hide = R.anim.bottom_sheet_hide;
    public static final int bottom_sheet_show = R.anim.bottom_sheet_show;
    /**
     * A blank final: it gets no value here and must be assigned exactly once in the static block.
     * It is therefore not a constant variable, so it cannot be a switch case label, and reading it
     * initializes the class.
     */
    public static final int bottom_slide_in;
    public static final int bottom_slide_out;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = R.anim.btn_checkbox_to_checked_box_inner_merged_animation;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
    public static final int btn_checkbox_to_checked_icon_null_animation = R.anim.btn_checkbox_to_checked_icon_null_animation;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = R.anim.btn_checkbox_to_unchecked_icon_null_animation;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = R.anim.btn_radio_to_off_mtrl_dot_group_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = R.anim.btn_radio_to_on_mtrl_dot_group_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
    /**
     * Fields run in alphabetical order of name, so a new entry is easy to check against R.anim.
     */
    public static final int create_chat_dialog_enter = R.anim.create_chat_dialog_enter;
    public static final int create_chat_dialog_out = R.anim.create_chat_dialog_out;
    public static final int design_bottom_sheet_slide_in = R.anim.design_bottom_sheet_slide_in;
    public static final int design_bottom_sheet_slide_out = R.anim.design_bottom_sheet_slide_out;
    public static final int design_snackbar_in = R.anim.design_snackbar_in;
    public static final int design_snackbar_out = R.anim.design_snackbar_out;
    /**
     * gift_tranlate and ui_tranlate must be written exactly as R.anim has them; any other spelling
     * on the right-hand side fails to compile.
     */
    public static final int gift_tranlate_dialog_in = R.anim.gift_tranlate_dialog_in;
    public static final int gift_tranlate_dialog_out = R.anim.gift_tranlate_dialog_out;
    public static final int gift_tranlate_pop_in = R.anim.gift_tranlate_pop_in;
    public static final int gift_tranlate_pop_out = R.anim.gift_tranlate_pop_out;
    /**
     * Like bottom_slide_in, this has no value here; it is set together with left_slide_out in the
     * static block below.
     */
    public static final int left_slide_in;
    public static final int left_slide_out;
    public static final int left_top_scale_hide = R.anim.left_top_scale_hide;
    public static final int left_top_scale_show = R.anim.left_top_scale_show;
    public static final int login_dialog_enter = R.anim.login_dialog_enter;
    public static final int login_dialog_out = R.anim.login_dialog_out;
    public static final int media_dialog_enter = R.anim.media_dialog_enter;
    public static final int media_dialog_out = R.anim.media_dialog_out;
    public static final int mtrl_bottom_sheet_slide_in = R.anim.mtrl_bottom_sheet_slide_in;
    public static final int mtrl_bottom_sheet_slide_out = R.anim.mtrl_bottom_sheet_slide_out;
    public static final int mtrl_card_lowers_interpolator = R.anim.mtrl_card_lowers_interpolator;
    public static final int nd_dialog_enter_anim = R.anim.nd_dialog_enter_anim;
    public static final int nd_dialog_exit_anim = R.anim.nd_dialog_exit_anim;
    public static final int photo_more_popup_in = R.anim.photo_more_popup_in;
    public static final int photo_more_popup_out = R.anim.photo_more_popup_out;
    public static final int ptr_refresh_circle_rotate = R.anim.ptr_refresh_circle_rotate;
    public static final int push_nd_dialog_enter_anim = R.anim.push_nd_dialog_enter_anim;
    public static final int push_nd_dialog_exit_anim = R.anim.push_nd_dialog_exit_anim;
    public static final int right_top_scale_hide = R.anim.right_top_scale_hide;
    public static final int right_top_scale_show = R.anim.right_top_scale_show;
    public static final int sheet_hide = R.anim.sheet_hide;
    public static final int sheet_show = R.anim.sheet_show;
    public static final int ui_dialog_enter_anim = R.anim.ui_dialog_enter_anim;
    public static final int ui_dialog_exit_anim = R.anim.ui_dialog_exit_anim;
    public static final int ui_tranlate_dialog_in = R.anim.ui_tranlate_dialog_in;
    public static final int ui_tranlate_dialog_out = R.anim.ui_tranlate_dialog_out;

    static {
        // These come from R.anim like the inline values.
        bottom_slide_in = R.anim.bottom_slide_in;
        // The static block runs once, after the inline initializers above, when AnimRes is first
        // initialized.
        bottom_slide_out = R.anim.bottom_slide_out;
        left_slide_in = R.anim.left_slide_in;
        left_slide_out = R.anim.left_slide_out;
    }
}
