/*
 * Keeps the selected follow tab in memory and turns row actions into repository calls. Only
 * findUser returns a result directly, by handing its callback to the repository; the other calls
 * take no callback, and their effects arrive through the repository's data.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.enums.FollowTab
import app.enums.PermissionStatus
import app.enums.FollowType
import app.repository.UserRepository
import com.brilarel.model.PerQuery
import com.brilarel.model.UserFind

/**
 * The finder home's list state: which follow tab shows, and the actions on its rows.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserRepository.get(application)
    /**
     * Starts on FOLLOWING; selectFollowTab is its only writer.
     */
    private var followTab = FollowTab.FOLLOWING

    fun currentFollowTab(): FollowTab = followTab

    /** Shows the tab's list, fetched again: the stored user changes and the list follows it. */
    fun selectFollowTab(tab: FollowTab) {
        followTab = tab
        if (tab == FollowTab.FOLLOWERS) repository.loadFollowers() else repository.loadFollowing()
    }

    /** The row's delete button: ends the follow permission. */
    fun removeQuery(query: PerQuery) {
        // A query without an _id is ignored.
        query._id?.let { repository.updatePermission(it, PermissionStatus.REMOVED, FollowType.MASKED) }
    }

    fun findUser(userId: String, onReady: (UserFind) -> Unit) {
        repository.loadUserById(userId, onReady)
    }
}
