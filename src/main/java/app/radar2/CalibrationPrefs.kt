package app.radar2

import android.content.Context
import delegates.withDefault
import preferences.BasePreferences
import preferences.key

class CalibrationPrefs(context: Context): BasePreferences(context) {
    /**
     * Both flags read false until written, each under a key equal to its property name.
     */
    var calibrateShowOnceByCompass: Boolean by key("calibrateShowOnceByCompass").withDefault(false)
    var calibrateDShowOnceByQiblaCompass: Boolean by key("calibrateDShowOnceByQiblaCompass").withDefault(false)
}
