/*
 * Holds integer identifiers for drawable resources, one public static final int per name, listed
 * in alphabetical name order with values that rise strictly along that order, so no two names
 * share a value. Most fields get a literal initializer and are compile-time constants. Seven are
 * blank finals that the static block at the end assigns during class initialization. Nothing here
 * computes, looks up or changes a value. Callers only read the fields.
 */
package app.resources;

/**
 * Has no instance state and no methods, so every use is a static field read. The only code that
 * runs is the static initializer, which runs once when the class is first initialized.
 */
public final class DrawableResources {
  /**
   * Literal-initialized fields like this one are constant variables, so javac copies the value
   * into each class that reads it. Changing a number here has no effect on those readers until
   * they are recompiled too. Values from this line through abc_vector_test rise by exactly one per
   * line, from 2131230727 to 2131230812.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
  public static final int abc_action_bar_item_background_material = 2131230728;
  public static final int abc_btn_borderless_material = 2131230729;
  public static final int abc_btn_check_material = 2131230730;
  public static final int abc_btn_check_material_anim = 2131230731;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
  public static final int abc_btn_colored_material = 2131230734;
  public static final int abc_btn_default_mtrl_shape = 2131230735;
  public static final int abc_btn_radio_material = 2131230736;
  public static final int abc_btn_radio_material_anim = 2131230737;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  public static final int abc_cab_background_internal_bg = 2131230742;
  public static final int abc_cab_background_top_material = 2131230743;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
  public static final int abc_control_background_material = 2131230745;
  public static final int abc_dialog_material_background = 2131230746;
  public static final int abc_edit_text_material = 2131230747;
  public static final int abc_ic_ab_back_material = 2131230748;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  public static final int abc_ic_clear_material = 2131230750;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  public static final int abc_ic_go_search_api_material = 2131230752;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  public static final int abc_ic_menu_overflow_material = 2131230755;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
  public static final int abc_ic_search_api_material = 2131230759;
  public static final int abc_ic_star_black_16dp = 2131230760;
  public static final int abc_ic_star_black_36dp = 2131230761;
  public static final int abc_ic_star_black_48dp = 2131230762;
  public static final int abc_ic_star_half_black_16dp = 2131230763;
  public static final int abc_ic_star_half_black_36dp = 2131230764;
  public static final int abc_ic_star_half_black_48dp = 2131230765;
  public static final int abc_ic_voice_search_api_material = 2131230766;
  public static final int abc_item_background_holo_dark = 2131230767;
  public static final int abc_item_background_holo_light = 2131230768;
  public static final int abc_list_divider_material = 2131230769;
  public static final int abc_list_divider_mtrl_alpha = 2131230770;
  public static final int abc_list_focused_holo = 2131230771;
  public static final int abc_list_longpressed_holo = 2131230772;
  public static final int abc_list_pressed_holo_dark = 2131230773;
  public static final int abc_list_pressed_holo_light = 2131230774;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
  public static final int abc_list_selector_background_transition_holo_light = 2131230776;
  public static final int abc_list_selector_disabled_holo_dark = 2131230777;
  public static final int abc_list_selector_disabled_holo_light = 2131230778;
  public static final int abc_list_selector_holo_dark = 2131230779;
  public static final int abc_list_selector_holo_light = 2131230780;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
  public static final int abc_popup_background_mtrl_mult = 2131230782;
  public static final int abc_ratingbar_indicator_material = 2131230783;
  public static final int abc_ratingbar_material = 2131230784;
  public static final int abc_ratingbar_small_material = 2131230785;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
  public static final int abc_seekbar_thumb_material = 2131230791;
  public static final int abc_seekbar_tick_mark_material = 2131230792;
  public static final int abc_seekbar_track_material = 2131230793;
  public static final int abc_spinner_mtrl_am_alpha = 2131230794;
  public static final int abc_spinner_textfield_background_material = 2131230795;
  public static final int abc_switch_thumb_material = 2131230796;
  public static final int abc_switch_track_mtrl_alpha = 2131230797;
  public static final int abc_tab_indicator_material = 2131230798;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
  public static final int abc_text_cursor_material = 2131230800;
  public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
  public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
  public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
  public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
  public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
  public static final int abc_textfield_default_mtrl_alpha = 2131230808;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
  public static final int abc_textfield_search_material = 2131230811;
  public static final int abc_vector_test = 2131230812;
  /**
   * The sequence jumps here from 2131230812 to 2131231244, and later runs have gaps as well. Code
   * must not derive one identifier from another by adding an offset. It should always name the
   * field it needs.
   */
  public static final int avd_hide_password = 2131231244;
  public static final int avd_show_password = 2131231245;
  public static final int back_grey_btn = 2131231248;
  public static final int bg_btn_permission_ok = 2131231327;
  public static final int bg_permission_dialog = 2131231464;
  /**
   * The four checkbox entries run 2131231593 to 2131231596. The radio entries then resume at
   * 2131231599, leaving two values unused in between.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231593;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231594;
  public static final int btn_checkbox_unchecked_mtrl = 2131231595;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231596;
  public static final int btn_radio_off_mtrl = 2131231599;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231600;
  public static final int btn_radio_on_mtrl = 2131231601;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231602;
  public static final int design_bottom_navigation_item_background = 2131231807;
  public static final int design_fab_background = 2131231808;
  public static final int design_ic_visibility = 2131231809;
  public static final int design_ic_visibility_off = 2131231810;
  public static final int design_password_eye = 2131231811;
  public static final int design_snackbar_background = 2131231812;
  /**
   * Declared without an initializer, so this is a blank final. Its value, 2131232082, comes only
   * from the static block. Every read goes through the field at run time, which also forces class
   * initialization first.
   */
  public static final int ic_expand_arrow_down;
  /**
   * Assigned 2131232083 in the static block, one above ic_expand_arrow_down. That keeps the pair
   * in the same name-ordered, ascending sequence as the literal fields around them.
   */
  public static final int ic_expand_arrow_up;
  /**
   * Resumes the literal constants at 2131232118. This leaves room below it for the two
   * static-block values 2131232082 and 2131232083.
   */
  public static final int ic_mtrl_checked_circle = 2131232118;
  public static final int ic_mtrl_chip_checked_black = 2131232119;
  public static final int ic_mtrl_chip_checked_circle = 2131232120;
  public static final int ic_mtrl_chip_close_circle = 2131232121;
  public static final int ic_permission_img = 2131232133;
  public static final int mtrl_dialog_background = 2131232569;
  public static final int mtrl_dropdown_arrow = 2131232570;
  public static final int mtrl_ic_arrow_drop_down = 2131232571;
  public static final int mtrl_ic_arrow_drop_up = 2131232572;
  public static final int mtrl_ic_cancel = 2131232573;
  public static final int mtrl_ic_error = 2131232574;
  public static final int mtrl_popupmenu_background = 2131232575;
  public static final int mtrl_popupmenu_background_dark = 2131232576;
  public static final int mtrl_tabs_default_indicator = 2131232577;
  public static final int navigation_empty_icon = 2131232578;
  /**
   * Value 2131232579 is skipped between navigation_empty_icon and this field, and 2131232587 is
   * skipped before notification_icon_background. Within this notification group the numbers are
   * not contiguous.
   */
  public static final int notification_action_background = 2131232580;
  public static final int notification_bg = 2131232581;
  public static final int notification_bg_low = 2131232582;
  public static final int notification_bg_low_normal = 2131232583;
  public static final int notification_bg_low_pressed = 2131232584;
  public static final int notification_bg_normal = 2131232585;
  public static final int notification_bg_normal_pressed = 2131232586;
  public static final int notification_icon_background = 2131232588;
  public static final int notification_template_icon_bg = 2131232589;
  public static final int notification_template_icon_low_bg = 2131232590;
  public static final int notification_tile_bg = 2131232591;
  public static final int notify_panel_notification_icon_bg = 2131232594;
  public static final int ptr_refresh_center_icon = 2131232672;
  public static final int ptr_refresh_circle = 2131232673;
  /**
   * Blank final assigned 2131232723 in the static block. That places it between ptr_refresh_circle
   * at 2131232673 and test_custom_background at 2131232771.
   */
  public static final int shadow_left;
  public static final int test_custom_background = 2131232771;
  public static final int tooltip_frame_dark = 2131232781;
  public static final int tooltip_frame_light = 2131232782;
  public static final int ui_back_icon = 2131232787;
  public static final int ui_bg_btn_rectangle_red = 2131232788;
  public static final int ui_custom_progress_bar = 2131232789;
  /**
   * With ui_default_tab_select_drawable on the next line, this gets 2131232790 and 2131232791 in
   * the static block. Together they fill the gap between ui_custom_progress_bar at 2131232789 and
   * ui_divide_line_bg_shadow at 2131232792.
   */
  public static final int ui_default_tab_drawable;
  public static final int ui_default_tab_select_drawable;
  public static final int ui_divide_line_bg_shadow = 2131232792;
  public static final int ui_feedback_dialog_bg = 2131232793;
  /**
   * Gets 2131232794 from the static block, the one value between ui_feedback_dialog_bg at
   * 2131232793 and ui_no_data_dispay_in_list at 2131232795.
   */
  public static final int ui_indicator_background_tab;
  public static final int ui_no_data_dispay_in_list = 2131232795;
  public static final int ui_notify_dot = 2131232796;
  /**
   * Gets 2131232797 from the static block, between ui_notify_dot at 2131232796 and
   * ui_report_custom_reason_bg at 2131232798. With the other ui_ blank finals, the run from
   * ui_back_icon to ui_white_radius_bg is contiguous.
   */
  public static final int ui_recycler_diviver;
  public static final int ui_report_custom_reason_bg = 2131232798;
  public static final int ui_report_dialog_bg = 2131232799;
  public static final int ui_report_tick = 2131232800;
  public static final int ui_white_radius_bg = 2131232801;
  /**
   * Largest value in the class. The one before it, ui_white_radius_bg at 2131232801, leaves
   * 2131232802 unused.
   */
  public static final int update_version_tv_bg = 2131232803;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each blank final must be assigned exactly once on this path, or compilation fails. Removing
    // a line here therefore breaks the build rather than leaving a field at zero.
    ic_expand_arrow_down = 2131232082;
    ic_expand_arrow_up = 2131232083;
    shadow_left = 2131232723;
    ui_default_tab_drawable = 2131232790;
    ui_default_tab_select_drawable = 2131232791;
    ui_indicator_background_tab = 2131232794;
    // Because these seven fields are not constant expressions, none of them can be used as a case
    // label in a switch statement. Callers that branch on them need if/else comparisons instead,
    // unlike the literal-initialized fields above.
    ui_recycler_diviver = 2131232797;
  }
}
