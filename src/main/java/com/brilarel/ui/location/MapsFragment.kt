/*
 * Shows a followed user's position on an embedded MapView and their contact details. The fragment
 * forwards its lifecycle calls to the MapView and receives the GoogleMap asynchronously in
 * onMapReady. It starts following the user through LocationViewModel and registers itself with the
 * tracker. Each tracker callback asks the view model to refresh that user's location, and each
 * value from viewModel.locationState redraws the marker and the address label. An "EXACT"
 * followType changes the marker icon and zoom, and destroying the fragment sends an unfollow
 * command.
 */
package com.brilarel.ui.location

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.drawables.DrawableResources
import app.res.RawRes as RawResources
import app.drawables.ResourceIds
import app.drawables.StringIds
import app.enums.FollowCommand
import app.location3.AddressResolver
import app.location3.LocationTracker
import app.maps.LocationViewModel
import app.maps.MapsFragmentArgs
import app.ui.databinding.MapsFragmentBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.brilarel.model.UserLocation
import ui.finder.BaseLocationFragment

class MapsFragment : BaseLocationFragment(),
	OnMapReadyCallback,
	View.OnClickListener,
	LocationTracker.LocationUpdateListener {

	private val navArgs: MapsFragmentArgs by navArgs()
	private var _binding: MapsFragmentBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
	 * that window.
	 */
	private val binding: MapsFragmentBinding get() = _binding!!
	/**
	 * Stays null until onMapReady, so map calls made earlier are skipped through safe calls rather
	 * than failing.
	 */
	private var googleMap: GoogleMap? = null
	private val locationViewModel by viewModels<LocationViewModel>()
	/**
	 * Default marker icon and zoom, replaced in onViewCreated when followType is "EXACT".
	 */
	private var markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(DrawableResources.lf_ic_show_area)
	private var zoomLevel: Float = 11F

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = MapsFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The MapView must receive onCreate before getMapAsync and the later lifecycle forwards.
		binding.mapView.onCreate(savedInstanceState)
		binding.mapView.getMapAsync(this)
		binding.contactNameText.text =
			navArgs.user?.username ?: this@MapsFragment.getString(StringIds.lf_unknown)
		binding.contactNumberText.text =
			navArgs.user?.phoneNumber ?: this@MapsFragment.getString(StringIds.lf_unknown)
		binding.contactValueText.text =
			this@MapsFragment.getString(StringIds.lf_around_x_km)
		binding.requestExactButton.setOnClickListener(this)
		binding.backButton.setOnClickListener(this)
		binding.infoLayout.setOnClickListener(this)
		locationViewModel.apply {
			follow(navArgs.user?.userId)
			// This registration is cleared in onDestroyView, so tracker callbacks stop reaching a
			// destroyed view.
			locationTracker.setListener(this@MapsFragment)
		}
		// Throws if locationState emits null. LiveData delivers values only once the view
		// lifecycle is started, so the EXACT settings below are in place before the first marker
		// is drawn.
		viewModel.locationState.observe(viewLifecycleOwner) { location ->
			showLocationOnMap(location!!)
			showAddress(location)
		}
		// Exact following: no request button, precise marker and a closer zoom
		if (navArgs.followType == "EXACT") {
			binding.requestExactButton.visibility = View.GONE
			markerIcon = BitmapDescriptorFactory.fromResource(DrawableResources.lf_indicator_slevel)
			zoomLevel = 13F
		}
	}

	override fun onMapReady(googleMap: GoogleMap) {
		googleMap.uiSettings.apply {
			isMyLocationButtonEnabled = true  // Enable the my-location button
			isMapToolbarEnabled = false // Disables the map toolbar
			isCompassEnabled = true // Enables the compass
			isRotateGesturesEnabled = true // Enables the rotation gesture
			isZoomControlsEnabled = true // Enables the zoom controls
		}
		// Apply custom map style from raw resource
		googleMap.setMapStyle(
			MapStyleOptions.loadRawResourceStyle(
				requireContext(),
				RawResources.custom_radar_style
			)
		)
		// Stored only after styling, so the first marker is always drawn on the styled map.
		this@MapsFragment.googleMap = googleMap
	}

	override fun onStart() {
		super.onStart()
		binding.mapView.onStart()
	}

	override fun onResume() {
		super.onResume()
		binding.mapView.onResume()
	}

	override fun onPause() {
		super.onPause()
		binding.mapView.onPause()
	}

	override fun onStop() {
		super.onStop()
		binding.mapView.onStop()
	}

	override fun onLowMemory() {
		super.onLowMemory()
		binding.mapView.onLowMemory()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Tied to fragment destruction rather than view destruction, so the unfollow is sent once
		// per fragment instance.
		locationViewModel.sendFollowCommand(
			navArgs.user?.userId, FollowCommand.LOCATION_UNFOLLOW
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The MapView is destroyed while the binding is still set, before it is nulled.
		binding.mapView.onDestroy()
		_binding = null
		locationViewModel.locationTracker.setListener(null)
	}

	override fun onLocationUpdate(latitude: Double, longitude: Double) {
		Log.d("****", "onLocationResult:")
		// The callback's coordinates are ignored; the view model refreshes by user id, and the
		// result arrives through locationState.
		locationViewModel.updateLocation(navArgs.user?.userId)
	}

	override fun onClick(v: View) {
		when (v.id) {
			ResourceIds.btnBack -> {
				findNavController().navigateUp()
			}

			ResourceIds.btnRequestExact -> {
				// Does nothing when the user or the phone number is null. On completion it pops
				// back to nav_home, keeping nav_home itself on the stack.
				navArgs.user?.phoneNumber?.let {
					viewModel.lookupNumber(it, true) { _, _ ->
						findNavController().popBackStack(ResourceIds.nav_home, false)
					}
				}
			}

			ResourceIds.layInfo -> {
				// Toggles the expandable info panel on each tap.
				if (binding.exactInfoLayout.isExpanded) {
					binding.exactInfoLayout.collapse()
				} else {
					binding.exactInfoLayout.expand()
				}
			}
		}
	}

	private fun showLocationOnMap(location: UserLocation) {
		// Clearing first keeps exactly one marker on the map, for the latest location.
		googleMap?.clear()
		googleMap?.addMarker(
			MarkerOptions()
				.icon(markerIcon)
				.position(LatLng(location.latitude, location.longitude))
				.title(navArgs.user?.username ?: this@MapsFragment.getString(StringIds.lf_user)),
		)
		// Centres on the same point as the marker, at 11 by default or 13 for exact following.
		val position: CameraPosition = CameraPosition.Builder()
			.target(LatLng(location.latitude, location.longitude))
			.zoom(zoomLevel)
			.build()
		googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
		binding.mapView.onResume()
	}

	private fun showAddress(location: UserLocation) {
		val addressData = AddressResolver.reverseGeocode(
			activity,
			location.latitude,
			location.longitude
		)
		// If reverseGeocode returns null, the label keeps its previous text. If only fullAddress
		// is null, it falls back to the not-found string.
		addressData?.let { data ->
			binding.contactLabelText.text = data.fullAddress
				?: activity?.getString(StringIds.address_not_found)
		}
	}
}
