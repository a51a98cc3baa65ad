/*
 * Maps each name to a fixed int in a static table read by field name, as in
 * DrawableRes.ic_next_arrow. Values strictly ascend in the character-code order of the names, so
 * none repeats, and their range, 2131230771 to 2131232086, sits above every ColorRes value and
 * below every IdRes and LayoutRes value. Because '_' sorts after digits and uppercase letters but
 * before lowercase ones, neighbouring names and values can look out of place to a reader who
 * expects word-by-word order. The fields are static and not final, so each read takes the current
 * value at run time, any code may reassign one, and none is a constant expression usable as a
 * switch case label.
 */
package app.intro;

/**
 * Abstract, so it cannot be instantiated with new; callers use the fields through the class name.
 */
public abstract class DrawableRes {

    /**
     * The lowest value here, 2131230771, is above ColorRes's largest, 2131101061, which keeps the
     * two tables from ever sharing a value.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230771;
    public static int abc_action_bar_item_background_material = 2131230772;
    public static int abc_btn_borderless_material = 2131230773;
    public static int abc_btn_check_material = 2131230774;
    public static int abc_btn_check_material_anim = 2131230775;
    /**
     * Numbered suffixes sort as text: mtrl_000 is 2131230776 and mtrl_015 is 2131230777, just one
     * apart, so a suffix is not an offset from a base value; the same holds for mtrl_00001 and
     * mtrl_00012 at 2131230784 and 2131230785.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230776;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230777;
    public static int abc_btn_colored_material = 2131230778;
    public static int abc_btn_default_mtrl_shape = 2131230779;
    public static int abc_btn_radio_material = 2131230780;
    public static int abc_btn_radio_material_anim = 2131230781;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230782;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230783;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230784;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230785;
    public static int abc_cab_background_internal_bg = 2131230786;
    public static int abc_cab_background_top_material = 2131230787;
    public static int abc_cab_background_top_mtrl_alpha = 2131230788;
    public static int abc_control_background_material = 2131230789;
    public static int abc_dialog_material_background = 2131230790;
    public static int abc_edit_text_material = 2131230791;
    public static int abc_ic_ab_back_material = 2131230792;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230793;
    public static int abc_ic_clear_material = 2131230794;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230795;
    public static int abc_ic_go_search_api_material = 2131230796;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230797;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230798;
    public static int abc_ic_menu_overflow_material = 2131230799;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230800;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230801;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230802;
    public static int abc_ic_search_api_material = 2131230803;
    public static int abc_ic_voice_search_api_material = 2131230804;
    public static int abc_item_background_holo_dark = 2131230805;
    public static int abc_item_background_holo_light = 2131230806;
    public static int abc_list_divider_material = 2131230807;
    public static int abc_list_divider_mtrl_alpha = 2131230808;
    public static int abc_list_focused_holo = 2131230809;
    public static int abc_list_longpressed_holo = 2131230810;
    public static int abc_list_pressed_holo_dark = 2131230811;
    public static int abc_list_pressed_holo_light = 2131230812;
    public static int abc_list_selector_background_transition_holo_dark = 2131230813;
    public static int abc_list_selector_background_transition_holo_light = 2131230814;
    public static int abc_list_selector_disabled_holo_dark = 2131230815;
    public static int abc_list_selector_disabled_holo_light = 2131230816;
    public static int abc_list_selector_holo_dark = 2131230817;
    public static int abc_list_selector_holo_light = 2131230818;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230819;
    public static int abc_popup_background_mtrl_mult = 2131230820;
    public static int abc_ratingbar_indicator_material = 2131230821;
    public static int abc_ratingbar_material = 2131230822;
    public static int abc_ratingbar_small_material = 2131230823;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230824;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230827;
    public static int abc_scrubber_track_mtrl_alpha = 2131230828;
    public static int abc_seekbar_thumb_material = 2131230829;
    public static int abc_seekbar_tick_mark_material = 2131230830;
    public static int abc_seekbar_track_material = 2131230831;
    public static int abc_spinner_mtrl_am_alpha = 2131230832;
    public static int abc_spinner_textfield_background_material = 2131230833;
    /**
     * This value is 2131230836 while abc_spinner_textfield_background_material is 2131230833, so
     * 2131230834 and 2131230835 carry no name in this table.
     */
    public static int abc_switch_thumb_material = 2131230836;
    public static int abc_switch_track_mtrl_alpha = 2131230837;
    public static int abc_tab_indicator_material = 2131230838;
    public static int abc_tab_indicator_mtrl_alpha = 2131230839;
    public static int abc_text_cursor_material = 2131230840;
    /**
     * abc_text_cursor_material (2131230840) comes before this field (2131230844) because '_' sorts
     * before 'f'; order is by character code, not by whole words.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230844;
    public static int abc_textfield_default_mtrl_alpha = 2131230845;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230846;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230847;
    public static int abc_textfield_search_material = 2131230848;
    public static int abc_vector_test = 2131230849;
    /**
     * A jump of 204 from abc_vector_test at 2131230849; the four btn_checkbox_ fields then run
     * 2131231053 to 2131231056, each animation field placed by sort order right after the still
     * state its name starts with.
     */
    public static int btn_checkbox_checked_mtrl = 2131231053;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231054;
    public static int btn_checkbox_unchecked_mtrl = 2131231055;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231056;
    public static int btn_radio_off_mtrl = 2131231063;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231064;
    public static int btn_radio_on_mtrl = 2131231065;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231066;
    /**
     * A name that is a prefix of another sorts first, so each base arrow is one below its _fade
     * form: 2131231454 and 2131231455 here, and 2131231462 and 2131231463 for ic_previous_arrow.
     */
    public static int ic_next_arrow = 2131231454;
    public static int ic_next_arrow_fade = 2131231455;
    public static int ic_outline_cancel = 2131231460;
    public static int ic_previous_arrow = 2131231462;
    public static int ic_previous_arrow_fade = 2131231463;
    public static int notification_action_background = 2131231783;
    public static int notification_bg = 2131231784;
    public static int notification_bg_low = 2131231785;
    public static int notification_bg_low_normal = 2131231786;
    public static int notification_bg_low_pressed = 2131231787;
    public static int notification_bg_normal = 2131231788;
    public static int notification_bg_normal_pressed = 2131231789;
    public static int notification_icon_background = 2131231790;
    public static int notification_template_icon_bg = 2131231792;
    public static int notification_template_icon_low_bg = 2131231793;
    public static int notification_tile_bg = 2131231794;
    public static int notify_panel_notification_icon_bg = 2131231795;
    public static int rect_background = 2131231861;
    /**
     * selector_next_arrow, selector_previous_arrow and selector_rect are consecutive, 2131231863
     * through 2131231865, with rect_background two below at 2131231861.
     */
    public static int selector_next_arrow = 2131231863;
    public static int selector_previous_arrow = 2131231864;
    public static int selector_rect = 2131231865;
    public static int showcase_launcher = 2131231867;
    public static int tooltip_frame_dark = 2131231891;
    public static int tooltip_frame_light = 2131231892;
    /**
     * The largest value here, 2131232086, still below IdRes's lowest, 2131361834, so drawable and
     * id values never collide.
     */
    public static int unselected_rect = 2131232086;
}
