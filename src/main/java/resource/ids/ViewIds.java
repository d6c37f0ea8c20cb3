/*
 * Holds int id constants, each fixed to a literal, and nothing here computes or checks a value.
 * The names appear in ASCII sort order, and the values rise strictly in that same order, so each
 * value is distinct. amu_text is the only blank final: the static initializer assigns it
 * 2131361951, which falls between alertTitle and async as that order requires. Any change to a
 * literal has to keep it equal to the id it is compared against.
 */
package resource.ids;

/**
 * The class is final and has only static fields, so it acts as a namespace for the literals and
 * cannot be subclassed.
 */
public final class ViewIds {
    /**
     * This sits one below accessibility_custom_action_0, so the clickable-span action and the 32
     * custom actions form the single run 2131361807 to 2131361839.
     */
    public static final int accessibility_action_clickable_span = 2131361807;
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    /**
     * Names sort as strings, so _10 follows _1 and the digit in a name does not give its position:
     * accessibility_custom_action_2 is 2131361808 plus 12, not plus 2, so mapping an action index
     * to its id needs a lookup, not arithmetic.
     */
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * action_bar through action_bar_title are consecutive, 2131361847 to 2131361853, and
     * action_container then skips 2131361854, so these values cannot be treated as one unbroken
     * range.
     */
    public static final int action_bar = 2131361847;
    public static final int action_bar_activity_content = 2131361848;
    public static final int action_bar_container = 2131361849;
    public static final int action_bar_root = 2131361850;
    public static final int action_bar_spinner = 2131361851;
    public static final int action_bar_subtitle = 2131361852;
    public static final int action_bar_title = 2131361853;
    public static final int action_container = 2131361855;
    public static final int action_context_bar = 2131361856;
    public static final int action_divider = 2131361858;
    /**
     * A gap of 49 separates action_divider (2131361858) from action_image (2131361907); the ids
     * from action_image onward run consecutively to 2131361912.
     */
    public static final int action_image = 2131361907;
    public static final int action_menu_divider = 2131361908;
    public static final int action_menu_presenter = 2131361909;
    public static final int action_mode_bar = 2131361910;
    public static final int action_mode_bar_stub = 2131361911;
    public static final int action_mode_close_button = 2131361912;
    public static final int action_text = 2131361921;
    public static final int actions = 2131361924;
    public static final int activity_chooser_view_content = 2131361927;
    public static final int add = 2131361928;
    public static final int adjust_height = 2131361932;
    public static final int adjust_width = 2131361933;
    public static final int alertTitle = 2131361942;
    /**
     * With no initializer this is not a compile-time constant, so other classes read it at run
     * time instead of copying the literal, and it cannot be used as a switch case label.
     */
    public static final int amu_text;
    public static final int async = 2131361974;
    public static final int auto = 2131361979;
    public static final int blocking = 2131362010;
    public static final int buttonPanel = 2131362120;
    public static final int checkbox = 2131362181;
    public static final int checked = 2131362184;
    public static final int chronometer = 2131362203;
    public static final int content = 2131362258;
    public static final int contentPanel = 2131362262;
    public static final int custom = 2131362278;
    public static final int customPanel = 2131362279;
    public static final int dark = 2131362283;
    public static final int decor_content_parent = 2131362293;
    public static final int default_activity_button = 2131362294;
    public static final int dialog_button = 2131362313;
    public static final int edit_query = 2131362381;
    public static final int expand_activities_button = 2131362468;
    public static final int expanded_menu = 2131362472;
    public static final int forever = 2131362512;
    public static final int fragment_container_view_tag = 2131362539;
    public static final int group_divider = 2131362561;
    public static final int home = 2131362573;
    public static final int hybrid = 2131362579;
    public static final int icon = 2131362601;
    public static final int icon_group = 2131362604;
    public static final int icon_only = 2131362605;
    public static final int image = 2131362612;
    public static final int info = 2131362624;
    public static final int italic = 2131362635;
    public static final int light = 2131362695;
    public static final int line1 = 2131362697;
    public static final int line3 = 2131362698;
    /**
     * ASCII puts capital letters before the underscore, so listMode (2131362701) comes before
     * list_item (2131362703) in both names and values.
     */
    public static final int listMode = 2131362701;
    public static final int list_item = 2131362703;
    public static final int message = 2131362760;
    public static final int multiply = 2131362796;
    public static final int none = 2131362835;
    public static final int normal = 2131362836;
    public static final int notification_background = 2131362841;
    public static final int notification_main_column = 2131362842;
    public static final int notification_main_column_container = 2131362843;
    public static final int off = 2131362845;
    public static final int on = 2131362852;
    public static final int parentPanel = 2131362874;
    public static final int progress_circular = 2131362934;
    public static final int progress_horizontal = 2131362935;
    public static final int radio = 2131362949;
    public static final int right_icon = 2131362989;
    public static final int right_side = 2131362990;
    public static final int satellite = 2131363009;
    public static final int screen = 2131363019;
    public static final int scrollIndicatorDown = 2131363022;
    public static final int scrollIndicatorUp = 2131363023;
    public static final int scrollView = 2131363024;
    /**
     * The search_ ids run from 2131363030 to 2131363040 and skip only 2131363034, which lies
     * between search_close_btn and search_edit_frame.
     */
    public static final int search_badge = 2131363030;
    public static final int search_bar = 2131363031;
    public static final int search_button = 2131363032;
    public static final int search_close_btn = 2131363033;
    public static final int search_edit_frame = 2131363035;
    public static final int search_go_btn = 2131363036;
    public static final int search_mag_icon = 2131363037;
    public static final int search_plate = 2131363038;
    public static final int search_src_text = 2131363039;
    public static final int search_voice_btn = 2131363040;
    public static final int select_dialog_listview = 2131363045;
    public static final int shortcut = 2131363067;
    public static final int spacer = 2131363107;
    public static final int special_effects_controller_view_tag = 2131363111;
    public static final int split_action_bar = 2131363117;
    /**
     * src_atop, src_in, src_over and standard are consecutive, 2131363123 to 2131363126.
     */
    public static final int src_atop = 2131363123;
    public static final int src_in = 2131363124;
    public static final int src_over = 2131363125;
    public static final int standard = 2131363126;
    public static final int submenuarrow = 2131363145;
    public static final int submit_area = 2131363146;
    public static final int tabMode = 2131363173;
    /**
     * The thirteen tag_ constants form the consecutive run 2131363175 to 2131363187, with tabMode
     * just before it at 2131363173 and terrain just after it at 2131363189.
     */
    public static final int tag_accessibility_actions = 2131363175;
    public static final int tag_accessibility_clickable_spans = 2131363176;
    public static final int tag_accessibility_heading = 2131363177;
    public static final int tag_accessibility_pane_title = 2131363178;
    public static final int tag_on_apply_window_listener = 2131363179;
    public static final int tag_on_receive_content_listener = 2131363180;
    public static final int tag_on_receive_content_mime_types = 2131363181;
    public static final int tag_screen_reader_focusable = 2131363182;
    public static final int tag_state_description = 2131363183;
    public static final int tag_transition_group = 2131363184;
    public static final int tag_unhandled_key_event_manager = 2131363185;
    public static final int tag_unhandled_key_listeners = 2131363186;
    public static final int tag_window_insets_animation_callback = 2131363187;
    public static final int terrain = 2131363189;
    /**
     * text2 sorts after text and before textSpacerNoButtons because the digit 2 precedes capital S
     * in ASCII; the values follow the same order: 2131363195, 2131363196, 2131363198.
     */
    public static final int text = 2131363195;
    public static final int text2 = 2131363196;
    public static final int textSpacerNoButtons = 2131363198;
    public static final int textSpacerNoTitle = 2131363199;
    public static final int time = 2131363219;
    public static final int title = 2131363221;
    public static final int titleDividerNoCustom = 2131363222;
    public static final int title_template = 2131363227;
    public static final int topPanel = 2131363263;
    public static final int unchecked = 2131363312;
    public static final int uniform = 2131363313;
    public static final int up = 2131363316;
    /**
     * view_tree_lifecycle_owner is 2131363333 but the next constant is 2131363335, so the three
     * view_tree_ ids are not one contiguous block.
     */
    public static final int view_tree_lifecycle_owner = 2131363333;
    public static final int view_tree_saved_state_registry_owner = 2131363335;
    public static final int view_tree_view_model_store_owner = 2131363336;
    public static final int visible_removing_fragment_view_tag = 2131363339;
    public static final int webview = 2131363341;
    public static final int wide = 2131363347;
    public static final int window = 2131363348;
    /**
     * wrap_content, at 2131363353, is the largest literal here and
     * accessibility_action_clickable_span, at 2131361807, is the smallest; every other value lies
     * between them.
     */
    public static final int wrap_content = 2131363353;

    static {
        // This runs once during class initialization, so code reading the field after
        // initialization sees 2131361951 instead of the default 0.
        amu_text = 2131361951;
    }
}
