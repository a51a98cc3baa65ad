/*
 * Shows the device's current GPS fix as a grid of five items (time, date, latitude, longitude,
 * address) and lets the user open it on a map or save it. On view creation the list is wired to
 * the view model's LiveData, then a location request goes to LocationTracker. The first fix stores
 * the coordinates and starts a one-second timer. Each tick rebuilds the five items from the stored
 * coordinates and the clock and submits them to the view model, whose LiveData feeds the adapter.
 * A failed request is retried on the next resume, location updates stop on pause, and the timer is
 * cancelled when the view is destroyed.
 */
package uk.co.peldaria.map.gps.radar.ui.mylocation

import app.location3.AddressResolver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseBindingFragment
import app.location.SaveLocationDialog
import app.location2.LocationAdapter
import app.location2.MyLocationModel
import app.location2.LocationViewModel
import logcat.LogPriority
import logcat.logcat
import util.NavigationHelper
import app.res.DrawableRes
import app.resources3.DrawableResources
import app.resources3.IdResources
import app.resources3.MenuResources
import app.resources3.StringResources
import app.radar2.LocationTracker
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import app.binding.FragmentMyLocationBinding
import uk.co.peldaria.map.gps.radar.room.AddressModel
import uk.co.peldaria.map.gps.radar.room.AddressViewModel
import uk.co.peldaria.map.gps.radar.ui.savedlocations.LatLong
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class MyLocationFragment : BaseBindingFragment<FragmentMyLocationBinding>(FragmentMyLocationBinding::inflate) {
    private lateinit var locationAdapter: LocationAdapter
    /**
     * Set when LocationTracker reports failure; onResume clears it and requests the location
     * again.
     */
    private var pendingLocationRequest = false
    /**
     * Last fix from LocationTracker, written by the location callback and read on the timer thread
     * each tick; null until the first fix.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private val locationViewModel: LocationViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()
    /**
     * True between onResume and onPause; a fix arriving while paused stores the coordinates but
     * does not start the clock.
     */
    private var resumed = true
    private var clock: Timer? = null
    /**
     * Locale.ROOT keeps ASCII digits whatever the device language; both formatters are used only
     * from buildLocationItems, which runs on the timer thread.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ROOT)
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

    private fun setupButtons() = binding.run {
        mapButton.setOnClickListener { onMapButtonClick(it) }
        saveButton.setOnClickListener { onSaveButtonClick(it) }
    }

    private fun onMapButtonClick(view: View) = with(MyLocationDirections) {
        NavigationHelper.navigateSafely(this@MyLocationFragment, IdResources.myLocationFragment) {
            // Null is passed only when both coordinates are missing; if just one is set, the other
            // becomes 0.0, so latitude 51.5 with no longitude gives LatLong(51.5, 0.0).
            val latLong = if (latitude == null && longitude == null) null else LatLong(latitude ?: 0.0, longitude ?: 0.0)
            findNavController().navigate(create(latLong))
        }
    }

    private fun onSaveButtonClick(view: View) {
        // The dialog hands back the entered name, stored as an empty string if null; the row is
        // inserted only when both coordinates exist and reverse geocoding yields an address, which
        // is looked up again to build the row.
        SaveLocationDialog.show(requireActivity()) { name ->
            if (latitude != null && longitude != null && resolveAddress() != null) {
                val model = AddressModel(
                    locationName = name.orEmpty(),
                    latitude = latitude ?: 0.0,
                    longitude = longitude ?: 0.0,
                    address = resolveAddress().orEmpty()
                )

                addressViewModel.insertAddress(model)
            }
            Toast.makeText(context, getString(StringResources.location_saved), Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateMenu(showMenu: Boolean) {
        // Only onCreateView passes true, so the provider is added once per view; the call from
        // onResume does nothing.
        if (!showMenu) return

        // Bound to viewLifecycleOwner at RESUMED, so the toolbar menu shows only while this view
        // is resumed and goes away when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.toolbar_my_location, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    IdResources.toolbar_my_locations -> {
                        NavigationHelper.navigateSafely(this@MyLocationFragment, IdResources.myLocationFragment) {
                            findNavController().navigate(IdResources.action_myLocationFragment_to_savedLocationsFragment)
                        }
                    }
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun resolveAddress(): String? {
        // Missing coordinates, a lookup with no result and any exception from the geocoder all
        // give null.
        return try {
            if (latitude != null && longitude != null) {
                AddressResolver.reverseGeocode(requireContext(), latitude!!, longitude!!)?.fullAddress
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }
    }

    private fun startClock() {
        // The task first runs at once, then every 1000 ms on the timer's own thread. Each tick
        // rebuilds every item, including a fresh address lookup.
        // Later fixes find the clock running and only change the coordinates it reads.
        if (clock != null) return
        // The false argument makes this a non-daemon thread; clock is set before scheduling so the
        // guard above sees it.
        val timer = Timer("timer", false)
        clock = timer
        timer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    refreshLocationList()
                }
            },
            0,
            1000,
        )
        // The content stays hidden until the first fix starts the clock.
        with(binding.rootContent) {
            if (visibility != View.VISIBLE) visibility = View.VISIBLE
        }
    }

    private fun currentDate(): String {
        return dateFormat.format(System.currentTimeMillis())
    }

    private fun currentTime(): String {
        return timeFormat.format(System.currentTimeMillis())
    }

    private fun buildLocationItems(): List<MyLocationModel> {
        return buildList {
            // Order matters: the span lookup makes position 4, the address, full width. A null
            // coordinate shows as the text null, and the address item carries null when nothing
            // resolves.
            add(MyLocationModel(DrawableResources.ic_gps_time, StringResources.gps_time, currentTime()))
            add(MyLocationModel(DrawableResources.ic_gps_date, StringResources.gps_date, currentDate()))
            add(MyLocationModel(DrawableResources.ic_x_coordinate, StringResources.x_coordinate, latitude.toString()))
            add(MyLocationModel(DrawableResources.ic_y_coordinate, StringResources.y_coordinate, longitude.toString()))
            add(MyLocationModel(DrawableResources.ic_adress, StringResources.address, resolveAddress()))
        }
    }

    private fun requestLocation() {
        LocationTracker.checkPermissionsAndStart(
            requireActivity(),
            object : LocationTracker.LocationListener {
                override fun onFailure() {
                    pendingLocationRequest = true
                }

                override fun onLocation(latLong: LatLong?) {
                    logcat(LogPriority.DEBUG) { "**** getUserLocation started result" }
                    // A null result clears both coordinates, yet the clock still starts, so the
                    // grid then shows null coordinates and no address.
                    latitude = latLong?.lat
                    longitude = latLong?.lng
                    if (resumed) startClock()
                }
            }
        )
    }

    private fun setupRecyclerView() {
        locationAdapter = LocationAdapter()
        // Two columns: the first four items fill two rows of two.
        val gridLayoutManager = GridLayoutManager(context, 2)
        // The address item (position 4) spans both columns
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 4) 2 else 1
            }
        }
        binding.run {
            itemsList.layoutManager = gridLayoutManager
            itemsList.adapter = locationAdapter
        }

        // Items reach the adapter only through this observer; binding it to the view lifecycle
        // stops updates with the view.
        locationViewModel.itemsLiveData.observe(viewLifecycleOwner) {
            locationAdapter.setItems(it)
        }

        setupButtons()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        updateMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the field lets startClock create a fresh timer when the view is created again.
        clock?.cancel()
        clock = null
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // Only location updates stop here; the timer keeps ticking with the last coordinates until
        // onDestroyView.
        LocationTracker.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // The flag is cleared before requesting, so a repeated failure sets it again for the next
        // resume.
        if (pendingLocationRequest) {
            pendingLocationRequest = false
            requestLocation()
            updateMenu(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        val mainActivity = activity as MainActivity
        mainActivity.setupActionBar(DrawableRes.radar_ic_arrow_back)
        setupRecyclerView()
        // The list and its observer are set up first, so ticks started by the first fix have
        // somewhere to show.
        requestLocation()
    }

    private fun refreshLocationList() {
        // Runs on the timer thread, so the items are built and handed to submitList off the main
        // thread.
        locationViewModel.submitList(buildLocationItems())
    }
}
