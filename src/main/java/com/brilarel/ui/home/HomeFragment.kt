/*
 * Runs the home screen: a MapView centred on the user's own position, and a sliding panel that
 * lists followers or followed users under two tabs. The binding exists only between onCreateView
 * and onDestroyView. Each fragment lifecycle event is passed to the MapView by hand, as the Maps
 * SDK requires. The user observer in onViewCreated fills the adapter with the list chosen by
 * homeViewModel's current tab, and onTabSelected changes that tab and resubmits at once. List and
 * menu clicks either look a user up through homeViewModel first or go straight to
 * navigateIfOnDestination with nav_home.
 */
package com.brilarel.ui.home

import adapter.PerQueryAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import ui.finder.BaseLocationFragment
import callback.ContactClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.brilarel.model.PerQuery
import com.brilarel.model.UserLocation
import app.ui.databinding.MapsFragmentBindingBase
import app.enums.FollowTab
import app.enums.PermissionStatus
import app.drawables.LayoutIds
import app.res.RawRes as RawIds
import app.drawables.ResourceIds
import app.drawables.StringIds
import app.location5.PopupHelper
import viewmodel.HomeViewModel

class HomeFragment : BaseLocationFragment(),
    OnMapReadyCallback,
    View.OnClickListener, ContactClickListener<View>, TabLayout.OnTabSelectedListener,
    PerQueryAdapter.PerQueryListener {

    /** ----------------------------------------------------------------------------
     * Private Fields
     * ----------------------------------------------------------------------------- */

    private var binding: MapsFragmentBindingBase? = null
    /**
     * Scoped to this fragment by viewModels(); it holds the current FollowTab that the observer
     * and the click handlers read.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    private var popupWindow: PopupWindow? = null
    /**
     * Created once per fragment instance, so it outlives each view; onViewCreated attaches it to
     * the new RecyclerView and sets the listener again.
     */
    private val followAdapter = PerQueryAdapter()

    /** ----------------------------------------------------------------------------
     * Binding Accessor
     * ----------------------------------------------------------------------------- */

    private val thisBinding: MapsFragmentBindingBase
        get() = binding!!

    /** ----------------------------------------------------------------------------
     * Lifecycle: Create / Destroy View
     * ----------------------------------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher is registered in onCreate because result registration must happen before
        // the fragment is started. An OK result refreshes the shared view model.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }

        // The same isRegistered flag gates the location work in onViewCreated, so an unregistered
        // user gets the privacy screen and no location request.
        if (viewModel.isRegistered.not()) {
            navigateIfOnDestination(
                ResourceIds.nav_home,
                HomeDirections.actionNavHomeToNavPrivacy()
            )
        }


        // Always enabled: the first back press collapses an expanded panel, and a press on a
        // collapsed panel finishes the whole activity instead of popping the back stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (thisBinding.slidingLayout.isExpanded()) thisBinding.slidingLayout.collapse()
                else {
                    activity?.finish()
                }
            }
        }
        // Passing the fragment as the LifecycleOwner makes the dispatcher drop the callback once
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MapsFragmentBindingBase.inflate(
            inflater,
            container,
            false
        ).apply {
            // The view lifecycle owner makes LiveData bound in the layout stop updating when the
            // view is destroyed, not the fragment.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewModel)
        }

        return thisBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The MapView is destroyed while the binding still exists; after the next line, any use of
        // thisBinding throws because its getter uses !!.
        thisBinding.mapView.onDestroy()
        binding = null
    }

    /** ----------------------------------------------------------------------------
     * Lifecycle: Fragment
     * ----------------------------------------------------------------------------- */

    override fun onStart() {
        super.onStart()
        thisBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        thisBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        thisBinding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        thisBinding.mapView.onStop()
    }

    /** ----------------------------------------------------------------------------
     * OnViewCreated
     * ----------------------------------------------------------------------------- */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        thisBinding.apply {
            // Click listeners
            userInfoBar.setOnClickListener(this@HomeFragment)
            btnAdd.setOnClickListener(this@HomeFragment)

            // Map + Adapter
            mapView.getMapAsync(this@HomeFragment)
            recyclerView.adapter = followAdapter
            followAdapter.setListener(this@HomeFragment)

            // Status listener
            viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
                if (user == null) return@observe

                // The map is keyed by tab, so the current tab picks the list: FOLLOWING gives
                // user.following. A tab missing from the map yields null, which is submitted as
                // null and shows the empty text.
                val filteredList = mapOf(
                    FollowTab.FOLLOWERS to user.followers,
                    FollowTab.FOLLOWING to user.following
                )[homeViewModel.currentFollowTab()]

                Log.d("LocationFinder_", "onViewCreated: ${homeViewModel.currentFollowTab()}")
                // toSet().toList() drops elements equal under equals and keeps first-seen order,
                // so [a, b, a] becomes [a, b].
                followAdapter.submitListWithType(
                    filteredList?.toSet()?.toList(),
                    homeViewModel.currentFollowTab()
                )

                // The empty text shows for both a null list and an empty one.
                thisBinding.txtNoFollow.visibility =
                    if (filteredList.isNullOrEmpty().not()) View.GONE
                    else View.VISIBLE

                // Updates the pending request count on the main thread
                Handler(Looper.getMainLooper()).post {
                    // A request counts as pending only when its status string equals the enum
                    // constant's toString exactly.
                    val pending = user.requests.filter {
                        it.status == PermissionStatus.PENDING.toString()
                    }

                    getLocationActivity()?.updateRequestCount(pending.size)
                }
            }

            // Maps init
            mapView.onCreate(savedInstanceState)
            // The popup is built once per view, with this fragment as its click listener, so menu
            // taps arrive through accept.
            popupWindow = PopupHelper.createPopup(
                activity,
                LayoutIds.lf_add_contact_menu,
                this@HomeFragment
            )

            // The tabs are added to the freshly inflated layout on every view creation.
            setupTabs()

            // Location access: save the location and highlight buttons once it is fetched
            if (viewModel.isRegistered) {

                // Any Intent the view model hands back is started through activityLauncher; an OK
                // result then triggers viewModel.refresh().
                viewModel.requestLocation { activityLauncher.launch(it) }

                // Following is index 0 in setupTabs, the tab TabLayout selects first, so this
                // keeps the stored tab in step with the visible one.
                homeViewModel.selectFollowTab(FollowTab.FOLLOWING)

                viewModel.fetchLocation { myLocation ->

                    viewModel.saveUserLocation(
                        UserLocation(
                            myLocation.latitude,
                            myLocation.longitude
                        )
                    )

                    // Tab indices 0 and 1 exist because setupTabs ran just above; without it, the
                    // !! calls would throw.
                    getLocationActivity()?.highlightFriendButtons(
                        thisBinding.btnAdd,
                        thisBinding.tabLayout.getTabAt(0)!!.view,
                        thisBinding.tabLayout.getTabAt(1)!!.view
                    )

                }

            }
        }
    }

    /**
     * Shows location on the map.
     */
    private fun showLocationOnMap(latitude: Double, longitude: Double, googleMap: GoogleMap) {

        // The marker and the camera below use the same coordinates, so the pin lands at the centre
        // of the view.
        val markerOptions = MarkerOptions()
            .position(LatLng(latitude, longitude))
            .title(getString(StringIds.lf_you))
            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ROSE))

        googleMap.addMarker(markerOptions)

        // Zoom 13 is a fixed city-level view.
        val position = CameraPosition.Builder()
            .target(LatLng(latitude, longitude))
            .zoom(13f)
            .build()

        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position))

        // The MapView is told to resume again after the camera animation starts.
        thisBinding.mapView.onResume()
    }

    /** ----------------------------------------------------------------------------
     * OnMapReady
     * ----------------------------------------------------------------------------- */

    override fun onMapReady(mMap: GoogleMap) {

        val uiSettings = mMap.uiSettings

        uiSettings.apply {
            // Rotation is enabled and the compass stays on, so a rotated map can be reset from the
            // compass.
            isMyLocationButtonEnabled = true
            isMapToolbarEnabled = false
            isCompassEnabled = true
            isRotateGesturesEnabled = true
            isZoomControlsEnabled = true
        }

        // The style is read from a raw JSON resource; the camera setup below does not depend on
        // it.
        mMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(), RawIds.custom_radar_style
            )
        )

        // This fetch is separate from the one in onViewCreated and does not check isRegistered;
        // each callback adds another marker.
        viewModel.fetchLocation { myLocation ->
            showLocationOnMap(myLocation.latitude, myLocation.longitude, mMap)
        }

    }

    /** ----------------------------------------------------------------------------
     *  View onClick
     * ----------------------------------------------------------------------------- */

    override fun onClick(v: View) {
        // The two checks are independent ifs, and the banner reload below runs after every click,
        // including views matching neither id.
        if (v.id == ResourceIds.userInfoBar) {
            toggleSlidingPanel()
        }

        if (v.id == ResourceIds.btnAdd) {
            PopupHelper.showPopup(thisBinding.btnAdd, popupWindow)
        }

        getLocationActivity()?.reloadBanner()
    }

    /**
     * Toggles the sliding panel.
     */
    private fun toggleSlidingPanel() {
        if (thisBinding.slidingLayout.isExpanded()) thisBinding.slidingLayout.collapse()
        else thisBinding.slidingLayout.expand()
    }

    /** ----------------------------------------------------------------------------
     * Contact menu and list actions
     * ----------------------------------------------------------------------------- */

    /**
     * Handles clicks from the contact menu.
     */
    fun onContactMenuClicked(view: View) {
        // Ids other than these two buttons are ignored.
        when (view.id) {
            ResourceIds.btnFromContact -> {
                navigateIfOnDestination(ResourceIds.nav_home, HomeDirections.actionNavHomeToContactsFragment())
            }
            ResourceIds.btnNew -> {
                navigateIfOnDestination(ResourceIds.nav_home, HomeDirections.actionNavHomeToAddNewContactFragment())
            }
        }
    }

    /**
     * Handles contact item menu clicks.
     */
    override fun accept(t: View) = onContactMenuClicked(t)

    /**
     * Passes the query whose delete button was tapped to the view model.
     */
    override fun onQueryDeleted(query: PerQuery) {
        homeViewModel.removeQuery(query)
    }

    /**
     * Looks up the sender of the query and handles its number.
     */
    override fun onIndicatorClicked(query: PerQuery) {
        // A query with a null sender does nothing.
        query.from?.let {
            homeViewModel.findUser(
                it
            ) { user ->
                handleNumberLookup(
                    user.phoneNumber, ResourceIds.nav_home, thisBinding.progressBar,
                    query.followType
                )
            }
        }
    }

    /**
     * Opens the maps fragment for the peer of the query.
     */
    override fun onQueryClicked(query: PerQuery) {

        // On the Following tab the peer is the query's target; on Followers it is the sender.
        val idToUse = if (homeViewModel.currentFollowTab() == FollowTab.FOLLOWING) query.to
        else query.from

        idToUse?.let {

            // Inside this callback `it` is the found user, which shadows the id, so the user goes
            // into the directions, and the follow type is set on the directions again.
            homeViewModel.findUser(it) {

                val navToMapForPeer = HomeDirections.actionNavHomeToMapsFragment(
                    it, query.followType
                ).setShowTopBar(false).setFollowType(query.followType)

                navigateIfOnDestination(ResourceIds.nav_home, navToMapForPeer)

            }

        }
    }

    /** ----------------------------------------------------------------------------
     * Tabs setup and handling
     * ----------------------------------------------------------------------------- */

    /**
     * Configures and adds tabs for "Following" and "Followers".
     */
    private fun setupTabs() {

        // This order fixes the indices used in onViewCreated: 0 is Following, 1 is Followers.
        val tabs = listOf(
            thisBinding.tabLayout.newTab().setText(StringIds.lf_title_following),
            thisBinding.tabLayout.newTab().setText(StringIds.lf_title_followers)
        )

        tabs.forEach {
            thisBinding.tabLayout.addTab(it)
        }

        // The listener is added after the tabs. TabLayout selects the first tab as it is added, so
        // that initial selection never reaches onTabSelected.
        thisBinding.tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * Handles tab selection logic and updates UI accordingly.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tab is matched to a FollowTab only by its visible text. The lowercased title must
        // equal the lowercased toString of an enum value. If a title, for example a translated
        // one, matches none, the selection is ignored and the list keeps its old type.
        val text = tab.text.toString().lowercase()

        // If several constants matched, find would return the first in declaration order.
        val followType = FollowTab.values().find {
            it.toString().lowercase() == text
        }

        followType?.let {
            homeViewModel.selectFollowTab(it)

            // The stored list of the new tab shows at once; the fetch started above refreshes it
            // through the status observer when it lands.
            viewModel.userLiveData.value?.let { user ->
                val filteredList = if (it == FollowTab.FOLLOWERS) user.followers else user.following
                // Unlike the observer, this path skips the tab map, so any matched tab other than
                // FOLLOWERS shows user.following.
                followAdapter.submitListWithType(filteredList.toSet().toList(), it)
                thisBinding.txtNoFollow.visibility = if (filteredList.isEmpty()) View.VISIBLE else View.GONE
            }

            // This only sets the text; the visibility set above decides whether it is seen.
            val message = if (followType == FollowTab.FOLLOWERS)
                StringIds.no_followers_yet
            else StringIds.no_following_yet

            thisBinding.txtNoFollow.setText(message)
            // The banner reloads only when the tab text matched a FollowTab.
            getLocationActivity()?.reloadBanner()

        }
    }

    /**
     * Placeholder for tab unselected behavior.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        // No-op
    }

    /**
     * Placeholder for tab reselected behavior.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        // No-op
    }
}
