/*
 * Resubmits the stored pending registration with the entered PIN as its code and passes
 * registerUser's callback through unchanged. With no pending registration it reports (false, true)
 * at once and does not call the repository.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.repository.UserRepository

/**
 * Checks the PIN sent at sign-up by registering again with it.
 */
class ConfirmViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserRepository.get(application)

    /** onResult(valid, failed), as registerUser reports it. */
    fun verifyPin(pin: String, onResult: (Boolean, Boolean) -> Unit) {
        val pending = repository.pendingRegistration ?: return onResult(false, true)
        repository.registerUser(pending.copy(code = pin), onResult)
    }
}
