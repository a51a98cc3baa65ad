/*
 * Hosts the radar screens in one activity. onCreate reads the optional RadarPrefs and the
 * open_radar flag from the launch intent, and uses the flag to pick the navigation graph's start
 * destination before wiring the toolbar to the NavController. An intent carrying the HUD action
 * pushes the HUD or detector screen, both at creation and through onNewIntent. Each destination
 * change toggles the toolbar and the bottom ad layout. Up navigation from the detector or HUD
 * screen sends a stop action to RadarService, and so does destroying an activity opened with
 * open_radar false.
 */
package com.bridatro

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.bridatro.service.RadarService
import radar.databinding.RadarMainBinding
import app.ipinfo.IpApiClient
import java.io.Serializable
import radar.R
import app.res.RadarPrefs
import utils.ServiceUtils

class RadarMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {


    private lateinit var appBarConfiguration: AppBarConfiguration

    private lateinit var navController: NavController

    /**
     * Null when the launch intent carried no RadarPrefs; every use goes through a safe call, so a
     * null value just skips the ad, the delayed enable and the deferred run.
     */
    private var radarConfigure: RadarPrefs? = null

    private lateinit var binding: RadarMainBinding

    /**
     * Defaults to true, so an intent without the extra opens the radar home screen rather than the
     * HUD.
     */
    private var openRadar = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        IpApiClient.setAppContext(this)

        binding = RadarMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        binding.toolbar.setTitleTextAppearance(this, R.style.HistoryToolbarTextStyle)
        // From API 33 the typed overload is used; older releases need the untyped call and a safe
        // cast, which yields null for a value of another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            radarConfigure = intent.getSerializableExtra("radar_configure", RadarPrefs::class.java)
        } else {
            radarConfigure = intent
                .getSerializableExtra("radar_configure") as? RadarPrefs
        }

        showBottomNativeAd()

        openRadar = getIntent()?.getBooleanExtra("open_radar", true) ?: true

        // The host is a FragmentContainerView, whose view has no NavController yet in onCreate.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_radar_main)
                as NavHostFragment).navController

        val navGraph = navController.navInflater.inflate(R.navigation.radar_mobile_navigation)

        // The start destination is set before the graph is assigned, so the first screen shown is
        // already the chosen one.
        navGraph.setStartDestination(if (openRadar) R.id.radarHomeFragment else R.id.hudFragment)

        navController.graph = navGraph

        navController.addOnDestinationChangedListener(this)

        // With no top-level destinations, the up arrow shows on every screen, including the start
        // screen, where onSupportNavigateUp finishes the activity.
        val topLevelDestinations = setOf<Int>()

        appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }.build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        navigateFromIntent(getIntent())

        configureActionBar()
    }


    private fun navigateFromIntent(intent: Intent?) {
        // For example, with hud_in_use_key true the HUD screen opens; when the key is false or
        // missing, the detector action is used instead.
        if (intent?.action == "action_show_radar_hud_fragment") {
            val hudInUse = intent.getBooleanExtra("hud_in_use_key", false)
            if (hudInUse) {
                navController.navigate(R.id.hudFragment)
            } else {
                navController.navigate(R.id.action_detectorFragment)
            }
        }
    }


    override fun onDestroy() {
        // The service is stopped here only when the activity was opened with open_radar set to
        // false and is not being rebuilt for a configuration change.
        if (ServiceUtils.isServiceRunning(this) && !openRadar && !isChangingConfigurations) {
            Intent(this, RadarService::class.java).apply {
                action = "action_stop_service"
                startService(this)
            }
        }
        super.onDestroy()
    }

    fun configureActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.radar_ic_arrow_back)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        navigateFromIntent(intent)
    }

    /**
     * When radarConfigure exists, the runnable is handed to its execute method; otherwise it runs
     * at once on the calling thread.
     */
    fun runWhenReady(runnable: Runnable) {
        radarConfigure?.let {
            it.execute(runnable)
        } ?: runnable.run()
    }

    override fun onStart() {
        super.onStart()
        // Runs on the main thread 1500 ms after each start.
        Handler(Looper.getMainLooper()).postDelayed({
            radarConfigure?.setEnabled(true)
        }, 1500)
    }

    companion object {

        /**
         * Builds the intent that onCreate reads; a null radarConfigure is stored as a null extra
         * and read back as null.
         */
        fun start(context: Context, radarConfigure: RadarPrefs?, openRadar: Boolean) {
            val intent = Intent(context, RadarMainActivity::class.java)
            intent.putExtra("open_radar", openRadar)
            intent.putExtra("radar_configure", radarConfigure as Serializable?)
            context.startActivity(intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // On the home screen, up closes the whole activity instead of navigating.
        if (navController.currentDestination?.id == R.id.radarHomeFragment) {

            finish()
            return true
        }
        // Leaving the detector or HUD screen stops the running radar service
        val stopService =
            navController.currentDestination?.id == R.id.radarDetectorFragment || navController.currentDestination?.id == R.id.hudFragment
        if (stopService) {
            if (ServiceUtils.isServiceRunning(this)) {
                Intent(
                    this,
                    RadarService::class.java
                ).apply {
                    action = "action_stop_service"
                    startService(this)
                }
            }
        }
        // If the controller has nothing to pop, the fallback listener returns false and the call
        // falls through to the superclass.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    fun showBottomNativeAd() {
        radarConfigure?.showNativeAd(this, binding.nativeBottomLayout)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        // A destination without a hideToolbar argument keeps the toolbar visible.
        binding.toolbar.isVisible = !(arguments?.getBoolean("hideToolbar") ?: false)

        // The bottom ad layout is hidden only on the detector screen.
        val isDetector = controller.currentDestination?.id == R.id.radarDetectorFragment

        binding.nativeBottomLayout.isVisible = !isDetector

    }
}
