/*
 * Hosts the main shell of drawer, toolbar and navigation graph, and sends each drawer item to a
 * fragment or a separate activity, usually after an interstitial. A shared HomeViewModel links it
 * to the subscription screens. Its paywallClosed value gates the notification-button routing at
 * launch and the exit dialog on back, and its premiumState swaps the drawer's premium icon. Remote
 * strings read through RemoteDefaults choose which paywall fragment opens and whether it opens at
 * launch ("app_open") or on exit ("exit"). onCreate must run before anything else, because every
 * other method uses the lateinit binding, navController and view model.
 */
package uk.co.peldaria.map.gps.radar.activity

import adevents.AdListeners
import adloaders.InterstitialLoader
import adunits.InterstitialController
import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brilarel.activities.LocationFinderActivity
import com.bridatro.RadarMainActivity
import app.binding.ActivityMainBinding
import exit.ExitFragment
import app.drawables.LocationFinder
import base.HomeViewModel
import notify.NotificationRunner
import permissions.GpsPermission
import app.res.RadarPrefs
import app.res.StringRes
import app.res.StyleRes
import rating.RatingDialog
import ratingcallback.RatingCallback
import app.radar2.RemoteDefaults
import app.resources3.ColorResources
import app.resources3.DrawableResources
import app.resources3.IdResources
import app.resources3.StringResources
import uk.co.peldaria.map.gps.radar.RadarApp
import uk.co.peldaria.map.gps.radar.ui.home.HomeFragmentDirections
import util.LocationPermissionHelper
import util.ShareHelper

/**
 * Of the ad listener callbacks, only onInterstitialAction does any work; the banner and app-open
 * callbacks at the end are empty.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
    NavController.OnDestinationChangedListener, AdListeners.AdInterstitialListener, AdListeners.AdBannerListener,
    AdListeners.AdAppOpenListener {
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private lateinit var sharedViewModel: HomeViewModel
    /**
     * Null until loadInterstitial runs; each show call below falls back to running the dismiss
     * callback itself when this is null.
     */
    private var interstitialAd: InterstitialController? = null
    /**
     * Set back to true on each exit-paywall request and cleared by the paywallClosed observer, so
     * one request yields at most one exit dialog.
     */
    private var exitRequested = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.contentMain.toolbar)
        binding.contentMain.toolbar.setTitleTextAppearance(this, StyleRes.HistoryToolbarTextStyle)
        // The view model is scoped to the activity, so a recreated instance gets the same
        // HomeViewModel and the same paywallClosed state.
        sharedViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        val navHostFragment =
            supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController
        // Registered before any navigate call, so onDestinationChanged sets the toolbar visibility
        // for the start destination and for every later one.
        navController.addOnDestinationChangedListener(this)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                IdResources.homeFragment,
            )
        )
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        val navView = binding.navView
        navView.setupWithNavController(navController)
        // Set after setupWithNavController, which installs its own item listener; this call
        // replaces it, so drawer items do only what onNavigationItemSelected does.
        navView.setNavigationItemSelectedListener(this)
        // Every instance, a recreated one too (e.g. after rotation), loads its interstitial and
        // wires the premium icon; the launch paywall shows only on first creation, and a recreated
        // instance waits for it to close as the first one did.
        loadInterstitial()
        setupPremiumIcon()
        if (savedInstanceState == null) {
            showAppOpenPaywall()
        } else if (RemoteDefaults.getShowSubsScreen(this) == "app_open") {
            sharedViewModel.paywallClosed.observe(this) {
                if (it) handleLaunchIntent()
            }
        }
    }

    /**
     * Below homeFragment, Up pops the back stack; at homeFragment it opens the configured drawer;
     * otherwise the fallback returns false and the super call decides.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    private fun showAppOpenPaywall() {
        // With "app_open", the paywall opens first and the notification action waits until
        // paywallClosed emits true. Any other value handles the action immediately.
        when (RemoteDefaults.getShowSubsScreen(this)) {
            "app_open" -> {
                // These are the arguments handed to the paywall destination. The launch variant
                // sets openedAfterTutor to true, while the exit variant in onBackPressed passes
                // false.
                val bundle = bundleOf(
                    "adMostTag" to "app_open",
                    "showSomethingAfterClosing" to true,
                    "openedAfterTutor" to true
                )
                // resolveStartFragment picks the destination from the remote paywall value; for
                // example "world" opens subs3Fragment.
                navController.navigate(
                    resolveStartFragment(), bundle
                )
                // The observer is tied to this activity's lifecycle; a false value leaves the
                // notification action pending until a true one arrives.
                sharedViewModel.paywallClosed.observe(this) {
                    if (it) handleLaunchIntent()
                }
            }

            else -> handleLaunchIntent()
        }
    }

    private fun closeDrawerIfOpen() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) binding.drawerLayout.closeDrawer(
            GravityCompat.START
        )
    }

    private fun loadInterstitial() {
        // Each activity instance builds its own controller; the three keys and the placement are
        // passed unchanged to the builder.
        interstitialAd =
            InterstitialLoader.InterstitialAdBuilder(this).setConfig(RadarApp.secondListener).setKeys(
                "inters_enabled", "admost_app_id", "admost_inters_id"
            ).setPlacement("main_inters").build()
    }

    private fun setupPremiumIcon() {
        // Requires the first drawer header view to contain image_premium.
        val img =
            binding.navView.getHeaderView(0).findViewById<ImageView>(IdResources.image_premium)
        img.setOnClickListener { onPremiumIconClicked(it) }
        sharedViewModel.premiumState.observe(this) {
            // Only a true state swaps the image, and a later false leaves the subscribed icon in
            // place.
            if (it) img.setImageResource(DrawableResources.btn_nav_premium_subscribed)
        }
    }

    private fun onPremiumIconClicked(view: View) {
        closeDrawerIfOpen()
        // Opens the remotely chosen paywall with the tag "navMenu" and no
        // showSomethingAfterClosing or openedAfterTutor arguments.
        navController.navigate(resolveStartFragment(), bundleOf("adMostTag" to "navMenu"))
    }

    /**
     * Radar settings passed to RadarMainActivity, with the last three slots left null.
     */
    private fun buildRadarParams() = RadarPrefs(this, RadarApp.intersConfigAlt, null, null, null)

    /**
     * Used on the permission-checked launch path and built the same way as buildRadarParams.
     */
    private fun buildRadarParamsForPermission() = RadarPrefs(this, RadarApp.intersConfigAlt, null, null, null)

    private fun navigateAppList(isOfflineApp: Boolean) {
        navController.navigate(
            IdResources.appListFragment, bundleOf("isOfflineApp" to isOfflineApp)
        )
    }

    /**
     * This is a second check after LocationPermissionHelper: the radar opens only when
     * GpsPermission also reports granted. Otherwise a short toast appears and nothing launches.
     */
    private fun launchRadarIfPermitted() {
        if (GpsPermission.isGranted(this)) RadarMainActivity.start(
            this, buildRadarParamsForPermission(), false
        ) else Toast.makeText(
            this, getString(StringRes.radar_permission_denied_message), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Passes true as the last start argument, while the permission-checked path passes false.
     */
    fun launchRadarDetector() = RadarMainActivity.start(this, buildRadarParams(), true)
    fun ensureLocationAndLaunchRadar() {
        // When permission is already held, the launch runs at once; otherwise requestPermission's
        // callback runs it, and that still re-checks GpsPermission.
        if (LocationPermissionHelper.hasPermission(this)) launchRadarIfPermitted()
        else LocationPermissionHelper.requestPermission(this) { launchRadarIfPermitted() }
    }

    fun openLocationFinder() {
        LocationFinderActivity.start(
            this, LocationFinder(
                this, RadarApp.intersConfig, null, null
            )
        )
    }

    // Picks the subscription screen variant configured remotely.
    fun resolveStartFragment(): Int = when (RemoteDefaults.getPaywallScreen(this)) {
        "world" -> IdResources.subs3Fragment
        "camera" -> IdResources.subs1Fragment
        "default" -> IdResources.subs2Fragment
        else -> IdResources.subs2Fragment
    }

    // Opens the screen requested by a static notification button, if any.
    private fun handleNotificationAction() {
        // Reads the extra from this activity's intent. A missing extra yields -1, which matches no
        // branch, so nothing opens; for example, 44444 navigates to myLocationFragment.
        when (intent.getIntExtra("static_notif_btn_id", -1)) {
            1111 -> launchRadarDetector()
            22222 -> ensureLocationAndLaunchRadar()
            33333 -> openLocationFinder()
            44444 -> navController.navigate(IdResources.myLocationFragment)
            66666 -> navController.navigate(IdResources.navEquipmentFragment)
            555555 -> navController.navigate(
                HomeFragmentDirections.actionHomeFragmentToSimpleMapFragment(null)
            )
        }
    }

    /**
     * The routing is deferred through NotificationRunner.runWhenReady; the launch-paywall path and
     * the direct path both come through here.
     */
    private fun handleLaunchIntent() = NotificationRunner.runWhenReady(this) { handleNotificationAction() }

    private fun showExitDialog() {
        // With the drawer open, a back press only closes it, so the dialog needs another press.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        val launcher = ExitFragment.ExitLauncher(this)
        val options = ExitFragment.ExitFactory(null)
        options.setColor(ColorResources.exit_main_color)
        // create must come before launch; the options carry no factory argument and only the color
        // is set.
        launcher.create(options)
        launcher.launch()
    }

    private fun showInterstitialThen(onDismiss: Runnable?) {
        // If interstitialAd is null, or show itself yields null, onDismiss runs directly, so the
        // menu action still happens without an ad.
        interstitialAd?.show(
            "main_inters_freq",
            onDismiss,
            "main_inters"
        ) ?: onDismiss?.run()
    }

    override fun onInterstitialAction(onDismiss: Runnable?, placement: String?, wasShown: Boolean) {
        // Uses the same show path as showInterstitialThen but with the caller's placement;
        // wasShown is not read.
        interstitialAd?.show("main_inters_freq", onDismiss, placement) ?: onDismiss?.run()
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // The toolbar is visible when the destination has no argument bundle or has showToolbar
        // true. Bundle.getBoolean returns false for a missing key, so a bundle without showToolbar
        // hides it.
        binding.contentMain.toolbar.visibility =
            if (arguments?.getBoolean("showToolbar") ?: true) View.VISIBLE else View.GONE
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        closeDrawerIfOpen()
        // The event name is the item's resource entry name; for example, an item with id
        // nav_compass logs "nav_compass".
        Firebase.analytics
            .logEvent(resources.getResourceEntryName(item.itemId), null)
        // Most items run only after showInterstitialThen; settings, rate and share act at once.
        when (item.itemId) {
            IdResources.nav_radar_dedector -> showInterstitialThen { launchRadarDetector() }
            IdResources.nav_head_up_display -> showInterstitialThen { ensureLocationAndLaunchRadar() }
            IdResources.nav_location_tracker -> showInterstitialThen { openLocationFinder() }
            IdResources.nav_maps -> showInterstitialThen {
                navController.navigate(
                    HomeFragmentDirections.actionHomeFragmentToSimpleMapFragment(null)
                )
            }

            IdResources.nav_compass -> showInterstitialThen {
                navController.navigate(IdResources.compassFragment)
            }

            IdResources.nav_qibla_compass -> showInterstitialThen {
                navController.navigate(
                    IdResources.qiblaCompassFragment
                )
            }

            IdResources.nav_offline_apps -> showInterstitialThen { navigateAppList(true) }
            IdResources.nav_navigation_apps -> showInterstitialThen { navigateAppList(false) }
            IdResources.nav_settings -> navController.navigate(IdResources.appSettingsFragment)
            IdResources.nav_rate -> RatingDialog().showDialog(this, true)
            IdResources.nav_share -> ShareHelper.share(this, getString(StringResources.app_name))
        }
        // Returns true for every item, unlisted ids included, so each selection counts as handled.
        return true
    }

    fun setupActionBar(drawable: Int) {
        // Shows the Up arrow with the given drawable as its icon; nothing happens when no support
        // action bar is set.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(drawable)
        }
    }

    @Suppress("deprecation", "DEPRECATION")
    override fun onBackPressed() {
        val current = navController.currentDestination
        // Special handling applies only at homeFragment; on any other destination the default back
        // handling runs.
        if (current != null && current.id == IdResources.homeFragment) {
            // With "exit", the paywall is shown first and the exit dialog waits for
            // paywallClosed to become true. exitRequested limits that to one dialog per
            // request.
            if (RemoteDefaults.getShowSubsScreen(this) == "exit") {
                exitRequested = true
                // The view model's showAd flag is cleared before the exit paywall opens.
                sharedViewModel.showAd = false
                // The observer added for an earlier exit paywall goes first, so observers do not
                // pile up with each back press.
                sharedViewModel.paywallClosed.removeObservers(this)
                navController.navigate(
                    resolveStartFragment(), bundleOf(
                        "adMostTag" to "exit",
                        "showSomethingAfterClosing" to true,
                        "openedAfterTutor" to false
                    )
                )
                sharedViewModel.paywallClosed.observe(this) {
                    if (it && exitRequested) {
                        exitRequested = false
                        showExitDialog()
                    }
                }
            } else showExitDialog()
            return
        }
        super.onBackPressed()
    }

    /**
     * Empty callbacks; this activity reacts only to interstitial actions.
     */
    override fun onBannerLoaded(activity: Activity, layout: LinearLayout) = Unit
    override fun onBannerFailed(activity: Activity, layout: LinearLayout) = Unit
    override fun onBannerClosed(activity: Activity, layout: LinearLayout) = Unit
    override fun onAppOpenState(isOpen: Boolean) = Unit

    fun showHomeRateDialog(onDismiss: Runnable?) {
        // The dialog appears only when showIfDue's "home_rate" check passes, with both numeric
        // arguments set to 7.
        RatingDialog().setCallback(object : RatingCallback {
            override fun onRatingResult(stars: Float, didRate: Boolean) {
                // A user who rated goes straight to onDismiss; one who did not first gets the
                // interstitial, and onDismiss runs directly when no controller exists.
                if (didRate) onDismiss?.run() else interstitialAd?.show(
                    "main_inters_freq",
                    onDismiss,
                    "main_inters"
                ) ?: onDismiss?.run()
            }
        }).showIfDue(this, "home_rate", 7, 7)
    }
}
