/*
 * Gathers the location finder's layout ids from R into one class of non-final statics, which
 * DismissBinding and InviteBinding read when they inflate.
 */
package app.drawables;

/**
 * Layout ids read from the generated R. No number is pinned for these layouts, so the numbers
 * aapt gives stand.
 */
public abstract class LayoutIds {
    /**
     * The host activity's layout; the lf_ entries below are its menus, dialogs, fragments and list
     * rows.
     */
    public static int activity_location_finder = R.layout.activity_location_finder;
    /**
     * The menu and dialog layouts. DismissBinding inflates lf_dialog_dismiss and InviteBinding
     * inflates lf_dialog_invite.
     */
    public static int lf_add_contact_menu = R.layout.lf_add_contact_menu;
    public static int lf_dialog_dismiss = R.layout.lf_dialog_dismiss;
    public static int lf_dialog_invite = R.layout.lf_dialog_invite;
    /**
     * One layout per finder screen, from adding a contact through to settings.
     */
    public static int lf_fragment_add_new_contact = R.layout.lf_fragment_add_new_contact;
    public static int lf_fragment_auth = R.layout.lf_fragment_auth;
    public static int lf_fragment_confirm = R.layout.lf_fragment_confirm;
    public static int lf_fragment_contacts = R.layout.lf_fragment_contacts;
    public static int lf_fragment_home = R.layout.lf_fragment_home;
    public static int lf_fragment_maps = R.layout.lf_fragment_maps;
    public static int lf_fragment_privacy = R.layout.lf_fragment_privacy;
    public static int lf_fragment_request = R.layout.lf_fragment_request;
    public static int lf_fragment_settings = R.layout.lf_fragment_settings;
    /**
     * Row layouts for the contact, follow and request lists.
     */
    public static int lf_item_contact = R.layout.lf_item_contact;
    public static int lf_item_follow = R.layout.lf_item_follow;
    public static int lf_item_requests = R.layout.lf_item_requests;
}
