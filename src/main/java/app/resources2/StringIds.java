/*
 * Maps each string resource name to a fixed int ID, one public static final field per name, so
 * callers refer to a string by field instead of by raw number. Each value is larger than the one
 * declared before it, from 2131951634 at the top to 2131952534 at the bottom, which keeps all IDs
 * distinct. Nothing here checks that, so a new entry must keep the order and reuse no value. Most
 * fields get an inline value, while eight are blank finals assigned only in the static initializer
 * at the end, which changes how other classes read them.
 */
package app.resources2;

/** Resources class for string IDs (R.string). */
public final class StringIds {
  /**
   * A field with an inline literal like this one is a compile-time constant, so Java copies the
   * number into every class that reads it. Changing the value here has no effect on such a class
   * until that class is recompiled, and reading the field does not run this class's initializer.
   */
  public static final int abc_action_bar_home_description = 2131951634;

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

  /**
   * This closes a run of 27 abc_ constants whose values are consecutive, 2131951634 through
   * 2131951660, each one above the last.
   */
  public static final int abc_toolbar_collapse_description = 2131951660;

  /**
   * Value 2131951683 follows 2131951660 above, a jump of 23, so the values rise but are not
   * contiguous and one cannot be inferred from its neighbor.
   */
  public static final int androidx_startup = 2131951683;

  public static final int app_name = 2131951684;

  public static final int appbar_scrolling_view_behavior = 2131951688;

  /**
   * Declared blank, so its value, 2131951703, comes from the static block below. As a non-constant
   * it is read from this class at run time, the first read triggers class initialization, and it
   * cannot serve as a switch case label, unlike the inline-valued fields.
   */
  public static final int bind_card;

  public static final int bottom_sheet_behavior = 2131951708;

  public static final int bottomsheet_action_expand_halfway = 2131951716;

  public static final int card_number_not_found = 2131951748;

  public static final int character_counter_content_description = 2131951752;

  public static final int character_counter_overflowed_content_description = 2131951753;

  public static final int character_counter_pattern = 2131951754;

  /**
   * Another blank final, set to 2131951773 in the static block, which fits between
   * character_counter_pattern (2131951754) and chip_text (2131951783) in the ascending order.
   */
  public static final int check_code_correct;

  public static final int chip_text = 2131951783;

  public static final int choose_region = 2131951784;

  public static final int clear_text_end_icon_content_description = 2131951786;

  public static final int close_drawer = 2131951787;

  public static final int close_sheet = 2131951788;

  public static final int code_send_on = 2131951789;

  /**
   * From here through common_signin_button_text_long, the 18 values run without a gap, 2131951817
   * to 2131951834.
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

  public static final int confirm = 2131951836;

  public static final int confirm_code_incorrect = 2131951837;

  /**
   * Set to 2131951838 in the static block, one above confirm_code_incorrect (2131951837) and below
   * continue_without_registration (2131951846).
   */
  public static final int connection_error;

  public static final int continue_without_registration = 2131951846;

  public static final int create_card_tip = 2131951857;

  /**
   * Assigned 2131951862 below, which keeps it above create_card_tip (2131951857) and under
   * default_error_message (2131951896).
   */
  public static final int create_virtual_card;

  public static final int default_error_message = 2131951896;

  public static final int default_popup_window_title = 2131951898;

  public static final int dropdown_menu = 2131951922;

  public static final int enter_confirm_code = 2131951951;

  public static final int enter_phone_or_card_number = 2131951952;

  /**
   * Gets 2131951953 from the static block, the number right after enter_phone_or_card_number
   * (2131951952) and before error_icon_content_description (2131951956).
   */
  public static final int error;

  public static final int error_icon_content_description = 2131951956;

  public static final int exposed_dropdown_menu_content_description = 2131952030;

  public static final int fab_transformation_scrim_behavior = 2131952031;

  public static final int fab_transformation_sheet_behavior = 2131952032;

  public static final int fcm_fallback_notification_channel_label = 2131952037;

  public static final int gender = 2131952069;

  public static final int hide_bottom_view_on_scroll_behavior = 2131952087;

  public static final int icon_content_description = 2131952097;

  public static final int in_progress = 2131952098;

  public static final int indeterminate = 2131952099;

  public static final int item_view_role_description = 2131952105;

  public static final int joda_time_android_date_time = 2131952107;

  public static final int joda_time_android_preposition_for_date = 2131952108;

  public static final int joda_time_android_preposition_for_time = 2131952109;

  public static final int joda_time_android_relative_time = 2131952110;

  public static final int label = 2131952112;

  public static final int legal_terms_agreement = 2131952114;

  public static final int login = 2131952125;

  public static final int login_info = 2131952127;

  public static final int login_phone_hint = 2131952128;

  /**
   * The m3_ref_ and m3_sys_ entries from here to m3_sys_motion_easing_standard_decelerate take 15
   * consecutive values, 2131952129 to 2131952143, directly after login_phone_hint at 2131952128.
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
   * The 36 mtrl_ constants down to mtrl_timepicker_confirm span 2131952202 to 2131952237 with no
   * gap.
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

  /**
   * Blank final assigned 2131952256 in the static block, between off (2131952254) and on
   * (2131952257), so 2131952255 belongs to no field here.
   */
  public static final int ok;

  public static final int on = 2131952257;

  public static final int password_toggle_content_description = 2131952265;

  public static final int path_password_eye = 2131952266;

  public static final int path_password_eye_mask_strike_through = 2131952267;

  public static final int path_password_eye_mask_visible = 2131952268;

  public static final int path_password_strike_through = 2131952269;

  public static final int questionnaire = 2131952353;

  public static final int questionnaire_fill = 2131952354;

  public static final int range_end = 2131952355;

  public static final int range_start = 2131952356;

  /**
   * This field and required_field are set in the static block to 2131952381 and 2131952382,
   * directly before reset at 2131952383.
   */
  public static final int request_limit_exceeded;

  /**
   * Unlike the fields with literals, this one is read through this class at run time, so other
   * classes see a changed value without being recompiled.
   */
  public static final int required_field;

  public static final int reset = 2131952383;

  public static final int save = 2131952389;

  public static final int search_menu_title = 2131952392;

  public static final int selected = 2131952404;

  public static final int send_code_again = 2131952409;

  public static final int sign_card_pin_code = 2131952442;

  public static final int sign_enter = 2131952444;

  public static final int sign_in = 2131952452;

  public static final int sign_send = 2131952458;

  public static final int sign_up = 2131952460;

  public static final int sign_up_card_number = 2131952461;

  public static final int status_bar_notification_info_overflow = 2131952471;

  public static final int tab = 2131952480;

  public static final int template_percent = 2131952482;

  public static final int title_scanning_barcode = 2131952500;

  public static final int user_agreement = 2131952523;

  /**
   * These three yandex_ads_ entries take consecutive values, 2131952529 to 2131952531.
   */
  public static final int yandex_ads_context = 2131952529;

  public static final int yandex_ads_context_allow_parsing = 2131952530;

  public static final int yandex_ads_context_do_not_parse = 2131952531;

  /**
   * As the last declared field, it holds the largest value in the class, 2131952534.
   */
  public static final int your_region = 2131952534;

  static {
    // Runs once, when the class is initialized, and gives each of the eight blank finals its only
    // value. Java requires every one of them to be assigned exactly once, so deleting a line here
    // fails compilation, and moving a value inline turns that field into a compile-time constant.
    bind_card = 2131951703;
    check_code_correct = 2131951773;
    connection_error = 2131951838;
    // The order of these assignments does not change the result, since none of them reads another
    // field.
    create_virtual_card = 2131951862;
    error = 2131951953;
    ok = 2131952256;
    request_limit_exceeded = 2131952381;
    required_field = 2131952382;
  }
}
