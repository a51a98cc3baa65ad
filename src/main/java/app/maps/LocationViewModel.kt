/*
 * Holds the user repository and the application's shared LocationTracker. follow sends the follow
 * command and then asks for the last location, whose result goes straight to the tracker's
 * sendUserLocation.
 */
package app.maps

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.enums.FollowCommand
import app.location3.LocationTracker
import app.repository.UserRepository

/**
 * The person map's link to the backend: follows the person live and fetches their last location,
 * which reaches the map through the tracker's location LiveData.
 */
class LocationViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserRepository.get(application)
    val locationTracker: LocationTracker = LocationTracker.getInstance(application)

    /** Starts following the person and shows where they were last. A null id does nothing. */
    fun follow(userId: String?) {
        sendFollowCommand(userId, FollowCommand.LOCATION_FOLLOW)
        updateLocation(userId)
    }

    fun sendFollowCommand(userId: String?, command: FollowCommand) {
        // Null ids are dropped here and in updateLocation, so the repository is never called for
        // them.
        userId?.let { repository.updateFollow(it, command) }
    }

    fun updateLocation(userId: String?) {
        userId?.let { repository.loadLocationLast(it, locationTracker::sendUserLocation) }
    }
}
