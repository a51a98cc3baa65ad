/*
 * Maps layout names to fixed int identifiers through public static fields of an abstract class,
 * read as LayoutResources.name; values rise in declaration order, so each is distinct.
 * app_bar_main also names an IdResources field, with a different value.
 */
package app.resources3;

public abstract class LayoutResources {

	public static int activity_main = 2131558429;

	public static int app_bar_main = 2131558480;

	public static int compass_view = 2131558504;

	public static int dialog_app_clicked = 2131558523;

	public static int dialog_calibrate = 2131558524;

	public static int dialog_no_permission = 2131558526;

	public static int dialog_save_location = 2131558527;

	public static int fragment_app_list = 2131558531;

	public static int fragment_compass = 2131558532;

	public static int fragment_home = 2131558533;

	public static int fragment_map_apps = 2131558534;

	public static int fragment_my_location = 2131558535;

	public static int fragment_nav_equipment = 2131558536;

	/**
	 * fragment_onboarding and fragment_qibla_compass differ by 2, so this class does not declare
	 * 2131558538.
	 */
	public static int fragment_onboarding = 2131558537;

	public static int fragment_qibla_compass = 2131558539;

	public static int fragment_radar_head_up = 2131558542;

	public static int fragment_saved_locations = 2131558547;

	public static int fragment_settings = 2131558548;

	public static int fragment_simple_map = 2131558549;

	/**
	 * fragment_subs_1 to fragment_subs_3 and, below, item_subs_1 to item_subs_3 each take three
	 * consecutive values in digit order.
	 */
	public static int fragment_subs_1 = 2131558550;

	public static int fragment_subs_2 = 2131558551;

	public static int fragment_subs_3 = 2131558552;

	public static int fragment_subs_management = 2131558553;

	public static int item_home = 2131558570;

	public static int item_map_app = 2131558571;

	public static int item_my_location = 2131558572;

	public static int item_saved_location = 2131558573;

	public static int item_subs_1 = 2131558574;

	public static int item_subs_2 = 2131558575;

	public static int item_subs_3 = 2131558576;

	public static int item_subs_text_new = 2131558577;

	/**
	 * nav_header_main is the highest value here, 144 above item_subs_text_new.
	 */
	public static int nav_header_main = 2131558721;
}
