/*
 * Holds integer string-resource ids as public static fields named after their resources.
 * PermissionBuilder reads tedpermission_close and tedpermission_confirm from here for its default
 * labels. The fields are not final, so any code can reassign them, and a reader gets whatever
 * value is current at the moment it reads. context.getString() resolves each id against the app's
 * resource table, so a value that matches no string there fails at lookup time.
 */
package permission;

public abstract class StringIds {
    public static int abc_shareactionprovider_share_with = 2132017270;
    public static int abc_shareactionprovider_share_with_application = 2132017271;
    public static int abc_toolbar_collapse_description = 2132017272;
    public static int abc_searchview_description_search = 2132017267;
    public static int abc_search_hint = 2132017264;
    public static int abc_searchview_description_query = 2132017266;
    public static int abc_searchview_description_clear = 2132017265;
    public static int abc_searchview_description_submit = 2132017268;
    public static int abc_searchview_description_voice = 2132017269;
    public static int abc_action_bar_home_description = 2132017245;
    public static int abc_action_bar_up_description = 2132017246;
    public static int abc_prepend_shortcut_label = 2132017263;
    public static int abc_menu_meta_shortcut_label = 2132017258;
    public static int abc_menu_shift_shortcut_label = 2132017259;
    public static int abc_menu_sym_shortcut_label = 2132017261;
    public static int abc_menu_delete_shortcut_label = 2132017255;
    public static int abc_menu_alt_shortcut_label = 2132017253;
    public static int abc_menu_ctrl_shortcut_label = 2132017254;
    public static int abc_menu_enter_shortcut_label = 2132017256;
    public static int abc_menu_space_shortcut_label = 2132017260;
    public static int abc_menu_function_shortcut_label = 2132017257;

    public static int abc_action_mode_done = 2132017248;
    public static int abc_activity_chooser_view_see_all = 2132017249;
    public static int abc_activitychooserview_choose_application = 2132017250;
    public static int abc_action_menu_overflow_description = 2132017247;

    public static int abc_capital_on = 2132017252;
    public static int abc_capital_off = 2132017251;

    public static int status_bar_notification_info_overflow = 2132017865;
    /**
     * The PermissionBuilder constructor looks this up for the denied-dialog close label.
     */
    public static int tedpermission_close = 2132017877;
    /**
     * The PermissionBuilder constructor looks this up for the default rationale confirm label.
     */
    public static int tedpermission_confirm = 2132017878;
    public static int tedpermission_setting = 2132017879;

    public static int app_name = 2132017339;
    public static int search_menu_title = 2132017851;
}
