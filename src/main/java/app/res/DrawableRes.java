/*
 * Holds R.drawable resource ids as static int fields copied from R.drawable at class
 * initialization, giving one place to reference the drawables. The values are ids to pass to
 * setImageResource, setBackgroundResource or ContextCompat.getDrawable, not Drawable objects.
 */
package app.res;

public abstract class DrawableRes {
    /**
     * Field names repeat the drawable resource names as they stand, including spellings such as
     * lenght, so a resource must be renamed together with its field or the R.drawable reference
     * fails to compile.
     */
    public static int hud_bg = R.drawable.hud_bg;
    public static int hud_radar_ic = R.drawable.hud_radar_ic;
    public static int hud_time_ic = R.drawable.hud_time_ic;
    public static int ic_hud_date = R.drawable.ic_hud_date;
    public static int ic_hud_speed_limit = R.drawable.ic_hud_speed_limit;
    public static int ic_launcher_background = R.drawable.ic_launcher_background;
    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    /**
     * Same name as IdRes.image_flip but a different resource type; the two ints are unrelated, and
     * passing this one to findViewById would not find that view.
     */
    public static int image_flip = R.drawable.image_flip;
    /**
     * Fields from here on share the radar_ prefix and keep alphabetical order by name, which makes
     * a missing or duplicated entry easy to spot.
     */
    public static int radar_bg = R.drawable.radar_bg;
    public static int radar_bg_finish_popup = R.drawable.radar_bg_finish_popup;
    public static int radar_bg_radars = R.drawable.radar_bg_radars;
    public static int radar_bg_radars_selected = R.drawable.radar_bg_radars_selected;
    public static int radar_bold_rectangle = R.drawable.radar_bold_rectangle;
    public static int radar_box_brief = R.drawable.radar_box_brief;
    public static int radar_box_brief_blue = R.drawable.radar_box_brief_blue;
    public static int radar_btn_cta = R.drawable.radar_btn_cta;
    public static int radar_btn_ok_popup = R.drawable.radar_btn_ok_popup;
    public static int radar_btn_start = R.drawable.radar_btn_start;
    public static int radar_circle_red_speed_limit = R.drawable.radar_circle_red_speed_limit;
    public static int radar_filigrant_popup = R.drawable.radar_filigrant_popup;
    public static int radar_ic_arrow_back = R.drawable.radar_ic_arrow_back;
    public static int radar_ic_close_popup = R.drawable.radar_ic_close_popup;
    public static int radar_ic_delete_all = R.drawable.radar_ic_delete_all;
    public static int radar_ic_delete_history = R.drawable.radar_ic_delete_history;
    public static int radar_ic_history = R.drawable.radar_ic_history;
    public static int radar_ic_map_view = R.drawable.radar_ic_map_view;
    public static int radar_ic_radar = R.drawable.radar_ic_radar;
    public static int radar_ic_refresh = R.drawable.radar_ic_refresh;
    public static int radar_ic_settings = R.drawable.radar_ic_settings;
    public static int radar_item_total_brief_bg = R.drawable.radar_item_total_brief_bg;
    /**
     * Resource ids are generated anew on each build and can change, so keep referring to these
     * fields and never store the numbers in preferences or on disk.
     */
    public static int radar_km_circle_green = R.drawable.radar_km_circle_green;
    public static int radar_km_circle_red = R.drawable.radar_km_circle_red;
    public static int radar_nearby_rv_bg = R.drawable.radar_nearby_rv_bg;
    public static int radar_no_history = R.drawable.radar_no_history;
    public static int radar_notif_bg_notif = R.drawable.radar_notif_bg_notif;
    public static int radar_notif_ic_go_app = R.drawable.radar_notif_ic_go_app;
    public static int radar_notif_ic_pin = R.drawable.radar_notif_ic_pin;
    public static int radar_notif_icon = R.drawable.radar_notif_icon;
    public static int radar_pin_radar = R.drawable.radar_pin_radar;
    public static int radar_row_history = R.drawable.radar_row_history;
    public static int radar_settings_ic_fadein_out = R.drawable.radar_settings_ic_fadein_out;
    public static int radar_settings_ic_lenght_unit = R.drawable.radar_settings_ic_lenght_unit;
    public static int radar_settings_ic_sound = R.drawable.radar_settings_ic_sound;
    public static int radar_settings_ic_warning = R.drawable.radar_settings_ic_warning;
    public static int radar_settings_white_bg = R.drawable.radar_settings_white_bg;
    /**
     * An id here only names a drawable resource; whether it is a bitmap, vector or selector is
     * decided by the resource file.
     */
    public static int radar_thumb = R.drawable.radar_thumb;
    public static int radar_title_line = R.drawable.radar_title_line;
}
