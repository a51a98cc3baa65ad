/*
 * Shows a styled Google map and can centre it on a location passed in the navigation arguments. On
 * every resume, if location permission is held, the SupportMapFragment is asked for its map
 * asynchronously, with this fragment as the callback; otherwise a toast is shown. onMapReady sets
 * the UI controls, style, zoom cap and camera, then asks for permission before it turns on the
 * my-location layer.
 */
package uk.co.peldaria.map.gps.radar.ui.simpleapp

import android.widget.Toast
import androidx.navigation.fragment.navArgs
import base.BaseBindingFragment
import app.binding.SimpleMapBinding
import app.mapargs.SimpleMapFragmentArgs
import app.res.IdRes
import app.res.RawRes
import app.res.StringRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import util.LocationPermissionHelper

/**
 * Simple Map Fragment
 */
class SimpleMapFragment : BaseBindingFragment<SimpleMapBinding>(SimpleMapBinding::inflate),
    OnMapReadyCallback {
    // nav args
    private val args: SimpleMapFragmentArgs by navArgs()

    /**
     * Runs from onResume, so the map can be requested and configured again on each resume;
     * onMapReady clears the map first, so repeated callbacks don't stack content.
     */
    private fun loadMapWhenPermitted() {
        context?.let { ctx ->
            if (LocationPermissionHelper.hasPermission(ctx)) {
                (childFragmentManager.findFragmentById(IdRes.map_view) as SupportMapFragment?)?.getMapAsync(this)
            } else {
                Toast.makeText(ctx, getString(StringRes.radar_permission_denied_message), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Callers check permission first, because the map SDK throws a SecurityException when this
     * layer is enabled without location permission.
     */
    private fun enableMyLocation(googleMap: GoogleMap) {
        googleMap.run {
            isMyLocationEnabled = true
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.run {
            clear()
            uiSettings.run {
                isMyLocationButtonEnabled = true
                isMapToolbarEnabled = false
                isCompassEnabled = true
                isRotateGesturesEnabled = true
                isZoomControlsEnabled = true
            }
            setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), RawRes.custom_radar_style))
            setMaxZoomPreference(18f)
            // With no latLng argument the camera is not moved.
            args.latLng?.let { latLon ->
                val latLng = LatLng(latLon.lat, latLon.lng)
                // The zoom jumps to 15 first, so the animation that follows to the same zoom is
                // only a pan; 15 stays under the cap of 18 set above.
                moveCamera(CameraUpdateFactory.zoomTo(15f))
                animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            }
        }
        context?.let { ctx ->
            // The my-location layer needs the permission: on at once when it is held, otherwise
            // from the grant callback.
            LocationPermissionHelper.requestPermission(ctx) {
                if (LocationPermissionHelper.hasPermission(ctx)) enableMyLocation(googleMap)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        loadMapWhenPermitted()
    }
}
