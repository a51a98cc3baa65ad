/*
 * Collects R.id values as static int fields copied from R.id at class initialization. R.id is one
 * shared namespace: view ids from layouts, menu item ids and navigation graph ids all end up in
 * it, so one field may serve several kinds of element.
 */
package app.res;

public abstract class IdRes {
    public static int action_detectorFragment = R.id.action_detectorFragment;
    public static int action_radarDetectorFragment_to_evteNiaFragment = R.id.action_radarDetectorFragment_to_evteNiaFragment;
    public static int action_radarHomeFragment_to_historyFragment = R.id.action_radarHomeFragment_to_historyFragment;
    public static int action_radarHomeFragment_to_hudFragment = R.id.action_radarHomeFragment_to_hudFragment;
    public static int action_radarHomeFragment_to_radarDetectorFragment = R.id.action_radarHomeFragment_to_radarDetectorFragment;
    public static int action_radarHomeFragment_to_settingsFragment = R.id.action_radarHomeFragment_to_settingsFragment;
    /**
     * When the same id name appears in several layouts it is one shared int, so findViewById
     * returns the first matching view under the root it searches, or null when the inflated layout
     * lacks it.
     */
    public static int drawer_layout = R.id.drawer_layout;
    /**
     * Numbered names such as guideline2 or imageView3 are kept exactly as declared in the
     * resources, gaps in numbering included.
     */
    public static int guideline2 = R.id.guideline2;
    public static int guideline4 = R.id.guideline4;
    public static int guideline5 = R.id.guideline5;
    public static int guideline6 = R.id.guideline6;
    public static int guideline7 = R.id.guideline7;
    public static int guideline8 = R.id.guideline8;
    public static int historyFragment = R.id.historyFragment;
    public static int hudFragment = R.id.hudFragment;
    public static int imageView2 = R.id.imageView2;
    public static int imageView3 = R.id.imageView3;
    public static int imageView4 = R.id.imageView4;
    public static int image_close = R.id.image_close;
    public static int image_cur_speed = R.id.image_cur_speed;
    /**
     * Same name as DrawableRes.image_flip but an R.id value; use this one for view lookups and
     * that one for images.
     */
    public static int image_flip = R.id.image_flip;
    public static int image_hud_speed_limit = R.id.image_hud_speed_limit;
    public static int image_main = R.id.image_main;
    public static int image_map = R.id.image_map;
    public static int image_refresh = R.id.image_refresh;
    public static int image_speed_limit = R.id.image_speed_limit;
    public static int image_start = R.id.image_start;
    public static int img_delete = R.id.img_delete;
    public static int img_go_app = R.id.img_go_app;
    public static int img_start = R.id.img_start;
    public static int layout_map = R.id.layout_map;
    public static int layout_native_bottom = R.id.layout_native_bottom;
    public static int layout_no_history = R.id.layout_no_history;
    public static int layout_speed = R.id.layout_speed;
    public static int layout_top = R.id.layout_top;
    public static int level_seek_bar = R.id.level_seek_bar;
    public static int linearLayout = R.id.linearLayout;
    public static int map_view = R.id.map_view;
    public static int mobile_navigation = R.id.mobile_navigation;
    public static int nav_host_fragment_content_radar_main = R.id.nav_host_fragment_content_radar_main;
    /**
     * Name kept exactly as the resource declares it; changing the spelling here without the
     * resource breaks the R.id reference.
     */
    public static int evteNiaFragment = R.id.evteNiaFragment;
    public static int radarDetectorFragment = R.id.radarDetectorFragment;
    public static int radarHomeFragment = R.id.radarHomeFragment;
    /**
     * These fields are non-final, so they are not compile-time constants and cannot serve as case
     * labels in a switch; compare them with if-else instead.
     */
    public static int rv_history = R.id.rv_history;
    public static int rv_nearby = R.id.rv_nearby;
    public static int rv_total_brief = R.id.rv_total_brief;
    public static int rv_trip_detail = R.id.rv_trip_detail;
    public static int settingsFragment = R.id.settingsFragment;
    public static int switch_fade_in = R.id.switch_fade_in;
    public static int switch_warning_sound = R.id.switch_warning_sound;
    public static int textView2 = R.id.textView2;
    public static int textView3 = R.id.textView3;
    public static int text_address = R.id.text_address;
    public static int text_avs = R.id.text_avs;
    public static int text_cancel = R.id.text_cancel;
    public static int text_cur_speed = R.id.text_cur_speed;
    public static int text_cur_speed_type = R.id.text_cur_speed_type;
    public static int text_date = R.id.text_date;
    public static int text_desc = R.id.text_desc;
    public static int text_distance = R.id.text_distance;
    public static int text_finish = R.id.text_finish;
    public static int text_map = R.id.text_map;
    public static int text_max_speed = R.id.text_max_speed;
    public static int text_ok = R.id.text_ok;
    public static int text_radar_distance = R.id.text_radar_distance;
    public static int text_speed_limit = R.id.text_speed_limit;
    public static int text_speed_limit_type = R.id.text_speed_limit_type;
    public static int text_speed_type = R.id.text_speed_type;
    public static int text_title = R.id.text_title;
    public static int text_unit_lenght = R.id.text_unit_lenght;
    /**
     * MenuItem.getItemId() and View.getId() both return R.id ints, so any field here can be
     * compared directly with either.
     */
    public static int toolbar = R.id.toolbar;
    public static int toolbar_delete_all_history = R.id.toolbar_delete_all_history;
    public static int toolbar_history = R.id.toolbar_history;
    public static int toolbar_map = R.id.toolbar_map;
    public static int toolbar_settings = R.id.toolbar_settings;
}
