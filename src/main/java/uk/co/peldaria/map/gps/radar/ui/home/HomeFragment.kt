/*
 * Shows the home screen's menu list and turns a tapped entry into navigation. Each tap is logged
 * to analytics, and the activity's rate dialog gets a callback that maps the entry key to a
 * screen. A toolbar menu is added whenever the shared view model's ready value is false. The
 * toolbar's subscription item opens whichever subscription screen matches the activity's start
 * destination.
 */
package uk.co.peldaria.map.gps.radar.ui.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import adapters.HomeAdapter
import analytics.Analytics
import app.AppInstance
import base.BaseBindingFragment
import base.HomeViewModel
import app.binding.FragmentHomeBinding
import app.resources3.DrawableResources
import app.resources3.IdResources
import app.resources3.MenuResources
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import util.NavigationHelper

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    /**
     * Scoped to the activity through activityViewModels, so this is the same instance the activity
     * and its other fragments see, not one owned by this fragment.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setupActionBar(DrawableResources.ic_menu)

        // The logged event name puts "home_" in front of the entry key, so key "home_radar_menu"
        // logs "home_home_radar_menu". Navigation only happens inside the callback handed to
        // showHomeRateDialog. A key matching none of the five branches does nothing.
        val adapter = HomeAdapter {
            val analytics = Analytics.getInstance(AppInstance)
            analytics.logEvent("home_${it.key}", null)

            (activity as MainActivity).showHomeRateDialog {
                when (it.key) {
                    "home_location_finder_menu" -> (activity as MainActivity).openLocationFinder()
                    "home_radar_menu" -> navigate(IdResources.action_homeFragment_to_radarHeadUpFragment)
                    "home_map_apps_menu" -> navigate(IdResources.action_homeFragment_to_mapAppsFragment)
                    "home_my_gps_menu" -> navigate(IdResources.action_homeFragment_to_myLocationFragment)
                    "home_nav_equipment_menu" -> navigate(IdResources.action_homeFragment_to_navEquipmentFragment)
                }
            }

        }
        with(binding.homeList) {
            // Tells the RecyclerView that adapter content changes do not alter its own size, so it
            // can skip a full layout pass when items change.
            setHasFixedSize(true)
            this.adapter = adapter
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        // setupToolbar runs on every false value delivered, and a true value adds nothing.
        viewModel.ready.observe(viewLifecycleOwner) {
            if (!it) {
                setupToolbar()
            }
        }
    }

    private fun setupToolbar() {
        // Because the provider is bound to viewLifecycleOwner at RESUMED, its menu is present only
        // while the view is resumed, and the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.toolbar_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == IdResources.toolbar_subs) {
                    // The subscription screen to open depends on the activity's start destination
                    val directions = when ((activity as MainActivity).resolveStartFragment()) {
                        // All three branches pass "toolbar" as the tag. Any other start
                        // destination gives null, and the click then navigates nowhere.
                        IdResources.subs2Fragment -> HomeFragmentDirections.actionHomeFragmentToSubs2Fragment("toolbar")
                        IdResources.subs1Fragment -> HomeFragmentDirections.actionHomeFragmentToSubs1Fragment("toolbar")
                        IdResources.subs3Fragment -> HomeFragmentDirections.actionHomeFragmentToSubs3Fragment("toolbar")
                        else -> null
                    }
                    if (directions != null) {
                        findNavController().navigate(directions)
                    }
                }
                // Returning false reports the item as not consumed, even after navigating, so
                // other menu handlers still receive the same selection.
                return false
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Hands the home fragment's id and the navigate call, as a block, to
     * NavigationHelper.navigateSafely. Destination is an action id from IdResources, not a
     * fragment id.
     */
    private fun navigate(destination: Int) {
        NavigationHelper.navigateSafely(this@HomeFragment, IdResources.homeFragment) {
            findNavController().navigate(destination)
        }
    }
}
