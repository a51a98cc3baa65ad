/*
 * Posts the action to the decor view, so it runs later on the main thread.
 */
package notify

import android.app.Activity

/** Runs a notification's action once the activity's window has been laid out. */
object NotificationRunner {
    fun runWhenReady(activity: Activity, action: () -> Unit) {
        activity.window.decorView.post { action() }
    }
}
