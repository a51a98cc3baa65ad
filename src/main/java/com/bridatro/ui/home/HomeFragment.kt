/*
 * Builds the radar home screen: it binds the history view model to the layout, shows four figures
 * from the first stored speed record in a list, and routes the start button and two toolbar items
 * to other screens. Every route goes through navigateTo, which waits for the host activity's
 * runWhenReady and then hands NavigationHelper the home destination id plus a block that calls the
 * nav controller. The start route first asks for location permission when it is missing. When the
 * country code setting is enabled, an IP lookup can switch the app to mile mode.
 */
package com.bridatro.ui.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import base.ViewBindingFragment
import com.bridatro.RadarMainActivity
import com.bridatro.room.RadarViewModel
import radar.databinding.ItemRadarBinding
import app.ipinfo.IpInfoViewModel
import util.NavigationHelper
import util.LocationPermissionHelper
import app.evtenia.EvteNiaModel
import radarhistory.RadarHistoryAdapter
import app.res.IdRes
import app.res.LayoutRes
import app.res.MenuRes
import app.res.StringRes

class HomeFragment : ViewBindingFragment<ItemRadarBinding>(LayoutRes.fragment_radar_home) {
    private val ipInfoViewModel: IpInfoViewModel by viewModels()
    private val historyViewModel: RadarViewModel by viewModels()

    /**
     * Forwards to the same detector action as a direct click and is reached only from the
     * permission callback.
     */
    private fun navigateToDetectorAfterGrant() {
        navigateToRadarDetector()
    }

    private fun navigateToHistory() {
        navigateTo(IdRes.action_radarHomeFragment_to_historyFragment)
    }

    private fun navigateToRadarDetector() {
        navigateTo(IdRes.action_radarHomeFragment_to_radarDetectorFragment)
    }

    private fun navigateToSettings() {
        navigateTo(IdRes.action_radarHomeFragment_to_settingsFragment)
    }

    /**
     * The host activity must be a RadarMainActivity, because the cast throws otherwise. Navigation
     * is put off until that activity's runWhenReady runs the block.
     */
    private fun navigateTo(destinationId: Int) {
        (activity as RadarMainActivity).runWhenReady { navigateWhenReady(destinationId) }
    }

    private fun navigateWhenReady(destinationId: Int) {
        // The home fragment id is passed along with the block. The nav controller is looked up
        // from this fragment inside the block, at the moment the block runs.
        NavigationHelper.navigateSafely(this, IdRes.radarHomeFragment) {
            val navController = NavHostFragment.findNavController(this)
            navController.navigate(destinationId)
        }
    }

    /**
     * The permission is checked against the root view's context. When it is missing, navigation
     * happens only from the request callback, once the permission is granted.
     */
    private fun onRadarButtonClick(view: View) {
        if (LocationPermissionHelper.hasPermission(view.context)) {
            navigateToRadarDetector()
        } else {
            LocationPermissionHelper.requestPermission(view.context) {
                if (LocationPermissionHelper.hasPermission(view.context)) navigateToDetectorAfterGrant()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as RadarMainActivity).showBottomNativeAd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRoomModel(historyViewModel)

        // The lookup starts before the observer is attached. The observer is tied to
        // viewLifecycleOwner, so results that arrive after the view is destroyed are not
        // delivered.
        if (settings.isCountryCodeEnabled()) {
            ipInfoViewModel.fetchIpInfo()
            ipInfoViewModel.getLiveData().observe(viewLifecycleOwner) {
                // Only GB and US switch mile mode on. Any other code leaves the current unit
                // setting unchanged.
                if (it.countryCode == "GB" || it.countryCode == "US") {
                    settings.enableMileMode()
                }
                // Runs for every result, whatever country code it carries.
                settings.resetCountryCode()
            }
        }

        binding.imageStart.setOnClickListener {
            onRadarButtonClick(view)
        }

        val adapter = RadarHistoryAdapter()
        binding.recyclerView.adapter = adapter
        historyViewModel.speedHistory.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // Only the first element is shown. With three records, the first one supplies all
                // four rows.
                val last = list.first()
                // Rows are built in a fixed order: distance, average speed, max speed, then total
                // time. The first three read the mile setting at the time of each emission, while
                // the time row does not use it.
                val speedList = arrayListOf<EvteNiaModel>()
                speedList.add(
                    EvteNiaModel(
                        getString(StringRes.radar_total_distance),
                        last.getTotalDistanceInDesiredFormat(
                            settings.isMileEnabled()
                        )
                    )
                )
                speedList.add(
                    EvteNiaModel(
                        getString(StringRes.radar_average_speed),
                        last.getAverageSpeedInDesiredFormat(
                            settings.isMileEnabled()
                        )
                    )
                )
                speedList.add(
                    EvteNiaModel(
                        getString(StringRes.radar_max_speed),
                        last.getMaxSpeedInDesiredFormat(settings.isMileEnabled())
                    )
                )
                speedList.add(
                    EvteNiaModel(
                        getString(StringRes.radar_total_hour),
                        last.getTotalTimeInDesiredFormat()
                    )
                )
                adapter.submitList(speedList)
            }
        }
        // The menu belongs to the view lifecycle and its items appear only while that lifecycle is
        // RESUMED. They are added on each resume and removed when the view is paused.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(item: MenuItem): Boolean {
                if (item.itemId == IdRes.toolbar_history) {
                    navigateToHistory()
                } else if (item.itemId == IdRes.toolbar_settings) {
                    navigateToSettings()
                }
                // False is returned even for the two handled ids, so a selection is never reported
                // as consumed.
                return false
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuRes.radar_home_menu, menu)
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

}
