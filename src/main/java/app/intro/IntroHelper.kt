/*
 * Converts dp values to pixels, offers small null and zero checks, and keeps per-key "seen" flags
 * for an intro. The flags live in a private preferences file, where setSeen writes a key that
 * hasSeen then reads back as true.
 */
package app.intro

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.util.TypedValue

abstract class IntroHelper {

    companion object {

        /**
         * Uses the system display metrics, not an app context, and multiplies by density: at
         * density 2.0, 8dp gives 16px.
         */
        fun dpToPx(dp: Float): Float {
            val resources = Resources.getSystem()
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
            )
        }

        // Convenience functional methods
        fun isNotNull(obj: Any?): Boolean = obj != null
        fun isNull(obj: Any?): Boolean = obj == null
        fun isNonZero(value: Float): Boolean = value != 0f
    }

    class IntroPrefs private constructor(context: Context) {

        companion object {
            // Builds a wrapper and returns the instance it creates lazily
            fun getInstance(appContext: Context): IntroPrefs = IntroPrefs(appContext).instance
        }

        private val prefsName = "intro"
        private val instance: IntroPrefs by lazy { IntroPrefs(context) }
        private val prefs: SharedPreferences =
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        private val editor: SharedPreferences.Editor = prefs.edit()

        /**
         * Keys never set read as false.
         */
        fun hasSeen(key: String): Boolean = prefs.getBoolean(key, false)
        fun setSeen(key: String) {
            editor.putBoolean(key, true)
            // commit writes synchronously, so the flag is stored before setSeen returns.
            editor.commit()
        }
    }
}
