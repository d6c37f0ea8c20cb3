/*
 * Holds integer identifiers as named public constants, with no methods and no state beyond them.
 * Most are compile-time constants whose values javac copies into every class that reads them. Only
 * copied and to are set in the static initializer, and callers read those two from this class at
 * run time. Each value is fixed once the class is initialized, and the declared values rise from
 * 2131951634 to 2131952501 without any value repeating.
 */
package app.res;

/**
 * There is no declared constructor, so Java supplies a public no-argument one, but an instance
 * carries nothing because every member is static. Callers read the constants through the class
 * name; for example, StringResourceIds.label yields 2131952112.
 */
public final class StringResourceIds {
  // Assigned in the static block below
  public static final int copied;

  /**
   * The same rules apply to to as to copied. The static block must assign it exactly once, and a
   * missing or second assignment fails to compile. Its value, 2131952501, is the largest in the
   * class and is 19 above template_percent.
   */
  public static final int to;

  /**
   * Unlike copied and to, this field and every initialized field below it is a compile-time
   * constant, so javac inlines 2131951634 into each class that reads it. A changed number here
   * does not reach an already compiled caller until that caller is rebuilt.
   */
  public static final int abc_action_bar_home_description = 2131951634;

  /**
   * The 27 values from abc_action_bar_home_description through abc_toolbar_collapse_description
   * are consecutive, each one above the previous, and they end at 2131951660.
   */
  public static final int abc_action_bar_up_description = 2131951635;

  public static final int abc_action_menu_overflow_description = 2131951636;

  public static final int abc_action_mode_done = 2131951637;

  public static final int abc_activity_chooser_view_see_all = 2131951638;

  public static final int abc_activitychooserview_choose_application = 2131951639;

  public static final int abc_capital_off = 2131951640;

  public static final int abc_capital_on = 2131951641;

  public static final int abc_menu_alt_shortcut_label = 2131951642;

  public static final int abc_menu_ctrl_shortcut_label = 2131951643;

  public static final int abc_menu_delete_shortcut_label = 2131951644;

  public static final int abc_menu_enter_shortcut_label = 2131951645;

  public static final int abc_menu_function_shortcut_label = 2131951646;

  public static final int abc_menu_meta_shortcut_label = 2131951647;

  public static final int abc_menu_shift_shortcut_label = 2131951648;

  public static final int abc_menu_space_shortcut_label = 2131951649;

  public static final int abc_menu_sym_shortcut_label = 2131951650;

  public static final int abc_prepend_shortcut_label = 2131951651;

  public static final int abc_search_hint = 2131951652;

  public static final int abc_searchview_description_clear = 2131951653;

  public static final int abc_searchview_description_query = 2131951654;

  public static final int abc_searchview_description_search = 2131951655;

  public static final int abc_searchview_description_submit = 2131951656;

  public static final int abc_searchview_description_voice = 2131951657;

  public static final int abc_shareactionprovider_share_with = 2131951658;

  public static final int abc_shareactionprovider_share_with_application = 2131951659;

  public static final int abc_toolbar_collapse_description = 2131951660;

  /**
   * The step from 2131951660 to 2131951664 shows that these ids are not contiguous, so code must
   * name the constant it needs instead of adding an offset to a neighbour.
   */
  public static final int active_coupons_title = 2131951664;

  public static final int androidx_startup = 2131951683;

  public static final int appbar_scrolling_view_behavior = 2131951688;

  public static final int bonus_qr_code_description = 2131951706;

  public static final int bottom_sheet_behavior = 2131951708;

  public static final int bottomsheet_action_expand_halfway = 2131951716;

  public static final int character_counter_content_description = 2131951752;

  public static final int character_counter_overflowed_content_description = 2131951753;

  public static final int character_counter_pattern = 2131951754;

  public static final int chip_text = 2131951783;

  public static final int clear_text_end_icon_content_description = 2131951786;

  public static final int close_drawer = 2131951787;

  public static final int close_sheet = 2131951788;

  /**
   * The 18 common_ values from 2131951817 to 2131951834 follow one another with no gap, so their
   * declaration order matches their numeric order one for one.
   */
  public static final int common_google_play_services_enable_button = 2131951817;

  public static final int common_google_play_services_enable_text = 2131951818;

  public static final int common_google_play_services_enable_title = 2131951819;

  public static final int common_google_play_services_install_button = 2131951820;

  public static final int common_google_play_services_install_text = 2131951821;

  public static final int common_google_play_services_install_title = 2131951822;

  public static final int common_google_play_services_notification_channel_name = 2131951823;

  public static final int common_google_play_services_notification_ticker = 2131951824;

  public static final int common_google_play_services_unknown_issue = 2131951825;

  public static final int common_google_play_services_unsupported_text = 2131951826;

  public static final int common_google_play_services_update_button = 2131951827;

  public static final int common_google_play_services_update_text = 2131951828;

  public static final int common_google_play_services_update_title = 2131951829;

  public static final int common_google_play_services_updating_text = 2131951830;

  public static final int common_google_play_services_wear_update_text = 2131951831;

  public static final int common_open_on_phone = 2131951832;

  public static final int common_signin_button_text = 2131951833;

  public static final int common_signin_button_text_long = 2131951834;

  /**
   * A gap of 62 separates this value from common_signin_button_text_long, and copied (2131951847)
   * lies inside that gap, assigned in the static block rather than here.
   */
  public static final int default_error_message = 2131951896;

  public static final int default_popup_window_title = 2131951898;

  public static final int dropdown_menu = 2131951922;

  public static final int error_icon_content_description = 2131951956;

  /**
   * This value jumps 74 past error_icon_content_description, from 2131951956 to 2131952030, yet it
   * still keeps the ascending order.
   */
  public static final int exposed_dropdown_menu_content_description = 2131952030;

  public static final int fab_transformation_scrim_behavior = 2131952031;

  public static final int fab_transformation_sheet_behavior = 2131952032;

  public static final int fcm_fallback_notification_channel_label = 2131952037;

  public static final int hide_bottom_view_on_scroll_behavior = 2131952087;

  public static final int icon_content_description = 2131952097;

  public static final int in_progress = 2131952098;

  public static final int indeterminate = 2131952099;

  public static final int item_view_role_description = 2131952105;

  /**
   * These four consecutive values run from 2131952107 to 2131952110, and no field in the class
   * holds 2131952106.
   */
  public static final int joda_time_android_date_time = 2131952107;

  public static final int joda_time_android_preposition_for_date = 2131952108;

  public static final int joda_time_android_preposition_for_time = 2131952109;

  public static final int joda_time_android_relative_time = 2131952110;

  public static final int label = 2131952112;

  /**
   * The 15 m3_ constants run without a gap from 2131952129 to 2131952143, 17 above label at
   * 2131952112.
   */
  public static final int m3_ref_typeface_brand_medium = 2131952129;

  public static final int m3_ref_typeface_brand_regular = 2131952130;

  public static final int m3_ref_typeface_plain_medium = 2131952131;

  public static final int m3_ref_typeface_plain_regular = 2131952132;

  public static final int m3_sys_motion_easing_emphasized = 2131952133;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952134;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952135;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2131952136;

  public static final int m3_sys_motion_easing_legacy = 2131952137;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2131952138;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2131952139;

  public static final int m3_sys_motion_easing_linear = 2131952140;

  public static final int m3_sys_motion_easing_standard = 2131952141;

  public static final int m3_sys_motion_easing_standard_accelerate = 2131952142;

  public static final int m3_sys_motion_easing_standard_decelerate = 2131952143;

  /**
   * These 20 consecutive values, 2131952157 through 2131952176, cover every material_ name in the
   * class.
   */
  public static final int material_clock_display_divider = 2131952157;

  public static final int material_clock_toggle_content_description = 2131952158;

  public static final int material_hour_selection = 2131952159;

  public static final int material_hour_suffix = 2131952160;

  public static final int material_minute_selection = 2131952161;

  public static final int material_minute_suffix = 2131952162;

  public static final int material_motion_easing_accelerated = 2131952163;

  public static final int material_motion_easing_decelerated = 2131952164;

  public static final int material_motion_easing_emphasized = 2131952165;

  public static final int material_motion_easing_linear = 2131952166;

  public static final int material_motion_easing_standard = 2131952167;

  public static final int material_slider_range_end = 2131952168;

  public static final int material_slider_range_start = 2131952169;

  public static final int material_timepicker_am = 2131952170;

  public static final int material_timepicker_clock_mode_description = 2131952171;

  public static final int material_timepicker_hour = 2131952172;

  public static final int material_timepicker_minute = 2131952173;

  public static final int material_timepicker_pm = 2131952174;

  public static final int material_timepicker_select_time = 2131952175;

  public static final int material_timepicker_text_input_mode_description = 2131952176;

  /**
   * The 36 mtrl_ constants are the longest unbroken run here, 2131952202 through 2131952237, each
   * one more than the last.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952202;

  public static final int mtrl_chip_close_icon_content_description = 2131952203;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131952204;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131952205;

  public static final int mtrl_picker_a11y_next_month = 2131952206;

  public static final int mtrl_picker_a11y_prev_month = 2131952207;

  public static final int mtrl_picker_announce_current_selection = 2131952208;

  public static final int mtrl_picker_cancel = 2131952209;

  public static final int mtrl_picker_confirm = 2131952210;

  public static final int mtrl_picker_date_header_selected = 2131952211;

  public static final int mtrl_picker_date_header_title = 2131952212;

  public static final int mtrl_picker_date_header_unselected = 2131952213;

  public static final int mtrl_picker_day_of_week_column_header = 2131952214;

  public static final int mtrl_picker_invalid_format = 2131952215;

  public static final int mtrl_picker_invalid_format_example = 2131952216;

  public static final int mtrl_picker_invalid_format_use = 2131952217;

  public static final int mtrl_picker_invalid_range = 2131952218;

  public static final int mtrl_picker_navigate_to_year_description = 2131952219;

  public static final int mtrl_picker_out_of_range = 2131952220;

  public static final int mtrl_picker_range_header_only_end_selected = 2131952221;

  public static final int mtrl_picker_range_header_only_start_selected = 2131952222;

  public static final int mtrl_picker_range_header_selected = 2131952223;

  public static final int mtrl_picker_range_header_title = 2131952224;

  public static final int mtrl_picker_range_header_unselected = 2131952225;

  public static final int mtrl_picker_save = 2131952226;

  public static final int mtrl_picker_text_input_date_hint = 2131952227;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952228;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952229;

  public static final int mtrl_picker_text_input_day_abbr = 2131952230;

  public static final int mtrl_picker_text_input_month_abbr = 2131952231;

  public static final int mtrl_picker_text_input_year_abbr = 2131952232;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952233;

  public static final int mtrl_picker_toggle_to_day_selection = 2131952234;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952235;

  public static final int mtrl_picker_toggle_to_year_selection = 2131952236;

  public static final int mtrl_timepicker_confirm = 2131952237;

  public static final int nav_app_bar_navigate_up_description = 2131952242;

  public static final int nav_app_bar_open_drawer_description = 2131952243;

  public static final int navigation_menu = 2131952244;

  public static final int not_selected = 2131952245;

  public static final int off = 2131952254;

  public static final int on = 2131952257;

  /**
   * Five consecutive values, 2131952265 through 2131952269, span from this field to
   * path_password_strike_through.
   */
  public static final int password_toggle_content_description = 2131952265;

  public static final int path_password_eye = 2131952266;

  public static final int path_password_eye_mask_strike_through = 2131952267;

  public static final int path_password_eye_mask_visible = 2131952268;

  public static final int path_password_strike_through = 2131952269;

  /**
   * At 2131952355, range_end sits 86 above path_password_strike_through, the widest step between
   * neighbouring declarations, and range_start follows at one more.
   */
  public static final int range_end = 2131952355;

  public static final int range_start = 2131952356;

  public static final int search_menu_title = 2131952392;

  public static final int selected = 2131952404;

  public static final int status_bar_notification_info_overflow = 2131952471;

  public static final int tab = 2131952480;

  /**
   * This is the last compile-time constant, at 2131952482; only to, which the static block
   * assigns, is larger.
   */
  public static final int template_percent = 2131952482;

  static {
    // This block runs once during class initialization, before any code can read copied or to.
    // Because these two are not constants, every read goes through this class, so a changed
    // 2131951847 or 2131952501 takes effect without recompiling callers.
    copied = 2131951847;
    // Every value in the class fits in an int: the largest, 2131952501, is 15531146 below
    // Integer.MAX_VALUE (2147483647).
    to = 2131952501;
  }
}
