/*
 * Shows a Google map centred on an optional point passed in the navigation arguments, and follows
 * the device's location fixes while the fragment is resumed. Each onResume checks connectivity and
 * asks the child map fragment for its map; onMapReady then styles it, places the marker, checks
 * location permission, wires the two buttons and starts location updates. Each update moves the
 * marker and the camera, and onPause removes the callback that onMapReady stored last.
 */
package uk.co.peldaria.map.gps.radar.ui.simplemap

import app.mapargs.SimpleMapFragmentArgs

import network.NetworkChecker

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.navigation.fragment.navArgs

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import library.R

import uk.co.peldaria.map.gps.radar.databinding.FragmentSimpleMapBinding

import base.BaseBindingFragment

import util.LocationPermissionHelper

class SimpleMapFragment :
    BaseBindingFragment<FragmentSimpleMapBinding>(FragmentSimpleMapBinding::inflate),
    OnMapReadyCallback {

    /**
     * Read lazily from the fragment's arguments; latLng is optional and may be null.
     */
    private val args: SimpleMapFragmentArgs by navArgs()

    private var marker: Marker? = null

    /**
     * Set in onViewCreated, which runs before onResume, so it is ready by the time onMapReady or
     * onPause uses it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Null until onMapReady first starts updates, for example while offline or without permission.
     */
    private var locationCallback: LocationCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Firebase.analytics.logEvent("navigation_eq_map", null)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    private fun loadMap() {
        context?.let {
            val isConnected = NetworkChecker.isConnected(it)
            if (isConnected) {
                // The as? cast gives null if the view with this id is not a SupportMapFragment,
                // and then nothing is loaded.
                val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
                mapFragment?.getMapAsync(this)
            } else {
                // Offline, the map is not requested, so onMapReady does not run and no location
                // updates start on this resume.
                Toast.makeText(
                    it,
                    getString(
                        R.string.no_internet_connection
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun startLocationUpdates(googleMap: GoogleMap) {
        // Define a LocationRequest object
        val locationRequest = LocationRequest.create().apply {
            interval = 10000 // 10 seconds
            fastestInterval = 5000 // 5 seconds
            // With null as the looper argument, results come back on the calling thread's looper,
            // which is the main thread here because onMapReady runs there.
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // Define the LocationCallback
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A batch may hold several fixes; each one animates the camera in turn, so the
                // last fix decides where it ends.
                locationResult.locations.forEach { location ->
                    updateMarkerAndCamera(googleMap, location)
                }
            }
        }

        // Request location updates
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback!!,
            null // looper, you can pass a specific Looper if needed
        )
    }

    private fun updateMarkerAndCamera(googleMap: GoogleMap, location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)

        // Update the marker position
        marker?.position = latLng

        // Animate the camera to the new location
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // onMapReady runs again after every resume, so clearing first stops markers from piling
        // up.
        googleMap.clear()

        googleMap.apply {
            uiSettings.apply {
                isMyLocationButtonEnabled = true
                isMapToolbarEnabled = false
                isCompassEnabled = true
                isRotateGesturesEnabled = true
                isZoomControlsEnabled = true
            }

            setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.map_style
                )
            )

            // Caps zoom at 18, above the level 15 used for every camera move here.
            setMaxZoomPreference(18f)

            // With no latLng, marker stays null, so later location updates only move the camera.
            args.latLng?.let { location ->
                val latLng = LatLng(location.lat, location.lng)
                marker = addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(app.R.drawable.ic_marker))

                        .title(
                            "Marker"
                        )
                )
                // Sets zoom 15 at once, then animates to the point at the same zoom, so the move
                // only pans.
                moveCamera(CameraUpdateFactory.zoomTo(15f))
                animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            }

            context?.let {
                // Without permission, only ask for it and stop here
                if (!LocationPermissionHelper.hasPermission(it)) {
                    LocationPermissionHelper.requestPermission(it) {
                        if (LocationPermissionHelper.hasPermission(it)) enableMyLocation(this)
                    }
                    // This return leaves onMapReady itself, because let and apply are inline, so
                    // location updates and both button listeners are skipped in this case.
                    return
                }

                // Permission already held: the my-location layer goes on here.
                enableMyLocation(this)
                // The button centres on the point from the arguments, not on a device fix, and
                // does nothing when latLng is null.
                binding.btnMyLocation.setOnClickListener(zoomToCurrentLocation(args, this))
                binding.btnChangeMapType.setOnClickListener(toggleMapType(this))
            }
            startLocationUpdates(googleMap)
        }
    }

    /**
     * These helpers get the map and arguments as parameters and use no fragment state.
     */
    private companion object {
        private fun enableMyLocation(googleMap: GoogleMap) {
            // The Maps SDK throws a SecurityException here without location permission, so every
            // caller checks permission first.
            googleMap.isMyLocationEnabled = true
        }

        private fun zoomToCurrentLocation(
            args: SimpleMapFragmentArgs,
            googleMap: GoogleMap
        ): (View) -> Unit = {
            args.latLng?.let { location ->
                val latLng = LatLng(location.lat, location.lng)
                googleMap.moveCamera(CameraUpdateFactory.zoomTo(15f))
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            }
        }

        private fun toggleMapType(googleMap: GoogleMap): (View) -> Unit = {
            googleMap.mapType = if (googleMap.mapType == GoogleMap.MAP_TYPE_SATELLITE) {
                GoogleMap.MAP_TYPE_NORMAL
            } else {
                GoogleMap.MAP_TYPE_SATELLITE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume restarts the updates that onPause stopped.
        loadMap()
    }

    override fun onPause() {
        super.onPause()
        // Removes only the callback stored by the latest startLocationUpdates; when it is null,
        // nothing was started.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
    }
}
