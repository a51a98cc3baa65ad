/*
 * Stores tutorial state in private shared preferences: whether the tutorial has ever been opened,
 * and when its open time was last recorded. getInstance hands out one shared instance.
 */
package app.tutorial

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

class TutorialPreferences(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("tutorial_test", Context.MODE_PRIVATE)

    fun getOpenedTutorialTime(): Long {
        return prefs.getLong(KEY_OPENED_TUTORIAL_TIME, 0)
    }

    fun markOpened() {
        prefs.edit().putBoolean(KEY_OPENED_ONCE, true).apply()
        val timestamp = getOpenedTutorialTime()
        val now = System.currentTimeMillis()
        val day = TimeUnit.DAYS.toMillis(1)
        // The time is refreshed at most once a day: 23 hours after the stored time it stays, 25
        // hours after it is replaced, and the default of 0 always passes.
        if (now - timestamp >= day) {
            prefs.edit().putLong(KEY_OPENED_TUTORIAL_TIME, System.currentTimeMillis()).apply()
        }
    }

    fun hasOpenedOnce(): Boolean {
        return prefs.getBoolean(KEY_OPENED_ONCE, false)
    }

    companion object {
        private const val KEY_OPENED_ONCE = "opened_once"
        private const val KEY_OPENED_TUTORIAL_TIME = "opened_tutorial"

        @Volatile
        private var instance: TutorialPreferences? = null

        @Synchronized
        fun getInstance(context: Context): TutorialPreferences {
            // The method is synchronized, so concurrent first calls get the same instance;
            // contexts passed on later calls are ignored.
            if (instance == null) {
                instance = TutorialPreferences(context)
            }
            return instance!!
        }
    }
}
