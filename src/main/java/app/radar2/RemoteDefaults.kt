/*
 * Supplies the local default values for remote config keys and reads three of those keys back.
 * getDefaults builds its map on the first call and returns that same instance afterwards, so
 * changes to it persist. The getters go through RemoteConfig.instance on every call instead of
 * reading this map.
 */
package app.radar2

import android.content.Context
import config.RemoteConfig

object RemoteDefaults {
    private var defaults: HashMap<String, Any>? = null

    /**
     * Callable as a static method from Java. The values mix String, Boolean and Int types; each
     * key's type must match the getter that reads it, as getString for paywall_screen and
     * getBoolean for show_qibla_compass_menu.
     */
    @JvmStatic
    fun getDefaults(): HashMap<String, Any> {
        if (defaults == null) {
            defaults = HashMap()
            defaults?.put("paywall_screen", "default")
            defaults?.put("inters_enabled", true)
            defaults?.put("app_open_start_enabled", true)
            defaults?.put("inters_module_enabled", true)
            defaults?.put("show_qibla_compass_menu", true)
            defaults?.put("main_inters_freq", 3)
            defaults?.put("tutor_buton_type", "black")
            defaults?.put("tutorial_enabled", true)
            defaults?.put("tutorial_inters_enabled", true)
            defaults?.put("tutorial_native_enabled", false)
            defaults?.put("no_ads_indexes", "1_2")
            defaults?.put("change_next_button_location", false)
            defaults?.put("exit_native_enabled", false)
            defaults?.put("onboarding_enabled", true)
            defaults?.put("onboarding_inters_enabled", true)
            defaults?.put("admost_app_id", "YOUR_ADMOST_APP_ID")
            defaults?.put("admost_inters_id", "YOUR_ADMOST_INTERS_ID")
            defaults?.put("admost_intro_openad_id", "YOUR_ADMOST_INTRO_OPENAD_ID")
            defaults?.put("notif_enabled", true)
            defaults?.put("notif_title", "\uD83D\uDE94New radars detected\uD83D\uDEA8")
            defaults?.put("notif_desc", "\uD83D\uDE99Drive safely without penalty\uD83D\uDC6E")
            defaults?.put("notif_days", 1)
            defaults?.put("show_subs_screen", "app_open")
        }
        // The non-null assertion holds because the branch above assigns the map whenever it was
        // null.
        return defaults!!
    }

    /**
     * Reads the paywall_screen value, whose default above is "default"; the result can be null.
     */
    fun getPaywallScreen(context: Context): String? {
        return RemoteConfig.instance.get(context).getString("paywall_screen")
    }

    fun getShowSubsScreen(context: Context): String? {
        return RemoteConfig.instance.get(context).getString("show_subs_screen")
    }

    /**
     * Reads show_qibla_compass_menu, whose default above is true.
     */
    fun isShowQiblaCompassMenu(context: Context): Boolean {
        return RemoteConfig.instance.get(context).getBoolean("show_qibla_compass_menu")
    }
}
