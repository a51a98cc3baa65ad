/*
 * Static int copies of the three R.menu ids, passed to MenuInflater.inflate.
 */
package app.res;

public abstract class MenuRes {
    public static int radar_detector_menu = R.menu.radar_detector_menu;
    public static int radar_history_menu = R.menu.radar_history_menu;
    public static int radar_home_menu = R.menu.radar_home_menu;
}
