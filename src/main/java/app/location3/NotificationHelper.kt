/*
 * Posts a high-priority notification that shows the message in a custom small layout; tapping it
 * relaunches the app's launch activity in a fresh task. Constructing a helper creates the
 * notification channel on Android 8.0 and later. Builder takes the title from the module name or,
 * failing that, a string resource, and lets only the message be set. showNotification builds and
 * posts the notification in one step.
 */
package app.location3

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.drawables.R
import app.helpers.getModuleName
import app.helpers.requireIntent
import kotlin.math.abs

class NotificationHelper(
    private val context: Context,
    private val title: String,
    private val message: String,
) {
    private val channelId = "Location Channel"
    private val channelName = "Location Notifications"
    private val channelDescription = "User updates with notifications"

    init {
        createChannel()
    }

    private fun createChannel() {
        // Channels exist only from API 26; on older versions the priority set on the builder
        // applies instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH,
        )

        channel.description = channelDescription
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists leaves its importance unchanged, so building
        // many helpers does not reset user settings.
        manager.createNotificationChannel(channel)
    }

    private fun buildNotification(): Notification {
        val pendingIntent = createPendingIntent()

        val contentView = RemoteViews(context.packageName, R.layout.lf_small_notif).apply {
            setTextViewText(R.id.txtMessage, message)
        }

        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.lf_ic_pin_white)
            .setAutoCancel(true)
            .setCustomContentView(contentView)
            .setDefaults(NotificationCompat.DEFAULT_SOUND)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
    }

    private fun createPendingIntent(): PendingIntent {
        val launchIntent = context.packageManager
            .getLaunchIntentForPackage(context.applicationContext.packageName)
            ?.apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        launchIntent.requireIntent()

        // FLAG_IMMUTABLE is used only from API 23, so older versions get FLAG_UPDATE_CURRENT
        // alone.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Every notification uses request code 0, so with FLAG_UPDATE_CURRENT they all share one
        // PendingIntent whose intent is refreshed each time.
        return PendingIntent.getActivity(
            context,
            0,
            launchIntent,
            flag,
        )
    }

    fun showNotification(id: Int) {
        val notification = buildNotification()
        val manager = NotificationManagerCompat.from(context)
        // Negative ids become positive, so -42 posts as 42; -42 and 42 then share one slot, and
        // the later notification replaces the earlier.
        manager.notify(abs(id), notification)
    }

    class Builder(private val context: Context) {
        private var title: String =
            context.getModuleName() ?: context.getString(R.string.lf_modul_name)
        /**
         * Stays empty unless setMessage is called before build.
         */
        private var message: String = ""

        fun setMessage(message: String) = apply {
            this.message = message
        }

        fun build(): NotificationHelper = NotificationHelper(
            context,
            title,
            message,
        )
    }
}
