/*
 * Names drawable ids as public static int fields of an abstract class, so callers read them
 * statically, as in DrawableIds.empty, and never need an instance. There are no methods and no
 * logic: each field gets a literal value when the class initializes, no two fields share a value,
 * and the lines run in strictly ascending id order from 2131230771 to 2131232089.
 */
package resources;

// Drawable resource ids.
public abstract class DrawableIds {
   /**
    * None of these fields is final, so none is a compile-time constant. Java copies none of them
    * into calling code, and none can be a switch case label; compare ids with if/else or equals
    * instead. Assigning one of these fields at run time changes the value every later reader sees.
    * The abc_ entries form one unbroken run: 2131230849 minus 2131230771 is 78, so the 79 fields
    * here take consecutive ids.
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
   /**
    * The last consecutive id of the opening run. The next field, at 2131230871, is 22 higher.
    * Because of such jumps, never compute an id from its neighbour by adding one; always read the
    * named field.
    */
   public static int abc_vector_test = 2131230849;
   /**
    * The 11 admost_ fields hold consecutive ids from 2131230871 to 2131230881.
    */
   public static int admost_btn_agreed_consent3 = 2131230871;
   public static int admost_btn_bg = 2131230872;
   public static int admost_btn_download_bottom = 2131230873;
   public static int admost_btn_download_bottom_high = 2131230874;
   public static int admost_consent_bg = 2131230875;
   public static int admost_consent_checked = 2131230876;
   public static int admost_consent_unchecked = 2131230877;
   public static int admost_dialog_image_close = 2131230878;
   public static int admost_ic_choise = 2131230879;
   public static int admost_img_bottom = 2131230880;
   public static int admost_img_flower = 2131230881;
   /**
    * The ids jump by 157 here, from 2131230881 to 2131231038. The two avd_ fields then sit next to
    * each other.
    */
   public static int avd_hide_password = 2131231038;
   public static int avd_show_password = 2131231039;
   /**
    * Four consecutive ids, 2131231053 to 2131231056. btn_native_bg follows at 2131231058, so
    * 2131231057 belongs to no field in this class.
    */
   public static int btn_checkbox_checked_mtrl = 2131231053;
   public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231054;
   public static int btn_checkbox_unchecked_mtrl = 2131231055;
   public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231056;
   public static int btn_native_bg = 2131231058;
   /**
    * Another run of four, 2131231063 to 2131231066. The two fields after it take 2131231069 and
    * 2131231070.
    */
   public static int btn_radio_off_mtrl = 2131231063;
   public static int btn_radio_off_to_on_mtrl_animation = 2131231064;
   public static int btn_radio_on_mtrl = 2131231065;
   public static int btn_radio_on_to_off_mtrl_animation = 2131231066;
   public static int button_rect_normal = 2131231069;
   public static int byelab_ad_border = 2131231070;
   /**
    * The 19 common_ fields form one unbroken run from 2131231079 to 2131231097. Inside the run,
    * each dark or light group lists the plain name first and then its focused, normal and
    * normal_background variants, matching the rising ids.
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
    * From 2131231100 to 2131231108 the ids are consecutive. dot_background at 2131231110 skips one
    * value. empty at 2131231111 and filled at 2131231114 leave a gap of three.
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
   public static int dot_background = 2131231110;
   public static int empty = 2131231111;
   public static int filled = 2131231114;
   /**
    * The ids leap 239 here, from 2131231114 to 2131231353. From this field through
    * peldaria_ic_dark_gray_border they stay consecutive, ending at 2131231373.
    */
   public static int googleg_disabled_color_18 = 2131231353;
   public static int googleg_standard_color_18 = 2131231354;
   public static int h_button_cancel_bg = 2131231355;
   public static int h_button_exit_bg = 2131231356;
   public static int h_circle = 2131231357;
   public static int h_exit_icon_bg = 2131231358;
   public static int h_exit_top = 2131231359;
   public static int h_ic_close = 2131231360;
   public static int h_intro_top_rectangle = 2131231361;
   public static int h_startapp_bg = 2131231362;
   public static int high_bg_dialog_update = 2131231363;
   public static int high_bg_rec = 2131231364;
   public static int high_box = 2131231365;
   public static int high_btn_active = 2131231366;
   public static int high_btn_cta_blue = 2131231367;
   public static int high_btn_cta_cancel = 2131231368;
   public static int high_btn_inactive = 2131231369;
   public static int high_ic_update2 = 2131231370;
   public static int high_img_update2 = 2131231371;
   /**
    * These two names break the alphabetical flow between high_ and ic_, but their ids 2131231372
    * and 2131231373 continue straight on from high_img_update2 at 2131231371. The list is ordered
    * by id, not by name, so keep that order when adding a field.
    */
   public static int peldaria_ic_dark_fill = 2131231372;
   public static int peldaria_ic_dark_gray_border = 2131231373;
   /**
    * The ic_ fields spread from 2131231401 to 2131231495 in short runs. For example,
    * ic_call_answer through ic_clock_black_24dp take the eight consecutive ids 2131231407 to
    * 2131231414, and ic_door_white then jumps to 2131231421.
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
   public static int ic_door_white = 2131231421;
   public static int ic_keyboard_black_24dp = 2131231431;
   /**
    * Three consecutive ids, 2131231437 to 2131231439. The four ic_mtrl_ fields below take
    * 2131231446 to 2131231449.
    */
   public static int ic_m3_chip_check = 2131231437;
   public static int ic_m3_chip_checked_circle = 2131231438;
   public static int ic_m3_chip_close = 2131231439;
   public static int ic_mtrl_checked_circle = 2131231446;
   public static int ic_mtrl_chip_checked_black = 2131231447;
   public static int ic_mtrl_chip_checked_circle = 2131231448;
   public static int ic_mtrl_chip_close_circle = 2131231449;
   public static int ic_search_black_24 = 2131231472;
   /**
    * The highest ic_ id, 2131231495. The next field is 71 higher.
    */
   public static int indeterminate_static = 2131231495;
   /**
    * The m3_ and material_ fields share one unbroken run: 2131231586 minus 2131231566 is 20,
    * giving 21 fields on 21 consecutive ids.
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
    * From met_ic_clear at 2131231741 down to navigation_empty_icon at 2131231779, 39 fields take
    * consecutive ids. This is the longest such run after the opening one.
    */
   public static int met_ic_clear = 2131231741;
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
    * The ten mtrl_switch_thumb fields take 2131231766 to 2131231775. Names that differ only in the
    * order of checked, pressed and unchecked are still separate fields with separate ids.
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
    * The 13 notification fields form a consecutive run from 2131231783 to 2131231795. It starts
    * four above navigation_empty_icon.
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
    * Three consecutive ids, 2131231808 to 2131231810.
    */
   public static int powerspinner_arrow = 2131231808;
   public static int powerspinner_arrow_vector = 2131231809;
   public static int powerspinner_scrollbar = 2131231810;
   /**
    * Four consecutive ids, 2131231817 to 2131231820, used by the four r_ fields.
    */
   public static int r_active_star_popup_2_result = 2131231817;
   public static int r_bg_dialog = 2131231818;
   public static int r_btn_rate_now_bg = 2131231819;
   public static int r_inactive_star_popup_2_result = 2131231820;
   /**
    * Two adjacent ids, 2131231869 and 2131231870, separated by 49 from the r_ group above.
    */
   public static int spring_dot_background = 2131231869;
   public static int spring_dot_stroke_background = 2131231870;
   /**
    * Three consecutive ids, 2131231890 to 2131231892.
    */
   public static int test_level_drawable = 2131231890;
   public static int tooltip_frame_dark = 2131231891;
   public static int tooltip_frame_light = 2131231892;
   /**
    * The ids jump 196 here, from 2131231892 to 2131232088. worm_dot_stroke_background, at
    * 2131232089, holds the largest value in the class. That is still 16251558 below
    * Integer.MAX_VALUE of 2147483647, so every value fits an int without overflow.
    */
   public static int worm_dot_background = 2131232088;
   public static int worm_dot_stroke_background = 2131232089;
}
