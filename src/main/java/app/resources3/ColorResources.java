/*
 * Maps color names to fixed int identifiers held in public static fields of an abstract class, so
 * callers read them as ColorResources.name without creating an instance.
 */
package app.resources3;

public abstract class ColorResources {

	/**
	 * Values rise in declaration order from this field to white, so no two colors here share a
	 * value.
	 */
	public static int AMRNativeAdTitleColor = 2131099665;

	public static int ad_attribution_bg_color = 2131099708;

	public static int black = 2131099745;

	public static int exit_main_color = 2131099841;

	public static int h_text_ad_color = 2131099857;

	public static int onboarding_main_color = 2131100600;

	public static int onboarding_passive_color = 2131100601;

	public static int purple_200 = 2131100632;

	public static int purple_500 = 2131100633;

	public static int purple_700 = 2131100634;

	public static int teal_200 = 2131100999;

	public static int teal_700 = 2131101000;

	public static int tutor_blue = 2131101059;

	public static int tutor_gray = 2131101060;

	public static int white = 2131101061;
}
