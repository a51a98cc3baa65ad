/*
 * Checks the daily remote notification: firing the scheduled alarm posts a notification on the
 * remote_notification channel with the title and text from RemoteConfig, and a boot broadcast
 * leaves no alarm scheduled.
 */
package mainapps

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteNotificationTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun dailyAlarmPostsTheRemoteNotification() {
        // An alarm is expected to be scheduled already once the application has started; sending
        // its operation runs it as if it had gone off.
        alarms.peekNextScheduledAlarm()!!.operation!!.send()
        idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.channelId == "remote_notification" }
        assertEquals(RemoteConfig.getInstance(app).getString("notif_title"), posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(RemoteConfig.getInstance(app).getString("notif_desc"), posted.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun bootCancelsTheDailyAlarm() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // After boot the shadow AlarmManager holds no scheduled alarm.
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
