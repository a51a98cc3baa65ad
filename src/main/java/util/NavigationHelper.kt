/*
 * Makes repeated calls do nothing: once the first navigate has moved on, destinationId is no
 * longer current, so a second tap's call skips navigate.
 */
package util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Runs a navigation only while the fragment is added and its destination is still the current one. */
object NavigationHelper {
    fun navigateSafely(fragment: Fragment, destinationId: Int, navigate: () -> Unit) {
        if (fragment.isAdded && fragment.findNavController().currentDestination?.id == destinationId) navigate()
    }
}
