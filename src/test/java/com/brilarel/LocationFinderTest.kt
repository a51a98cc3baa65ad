package com.brilarel

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.drawables.ResourceIds
import app.location3.LocationTracker
import app.location5.LocationTrackerPrefs
import app.repository.BaseRepository
import app.repository.UserRepository
import backend.BackendServer
import config.RemoteConfig
import com.brilarel.activities.LocationFinderActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import app.resources3.IdResources

@RunWith(RobolectricTestRunner::class)
class LocationFinderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // The finder's singletons keep the context they were made with; each test has a new one.
        listOf(
            com.brilarel.db.UserDatabase::class.java to "INSTANCE",
            com.brilarel.db.UserRepository::class.java to "INSTANCE",
            UserRepository::class.java to "INSTANCE",
            LocationTrackerPrefs::class.java to "instance",
            LocationTracker::class.java to "instance",
        ).forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        server = BackendServer().start()
        BaseRepository.baseUrl = server.baseUrl
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun stopBackend() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The drawer's Location Finder entry, as the user opens it. */
    private fun openFinder(): LocationFinderActivity {
        RemoteConfig.getInstance(app).setDefaults(mapOf("show_subs_screen" to "none"))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<NavigationView>(IdResources.nav_view).menu.performIdentifierAction(IdResources.nav_location_tracker, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LocationFinderActivity::class.java.name, intent.component!!.className)
        val finder = Robolectric.buildActivity(LocationFinderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return finder
    }

    private fun destination(finder: LocationFinderActivity) =
        (finder.supportFragmentManager.findFragmentById(ResourceIds.nav_host_fragment_activity_main) as NavHostFragment)
            .navController.currentDestination!!.id

    @Test
    fun unregisteredUserOpensTheFinderOnPrivacyAndBackLeaves() {
        val finder = openFinder()
        assertEquals(ResourceIds.nav_privacy, destination(finder))
        assertEquals("Privacy Policy", finder.findViewById<TextView>(ResourceIds.txtTitle).text.toString())
        assertFalse(finder.findViewById<View>(ResourceIds.btnSettings).isShown)
        finder.onBackPressed()
        assertTrue(finder.isFinishing)
    }
}
