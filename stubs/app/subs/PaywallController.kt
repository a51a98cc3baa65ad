// Stand-in for the maker's consent (GDPR) controller (the consent service can't run here): consent
// is asked in the EEA and the UK, told by the device's region; the form is a plain dialog that
// stores the answer through AdsConsentManager.
package app.subs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.ads.AdsConsentManager

object PaywallController {
    private val consentRegions = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS", "IE", "IT", "LV",
        "LI", "LT", "LU", "MT", "NL", "NO", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB"
    )

    fun observeGdprVisibility(activity: Activity, onChange: (Boolean) -> Unit) {
        onChange(activity.resources.configuration.locales[0].country in consentRegions)
    }

    fun showConsentForm(activity: Activity, fromSettings: Boolean) {
        AlertDialog.Builder(activity)
            .setMessage("Allow personalised ads?")
            .setPositiveButton("Consent") { _, _ -> AdsConsentManager.setConsent(activity, true) }
            .setNegativeButton("Do not consent") { _, _ -> AdsConsentManager.setConsent(activity, false) }
            .show()
    }
}
