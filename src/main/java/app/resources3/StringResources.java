/*
 * Maps string names to fixed int identifiers through public static fields of an abstract class,
 * read as StringResources.name. Each field holds only an int, not the text its name refers to.
 * Values rise strictly in declaration order, from 2132017152 to 2132018085. Declaration order is
 * text order with capital letters before lower case, so the upper-case names come first.
 */
package app.resources3;

public abstract class StringResources {

	/**
	 * The ADJUST_ entries and ADMOB_ID take seven consecutive values, 2132017152 through
	 * 2132017158; ANNUAL follows 65 higher.
	 */
	public static int ADJUST_APP_TOKEN = 2132017152;

	public static int ADJUST_SECRET_ID = 2132017153;

	public static int ADJUST_SECRET_INFO_1 = 2132017154;

	public static int ADJUST_SECRET_INFO_2 = 2132017155;

	public static int ADJUST_SECRET_INFO_3 = 2132017156;

	public static int ADJUST_SECRET_INFO_4 = 2132017157;

	public static int ADMOB_ID = 2132017158;

	/**
	 * The period names from ANNUAL to WEEKLY are ordered by spelling, with FB_ID between ANNUAL
	 * and LIFETIME, so comparing their values does not rank the periods by length.
	 */
	public static int ANNUAL = 2132017223;

	public static int FB_ID = 2132017236;

	public static int LIFETIME = 2132017237;

	public static int MONTHLY = 2132017239;

	public static int SIX_MONTH = 2132017240;

	public static int THREE_MONTH = 2132017241;

	public static int TWO_MONTH = 2132017242;

	public static int UNKNOWN = 2132017243;

	public static int WEEKLY = 2132017244;

	public static int access_all_the_features_unlimited_requests_up_to_date_radars_no_ads = 2132017273;

	public static int address = 2132017275;

	public static int any_saved_address_has_been_found_yet = 2132017333;

	public static int apk_version = 2132017334;

	public static int app_dialog_desc_1 = 2132017335;

	public static int app_dialog_desc_2 = 2132017336;

	public static int app_dialog_title_1 = 2132017337;

	public static int app_dialog_title_2 = 2132017338;

	public static int app_name = 2132017339;

	public static int auto_renewal_cancel_anytime = 2132017354;

	public static int best_driving_experience = 2132017355;

	public static int calibrate_your_device = 2132017380;

	public static int cancel_big = 2132017391;

	public static int cancel_it_anytime = 2132017392;

	/**
	 * The eight cardinal_direction_ entries fill 2132017393 through 2132017400 in spelling order
	 * (east, north, northeast, northwest, south, southeast, southwest, west), not compass order,
	 * so adding one to the north value gives northeast but adding one again gives northwest, not
	 * east.
	 */
	public static int cardinal_direction_east = 2132017393;

	public static int cardinal_direction_north = 2132017394;

	public static int cardinal_direction_northeast = 2132017395;

	public static int cardinal_direction_northwest = 2132017396;

	public static int cardinal_direction_south = 2132017397;

	public static int cardinal_direction_southeast = 2132017398;

	public static int cardinal_direction_southwest = 2132017399;

	public static int cardinal_direction_west = 2132017400;

	/**
	 * change_every_12_month sorts before change_every_month, so the three change_ entries at
	 * 2132017401 to 2132017403 do not rise with period length.
	 */
	public static int change_every_12_month = 2132017401;

	public static int change_every_month = 2132017402;

	public static int change_weekly = 2132017403;

	public static int com_google_firebase_crashlytics_mapping_file_id = 2132017408;

	/**
	 * Distinct from the compass fields in DrawableResources and IdResources, which hold other
	 * values.
	 */
	public static int compass = 2132017427;

	public static int continue_small = 2132017431;

	public static int coordinate = 2132017432;

	public static int default_web_client_id = 2132017436;

	public static int display_ad_gdpr_dialogue = 2132017440;

	public static int done_big = 2132017441;

	/**
	 * Same name as IdResources.edit_location_name but a different value.
	 */
	public static int edit_location_name = 2132017459;

	public static int eight_shape_desc = 2132017460;

	public static int error_message = 2132017463;

	public static int facebook_client_token = 2132017471;

	public static int gcm_defaultSenderId = 2132017478;

	public static int google_api_key = 2132017479;

	public static int google_app_id = 2132017480;

	public static int google_crash_reporting_api_key = 2132017481;

	public static int google_play_subscription_management = 2132017483;

	public static int google_storage_bucket = 2132017484;

	public static int gps = 2132017485;

	public static int gps_coordinates = 2132017486;

	public static int gps_date = 2132017487;

	public static int gps_disabled = 2132017488;

	public static int gps_time = 2132017489;

	public static int grant_location_permission = 2132017490;

	public static int grant_permission = 2132017491;

	public static int head_up_display = 2132017494;

	public static int hello_blank_fragment = 2132017495;

	public static int hud = 2132017501;

	public static int location_finder = 2132017600;

	public static int location_name_empty = 2132017601;

	public static int location_not_found = 2132017602;

	public static int location_saved = 2132017603;

	public static int map = 2132017626;

	public static int map_apps = 2132017627;

	public static int map_big = 2132017628;

	/**
	 * months_1 and months_12 are consecutive, 2132017677 and 2132017678.
	 */
	public static int months_1 = 2132017677;

	public static int months_12 = 2132017678;

	public static int my_gps_location = 2132017741;

	public static int navigation_apps = 2132017747;

	public static int navigation_equipment = 2132017748;

	public static int no_big = 2132017749;

	public static int no_compass_feature = 2132017750;

	public static int notif_settings = 2132017754;

	public static int offline_map_apps = 2132017760;

	public static int ok_big = 2132017766;

	/**
	 * onboarding_desc_1 to _3 and onboarding_title_1 to _3 each take three consecutive values;
	 * this class does not declare 2132017770, which lies between the two runs.
	 */
	public static int onboarding_desc_1 = 2132017767;

	public static int onboarding_desc_2 = 2132017768;

	public static int onboarding_desc_3 = 2132017769;

	public static int onboarding_title_1 = 2132017771;

	public static int onboarding_title_2 = 2132017772;

	public static int onboarding_title_3 = 2132017773;

	public static int per_month = 2132017779;

	public static int please_select_a_subscription = 2132017788;

	public static int please_wait_ = 2132017789;

	public static int popular_big = 2132017790;

	public static int project_id = 2132017792;

	public static int qibla_angle = 2132017793;

	public static int qibla_compass = 2132017794;

	public static int radar = 2132017802;

	public static int radar_head_up = 2132017814;

	public static int rate = 2132017837;

	public static int read_more = 2132017838;

	public static int restore = 2132017840;

	public static int save_big = 2132017848;

	public static int save_location = 2132017849;

	public static int saved_locations = 2132017850;

	public static int sensor_error_message = 2132017856;

	public static int settings = 2132017857;

	public static int share = 2132017858;

	public static int subs_desc = 2132017866;

	public static int subs_management = 2132017867;

	public static int subs_renewal_date = 2132017868;

	public static int subs_start_date = 2132017869;

	public static int subscription_successfull = 2132017870;

	public static int subscription_will_be_renewed_automatically = 2132017871;

	/**
	 * The four susb_text_new_ entries take consecutive values, 2132017873 through 2132017876.
	 */
	public static int susb_text_new_1 = 2132017873;

	public static int susb_text_new_2 = 2132017874;

	public static int susb_text_new_3 = 2132017875;

	public static int susb_text_new_4 = 2132017876;

	public static int text_copied = 2132017880;

	public static int the_arrow_should_be_pointing_in_the_right_direction = 2132017882;

	/**
	 * tut_title_1 starts 152 above the_arrow_should_be_pointing_in_the_right_direction; together
	 * tut_title_ and tutor_text_ fill six consecutive values, 2132018034 through 2132018039.
	 */
	public static int tut_title_1 = 2132018034;

	public static int tut_title_2 = 2132018035;

	public static int tut_title_3 = 2132018036;

	public static int tutor_text_1 = 2132018037;

	public static int tutor_text_2 = 2132018038;

	public static int tutor_text_3 = 2132018039;

	public static int type_a_location_name = 2132018040;

	public static int x_coordinate = 2132018083;

	public static int y_coordinate = 2132018084;

	/**
	 * yes_big holds the highest value in this class.
	 */
	public static int yes_big = 2132018085;
}
