// Stand-in for the ad SDK's consent manager (ads can't run here): keeps the user's ad consent in
// the app's preferences.
package app.ads

import android.app.Activity
import android.content.Context

object AdsConsentManager {
    private const val KEY = "ads_consent_given"

    fun isConsentGiven(activity: Activity): Boolean = preferences(activity).getBoolean(KEY, false)

    fun setConsent(activity: Activity, given: Boolean) {
        preferences(activity).edit().putBoolean(KEY, given).apply()
    }

    private fun preferences(activity: Activity) = activity.getSharedPreferences("ads_consent", Context.MODE_PRIVATE)
}
