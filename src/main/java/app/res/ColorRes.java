/*
 * Exposes R.color resource ids as static int fields, each copied from R.color when the class is
 * initialized. The values are ids, not ARGB colors, so resolve them with ContextCompat.getColor or
 * Resources.getColor before drawing.
 */
package app.res;

public abstract class ColorRes {
    /**
     * Field names match the color resource names, so renaming or removing a color resource breaks
     * the R.color reference here at compile time.
     */
    public static int black = R.color.black;
    public static int blue_700 = R.color.blue_700;
    public static int blue_transparent = R.color.blue_transparent;
    public static int hud_bg_color = R.color.hud_bg_color;
    public static int radar_blue_color = R.color.radar_blue_color;
    public static int radar_dark_green_color = R.color.radar_dark_green_color;
    public static int radar_dark_red_color = R.color.radar_dark_red_color;
    public static int radar_light_blue_color = R.color.radar_light_blue_color;
    public static int radar_main_bg_color = R.color.radar_main_bg_color;
    public static int radar_settings_text_color = R.color.radar_settings_text_color;
    public static int radar_switch_thumb_selected_color = R.color.radar_switch_thumb_selected_color;
    public static int radar_switch_thumb_unselected_color = R.color.radar_switch_thumb_unselected_color;
    public static int radar_switch_track_color = R.color.radar_switch_track_color;
    public static int white = R.color.white;
}
