/*
 * Gives each id resource a named int that other code reads as ViewIds.NAME; the class has no
 * methods and no instance state, only public static final fields. Most fields carry their value in
 * the declaration and are compile-time constants. A smaller set is declared without a value and
 * filled in by the static initializer at the bottom of the class. Every field carries @IdRes, so
 * Android lint can flag an int of another resource type being passed where an id is expected.
 * Names run in ASCII order across both kinds of field, and the values rise strictly in that same
 * order.
 */
package app.resources2;

import androidx.annotation.IdRes;

/**
 * Resource ids of views and other id resources.
 */
public final class ViewIds {

    /**
     * Field order follows plain ASCII order of the names, so the all-uppercase names sort ahead of
     * the lowercase ones. The values climb strictly with that order, from 2131361793 here to
     * 2131363361 on the last field. They are not consecutive: this one is followed by 2131361794
     * and then 2131361798, so no id can be computed from a neighbour by adding an offset.
     */
    @IdRes public static final int BOTTOM_END = 2131361793;
    @IdRes public static final int BOTTOM_START = 2131361794;
    @IdRes public static final int NO_DEBUG = 2131361798;
    @IdRes public static final int SHOW_ALL = 2131361800;
    @IdRes public static final int SHOW_PATH = 2131361801;
    @IdRes public static final int SHOW_PROGRESS = 2131361802;
    @IdRes public static final int TOP_END = 2131361804;
    @IdRes public static final int TOP_START = 2131361805;
    /**
     * accelerate is the first lowercase name and takes 2131361806, one above TOP_START, so the
     * move from uppercase to lowercase names brings no jump in the numbers.
     */
    @IdRes public static final int accelerate = 2131361806;
    @IdRes public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * accessibility_custom_action_0 through _31 are 32 fields with the 32 consecutive values
     * 2131361808 to 2131361839. They are listed in string order, not numeric order: after _1 comes
     * _10, then _11 and so on up to _19, and only then _2. The value therefore does not follow
     * from the index in the name.
     */
    @IdRes public static final int accessibility_custom_action_0 = 2131361808;
    @IdRes public static final int accessibility_custom_action_1 = 2131361809;
    @IdRes public static final int accessibility_custom_action_10 = 2131361810;
    @IdRes public static final int accessibility_custom_action_11 = 2131361811;
    @IdRes public static final int accessibility_custom_action_12 = 2131361812;
    @IdRes public static final int accessibility_custom_action_13 = 2131361813;
    @IdRes public static final int accessibility_custom_action_14 = 2131361814;
    @IdRes public static final int accessibility_custom_action_15 = 2131361815;
    @IdRes public static final int accessibility_custom_action_16 = 2131361816;
    @IdRes public static final int accessibility_custom_action_17 = 2131361817;
    @IdRes public static final int accessibility_custom_action_18 = 2131361818;
    @IdRes public static final int accessibility_custom_action_19 = 2131361819;
    /**
     * Index 2 holds 2131361820 because ten names, _10 to _19, sort ahead of it. Working out the id
     * for index n as the value of _0 plus n would give 2131361810 here, which is the id of _10, so
     * the field has to be looked up by name rather than by arithmetic.
     */
    @IdRes public static final int accessibility_custom_action_2 = 2131361820;
    @IdRes public static final int accessibility_custom_action_20 = 2131361821;
    @IdRes public static final int accessibility_custom_action_21 = 2131361822;
    @IdRes public static final int accessibility_custom_action_22 = 2131361823;
    @IdRes public static final int accessibility_custom_action_23 = 2131361824;
    @IdRes public static final int accessibility_custom_action_24 = 2131361825;
    @IdRes public static final int accessibility_custom_action_25 = 2131361826;
    @IdRes public static final int accessibility_custom_action_26 = 2131361827;
    @IdRes public static final int accessibility_custom_action_27 = 2131361828;
    @IdRes public static final int accessibility_custom_action_28 = 2131361829;
    @IdRes public static final int accessibility_custom_action_29 = 2131361830;
    @IdRes public static final int accessibility_custom_action_3 = 2131361831;
    @IdRes public static final int accessibility_custom_action_30 = 2131361832;
    @IdRes public static final int accessibility_custom_action_31 = 2131361833;
    @IdRes public static final int accessibility_custom_action_4 = 2131361834;
    @IdRes public static final int accessibility_custom_action_5 = 2131361835;
    @IdRes public static final int accessibility_custom_action_6 = 2131361836;
    @IdRes public static final int accessibility_custom_action_7 = 2131361837;
    @IdRes public static final int accessibility_custom_action_8 = 2131361838;
    /**
     * The run ends with _9 at 2131361839. The next field, actionDown, starts at 2131361842, so no
     * field in this class holds the numbers in between.
     */
    @IdRes public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * actionDown, actionDownUp and actionUp hold 2131361842, 2131361843 and 2131361845; the
     * skipped 2131361844 shows again that neighbouring names need not hold neighbouring numbers.
     */
    @IdRes public static final int actionDown = 2131361842;
    @IdRes public static final int actionDownUp = 2131361843;
    @IdRes public static final int actionUp = 2131361845;
    /**
     * action_bar comes after actionUp because the underscore sorts after every uppercase letter.
     * It sorts before every lowercase one, which is why actions at 2131361924 still follows
     * action_text further down.
     */
    @IdRes public static final int action_bar = 2131361847;
    @IdRes public static final int action_bar_activity_content = 2131361848;
    @IdRes public static final int action_bar_container = 2131361849;
    @IdRes public static final int action_bar_root = 2131361850;
    @IdRes public static final int action_bar_spinner = 2131361851;
    @IdRes public static final int action_bar_subtitle = 2131361852;
    @IdRes public static final int action_bar_title = 2131361853;
    @IdRes public static final int action_container = 2131361855;
    @IdRes public static final int action_context_bar = 2131361856;
    @IdRes public static final int action_divider = 2131361858;
    /**
     * action_image jumps to 2131361907 from 2131361858 on action_divider. No field here takes the
     * 48 numbers in between, and the ascending order still holds across the jump.
     */
    @IdRes public static final int action_image = 2131361907;
    @IdRes public static final int action_menu_divider = 2131361908;
    @IdRes public static final int action_menu_presenter = 2131361909;
    @IdRes public static final int action_mode_bar = 2131361910;
    @IdRes public static final int action_mode_bar_stub = 2131361911;
    @IdRes public static final int action_mode_close_button = 2131361912;
    @IdRes public static final int action_text = 2131361921;
    @IdRes public static final int actions = 2131361924;
    @IdRes public static final int activity_chooser_view_content = 2131361927;
    @IdRes public static final int add = 2131361928;
    @IdRes public static final int adjust_height = 2131361932;
    @IdRes public static final int adjust_width = 2131361933;
    @IdRes public static final int alertTitle = 2131361942;
    @IdRes public static final int aligned = 2131361943;
    @IdRes public static final int allStates = 2131361947;
    @IdRes public static final int amu_text = 2131361951;
    @IdRes public static final int androidx_compose_ui_view_composition_context = 2131361953;
    @IdRes public static final int animateToEnd = 2131361955;
    @IdRes public static final int animateToStart = 2131361956;
    @IdRes public static final int antiClockwise = 2131361962;
    @IdRes public static final int anticipate = 2131361963;
    /**
     * apply_button is the first field declared without a value. As a blank final it gets
     * 2131361969 in the static block, which places it between anticipate at 2131361963 and arc at
     * 2131361971 in numeric order as well as name order. Because it is not a constant expression,
     * it cannot serve as a case label in a switch, unlike its constant neighbours.
     */
    @IdRes public static final int apply_button;
    @IdRes public static final int arc = 2131361971;
    @IdRes public static final int asConfigured = 2131361973;
    @IdRes public static final int async = 2131361974;
    @IdRes public static final int auto = 2131361979;
    @IdRes public static final int autoComplete = 2131361980;
    @IdRes public static final int autoCompleteToEnd = 2131361981;
    @IdRes public static final int autoCompleteToStart = 2131361982;
    @IdRes public static final int barrier = 2131362005;
    @IdRes public static final int baseline = 2131362006;
    @IdRes public static final int bestChoice = 2131362009;
    @IdRes public static final int blocking = 2131362010;
    @IdRes public static final int bottom = 2131362025;
    @IdRes public static final int bounce = 2131362039;
    /**
     * btn_back, btn_send and btn_sign_in are blank like apply_button. Their values, 2131362060,
     * 2131362107 and 2131362110, fall between bounce at 2131362039 and buttonPanel at 2131362120,
     * which keeps them in the same ascending sequence as the constant fields around them.
     */
    @IdRes public static final int btn_back;
    @IdRes public static final int btn_send;
    @IdRes public static final int btn_sign_in;
    @IdRes public static final int buttonPanel = 2131362120;
    /**
     * cLInfoCard, cLLogin, cLPlaceHolderBottom and cLPlaceHolderTop sort ahead of callMeasure
     * because uppercase L comes before lowercase a. Their values 2131362123 to 2131362126 sit
     * between buttonPanel at 2131362120 and callMeasure at 2131362130, matching that position.
     */
    @IdRes public static final int cLInfoCard;
    @IdRes public static final int cLLogin;
    @IdRes public static final int cLPlaceHolderBottom;
    @IdRes public static final int cLPlaceHolderTop;
    @IdRes public static final int callMeasure = 2131362130;
    @IdRes public static final int cancel_button = 2131362133;
    @IdRes public static final int card_code_layout;
    @IdRes public static final int carryVelocity = 2131362154;
    @IdRes public static final int center = 2131362165;
    @IdRes public static final int centerCrop = 2131362166;
    @IdRes public static final int centerInside = 2131362167;
    @IdRes public static final int chain = 2131362170;
    @IdRes public static final int chain2 = 2131362171;
    @IdRes public static final int checkbox = 2131362181;
    /**
     * checkbox_legal_terms is a separate id from checkbox on the line above: 2131362183 against
     * 2131362181. The two also differ in kind, since checkbox is inlined into callers at compile
     * time and checkbox_legal_terms is read when the code runs.
     */
    @IdRes public static final int checkbox_legal_terms;
    @IdRes public static final int checked = 2131362184;
    @IdRes public static final int chip = 2131362186;
    /**
     * chip, chip1, chip2, chip3 and chip_group hold the five consecutive values 2131362186 to
     * 2131362190, because digits sort before the underscore.
     */
    @IdRes public static final int chip1 = 2131362187;
    @IdRes public static final int chip2 = 2131362188;
    @IdRes public static final int chip3 = 2131362189;
    @IdRes public static final int chip_group = 2131362190;
    @IdRes public static final int chronometer = 2131362203;
    @IdRes public static final int circle_center = 2131362205;
    @IdRes public static final int clear_text = 2131362210;
    @IdRes public static final int clockwise = 2131362213;
    @IdRes public static final int closest = 2131362214;
    @IdRes public static final int compatible = 2131362237;
    @IdRes public static final int completable = 2131362238;
    @IdRes public static final int compose_view_saveable_id_tag = 2131362240;
    @IdRes public static final int compress = 2131362241;
    @IdRes public static final int confirm_button = 2131362244;
    @IdRes public static final int constraint = 2131362250;
    @IdRes public static final int constraintLayout2 = 2131362252;
    @IdRes public static final int consume_window_insets_tag = 2131362254;
    @IdRes public static final int container = 2131362256;
    @IdRes public static final int content = 2131362258;
    /**
     * contentCardView, contentLinearLayout and contentNestedScrollView fill 2131362259 to
     * 2131362261. That is exactly the gap between content at 2131362258 and contentPanel at
     * 2131362262, so blank and constant fields share one unbroken stretch of numbers here.
     */
    @IdRes public static final int contentCardView;
    @IdRes public static final int contentLinearLayout;
    @IdRes public static final int contentNestedScrollView;
    @IdRes public static final int contentPanel = 2131362262;
    @IdRes public static final int contiguous = 2131362263;
    @IdRes public static final int continuousVelocity = 2131362265;
    @IdRes public static final int coordinator = 2131362267;
    @IdRes public static final int cos = 2131362271;
    @IdRes public static final int counterclockwise = 2131362276;
    @IdRes public static final int currentState = 2131362277;
    @IdRes public static final int custom = 2131362278;
    @IdRes public static final int customPanel = 2131362279;
    @IdRes public static final int cut = 2131362280;
    /**
     * dEBConfirmCode and dEBLogin take 2131362281 and 2131362282, just below dark at 2131362283;
     * uppercase E after d puts them ahead of any name starting with da.
     */
    @IdRes public static final int dEBConfirmCode;
    @IdRes public static final int dEBLogin;
    @IdRes public static final int dark = 2131362283;
    @IdRes public static final int date_picker_actions = 2131362289;
    @IdRes public static final int decelerate = 2131362291;
    @IdRes public static final int decelerateAndComplete = 2131362292;
    @IdRes public static final int decor_content_parent = 2131362293;
    @IdRes public static final int default_activity_button = 2131362294;
    @IdRes public static final int deltaRelative = 2131362298;
    @IdRes public static final int design_bottom_sheet = 2131362306;
    @IdRes public static final int design_menu_item_action_area = 2131362307;
    @IdRes public static final int design_menu_item_action_area_stub = 2131362308;
    @IdRes public static final int design_menu_item_text = 2131362309;
    @IdRes public static final int design_navigation_view = 2131362310;
    @IdRes public static final int dialog_button = 2131362313;
    @IdRes public static final int disjoint = 2131362330;
    /**
     * The eight drag names run in alphabetical order of their suffixes, from dragAnticlockwise at
     * 2131362345 to dragUp at 2131362352, with no gap.
     */
    @IdRes public static final int dragAnticlockwise = 2131362345;
    @IdRes public static final int dragClockwise = 2131362346;
    @IdRes public static final int dragDown = 2131362347;
    @IdRes public static final int dragEnd = 2131362348;
    @IdRes public static final int dragLeft = 2131362349;
    @IdRes public static final int dragRight = 2131362350;
    @IdRes public static final int dragStart = 2131362351;
    @IdRes public static final int dragUp = 2131362352;
    @IdRes public static final int dropdown_editable = 2131362354;
    @IdRes public static final int dropdown_menu = 2131362355;
    @IdRes public static final int dropdown_noneditable = 2131362356;
    /**
     * eTEnterCode and eTLogin, at 2131362359 and 2131362360, are blank fields that land directly
     * before easeIn at 2131362361.
     */
    @IdRes public static final int eTEnterCode;
    @IdRes public static final int eTLogin;
    @IdRes public static final int easeIn = 2131362361;
    @IdRes public static final int easeInOut = 2131362362;
    @IdRes public static final int easeOut = 2131362363;
    @IdRes public static final int east = 2131362364;
    /**
     * Constant and blank fields mix freely in this run. edit_card_code, edit_card_number and
     * edit_card_number_layout take 2131362369 to 2131362371, edit_layout_card_code takes
     * 2131362376, and edit_phone and edit_phone_layout take 2131362379 and 2131362380. The
     * constant edit_query follows at 2131362381 and the blank edit_text at 2131362384.
     */
    @IdRes public static final int edit_card_code;
    @IdRes public static final int edit_card_number;
    @IdRes public static final int edit_card_number_layout;
    @IdRes public static final int edit_layout_card_code;
    @IdRes public static final int edit_phone;
    @IdRes public static final int edit_phone_layout;
    @IdRes public static final int edit_query = 2131362381;
    @IdRes public static final int edit_text;
    @IdRes public static final int edittext_dropdown_editable = 2131362385;
    @IdRes public static final int edittext_dropdown_noneditable = 2131362386;
    @IdRes public static final int elastic = 2131362392;
    @IdRes public static final int end = 2131362393;
    @IdRes public static final int endToStart = 2131362396;
    @IdRes public static final int exit = 2131362417;
    @IdRes public static final int expand_activities_button = 2131362468;
    @IdRes public static final int expanded_menu = 2131362472;
    @IdRes public static final int fade = 2131362475;
    @IdRes public static final int fill = 2131362487;
    @IdRes public static final int fillCenter = 2131362488;
    @IdRes public static final int fillEnd = 2131362489;
    /**
     * fillQuestionnaireButton at 2131362490 sits between the constants fillEnd at 2131362489 and
     * fillStart at 2131362491, one apart on each side. There is no free number between them for it
     * to move to without breaking the ascending order.
     */
    @IdRes public static final int fillQuestionnaireButton;
    @IdRes public static final int fillStart = 2131362491;
    @IdRes public static final int filled = 2131362494;
    @IdRes public static final int fitCenter = 2131362501;
    @IdRes public static final int fitEnd = 2131362502;
    @IdRes public static final int fitStart = 2131362503;
    @IdRes public static final int fitXY = 2131362505;
    @IdRes public static final int fixed = 2131362506;
    @IdRes public static final int flip = 2131362509;
    @IdRes public static final int floating = 2131362510;
    @IdRes public static final int forever = 2131362512;
    @IdRes public static final int fragment_container_view_tag = 2131362539;
    @IdRes public static final int frost = 2131362543;
    @IdRes public static final int fullscreen_header = 2131362544;
    /**
     * genderRadioGroup and genderTitleTextView take 2131362547 and 2131362548, followed directly
     * by ghost_view at 2131362549.
     */
    @IdRes public static final int genderRadioGroup;
    @IdRes public static final int genderTitleTextView;
    @IdRes public static final int ghost_view = 2131362549;
    @IdRes public static final int ghost_view_holder = 2131362550;
    @IdRes public static final int glide_custom_view_target_tag = 2131362552;
    @IdRes public static final int gone = 2131362557;
    @IdRes public static final int group_divider = 2131362561;
    @IdRes public static final int guideline = 2131362564;
    @IdRes public static final int headerRelativeLayout;
    @IdRes public static final int header_title = 2131362568;
    @IdRes public static final int hide_in_inspector_tag = 2131362570;
    @IdRes public static final int home = 2131362573;
    @IdRes public static final int honorRequest = 2131362576;
    @IdRes public static final int horizontal_only = 2131362578;
    @IdRes public static final int hybrid = 2131362579;
    /**
     * The seven iV names hold 2131362581, 2131362583, 2131362584, 2131362585, 2131362586,
     * 2131362588 and 2131362590. The skipped 2131362582, 2131362587 and 2131362589 belong to no
     * field here.
     */
    @IdRes public static final int iVBarcode;
    @IdRes public static final int iVCameraFlash;
    @IdRes public static final int iVCameraFrame;
    @IdRes public static final int iVClearCode;
    @IdRes public static final int iVClose;
    @IdRes public static final int iVEnterCode;
    @IdRes public static final int iVLogo;
    @IdRes public static final int icon = 2131362601;
    @IdRes public static final int icon_group = 2131362604;
    @IdRes public static final int icon_only = 2131362605;
    @IdRes public static final int ignore = 2131362610;
    @IdRes public static final int ignoreRequest = 2131362611;
    @IdRes public static final int image = 2131362612;
    @IdRes public static final int immediateStop = 2131362621;
    @IdRes public static final int included = 2131362623;
    @IdRes public static final int info = 2131362624;
    /**
     * input_layout at 2131362629 is one below inspection_slot_table_set at 2131362630, since inp
     * sorts before ins.
     */
    @IdRes public static final int input_layout;
    @IdRes public static final int inspection_slot_table_set = 2131362630;
    @IdRes public static final int invisible = 2131362631;
    @IdRes public static final int inward = 2131362632;
    @IdRes public static final int italic = 2131362635;
    @IdRes public static final int item_touch_helper_previous_elevation = 2131362640;
    @IdRes public static final int jumpToEnd = 2131362657;
    @IdRes public static final int jumpToStart = 2131362658;
    @IdRes public static final int labeled = 2131362664;
    @IdRes public static final int layout = 2131362671;
    /**
     * lbl_card_number at 2131362680 falls between layout at 2131362671 and left at 2131362683,
     * because b sorts before e.
     */
    @IdRes public static final int lbl_card_number;
    @IdRes public static final int left = 2131362683;
    @IdRes public static final int leftToRight = 2131362684;
    @IdRes public static final int light = 2131362695;
    @IdRes public static final int line1 = 2131362697;
    @IdRes public static final int line3 = 2131362698;
    @IdRes public static final int linear = 2131362699;
    @IdRes public static final int list = 2131362700;
    @IdRes public static final int listMode = 2131362701;
    @IdRes public static final int list_item = 2131362703;
    @IdRes public static final int listview_background_shape = 2131362704;
    @IdRes public static final int masked = 2131362729;
    @IdRes public static final int match_constraint = 2131362730;
    @IdRes public static final int match_parent = 2131362731;
    /**
     * The nineteen material_ names take the unbroken range 2131362732 to 2131362750; matrix
     * follows at 2131362751 because e sorts before r after the shared mat.
     */
    @IdRes public static final int material_clock_display = 2131362732;
    @IdRes public static final int material_clock_face = 2131362733;
    @IdRes public static final int material_clock_hand = 2131362734;
    @IdRes public static final int material_clock_period_am_button = 2131362735;
    @IdRes public static final int material_clock_period_pm_button = 2131362736;
    @IdRes public static final int material_clock_period_toggle = 2131362737;
    @IdRes public static final int material_hour_text_input = 2131362738;
    @IdRes public static final int material_hour_tv = 2131362739;
    @IdRes public static final int material_label = 2131362740;
    @IdRes public static final int material_minute_text_input = 2131362741;
    @IdRes public static final int material_minute_tv = 2131362742;
    @IdRes public static final int material_textinput_timepicker = 2131362743;
    @IdRes public static final int material_timepicker_cancel_button = 2131362744;
    @IdRes public static final int material_timepicker_container = 2131362745;
    @IdRes public static final int material_timepicker_edit_text = 2131362746;
    @IdRes public static final int material_timepicker_mode_button = 2131362747;
    @IdRes public static final int material_timepicker_ok_button = 2131362748;
    @IdRes public static final int material_timepicker_view = 2131362749;
    @IdRes public static final int material_value_index = 2131362750;
    @IdRes public static final int matrix = 2131362751;
    @IdRes public static final int message = 2131362760;
    @IdRes public static final int middle = 2131362762;
    @IdRes public static final int mini = 2131362763;
    @IdRes public static final int month_grid = 2131362765;
    @IdRes public static final int month_navigation_bar = 2131362767;
    @IdRes public static final int month_navigation_fragment_toggle = 2131362768;
    @IdRes public static final int month_navigation_next = 2131362769;
    @IdRes public static final int month_navigation_previous = 2131362770;
    @IdRes public static final int month_title = 2131362771;
    @IdRes public static final int motion_base = 2131362772;
    /**
     * The twenty-three mtrl_ names take the unbroken range 2131362773 to 2131362795, in the same
     * string order as their suffixes.
     */
    @IdRes public static final int mtrl_anchor_parent = 2131362773;
    @IdRes public static final int mtrl_calendar_day_selector_frame = 2131362774;
    @IdRes public static final int mtrl_calendar_days_of_week = 2131362775;
    @IdRes public static final int mtrl_calendar_frame = 2131362776;
    @IdRes public static final int mtrl_calendar_main_pane = 2131362777;
    @IdRes public static final int mtrl_calendar_months = 2131362778;
    @IdRes public static final int mtrl_calendar_selection_frame = 2131362779;
    @IdRes public static final int mtrl_calendar_text_input_frame = 2131362780;
    @IdRes public static final int mtrl_calendar_year_selector_frame = 2131362781;
    @IdRes public static final int mtrl_card_checked_layer_id = 2131362782;
    @IdRes public static final int mtrl_child_content_container = 2131362783;
    @IdRes public static final int mtrl_internal_children_alpha_tag = 2131362784;
    @IdRes public static final int mtrl_motion_snapshot_view = 2131362785;
    @IdRes public static final int mtrl_picker_fullscreen = 2131362786;
    @IdRes public static final int mtrl_picker_header = 2131362787;
    @IdRes public static final int mtrl_picker_header_selection_text = 2131362788;
    @IdRes public static final int mtrl_picker_header_title_and_selection = 2131362789;
    @IdRes public static final int mtrl_picker_header_toggle = 2131362790;
    @IdRes public static final int mtrl_picker_text_input_date = 2131362791;
    @IdRes public static final int mtrl_picker_text_input_range_end = 2131362792;
    @IdRes public static final int mtrl_picker_text_input_range_start = 2131362793;
    @IdRes public static final int mtrl_picker_title_text = 2131362794;
    @IdRes public static final int mtrl_view_tag_bottom_padding = 2131362795;
    @IdRes public static final int multiply = 2131362796;
    @IdRes public static final int nav_controller_view_tag = 2131362801;
    @IdRes public static final int nav_host_fragment_container = 2131362804;
    /**
     * The six navigation_bar_item_ names take 2131362808 to 2131362813, and
     * navigation_header_container continues the run at 2131362814.
     */
    @IdRes public static final int navigation_bar_item_active_indicator_view = 2131362808;
    @IdRes public static final int navigation_bar_item_icon_container = 2131362809;
    @IdRes public static final int navigation_bar_item_icon_view = 2131362810;
    @IdRes public static final int navigation_bar_item_labels_group = 2131362811;
    @IdRes public static final int navigation_bar_item_large_label_view = 2131362812;
    @IdRes public static final int navigation_bar_item_small_label_view = 2131362813;
    @IdRes public static final int navigation_header_container = 2131362814;
    @IdRes public static final int neverCompleteToEnd = 2131362818;
    @IdRes public static final int neverCompleteToStart = 2131362819;
    @IdRes public static final int noState = 2131362832;
    @IdRes public static final int none = 2131362835;
    @IdRes public static final int normal = 2131362836;
    @IdRes public static final int north = 2131362837;
    @IdRes public static final int notification_background = 2131362841;
    @IdRes public static final int notification_main_column = 2131362842;
    @IdRes public static final int notification_main_column_container = 2131362843;
    @IdRes public static final int off = 2131362845;
    @IdRes public static final int on = 2131362852;
    @IdRes public static final int outline = 2131362862;
    @IdRes public static final int outward = 2131362863;
    @IdRes public static final int overshoot = 2131362864;
    /**
     * pVCamera at 2131362866 precedes packed at 2131362867, since uppercase V sorts before
     * lowercase a.
     */
    @IdRes public static final int pVCamera;
    @IdRes public static final int packed = 2131362867;
    @IdRes public static final int parallax = 2131362872;
    @IdRes public static final int parent = 2131362873;
    @IdRes public static final int parentPanel = 2131362874;
    @IdRes public static final int parentRelative = 2131362875;
    @IdRes public static final int parent_matrix = 2131362876;
    @IdRes public static final int password_toggle = 2131362883;
    @IdRes public static final int path = 2131362884;
    @IdRes public static final int pathRelative = 2131362885;
    @IdRes public static final int percent = 2131362888;
    @IdRes public static final int performance = 2131362889;
    @IdRes public static final int persistent = 2131362890;
    @IdRes public static final int pin = 2131362903;
    @IdRes public static final int position = 2131362914;
    @IdRes public static final int postLayout = 2131362915;
    @IdRes public static final int progress_circular = 2131362934;
    @IdRes public static final int progress_horizontal = 2131362935;
    @IdRes public static final int radio = 2131362949;
    @IdRes public static final int rectangles = 2131362969;
    /**
     * recycler, region_radio_group and resetRegionsButton are blank fields at 2131362970,
     * 2131362977 and 2131362981. They fall between the constants rectangles at 2131362969 and
     * reverseSawtooth at 2131362986.
     */
    @IdRes public static final int recycler;
    @IdRes public static final int region_radio_group;
    @IdRes public static final int resetRegionsButton;
    @IdRes public static final int reverseSawtooth = 2131362986;
    @IdRes public static final int right = 2131362987;
    @IdRes public static final int rightToLeft = 2131362988;
    @IdRes public static final int right_icon = 2131362989;
    @IdRes public static final int right_side = 2131362990;
    @IdRes public static final int rounded = 2131362992;
    @IdRes public static final int row_index_key = 2131362996;
    @IdRes public static final int satellite = 2131363009;
    /**
     * saveButton at 2131363010 and save_non_transition_alpha at 2131363012 differ in kind as well
     * as value. The first is read at run time and the second is inlined; uppercase B sorts before
     * the underscore.
     */
    @IdRes public static final int saveButton;
    @IdRes public static final int save_non_transition_alpha = 2131363012;
    @IdRes public static final int save_overlay_view = 2131363013;
    @IdRes public static final int sawtooth = 2131363014;
    @IdRes public static final int scale = 2131363015;
    @IdRes public static final int screen = 2131363019;
    /**
     * scrollContent at 2131363021 sits just below scrollIndicatorDown at 2131363022, since
     * uppercase C comes before I.
     */
    @IdRes public static final int scrollContent;
    @IdRes public static final int scrollIndicatorDown = 2131363022;
    @IdRes public static final int scrollIndicatorUp = 2131363023;
    @IdRes public static final int scrollView = 2131363024;
    @IdRes public static final int scrollable = 2131363026;
    @IdRes public static final int search_badge = 2131363030;
    @IdRes public static final int search_bar = 2131363031;
    @IdRes public static final int search_button = 2131363032;
    @IdRes public static final int search_close_btn = 2131363033;
    @IdRes public static final int search_edit_frame = 2131363035;
    @IdRes public static final int search_go_btn = 2131363036;
    @IdRes public static final int search_mag_icon = 2131363037;
    @IdRes public static final int search_plate = 2131363038;
    @IdRes public static final int search_src_text = 2131363039;
    @IdRes public static final int search_voice_btn = 2131363040;
    @IdRes public static final int select_dialog_listview = 2131363045;
    @IdRes public static final int selected = 2131363046;
    @IdRes public static final int selection_type = 2131363051;
    @IdRes public static final int sharedValueSet = 2131363055;
    @IdRes public static final int sharedValueUnset = 2131363056;
    @IdRes public static final int shortcut = 2131363067;
    /**
     * sign_up_layout at 2131363080 is one below sin at 2131363081; after the shared si, g sorts
     * before n.
     */
    @IdRes public static final int sign_up_layout;
    @IdRes public static final int sin = 2131363081;
    @IdRes public static final int skipped = 2131363084;
    @IdRes public static final int slide = 2131363085;
    @IdRes public static final int sliding_pane_detail_container = 2131363086;
    @IdRes public static final int sliding_pane_layout = 2131363087;
    /**
     * smsTimer at 2131363094 falls between sliding_pane_layout at 2131363087 and snackbar_action
     * at 2131363096.
     */
    @IdRes public static final int smsTimer;
    @IdRes public static final int snackbar_action = 2131363096;
    @IdRes public static final int snackbar_text = 2131363097;
    @IdRes public static final int south = 2131363106;
    @IdRes public static final int spacer = 2131363107;
    @IdRes public static final int special_effects_controller_view_tag = 2131363111;
    @IdRes public static final int spline = 2131363116;
    @IdRes public static final int split_action_bar = 2131363117;
    @IdRes public static final int spread = 2131363118;
    @IdRes public static final int spread_inside = 2131363119;
    @IdRes public static final int spring = 2131363120;
    @IdRes public static final int square = 2131363122;
    @IdRes public static final int src_atop = 2131363123;
    @IdRes public static final int src_in = 2131363124;
    @IdRes public static final int src_over = 2131363125;
    @IdRes public static final int standard = 2131363126;
    @IdRes public static final int start = 2131363127;
    @IdRes public static final int startHorizontal = 2131363128;
    @IdRes public static final int startToEnd = 2131363129;
    @IdRes public static final int startVertical = 2131363130;
    @IdRes public static final int staticLayout = 2131363131;
    @IdRes public static final int staticPostLayout = 2131363132;
    @IdRes public static final int stop = 2131363138;
    @IdRes public static final int stretch = 2131363143;
    @IdRes public static final int submenuarrow = 2131363145;
    @IdRes public static final int submit_area = 2131363146;
    /**
     * The eight tV names hold 2131363161, 2131363162, 2131363166, 2131363167, 2131363168,
     * 2131363169, 2131363171 and 2131363172, and tabMode continues at 2131363173. The gaps at
     * 2131363163 to 2131363165 and 2131363170 belong to no field here.
     */
    @IdRes public static final int tVCodeSendPhone;
    @IdRes public static final int tVContinueAnonymous;
    @IdRes public static final int tVErrorCode;
    @IdRes public static final int tVPlaceholder;
    @IdRes public static final int tVSendCodeAgain;
    @IdRes public static final int tVSnackBar;
    @IdRes public static final int tVTitle;
    @IdRes public static final int tVTitleLogin;
    @IdRes public static final int tabMode = 2131363173;
    /**
     * The thirteen tag_ names take the unbroken range 2131363175 to 2131363187.
     */
    @IdRes public static final int tag_accessibility_actions = 2131363175;
    @IdRes public static final int tag_accessibility_clickable_spans = 2131363176;
    @IdRes public static final int tag_accessibility_heading = 2131363177;
    @IdRes public static final int tag_accessibility_pane_title = 2131363178;
    @IdRes public static final int tag_on_apply_window_listener = 2131363179;
    @IdRes public static final int tag_on_receive_content_listener = 2131363180;
    @IdRes public static final int tag_on_receive_content_mime_types = 2131363181;
    @IdRes public static final int tag_screen_reader_focusable = 2131363182;
    @IdRes public static final int tag_state_description = 2131363183;
    @IdRes public static final int tag_transition_group = 2131363184;
    @IdRes public static final int tag_unhandled_key_event_manager = 2131363185;
    @IdRes public static final int tag_unhandled_key_listeners = 2131363186;
    @IdRes public static final int tag_window_insets_animation_callback = 2131363187;
    @IdRes public static final int terrain = 2131363189;
    @IdRes public static final int test_checkbox_android_button_tint = 2131363190;
    @IdRes public static final int test_checkbox_app_button_tint = 2131363191;
    @IdRes public static final int test_radiobutton_android_button_tint = 2131363192;
    @IdRes public static final int test_radiobutton_app_button_tint = 2131363193;
    @IdRes public static final int text = 2131363195;
    @IdRes public static final int text2 = 2131363196;
    @IdRes public static final int textSpacerNoButtons = 2131363198;
    @IdRes public static final int textSpacerNoTitle = 2131363199;
    /**
     * textView2 at 2131363202 sits between textSpacerNoTitle at 2131363199 and text_input_end_icon
     * at 2131363205. Uppercase V sorts after S but before the underscore.
     */
    @IdRes public static final int textView2;
    @IdRes public static final int text_input_end_icon = 2131363205;
    @IdRes public static final int text_input_error_icon = 2131363206;
    @IdRes public static final int text_input_start_icon = 2131363207;
    @IdRes public static final int textinput_counter = 2131363210;
    @IdRes public static final int textinput_error = 2131363211;
    @IdRes public static final int textinput_helper_text = 2131363212;
    @IdRes public static final int textinput_placeholder = 2131363213;
    @IdRes public static final int textinput_prefix_text = 2131363214;
    @IdRes public static final int textinput_suffix_text = 2131363215;
    @IdRes public static final int time = 2131363219;
    @IdRes public static final int title = 2131363221;
    @IdRes public static final int titleDividerNoCustom = 2131363222;
    /**
     * titleTextView at 2131363224 precedes title_template at 2131363227 because uppercase T sorts
     * before the underscore.
     */
    @IdRes public static final int titleTextView;
    @IdRes public static final int title_template = 2131363227;
    /**
     * toolbar at 2131363258 follows title_template and precedes top at 2131363261, since too sorts
     * before top.
     */
    @IdRes public static final int toolbar;
    @IdRes public static final int top = 2131363261;
    @IdRes public static final int topPanel = 2131363263;
    @IdRes public static final int touch_outside = 2131363265;
    @IdRes public static final int transition_current_scene = 2131363268;
    @IdRes public static final int transition_layout_save = 2131363269;
    @IdRes public static final int transition_position = 2131363270;
    @IdRes public static final int transition_scene_layoutid_cache = 2131363271;
    @IdRes public static final int transition_transform = 2131363272;
    @IdRes public static final int triangle = 2131363273;
    /**
     * txtViewLegalTerms at 2131363299 and txt_value at 2131363311 are different ids; uppercase V
     * sorts before the underscore.
     */
    @IdRes public static final int txtViewLegalTerms;
    @IdRes public static final int txt_value = 2131363311;
    @IdRes public static final int unchecked = 2131363312;
    @IdRes public static final int uniform = 2131363313;
    @IdRes public static final int unlabeled = 2131363315;
    @IdRes public static final int up = 2131363316;
    @IdRes public static final int vertical_only = 2131363323;
    @IdRes public static final int view_offset_helper = 2131363330;
    @IdRes public static final int view_transition = 2131363332;
    @IdRes public static final int view_tree_lifecycle_owner = 2131363333;
    @IdRes public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363334;
    @IdRes public static final int view_tree_saved_state_registry_owner = 2131363335;
    @IdRes public static final int view_tree_view_model_store_owner = 2131363336;
    @IdRes public static final int visible = 2131363338;
    @IdRes public static final int visible_removing_fragment_view_tag = 2131363339;
    /**
     * webView at 2131363340 and webview at 2131363341 differ only in the case of one letter but
     * are distinct ids, so the two names are not interchangeable.
     */
    @IdRes public static final int webView = 2131363340;
    @IdRes public static final int webview = 2131363341;
    @IdRes public static final int west = 2131363344;
    @IdRes public static final int wide = 2131363347;
    @IdRes public static final int window = 2131363348;
    @IdRes public static final int withinBounds = 2131363350;
    @IdRes public static final int wrap = 2131363352;
    @IdRes public static final int wrap_content = 2131363353;
    @IdRes public static final int wrap_content_constrained = 2131363354;
    @IdRes public static final int wrapped_composition_tag = 2131363355;
    @IdRes public static final int x_left = 2131363357;
    @IdRes public static final int x_right = 2131363358;
    @IdRes public static final int yandex_ads_context = 2131363359;
    /**
     * zero_corner_chip holds the largest value in the class, 2131363361, two above
     * yandex_ads_context.
     */
    @IdRes public static final int zero_corner_chip = 2131363361;

    // Assigned here so that these ids are not compile-time constants and are not inlined by callers.
    static {
        // The assignments follow the same order as the declarations above. Java requires each
        // blank final static to be assigned exactly once here, so a blank field with no line in
        // this block, or one assigned twice, fails to compile. Reading any of these fields from
        // another class triggers initialization of ViewIds; reading a constant field does not,
        // because its value is already copied into the caller. When a constant field's value
        // changes, classes compiled against the old one keep the old number until recompiled, a
        // lag the fields assigned here do not have.
        apply_button = 2131361969;
        btn_back = 2131362060;
        btn_send = 2131362107;
        btn_sign_in = 2131362110;
        cLInfoCard = 2131362123;
        cLLogin = 2131362124;
        cLPlaceHolderBottom = 2131362125;
        cLPlaceHolderTop = 2131362126;
        card_code_layout = 2131362140;
        checkbox_legal_terms = 2131362183;
        contentCardView = 2131362259;
        contentLinearLayout = 2131362260;
        contentNestedScrollView = 2131362261;
        dEBConfirmCode = 2131362281;
        dEBLogin = 2131362282;
        eTEnterCode = 2131362359;
        eTLogin = 2131362360;
        edit_card_code = 2131362369;
        edit_card_number = 2131362370;
        edit_card_number_layout = 2131362371;
        edit_layout_card_code = 2131362376;
        edit_phone = 2131362379;
        edit_phone_layout = 2131362380;
        edit_text = 2131362384;
        // fillQuestionnaireButton is assigned 2131362490, the one number left free between fillEnd
        // and fillStart in the declarations above.
        fillQuestionnaireButton = 2131362490;
        genderRadioGroup = 2131362547;
        genderTitleTextView = 2131362548;
        headerRelativeLayout = 2131362567;
        iVBarcode = 2131362581;
        iVCameraFlash = 2131362583;
        iVCameraFrame = 2131362584;
        iVClearCode = 2131362585;
        iVClose = 2131362586;
        iVEnterCode = 2131362588;
        iVLogo = 2131362590;
        input_layout = 2131362629;
        lbl_card_number = 2131362680;
        pVCamera = 2131362866;
        recycler = 2131362970;
        region_radio_group = 2131362977;
        resetRegionsButton = 2131362981;
        saveButton = 2131363010;
        scrollContent = 2131363021;
        sign_up_layout = 2131363080;
        smsTimer = 2131363094;
        tVCodeSendPhone = 2131363161;
        tVContinueAnonymous = 2131363162;
        tVErrorCode = 2131363166;
        tVPlaceholder = 2131363167;
        tVSendCodeAgain = 2131363168;
        tVSnackBar = 2131363169;
        tVTitle = 2131363171;
        tVTitleLogin = 2131363172;
        textView2 = 2131363202;
        titleTextView = 2131363224;
        toolbar = 2131363258;
        // txtViewLegalTerms is the last assignment. At 2131363299 it is still below the constants
        // that close the field list, which end at 2131363361 on zero_corner_chip.
        txtViewLegalTerms = 2131363299;
    }
}
