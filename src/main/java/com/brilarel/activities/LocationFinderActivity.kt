/*
 * Hosts a navigation graph under a custom top bar and fills top and bottom banner containers from
 * an optional LocationFinder config passed in the launching intent. onCreate inflates the binding,
 * refreshes the view model, registers the activity as destination listener and wires the title,
 * add-friends and settings buttons. Those buttons navigate only from nav_home and then ask the
 * config to reload. onDestinationChanged sets the top bar, title, home-only buttons and banner
 * containers from each destination's label and arguments. Fragments call the public methods to
 * toggle the bottom bar, place a banner, run a button showcase or show a request count, and back
 * presses from auth or privacy close the activity for unregistered users.
 */
package com.brilarel.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import com.brilarel.ui.home.HomeDirections
import databinding.ActivityLocationFinderBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.drawables.LocationFinder
import locationfinder.R
import app.location5.LocationTrackerPrefs
import app.location5.ShowcaseHelper
import app.intro.Showcase
import app.location4.LocationViewModel

class LocationFinderActivity : AppCompatActivity(),
    NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityLocationFinderBinding
    private lateinit var viewModel: LocationViewModel

    private var configuration: LocationFinder? = null

    companion object {

        /**
         * A null context makes this a no-op; the config travels under the "configure" key that
         * onCreate reads back as a Serializable.
         */
        fun start(context: Context?, configure: LocationFinder?) {
            context ?: return
            val intent = Intent(context, LocationFinderActivity::class.java).apply {
                putExtra("configure", configure)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // extract config
        configuration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the typed overload is used. Older versions cast, and the safe cast
            // turns a missing or foreign extra into null, which makes every configuration call in
            // this class do nothing.
            intent?.getSerializableExtra("configure", LocationFinder::class.java)
        } else {
            intent?.getSerializableExtra("configure") as? LocationFinder
        }

        binding = ActivityLocationFinderBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        setContentView(binding.root)

        viewModel.refresh()
        
        val navController =
            Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)

        // From here on, every navigation change runs onDestinationChanged, which keeps the top bar
        // and buttons in step with the current screen.
        navController.addOnDestinationChangedListener(this)

        // setup listeners
        binding.txtTitle.setOnClickListener { handleBackClick(it) }
        binding.btnAddFriends.setOnClickListener { onAddFriendsClick(navController, it) }
        binding.btnSettings.setOnClickListener { onSettingsClick(navController, it) }

        configuration?.loadTop(this, binding.content.top)

        // enabled must be exactly true for the regular bottom loader; false uses the fallback, and
        // a null configuration skips both.
        if (configuration?.enabled == true) configuration?.loadBottom(this, binding.content.bottom)
        else configuration?.loadBottomFallback(this, binding.content.bottom)
    }

    /**
     * Taps from any destination other than nav_home are ignored, so a second tap after reaching
     * the request screen does not push it again.
     */
    private fun NavController.navigateIfHome(direction: NavDirections?) {
        if (direction != null && currentDestination?.id == R.id.nav_home)
            navigate(direction)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleBackClick(view: View) {
        onBackPressed()
    }

    private fun onAddFriendsClick(navController: NavController, view: View) {
        val direction =
            HomeDirections.actionNavHomeToRequestFragment()
        navController.navigateIfHome(direction)
        // The banner reload runs even when the guard skipped navigation.
        reloadBanner()
    }

    private fun onSettingsClick(navController: NavController, view: View) {
        val direction =
            HomeDirections.actionNavHomeToSettingsFragment()
        navController.navigateIfHome(direction)
        reloadBanner()
    }

    fun setBottomBarVisible(visible: Boolean) {
        configuration?.updateBottom(this, binding.content.bottom, visible)
    }

    fun reloadBanner() {
        configuration?.reload()
    }

    fun showBannerIn(container: LinearLayout) {
        configuration?.showIn(this@LocationFinderActivity, container)
    }

    fun highlightFriendButtons(btnAdd: View, btnFollowing: View, btnFollowers: View) {
        // lifecycleScope cancels the 100 ms wait if the activity is destroyed. The sequence order
        // is btnAdd, the activity's own add-friends button, followers, then following.
        lifecycleScope.launch {
            delay(100)
            val introShowcase = Showcase.Builder()
            with(ShowcaseHelper) {
                introShowcase.showShowcaseSequence(
                    btnAdd,
                    binding.btnAddFriends,
                    btnFollowers,
                    btnFollowing
                )
            }
        }
    }

    fun updateRequestCount(count: Int) {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)
        val currentDestId = navController.currentDestination?.id
        binding.txtRequests.apply {
            // The badge shows only on nav_home with a nonzero count. For example, count 3 on the
            // settings screen stays GONE, but its text is still set to "3".
            visibility = if (currentDestId == R.id.nav_home && count != 0) View.VISIBLE else View.GONE
        }
        binding.txtRequests.text = count.toString()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Missing arguments or a missing key leave the banners visible. "showTopBar" defaults to
        // true, so only an explicit false hides the top bar.
        val hideBanner = arguments?.getBoolean("hide_banner", false) ?: false
        binding.topBar.visibility = if (arguments?.getBoolean("showTopBar", true) != false)
            View.VISIBLE
        else
            View.GONE
        binding.txtTitle.text =
            destination.label ?: getString(R.string.lf_modul_name)
        binding.btnAddFriends.isVisible = destination.id == R.id.nav_home
        binding.btnSettings.isVisible = destination.id == R.id.nav_home
        binding.txtRequests.isVisible = destination.id == R.id.nav_home
        binding.content.topContainer.visibility = if (hideBanner) View.GONE else View.VISIBLE
        binding.content.bottomContainer.visibility = if (hideBanner) View.GONE else View.VISIBLE
    }

    override fun onBackPressed() {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main)
        // A null destination matches neither id and falls through to normal back handling.
        val currentDestinationId = navController.currentDestination?.id

        // Check if the current destination is auth or privacy screen
        if (currentDestinationId == R.id.nav_auth || currentDestinationId == R.id.nav_privacy) {
            // Use isRegistered() from LocationTrackerPrefs to determine if user is registered
            if (LocationTrackerPrefs.getInstance(this).isRegistered()) {
                // User is registered, allow normal back navigation
                super.onBackPressed()
            } else {
                // User is not registered, finish the current activity
                finish()
            }
        } else {
            // For all other destinations, allow normal back navigation
            super.onBackPressed()
        }
    }
}
