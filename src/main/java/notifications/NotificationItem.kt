package notifications

/** One button of the static notification: its text, icon, the id MainActivity routes by, and its event name. */
data class NotificationItem(val title: String, val icon: Int, val id: Int, val event: String)
