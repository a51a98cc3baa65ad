/*
 * Builds the NavDirections for moving from contacts to a person's map. It packs user, followType
 * and a false showTopBar into the argument bundle under those keys.
 */
package contacts

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.drawables.ResourceIds
import com.brilarel.model.UserFind

/**
 * Navigation actions from the contacts screen.
 */
object ContactsDirections {
    /** Opens the person's map; the map screen hides the top bar. */
    fun actionContactsFragmentToMapsFragment(user: UserFind?, followType: String?): NavDirections =
        object : NavDirections {
            override val actionId = ResourceIds.action_contactsFragment_to_mapsFragment
            // user and followType may be null; bundleOf then stores a null value under the key
            // instead of leaving the key out.
            override val arguments = bundleOf("user" to user, "followType" to followType, "showTopBar" to false)
        }
}
