/*
 * Handles alarm broadcasts for remote notifications. On the app's own remote_notif action it sends
 * a notification, but only when remote config is ready and notif_enabled is true. On boot
 * completed it sets notif_hour on the sender and disables the alarm scheduler. Icons come from
 * intent extras, with the app icon and 0 as defaults.
 */
package com.dalrevio.remote

import alarm.AlarmScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import config.RemoteConfig
import notification.NotificationSender

class AlarmReceiver : BroadcastReceiver() {

    private fun Context.getAppIconResId(): Int {
        return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).icon
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The extra's default covers a missing key, and the elvis branch covers a null intent, so
        // both cases end on the launcher icon.
        val smallIcon = intent?.getIntExtra("small_icon_key", context.getAppIconResId()) ?:
            context.getAppIconResId()
        val largeIcon = intent?.getIntExtra("large_icon_key", 0) ?: 0

        Log.d("RemoteNotification_", "onReceive: smallIcon : $smallIcon")

        val sender = NotificationSender(context, smallIcon, largeIcon)

        val expectedAction = "${context.packageName}.remote_notif"
        val receivedAction: String? = intent?.action

        val remoteConfig = RemoteConfig.getInstance(context)
        val notifEnabled = remoteConfig.getBoolean("notif_enabled")
        // Until the config is ready, a true notif_enabled still yields false.
        val isEnabled = notifEnabled && remoteConfig.isReady

        Log.d("RemoteNotification_", "onReceive: notification enabled : $isEnabled")

        val alarmScheduler = AlarmScheduler(context)

        // The expected action carries the package name, for example
        // "com.example.app.remote_notif"; any other action, or a null one, falls through and does
        // nothing.
        when (receivedAction) {
            expectedAction -> if (isEnabled) {
                Log.d("RemoteNotification_", "onReceive: alert now!")
                sender.send()
            }
            Intent.ACTION_BOOT_COMPLETED -> {
                sender.hour = intent.getIntExtra("notif_hour", 0)
                alarmScheduler.setEnabled(false)
                return
            }
        }
    }
}
