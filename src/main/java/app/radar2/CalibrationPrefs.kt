/*
 * Keeps two boolean flags in preferences, one for each compass screen, each stored under its own
 * key through the key delegate.
 */
package app.radar2

import android.content.Context
import delegates.withDefault
import preferences.BasePreferences
import preferences.key

class CalibrationPrefs(context: Context): BasePreferences(context) {
    /**
     * Both flags read false until written.
     */
    var compassShowOnce: Boolean by key("calibrateShowOnceByCompass").withDefault(false)
    var qiblaCompassShowOnce: Boolean by key("calibrateDShowOnceByQiblaCompass").withDefault(false)
}
