/*
 * Gathers Android helpers used from UI code: building the fixed list of notification entries,
 * checking whether a package is installed, opening an app or its store details page, and testing
 * for a compass sensor. openApp combines isPackageInstalled with the private openUrl, so both of
 * its fallbacks go through the same view intent. The object holds no state, so its methods can be
 * called in any order and from any screen that has a Context.
 */
package app.radar2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import app.resources3.DrawableResources
import app.resources3.StringResources
import notifications.NotificationItem

@Suppress("DEPRECATION")
object AppHelper {

    /**
     * Starts an ACTION_VIEW intent for the parsed URL; openApp uses it for store details pages.
     */
    private fun openUrl(context: Context, url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.resolveActivity(context.packageManager)
        context.startActivity(intent)
    }

    /**
     * Builds a new list on every call with six entries in a fixed order: radar, head-up, location
     * finder, GPS, map and compass. Each entry pairs a localized title, an icon, a distinct
     * integer (1111, 22222, and so on up to 555555) and a click event string.
     */
    fun buildNotificationItems(context: Context): MutableList<NotificationItem> {
        val items = mutableListOf<NotificationItem>()
        items.add(
            NotificationItem(context.getString(StringResources.radar), DrawableResources.ic_radar_notif, 1111, "notif_radar_clicked")
        )
        items.add(
            NotificationItem(context.getString(StringResources.hud), DrawableResources.ic_hud_notif, 22222, "notif_headup_clicked")
        )
        items.add(
            NotificationItem(context.getString(StringResources.location_finder), DrawableResources.ic_location_notif, 33333, "notif_location_clicked")
        )
        items.add(
            NotificationItem(context.getString(StringResources.gps), DrawableResources.ic_gps_notif, 44444, "notif_gps_clicked")
        )
        items.add(
            NotificationItem(context.getString(StringResources.map), DrawableResources.ic_map_notif, 555555, "notif_map_clicked")
        )
        items.add(
            NotificationItem(context.getString(StringResources.compass), DrawableResources.ic_compass_notif, 66666, "notif_compass_clicked")
        )
        return items
    }

    /**
     * getPackageInfo throws when the package is not found, and any exception is mapped to false;
     * reaching the next line without an exception yields true.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager?.getPackageInfo(packageName, 0)
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Example: for an installed package that has a launcher activity, its launch intent starts;
     * for one that is not installed, the store details page for packageName opens.
     */
    fun openApp(context: Context, packageName: String) {
        if (isPackageInstalled(context, packageName)) {
            // An installed app without a launcher activity has no launch intent: its store page
            // opens instead.
            val intent = context.packageManager?.getLaunchIntentForPackage(packageName)
            if (intent != null) context.startActivity(intent)
            else openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
        } else {
            openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
        }
    }

    /**
     * A null context or a null package manager makes the safe calls yield null, which counts as
     * unsupported.
     */
    fun checkCompassFeature(context: Context?): Boolean {
        val isFeatureSupported =
            context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)
                ?: false
        // The toast shows only on the unsupported path and only with a context; the caller gets
        // the same result either way.
        if (!isFeatureSupported && context != null)
            Toast.makeText(context, context.getString(StringResources.no_compass_feature), Toast.LENGTH_SHORT).show()
        return isFeatureSupported
    }
}
