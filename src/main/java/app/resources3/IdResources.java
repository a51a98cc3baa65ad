/*
 * Maps view, screen and navigation-action names to fixed int identifiers through public static
 * fields of an abstract class, read as IdResources.name. Values rise strictly in declaration
 * order, from 2131361872 to 2131363262, so no two fields here share a value. Because the fields
 * are not final, they are not compile-time constants: Java rejects them as switch case labels, and
 * any code can reassign them. Some names also appear in other classes of this package with
 * different values, such as app_bar_main in LayoutResources and edit_location_name in
 * StringResources.
 */
package app.resources3;

public abstract class IdResources {

	/**
	 * Every action_ name is two names declared as fields in this class joined by _to_, here
	 * appSettingsFragment and subsManagementFragment; all 17 action_ fields follow that form and
	 * come before the first field without the prefix.
	 */
	public static int action_appSettingsFragment_to_subsManagementFragment = 2131361872;

	/**
	 * The nine actions that start from homeFragment take the consecutive values 2131361885 through
	 * 2131361893, more than start from any other name.
	 */
	public static int action_homeFragment_to_appSettingsFragment = 2131361885;

	public static int action_homeFragment_to_mapAppsFragment = 2131361886;

	public static int action_homeFragment_to_myLocationFragment = 2131361887;

	public static int action_homeFragment_to_navEquipmentFragment = 2131361888;

	public static int action_homeFragment_to_radarHeadUpFragment = 2131361889;

	public static int action_homeFragment_to_simpleMapFragment = 2131361890;

	public static int action_homeFragment_to_subs1Fragment = 2131361891;

	public static int action_homeFragment_to_subs2Fragment = 2131361892;

	public static int action_homeFragment_to_subs3Fragment = 2131361893;

	public static int action_mapAppsFragment_to_appListFragment = 2131361895;

	public static int action_myLocationFragment_to_savedLocationsFragment = 2131361902;

	public static int action_myLocationFragment_to_simpleMapFragment = 2131361903;

	public static int action_navEquipmentFragment_to_compassFragment = 2131361904;

	public static int action_navEquipmentFragment_to_qiblaCompassFragment = 2131361905;

	public static int action_navEquipmentFragment_to_simpleMapFragment = 2131361906;

	/**
	 * With this entry, simpleMapFragment is the target of four action_ fields, more than any other
	 * name.
	 */
	public static int action_savedLocationsFragment_to_simpleMapFragment = 2131361923;

	/**
	 * Names such as appCompatImageView2, imageView5 to imageView14 and guideline9 to guideline11
	 * carry a number that has no link to their values.
	 */
	public static int appCompatImageView2 = 2131362033;

	public static int appCompatTextView5 = 2131362038;

	public static int appListFragment = 2131362041;

	public static int appSettingsFragment = 2131362044;

	public static int app_bar_main = 2131362047;

	public static int app_title = 2131362054;

	public static int btnNext = 2131362135;

	public static int btnNextText = 2131362136;

	public static int btn_map = 2131362147;

	public static int btn_save = 2131362148;

	public static int compass = 2131362195;

	public static int compassFragment = 2131362196;

	public static int compass_rose_image = 2131362197;

	public static int dots = 2131362254;

	public static int drawer_layout = 2131362263;

	public static int edit_location_name = 2131362273;

	public static int group1 = 2131362339;

	public static int group2 = 2131362340;

	/**
	 * guideline9 comes after guideline11 because values follow text order, where 9 sorts after 1;
	 * imageView14 likewise sits below imageView5.
	 */
	public static int guideline10 = 2131362346;

	public static int guideline11 = 2131362347;

	public static int guideline9 = 2131362355;

	public static int homeFragment = 2131362368;

	/**
	 * image1 and image2 are consecutive values.
	 */
	public static int image1 = 2131362412;

	public static int image2 = 2131362413;

	public static int imageView10 = 2131362415;

	public static int imageView11 = 2131362416;

	public static int imageView12 = 2131362417;

	public static int imageView14 = 2131362418;

	public static int imageView5 = 2131362422;

	public static int imageView6 = 2131362423;

	public static int imageView7 = 2131362424;

	public static int imageView8 = 2131362425;

	public static int imageView9 = 2131362426;

	/**
	 * The image_ block, from image_app_icon to image_radar, runs from 2131362429 to 2131362454
	 * with gaps.
	 */
	public static int image_app_icon = 2131362429;

	public static int image_bg = 2131362430;

	public static int image_close = 2131362431;

	public static int image_compass = 2131362432;

	public static int image_copy_location = 2131362434;

	public static int image_delete = 2131362437;

	public static int image_edit = 2131362438;

	public static int image_home_item = 2131362441;

	public static int image_hud = 2131362442;

	public static int image_icon = 2131362444;

	public static int image_kabaa = 2131362445;

	public static int image_main = 2131362446;

	public static int image_map = 2131362448;

	public static int image_navigation_apps = 2131362449;

	public static int image_offline_maps = 2131362450;

	public static int image_open_on_map = 2131362451;

	public static int image_premium = 2131362452;

	public static int image_qibla_compass = 2131362453;

	public static int image_radar = 2131362454;

	public static int layContent = 2131362510;

	public static int layout_ad_gdpr = 2131362525;

	public static int layout_bottom = 2131362526;

	public static int layout_cancel_subs = 2131362527;

	public static int layout_licences = 2131362528;

	public static int layout_manage_subs = 2131362529;

	public static int layout_root = 2131362533;

	public static int layout_rv = 2131362534;

	public static int layout_text_bottom = 2131362536;

	public static int lottieAnimationView = 2131362565;

	public static int mapAppsFragment = 2131362572;

	public static int map_view = 2131362574;

	/**
	 * mobile_navigation sits at 2131362785, 211 above map_view, the largest step between
	 * neighbouring values here.
	 */
	public static int mobile_navigation = 2131362785;

	public static int myLocationFragment = 2131362821;

	public static int navEquipmentFragment = 2131362830;

	/**
	 * The 13 nav_ entries all lie between 2131362832 and 2131362853.
	 */
	public static int nav_compass = 2131362832;

	public static int nav_head_up_display = 2131362837;

	public static int nav_host_fragment_content_main = 2131362841;

	public static int nav_location_tracker = 2131362843;

	public static int nav_maps = 2131362844;

	public static int nav_navigation_apps = 2131362845;

	public static int nav_offline_apps = 2131362846;

	public static int nav_qibla_compass = 2131362848;

	public static int nav_radar_dedector = 2131362849;

	public static int nav_rate = 2131362850;

	public static int nav_settings = 2131362851;

	public static int nav_share = 2131362852;

	public static int nav_view = 2131362853;

	public static int no_address_found = 2131362877;

	public static int preview = 2131362953;

	public static int qiblaCompassFragment = 2131362963;

	public static int radarHeadUpFragment = 2131362966;

	/**
	 * The six rv_ entries lie between 2131363001 and 2131363008, skipping 2131363002 and
	 * 2131363005.
	 */
	public static int rv_apps = 2131363001;

	public static int rv_home = 2131363003;

	public static int rv_items = 2131363004;

	public static int rv_saved_items = 2131363006;

	public static int rv_subs_items = 2131363007;

	public static int rv_subs_text = 2131363008;

	public static int savedLocationsFragment = 2131363014;

	public static int simpleMapFragment = 2131363053;

	/**
	 * subs1Fragment through subsManagementFragment take four consecutive values, 2131363103
	 * through 2131363106.
	 */
	public static int subs1Fragment = 2131363103;

	public static int subs2Fragment = 2131363104;

	public static int subs3Fragment = 2131363105;

	public static int subsManagementFragment = 2131363106;

	public static int switch_notif = 2131363113;

	public static int textView7 = 2131363144;

	public static int textView8 = 2131363145;

	/**
	 * The 26 text_ fields spread over the 48 values from 2131363155 to 2131363202, ending with
	 * text_yes.
	 */
	public static int text_address = 2131363155;

	public static int text_apk_version = 2131363156;

	public static int text_auto_renewal = 2131363157;

	public static int text_bottom = 2131363159;

	public static int text_cancel = 2131363160;

	public static int text_continue = 2131363161;

	public static int text_desc = 2131363165;

	public static int text_done = 2131363167;

	public static int text_item_1 = 2131363172;

	public static int text_item_2_3 = 2131363173;

	public static int text_lat_long = 2131363174;

	public static int text_map = 2131363175;

	public static int text_no = 2131363177;

	public static int text_period = 2131363179;

	public static int text_popular = 2131363180;

	public static int text_price = 2131363181;

	public static int text_price_changed = 2131363182;

	public static int text_qibla_compass = 2131363183;

	public static int text_restore = 2131363185;

	public static int text_save = 2131363186;

	public static int text_select = 2131363187;

	public static int text_subs_renewal_date = 2131363197;

	public static int text_subs_start_date = 2131363198;

	public static int text_title = 2131363199;

	public static int text_variable = 2131363201;

	public static int text_yes = 2131363202;

	/**
	 * The four toolbar entries are not consecutive: 2131363218, 2131363219, 2131363223 and
	 * 2131363225.
	 */
	public static int toolbar = 2131363218;

	public static int toolbar_calibrate = 2131363219;

	public static int toolbar_my_locations = 2131363223;

	public static int toolbar_subs = 2131363225;

	public static int tvHeading = 2131363251;

	public static int txtDesc = 2131363254;

	/**
	 * txtTitle holds the highest value in this class.
	 */
	public static int txtTitle = 2131363262;
}
