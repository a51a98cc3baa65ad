/*
 * Maps each of 226 names to a fixed int value, held as public static fields of a class with no
 * methods, so callers read a value by naming the field, such as DrawableResources.mtrl_ic_error,
 * without making an instance. The values rise with each line, from 2131230771 to 2131231892, in
 * runs of consecutive numbers broken by gaps. The fields are not final, so Java does not treat
 * them as compile-time constants: each read goes to the field at run time. The first field access
 * initializes the class, which sets every field in text order.
 */
package app.resources2;

/**
 * Declared abstract, so it cannot be created with new, and every member is static, so no instance
 * is needed. It is public and not final, so it can be subclassed, but a subclass shares the single
 * copy of each field. Because no field is final, none can appear as a switch case label, which
 * needs a constant expression; callers compare against them with if tests instead.
 */
public abstract class DrawableResources {
    /**
     * Smallest value in the class. The 79 fields from here through abc_vector_test take
     * consecutive numbers, 2131230771 up to 2131230849, so each is one more than the field above
     * it. Like every field here it is not final, so an assignment anywhere changes the value all
     * later readers see; nothing in this class makes such an assignment.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230771;
    public static int abc_action_bar_item_background_material = 2131230772;
    public static int abc_btn_borderless_material = 2131230773;
    public static int abc_btn_check_material = 2131230774;
    public static int abc_btn_check_material_anim = 2131230775;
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
    public static int abc_star_black_48dp = 2131230834;
    public static int abc_star_half_black_48dp = 2131230835;
    public static int abc_switch_thumb_material = 2131230836;
    public static int abc_switch_track_mtrl_alpha = 2131230837;
    public static int abc_tab_indicator_material = 2131230838;
    public static int abc_tab_indicator_mtrl_alpha = 2131230839;
    public static int abc_text_cursor_material = 2131230840;
    public static int abc_text_select_handle_left_mtrl = 2131230841;
    public static int abc_text_select_handle_middle_mtrl = 2131230842;
    public static int abc_text_select_handle_right_mtrl = 2131230843;
    public static int abc_textfield_activated_mtrl_alpha = 2131230844;
    public static int abc_textfield_default_mtrl_alpha = 2131230845;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230846;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230847;
    public static int abc_textfield_search_material = 2131230848;
    public static int abc_vector_test = 2131230849;
    /**
     * The value jumps by 22, from 2131230849 on abc_vector_test to 2131230871 here. The 21 numbers
     * between are held by no field in this class, so a search of these fields for one of them
     * finds no name.
     */
    public static int admost_btn_agreed_consent3 = 2131230871;
    public static int admost_btn_bg = 2131230872;
    public static int admost_btn_download_bottom = 2131230873;
    /**
     * Skips 2131230874: the field above holds 2131230873 and this one 2131230875. Neighbours in
     * the text therefore need not differ by exactly one.
     */
    public static int admost_consent_bg = 2131230875;
    public static int admost_consent_checked = 2131230876;
    public static int admost_consent_unchecked = 2131230877;
    /**
     * Skips 2131230878 the same way, then runs through 2131230881 on the next two lines.
     */
    public static int admost_ic_choise = 2131230879;
    public static int admost_img_bottom = 2131230880;
    public static int admost_img_flower = 2131230881;
    /**
     * This pair takes 2131231038 and 2131231039, a step of 157 from 2131230881 on the line above.
     */
    public static int avd_hide_password = 2131231038;
    public static int avd_show_password = 2131231039;
    public static int btn_checkbox_checked_mtrl = 2131231053;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231054;
    public static int btn_checkbox_unchecked_mtrl = 2131231055;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231056;
    /**
     * Holds 2131231058, one past a gap at 2131231057; the next field then jumps five, to
     * 2131231063.
     */
    public static int btn_native_bg = 2131231058;
    public static int btn_radio_off_mtrl = 2131231063;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231064;
    public static int btn_radio_on_mtrl = 2131231065;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231066;
    /**
     * Takes 2131231069, three above 2131231066 on the line before, and the next field follows at
     * 2131231070.
     */
    public static int button_rect_normal = 2131231069;
    public static int byelab_ad_border = 2131231070;
    /**
     * Starts a run of 19 consecutive values, 2131231079 through 2131231097. Within it the dark and
     * light variants of one button kind sit five apart; for example, icon_dark holds 2131231080
     * and icon_light holds 2131231085.
     */
    public static int common_full_open_on_phone = 2131231079;
    public static int common_google_signin_btn_icon_dark = 2131231080;
    public static int common_google_signin_btn_icon_dark_focused = 2131231081;
    public static int common_google_signin_btn_icon_dark_normal = 2131231082;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231083;
    public static int common_google_signin_btn_icon_disabled = 2131231084;
    public static int common_google_signin_btn_icon_light = 2131231085;
    public static int common_google_signin_btn_icon_light_focused = 2131231086;
    public static int common_google_signin_btn_icon_light_normal = 2131231087;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231088;
    public static int common_google_signin_btn_text_dark = 2131231089;
    public static int common_google_signin_btn_text_dark_focused = 2131231090;
    public static int common_google_signin_btn_text_dark_normal = 2131231091;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231092;
    public static int common_google_signin_btn_text_disabled = 2131231093;
    public static int common_google_signin_btn_text_light = 2131231094;
    public static int common_google_signin_btn_text_light_focused = 2131231095;
    public static int common_google_signin_btn_text_light_normal = 2131231096;
    public static int common_google_signin_btn_text_light_normal_background = 2131231097;
    /**
     * Resumes three above 2131231097 and runs nine values without a break, to 2131231108 on
     * design_snackbar_background.
     */
    public static int core_default_exit_large = 2131231100;
    public static int core_default_exit_small = 2131231101;
    public static int core_update_dialog_bg = 2131231102;
    public static int default_static_bg = 2131231103;
    public static int design_fab_background = 2131231104;
    public static int design_ic_visibility = 2131231105;
    public static int design_ic_visibility_off = 2131231106;
    public static int design_password_eye = 2131231107;
    public static int design_snackbar_background = 2131231108;
    /**
     * Largest gap in the class: from 2131231108 on the line above to 2131231353 here, a step of
     * 245.
     */
    public static int googleg_disabled_color_18 = 2131231353;
    public static int googleg_standard_color_18 = 2131231354;
    /**
     * Steps 47 from 2131231354 to 2131231401; the call-related fields below then run from
     * 2131231407 to 2131231414.
     */
    public static int ic_android_black = 2131231401;
    public static int ic_arrow_back_black_24 = 2131231402;
    public static int ic_call_answer = 2131231407;
    public static int ic_call_answer_low = 2131231408;
    public static int ic_call_answer_video = 2131231409;
    public static int ic_call_answer_video_low = 2131231410;
    public static int ic_call_decline = 2131231411;
    public static int ic_call_decline_low = 2131231412;
    public static int ic_clear_black_24 = 2131231413;
    public static int ic_clock_black_24dp = 2131231414;
    /**
     * Stands alone at 2131231431, with gaps on both sides: 2131231414 above and 2131231437 below.
     */
    public static int ic_keyboard_black_24dp = 2131231431;
    public static int ic_m3_chip_check = 2131231437;
    public static int ic_m3_chip_checked_circle = 2131231438;
    public static int ic_m3_chip_close = 2131231439;
    public static int ic_mtrl_checked_circle = 2131231446;
    public static int ic_mtrl_chip_checked_black = 2131231447;
    public static int ic_mtrl_chip_checked_circle = 2131231448;
    public static int ic_mtrl_chip_close_circle = 2131231449;
    /**
     * These two fields, at 2131231472 and 2131231495, each sit in a gap of their own and have no
     * consecutive neighbour.
     */
    public static int ic_search_black_24 = 2131231472;
    public static int indeterminate_static = 2131231495;
    /**
     * Starts a run of 21 consecutive values, 2131231566 to 2131231586, ending at
     * material_ic_menu_arrow_up_black_24dp.
     */
    public static int m3_avd_hide_password = 2131231566;
    public static int m3_avd_show_password = 2131231567;
    public static int m3_bottom_sheet_drag_handle = 2131231568;
    public static int m3_password_eye = 2131231569;
    public static int m3_popupmenu_background_overlay = 2131231570;
    public static int m3_radiobutton_ripple = 2131231571;
    public static int m3_selection_control_ripple = 2131231572;
    public static int m3_tabs_background = 2131231573;
    public static int m3_tabs_line_indicator = 2131231574;
    public static int m3_tabs_rounded_line_indicator = 2131231575;
    public static int m3_tabs_transparent_background = 2131231576;
    public static int material_cursor_drawable = 2131231577;
    public static int material_ic_calendar_black_24dp = 2131231578;
    public static int material_ic_clear_black_24dp = 2131231579;
    public static int material_ic_edit_black_24dp = 2131231580;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231581;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231582;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231583;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231584;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231585;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231586;
    /**
     * Starts a run of 38 fields, 2131231742 through 2131231779, ending at navigation_empty_icon.
     * It follows a step of 156 from 2131231586.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231742;
    public static int mtrl_checkbox_button = 2131231743;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231744;
    public static int mtrl_checkbox_button_icon = 2131231745;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231746;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231747;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231748;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231749;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231750;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231751;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231752;
    public static int mtrl_dialog_background = 2131231753;
    public static int mtrl_dropdown_arrow = 2131231754;
    public static int mtrl_ic_arrow_drop_down = 2131231755;
    public static int mtrl_ic_arrow_drop_up = 2131231756;
    public static int mtrl_ic_cancel = 2131231757;
    public static int mtrl_ic_check_mark = 2131231758;
    public static int mtrl_ic_checkbox_checked = 2131231759;
    public static int mtrl_ic_checkbox_unchecked = 2131231760;
    public static int mtrl_ic_error = 2131231761;
    public static int mtrl_ic_indeterminate = 2131231762;
    public static int mtrl_navigation_bar_item_background = 2131231763;
    public static int mtrl_popupmenu_background = 2131231764;
    public static int mtrl_popupmenu_background_overlay = 2131231765;
    /**
     * The ten switch thumb fields take 2131231766 to 2131231775 in the order listed, so their
     * values follow the order of the names and not any state they name.
     */
    public static int mtrl_switch_thumb = 2131231766;
    public static int mtrl_switch_thumb_checked = 2131231767;
    public static int mtrl_switch_thumb_checked_pressed = 2131231768;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231769;
    public static int mtrl_switch_thumb_pressed = 2131231770;
    public static int mtrl_switch_thumb_pressed_checked = 2131231771;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231772;
    public static int mtrl_switch_thumb_unchecked = 2131231773;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231774;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231775;
    public static int mtrl_switch_track = 2131231776;
    public static int mtrl_switch_track_decoration = 2131231777;
    public static int mtrl_tabs_default_indicator = 2131231778;
    public static int navigation_empty_icon = 2131231779;
    /**
     * Runs 13 values, 2131231783 to 2131231795. It starts four above 2131231779, so the three
     * numbers in that gap have no field here.
     */
    public static int notification_action_background = 2131231783;
    public static int notification_bg = 2131231784;
    public static int notification_bg_low = 2131231785;
    public static int notification_bg_low_normal = 2131231786;
    public static int notification_bg_low_pressed = 2131231787;
    public static int notification_bg_normal = 2131231788;
    public static int notification_bg_normal_pressed = 2131231789;
    public static int notification_icon_background = 2131231790;
    public static int notification_oversize_large_icon_bg = 2131231791;
    public static int notification_template_icon_bg = 2131231792;
    public static int notification_template_icon_low_bg = 2131231793;
    public static int notification_tile_bg = 2131231794;
    public static int notify_panel_notification_icon_bg = 2131231795;
    /**
     * Jumps 95 from 2131231795. This field and the two tooltip fields below take 2131231890 to
     * 2131231892.
     */
    public static int test_level_drawable = 2131231890;
    public static int tooltip_frame_dark = 2131231891;
    /**
     * Largest value in the class. The span from 2131230771 up to here covers 1122 numbers, and
     * only 226 of them have a field. An array indexed by value minus 2131230771 would need 1122
     * slots, and 896 of them would stay empty.
     */
    public static int tooltip_frame_light = 2131231892;
}
