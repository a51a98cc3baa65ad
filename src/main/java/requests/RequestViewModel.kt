/*
 * Forwards both actions to the shared UserRepository and holds no state of its own.
 */
package requests

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.enums.FollowType
import app.enums.PermissionStatus
import app.repository.UserRepository

/**
 * The requests screen: fetches the requests again and sends the answer to one.
 */
class RequestViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserRepository.get(application)

    /** The requests come with the followers; the stored user changes and the list follows it. */
    fun loadRequests() {
        repository.loadFollowers()
    }

    fun updateRequest(permissionId: String, status: PermissionStatus, followType: FollowType) {
        // Nothing comes back to the caller here: no result value and no callback.
        repository.updatePermission(permissionId, status, followType)
    }
}
