package app.location4

import android.app.Application
import android.database.Cursor
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import app.consent.PrivacyLevel
import app.location3.ContactRepository
import app.location3.LocationTracker
import app.location5.LocationTrackerPrefs
import app.repository.UserRepository
import com.brilarel.model.CursorModel
import com.brilarel.model.UserFind
import com.brilarel.model.UserLocation
import util.collections.IntentCallback

class LocationViewModel(private val application: Application) : AndroidViewModel(application) {

    private val databaseLazy = lazy { com.brilarel.db.UserRepository.getInstance(application) }
    private val locationTrackerLazy = lazy { LocationTracker.getInstance(application) }
    private val settingsLazy = lazy { LocationTrackerPrefs.getInstance(application) }
    private val userRepositoryLazy = lazy { UserRepository.get(application) }


    private val database: com.brilarel.db.UserRepository by databaseLazy
    private val locationTracker: LocationTracker by locationTrackerLazy
    val settings: LocationTrackerPrefs by settingsLazy
    private val userRepository: UserRepository by userRepositoryLazy
    val userLiveData = database.userLiveData
    private val contactRepository = ContactRepository.getInstance(application.applicationContext)

    /** Reloads the backend's settings and the follow lists. */
    fun refresh() {
        userRepository.loadEventor()
        userRepository.loadFollowing()
        userRepository.loadFollowers()
    }

    fun processCursor(cursor: Cursor) {
        contactRepository.loadContacts(cursor)
    }

    val cursorModel: CursorModel = contactRepository.cursorModel

    val locationState =
        locationTracker.locationLiveDataView

    fun requestLocation(callback: IntentCallback? = null) {
        locationTracker.requestLocation(callback)
    }

    fun fetchLocation(onReady: (Location) -> Unit) {
        locationTracker.fetchLastLocation(onReady)
    }

    /** The updates requestLocation started end with the finder that asked for them. */
    override fun onCleared() {
        locationTracker.stopLocationUpdates()
    }

    /** Sends the pending sign-up's PIN again. */
    fun resendCode() {
        userRepository.pendingRegistration?.let { userRepository.startPreRegister(it) { _, _ -> } }
    }

    fun saveUserLocation(userLocation: UserLocation){
        userRepository.sendLocation(userLocation)
    }

    fun lookupNumber(
        number: String,
        skipConsent: Boolean = false,
        onReady: (UserFind?, PrivacyLevel?) -> Unit
    ) {
        // The number is sent as a one-element array, and the callback keeps it so permission is
        // requested for that same number.
        userRepository.findUsers(arrayOf(number), FindUserCallback(skipConsent, onReady, this@LocationViewModel, number))
    }

    /**
     * Read from settings on each access, so it is never cached.
     */
    val isRegistered: Boolean
        get() = settings.isRegistered()

    private class FindUserCallback(
        private val skipConsent: Boolean,
        private val onReady: (UserFind?, PrivacyLevel?) -> Unit,
        private val outer: LocationViewModel,
        private val number: String
    ) : Function2<Boolean, UserFind?, Unit> {
        /**
         * A null result reports (null, null). A found user is returned directly with PUBLIC only
         * when skipConsent is false, exists is true and its consent type matches PUBLIC's string form.
         * Every other case asks for permission instead.
         */
        override fun invoke(exists: Boolean, user: UserFind?) {
            if (user != null) {
                if (skipConsent || !exists || user.consentType != PrivacyLevel.PUBLIC.toString()) {
                    outer.userRepository
                        .requestPermission(number, ConsentCallback(onReady))
                    // The result arrives later through ConsentCallback, so onReady is not called
                    // here.
                    return
                } else {
                    onReady(user, PrivacyLevel.PUBLIC)
                }
            } else {
                onReady(null, null)
            }
        }
    }

    private class ConsentCallback(
        private val onReady: (UserFind?, PrivacyLevel?) -> Unit
    ) : Function2<Boolean, Boolean, Unit> {
        /**
         * sent is ignored and no user is ever passed on. failed true yields (null, null), and false
         * yields (null, PRIVATE).
         */
        override fun invoke(sent: Boolean, failed: Boolean) {
            if (failed) {
                onReady(null, null)
            } else {
                onReady(null, PrivacyLevel.PRIVATE)
            }
        }
    }
}
