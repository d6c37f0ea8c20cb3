/*
 * Maps string names to fixed int values in public static final fields, with no methods and no
 * mutable state. Most fields get their value in the declaration and are compile-time constants:
 * the number is copied into reading code when that code compiles, so readers must be recompiled if
 * a value changes here. The rest are blank finals filled in by the static initializer at the end,
 * and are read from this class at run time after it is initialized. Values run from 2131951616 to
 * 2131952527.
 */
package app.resources3;

/**
 * Final, with only static members, so nothing depends on an instance. A field's place in the list
 * does not fix its value. The value comes either from its initializer or from its single
 * assignment in the static block, and fields of both kinds are interleaved in one list.
 */
public final class StringResources {

    /**
     * From here to abc_toolbar_collapse_description the values step by exactly one, from
     * 2131951616 to 2131951660, one per field in declaration order.
     */
    public static final int Agent_DisplayName_Deleted = 2131951616;
    public static final int Camera_Access_Restricted = 2131951617;
    public static final int Camera_Access_Suggestion = 2131951618;
    public static final int Camera_Access_Unavailable = 2131951619;
    public static final int Chat_System_Media_Preparing = 2131951620;
    public static final int Chat_System_Media_Uploading = 2131951621;
    public static final int Chat_System_NewMessages = 2131951622;
    public static final int Client_Title = 2131951623;
    public static final int Common_Open = 2131951624;
    public static final int Media_Access_Missing = 2131951625;
    public static final int Media_Access_Suggestion = 2131951626;
    public static final int Media_Picker_Camera = 2131951627;
    public static final int Message_Deleted = 2131951628;
    public static final int Message_Edited = 2131951629;
    public static final int Message_Preview_Line = 2131951630;
    public static final int Message_Sender_You = 2131951631;
    public static final int PhotoLibrary_Access_NoAvailableImages = 2131951632;
    public static final int PhotoLibrary_Access_Unavailable = 2131951633;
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
    public static final int abc_toolbar_collapse_description = 2131951660;
    /**
     * Blank final, so it is not a constant expression. It cannot be a switch case label or an
     * annotation element value, and reading it from another class first runs this class's static
     * initializer. It gets 2131951665, which lies between abc_toolbar_collapse_description at
     * 2131951660 and agent_name_default at 2131951680.
     */
    public static final int add_address_btn_title;
    public static final int add_card_text;
    /**
     * Two adjacent values, 2131951680 and 2131951681; androidx_startup below skips to 2131951683.
     */
    public static final int agent_name_default = 2131951680;
    public static final int agent_name_you = 2131951681;
    public static final int androidx_startup = 2131951683;
    public static final int app_name = 2131951684;
    public static final int appbar_scrolling_view_behavior = 2131951688;
    public static final int bottom_sheet_behavior = 2131951708;
    public static final int bottom_sheet_collapse_description = 2131951709;
    public static final int bottom_sheet_dismiss_description = 2131951712;
    public static final int bottom_sheet_drag_handle_description = 2131951713;
    public static final int bottom_sheet_expand_description = 2131951714;
    public static final int bottomsheet_action_expand_halfway = 2131951716;
    /**
     * Declared before card_number_hint, yet the static block gives it the larger value, 2131951747
     * against 2131951746. Reordering these declarations changes nothing, because each value comes
     * only from its assignment further down.
     */
    public static final int card_number_label;
    public static final int card_number_hint;
    public static final int cart_details_sheet_title;
    /**
     * These continue directly from cart_details_sheet_title at 2131951751 with 2131951752,
     * 2131951753 and 2131951754, so constant and blank-final fields share one numbering.
     */
    public static final int character_counter_content_description = 2131951752;
    public static final int character_counter_overflowed_content_description = 2131951753;
    public static final int character_counter_pattern = 2131951754;
    public static final int chat_state_unavailable_discription = 2131951755;
    public static final int chat_state_unavailable_title = 2131951756;
    public static final int chat_system_contact_form_introduce_in_chat = 2131951757;
    public static final int chat_system_contact_form_must_fill = 2131951758;
    public static final int chat_system_contact_form_status_sent = 2131951759;
    /**
     * Values jump here from 2131951759 on the line above to 2131951765, so neighbouring
     * declarations need not differ by one.
     */
    public static final int chat_input_status_contact_info = 2131951765;
    public static final int chat_subtitle_placeholder = 2131951766;
    public static final int chat_system_disconnected = 2131951767;
    public static final int chat_system_few_agents_typing = 2131951768;
    public static final int chat_system_one_agent_typing = 2131951769;
    public static final int chat_system_two_agents_typing = 2131951770;
    public static final int chat_title_placeholder = 2131951771;
    public static final int chip_text = 2131951783;
    public static final int clear_text_end_icon_content_description = 2131951786;
    public static final int close_drawer = 2131951787;
    public static final int close_sheet = 2131951788;
    public static final int collapsed = 2131951790;
    public static final int common_cancel = 2131951815;
    public static final int common_done = 2131951816;
    /**
     * A run of fifteen consecutive values, 2131951817 through 2131951831, ending just before
     * common_open_on_phone at 2131951832.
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
    /**
     * Smaller than common_cancel above it (2131951814 against 2131951815), so values do not rise
     * with declaration order across the whole list.
     */
    public static final int common_send = 2131951814;
    public static final int common_signin_button_text = 2131951833;
    public static final int common_signin_button_text_long = 2131951834;
    public static final int common_unknown_error = 2131951835;
    public static final int connection_state_connecting = 2131951839;
    public static final int connection_state_disconnected = 2131951840;
    public static final int connection_state_retry = 2131951841;
    public static final int contact_form_email_placeholder = 2131951842;
    public static final int contact_form_name_placeholder = 2131951843;
    public static final int contact_form_phone_placeholder = 2131951844;
    public static final int contact_form_status_sent = 2131951845;
    /**
     * Blank finals assigned 2131951863 and 2131951864, directly before date_input_headline at
     * 2131951865. Like the other blank finals, they cannot be used where Java requires a constant
     * expression.
     */
    public static final int cvv_hint;
    public static final int cvv_label;
    /**
     * Thirty-one consecutive values follow, 2131951865 through 2131951895, one per line up to
     * date_range_picker_title.
     */
    public static final int date_input_headline = 2131951865;
    public static final int date_input_headline_description = 2131951866;
    public static final int date_input_invalid_for_pattern = 2131951867;
    public static final int date_input_invalid_not_allowed = 2131951868;
    public static final int date_input_invalid_year_range = 2131951869;
    public static final int date_input_label = 2131951870;
    public static final int date_input_no_input_description = 2131951871;
    public static final int date_input_title = 2131951872;
    public static final int date_picker_headline = 2131951873;
    public static final int date_picker_headline_description = 2131951874;
    public static final int date_picker_navigate_to_year_description = 2131951875;
    public static final int date_picker_no_selection_description = 2131951876;
    public static final int date_picker_scroll_to_earlier_years = 2131951877;
    public static final int date_picker_scroll_to_later_years = 2131951878;
    public static final int date_picker_switch_to_calendar_mode = 2131951879;
    public static final int date_picker_switch_to_day_selection = 2131951880;
    public static final int date_picker_switch_to_input_mode = 2131951881;
    public static final int date_picker_switch_to_next_month = 2131951882;
    public static final int date_picker_switch_to_previous_month = 2131951883;
    public static final int date_picker_switch_to_year_selection = 2131951884;
    public static final int date_picker_title = 2131951885;
    public static final int date_picker_today_description = 2131951886;
    public static final int date_picker_year_picker_pane_title = 2131951887;
    public static final int date_range_input_invalid_range_input = 2131951888;
    public static final int date_range_input_title = 2131951889;
    public static final int date_range_picker_day_in_range = 2131951890;
    public static final int date_range_picker_end_headline = 2131951891;
    public static final int date_range_picker_scroll_to_next_month = 2131951892;
    public static final int date_range_picker_scroll_to_previous_month = 2131951893;
    public static final int date_range_picker_start_headline = 2131951894;
    public static final int date_range_picker_title = 2131951895;
    public static final int default_error_message = 2131951896;
    public static final int default_popup_window_title = 2131951898;
    /**
     * Assigned 2131951914 and 2131951915 in the static block, so by value they sit immediately
     * before dialog at 2131951916.
     */
    public static final int delivery_addresses_title;
    public static final int delivery_settings_title;
    public static final int dialog = 2131951916;

    public static final int download_status_error = 2131951919;
    public static final int download_status_loading = 2131951920;
    public static final int dropdown_menu = 2131951922;
    /**
     * After this value, 2131951956, the next field jumps to 2131952027, a gap of 71.
     */
    public static final int error_icon_content_description = 2131951956;
    public static final int expanded = 2131952027;
    /**
     * Blank finals that fall between two constants by value: expanded has 2131952027, these get
     * 2131952028 and 2131952029, and exposed_dropdown_menu_content_description has 2131952030.
     */
    public static final int expiry_date_hint;
    public static final int expiry_date_label;
    public static final int exposed_dropdown_menu_content_description = 2131952030;
    public static final int fab_transformation_scrim_behavior = 2131952031;
    public static final int fab_transformation_sheet_behavior = 2131952032;
    public static final int fcm_fallback_notification_channel_label = 2131952037;
    public static final int file_download_expired = 2131952040;
    public static final int file_download_unavailable = 2131952041;
    public static final int file_link_checking = 2131952042;
    public static final int file_name_unknown = 2131952043;
    public static final int file_transfer_disabled = 2131952044;
    /**
     * The filter fields mix both kinds. filter_apply (2131952045) and the seventeen fields after
     * filter_clear (2131952047 to 2131952063) are blank finals, while filter_clear holds the
     * compile-time constant 2131952046. Only filter_clear can label a switch case or be inlined
     * into other classes. Changing filter_clear therefore means recompiling the code that reads
     * it, while changing the others only needs this class rebuilt.
     */
    public static final int filter_apply;
    public static final int filter_clear = 2131952046;
    public static final int filter_date_title;
    public static final int filter_dates_screen_title;
    public static final int filter_new_first;
    public static final int filter_old_first;
    public static final int filter_order_status;
    public static final int filter_screen_title;
    public static final int filter_select_all_dates;
    public static final int filter_select_dates;
    public static final int filter_selected_dates;
    public static final int filter_status_canceled;
    public static final int filter_status_collected;
    public static final int filter_status_completed;
    public static final int filter_status_delivering;
    public static final int filter_status_pending_payment;
    public static final int filter_status_received;
    public static final int filter_status_replace;
    public static final int filter_status_waiting_for_return;
    /**
     * Three consecutive values, 2131952065 to 2131952067.
     */
    public static final int format_file_size_b = 2131952065;
    public static final int format_file_size_kb = 2131952066;
    public static final int format_file_size_mb = 2131952067;
    public static final int hello_blank_fragment = 2131952085;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952087;
    public static final int history_item_status_canceled = 2131952090;
    public static final int history_item_status_collection = 2131952091;
    public static final int history_item_status_delivered = 2131952092;
    public static final int history_item_status_framed = 2131952093;
    public static final int history_item_status_on_the_way = 2131952094;
    public static final int history_item_status_replacement = 2131952095;
    public static final int icon_content_description = 2131952097;
    public static final int in_progress = 2131952098;
    public static final int indeterminate = 2131952099;
    public static final int input_message_placeholder = 2131952102;
    public static final int item_view_role_description = 2131952105;
    public static final int jivo_business_messenger = 2131952106;
    public static final int joda_time_android_date_time = 2131952107;
    public static final int joda_time_android_preposition_for_date = 2131952108;
    public static final int joda_time_android_preposition_for_time = 2131952109;
    public static final int joda_time_android_relative_time = 2131952110;
    /**
     * Values 2131952129 through 2131952133 run consecutively, then the next field jumps to
     * 2131952140.
     */
    public static final int m3_ref_typeface_brand_medium = 2131952129;
    public static final int m3_ref_typeface_brand_regular = 2131952130;
    public static final int m3_ref_typeface_plain_medium = 2131952131;
    public static final int m3_ref_typeface_plain_regular = 2131952132;
    public static final int m3_sys_motion_easing_emphasized = 2131952133;

    public static final int m3_sys_motion_easing_linear = 2131952140;
    public static final int m3_sys_motion_easing_standard = 2131952141;
    /**
     * Twenty consecutive values, 2131952157 through 2131952176, one per field up to
     * material_timepicker_text_input_mode_description.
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
     * Seven consecutive values, 2131952178 to 2131952184; the two menu_action fields continue with
     * 2131952185 and 2131952186.
     */
    public static final int media_upload_attachment_type_selecting_document = 2131952178;
    public static final int media_upload_attachment_type_selecting_photo = 2131952179;
    public static final int media_upload_select_an_attachment_type_title = 2131952180;
    public static final int media_upload_sending_the_file = 2131952181;
    public static final int media_uploading_common_error = 2131952182;
    public static final int media_uploading_extraction_error = 2131952183;
    public static final int media_uploading_too_large = 2131952184;
    public static final int menu_action_copy = 2131952185;
    public static final int menu_action_download = 2131952186;
    public static final int message_download = 2131952191;
    public static final int message_system_operator_accepted = 2131952193;
    public static final int message_unsupported_media = 2131952196;
    /**
     * Thirty-five consecutive values, 2131952202 through 2131952236, ending at
     * mtrl_picker_toggle_to_year_selection; mtrl_timepicker_confirm follows at 2131952237.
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
    /**
     * Blank finals given 2131952239 and 2131952240, so by value they fall after
     * mtrl_timepicker_confirm (2131952237) and before nav_app_bar_navigate_up_description
     * (2131952242).
     */
    public static final int name_hint;
    public static final int name_label;
    public static final int nav_app_bar_navigate_up_description = 2131952242;
    public static final int nav_app_bar_open_drawer_description = 2131952243;
    public static final int navigation_menu = 2131952244;
    public static final int not_selected = 2131952245;
    public static final int notification_channel_message_description = 2131952246;
    public static final int notification_channel_message_name = 2131952247;

    public static final int notification_message_text_format = 2131952250;
    public static final int notification_message_title = 2131952251;
    public static final int off = 2131952254;
    public static final int offline_message_placeholder = 2131952255;
    public static final int on = 2131952257;
    public static final int options_copy = 2131952260;
    public static final int options_resend = 2131952261;
    public static final int order_details_title;
    public static final int orders_history_title;
    public static final int password_toggle_content_description = 2131952265;
    public static final int path_password_eye = 2131952266;
    public static final int path_password_eye_mask_strike_through = 2131952267;
    public static final int path_password_eye_mask_visible = 2131952268;
    public static final int path_password_strike_through = 2131952269;
    public static final int pick_address_sheet_title;
    public static final int pick_amount_sheet_title;
    /**
     * Jumps to 2131952355 from pick_amount_sheet_title's 2131952278 just above, a gap of 77.
     */
    public static final int range_end = 2131952355;
    public static final int range_start = 2131952356;
    public static final int replacement_btn_title = 2131952380;
    public static final int search_bar_search = 2131952391;
    public static final int search_menu_title = 2131952392;
    public static final int selected = 2131952404;
    public static final int snackbar_dismiss = 2131952465;
    public static final int status_bar_notification_info_overflow = 2131952471;
    public static final int suggestions_available = 2131952478;
    public static final int switch_role = 2131952479;
    public static final int tab = 2131952480;
    public static final int template_percent = 2131952482;
    /**
     * Twelve consecutive values, 2131952486 through 2131952497.
     */
    public static final int time_picker_am = 2131952486;
    public static final int time_picker_hour = 2131952487;
    public static final int time_picker_hour_24h_suffix = 2131952488;
    public static final int time_picker_hour_selection = 2131952489;
    public static final int time_picker_hour_suffix = 2131952490;
    public static final int time_picker_hour_text_field = 2131952491;
    public static final int time_picker_minute = 2131952492;
    public static final int time_picker_minute_selection = 2131952493;
    public static final int time_picker_minute_suffix = 2131952494;
    public static final int time_picker_minute_text_field = 2131952495;
    public static final int time_picker_period_toggle_description = 2131952496;
    public static final int time_picker_pm = 2131952497;
    public static final int toast_copied_to_clipboard = 2131952502;
    public static final int tooltip_long_press_label = 2131952503;
    public static final int tooltip_pane_description = 2131952504;
    /**
     * The largest value in this class, 2131952527. It lies 911 above Agent_DisplayName_Deleted at
     * 2131951616, and because neighbouring fields often differ by more than one, the values do not
     * fill that range.
     */
    public static final int welcome_message_placeholder = 2131952527;

    static {
        // Runs once, when the class is first initialized, after the declaration initializers
        // above. Each blank final must be assigned exactly once in this block; dropping an
        // assignment or adding a second one is a compile error. The order here differs from
        // declaration order (card_number_hint comes before card_number_label) and has no effect,
        // since no assignment reads another field.
        add_address_btn_title = 2131951665;
        add_card_text = 2131951671;
        card_number_hint = 2131951746;
        card_number_label = 2131951747;
        cart_details_sheet_title = 2131951751;
        cvv_hint = 2131951863;
        cvv_label = 2131951864;
        delivery_addresses_title = 2131951914;
        delivery_settings_title = 2131951915;
        expiry_date_hint = 2131952028;
        expiry_date_label = 2131952029;
        // filter_apply takes 2131952045, one below the constant filter_clear at 2131952046, and
        // the next assignment resumes at 2131952047.
        filter_apply = 2131952045;
        filter_date_title = 2131952047;
        filter_dates_screen_title = 2131952048;
        filter_new_first = 2131952049;
        filter_old_first = 2131952050;
        filter_order_status = 2131952051;
        filter_screen_title = 2131952052;
        filter_select_all_dates = 2131952053;
        filter_select_dates = 2131952054;
        filter_selected_dates = 2131952055;
        filter_status_canceled = 2131952056;
        filter_status_collected = 2131952057;
        filter_status_completed = 2131952058;
        filter_status_delivering = 2131952059;
        filter_status_pending_payment = 2131952060;
        filter_status_received = 2131952061;
        filter_status_replace = 2131952062;
        filter_status_waiting_for_return = 2131952063;
        // 2131952239 and 2131952240 are one apart, matching the adjacent declarations of these two
        // fields.
        name_hint = 2131952239;
        name_label = 2131952240;
        // 2131952262 and 2131952263 follow directly after options_resend at 2131952261.
        order_details_title = 2131952262;
        orders_history_title = 2131952263;
        // The last two assignments, 2131952277 and 2131952278, which make pick_amount_sheet_title
        // the largest blank-final value in the class.
        pick_address_sheet_title = 2131952277;
        pick_amount_sheet_title = 2131952278;
    }

}
