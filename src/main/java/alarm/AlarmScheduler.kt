/*
 * Looks up an already registered broadcast PendingIntent for the app's remote_notif action, then
 * either re-arms it as an inexact repeat or cancels it. It never creates the alarm, so a call made
 * before one exists does nothing.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import config.RemoteConfig

/** Turns the daily remote-notification alarm that NotificationBuilder set on or off. */
class AlarmScheduler(private val context: Context) {
    fun setEnabled(enabled: Boolean) {
        // The alarm's own PendingIntent (with its icon extras), or nothing when none is set.
        val alarm = PendingIntent.getBroadcast(
            context, 0, Intent("${context.packageName}.remote_notif").setPackage(context.packageName),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        ) ?: return
        val manager = context.getSystemService(AlarmManager::class.java)
        if (enabled) {
            // A notif_days value of 0 or less is raised to 1. For example, 3 gives a three-day
            // interval, and the first firing comes one interval from now.
            val interval = AlarmManager.INTERVAL_DAY * RemoteConfig.getInstance(context).getInt("notif_days").coerceAtLeast(1)
            manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, alarm)
        } else {
            manager.cancel(alarm)
        }
    }
}
