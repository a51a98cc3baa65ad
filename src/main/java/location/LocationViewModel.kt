/*
 * Serves the location and registration screens through three lazily obtained helpers: a user
 * repository, a database user repository and a location tracker, each fetched with the
 * application. Each method hands its work to one helper and reports back through the caller's
 * callback rather than LiveData.
 */
package location

import app.repository.UserRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.brilarel.db.UserRepository as DatabaseUserRepository
import com.brilarel.model.RegisterData
import app.location3.AddressResolver
import app.location3.LocationTracker

class LocationViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repository: UserRepository by lazy {
        UserRepository.get(app)
    }

    private val database: DatabaseUserRepository by lazy {
        DatabaseUserRepository.getInstance(app)
    }

    private val locationTracker: LocationTracker by lazy {
        LocationTracker.getInstance(app)
    }

    /**
     * Reverse-geocodes the tracker's last location; onReady gets null when no address is resolved.
     */
    fun fetchCountry(onReady: (country: String?) -> Unit) {
        locationTracker.fetchLastLocation {
            val address = AddressResolver.reverseGeocode(app, it.latitude, it.longitude)
            onReady(address?.country)
        }
    }

    fun register(registerData: RegisterData, passVerification: (success: Boolean, error: Boolean) -> Unit) {
        repository.startPreRegister(registerData, passVerification)
    }

    fun verifyConsent(username: String, success: (Boolean) -> Unit) {
        // If the database hands back null, the success callback is never called.
        database.runWhenReady { instance ->
            instance?.let { repository.updateUser(username, it.consentType, success) }
        }
    }
}
