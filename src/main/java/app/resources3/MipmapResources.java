/*
 * Maps four app_icon names to consecutive int identifiers, 2131755008 through 2131755011.
 */
package app.resources3;

public abstract class MipmapResources {

	public static int app_icon = 2131755008;

	public static int app_icon_background = 2131755009;

	public static int app_icon_foreground = 2131755010;

	public static int app_icon_round = 2131755011;
}
