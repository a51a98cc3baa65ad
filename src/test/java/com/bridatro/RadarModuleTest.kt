/*
 * Robolectric tests for the radar screens reached from MainActivity's drawer: the home screen and
 * its toolbar destinations, a refused location request, the US check that switches to miles,
 * settings persistence, the trip history list and its deletes, and the shipped radar database.
 * Each test reaches RadarMainActivity through openRadar, which keeps the activity's controller so
 * a test can recreate it. Database calls run on a joined thread through background, and waitFor
 * drives the main looper until asynchronous results reach the views.
 */
package com.bridatro

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ipinfo.IpApiClient
import app.res.IdRes
import app.resources3.IdResources
import backend.BackendServer
import backend.IpRange
import com.bridatro.room.AppDatabase
import com.bridatro.room.model.HistoryModel
import com.google.android.material.navigation.NavigationView
import config.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import radar.settings.DataStoreRepositoryImpl
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class RadarModuleTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getDatabase(app).radarDao()
    /**
     * A new DataStoreRepositoryImpl on every use; tests read and write the same keys the screens
     * use, so a value set here is what a screen sees.
     */
    private val store get() = DataStoreRepositoryImpl(app)
    private var server: BackendServer? = null

    @Before
    fun setUp() {
        RemoteConfig.getInstance(app).setDefaults(mapOf("show_subs_screen" to "none"))
        // Stored settings and trips outlive a test: each starts from km, no trips and the country
        // already checked.
        onStore {
            store.setBoolean("MILE_ENABLED_KEY", false)
            store.setBoolean("COUNTRY_CODE_KEY", false)
        }
        background { dao.deleteAll() }
    }

    @After
    fun tearDown() {
        server?.stop()
        // A store edit a screen left queued on the main looper runs now: once the looper is reset
        // for the next test it never would, and the store would wait on it for good.
        onStore { store.setBoolean("COUNTRY_CODE_KEY", false) }
    }

    /**
     * Starts a thread and joins it, so the caller continues only after the work is done and can
     * read what it assigned, such as nearest below.
     */
    private fun background(work: () -> Unit) = thread { work() }.join()

    private fun waitFor(condition: () -> Boolean) {
        // At most 100 rounds of idling, checking and sleeping 50 ms give a condition about five
        // seconds.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", condition())
    }

    /**
     * setup() takes the activity through create, start and resume; the idle afterwards runs what
     * those steps posted. The intent defaults to a plain launch of MainActivity.
     */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private lateinit var controller: ActivityController<RadarMainActivity>

    /** Taps the drawer's radar entry and opens the activity MainActivity starts. */
    private fun openRadar(): RadarMainActivity {
        val main = main()
        // Selecting the menu item runs MainActivity's drawer handler, and the shadow records the
        // activity start it makes.
        main.findViewById<NavigationView>(IdResources.nav_view).menu.performIdentifierAction(IdResources.nav_radar_dedector, 0)
        // nextStartedActivity removes and returns that recorded intent, so the radar activity is
        // built exactly as MainActivity asked.
        controller = Robolectric.buildActivity(RadarMainActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private val RadarMainActivity.navController
        get() = (supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_radar_main) as NavHostFragment).navController

    /**
     * The nav host's primary navigation fragment is the current destination's fragment, so this
     * follows navigation.
     */
    private val RadarMainActivity.screen: Fragment
        get() = supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_radar_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun RadarMainActivity.tapMenu(id: Int) {
        shadowOf(this).clickMenuItem(id)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.rows(): List<View> {
        // Measuring and laying out at 1080 × 1920 makes the RecyclerView bind and attach its rows;
        // only rows within that height are children.
        measure(0, 0); layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Only the first argument and the distance vary between trips; a 3500 m trip, for example,
     * shows as 3.50 KM.
     */
    private fun trip(start: Long, meters: Int) = HistoryModel(start, 600_000, null, meters, 50f, 80f)

    @Test
    fun drawerAndNotificationOpenTheRadarHomeOrHud() {
        val radar = openRadar()
        assertEquals(IdRes.radarHomeFragment, radar.navController.currentDestination!!.id)
        assertTrue(radar.findViewById<View>(IdRes.toolbar).isShown)
        // Up from the home finishes the activity rather than returning to another screen inside
        // it.
        radar.onSupportNavigateUp()
        assertTrue(radar.isFinishing)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = main(Intent(app, MainActivity::class.java).putExtra("static_notif_btn_id", 22222))
        val hud = shadowOf(main).nextStartedActivity
        assertEquals(RadarMainActivity::class.java.name, hud.component!!.className)
        // The default passed is true, so this passes only when the extra is present and false.
        assertFalse(hud.getBooleanExtra("open_radar", true))
    }

    @Test
    fun startWithTheLocationRefusedStaysOnTheHome() {
        val radar = openRadar()
        radar.findViewById<View>(IdRes.image_start).performClick()
        val request = shadowOf(radar).lastRequestedPermission
        // Every requested permission is answered with DENIED, in an array the length of the
        // request.
        radar.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IdRes.radarHomeFragment, radar.navController.currentDestination!!.id)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun homeShowsTheLastTripAndOpensHistoryAndSettings() {
        background {
            dao.insert(trip(1_000, 1200))
            dao.insert(trip(2_000, 3500))
        }
        val radar = openRadar()
        val brief = radar.findViewById<View>(IdRes.linearLayout)
        // The brief's visibility changes only after the trips load asynchronously, so the test
        // polls for it.
        waitFor { brief.visibility == View.VISIBLE }
        val rows = (brief as ViewGroup).getChildAt(1).let { it as RecyclerView }.rows()
        assertEquals(4, rows.size)
        // 3500 m is over 1000 m, so it shows in kilometres with two decimals.
        assertEquals("3.50 KM", rows[0].findViewById<TextView>(IdRes.text_desc).text)

        radar.tapMenu(IdRes.toolbar_history)
        assertEquals(IdRes.historyFragment, radar.navController.currentDestination!!.id)
        radar.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        radar.tapMenu(IdRes.toolbar_settings)
        assertEquals(IdRes.settingsFragment, radar.navController.currentDestination!!.id)
    }

    @Test
    fun firstVisitFromTheUsTurnsMilesOnOnce() {
        server = BackendServer().start().apply {
            ipRanges.add(IpRange.parse("127.0.0.0/8;US;United States;NY;New York;New York;10001;40.7;-74.0;America/New_York;Test ISP;Test"))
        }
        IpApiClient.baseUrl = server!!.baseUrl
        // True marks the country check as still to do; setUp's false means it is already done.
        onStore { store.setBoolean("COUNTRY_CODE_KEY", true) }
        openRadar()
        // The check clears the flag when it has run, which keeps it from running on later visits.
        waitFor { onStore { store.getBoolean("COUNTRY_CODE_KEY") } == false }
        assertEquals(true, onStore { store.getBoolean("MILE_ENABLED_KEY") })
    }

    @Test
    fun settingsStoreUnitVolumeAndWarnings() {
        val radar = openRadar()
        radar.tapMenu(IdRes.toolbar_settings)
        val view = radar.screen.requireView()
        val unit = view.findViewById<TextView>(IdRes.text_unit_lenght)
        // With MILE_ENABLED_KEY false from setUp, the label reads KM once the settings load.
        waitFor { unit.text == "KM" }
        (unit.parent as View).performClick()
        // Clicking the label's parent row toggles the unit; both the label and the stored flag
        // follow.
        waitFor { unit.text == "MILE" }
        assertEquals(true, onStore { store.getBoolean("MILE_ENABLED_KEY") })

        view.findViewById<android.widget.SeekBar>(IdRes.level_seek_bar).let {
            // The listener is called directly with fromUser true, as a drag to 35 would report it.
            shadowOf(it).onSeekBarChangeListener.onProgressChanged(it, 35, true)
        }
        view.findViewById<View>(IdRes.switch_warning_sound).performClick()
        // Both writes are asynchronous, so the test polls until volume 35 and a false warning flag
        // are stored together.
        waitFor { onStore { store.getInt("VOLUME_LEVEL_KEY") == 35 && store.getBoolean("VOICE_WARNING_KEY") == false } }
    }

    @Test
    fun historyListsNewestFirstDeletesOneAndAll() {
        background {
            dao.insert(trip(1_000, 1000))
            dao.insert(trip(3_000, 3000))
            dao.insert(trip(2_000, 2000))
        }
        val radar = openRadar()
        radar.tapMenu(IdRes.toolbar_history)
        val view = radar.screen.requireView()
        val list = view.findViewById<RecyclerView>(IdRes.rv_history)
        // Each row's second child holds the formatted distance.
        fun distances() = list.rows().map { ((it as ViewGroup).getChildAt(1) as TextView).text.toString() }
        // Inserted as 1, 3 and 2 km, the trips come back as 3, 2, 1.
        waitFor { distances() == listOf("3.00 KM", "2.00 KM", "1.00 KM") }

        val first = list.rows()[0].findViewById<View>(IdRes.img_delete)
        first.performClick()
        waitFor { distances() == listOf("2.00 KM", "1.00 KM") }
        // Tapped again on its way out, the removed row deletes nothing.
        first.performClick()
        // Row 1 is now the 1.00 KM trip; deleting it leaves only 2.00 KM.
        list.rows()[1].findViewById<View>(IdRes.img_delete).performClick()
        waitFor { distances() == listOf("2.00 KM") }

        radar.tapMenu(IdRes.toolbar_delete_all_history)
        // Rotated while the dialog shows: the rebuilt dialog still deletes.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val rotated = controller.get()
        // The dialog is found again by its tag in the recreated activity's fragment manager.
        val dialog = rotated.supportFragmentManager.findFragmentByTag("delete_all_dialog_tag") as DialogFragment
        dialog.requireView().findViewById<View>(IdRes.text_ok).performClick()
        val shown = rotated.screen.requireView()
        // With no trips left, the empty-state layout shows and the list's container is hidden.
        waitFor { shown.findViewById<View>(IdRes.layout_no_history).visibility == View.VISIBLE }
        assertEquals(View.GONE, (shown.findViewById<View>(IdRes.rv_history).parent as View).visibility)
    }

    @Test
    fun databaseShipsSampleRadarsAndKeepsTrips() {
        var nearest = emptyList<com.bridatro.room.model.RadarModel>()
        background {
            // This point lies next to radar 3 at (51.51, -0.115); radars 3, 2, 1 and 4 are about
            // 13 m, 670 m, 1.23 km and 1.51 km away, which is the order asserted below.
            nearest = dao.getNearestRadars(51.5101, -0.1149)
            // Inserted after the query, so the asserted order comes from the shipped radars alone.
            dao.insert(trip(5_000, 700))
        }
        assertEquals(listOf(3, 2, 1, 4), nearest.map { it.id })
        val trips = dao.getAllHistory()
        // An observer makes the LiveData active, which it must be before it computes a value.
        trips.observeForever { }
        waitFor { trips.value?.size == 1 }
        assertEquals(700, trips.value!![0].distanceInMeters)
    }
}
