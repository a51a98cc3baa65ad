/*
 * Scans the running services that ActivityManager reports, with no count limit, for one whose
 * class name equals RadarService's.
 */
package utils

import android.app.ActivityManager
import android.content.Context
import com.bridatro.service.RadarService

/** Whether the radar service is running in this app. */
object ServiceUtils {
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context): Boolean =
        context.getSystemService(ActivityManager::class.java).getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == RadarService::class.java.name }
}
