/*
 * Builds the NavDirections for leaving the add-number screen and packs the found user, the follow
 * type and a fixed showTopBar of false into the argument bundle.
 */
package addcontact

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.drawables.ResourceIds
import com.brilarel.model.UserFind

/**
 * Navigation actions from the add-number screen.
 */
object AddContactDirections {
    /** Opens the person's map; the map screen hides the top bar. */
    fun actionAddNewContactFragmentToMapsFragment(user: UserFind?, followType: String?): NavDirections =
        object : NavDirections {
            override val actionId = ResourceIds.action_addNewContactFragment_to_mapsFragment
            // A null user or followType still goes into the bundle, as a null value.
            override val arguments = bundleOf("user" to user, "followType" to followType, "showTopBar" to false)
        }
}
