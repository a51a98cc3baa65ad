/*
 * Builds and posts one notification each time send is called, taking its title and text from
 * RemoteConfig at that moment.
 */
package notification

import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import config.RemoteConfig

/**
 * Posts the daily remote notification: the remote notif_title and notif_desc with the given icons;
 * a tap opens the app.
 */
class NotificationSender(private val context: Context, private val smallIcon: Int, private val largeIcon: Int) {
    /** The hour the receiver read from its intent. */
    var hour = 0

    fun send() {
        val remoteConfig = RemoteConfig.getInstance(context)
        val manager = NotificationManagerCompat.from(context)
        // Created on every send. Creating an existing channel again changes nothing, and from
        // Android 8 a notification needs its channel first.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(CHANNEL_ID).build()
        )
        // Null when the package has no launcher activity, and then the notification gets no tap
        // action.
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setLargeIcon(if (largeIcon != 0) BitmapFactory.decodeResource(context.resources, largeIcon) else null)
            .setContentTitle(remoteConfig.getString("notif_title"))
            .setContentText(remoteConfig.getString("notif_desc"))
            .setContentIntent(open?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .setAutoCancel(true)
            .build()
        // The fixed id makes each send replace the previous notification instead of adding
        // another.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "remote_notification"
        const val NOTIFICATION_ID = 8
    }
}
