/*
 * Works in two steps. savePermissions writes the choices to the local user store.
 * submitPermissions sends the resulting consent level for the stored user's username and reports
 * the outcome through success.
 */
package privacy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.consent.PrivacyLevel
import app.repository.UserRepository

/**
 * Stores the privacy choices in the user cache and sends them to the backend. Sharing the
 * approximate location makes the user PUBLIC: whoever has the number may see that much.
 */
class PrivacyViewModel(application: Application) : AndroidViewModel(application) {

    private val database = com.brilarel.db.UserRepository.getInstance(application)
    private val repository = UserRepository.get(application)

    /**
     * An approximate value of true gives PUBLIC and false gives PRIVATE, passed on as the level's
     * toString.
     */
    private fun consentType(approximate: Boolean) =
        (if (approximate) PrivacyLevel.PUBLIC else PrivacyLevel.PRIVATE).toString()

    fun savePermissions(location: Boolean, approximate: Boolean) {
        database.updateConsent(location, approximate, consentType(approximate))
    }

    fun submitPermissions(location: Boolean, approximate: Boolean, success: (Boolean) -> Unit) {
        // The level sent comes from the approximate argument, not from what savePermissions
        // stored.
        database.runWhenReady { user ->
            repository.updateUser(user.username, consentType(approximate), success)
        }
    }
}
