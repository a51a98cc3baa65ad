/*
 * Reads the user's name once from the repository's current LiveData value, without observing later
 * changes, and turns an empty name into null.
 */
package share

import android.app.Activity
import com.brilarel.db.UserRepository

object ShareUtils {
    /** The finder user's name, null before it is known or while empty. */
    fun getUsername(activity: Activity): String? =
        UserRepository.getInstance(activity).userLiveData.value?.username?.takeIf { it.isNotEmpty() }
}
