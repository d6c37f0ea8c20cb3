/*
 * Declares named integer ids for drawable resources, one public static final int per drawable,
 * grouped by name prefix and sorted alphabetically, with values rising in the same order. Code
 * that needs a drawable reads a field by name instead of repeating the number. The values form
 * runs of consecutive numbers separated by gaps, so no code should walk a numeric range expecting
 * every value to have a field. Three fields are blank finals filled in by the static block at the
 * end, which makes them non-constant, while every other field is a compile-time constant.
 */
package app.resources.drawable;

/**
 * Only static fields and a static initializer are declared, with no instance members, so the class
 * serves purely as a namespace for the ids.
 */
public final class DrawableIds {
    /**
     * The abc_ run is contiguous: it starts at 2131230881 and ends at 2131230959 on
     * abc_vector_test, a difference of 78, which matches its 79 entries with no skipped value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230881;
    public static final int abc_action_bar_item_background_material = 2131230882;
    public static final int abc_btn_borderless_material = 2131230883;
    public static final int abc_btn_check_material = 2131230884;
    public static final int abc_btn_check_material_anim = 2131230885;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230886;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230887;
    public static final int abc_btn_colored_material = 2131230888;
    public static final int abc_btn_default_mtrl_shape = 2131230889;
    public static final int abc_btn_radio_material = 2131230890;
    public static final int abc_btn_radio_material_anim = 2131230891;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230892;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230893;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230894;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230895;
    public static final int abc_cab_background_internal_bg = 2131230896;
    public static final int abc_cab_background_top_material = 2131230897;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230898;
    public static final int abc_control_background_material = 2131230899;
    public static final int abc_dialog_material_background = 2131230900;
    public static final int abc_edit_text_material = 2131230901;
    public static final int abc_ic_ab_back_material = 2131230902;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230903;
    public static final int abc_ic_clear_material = 2131230904;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230905;
    public static final int abc_ic_go_search_api_material = 2131230906;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230907;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230908;
    public static final int abc_ic_menu_overflow_material = 2131230909;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230910;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230911;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230912;
    public static final int abc_ic_search_api_material = 2131230913;
    public static final int abc_ic_voice_search_api_material = 2131230914;
    public static final int abc_item_background_holo_dark = 2131230915;
    public static final int abc_item_background_holo_light = 2131230916;
    public static final int abc_list_divider_material = 2131230917;
    public static final int abc_list_divider_mtrl_alpha = 2131230918;
    public static final int abc_list_focused_holo = 2131230919;
    public static final int abc_list_longpressed_holo = 2131230920;
    public static final int abc_list_pressed_holo_dark = 2131230921;
    public static final int abc_list_pressed_holo_light = 2131230922;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230923;
    public static final int abc_list_selector_background_transition_holo_light = 2131230924;
    public static final int abc_list_selector_disabled_holo_dark = 2131230925;
    public static final int abc_list_selector_disabled_holo_light = 2131230926;
    public static final int abc_list_selector_holo_dark = 2131230927;
    public static final int abc_list_selector_holo_light = 2131230928;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230929;
    public static final int abc_popup_background_mtrl_mult = 2131230930;
    public static final int abc_ratingbar_indicator_material = 2131230931;
    public static final int abc_ratingbar_material = 2131230932;
    public static final int abc_ratingbar_small_material = 2131230933;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230934;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230935;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230936;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230937;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230938;
    public static final int abc_seekbar_thumb_material = 2131230939;
    public static final int abc_seekbar_tick_mark_material = 2131230940;
    public static final int abc_seekbar_track_material = 2131230941;
    public static final int abc_spinner_mtrl_am_alpha = 2131230942;
    public static final int abc_spinner_textfield_background_material = 2131230943;
    public static final int abc_star_black_48dp = 2131230944;
    public static final int abc_star_half_black_48dp = 2131230945;
    public static final int abc_switch_thumb_material = 2131230946;
    public static final int abc_switch_track_mtrl_alpha = 2131230947;
    public static final int abc_tab_indicator_material = 2131230948;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230949;
    public static final int abc_text_cursor_material = 2131230950;
    public static final int abc_text_select_handle_left_mtrl = 2131230951;
    public static final int abc_text_select_handle_middle_mtrl = 2131230952;
    public static final int abc_text_select_handle_right_mtrl = 2131230953;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230954;
    public static final int abc_textfield_default_mtrl_alpha = 2131230955;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230956;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230957;
    public static final int abc_textfield_search_material = 2131230958;
    public static final int abc_vector_test = 2131230959;
    /**
     * The next value jumps from 2131230959 to 2131230964, so 2131230960 through 2131230963 have no
     * field in this class.
     */
    public static final int avd_hide_password = 2131230964;
    public static final int avd_show_password = 2131230965;
    /**
     * Another jump, to 2131231056; the four btn_checkbox_ ids then run consecutively to
     * 2131231059.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231056;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231057;
    public static final int btn_checkbox_unchecked_mtrl = 2131231058;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231059;
    /**
     * 2131231060 is skipped between the checkbox and radio entries, so the radio group starts at
     * 2131231061 and ends at 2131231064.
     */
    public static final int btn_radio_off_mtrl = 2131231061;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231062;
    public static final int btn_radio_on_mtrl = 2131231063;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231064;
    /**
     * Five design_ ids, consecutive from 2131231152 to 2131231156.
     */
    public static final int design_fab_background = 2131231152;
    public static final int design_ic_visibility = 2131231153;
    public static final int design_ic_visibility_off = 2131231154;
    public static final int design_password_eye = 2131231155;
    public static final int design_snackbar_background = 2131231156;
    /**
     * Declared without an initializer, this blank final is assigned in the static block; because
     * the declaration carries no constant expression, other classes read it at run time instead of
     * inlining it, and it cannot be used as a switch case label.
     */
    public static final int fab_circle_bg;
    /**
     * The shadow entries keep the ascending order around the static-block values: 2131231249 for
     * fab_circle_bg, then 2131231250, 2131231251 and 2131231252 here.
     */
    public static final int fab_circle_shadow = 2131231250;
    public static final int fab_circle_shadow_mini = 2131231251;
    public static final int fab_circle_shadow_normal = 2131231252;
    /**
     * Same pattern as fab_circle_bg; its value 2131231253 from the static block fills the slot
     * between 2131231252 and fab_rounded_square_shadow at 2131231254.
     */
    public static final int fab_rounded_square_bg;
    public static final int fab_rounded_square_shadow = 2131231254;
    /**
     * Also assigned later, to 2131231255, so the fab_ group runs without gaps from 2131231249 to
     * 2131231256.
     */
    public static final int fab_square_bg;
    public static final int fab_square_shadow = 2131231256;
    /**
     * The ic_ entries are sparse: 2131231395 and 2131231484 stand alone, then 2131231498 to
     * 2131231500 and 2131231509 to 2131231512 form two short runs.
     */
    public static final int ic_clock_black_24dp = 2131231395;
    public static final int ic_keyboard_black_24dp = 2131231484;
    public static final int ic_m3_chip_check = 2131231498;
    public static final int ic_m3_chip_checked_circle = 2131231499;
    public static final int ic_m3_chip_close = 2131231500;
    public static final int ic_mtrl_checked_circle = 2131231509;
    public static final int ic_mtrl_chip_checked_black = 2131231510;
    public static final int ic_mtrl_chip_checked_circle = 2131231511;
    public static final int ic_mtrl_chip_close_circle = 2131231512;
    /**
     * The m3_ run covers 2131231649 to 2131231656; 2131231657 is skipped before
     * material_cursor_drawable at 2131231658.
     */
    public static final int m3_appbar_background = 2131231649;
    public static final int m3_popupmenu_background_overlay = 2131231650;
    public static final int m3_radiobutton_ripple = 2131231651;
    public static final int m3_selection_control_ripple = 2131231652;
    public static final int m3_tabs_background = 2131231653;
    public static final int m3_tabs_line_indicator = 2131231654;
    public static final int m3_tabs_rounded_line_indicator = 2131231655;
    public static final int m3_tabs_transparent_background = 2131231656;
    public static final int material_cursor_drawable = 2131231658;
    public static final int material_ic_calendar_black_24dp = 2131231659;
    public static final int material_ic_clear_black_24dp = 2131231660;
    public static final int material_ic_edit_black_24dp = 2131231661;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231662;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231663;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231664;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231665;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231666;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231667;
    /**
     * The mtrl_ ids run from 2131231685 to 2131231694, and navigation_empty_icon continues at
     * 2131231695 without a gap.
     */
    public static final int mtrl_dialog_background = 2131231685;
    public static final int mtrl_dropdown_arrow = 2131231686;
    public static final int mtrl_ic_arrow_drop_down = 2131231687;
    public static final int mtrl_ic_arrow_drop_up = 2131231688;
    public static final int mtrl_ic_cancel = 2131231689;
    public static final int mtrl_ic_error = 2131231690;
    public static final int mtrl_navigation_bar_item_background = 2131231691;
    public static final int mtrl_popupmenu_background = 2131231692;
    public static final int mtrl_popupmenu_background_overlay = 2131231693;
    public static final int mtrl_tabs_default_indicator = 2131231694;
    public static final int navigation_empty_icon = 2131231695;
    /**
     * After skipping 2131231696 and 2131231697, the notification entries run contiguously from
     * 2131231698 to 2131231709.
     */
    public static final int notification_action_background = 2131231698;
    public static final int notification_bg = 2131231699;
    public static final int notification_bg_low = 2131231700;
    public static final int notification_bg_low_normal = 2131231701;
    public static final int notification_bg_low_pressed = 2131231702;
    public static final int notification_bg_normal = 2131231703;
    public static final int notification_bg_normal_pressed = 2131231704;
    public static final int notification_icon_background = 2131231705;
    public static final int notification_template_icon_bg = 2131231706;
    public static final int notification_template_icon_low_bg = 2131231707;
    public static final int notification_tile_bg = 2131231708;
    public static final int notify_panel_notification_icon_bg = 2131231709;
    /**
     * The last entries are 2131231750, 2131231751, 2131231753 and 2131231754; 2131231752 has no
     * field.
     */
    public static final int test_custom_background = 2131231750;
    public static final int test_level_drawable = 2131231751;
    public static final int tooltip_frame_dark = 2131231753;
    public static final int tooltip_frame_light = 2131231754;

    static {
        // Runs once when the class is first initialized, before any of its fields can be read from
        // outside; Java requires each blank final to be assigned exactly once, so deleting one of
        // these lines or adding a second assignment to the same field fails compilation.
        fab_circle_bg = 2131231249;
        // 2131231253 sits between the fab_circle_shadow_normal and fab_rounded_square_shadow
        // values, keeping the alphabetical and numeric orders aligned.
        fab_rounded_square_bg = 2131231253;
        // 2131231255 lies between fab_rounded_square_shadow at 2131231254 and fab_square_shadow at
        // 2131231256.
        fab_square_bg = 2131231255;
    }
}
