/*
 * Maps readable names to fixed int values, one public static field per name, so other code can
 * refer to an id by name rather than by a bare number. The class holds no logic: each value is set
 * by its field initializer when the class is first initialized, and callers read it directly as
 * StringIds.name. Because no field is final, each read fetches the current value at run time
 * rather than a copy fixed into the caller, and any code with access can overwrite a field, which
 * every later reader then sees. No two fields here hold the same value, so a given value matches
 * at most one name in this class.
 */
package app.drawables;

/**
 * Declared abstract with no methods and no explicit constructor, so it cannot be created with new
 * but can still be subclassed, and a subclass inherits these fields as the same shared statics
 * rather than its own copies; it serves only as a namespace for the fields below.
 */
public  abstract class StringIds {
    /**
     * The fields fall into two blocks that are each ordered by value, but file order is not value
     * order: this first block climbs from 2132017340 to 2132017860, then the next block restarts
     * lower at 2132017245, so finding a name from a value needs a full scan or a built map, not a
     * binary search over declaration order. Since the fields are not constant expressions, they
     * also cannot be used as case labels in a switch; callers compare with == or if chains
     * instead.
     */
    public static int appbar_scrolling_view_behavior=2132017340;
    public static int bottom_sheet_behavior=2132017356;
    public static int character_counter_content_description=2132017404;
    public static int character_counter_overflowed_content_description=2132017405;
    public static int character_counter_pattern=2132017406;
    public static int clear_text_end_icon_content_description=2132017407;
    public static int error_icon_content_description=2132017462;
    public static int exposed_dropdown_menu_content_description=2132017468;
    public static int fab_transformation_scrim_behavior=2132017469;
    public static int fab_transformation_sheet_behavior=2132017470;
    public static int hide_bottom_view_on_scroll_behavior=2132017496;
    public static int icon_content_description=2132017508;
    /**
     * A contiguous run: 2132017604 through 2132017619 is sixteen values (619 minus 604 plus 1),
     * matching the sixteen fields from here through m3_sys_motion_easing_standard_decelerate, so
     * inserting a field inside the run would collide with its neighbour's value.
     */
    public static int m3_exceed_max_badge_text_suffix=2132017604;
    public static int m3_ref_typeface_brand_medium=2132017605;
    public static int m3_ref_typeface_brand_regular=2132017606;
    public static int m3_ref_typeface_plain_medium=2132017607;
    public static int m3_ref_typeface_plain_regular=2132017608;
    public static int m3_sys_motion_easing_emphasized=2132017609;
    public static int m3_sys_motion_easing_emphasized_accelerate=2132017610;
    public static int m3_sys_motion_easing_emphasized_decelerate=2132017611;
    public static int m3_sys_motion_easing_emphasized_path_data=2132017612;
    public static int m3_sys_motion_easing_legacy=2132017613;
    public static int m3_sys_motion_easing_legacy_accelerate=2132017614;
    public static int m3_sys_motion_easing_legacy_decelerate=2132017615;
    public static int m3_sys_motion_easing_linear=2132017616;
    public static int m3_sys_motion_easing_standard=2132017617;
    public static int m3_sys_motion_easing_standard_accelerate=2132017618;
    public static int m3_sys_motion_easing_standard_decelerate=2132017619;
    /**
     * Another run with no holes, from 2132017629 to 2132017650, which gives twenty-two fields; the
     * nine values 2132017620 to 2132017628 between the previous run and this one are not declared
     * anywhere in this class.
     */
    public static int material_clock_display_divider=2132017629;
    public static int material_clock_toggle_content_description=2132017630;
    public static int material_hour_24h_suffix=2132017631;
    public static int material_hour_selection=2132017632;
    public static int material_hour_suffix=2132017633;
    public static int material_minute_selection=2132017634;
    public static int material_minute_suffix=2132017635;
    public static int material_motion_easing_accelerated=2132017636;
    public static int material_motion_easing_decelerated=2132017637;
    public static int material_motion_easing_emphasized=2132017638;
    public static int material_motion_easing_linear=2132017639;
    public static int material_motion_easing_standard=2132017640;
    public static int material_slider_range_end=2132017641;
    public static int material_slider_range_start=2132017642;
    public static int material_slider_value=2132017643;
    public static int material_timepicker_am=2132017644;
    public static int material_timepicker_clock_mode_description=2132017645;
    public static int material_timepicker_hour=2132017646;
    public static int material_timepicker_minute=2132017647;
    public static int material_timepicker_pm=2132017648;
    public static int material_timepicker_select_time=2132017649;
    public static int material_timepicker_text_input_mode_description=2132017650;
    /**
     * The longest unbroken run in the first block: 2132017679 up to mtrl_timepicker_confirm at
     * 2132017740, that is 740 minus 679 plus 1, or sixty-two fields, each exactly one above the
     * field before it.
     */
    public static int mtrl_badge_numberless_content_description=2132017679;
    public static int mtrl_checkbox_button_icon_path_checked=2132017680;
    public static int mtrl_checkbox_button_icon_path_group_name=2132017681;
    public static int mtrl_checkbox_button_icon_path_indeterminate=2132017682;
    public static int mtrl_checkbox_button_icon_path_name=2132017683;
    public static int mtrl_checkbox_button_path_checked=2132017684;
    public static int mtrl_checkbox_button_path_group_name=2132017685;
    public static int mtrl_checkbox_button_path_name=2132017686;
    public static int mtrl_checkbox_button_path_unchecked=2132017687;
    public static int mtrl_checkbox_state_description_checked=2132017688;
    public static int mtrl_checkbox_state_description_indeterminate=2132017689;
    public static int mtrl_checkbox_state_description_unchecked=2132017690;
    public static int mtrl_chip_close_icon_content_description=2132017691;
    public static int mtrl_exceed_max_badge_number_content_description=2132017692;
    public static int mtrl_exceed_max_badge_number_suffix=2132017693;
    /**
     * The picker fields take 2132017694 to 2132017730 inclusive, thirty-seven consecutive values,
     * and sit inside the larger run above, so their order here must match their value order for
     * the one-step increments to hold.
     */
    public static int mtrl_picker_a11y_next_month=2132017694;
    public static int mtrl_picker_a11y_prev_month=2132017695;
    public static int mtrl_picker_announce_current_range_selection=2132017696;
    public static int mtrl_picker_announce_current_selection=2132017697;
    public static int mtrl_picker_announce_current_selection_none=2132017698;
    public static int mtrl_picker_cancel=2132017699;
    public static int mtrl_picker_confirm=2132017700;
    public static int mtrl_picker_date_header_selected=2132017701;
    public static int mtrl_picker_date_header_title=2132017702;
    public static int mtrl_picker_date_header_unselected=2132017703;
    public static int mtrl_picker_day_of_week_column_header=2132017704;
    public static int mtrl_picker_end_date_description=2132017705;
    public static int mtrl_picker_invalid_format=2132017706;
    public static int mtrl_picker_invalid_format_example=2132017707;
    public static int mtrl_picker_invalid_format_use=2132017708;
    public static int mtrl_picker_invalid_range=2132017709;
    public static int mtrl_picker_navigate_to_current_year_description=2132017710;
    public static int mtrl_picker_navigate_to_year_description=2132017711;
    public static int mtrl_picker_out_of_range=2132017712;
    public static int mtrl_picker_range_header_only_end_selected=2132017713;
    public static int mtrl_picker_range_header_only_start_selected=2132017714;
    public static int mtrl_picker_range_header_selected=2132017715;
    public static int mtrl_picker_range_header_title=2132017716;
    public static int mtrl_picker_range_header_unselected=2132017717;
    public static int mtrl_picker_save=2132017718;
    public static int mtrl_picker_start_date_description=2132017719;
    public static int mtrl_picker_text_input_date_hint=2132017720;
    public static int mtrl_picker_text_input_date_range_end_hint=2132017721;
    public static int mtrl_picker_text_input_date_range_start_hint=2132017722;
    public static int mtrl_picker_text_input_day_abbr=2132017723;
    public static int mtrl_picker_text_input_month_abbr=2132017724;
    public static int mtrl_picker_text_input_year_abbr=2132017725;
    public static int mtrl_picker_today_description=2132017726;
    public static int mtrl_picker_toggle_to_calendar_input_mode=2132017727;
    public static int mtrl_picker_toggle_to_day_selection=2132017728;
    public static int mtrl_picker_toggle_to_text_input_mode=2132017729;
    public static int mtrl_picker_toggle_to_year_selection=2132017730;
    public static int mtrl_switch_thumb_group_name=2132017731;
    public static int mtrl_switch_thumb_path_checked=2132017732;
    public static int mtrl_switch_thumb_path_morphing=2132017733;
    public static int mtrl_switch_thumb_path_name=2132017734;
    public static int mtrl_switch_thumb_path_pressed=2132017735;
    public static int mtrl_switch_thumb_path_unchecked=2132017736;
    public static int mtrl_switch_track_decoration_path=2132017737;
    public static int mtrl_switch_track_path=2132017738;
    public static int mtrl_timepicker_cancel=2132017739;
    public static int mtrl_timepicker_confirm=2132017740;
    /**
     * A short run of five, 2132017774 to 2132017778; the gap from the previous field's 2132017740
     * leaves thirty-three values unclaimed by this class.
     */
    public static int password_toggle_content_description=2132017774;
    public static int path_password_eye=2132017775;
    public static int path_password_eye_mask_strike_through=2132017776;
    public static int path_password_eye_mask_visible=2132017777;
    public static int path_password_strike_through=2132017778;
    /**
     * Two small runs end the first block: 2132017851 to 2132017854 here and, after a gap of four,
     * 2132017859 to 2132017860 for the side sheet pair.
     */
    public static int search_menu_title=2132017851;
    public static int searchbar_scrolling_view_behavior=2132017852;
    public static int searchview_clear_text_content_description=2132017853;
    public static int searchview_navigation_content_description=2132017854;
    public static int side_sheet_accessibility_pane_title=2132017859;
    public static int side_sheet_behavior=2132017860;
    /**
     * The second block starts here at 2132017245, below every value in the first block; its values
     * interleave with the first block's gaps (for example 2132017339 sits just under
     * appbar_scrolling_view_behavior at 2132017340) without ever landing on a value already used.
     */
    public static int abc_action_bar_home_description=2132017245;
    public static int abc_action_bar_up_description=2132017246;
    public static int abc_action_menu_overflow_description=2132017247;
    public static int abc_action_mode_done=2132017248;
    public static int abc_activity_chooser_view_see_all=2132017249;
    public static int abc_activitychooserview_choose_application=2132017250;
    public static int abc_capital_off=2132017251;
    public static int abc_capital_on=2132017252;
    public static int abc_menu_alt_shortcut_label=2132017253;
    public static int abc_menu_ctrl_shortcut_label=2132017254;
    public static int abc_menu_delete_shortcut_label=2132017255;
    public static int abc_menu_enter_shortcut_label=2132017256;
    public static int abc_menu_function_shortcut_label=2132017257;
    public static int abc_menu_meta_shortcut_label=2132017258;
    public static int abc_menu_shift_shortcut_label=2132017259;
    public static int abc_menu_space_shortcut_label=2132017260;
    public static int abc_menu_sym_shortcut_label=2132017261;
    public static int abc_overrided=2132017262;
    public static int abc_prepend_shortcut_label=2132017263;
    public static int abc_search_hint=2132017264;
    public static int abc_searchview_description_clear=2132017265;
    public static int abc_searchview_description_query=2132017266;
    public static int abc_searchview_description_search=2132017267;
    public static int abc_searchview_description_submit=2132017268;
    public static int abc_searchview_description_voice=2132017269;
    public static int abc_shareactionprovider_share_with=2132017270;
    public static int abc_shareactionprovider_share_with_application=2132017271;
    public static int abc_toolbar_collapse_description=2132017272;
    /**
     * Values in this stretch jump in irregular steps, 2132017276, 2132017331, 2132017332,
     * 2132017339, so neighbouring names are not guaranteed neighbouring numbers and no field's
     * value can be worked out from its position.
     */
    public static int address_not_found=2132017276;
    public static int android_animations_lib_name=2132017331;
    public static int androidx_startup=2132017332;
    public static int app_name=2132017339;
    public static int bottomsheet_action_collapse=2132017357;
    public static int bottomsheet_action_expand=2132017358;
    public static int bottomsheet_action_expand_halfway=2132017359;
    public static int bottomsheet_drag_handle_clicked=2132017360;
    public static int bottomsheet_drag_handle_content_description=2132017361;
    /**
     * Ten consecutive values, 2132017362 to 2132017371, start one above
     * bottomsheet_drag_handle_content_description at 2132017361, and the first block's
     * bottom_sheet_behavior at 2132017356 sits just before bottomsheet_action_collapse at
     * 2132017357.
     */
    public static int btn_exit_cancel=2132017362;
    public static int btn_exit_text=2132017363;
    public static int btn_onboarding_continue=2132017364;
    public static int btn_onboarding_loading=2132017365;
    public static int btn_onboarding_next=2132017366;
    public static int btn_onboarding_start=2132017367;
    public static int btn_tutorial_continue=2132017368;
    public static int btn_tutorial_loading=2132017369;
    public static int btn_tutorial_next=2132017370;
    public static int btn_tutorial_start=2132017371;
    public static int call_notification_answer_action=2132017381;
    public static int call_notification_answer_video_action=2132017382;
    public static int call_notification_decline_action=2132017383;
    public static int call_notification_hang_up_action=2132017384;
    public static int call_notification_incoming_text=2132017385;
    public static int call_notification_ongoing_text=2132017386;
    public static int call_notification_screening_text=2132017387;
    /**
     * A run of eighteen fields, 2132017409 through 2132017426, directly after
     * character_counter_pattern and clear_text_end_icon_content_description in the first block
     * take 2132017406 and 2132017407; the value 2132017408 is not declared.
     */
    public static int common_google_play_services_enable_button=2132017409;
    public static int common_google_play_services_enable_text=2132017410;
    public static int common_google_play_services_enable_title=2132017411;
    public static int common_google_play_services_install_button=2132017412;
    public static int common_google_play_services_install_text=2132017413;
    public static int common_google_play_services_install_title=2132017414;
    public static int common_google_play_services_notification_channel_name=2132017415;
    public static int common_google_play_services_notification_ticker=2132017416;
    public static int common_google_play_services_unknown_issue=2132017417;
    public static int common_google_play_services_unsupported_text=2132017418;
    public static int common_google_play_services_update_button=2132017419;
    public static int common_google_play_services_update_text=2132017420;
    public static int common_google_play_services_update_title=2132017421;
    public static int common_google_play_services_updating_text=2132017422;
    public static int common_google_play_services_wear_update_text=2132017423;
    public static int common_open_on_phone=2132017424;
    public static int common_signin_button_text=2132017425;
    public static int common_signin_button_text_long=2132017426;
    /**
     * Three consecutive values, 2132017428 to 2132017430; 2132017427, between this run and the one
     * above, is not used by any field here.
     */
    public static int consent_internal_error_message=2132017428;
    public static int consent_internet_error_message=2132017429;
    public static int consent_timeout_error_message=2132017430;
    public static int create_account=2132017435;
    public static int dest_title=2132017439;
    /**
     * error_a11y_label at 2132017461 and error_icon_content_description in the first block at
     * 2132017462 are adjacent values in different blocks, which shows that adding a field to
     * either block can clash with the other, so a new value has to be checked against the whole
     * class.
     */
    public static int error_a11y_label=2132017461;
    public static int error_user_has_no_location=2132017464;
    public static int exit_desc=2132017465;
    public static int exit_title=2132017466;
    public static int favorites=2132017476;
    public static int fcm_fallback_notification_channel_label=2132017477;
    public static int invalid_operation_message=2132017509;
    public static int item_view_role_description=2132017510;
    /**
     * The largest run in the class: lf_0 at 2132017511 through lf_you at 2132017587 is 587 minus
     * 511 plus 1, seventy-seven fields with no holes, and it starts two above
     * icon_content_description at 2132017508 in the first block.
     */
    public static int lf_0=2132017511;
    public static int lf_accept=2132017512;
    public static int lf_add=2132017513;
    public static int lf_add_new_contact=2132017514;
    public static int lf_add_new_number=2132017515;
    public static int lf_added_to_you=2132017516;
    public static int lf_around_x_km=2132017517;
    public static int lf_battery=2132017518;
    public static int lf_change=2132017519;
    public static int lf_contacts=2132017520;
    public static int lf_create=2132017521;
    public static int lf_enable_gps=2132017522;
    public static int lf_enable_now=2132017523;
    public static int lf_error=2132017524;
    public static int lf_error_phone_number=2132017525;
    public static int lf_error_pin=2132017526;
    public static int lf_error_username_already_taken=2132017527;
    public static int lf_fade_in_out=2132017528;
    public static int lf_fb_showcase_desc=2132017529;
    public static int lf_fb_showcase_title=2132017530;
    public static int lf_invite=2132017531;
    public static int lf_invite_description=2132017532;
    public static int lf_invite_description_no_username=2132017533;
    public static int lf_km=2132017534;
    public static int lf_make_sure=2132017535;
    public static int lf_modul_name=2132017536;
    public static int lf_my_account_details=2132017537;
    public static int lf_my_phone=2132017538;
    public static int lf_next=2132017539;
    public static int lf_no_request_msg=2132017540;
    public static int lf_none=2132017541;
    public static int lf_notification_approved_request=2132017542;
    public static int lf_notification_decline_request=2132017543;
    public static int lf_notification_follow=2132017544;
    public static int lf_notification_new_request=2132017545;
    public static int lf_notification_removed_request=2132017546;
    public static int lf_notification_stop_location=2132017547;
    public static int lf_notification_unfollow=2132017548;
    public static int lf_pending=2132017549;
    public static int lf_phone_number=2132017550;
    public static int lf_privacy_policy_optional=2132017551;
    public static int lf_privacy_policy_permission=2132017552;
    public static int lf_privacy_policy_text=2132017553;
    public static int lf_privacy_policy_title=2132017554;
    public static int lf_request_exact_location=2132017555;
    public static int lf_request_showcase_desc=2132017556;
    public static int lf_request_showcase_title=2132017557;
    public static int lf_requests=2132017558;
    public static int lf_required_for_this_app=2132017559;
    public static int lf_resend_the_code=2132017560;
    public static int lf_select_from_contacts=2132017561;
    public static int lf_send_invitation=2132017562;
    public static int lf_sent_code_message=2132017563;
    public static int lf_sent_request=2132017564;
    public static int lf_settings=2132017565;
    public static int lf_showcase_followers=2132017566;
    public static int lf_showcase_followers_desc=2132017567;
    public static int lf_showcase_following=2132017568;
    public static int lf_showcase_following_desc=2132017569;
    public static int lf_sign_in=2132017570;
    public static int lf_something_went_wrong=2132017571;
    public static int lf_sound=2132017572;
    public static int lf_success_pin=2132017573;
    public static int lf_term_of_service=2132017574;
    public static int lf_title_follower=2132017575;
    public static int lf_title_followers=2132017576;
    public static int lf_title_following=2132017577;
    public static int lf_title_home=2132017578;
    public static int lf_unit_of_length=2132017579;
    public static int lf_unknown=2132017580;
    public static int lf_update_success=2132017581;
    public static int lf_user=2132017582;
    public static int lf_user_has_request=2132017583;
    public static int lf_username=2132017584;
    public static int lf_wait_for_response=2132017585;
    public static int lf_warning_sound=2132017586;
    public static int lf_you=2132017587;
    /**
     * licences at 2132017599 falls in the five-value hole just under
     * m3_exceed_max_badge_text_suffix at 2132017604 in the first block.
     */
    public static int licences=2132017599;
    /**
     * The two nav_app_bar values, 2132017745 and 2132017746, land in the gap between
     * mtrl_timepicker_confirm at 2132017740 and password_toggle_content_description at 2132017774
     * in the first block.
     */
    public static int nav_app_bar_navigate_up_description=2132017745;
    public static int nav_app_bar_open_drawer_description=2132017746;
    public static int no_followers_yet=2132017751;
    public static int no_following_yet=2132017752;
    public static int onboarding_loading_with_sec=2132017770;
    public static int redirecting=2132017839;
    public static int send_request=2132017855;
    public static int status_bar_notification_info_overflow=2132017865;
    /**
     * Three consecutive values, 2132017877 to 2132017879, the highest in the 20170000 range; after
     * this the values leap past 2132018000.
     */
    public static int tedpermission_close=2132017877;
    public static int tedpermission_confirm=2132017878;
    public static int tedpermission_setting=2132017879;
    /**
     * Jumps to 2132018041, leaving 2132017880 through 2132018040, one hundred sixty-one values,
     * undeclared here; the four fields from here to utils_audio also run on without holes into the
     * run below.
     */
    public static int unknown_error_message=2132018041;
    public static int username_error_text=2132018042;
    public static int ut_ad_is_loading=2132018043;
    /**
     * A run of thirty-four fields, 2132018044 to 2132018077 (77 minus 44 plus 1), continuing
     * straight on from ut_ad_is_loading at 2132018043.
     */
    public static int utils_audio=2132018044;
    public static int utils_camera=2132018045;
    public static int utils_cancel=2132018046;
    public static int utils_check=2132018047;
    public static int utils_checked=2132018048;
    public static int utils_document=2132018049;
    public static int utils_documents=2132018050;
    public static int utils_done=2132018051;
    public static int utils_error=2132018052;
    public static int utils_exit=2132018053;
    public static int utils_exit_ask=2132018054;
    public static int utils_exit_cancel=2132018055;
    public static int utils_exit_desc=2132018056;
    public static int utils_gallery=2132018057;
    public static int utils_image=2132018058;
    public static int utils_licences=2132018059;
    public static int utils_no_handler_type=2132018060;
    public static int utils_ok=2132018061;
    public static int utils_permission_not_granted=2132018062;
    public static int utils_please_wait=2132018063;
    public static int utils_rename_msg=2132018064;
    public static int utils_saved_to_gallery=2132018065;
    public static int utils_select=2132018066;
    public static int utils_selected=2132018067;
    public static int utils_share=2132018068;
    public static int utils_share_app_text=2132018069;
    public static int utils_share_msg=2132018070;
    public static int utils_something_went_wrong=2132018071;
    public static int utils_success=2132018072;
    public static int utils_successfully=2132018073;
    public static int utils_text_copied=2132018074;
    public static int utils_try=2132018075;
    public static int utils_tutorial=2132018076;
    public static int utils_video=2132018077;
    /**
     * These two hold the largest values in the class, with 2132018081 the maximum;
     * Integer.MAX_VALUE is 2147483647, so any arithmetic on these ids overflows once it adds more
     * than 15465566 to the largest one.
     */
    public static int version=2132018080;
    public static int view_on_map=2132018081;
}
