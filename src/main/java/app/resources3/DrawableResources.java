/*
 * Maps drawable names to fixed int identifiers through public static fields of an abstract class
 * that has no other members, so each value is read as DrawableResources.name. Values rise strictly
 * in declaration order, from 2131230874 to 2131231889, so no two fields here share a value, though
 * there are gaps between them. The fields are not final, so any code in the program can reassign
 * them and later reads see the new value.
 */
package app.resources3;

public abstract class DrawableResources {

	/**
	 * Lowest value in this class; the next field, app_clicked_dialog_bg, is 59 higher, the first
	 * of many gaps between neighbouring values.
	 */
	public static int admost_btn_download_bottom_high = 2131230874;

	public static int app_clicked_dialog_bg = 2131230933;

	/**
	 * The app_ic_ entries take 21 consecutive values, 2131230934 through 2131230954, one per name
	 * and in name order, with no gap until bg_location_details at 2131231044.
	 */
	public static int app_ic_2gis = 2131230934;

	public static int app_ic_all_in_one = 2131230935;

	public static int app_ic_avenza_maps = 2131230936;

	public static int app_ic_city_maps_2_go = 2131230937;

	public static int app_ic_gaia_gps = 2131230938;

	public static int app_ic_google_maps = 2131230939;

	public static int app_ic_google_maps_go = 2131230940;

	public static int app_ic_google_maps_go_nav = 2131230941;

	public static int app_ic_gps_maps = 2131230942;

	public static int app_ic_gps_navigasyon = 2131230943;

	public static int app_ic_here_we_go = 2131230944;

	public static int app_ic_karta_gps = 2131230945;

	public static int app_ic_map_factor = 2131230946;

	public static int app_ic_maps_me = 2131230947;

	public static int app_ic_osmand = 2131230948;

	public static int app_ic_petal_haritalar = 2131230949;

	public static int app_ic_sygic_gps = 2131230950;

	public static int app_ic_tomtom = 2131230951;

	public static int app_ic_waze = 2131230952;

	public static int app_ic_yandex_maps = 2131230953;

	public static int app_ic_yandex_navigation = 2131230954;

	/**
	 * Within the bg_ entries, bg_static_notif and bg_tut1 differ by 2, so no field in this class
	 * declares 2131231047.
	 */
	public static int bg_location_details = 2131231044;

	public static int bg_qibla_compass = 2131231045;

	public static int bg_static_notif = 2131231046;

	/**
	 * bg_tut1 to bg_tut3 and, further down, img_tutor1 to img_tutor3 each run through three
	 * consecutive values in the order of their digit.
	 */
	public static int bg_tut1 = 2131231048;

	public static int bg_tut2 = 2131231049;

	public static int bg_tut3 = 2131231050;

	public static int box_app = 2131231051;

	public static int btn_blue_my_location = 2131231052;

	public static int btn_home_white = 2131231057;

	public static int btn_nav_premium = 2131231059;

	public static int btn_nav_premium_subscribed = 2131231060;

	public static int btn_navigation_equipment = 2131231061;

	public static int btn_qibla_compass = 2131231062;

	public static int btn_save_popup = 2131231067;

	public static int btn_white_popup = 2131231068;

	/**
	 * The five calibrate_ entries fill 2131231071 through 2131231075 without a gap.
	 */
	public static int calibrate_bg_calibrate_popup = 2131231071;

	public static int calibrate_btn_done = 2131231072;

	public static int calibrate_ic_info = 2131231073;

	public static int calibrate_img_shape = 2131231074;

	public static int calibrate_radio_selected = 2131231075;

	/**
	 * The name compass is also declared in IdResources and StringResources with other values, so
	 * the enclosing class, not the name alone, decides which int a reference gets; using the wrong
	 * class compiles but yields a different number.
	 */
	public static int compass = 2131231098;

	public static int compass_heading_text_bg = 2131231099;

	public static int fg_qibla_compass = 2131231113;

	public static int home_bg = 2131231374;

	/**
	 * The ic_ block holds 51 fields across the 85 values from 2131231399 to 2131231483, so the
	 * difference between two ic_ values does not count the fields between them.
	 */
	public static int ic_ad_gdpr = 2131231399;

	public static int ic_adress = 2131231400;

	public static int ic_arrow_go = 2131231405;

	public static int ic_compass = 2131231415;

	public static int ic_compass_nav = 2131231416;

	public static int ic_compass_notif = 2131231417;

	public static int ic_copy_location = 2131231418;

	public static int ic_delete_location = 2131231420;

	public static int ic_edit_location_name = 2131231422;

	public static int ic_gps_date = 2131231423;

	public static int ic_gps_notif = 2131231424;

	public static int ic_gps_time = 2131231425;

	public static int ic_hud = 2131231427;

	public static int ic_hud_notif = 2131231429;

	public static int ic_launcher_background = 2131231432;

	public static int ic_loc_tracker = 2131231434;

	public static int ic_location_finder = 2131231435;

	public static int ic_location_notif = 2131231436;

	public static int ic_map = 2131231440;

	public static int ic_map_apps = 2131231441;

	public static int ic_map_my_location = 2131231442;

	public static int ic_map_notif = 2131231443;

	public static int ic_maps_nav = 2131231444;

	public static int ic_menu = 2131231445;

	public static int ic_my_location = 2131231450;

	public static int ic_navigation_apps = 2131231451;

	public static int ic_navigation_apps_nav = 2131231452;

	public static int ic_navigation_equipment = 2131231453;

	public static int ic_notifications = 2131231456;

	public static int ic_offline_maps = 2131231458;

	public static int ic_offline_maps_nav = 2131231459;

	public static int ic_premium = 2131231461;

	public static int ic_qibla_compass = 2131231464;

	public static int ic_qibla_nav = 2131231465;

	public static int ic_radar_dedector = 2131231466;

	public static int ic_radar_hud = 2131231467;

	public static int ic_radar_notif = 2131231468;

	public static int ic_rate = 2131231469;

	public static int ic_save_my_location = 2131231470;

	public static int ic_saved_locations = 2131231471;

	/**
	 * The five ic_sensor_ entries are consecutive and ordered by spelling (high, low, medium,
	 * no_contact, unreliable), so comparing their values does not order them as high, medium, low.
	 */
	public static int ic_sensor_high = 2131231473;

	public static int ic_sensor_low = 2131231474;

	public static int ic_sensor_medium = 2131231475;

	public static int ic_sensor_no_contact = 2131231476;

	public static int ic_sensor_unreliable = 2131231477;

	public static int ic_settings_nav = 2131231478;

	public static int ic_share = 2131231479;

	public static int ic_subs_management = 2131231480;

	public static int ic_view_on_map = 2131231481;

	public static int ic_x_coordinate = 2131231482;

	public static int ic_y_coordinate = 2131231483;

	public static int img_paywall_3 = 2131231490;

	public static int img_subs2 = 2131231491;

	public static int img_tutor1 = 2131231492;

	public static int img_tutor2 = 2131231493;

	public static int img_tutor3 = 2131231494;

	/**
	 * new_2_input jumps to 2131231780, 286 above img_tutor3 at 2131231494, the largest step
	 * between neighbours in this class.
	 */
	public static int new_2_input = 2131231780;

	public static int new_ic_hud = 2131231781;

	public static int new_ic_radar = 2131231782;

	public static int onboarding_bg = 2131231798;

	public static int onboarding_next_arrow = 2131231799;

	public static int placeholder_empty_saved_locations = 2131231804;

	public static int radar_notif = 2131231847;

	public static int request_divider = 2131231862;

	public static int settings_licences = 2131231866;

	public static int splash_bg = 2131231868;

	public static int start_screen_background = 2131231871;

	/**
	 * The 18 subs_ entries fill 2131231872 through 2131231889 without a gap and hold the highest
	 * values in this class.
	 */
	public static int subs_3_bottom_bg = 2131231872;

	public static int subs_bg_subs1 = 2131231873;

	public static int subs_bg_subs2 = 2131231874;

	public static int subs_box_popular = 2131231875;

	public static int subs_box_selection = 2131231876;

	public static int subs_btn_cta = 2131231877;

	public static int subs_btn_cta_subs2 = 2131231878;

	public static int subs_dots_bullet = 2131231879;

	public static int subs_ic_check_subs = 2131231880;

	public static int subs_ic_close_subs = 2131231881;

	public static int subs_ic_close_subs2 = 2131231882;

	public static int subs_img_subs1 = 2131231883;

	/**
	 * Each subs_selection_active variant (plain, _subs2, _subs3) sits exactly three below its
	 * subs_selection_passive counterpart, for example 2131231884 and 2131231887, because the three
	 * active names sort before the three passive ones.
	 */
	public static int subs_selection_active = 2131231884;

	public static int subs_selection_active_subs2 = 2131231885;

	public static int subs_selection_active_subs3 = 2131231886;

	public static int subs_selection_passive = 2131231887;

	public static int subs_selection_passive_subs2 = 2131231888;

	public static int subs_selection_passive_subs3 = 2131231889;
}
