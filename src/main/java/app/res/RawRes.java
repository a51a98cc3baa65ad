/*
 * Static int copies of four R.raw ids, read with Resources.openRawResource or passed wherever a
 * raw resource id is expected.
 */
package app.res;

public abstract class RawRes {
    public static int custom_radar_style = R.raw.custom_radar_style;
    public static int night_map_style = R.raw.night_map_style;
    public static int radar_warning_sound = R.raw.radar_warning_sound;
    public static int standart_map_style = R.raw.standart_map_style;
}
