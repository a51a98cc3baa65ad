/*
 * Runs one recorded trip on screen: onViewCreated starts RadarService, and the service's location
 * and elapsed-time LiveData then drive the route, the speed view model and the follow camera. Each
 * location also feeds recordViewModel.computeDistance, whose distanceResult is de-duplicated and
 * cut to three radars for the list, the markers and the speed-limit texts. The map is usable only
 * after onMapReady sets map, and the snapshot and route fit wait until the loaded callback sets
 * mapLoaded. Confirming the finish dialog stops the service, fits the camera, builds a
 * HistoryModel, saves it with an optional map image and navigates on.
 */
package com.bridatro.ui.detector

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import base.ViewBindingFragment
import app.dialog.FinishDialog
import app.dialog.FinishTripDialog
import util.NavigationHelper
import app.radar.RadarListAdapter
import app.radar.RadarViewModel as SpeedViewModel
import app.res.ColorRes
import app.res.DrawableRes
import app.res.IdRes
import app.res.LayoutRes
import app.res.MenuRes
import app.res.RawRes
import app.res.StringRes
import location.RouteCalculator
import units.SpeedConverter
import util.LocationPermissionHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.bridatro.RadarMainActivity
import com.bridatro.room.RadarViewModel
import com.bridatro.room.model.HistoryModel
import com.bridatro.room.model.RadarModel
import com.bridatro.service.RadarService
import map.model.PolyModel
import map.model.toLatLngList
import radar.databinding.DetailRadarBinding
import logcat.logcat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.round

class RadarDetectorFragment : ViewBindingFragment<DetailRadarBinding>(LayoutRes.fragment_radar_detector),
    OnMapReadyCallback {
    private var radarListAdapter: RadarListAdapter? = null

    private var map: GoogleMap? = null

    /**
     * Set only by the map-loaded callback, and checked by persistRecord (snapshot or not) and
     * fitCameraToRoute.
     */
    private var mapLoaded = false
    /**
     * Taken in onMapReady, not when the service starts, and passed as the first HistoryModel
     * argument.
     */
    private var startTime = 0L
    /**
     * Mirrors RadarService.elapsedTimeLiveData; persistRecord divides it by 1000, 60 and 60, so it
     * is handled as milliseconds.
     */
    private var elapsedRecordedTime = 0L

    private val recordViewModel: RadarViewModel by viewModels()
    private val speedViewModel: SpeedViewModel by viewModels()

    /**
     * Each location update appends one point; the polyline, the speed update, the route fit and
     * the distance all read this list.
     */
    private val routePoints = mutableListOf<PolyModel>()

    /**
     * Lazy so the activity exists when the color is first read; a host other than
     * RadarMainActivity makes the cast throw ClassCastException.
     */
    private val routeColor by lazy {
        ContextCompat.getColor((activity as RadarMainActivity), ColorRes.radar_blue_color)
    }

    private var lastLocation: Location? = null

    private var maxSpeed = 0f

    /**
     * Follow mode: onCameraMoved clears it when zoom drops below 13.5, and the my-location button
     * sets it again.
     */
    private var moveCameraAutomatic = true
    private var mZoomLevel = 15f

    /**
     * Only the map layout's visibility is read, so from any state where the map is not VISIBLE the
     * map is shown and the speed layout hidden.
     */
    private fun swapLayoutVisibility() {
        val isMapVisible = binding.layoutMap.visibility == View.VISIBLE

        binding.layoutSpeed.visibility = when (isMapVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        binding.layoutMap.visibility = when (isMapVisible) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }

    private fun setupMenu() {
        // Bound to viewLifecycleOwner at RESUMED, so the menu item exists only while the view is
        // resumed and the provider is dropped with the view.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(MenuRes.radar_detector_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                    when (menuItem.itemId) {
                        IdRes.toolbar_map -> {
                            val activity = activity as RadarMainActivity
                            activity.runWhenReady { swapLayoutVisibility() }
                            false
                        }
                        else -> false
                    }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * Does nothing before onMapReady sets map; every call adds a new marker with the radar pin
     * icon and opens its info window.
     */
    private fun addMarker(latLng: LatLng) {
        map?.let { googleMap ->
            val markerOptions = MarkerOptions().position(latLng).visible(true).apply {
                    icon(BitmapDescriptorFactory.fromResource(DrawableRes.radar_pin_radar))
                }
            val marker: Marker? = googleMap.addMarker(markerOptions)
            marker?.showInfoWindow()
        }
    }

    private fun persistRecord(context: Context) {
        val distance = RouteCalculator.totalDistance(routePoints.toLatLngList()).toInt()
        // Reading distance as metres and time as milliseconds gives km/h: 5000 over 1,800,000 ms
        // is 5 km / 0.5 h = 10 km/h. With zero elapsed time the float division gives Infinity, or
        // NaN when distance is also 0, instead of throwing.
        val avgSpeedVal = distance / 1000f / (elapsedRecordedTime / 1000f / 60f / 60f)

        // Rounds to one decimal: 12.345 becomes 123.45, rounds to 123, then 12.3.
        val avgSpeed = round((avgSpeedVal * 10).toDouble()).toFloat() /10f

        // The image slot starts null and is filled only if a snapshot is taken.
        val data = HistoryModel(startTime,
            elapsedRecordedTime,
            null,
            distance,
            avgSpeed,
            maxSpeed)

        // The snapshot callback runs later and may hand over a null bitmap; without a loaded map
        // the record is saved at once with no image.
        if (mapLoaded) {
            map?.snapshot { attachBitmapAndSave(data, context, it) }
        } else {
            saveAndOpenHistory(context, data)
        }
    }

    private fun attachBitmapAndSave(data: HistoryModel,context: Context,bitmap: Bitmap?) {
        data.img = bitmap
        saveAndOpenHistory(context, data)
    }

    /**
     * Jumps to zoom 15, then animates to the last known location if there is one. Returning false
     * lets the map's default my-location handling run as well.
     */
    private fun onMyLocationClicked():Boolean {
        mZoomLevel = 15f
        map?.moveCamera(CameraUpdateFactory.zoomTo(mZoomLevel))

        lastLocation?.let { loc ->
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(loc.latitude, loc.longitude), mZoomLevel)
            )
        }

        moveCameraAutomatic = true
        return false
    }

    /**
     * Fires for every camera move, including the ones follow mode starts. Zooming out to 12 turns
     * follow off, and returning to 14 turns it back on.
     */
    private fun onCameraMoved() {
        val currentZoom = map?.cameraPosition?.zoom ?: return
        mZoomLevel = currentZoom
        moveCameraAutomatic = mZoomLevel >= 13.5f
    }

    private fun onMapLoaded() {
        mapLoaded = true
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private fun onStopClicked(context: Context, view: View) {
        val caller = this.activity

        if (caller != null) {
            (caller as RadarMainActivity).runWhenReady {
                showStopConfirmation(caller, context)
            }
        }
    }

    private fun showStopConfirmation(caller:FragmentActivity, context: Context) {
        FinishTripDialog.show(caller, object : FinishDialog.FinishDialogListener {
            override fun onFinished() {
                // The stop action goes first, then the camera is fitted before persistRecord so a
                // snapshot, if taken, frames the whole route.
                startRecordingService(context, "action_stop_service")

                fitCameraToRoute()
                persistRecord(context)
            }
        })
    }

    /**
     * Used for both start and stop actions; each intent carries the current volume level. The
     * returned intent is not used by callers here.
     */
    private fun startRecordingService(context: Context, action: String): Intent {
        return Intent(context, RadarService::class.java).also {
            it.action = action
            it.putExtra("sound_level_key", settings.getVolumeLevel())
            context.startService(it)
        }
    }

    /**
     * Every radar with a speed overwrites the same views, so the last one wins: speeds [50, null,
     * 30] show 30. In mph mode, 50 km/h is converted and truncated to an int before display.
     */
    private fun applySpeedToViews(list: List<RadarModel>) {
        logcat { "dataViewModel.getMileEnabledValue():" + settings.isMileEnabled() }
        list.forEach {
            if (it.speed != null) {

                binding.textSpeedLimit.text =
                    if (settings.isMileEnabled())
                        // The mph value is truncated to an int.
                        SpeedConverter.toMph(it.speed.toFloat()).toInt().toString()
                    else
                        it.speed.toString()

                binding.textSpeedLimitType.text =
                    if (settings.isMileEnabled())
                        "MPH"
                    else
                        "KM/H"

                binding.textSpeedUnit.text =
                    if (settings.isMileEnabled())
                        "MPH"
                    else
                        "KM/H"

                // The target is in the unit the live speed is shown in, so the red/green
                // comparison does not mix km/h and mph.
                speedViewModel.setTargetIndex(
                    if (settings.isMileEnabled()) SpeedConverter.toMph(it.speed.toFloat()).toInt() else it.speed
                )
            }
        }
    }

    /**
     * Sends the stop action to the service as well, then navigates with the record and the mile
     * flag as arguments.
     */
    private fun saveAndOpenHistory(context: Context, data: HistoryModel) {
        recordViewModel.insertHistory(data)

        Intent(context, RadarService::class.java).also {
            it.action = "action_stop_service"
            context.startService(it)
        }

        NavigationHelper.navigateSafely(this, IdRes.radarDetectorFragment) {
            val action = RadarDetectorFragmentDirections
                .actionToEvteNia(data, settings.isMileEnabled())
            findNavController().navigate(action)
        }
    }

    private fun observeViewModels() {
        RadarService.elapsedTimeLiveData.observe(viewLifecycleOwner) {
            elapsedRecordedTime = it
        }

        // On each fix: store it, update the adapter, request radar distances, extend and redraw
        // the route, and call speedViewModel.finish before launchSpeedUpdate. The camera follows
        // only in follow mode, at the user's last zoom.
        RadarService.lastLocation.observe(viewLifecycleOwner) {
            lastLocation = it
            radarListAdapter?.setLocation(it)

            recordViewModel.computeDistance(it.latitude, it.longitude)
            speedViewModel.finish()

            val latLng = LatLng(it.latitude, it.longitude)
            routePoints.add(PolyModel(latLng))
            drawRoute()

            speedViewModel.launchSpeedUpdate(routePoints, settings.isMileEnabled())
            logcat { "moveCameraAutomatic:" + moveCameraAutomatic }

            if (moveCameraAutomatic) map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,mZoomLevel))
        }

        // Keeps the largest speed seen: readings 0.4, 12, 9 leave maxSpeed at 0.4, then 12, then
        // still 12.
        speedViewModel.getSpeed().observe(viewLifecycleOwner) { value ->
            value?.let { speed ->
                if (maxSpeed == 0f && speed.toInt() > 0) maxSpeed = speed
                else if (speed > maxSpeed) maxSpeed = speed
            }
        }

    }

    /**
     * Each call adds a fresh polyline through every point so far, and earlier polylines stay on
     * the map.
     */
    private fun drawRoute() {
        val polyLineOption = PolylineOptions()
            .clickable(true)
            .color(routeColor)
            .width(15f)
            .addAll(routePoints.toLatLngList())

        map?.addPolyline(polyLineOption)
    }


    /**
     * Skips until the map has loaded. An empty route makes build() throw IllegalStateException,
     * which the catch below absorbs.
     */
    private fun fitCameraToRoute() {
        if (!mapLoaded) return

        try {
            val boundsBuilder = LatLngBounds.Builder()
            with(routePoints) {
                forEach { boundsBuilder.include(it.latLng) }
            }

            val width = binding.layoutMap.width
            val height = binding.layoutMap.height
            // A 1000 px tall map gives 50 px of padding on each side.
            val padding = (height * 0.05f).toInt() // 5% padding

            map?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    width,
                    height,
                    padding
                )
            )
        } catch (e: IllegalStateException) {
            // Protect against "cannot build empty LatLngBounds" if route is empty
            e.printStackTrace()
        }
    }


    /**
     * Called only through getMapAsync, which onViewCreated requests only when location permission
     * is held, so enabling my-location here runs with permission.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        startTime = System.currentTimeMillis()
        map?.clear()
        map?.isMyLocationEnabled = true
        map?.uiSettings?.let {
            it.isMyLocationButtonEnabled = true
            it.isMapToolbarEnabled = false
            it.isCompassEnabled = true
            it.isRotateGesturesEnabled = true
            it.isZoomControlsEnabled = true
        }
        map?.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), RawRes.custom_radar_style))
        // Caps zoom at 18, so mZoomLevel read back in onCameraMoved stays at or below it.
        map?.setMaxZoomPreference(18f)
        map?.setOnMapLoadedCallback { onMapLoaded() }
        map?.setOnMyLocationButtonClickListener { onMyLocationClicked() }
        map?.setOnCameraMoveListener { onCameraMoved() }

    }

    /**
     * Map, list adapter and radar observer are set up only with location permission; the service
     * start, the LiveData observers, the finish button and the menu are set up in either case.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDetailModel(speedViewModel)
        binding.setViewModel(settings)
        binding.setRoomModel(recordViewModel)

        with(view.context) {
            if (LocationPermissionHelper.hasPermission(this)) {
                val mapFragment = childFragmentManager.findFragmentById(IdRes.map_view) as? SupportMapFragment
                mapFragment?.getMapAsync(this@RadarDetectorFragment)

                radarListAdapter = RadarListAdapter(settings.isMileEnabled())
                binding.recyclerView.adapter = radarListAdapter

                // Keeps the first entry per id: ids [4, 7, 4, 9] become [4, 7, 9].
                recordViewModel.distanceResult.observe(viewLifecycleOwner) {
                    // De-dupe
                    val seen = hashSetOf<Any?>()
                    val curList : MutableList<RadarModel>  = it.filter { seen.add(it.id) }.toMutableList()

                    // Results that arrive before the first location are dropped.
                    lastLocation?.let {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The nearest three by list order are kept; shorter lists pass through
                            // whole.
                            if (curList.size >= 3) {
                                curList.take(3)
                            }else {
                                curList
                            }.also { radars ->
                                withContext(Dispatchers.Main) {
                                    logcat {
                                        "curList:" + radars.size + "  " + radars.getOrNull(0)?.id + "  " + radars.getOrNull(1)?.id + "  " + radars.getOrNull(2)?.id
                                    }


                                    // List, speed texts and markers are updated together on the
                                    // main thread from the same trimmed list.
                                    radarListAdapter?.submitList(radars)
                                    applySpeedToViews(radars)

                                    radars.forEach() { c ->
                                        addMarker(LatLng(c.lat, c.lng))
                                    }
                                }
                            }
                        }

                    }
                }

            } else {
                // Without permission there is no map and no radar list; only this message appears.
                Toast.makeText(
                    requireContext(),
                    getString(StringRes.radar_permission_denied_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Runs regardless of permission, so location fixes still build the route and request
        // distances.
        observeViewModels()

        // Skipped when the fragment has no context, which leaves the service unstarted and the
        // finish button unbound.
        context?.let { context ->
            // ✅ start recording service after init
            startRecordingService(context, "action_start_service")

            // The clicked view is passed along but only the context is used.
            binding.textFinish.setOnClickListener { onStopClicked(context,it) }

            // A finish dialog the system rebuilt (rotation, process restart) lost its listener.
            (requireActivity().supportFragmentManager.findFragmentByTag("finish_dialog_tag") as? FinishDialog)
                ?.setFinishListener(object : FinishDialog.FinishDialogListener {
                    // Same order as the listener in showStopConfirmation: stop, fit the camera,
                    // then persist.
                    override fun onFinished() {
                        startRecordingService(context, "action_stop_service")
                        fitCameraToRoute()
                        persistRecord(context)
                    }
                })
        }

        // Registered last, after the bindings it toggles exist.
        setupMenu()
    }
}
