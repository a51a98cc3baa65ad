/*
 * Holds R.string ids as static int fields copied at class initialization. Each is an int handle,
 * not text: Context.getString or Resources.getString turns it into the string for the current
 * configuration, and TextView.setText accepts the id directly.
 */
package app.res;

public abstract class StringRes {
    /**
     * MAPS_API_KEY and google_maps_key are separate resource ids; this class holds only the ids,
     * and the text is read at runtime through getString like any other entry.
     */
    public static int MAPS_API_KEY = R.string.MAPS_API_KEY;
    public static int app_name = R.string.app_name;
    /**
     * If an entry holds format placeholders, read it with getString(id, formatArgs) so the
     * arguments are filled in.
     */
    public static int are_you_sure_you_want_to_delete = R.string.are_you_sure_you_want_to_delete;
    public static int are_you_sure_you_want_to_finish_your_trip = R.string.are_you_sure_you_want_to_finish_your_trip;
    public static int google_maps_key = R.string.google_maps_key;
    /**
     * Entries from here on share the radar_ prefix and stay in alphabetical order.
     */
    public static int radar_about_your_trip = R.string.radar_about_your_trip;
    public static int radar_average_speed = R.string.radar_average_speed;
    public static int radar_cancel_big = R.string.radar_cancel_big;
    public static int radar_date = R.string.radar_date;
    public static int radar_delete = R.string.radar_delete;
    public static int radar_delete_all_history = R.string.radar_delete_all_history;
    public static int radar_distance = R.string.radar_distance;
    public static int radar_duration = R.string.radar_duration;
    public static int radar_fade_in_fade_out_warning = R.string.radar_fade_in_fade_out_warning;
    public static int radar_finish = R.string.radar_finish;
    public static int radar_finish_the_trip = R.string.radar_finish_the_trip;
    public static int radar_history = R.string.radar_history;
    public static int radar_it_is_running = R.string.radar_it_is_running;
    public static int radar_last_brief = R.string.radar_last_brief;
    public static int radar_level_of_warning = R.string.radar_level_of_warning;
    public static int radar_max_speed = R.string.radar_max_speed;
    public static int radar_no_history_found = R.string.radar_no_history_found;
    public static int radar_ok_big = R.string.radar_ok_big;
    public static int radar_permission_denied_message = R.string.radar_permission_denied_message;
    public static int radar_radar_detector = R.string.radar_radar_detector;
    public static int radar_radars_nearby = R.string.radar_radars_nearby;
    public static int radar_settings = R.string.radar_settings;
    public static int radar_sound = R.string.radar_sound;
    /**
     * Translations are chosen by resource qualifiers at lookup time, so the same id yields
     * different text per locale with no change here.
     */
    public static int radar_start_big = R.string.radar_start_big;
    public static int radar_start_text = R.string.radar_start_text;
    public static int radar_start_time = R.string.radar_start_time;
    public static int radar_total_brief = R.string.radar_total_brief;
    public static int radar_total_distance = R.string.radar_total_distance;
    public static int radar_total_hour = R.string.radar_total_hour;
    public static int radar_trip_details = R.string.radar_trip_details;
    public static int radar_unit_of_length = R.string.radar_unit_of_length;
    public static int radar_warning_sound = R.string.radar_warning_sound;
    public static int radar_your_trip_on_map = R.string.radar_your_trip_on_map;
}
