/*
 * Holds shared behaviour for fragments hosted in LocationFinderActivity: an activity-scoped
 * LocationViewModel, bottom-bar visibility set on resume, and guarded navigation.
 * handleNumberLookup shows an optional progress bar and asks the view model to look up a number.
 * Its callback then branches on the returned privacy level to an invite dialog, a toast with
 * possible back navigation, or the maps screen for the calling destination.
 */
package ui.finder

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import addcontact.AddContactDirections
import com.brilarel.activities.LocationFinderActivity
import com.brilarel.ui.home.HomeDirections
import contacts.ContactsDirections
import dialog.InviteDialogFragment
import androidx.navigation.NavDirections
import app.consent.PrivacyLevel
import app.drawables.ResourceIds
import app.drawables.StringIds
import app.location5.ToastUtils
import app.location4.LocationViewModel

abstract class BaseLocationFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so every fragment of that activity shares one
     * LocationViewModel instance.
     */
    protected val viewModel: LocationViewModel by activityViewModels()

    protected fun navigateBack() {
        findNavController().navigateUp()
    }

    protected fun getLocationActivity(): LocationFinderActivity? {
        // Returns null once the fragment is detached from its activity.
        return if (activity != null) activity as LocationFinderActivity else null
    }

    override fun onResume() {
        super.onResume()
        // The banner stays visible unless the arguments carry hide_banner set to true, since
        // missing arguments or a missing key default to false.
        val shouldHideBanner = arguments?.getBoolean("hide_banner", false) ?: false
        getLocationActivity()?.setBottomBarVisible(!shouldHideBanner)
    }

    /**
     * Navigates only if the controller is still on destinationId when called, for example when a
     * lookup callback arrives after the user has moved elsewhere.
     */
    protected fun navigateIfOnDestination(destinationId: Int, direction: NavDirections) {
        val navController = findNavController()
        if (navController.currentDestination?.id == destinationId) {
            navController.navigate(direction)
        }
    }

    protected fun handleNumberLookup(
        number: String,
        destinationId: Int,
        progressBar: ProgressBar? = null,
        followType: String? = null
    ) {
        progressBar?.visibility = View.VISIBLE

        viewModel.lookupNumber(number) { user, privacyStatus ->
            when {
                // A null status opens the invite dialog, labelled with the username when a user
                // came back, otherwise the raw number.
                privacyStatus == null -> {
                    InviteDialogFragment.show(activity, user?.username ?: number)
                }

                privacyStatus == PrivacyLevel.PRIVATE -> {
                    ToastUtils.showToast(activity, StringIds.lf_wait_for_response)
                    // Only navigate back if we aren't already on the home screen
                    if (destinationId != ResourceIds.nav_home) navigateBack()
                }

                else -> {
                    // Directions for every destination that can start a lookup, keyed by destination id
                    val action = mapOf<Int, NavDirections>(
                        ResourceIds.nav_home to
                            HomeDirections.actionNavHomeToMapsFragment(user, followType),
                        ResourceIds.contactsFragment to
                            ContactsDirections.actionContactsFragmentToMapsFragment(user, followType),
                        ResourceIds.addNewContactFragment to
                            AddContactDirections.actionAddNewContactFragmentToMapsFragment(user, followType)
                    )[destinationId]

                    // A destinationId missing from the map yields null, so no navigation happens.
                    action?.let { navigateIfOnDestination(destinationId, it) }
                }
            }
            // Runs after every branch, so the progress bar is always hidden when the callback
            // finishes.
            progressBar?.visibility = View.GONE
        }
    }
}
