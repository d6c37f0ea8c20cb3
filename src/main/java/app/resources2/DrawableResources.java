/*
 * Maps drawable names to fixed int identifiers held in public static final fields, with no methods
 * and no mutable state. Almost every field has a literal initializer, which makes it a
 * compile-time constant that javac copies into each class that reads it. The four fields without
 * one are filled in by the static block at the end, so their values are fetched from this class at
 * run time. In declaration order the literal values rise strictly from 2131230881 to 2131231792,
 * with gaps, and each of the four late values fills a gap where its name would sort; no two fields
 * share a value.
 */
package app.resources2;

/**
 * SuppressWarnings has source retention, so it only quiets unused-member warnings in tools that
 * honor the "unused" key and leaves nothing in the class file. The class is final, so no subclass
 * can add or hide fields. With no constructor declared, the compiler supplies a public no-argument
 * one, and since every field is static, any instance made that way holds no state.
 */
@SuppressWarnings("unused")
public final class DrawableResources {
    /**
     * A field with a literal initializer like this is a constant variable. It may appear as a
     * switch case label or an annotation element value, and reading it from another class does not
     * trigger initialization of this class. At 2131230881 it is the smallest value in the table,
     * and every later literal is larger.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230881;

    /**
     * From here the literals climb by exactly one per field in a long unbroken run: 2131230881,
     * 2131230882, 2131230883 and so on. Inside such a run, the difference between two values
     * equals how many declarations apart they are. For example, 2131230883 minus 2131230881 is 2,
     * for fields two steps apart. That holds only up to the first gap further down.
     */
    public static final int abc_action_bar_item_background_material = 2131230882;

    public static final int abc_btn_borderless_material = 2131230883;

    public static final int abc_btn_check_material = 2131230884;

    public static final int abc_btn_check_material_anim = 2131230885;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230886;

    /**
     * The suffixes jump from 000 to 015, yet the two values differ by only one (2131230887 minus
     * 2131230886 is 1). A suffix in a name carries no arithmetic meaning for the id next to it.
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230887;

    public static final int abc_btn_colored_material = 2131230888;

    public static final int abc_btn_default_mtrl_shape = 2131230889;

    public static final int abc_btn_radio_material = 2131230890;

    public static final int abc_btn_radio_material_anim = 2131230891;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230892;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230893;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230894;

    /**
     * The same holds here: suffix 00001 becomes 00012 while the value goes from 2131230894 to
     * 2131230895. Code that turns a frame number into an id by adding it to a base would land on
     * unrelated fields.
     */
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

    public static final int amu_bubble_mask = 2131230960;

    public static final int amu_bubble_shadow = 2131230961;

    public static final int arrow = 2131230962;

    public static final int arrow_left = 2131230963;

    public static final int avd_hide_password = 2131230964;

    public static final int avd_show_password = 2131230965;

    public static final int back = 2131230966;

    public static final int background_avatar = 2131230967;

    public static final int background_banner_choose_shop = 2131230968;

    public static final int background_banner_circle = 2131230969;

    public static final int background_bar = 2131230970;

    public static final int background_btn_enter_manually = 2131230971;

    public static final int background_btn_pay = 2131230972;

    public static final int background_btn_scan_and_go_onboarding = 2131230973;

    public static final int background_btn_scan_and_go_onboarding_disabled = 2131230974;

    public static final int background_btn_scan_and_go_onboarding_enabled = 2131230975;

    /**
     * A bare name comes before its suffixed variants and gets the smaller value. Here that is
     * 2131230976, followed by the disabled variant at 2131230977 and the enabled one at
     * 2131230978, so the order of the values follows the spelling of the names, not any on or off
     * state.
     */
    public static final int background_button_add = 2131230976;

    public static final int background_button_add_disabled = 2131230977;

    public static final int background_button_add_enabled = 2131230978;

    public static final int background_card = 2131230979;

    public static final int background_card_edit_text = 2131230980;

    public static final int background_card_history = 2131230981;

    public static final int background_card_orange = 2131230982;

    public static final int background_card_red = 2131230983;

    public static final int background_catalog_category_path = 2131230984;

    public static final int background_chat_bot_answer = 2131230985;

    public static final int background_chat_bot_question = 2131230986;

    public static final int background_chat_bot_tag = 2131230987;

    /**
     * The off variant (2131230988) comes before the on variant (2131230989) only because "off"
     * sorts before "on". Toggling between them by adding or subtracting one works for this pair,
     * but only because of that spelling.
     */
    public static final int background_checkbox_custom_white_off = 2131230988;

    public static final int background_checkbox_custom_white_on = 2131230989;

    public static final int background_cheque_filter = 2131230990;

    public static final int background_discount = 2131230991;

    public static final int background_discount_expires = 2131230992;

    public static final int background_dropdown = 2131230993;

    public static final int background_edit_scan_and_go_onboarding = 2131230994;

    public static final int background_error = 2131230995;

    public static final int background_favorite_cat = 2131230996;

    public static final int background_gradient_orange = 2131230997;

    public static final int background_gradient_red = 2131230998;

    public static final int background_input = 2131230999;

    public static final int background_input_card = 2131231000;

    public static final int background_input_gray = 2131231001;

    public static final int background_input_orange = 2131231002;

    public static final int background_input_text = 2131231003;

    public static final int background_item_list_shopping_list = 2131231004;

    public static final int background_logo_128_48dp = 2131231005;

    public static final int background_menu = 2131231006;

    public static final int background_personal_offer_new_price = 2131231007;

    public static final int background_personal_offer_old_price = 2131231008;

    public static final int background_product = 2131231009;

    public static final int background_qr = 2131231010;

    public static final int background_questionnaire_bottomsheet = 2131231011;

    public static final int background_radiobutton = 2131231012;

    public static final int background_rate_comment_edit_text = 2131231013;

    public static final int background_rectangle = 2131231014;

    public static final int background_rectangle_bottom_navigation_view = 2131231015;

    public static final int background_red_circle = 2131231016;

    public static final int background_referral_link_edit_text = 2131231017;

    public static final int background_shop_info = 2131231018;

    public static final int background_shops_bottomsheet = 2131231019;

    public static final int background_sign_in_edit_text = 2131231020;

    public static final int background_sign_in_edit_text_error = 2131231021;

    public static final int background_skip_animation = 2131231022;

    public static final int background_sort_dialog = 2131231023;

    public static final int background_sort_popup_menu = 2131231024;

    public static final int background_spinner_selected = 2131231025;

    public static final int background_spinner_signup = 2131231026;

    public static final int background_spinner_unselected = 2131231027;

    public static final int background_splash = 2131231028;

    public static final int background_stock = 2131231029;

    public static final int background_stock_card = 2131231030;

    public static final int background_success = 2131231031;

    public static final int background_wheel_of_fortune = 2131231032;

    /**
     * This is the first break in the sequence. 2131231040 minus 2131231032 is 8, so the seven
     * values 2131231033 through 2131231039 belong to no field. From this point on, an id cannot be
     * computed from an earlier field by counting declarations.
     */
    public static final int bg_markers_cluster = 2131231040;

    /**
     * Another break follows at once: bg_markers_cluster is 2131231040 and this is 2131231043,
     * leaving 2131231041 and 2131231042 unused.
     */
    public static final int bg_rounded = 2131231043;

    public static final int bg_rounded_default = 2131231044;

    public static final int bg_rounded_gray = 2131231045;

    public static final int bg_rounded_pressed = 2131231046;

    /**
     * After bg_rounded_pressed at 2131231046 the values resume at 2131231051, so 2131231047
     * through 2131231050 are unused. The three bottom_email_img fields then run 2131231051,
     * 2131231052, 2131231053 in suffix order, because single digits sort the same way numbers do.
     */
    public static final int bottom_email_img_1 = 2131231051;

    public static final int bottom_email_img_2 = 2131231052;

    public static final int bottom_email_img_3 = 2131231053;

    public static final int bottom_sheet = 2131231054;

    public static final int bottom_sheet_shadow = 2131231055;

    public static final int btn_checkbox_checked_mtrl = 2131231056;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231057;

    public static final int btn_checkbox_unchecked_mtrl = 2131231058;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231059;

    public static final int btn_play = 2131231060;

    public static final int btn_radio_off_mtrl = 2131231061;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231062;

    public static final int btn_radio_on_mtrl = 2131231063;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231064;

    public static final int btn_selector_arrow = 2131231065;

    public static final int btn_visibility = 2131231066;

    public static final int btn_white_red = 2131231067;

    public static final int button_background = 2131231068;

    public static final int button_background_arrow = 2131231069;

    public static final int button_background_blue = 2131231070;

    public static final int button_background_email = 2131231071;

    public static final int button_background_promo_rating_selector = 2131231072;

    public static final int button_background_questionnaire = 2131231073;

    public static final int button_background_shops = 2131231074;

    public static final int button_background_shops_2 = 2131231075;

    public static final int button_background_shops_3 = 2131231076;

    /**
     * Digits sort before letters, so the numbered shop backgrounds (2131231074 through 2131231077)
     * come before the disabled and selector variants at 2131231078 and 2131231079.
     */
    public static final int button_background_shops_4 = 2131231077;

    public static final int button_background_shops_disabled = 2131231078;

    public static final int button_background_shops_selector = 2131231079;

    public static final int button_background_sign_buttons_selector = 2131231080;

    public static final int button_background_text = 2131231081;

    public static final int button_background_white = 2131231082;

    public static final int button_blue_disabled = 2131231083;

    public static final int button_blue_enabled = 2131231084;

    public static final int button_promo_rating_disabled = 2131231085;

    public static final int button_shadow = 2131231086;

    public static final int button_text_color = 2131231087;

    public static final int button_wheel_fortune_tries_background = 2131231088;

    public static final int calendar_view_rounded_bg = 2131231089;

    public static final int card_catalog_on_main_placeholder = 2131231090;

    public static final int card_category_background = 2131231091;

    public static final int card_gradient_background = 2131231092;

    public static final int card_pattern = 2131231093;

    public static final int card_place = 2131231094;

    public static final int card_test = 2131231095;

    public static final int category_shadow = 2131231096;

    public static final int checkbox_custom_white = 2131231097;

    public static final int clicked_arrow = 2131231098;

    public static final int collapsing_toolbar_background = 2131231099;

    /**
     * The widest gap so far: collapsing_toolbar_background is 2131231099 and this is 2131231123,
     * so the 23 values 2131231100 through 2131231122 map to no field.
     */
    public static final int common_full_open_on_phone = 2131231123;

    /**
     * From here 18 fields with the same prefix run without a break from 2131231124 to 2131231141.
     * The icon group comes before the text group because "icon" sorts before "text", not because
     * of any pairing between them.
     */
    public static final int common_google_signin_btn_icon_dark = 2131231124;

    public static final int common_google_signin_btn_icon_dark_focused = 2131231125;

    public static final int common_google_signin_btn_icon_dark_normal = 2131231126;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231127;

    public static final int common_google_signin_btn_icon_disabled = 2131231128;

    public static final int common_google_signin_btn_icon_light = 2131231129;

    public static final int common_google_signin_btn_icon_light_focused = 2131231130;

    public static final int common_google_signin_btn_icon_light_normal = 2131231131;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131231132;

    public static final int common_google_signin_btn_text_dark = 2131231133;

    public static final int common_google_signin_btn_text_dark_focused = 2131231134;

    public static final int common_google_signin_btn_text_dark_normal = 2131231135;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131231136;

    public static final int common_google_signin_btn_text_disabled = 2131231137;

    public static final int common_google_signin_btn_text_light = 2131231138;

    public static final int common_google_signin_btn_text_light_focused = 2131231139;

    public static final int common_google_signin_btn_text_light_normal = 2131231140;

    public static final int common_google_signin_btn_text_light_normal_background = 2131231141;

    /**
     * These three follow alphabetical order: end at 2131231142, middle at 2131231143, start at
     * 2131231144. Stepping up by one from the start value does not reach the middle value; it goes
     * past the end of the group.
     */
    public static final int continuous_selected_bg_end = 2131231142;

    public static final int continuous_selected_bg_middle = 2131231143;

    public static final int continuous_selected_bg_start = 2131231144;

    public static final int cursor = 2131231145;

    public static final int custom_check_box_selector2 = 2131231146;

    public static final int custom_fab_shape = 2131231147;

    public static final int custom_radio_button_selector = 2131231148;

    public static final int custom_radio_button_selector2 = 2131231149;

    public static final int dash_line = 2131231150;

    public static final int default_line = 2131231151;

    public static final int design_fab_background = 2131231152;

    public static final int design_ic_visibility = 2131231153;

    public static final int design_ic_visibility_off = 2131231154;

    public static final int design_password_eye = 2131231155;

    public static final int design_snackbar_background = 2131231156;

    /**
     * The next literal, edittext_filled, is 2131231159, so 2131231158 is the one value skipped
     * here. The blank finals declared in between do not take it; their values are set only in the
     * static block.
     */
    public static final int dialog_background = 2131231157;

    // Assigned in the static initializer below, so these are not compile-time constants.
    public static final int ic_arrow_gray;

    /**
     * Like ic_arrow_gray above, this field has no value until the static block runs, so it cannot
     * be used as a case label or an annotation value. When another class reads it, the JVM first
     * initializes this class, which runs the block and yields 2131231414. That value sits between
     * ic_dark_shtorka at 2131231413 and ic_delete at 2131231415.
     */
    public static final int ic_default_background;

    /**
     * Where a blank final is declared has no effect on its value; only its single assignment in
     * the static block sets it. That assignment gives 2131231446, which lies between ic_error at
     * 2131231445 and ic_error_qr_code at 2131231447, the place where this name sorts.
     */
    public static final int ic_error_background;

    /**
     * A new blank final added beside these must get exactly one assignment in the static block, or
     * compilation fails because the field is not initialized. This one receives 2131231494, the
     * single value left open between ic_lock_feature_small at 2131231493 and ic_logo at
     * 2131231495.
     */
    public static final int ic_login_edit_text_background;

    /**
     * The sequence picks up at 2131231159 after dialog_background at 2131231157, and the two
     * edittext fields take 2131231159 and 2131231160 in that order.
     */
    public static final int edittext_filled = 2131231159;

    public static final int edittext_lined = 2131231160;

    /**
     * Here 2131231160 jumps to 2131231167, so the six values 2131231161 through 2131231166 are
     * unused.
     */
    public static final int ellipse_favorite_category = 2131231167;

    public static final int entry = 2131231168;

    public static final int ereceipts_banner_background = 2131231169;

    /**
     * The largest gap in the table: ereceipts_banner_background is 2131231169 and this is
     * 2131231257, so the 87 values from 2131231170 to 2131231256 belong to no field. As a result,
     * checking that an id lies between the smallest and largest values in the table does not prove
     * it names a field here.
     */
    public static final int favorite_icon_holder = 2131231257;

    public static final int feedback_send_button_background_disabled = 2131231258;

    public static final int feedback_send_button_background_enabled = 2131231259;

    public static final int feedback_send_button_background_selector = 2131231260;

    public static final int googleg_disabled_color_18 = 2131231261;

    public static final int googleg_standard_color_18 = 2131231262;

    public static final int history_card_shadow = 2131231263;

    public static final int house_marker_expandable = 2131231264;

    public static final int house_marker_left = 2131231265;

    public static final int house_marker_right = 2131231266;

    /**
     * One value, 2131231267, is skipped between house_marker_right at 2131231266 and this field at
     * 2131231268.
     */
    public static final int ic_24_basket_m_gray = 2131231268;

    public static final int ic_24_basket_m_gray_minus = 2131231269;

    public static final int ic_24_basket_m_red = 2131231270;

    public static final int ic_24_basket_m_red_minus = 2131231271;

    public static final int ic_24_chev_down_blue = 2131231272;

    public static final int ic_24_chev_down_red = 2131231273;

    public static final int ic_24_chev_l_left_blue = 2131231274;

    public static final int ic_24_chev_l_left_red = 2131231275;

    public static final int ic_24_chev_l_right_red = 2131231276;

    public static final int ic_24_chev_up_blue = 2131231277;

    public static final int ic_24_chev_up_red = 2131231278;

    public static final int ic_24_close_m_gray = 2131231279;

    public static final int ic_24_like_m_color = 2131231280;

    public static final int ic_24_like_m_gray = 2131231281;

    public static final int ic_24_right_m_red_arrow = 2131231282;

    public static final int ic_24_search_m_red = 2131231283;

    public static final int ic_24_search_s_gray = 2131231284;

    public static final int ic_32_spinner_l_color = 2131231285;

    public static final int ic_64_no_catalog_pic_x_l_gray = 2131231286;

    public static final int ic_64_no_photo_x_l_gray = 2131231287;

    public static final int ic_64_no_product_x_l_gray = 2131231288;

    public static final int ic_add = 2131231289;

    public static final int ic_add_card = 2131231290;

    public static final int ic_add_category = 2131231291;

    public static final int ic_add_category_2 = 2131231292;

    public static final int ic_add_smiles = 2131231293;

    public static final int ic_alcohol = 2131231294;

    public static final int ic_alcohol_grey = 2131231295;

    public static final int ic_alert = 2131231296;

    public static final int ic_alert_background = 2131231297;

    public static final int ic_alert_white = 2131231298;

    public static final int ic_amex = 2131231299;

    public static final int ic_app_new_logo = 2131231300;

    public static final int ic_app_rating = 2131231301;

    public static final int ic_app_stocks = 2131231302;

    public static final int ic_arrow_down_blue = 2131231303;

    public static final int ic_arrow_forward = 2131231304;

    /**
     * The run seems to skip 2131231305 between ic_arrow_forward (2131231304) and this field
     * (2131231306). That value belongs to ic_arrow_gray, whose value is set in the static block,
     * so it is taken, not free.
     */
    public static final int ic_arrow_left_blue = 2131231306;

    public static final int ic_arrow_left_red = 2131231307;

    public static final int ic_arrow_long = 2131231308;

    public static final int ic_arrow_long_white = 2131231309;

    public static final int ic_arrow_right = 2131231310;

    public static final int ic_arrow_right_blue = 2131231311;

    public static final int ic_arrow_up_blue = 2131231312;

    public static final int ic_atm = 2131231313;

    public static final int ic_atm_grey = 2131231314;

    public static final int ic_avatar = 2131231315;

    public static final int ic_back = 2131231316;

    public static final int ic_back_24dp = 2131231317;

    public static final int ic_back_arrow = 2131231318;

    public static final int ic_backgroud_small_bonus = 2131231319;

    public static final int ic_background_count = 2131231320;

    public static final int ic_background_favorite_button = 2131231321;

    public static final int ic_background_ring_count = 2131231322;

    public static final int ic_banner_image_plug = 2131231323;

    public static final int ic_banner_noicon_plug = 2131231324;

    public static final int ic_banner_noicon_plug_new = 2131231325;

    public static final int ic_bar_code_mock = 2131231326;

    public static final int ic_barcode = 2131231327;

    public static final int ic_big_delivery_img = 2131231328;

    public static final int ic_big_delivery_service = 2131231329;

    public static final int ic_big_location = 2131231330;

    public static final int ic_big_qr_mock = 2131231331;

    public static final int ic_big_qr_mock_gray = 2131231332;

    public static final int ic_big_store_rating = 2131231333;

    public static final int ic_bird = 2131231334;

    public static final int ic_bonus = 2131231335;

    public static final int ic_bonus_add = 2131231336;

    public static final int ic_bonus_chips = 2131231337;

    public static final int ic_bonus_remove = 2131231338;

    public static final int ic_bonus_time = 2131231339;

    public static final int ic_bottom_arrow = 2131231340;

    public static final int ic_brand = 2131231341;

    public static final int ic_burger = 2131231342;

    public static final int ic_calendar = 2131231343;

    public static final int ic_call = 2131231344;

    public static final int ic_camera_flash = 2131231345;

    public static final int ic_cancelled = 2131231346;

    public static final int ic_card = 2131231347;

    public static final int ic_card_revert = 2131231348;

    public static final int ic_card_scan = 2131231349;

    public static final int ic_card_selector = 2131231350;

    public static final int ic_card_undefined = 2131231351;

    public static final int ic_cards = 2131231352;

    public static final int ic_cart = 2131231353;

    public static final int ic_cart_add = 2131231354;

    public static final int ic_cart_cross_red = 2131231355;

    public static final int ic_cart_default = 2131231356;

    public static final int ic_cart_delete = 2131231357;

    public static final int ic_cart_purple = 2131231358;

    public static final int ic_cart_remove = 2131231359;

    public static final int ic_category_path_arrow = 2131231360;

    public static final int ic_category_placeholder = 2131231361;

    /**
     * Names compare as strings, so _10, _11 and _12 come before _2. The values are: _1 at
     * 2131231362, _10 at 2131231363, _11 at 2131231364, _12 at 2131231365, _2 at 2131231366.
     * Adding one to the _1 value gives _10, not _2, so a placeholder cannot be picked as a base
     * plus its number.
     */
    public static final int ic_category_placeholder_1 = 2131231362;

    public static final int ic_category_placeholder_10 = 2131231363;

    public static final int ic_category_placeholder_11 = 2131231364;

    public static final int ic_category_placeholder_12 = 2131231365;

    public static final int ic_category_placeholder_2 = 2131231366;

    public static final int ic_category_placeholder_3 = 2131231367;

    public static final int ic_category_placeholder_4 = 2131231368;

    public static final int ic_category_placeholder_5 = 2131231369;

    public static final int ic_category_placeholder_6 = 2131231370;

    public static final int ic_category_placeholder_7 = 2131231371;

    public static final int ic_category_placeholder_8 = 2131231372;

    /**
     * Because of that string order, _9 gets the largest value of the thirteen placeholder fields,
     * 2131231373. The unsuffixed field holds the smallest, 2131231361.
     */
    public static final int ic_category_placeholder_9 = 2131231373;

    public static final int ic_check = 2131231374;

    public static final int ic_check_blue = 2131231375;

    public static final int ic_check_not_performed = 2131231376;

    public static final int ic_check_performed = 2131231377;

    public static final int ic_checked = 2131231378;

    public static final int ic_checked_box = 2131231379;

    public static final int ic_checked_radio = 2131231380;

    public static final int ic_checkout_error = 2131231381;

    public static final int ic_checkout_success = 2131231382;

    public static final int ic_cheque_filter = 2131231383;

    public static final int ic_cheque_filter_gray = 2131231384;

    public static final int ic_cheques_filter = 2131231385;

    public static final int ic_chip = 2131231386;

    public static final int ic_chips_verny = 2131231387;

    public static final int ic_choose = 2131231388;

    public static final int ic_choose_shop = 2131231389;

    public static final int ic_circle = 2131231390;

    public static final int ic_clear = 2131231391;

    public static final int ic_clear_enter_code = 2131231392;

    /**
     * Only 2131231393 is unused here, between ic_clear_enter_code at 2131231392 and this value at
     * 2131231394.
     */
    public static final int ic_clock = 2131231394;

    public static final int ic_clock_black_24dp = 2131231395;

    public static final int ic_close = 2131231396;

    public static final int ic_close_filter = 2131231397;

    public static final int ic_close_gray = 2131231398;

    public static final int ic_close_red = 2131231399;

    public static final int ic_close_scanning_barcode = 2131231400;

    public static final int ic_collected = 2131231401;

    public static final int ic_colllected_unfocused = 2131231402;

    public static final int ic_completed = 2131231403;

    public static final int ic_completed_unfocused = 2131231404;

    public static final int ic_config = 2131231405;

    public static final int ic_controller_bottom_sheet = 2131231406;

    public static final int ic_copy_number = 2131231407;

    public static final int ic_coupon_label = 2131231408;

    public static final int ic_cross = 2131231409;

    public static final int ic_cross_black = 2131231410;

    public static final int ic_cross_blue = 2131231411;

    public static final int ic_cross_gray = 2131231412;

    public static final int ic_dark_shtorka = 2131231413;

    /**
     * The apparent gap before this value is 2131231414, which the static block gives to
     * ic_default_background.
     */
    public static final int ic_delete = 2131231415;

    public static final int ic_delete_bin_white = 2131231416;

    public static final int ic_delete_category = 2131231417;

    public static final int ic_delete_history = 2131231418;

    public static final int ic_delete_profile = 2131231419;

    public static final int ic_delete_red = 2131231420;

    public static final int ic_delete_search_query = 2131231421;

    public static final int ic_delete_white = 2131231422;

    public static final int ic_delivery_bottom_menu = 2131231423;

    public static final int ic_delivery_bottom_menu_checked = 2131231424;

    public static final int ic_delivery_selector = 2131231425;

    public static final int ic_diagonal_line = 2131231426;

    public static final int ic_direction = 2131231427;

    public static final int ic_direction_car = 2131231428;

    public static final int ic_direction_walking = 2131231429;

    public static final int ic_disable_button = 2131231430;

    public static final int ic_discount = 2131231431;

    public static final int ic_dismiss = 2131231432;

    public static final int ic_distance = 2131231433;

    /**
     * 2131231434 is unused, between ic_distance at 2131231433 and this field at 2131231435.
     */
    public static final int ic_dostavka = 2131231435;

    public static final int ic_dot_divider = 2131231436;

    public static final int ic_dropdown = 2131231437;

    public static final int ic_edit = 2131231438;

    public static final int ic_edit_orange = 2131231439;

    public static final int ic_email_btn = 2131231440;

    public static final int ic_enable_button = 2131231441;

    public static final int ic_enter_barcode = 2131231442;

    public static final int ic_enter_sms_code = 2131231443;

    public static final int ic_ereceipts = 2131231444;

    public static final int ic_error = 2131231445;

    /**
     * 2131231446, between ic_error and this field, is the value the static block assigns to
     * ic_error_background.
     */
    public static final int ic_error_qr_code = 2131231447;

    public static final int ic_exit = 2131231448;

    public static final int ic_favicon = 2131231449;

    public static final int ic_favorite_checked = 2131231450;

    public static final int ic_favorite_selector = 2131231451;

    public static final int ic_favorite_unchecked = 2131231452;

    public static final int ic_feedback = 2131231453;

    public static final int ic_feedback_orange = 2131231454;

    public static final int ic_female = 2131231455;

    public static final int ic_filter = 2131231456;

    public static final int ic_filter_gray = 2131231457;

    public static final int ic_flash_blue = 2131231458;

    public static final int ic_flash_off = 2131231459;

    public static final int ic_flash_off_black = 2131231460;

    public static final int ic_flash_off_blue_2 = 2131231461;

    public static final int ic_flash_on = 2131231462;

    public static final int ic_flash_on_black = 2131231463;

    public static final int ic_flash_on_blue_2 = 2131231464;

    public static final int ic_floating_button_blue = 2131231465;

    public static final int ic_frame7 = 2131231466;

    public static final int ic_gender = 2131231467;

    public static final int ic_geo = 2131231468;

    public static final int ic_goods_scan_main = 2131231469;

    public static final int ic_grey_pencil = 2131231470;

    public static final int ic_grey_placeholder = 2131231471;

    public static final int ic_help = 2131231472;

    public static final int ic_home = 2131231473;

    public static final int ic_home_page_checked = 2131231474;

    public static final int ic_home_page_selector = 2131231475;

    public static final int ic_home_page_unchecked = 2131231476;

    public static final int ic_icon_scanner_blue = 2131231477;

    public static final int ic_icon_search_blue = 2131231478;

    public static final int ic_inaccessible_screen = 2131231479;

    public static final int ic_info = 2131231480;

    public static final int ic_info_blue = 2131231481;

    public static final int ic_item_cart_placeholder = 2131231482;

    public static final int ic_jcb = 2131231483;

    public static final int ic_keyboard_black_24dp = 2131231484;

    public static final int ic_launcher_background = 2131231485;

    public static final int ic_launcher_foreground = 2131231486;

    public static final int ic_lightning = 2131231487;

    public static final int ic_line_skeleton = 2131231488;

    public static final int ic_location = 2131231489;

    public static final int ic_location_black = 2131231490;

    public static final int ic_location_revert = 2131231491;

    public static final int ic_lock_feature = 2131231492;

    public static final int ic_lock_feature_small = 2131231493;

    /**
     * 2131231494, just below this value, belongs to ic_login_edit_text_background, which is
     * assigned in the static block.
     */
    public static final int ic_logo = 2131231495;

    public static final int ic_logo_red = 2131231496;

    public static final int ic_logo_red_new = 2131231497;

    public static final int ic_m3_chip_check = 2131231498;

    public static final int ic_m3_chip_checked_circle = 2131231499;

    public static final int ic_m3_chip_close = 2131231500;

    public static final int ic_mail = 2131231501;

    public static final int ic_mail4 = 2131231502;

    public static final int ic_mails_is_empty = 2131231503;

    public static final int ic_male = 2131231504;

    public static final int ic_mask = 2131231505;

    public static final int ic_mastercard = 2131231506;

    public static final int ic_menu_blue = 2131231507;

    public static final int ic_mir = 2131231508;

    public static final int ic_mtrl_checked_circle = 2131231509;

    public static final int ic_mtrl_chip_checked_black = 2131231510;

    public static final int ic_mtrl_chip_checked_circle = 2131231511;

    public static final int ic_mtrl_chip_close_circle = 2131231512;

    public static final int ic_nearby_checked = 2131231513;

    public static final int ic_nearby_selector = 2131231514;

    public static final int ic_nearby_unchecked = 2131231515;

    public static final int ic_next = 2131231516;

    public static final int ic_no_coupons = 2131231517;

    public static final int ic_no_data = 2131231518;

    public static final int ic_no_internet = 2131231519;

    public static final int ic_not_approved_email = 2131231520;

    public static final int ic_not_viewed_story = 2131231521;

    public static final int ic_notification_bell = 2131231522;

    /**
     * 2131231523 is unused, between ic_notification_bell at 2131231522 and this field at
     * 2131231524.
     */
    public static final int ic_ok_blue = 2131231524;

    public static final int ic_on_the_way = 2131231525;

    public static final int ic_on_the_way_unfocused = 2131231526;

    public static final int ic_package = 2131231527;

    public static final int ic_page_selected = 2131231528;

    public static final int ic_page_unselected = 2131231529;

    public static final int ic_pencil = 2131231530;

    public static final int ic_pending_payment = 2131231531;

    public static final int ic_pending_payment_unfocused = 2131231532;

    public static final int ic_personal_checked = 2131231533;

    public static final int ic_personal_unchecked = 2131231534;

    public static final int ic_pharmacy = 2131231535;

    public static final int ic_pharmacy_grey = 2131231536;

    public static final int ic_phone = 2131231537;

    public static final int ic_pin_light_gray = 2131231538;

    public static final int ic_placeholder = 2131231539;

    /**
     * 2131231540 is unused, between ic_placeholder at 2131231539 and this field at 2131231541. The
     * no_product variants then follow at 2131231541, 2131231542 and 2131231543.
     */
    public static final int ic_placeholder_no_product = 2131231541;

    public static final int ic_placeholder_no_product_2 = 2131231542;

    public static final int ic_placeholder_no_product_3 = 2131231543;

    public static final int ic_popup_menu_checkbox_selector = 2131231544;

    public static final int ic_product_catalog_checked = 2131231545;

    public static final int ic_product_catalog_selector = 2131231546;

    public static final int ic_product_catalog_unchecked = 2131231547;

    public static final int ic_profile = 2131231548;

    public static final int ic_profile_email_leaf = 2131231549;

    public static final int ic_profile_email_leaf_white = 2131231550;

    public static final int ic_promo_cross = 2131231551;

    public static final int ic_promo_cross_red = 2131231552;

    public static final int ic_promo_rating = 2131231553;

    public static final int ic_purchase_history = 2131231554;

    public static final int ic_qr_frame = 2131231555;

    public static final int ic_rating_star = 2131231556;

    public static final int ic_rating_star_selected = 2131231557;

    public static final int ic_receipt_empty_mock = 2131231558;

    public static final int ic_received = 2131231559;

    public static final int ic_received_unfocused = 2131231560;

    public static final int ic_rectangle_button = 2131231561;

    public static final int ic_red_back_arrow = 2131231562;

    public static final int ic_red_bell = 2131231563;

    public static final int ic_red_mail = 2131231564;

    public static final int ic_remove_category = 2131231565;

    public static final int ic_remove_category2 = 2131231566;

    public static final int ic_remove_selected_category = 2131231567;

    public static final int ic_replace = 2131231568;

    public static final int ic_replace_unfocused = 2131231569;

    public static final int ic_ring = 2131231570;

    public static final int ic_rounded_check_box_checked = 2131231571;

    public static final int ic_rounded_check_box_selector = 2131231572;

    public static final int ic_rounded_check_box_unchecked = 2131231573;

    public static final int ic_sber_pay = 2131231574;

    public static final int ic_sbp = 2131231575;

    public static final int ic_scan_and_go_info = 2131231576;

    /**
     * With single-digit suffixes, string order and numeric order agree, so these six run from
     * 2131231577 for _1 to 2131231582 for _6. Here _1 plus 5 does equal _6. That only works while
     * the suffixes stay below 10; an _10 would sort right after _1.
     */
    public static final int ic_scan_and_go_onboarding_1 = 2131231577;

    public static final int ic_scan_and_go_onboarding_2 = 2131231578;

    public static final int ic_scan_and_go_onboarding_3 = 2131231579;

    public static final int ic_scan_and_go_onboarding_4 = 2131231580;

    public static final int ic_scan_and_go_onboarding_5 = 2131231581;

    public static final int ic_scan_and_go_onboarding_6 = 2131231582;

    public static final int ic_scan_card = 2131231583;

    public static final int ic_scanning_barcode_frame = 2131231584;

    public static final int ic_search = 2131231585;

    public static final int ic_search_blue = 2131231586;

    /**
     * 2131231587 is unused, between ic_search_blue at 2131231586 and this field at 2131231588.
     */
    public static final int ic_shop = 2131231588;

    public static final int ic_shop_baloon_red = 2131231589;

    public static final int ic_shop_baloon_white = 2131231590;

    public static final int ic_shop_info = 2131231591;

    public static final int ic_shopping_list = 2131231592;

    public static final int ic_shtorka = 2131231593;

    public static final int ic_side_bar = 2131231594;

    public static final int ic_side_bar_revert = 2131231595;

    public static final int ic_site = 2131231596;

    public static final int ic_snowflake = 2131231597;

    public static final int ic_sort_down = 2131231598;

    public static final int ic_sort_up = 2131231599;

    public static final int ic_sound_off = 2131231600;

    public static final int ic_sound_on = 2131231601;

    public static final int ic_splash_snowflake = 2131231602;

    public static final int ic_stat_name = 2131231603;

    public static final int ic_story_close = 2131231604;

    public static final int ic_success_white = 2131231605;

    public static final int ic_text_background = 2131231606;

    public static final int ic_thumb_switch = 2131231607;

    public static final int ic_thumb_switch_checked = 2131231608;

    public static final int ic_time = 2131231609;

    public static final int ic_time_gray = 2131231610;

    public static final int ic_trash = 2131231611;

    public static final int ic_trash_mail = 2131231612;

    public static final int ic_unchecked_box = 2131231613;

    public static final int ic_unchecked_radio = 2131231614;

    public static final int ic_unread_mail = 2131231615;

    public static final int ic_user_location = 2131231616;

    public static final int ic_user_mark = 2131231617;

    /**
     * This value continues the run from ic_user_mark (2131231617) to ic_verny_item (2131231619)
     * even though its name does not sort between them. The numbers follow declaration order, so
     * sorting the fields by name does not sort their values.
     */
    public static final int ic_rennonor_chat_bot = 2131231618;

    public static final int ic_verny_item = 2131231619;

    public static final int ic_verny_logo_sticker = 2131231620;

    public static final int ic_view_all = 2131231621;

    public static final int ic_visa = 2131231622;

    public static final int ic_white_bell = 2131231623;

    public static final int ic_white_minus = 2131231624;

    public static final int icon_action_visibility_off = 2131231625;

    public static final int icon_action_visibility_on = 2131231626;

    public static final int icon_back_arrow_blue = 2131231627;

    public static final int icon_back_arrow_white_24dp = 2131231628;

    public static final int icon_circle_red_1dp = 2131231629;

    public static final int icon_long_arrow_red = 2131231630;

    public static final int icon_long_arrow_white = 2131231631;

    public static final int icon_warning_13dp = 2131231632;

    /**
     * These six also run one apart, from 2131231633 for _1 to 2131231638 for _6, the same
     * single-digit case as the other onboarding group above.
     */
    public static final int img_onboarding_1 = 2131231633;

    public static final int img_onboarding_2 = 2131231634;

    public static final int img_onboarding_3 = 2131231635;

    public static final int img_onboarding_4 = 2131231636;

    public static final int img_onboarding_5 = 2131231637;

    public static final int img_onboarding_6 = 2131231638;

    public static final int indicator_selected = 2131231639;

    public static final int indicator_unselected = 2131231640;

    public static final int input_text_cursor = 2131231641;

    public static final int input_view_button_text = 2131231642;

    public static final int interior = 2131231643;

    public static final int item_stock_background = 2131231644;

    public static final int layout_background_on_default = 2131231645;

    public static final int layout_background_on_error = 2131231646;

    public static final int loader = 2131231647;

    public static final int logo = 2131231648;

    public static final int m3_appbar_background = 2131231649;

    public static final int m3_popupmenu_background_overlay = 2131231650;

    public static final int m3_radiobutton_ripple = 2131231651;

    public static final int m3_selection_control_ripple = 2131231652;

    public static final int m3_tabs_background = 2131231653;

    public static final int m3_tabs_line_indicator = 2131231654;

    public static final int m3_tabs_rounded_line_indicator = 2131231655;

    public static final int m3_tabs_transparent_background = 2131231656;

    public static final int mail_read_all_selector = 2131231657;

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
     * 2131231667, for the last menu arrow, jumps to 2131231677 here, so the nine values 2131231668
     * through 2131231676 are unused.
     */
    public static final int mock_card_background = 2131231677;

    /**
     * Two more values, 2131231678 and 2131231679, are skipped between mock_card_background and
     * this field at 2131231680.
     */
    public static final int mrc_arrow = 2131231680;

    public static final int mrc_arrow_clicked = 2131231681;

    public static final int mrc_loading_wheel = 2131231682;

    public static final int mrc_uturn_arrow = 2131231683;

    public static final int mrc_uturn_arrow_clicked = 2131231684;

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

    public static final int new_login_logo = 2131231696;

    public static final int news_shadow = 2131231697;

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

    public static final int orange_card_shadow = 2131231710;

    public static final int product_rate_progressbar = 2131231711;

    public static final int profile_switch_thumb = 2131231712;

    public static final int profile_switch_track = 2131231713;

    public static final int promo_card_background = 2131231714;

    public static final int promo_code_background = 2131231715;

    public static final int promo_discount_background = 2131231716;

    public static final int promo_shadow = 2131231717;

    public static final int promo_shadow_blurred = 2131231718;

    public static final int radio_button_background = 2131231719;

    public static final int ratingstars = 2131231720;

    public static final int recycler_decoration = 2131231721;

    public static final int red_card_shadow = 2131231722;

    public static final int referral_link_placeholder = 2131231723;

    public static final int rounded_bottomsheet = 2131231724;

    public static final int rounded_text_input_layout_bg = 2131231725;

    public static final int rounded_top_corners = 2131231726;

    public static final int search_layer_advert_pin_dust_default = 2131231727;

    public static final int search_layer_advert_pin_icon_default = 2131231728;

    public static final int search_layer_pin_dust_default = 2131231729;

    public static final int search_layer_pin_empty = 2131231730;

    public static final int search_layer_pin_icon_default = 2131231731;

    public static final int search_layer_pin_selected_default = 2131231732;

    public static final int shadow_background_stocks = 2131231733;

    public static final int shadow_down = 2131231734;

    public static final int shape_bonus_background = 2131231735;

    public static final int shop_search_background = 2131231736;

    public static final int shops_button_background = 2131231737;

    public static final int shops_tab_background_selected = 2131231738;

    public static final int shops_tab_background_unselected = 2131231739;

    public static final int shops_tab_layout_background = 2131231740;

    public static final int shops_tab_layout_selector = 2131231741;

    public static final int show_card_shadow = 2131231742;

    public static final int single_selected_bg = 2131231743;

    public static final int snackbar_background = 2131231744;

    public static final int some_fish = 2131231745;

    /**
     * 2131231746 is unused, between some_fish at 2131231745 and this field at 2131231747.
     */
    public static final int status_bar_gradient = 2131231747;

    public static final int stocks_shadow_blurred = 2131231748;

    public static final int stocks_smiles_icon = 2131231749;

    public static final int test_custom_background = 2131231750;

    public static final int test_level_drawable = 2131231751;

    public static final int today_bg = 2131231752;

    public static final int tooltip_frame_dark = 2131231753;

    public static final int tooltip_frame_light = 2131231754;

    public static final int top_gradient = 2131231755;

    public static final int transition_background = 2131231756;

    /**
     * transition_background is 2131231756 and this is 2131231785, so the 28 values 2131231757
     * through 2131231784 belong to no field.
     */
    public static final int white_circle = 2131231785;

    public static final int white_main_screen_background = 2131231786;

    /**
     * 2131231787 is unused, between white_main_screen_background at 2131231786 and this field at
     * 2131231788.
     */
    public static final int yandex_logo_en = 2131231788;

    public static final int yandex_logo_en_white = 2131231789;

    public static final int yandex_logo_ru = 2131231790;

    public static final int yandex_logo_ru_white = 2131231791;

    /**
     * At 2131231792 this is the largest value. The range from 2131230881 to here holds 912 values;
     * the 735 fields use 735 of them, so 177 values inside the range belong to no field. It also
     * sits 16251855 below Integer.MAX_VALUE, so int arithmetic on these ids overflows only past
     * that margin.
     */
    public static final int yellow_rounded_rectangle = 2131231792;

    static {
        // Blank finals must be definitely assigned exactly once before this block ends, so
        // dropping or repeating any of these four lines is a compile error. Until the block runs,
        // the fields hold 0, so a field initializer placed above it that read one through the
        // class name would get 0. This value, 2131231305, is the one the literal run skips between
        // ic_arrow_forward and ic_arrow_left_blue.
        ic_arrow_gray = 2131231305;
        // 2131231414 fills the slot between ic_dark_shtorka at 2131231413 and ic_delete at
        // 2131231415, so it keeps the table free of duplicate values.
        ic_default_background = 2131231414;
        // 2131231446 lies one above ic_error and one below ic_error_qr_code. Changing it to a
        // value already held by a literal field would make two names share one id.
        ic_error_background = 2131231446;
        // 2131231494 takes the value left between ic_lock_feature_small and ic_logo. Because these
        // four are not inlined, changing them here reaches callers without recompiling those
        // callers, unlike every literal field above.
        ic_login_edit_text_background = 2131231494;
    }
}
