/*
 * Holds R.layout ids as static int fields copied at class initialization, for setContentView,
 * LayoutInflater.inflate or constructors that take a layout id.
 */
package app.res;

public abstract class LayoutRes {
    /**
     * A layout id only names the XML; the view ids inside it come from IdRes and can be found with
     * findViewById only after inflation.
     */
    public static int activity_radar_main = R.layout.activity_radar_main;
    public static int fragment_radar_detail = R.layout.fragment_radar_detail;
    public static int fragment_radar_detector = R.layout.fragment_radar_detector;
    public static int fragment_radar_history = R.layout.fragment_radar_history;
    public static int fragment_radar_home = R.layout.fragment_radar_home;
    public static int fragment_radar_hud = R.layout.fragment_radar_hud;
    public static int fragment_radar_settings = R.layout.fragment_radar_settings;
    public static int radar_custom_notif = R.layout.radar_custom_notif;
    public static int radar_dialog = R.layout.radar_dialog;
    public static int radar_item_history_new = R.layout.radar_item_history_new;
    public static int radar_item_nearby = R.layout.radar_item_nearby;
    public static int radar_item_total_brief = R.layout.radar_item_total_brief;
    public static int radar_item_trip_detail = R.layout.radar_item_trip_detail;
}
