/*
 * Collects icon ids through chained setters, and build turns them into a repeating alarm. Nothing
 * is scheduled until build runs.
 */
package notifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import config.RemoteConfig

/**
 * Schedules the daily remote notification: every notif_days days an alarm broadcasts
 * "<package>.remote_notif" with the icons to AlarmReceiver.
 */
class NotificationBuilder(private val context: Context) {
    private var icon = 0
    private var largeIcon = 0

    fun icon(icon: Int) = apply { this.icon = icon }

    fun largeIcon(largeIcon: Int) = apply { this.largeIcon = largeIcon }

    fun build() {
        val intent = Intent("${context.packageName}.remote_notif")
            .setPackage(context.packageName)
            .putExtra("small_icon_key", icon)
            .putExtra("large_icon_key", largeIcon)
        // The action, package and request code 0 are the same every time. A later build therefore
        // updates the extras of one PendingIntent, and the alarm set with it replaces the earlier
        // one.
        val pending = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // At least one day. A notif_days of 3 gives a three-day interval, with the first alarm
        // three days from now, and 0 or less falls back to daily.
        val days = RemoteConfig.getInstance(context).getInt("notif_days").coerceAtLeast(1)
        val interval = AlarmManager.INTERVAL_DAY * days
        context.getSystemService(AlarmManager::class.java).setInexactRepeating(
            AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, pending
        )
    }
}
