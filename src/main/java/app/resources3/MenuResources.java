/*
 * Maps four menu names to fixed int identifiers held in public static, non-final fields.
 */
package app.resources3;

public abstract class MenuResources {

	public static int activity_main_drawer = 2131689472;

	public static int toolbar_menu = 2131689481;

	public static int toolbar_my_location = 2131689482;

	public static int toolbar_nav_equipment = 2131689483;
}
