/*
 * Maps each name to a fixed int in a static table read by field name, as in IdRes.button_done.
 * Values strictly ascend in the character-code order of the names, so no two fields share a value,
 * and the range 2131361834 to 2131363301 lies above every ColorRes and DrawableRes value and below
 * every LayoutRes value. Because order is by character code, uppercase letters and digits sort
 * before '_' and numbered names sort as text, which is why names that differ only by a number or
 * case do not sit where a reader might expect. The fields are static and not final, so each read
 * takes the current value at run time, any code may assign one, and none can be a switch case
 * label.
 */
package app.intro;

/**
 * Abstract, so new IdRes() does not compile; the fields are used through the class name.
 */
public abstract class IdRes {
    /**
     * The lowest value in the table, 2131361834, one below accessibility_custom_action_0.
     */
    public static int accessibility_action_clickable_span = 2131361834;
    /**
     * The 32 numbered fields sort as text, not by number, so action_N is not action_0 plus N:
     * action_0 is 2131361835, and 2131361835 + 2 = 2131361837 is action_10, while action_2 is
     * 2131361847; code that needs the Nth field has to name it directly.
     */
    public static int accessibility_custom_action_0 = 2131361835;
    public static int accessibility_custom_action_1 = 2131361836;
    public static int accessibility_custom_action_10 = 2131361837;
    public static int accessibility_custom_action_11 = 2131361838;
    public static int accessibility_custom_action_12 = 2131361839;
    public static int accessibility_custom_action_13 = 2131361840;
    public static int accessibility_custom_action_14 = 2131361841;
    public static int accessibility_custom_action_15 = 2131361842;
    public static int accessibility_custom_action_16 = 2131361843;
    public static int accessibility_custom_action_17 = 2131361844;
    public static int accessibility_custom_action_18 = 2131361845;
    public static int accessibility_custom_action_19 = 2131361846;
    /**
     * Follows accessibility_custom_action_19 (2131361846) directly, since "2" sorts after every
     * "1…" name; likewise action_3 follows action_29, and action_4 follows action_31.
     */
    public static int accessibility_custom_action_2 = 2131361847;
    public static int accessibility_custom_action_20 = 2131361848;
    public static int accessibility_custom_action_21 = 2131361849;
    public static int accessibility_custom_action_22 = 2131361850;
    public static int accessibility_custom_action_23 = 2131361851;
    public static int accessibility_custom_action_24 = 2131361852;
    public static int accessibility_custom_action_25 = 2131361853;
    public static int accessibility_custom_action_26 = 2131361854;
    public static int accessibility_custom_action_27 = 2131361855;
    public static int accessibility_custom_action_28 = 2131361856;
    public static int accessibility_custom_action_29 = 2131361857;
    public static int accessibility_custom_action_3 = 2131361858;
    public static int accessibility_custom_action_30 = 2131361859;
    public static int accessibility_custom_action_31 = 2131361860;
    public static int accessibility_custom_action_4 = 2131361861;
    public static int accessibility_custom_action_5 = 2131361862;
    public static int accessibility_custom_action_6 = 2131361863;
    public static int accessibility_custom_action_7 = 2131361864;
    public static int accessibility_custom_action_8 = 2131361865;
    public static int accessibility_custom_action_9 = 2131361866;
    /**
     * accessibility_custom_action_9 ends at 2131361866 and this field is 2131361873, so 2131361867
     * to 2131361872 carry no name in this table.
     */
    public static int action_bar = 2131361873;
    public static int action_bar_activity_content = 2131361874;
    public static int action_bar_container = 2131361875;
    public static int action_bar_root = 2131361876;
    public static int action_bar_spinner = 2131361877;
    public static int action_bar_subtitle = 2131361878;
    public static int action_bar_title = 2131361879;
    public static int action_container = 2131361881;
    public static int action_context_bar = 2131361882;
    public static int action_divider = 2131361884;
    public static int action_image = 2131361894;
    public static int action_menu_divider = 2131361896;
    public static int action_menu_presenter = 2131361897;
    public static int action_mode_bar = 2131361899;
    public static int action_mode_bar_stub = 2131361900;
    public static int action_mode_close_button = 2131361901;
    public static int action_text = 2131361928;
    public static int actions = 2131361929;
    public static int activity_chooser_view_content = 2131361930;
    public static int add = 2131361956;
    public static int alertTitle = 2131362009;
    public static int async = 2131362077;
    public static int blocking = 2131362101;
    public static int bottom = 2131362103;
    /**
     * buttonPanel (2131362153) precedes button_container (2131362154) because uppercase 'P' sorts
     * before '_'; the same rule puts contentPanel right after content and listMode before
     * list_item.
     */
    public static int buttonPanel = 2131362153;
    public static int button_container = 2131362154;
    public static int button_done = 2131362155;
    public static int checkbox = 2131362174;
    public static int checked = 2131362175;
    public static int chronometer = 2131362176;
    public static int content = 2131362209;
    public static int contentPanel = 2131362210;
    public static int custom = 2131362220;
    public static int customPanel = 2131362221;
    public static int decor_content_parent = 2131362228;
    public static int default_activity_button = 2131362229;
    public static int dialog_button = 2131362243;
    public static int edit_query = 2131362274;
    public static int end = 2131362283;
    public static int expand_activities_button = 2131362299;
    public static int expanded_menu = 2131362300;
    public static int forever = 2131362325;
    public static int gone = 2131362336;
    public static int group_divider = 2131362343;
    public static int home = 2131362366;
    public static int icon = 2131362403;
    public static int icon_group = 2131362406;
    public static int image = 2131362411;
    public static int imageView_description = 2131362428;
    public static int img_cancel = 2131362468;
    public static int img_next = 2131362471;
    public static int img_previous = 2131362472;
    public static int info = 2131362477;
    public static int invisible = 2131362491;
    public static int italic = 2131362499;
    public static int left = 2131362538;
    /**
     * line1 and line3 are 2131362553 and 2131362554, one apart although their digits differ by
     * two, so a number in a name is not an offset.
     */
    public static int line1 = 2131362553;
    public static int line3 = 2131362554;
    public static int listMode = 2131362558;
    public static int list_item = 2131362560;
    public static int message = 2131362782;
    public static int multiply = 2131362820;
    public static int none = 2131362878;
    public static int normal = 2131362879;
    public static int notification_background = 2131362881;
    public static int notification_main_column = 2131362882;
    public static int notification_main_column_container = 2131362883;
    public static int off = 2131362884;
    public static int on = 2131362888;
    public static int packed = 2131362910;
    public static int parent = 2131362913;
    public static int parentPanel = 2131362914;
    public static int percent = 2131362921;
    public static int progress_circular = 2131362961;
    public static int progress_horizontal = 2131362962;
    public static int radio = 2131362969;
    public static int right = 2131362987;
    public static int right_icon = 2131362989;
    public static int right_side = 2131362990;
    /**
     * A jump of 27 from right_side at 2131362990 to this value, 2131363017.
     */
    public static int screen = 2131363017;
    public static int scrollIndicatorDown = 2131363019;
    public static int scrollIndicatorUp = 2131363020;
    public static int scrollView = 2131363021;
    public static int search_badge = 2131363028;
    public static int search_bar = 2131363029;
    public static int search_button = 2131363030;
    public static int search_close_btn = 2131363031;
    public static int search_edit_frame = 2131363032;
    public static int search_go_btn = 2131363033;
    public static int search_mag_icon = 2131363034;
    public static int search_plate = 2131363035;
    public static int search_src_text = 2131363036;
    public static int search_voice_btn = 2131363037;
    public static int select_dialog_listview = 2131363040;
    public static int shortcut = 2131363046;
    public static int spacer = 2131363069;
    public static int split_action_bar = 2131363079;
    public static int spread = 2131363081;
    public static int spread_inside = 2131363082;
    /**
     * The three src_ fields are consecutive, 2131363086 to 2131363088, in the order atop, in,
     * over.
     */
    public static int src_atop = 2131363086;
    public static int src_in = 2131363087;
    public static int src_over = 2131363088;
    public static int start = 2131363090;
    public static int submenuarrow = 2131363101;
    public static int submit_area = 2131363102;
    public static int tabMode = 2131363115;
    /**
     * The tag_ fields run 2131363117 to 2131363120 and then skip to 2131363124 and 2131363126 to
     * 2131363128, so values inside one prefix group need not be contiguous either.
     */
    public static int tag_accessibility_actions = 2131363117;
    public static int tag_accessibility_clickable_spans = 2131363118;
    public static int tag_accessibility_heading = 2131363119;
    public static int tag_accessibility_pane_title = 2131363120;
    public static int tag_screen_reader_focusable = 2131363124;
    public static int tag_transition_group = 2131363126;
    public static int tag_unhandled_key_event_manager = 2131363127;
    public static int tag_unhandled_key_listeners = 2131363128;
    /**
     * text, text2, textSpacerNoButtons and textView_description sort in that order because '2'
     * comes before uppercase letters, which come before '_'.
     */
    public static int text = 2131363132;
    public static int text2 = 2131363133;
    public static int textSpacerNoButtons = 2131363137;
    public static int textSpacerNoTitle = 2131363138;
    public static int textView_description = 2131363149;
    public static int textView_description_title = 2131363150;
    public static int time = 2131363210;
    public static int title = 2131363211;
    public static int titleDividerNoCustom = 2131363213;
    public static int title_template = 2131363216;
    public static int top = 2131363226;
    public static int topPanel = 2131363230;
    public static int unchecked = 2131363270;
    public static int uniform = 2131363271;
    public static int up = 2131363273;
    public static int wrap = 2131363300;
    /**
     * The largest value here, 2131363301, still below LayoutRes's lowest, 2131558400.
     */
    public static int wrap_content = 2131363301;
}
