/*
 * Posts an ongoing notification whose custom view holds one tappable button per item. Builder
 * collects the icon, items, background and text colour, and build() both constructs the instance
 * and posts it, so no further call is needed. post() creates the channel, inflates the container
 * layout, adds one item layout per entry, each with its own activity PendingIntent, and notifies
 * under one fixed id. Posting again therefore replaces the notification already shown instead of
 * adding a second one.
 */
package staticnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import notifications.NotificationItem
import uk.co.peldaria.map.gps.radar.R
import uk.co.peldaria.map.gps.radar.activity.MainActivity

/**
 * The persistent notification with one button per item; a tap opens MainActivity with the item's
 * id as static_notif_btn_id.
 */
class Notifications private constructor(
    private val context: Context,
    private val icon: Int,
    private val items: List<NotificationItem>,
    private val background: Int,
    private val color: Int,
) {
    class Builder(private val context: Context) {
        private var icon = 0
        private var items: List<NotificationItem> = emptyList()
        private var background = 0
        private var color = 0

        fun configure(icon: Int, items: List<NotificationItem>, background: Int, color: Int) = apply {
            this.icon = icon
            this.items = items
            this.background = background
            this.color = color
        }

        fun build() = Notifications(context, icon, items, background, color).also { it.post() }
    }

    private fun post() {
        val manager = context.getSystemService(NotificationManager::class.java)
        // Re-creating a channel that already exists does not duplicate it, so this runs on every
        // post; the channel id also serves as its visible name.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
        )
        val views = RemoteViews(context.packageName, R.layout.static_notification)
        views.setInt(R.id.static_notif_buttons, "setBackgroundResource", background)
        items.forEachIndexed { index, item ->
            val button = RemoteViews(context.packageName, R.layout.static_notification_item)
            button.setImageViewResource(R.id.static_notif_item_icon, item.icon)
            button.setTextViewText(R.id.static_notif_item_title, item.title)
            button.setTextColor(R.id.static_notif_item_title, color)
            // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task and clears any
            // activities already in it.
            val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("static_notif_btn_id", item.id)
            // The request code is the button's index. PendingIntents for the same activity that
            // differ only in extras are not distinct, so with one shared code FLAG_UPDATE_CURRENT
            // would leave every button carrying the last item's id.
            button.setOnClickPendingIntent(
                R.id.static_notif_item,
                PendingIntent.getActivity(context, index, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
            views.addView(R.id.static_notif_buttons, button)
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(icon)
            .setCustomContentView(views)
            .setOngoing(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "static_notification"
        const val NOTIFICATION_ID = 7
    }
}
