/*
 * Shows a screen with two icons, one for offline map apps and one for navigation apps. Both icons
 * share this fragment as their click listener. Each click first goes through the activity's
 * showHomeRateDialog, and the callback handed to it picks a branch by view id and navigates to the
 * app list with isOfflineApp set to match.
 */
package uk.co.peldaria.map.gps.radar.ui.mapapps

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import base.BaseBindingFragment
import app.resources3.IdResources
import util.NavigationHelper
import app.res.DrawableRes
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import app.binding.FragmentMapAppsBinding

class MapAppsFragment : BaseBindingFragment<FragmentMapAppsBinding>(FragmentMapAppsBinding::inflate),
    View.OnClickListener {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setupActionBar(DrawableRes.radar_ic_arrow_back)
        binding.offlineMapsIcon.setOnClickListener(this)
        binding.navigationAppsIcon.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            (activity as MainActivity).showHomeRateDialog {
                handleClick(v, this)
            }
        }
    }

    private fun navigateToAppList(isOfflineApp: Boolean) {
        NavigationHelper.navigateSafely(this, IdResources.mapAppsFragment) {
            val action = MapAppsDirections.create(
                isOfflineApp = isOfflineApp
            )
            findNavController().navigate(action)
        }
    }

    companion object {
        private fun handleClick(view: View, fragment: MapAppsFragment) {
            when (view.id) {
                // Ids that match neither branch fall through and do nothing.
                IdResources.image_offline_maps -> fragment.navigateToAppList(isOfflineApp = true)
                IdResources.image_navigation_apps -> fragment.navigateToAppList(isOfflineApp = false)
            }
        }
    }
}
