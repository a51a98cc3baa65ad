/*
 * Hands the check unchanged to LocationPermissionHelper.hasPermission for the given activity.
 */
package permissions

import android.app.Activity
import util.LocationPermissionHelper

/** Whether the app may read the GPS location. */
object GpsPermission {
    fun isGranted(activity: Activity): Boolean = LocationPermissionHelper.hasPermission(activity)
}
