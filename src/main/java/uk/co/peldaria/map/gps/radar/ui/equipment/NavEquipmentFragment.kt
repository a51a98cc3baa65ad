/*
 * A menu screen whose image buttons lead to a map, a compass and a qibla compass, each click first
 * passing through the activity's rate dialog. The compass entries navigate only if the compass
 * feature check passes. The map entry asks for location permission when needed, then starts
 * location tracking. It navigates with a location that arrives while the fragment is resumed. The
 * awaitingLocation flag limits each click to one navigation, and onPause stops updates so late
 * fixes are ignored.
 */
package uk.co.peldaria.map.gps.radar.ui.equipment

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import base.BaseBindingFragment
import app.binding.NavEquipmentBinding as FragmentNavEquipmentBinding
import util.NavigationHelper
import util.LocationPermissionHelper
import app.radar2.AppHelper
import app.radar2.LocationTracker
import app.radar2.RemoteDefaults
import app.res.DrawableRes
import app.resources3.IdResources
import app.resources3.StringResources
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import uk.co.peldaria.map.gps.radar.ui.savedlocations.LatLong

class NavEquipmentFragment : BaseBindingFragment<FragmentNavEquipmentBinding>(FragmentNavEquipmentBinding::inflate),
    View.OnClickListener {

    /**
     * Kept in step with onPause and onResume, so location callbacks navigate only while the screen
     * is in front.
     */
    private var resumed: Boolean = true
    /**
     * Set on each map click and cleared after the first navigation, so later location updates do
     * not navigate again.
     */
    private var awaitingLocation: Boolean = false


    override fun onClick(v: View?) {
        if (v != null) {
            (activity as MainActivity).showHomeRateDialog {
                // The switch runs inside the dialog callback, so no navigation happens until
                // showHomeRateDialog invokes it.
                when (v.id) {
                    IdResources.image_map -> {
                        checkLocationPermission(v.context)
                    }

                    IdResources.image_compass -> {
                        // Leaves the dialog lambda without navigating when the compass feature
                        // check fails.
                        if (!(AppHelper.checkCompassFeature(context))) return@showHomeRateDialog
                        navigateTo(IdResources.action_navEquipmentFragment_to_compassFragment)
                    }

                    IdResources.image_qibla_compass -> {
                        if (!(AppHelper.checkCompassFeature(context))) return@showHomeRateDialog
                        navigateTo(IdResources.action_navEquipmentFragment_to_qiblaCompassFragment)
                    }
                }
            }
        }
    }

    private fun navigateTo(actionId: Int) {
        NavigationHelper.navigateSafely(this@NavEquipmentFragment, IdResources.navEquipmentFragment) {
            findNavController().navigate(actionId)
        }
    }

    private fun checkLocationPermission(context: Context) {
        // Set before the permission check, so a grant that arrives later still leads to
        // navigation.
        awaitingLocation = true
        if (LocationPermissionHelper.hasPermission(requireActivity())) {
            observeLocation()
        } else {
            // Both coarse and fine location are requested; denial only shows a toast and leaves
            // awaitingLocation set.
            LocationPermissionHelper.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) { allowed ->
                if (allowed) {
                    observeLocation()
                } else {
                    // User has denied
                    Toast.makeText(context, getString(StringResources.grant_permission), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun observeLocation() {
        LocationTracker.checkPermissionsAndStart(requireActivity(), object :
            LocationTracker.LocationListener {

            // This may be called many times; only a call made while resumed and awaiting a
            // location navigates.
            override fun onLocation(latLong: LatLong?) {
                if (resumed) {
                    // A null latLong is passed on unchanged, so the map receives a null latLng
                    // argument.
                    navigateToMap(latLong)
                }
            }

            override fun onFailure() {
                // no-op
            }

        })
    }

    private fun navigateToMap(latLong: LatLong?) {
        if (awaitingLocation) {
            NavigationHelper.navigateSafely(this@NavEquipmentFragment, IdResources.navEquipmentFragment) {
                findNavController().navigate(
                    NavEquipmentDirections.toSimpleMap(latLong)
                )
            }

            // Cleared after the navigation attempt, whether or not navigateSafely ran the navigate
            // block.
            awaitingLocation = false
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // Tracking is stopped on leaving; a new map click after resuming starts it again.
        LocationTracker.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).setupActionBar(DrawableRes.radar_ic_arrow_back)

        binding.imageMap.setOnClickListener(this)
        binding.imageCompass.setOnClickListener(this)
        binding.imageQiblaCompass.setOnClickListener(this)
        // The same remote flag is read three times to show or hide the qibla icon, its extra image
        // and its label together.
        binding.imageQiblaCompass.visibility =
            if (RemoteDefaults.isShowQiblaCompassMenu(view.context)) View.VISIBLE else View.GONE
        binding.imageNine.visibility =
            if (RemoteDefaults.isShowQiblaCompassMenu(view.context)) View.VISIBLE else View.GONE
        binding.textQiblaCompass.visibility =
            if (RemoteDefaults.isShowQiblaCompassMenu(view.context)) View.VISIBLE else View.GONE
    }
}
