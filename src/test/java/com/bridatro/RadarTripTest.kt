/*
 * Every test shares the same fixtures. setUp stores km units, a volume of 35 and granted location,
 * seeds the service's last fix and registers the warning sound with ShadowMediaPlayer; tearDown
 * sends a stop to every service that runService built. Tests reach the screens through
 * drawerController or openDetector, start the service by hand with the intent the app recorded,
 * and push GPS fixes with feed, which spaces them 5 s apart. drive chains these steps into a short
 * trip that later tests end with finishTrip, and waitFor polls the main looper until asynchronous
 * results show.
 */
package com.bridatro

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.evtenia.EvteNiaModel
import app.radar.RadarViewModel
import app.res.BindingIds
import app.res.ColorRes
import app.res.IdRes
import app.res.RawRes
import app.resources3.IdResources
import com.bridatro.room.AppDatabase
import com.bridatro.room.model.HistoryModel
import com.bridatro.service.RadarService
import com.bridatro.ui.hud.HudFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.navigation.NavigationView
import config.RemoteConfig
import map.model.PolyModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import radar.settings.DataStoreRepositoryImpl
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/**
 * The radar's live jobs from the app's start: detector, finish trip, trip detail, HUD and the
 * service, with fixes fed through Robolectric's LocationManager. The sample radars of radar.db lie
 * in London: 1 (51.501, -0.125, 30 km/h), 2 (51.505, -0.12, 50), 3 (51.51, -0.115, 40),
 * 4 (51.52, -0.1, 60).
 */
@RunWith(RobolectricTestRunner::class)
class RadarTripTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val dao get() = AppDatabase.getDatabase(app).radarDao()
    private val store get() = DataStoreRepositoryImpl(app)
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Every service that runService builds is added here so tearDown can stop it.
     */
    private val services = mutableListOf<RadarService>()

    @Before
    fun setUp() {
        RemoteConfig.getInstance(app).setDefaults(mapOf("show_subs_screen" to "none"))
        onStore {
            store.setBoolean("MILE_ENABLED_KEY", false)
            store.setBoolean("COUNTRY_CODE_KEY", false)
            // Read back as sound_level_key 35 in the start intent and as a player volume of 0.35.
            store.setInt("VOLUME_LEVEL_KEY", 35)
        }
        background { dao.deleteAll() }
        // Both location permissions are held, so the start button goes straight to the detector
        // without a request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The service keeps its last fix for the whole process; each test's drive starts from it.
        RadarService.lastLocation.value = location(51.5080, -0.1160)
        // ShadowMediaPlayer accepts only data sources registered with media info, so the warning
        // sound's resource URI is registered before any service plays it.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${RawRes.radar_warning_sound}"),
            ShadowMediaPlayer.MediaInfo()
        )
    }

    @After
    fun tearDown() {
        // The service's state is static: a test's running service must not leak into the next.
        services.forEach { it.onStartCommand(Intent("action_stop_service"), 0, 2) }
        // Drops the player listener that the foreground-service test sets, so later players are
        // not captured.
        ShadowMediaPlayer.setCreateListener(null)
        // A store edit a screen left queued on the main looper runs now: once the looper is reset
        // for the next test it never would, and the store would wait on it for good.
        onStore { store.setBoolean("COUNTRY_CODE_KEY", false) }
    }

    /**
     * Starts a thread and joins it, so the caller resumes only after the database work is done.
     */
    private fun background(work: () -> Unit) = thread { work() }.join()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        // Up to 100 rounds of idling, checking and sleeping 50 ms, about five seconds, before the
        // final assertion fails.
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", condition())
    }

    /**
     * setup() runs create, start and resume; the idle then runs what they posted.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** Taps a drawer entry of MainActivity and opens the radar activity it starts. */
    private fun openFromDrawer(entry: Int): RadarMainActivity = drawerController(entry).get()

    /**
     * Returns the controller rather than the activity so a test can recreate or destroy it.
     */
    private fun drawerController(entry: Int): ActivityController<RadarMainActivity> {
        val main = main()
        // Selecting the entry runs MainActivity's drawer handler; the shadow records the activity
        // start it makes, and nextStartedActivity hands that intent to the radar activity built
        // below.
        main.findViewById<NavigationView>(IdResources.nav_view).menu.performIdentifierAction(entry, 0)
        idle()
        return Robolectric.buildActivity(RadarMainActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().also { idle() }
    }

    /** Drawer's radar entry, then the home screen's start button. */
    private fun openDetector(): RadarMainActivity {
        val radar = openFromDrawer(IdResources.nav_radar_dedector)
        radar.findViewById<View>(IdRes.image_start).performClick()
        idle()
        assertEquals(IdRes.radarDetectorFragment, radar.navController.currentDestination!!.id)
        return radar
    }

    /** Runs the service the app asked for with the intent it sent. */
    private fun runService(intent: Intent): RadarService =
        Robolectric.buildService(RadarService::class.java, intent).create().startCommand(0, 1).get()
            .also { services.add(it); idle() }

    /**
     * Removes and returns the oldest recorded service intent, or null when none is left.
     */
    private fun nextServiceIntent(): Intent = shadowOf(app).nextStartedService

    /**
     * JUnit builds a new test instance for every test, so the count restarts at 0 each time.
     */
    private var fixes = 0L

    private fun location(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        // Both clocks step 5 s per fix: the third fix has a time of 15,000 ms and 15,000,000,000
        // ns.
        time = fixes * 5_000
        elapsedRealtimeNanos = fixes * 5_000_000_000
    }

    /** One GPS fix, 5 s after the previous one (the service asks for one every 4 s). */
    private fun feed(lat: Double, lng: Double) {
        // Incremented first, so the first fed fix comes 5 s after setUp's seeded fix at time 0.
        fixes++
        shadowOf(locationManager).simulateLocation(location(lat, lng))
        idle()
    }

    private val RadarMainActivity.navController
        get() = (supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_radar_main) as NavHostFragment).navController

    private val RadarMainActivity.screen: Fragment
        get() = supportFragmentManager.findFragmentById(IdRes.nav_host_fragment_content_radar_main)!!
            .childFragmentManager.primaryNavigationFragment!!

    private fun RadarMainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun RecyclerView.rows(): List<View> {
        // Laying out at 1080 × 1920 binds and attaches the rows; only rows within that height are
        // children.
        measure(0, 0); layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Title and value of one detail row, for example [Distance, 333 M].
     */
    private fun View.texts(): List<String> =
        listOf(IdRes.text_title, IdRes.text_desc).map { findViewById<TextView>(it).text.toString() }

    private fun RadarMainActivity.map(): GoogleMap {
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(IdRes.map_view) as SupportMapFragment).getMapAsync { map = it }
        // The map callback runs during this idle; a map that is never ready fails at the !! below.
        idle()
        return map!!
    }

    /**
     * Reads a private list field of GoogleMap by reflection; the tests read polylines and markers
     * through it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> GoogleMap.kept(field: String): List<T> =
        GoogleMap::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this) as List<T>

    /**
     * The same reflection, for a polyline's private points list.
     */
    private fun Polyline.points(): List<LatLng> =
        @Suppress("UNCHECKED_CAST")
        (Polyline::class.java.getDeclaredField("points").apply { isAccessible = true }.get(this) as List<LatLng>)

    /**
     * Confirms the dialog tagged finish_dialog_tag, which both finishing a trip and the HUD's stop
     * button open.
     */
    private fun RadarMainActivity.confirmDialog() {
        (supportFragmentManager.findFragmentByTag("finish_dialog_tag") as DialogFragment)
            .requireView().findViewById<View>(IdRes.text_ok).performClick()
        idle()
    }

    /** Detector with its service running and a short drive north past radar 3. */
    private fun drive(checkStart: (Intent, RadarService) -> Unit = { _, _ -> }): Pair<RadarMainActivity, RadarService> {
        val radar = openDetector()
        val start = nextServiceIntent()
        val service = runService(start)
        checkStart(start, service)
        // The first fix repeats the seeded last location; each later fix is 0.001° further north,
        // about 111 m, so the trip covers about 333 m.
        feed(51.5080, -0.1160)
        feed(51.5090, -0.1160)
        feed(51.5100, -0.1160)
        feed(51.5110, -0.1160)
        // Three rows mean the nearest radars have been computed from the fixes.
        waitFor { radar.findViewById<RecyclerView>(IdRes.rv_nearby).rows().size == 3 }
        return radar to service
    }

    private fun finishTrip(radar: RadarMainActivity) {
        // Finish opens the confirmation; after OK the app saves the trip and moves to its detail,
        // evteNiaFragment.
        radar.findViewById<View>(IdRes.text_finish).performClick()
        idle()
        radar.confirmDialog()
        waitFor { radar.navController.currentDestination!!.id == IdRes.evteNiaFragment }
    }

    @Test
    fun detectorShowsSpeedLimitNearestRadarsAndRoute() {
        val (radar, _) = drive { start, service ->
            assertEquals("action_start_service", start.action)
            // 35 is the VOLUME_LEVEL_KEY stored in setUp.
            assertEquals(35, start.getIntExtra("sound_level_key", 0))
            assertEquals(785, shadowOf(service).lastForegroundNotificationId)
        }
        // From the last fix (51.5110, -0.1160), radar 3 is about 111 m away north–south and 69 m
        // east–west, 131 m in all. Radar 2 is about 723 m away and radar 1 about 1.28 km; radar 4,
        // about 1.49 km away, is left out.
        val nearby = radar.findViewById<RecyclerView>(IdRes.rv_nearby)
        // The three nearest radars, each with its distance; the sign shows the last one's limit.
        assertEquals(listOf("131 M", "723 M", "1.28 KM"), nearby.rows().map { it.findViewById<TextView>(IdRes.text_radar_distance).text.toString() })
        // 30 km/h is the limit of radar 1, the third row.
        assertEquals("30", radar.text(IdRes.text_speed_limit))
        assertEquals("KM/H", radar.text(IdRes.text_speed_limit_type))
        // Fixes a fraction of a second and 100 m apart are far over the limit: the live speed is red.
        val speed = radar.findViewById<ViewGroup>(IdRes.layout_speed).getChildAt(2) as TextView
        // The live speed is the third child of layout_speed; its text colour must be the dark red
        // resource.
        assertEquals(ContextCompat.getColor(app, ColorRes.radar_dark_red_color), speed.currentTextColor)

        // The map toolbar item swaps the speed panel for the map panel.
        radar.tapMenu(IdRes.toolbar_map)
        assertEquals(View.VISIBLE, radar.findViewById<View>(IdRes.layout_map).visibility)
        assertEquals(View.GONE, radar.findViewById<View>(IdRes.layout_speed).visibility)
        val map = radar.map()
        // The last polyline is the route; its final four points are the four fed fixes, in order.
        val route = map.kept<Polyline>("polylines").last().points()
        assertEquals(listOf(51.5080, 51.5090, 51.5100, 51.5110).map { LatLng(it, -0.1160) }, route.takeLast(4))
        // Markers sit on exactly the three nearby radars: 3, 2 and 1.
        assertEquals(
            setOf(LatLng(51.51, -0.115), LatLng(51.505, -0.12), LatLng(51.501, -0.125)),
            map.kept<Marker>("markers").map { it.position }.toSet()
        )
    }

    @Test
    fun finishingATripStopsTheServiceSavesItAndOpensItsDetail() {
        val (radar, service) = drive()
        radar.tapMenu(IdRes.toolbar_map)
        finishTrip(radar)
        // generateSequence stops at the first null, so this drains every recorded service intent.
        val stops = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertTrue(stops.isNotEmpty() && stops.all { it.action == "action_stop_service" })
        // Each stop is handed to the service directly, because Robolectric only records them.
        stops.forEach { service.onStartCommand(it, 0, 3) }
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(false, RadarService.trackingActiveLiveData.value)

        // observeForever activates the LiveData so that it loads the stored trips.
        val trips = dao.getAllHistory().also { it.observeForever { } }
        waitFor { trips.value?.size == 1 }
        // Three 111 m legs north.
        assertEquals(333f, trips.value!![0].distanceInMeters.toFloat(), 2f)
        // The map was on screen, so its snapshot is kept with the trip.
        assertNotNull(trips.value!![0].img)
        // Up from the finished trip's detail leads to the radar home, not into a new recording.
        radar.onSupportNavigateUp()
        idle()
        assertEquals(IdRes.radarHomeFragment, radar.navController.currentDestination!!.id)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun tripDetailShowsTheTripsRowsAndTotals() {
        val (radar, _) = drive()
        finishTrip(radar)
        val view = radar.screen.requireView()
        val rows = view.findViewById<RecyclerView>(IdRes.rv_trip_detail)
        waitFor { rows.rows().size == 6 }
        // The trip ran today, and dates show as dd.MM.yyyy.
        val today = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(Date())
        assertEquals(listOf("Date", today), rows.rows()[0].texts())
        // Row 3 is the distance; 333 m is below 1000, so it stays in metres.
        assertEquals(listOf("Distance", "333 M"), rows.rows()[3].texts())
        assertEquals(
            listOf("Date", "Start time", "Duration", "Distance", "Average speed", "Max speed"),
            rows.rows().map { it.texts()[0] }
        )
        // Totals over all stored trips: only this one.
        val totals = view.findViewById<RecyclerView>(IdRes.rv_total_brief)
        // The totals list loads separately, so polling waits for three rows with 333 M first.
        waitFor { totals.rows().size == 3 && totals.rows()[0].texts()[1] == "333 M" }
        assertEquals(listOf("Total distance", "Average speed", "Total time"), totals.rows().map { it.texts()[0] })

        // Another screen over the detail (as the notification's tap opens one): its gone view's
        // totals no longer follow the stored trips.
        radar.navController.navigate(IdRes.hudFragment)
        idle()
        // The total of stored distances, observed so it keeps updating.
        val stored = dao.getTotalDistance().also { it.observeForever { } }
        background { dao.insert(HistoryModel(1_000, 600_000, null, 1000, 50f, 80f)) }
        // Once the new trip counts, the total is 333 + 1000 = 1333 m; a view still following it
        // would now show 1.33 KM.
        waitFor { (stored.value ?: 0) > 1000 }
        // Half a second more of idling gives any late update time to reach the hidden list.
        repeat(5) { Thread.sleep(100); idle() }
        // Read from the adapter's current list, since the view is off screen.
        @Suppress("UNCHECKED_CAST")
        assertEquals("333 M", (totals.adapter as ListAdapter<EvteNiaModel, *>).currentList[0].desc)
    }

    @Test
    fun hudShowsSpeedNearestRadarDateMirrorsAndStops() {
        val radar = openFromDrawer(IdResources.nav_head_up_display)
        // The HUD entry opens the HUD directly, with the toolbar hidden.
        assertEquals(IdRes.hudFragment, radar.navController.currentDestination!!.id)
        assertFalse(radar.findViewById<View>(IdRes.toolbar).isShown)
        val start = nextServiceIntent()
        assertTrue(start.getBooleanExtra("hud_in_use_key", false))
        runService(start)

        // 150 m north in 5 s: 108 km/h.
        feed(51.5080, -0.1160)
        // 0.00135° of latitude is about 150 m; 150 m / 5 s = 30 m/s, and × 3.6 that is 108.
        feed(51.50935, -0.1160)
        // From (51.50935, -0.1160), radar 3 lies about 72 m north and 69 m east, roughly 100 m
        // away.
        waitFor { radar.text(IdRes.text_radar_distance) == "100 M" }
        assertEquals("108", radar.text(IdRes.text_cur_speed))
        assertEquals("KM/H", radar.text(IdRes.text_speed_type))
        // The limit shown is the last radar's with a speed in the list: radar 4.
        assertEquals("60", radar.text(IdRes.text_speed_limit))
        // The target speed comes from the speed model, also one set as a binding variable.
        val hud = (radar.screen as HudFragment).binding
        assertEquals("60", hud.mTargetIndexText.text.toString())
        // setVariable returns true only for a variable the binding declares; the new model's
        // target of 45 replaces the 60 shown.
        assertTrue(hud.setVariable(BindingIds.speedViewModel, RadarViewModel().apply { setTargetIndex(45) }))
        idle()
        assertEquals("45", hud.mTargetIndexText.text.toString())
        val root = radar.findViewById<View>(IdRes.image_flip).parent as ViewGroup
        // The date is the third child of the flip button's parent.
        val date = root.getChildAt(2) as TextView
        assertEquals(SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(Date()), date.text.toString())
        radar.findViewById<View>(IdRes.image_flip).performClick()
        idle()
        // The flip mirrors the whole panel horizontally, so scaleX becomes -1.
        assertEquals(-1f, root.scaleX)

        radar.findViewById<View>(IdRes.imageView2).performClick()
        idle()
        // imageView2 opens the same confirmation, and OK sends the stop action.
        radar.confirmDialog()
        assertEquals("action_stop_service", nextServiceIntent().action)
    }

    @Test
    fun hudRebuiltByAConfigurationChangeKeepsItsServiceAndLeavingStopsIt() {
        val hud = drawerController(IdResources.nav_head_up_display)
        // The shadow now lists RadarService as running, which a class-name lookup like
        // ServiceUtils.isServiceRunning finds.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, RadarService::class.java) }
        ))
        hud.recreate()
        idle()
        // Across the recreation, none of the recorded intents is a stop.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.action == "action_stop_service" })
        // Leaving for good, with no recreation, sends the stop.
        hud.pause().stop().destroy()
        assertEquals("action_stop_service", nextServiceIntent().action)
    }

    @Test
    fun serviceRunsInTheForegroundWarnsOncePerRadarAndStops() {
        var player: MediaPlayer? = null
        // Captures the player the service creates for the warning sound.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        val service = runService(
            Intent(app, RadarService::class.java).setAction("action_start_service")
                .putExtra("sound_level_key", 35).putExtra("hud_in_use_key", true)
        )
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(785, shadowOf(service).lastForegroundNotificationId)
        assertEquals("radar_channel", notification.channelId)
        assertNotNull(notification.contentView)
        // savedIntent is the intent inside the notification's content PendingIntent.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(RadarMainActivity::class.java.name, tap.component!!.className)
        val opened = Robolectric.buildActivity(RadarMainActivity::class.java, tap).setup().get().also { idle() }
        assertEquals(IdRes.hudFragment, opened.navController.currentDestination!!.id)
        // Started from the detector, the tap opens the detector.
        service.onStartCommand(Intent(app, RadarService::class.java).setAction("action_start_service").putExtra("sound_level_key", 35), 0, 2)
        // After a start without hud_in_use_key, the notification's tap intent targets the detector
        // instead.
        val detectorTap = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent
        val detector = Robolectric.buildActivity(RadarMainActivity::class.java, detectorTap).setup().get().also { idle() }
        assertEquals(IdRes.radarDetectorFragment, detector.navController.currentDestination!!.id)

        // At radar 1: the warning plays at the volume the app passed.
        feed(51.5010, -0.1250)
        // This fix sits exactly on radar 1.
        waitFor { player?.isPlaying == true }
        // The stored level of 35 arrives as a volume of 0.35.
        assertEquals(0.35f, shadowOf(player).leftVolume)
        player!!.pause()
        // 0.0001° north is about 11 m, still at radar 1; after 300 ms the paused player stays
        // silent, so the same radar warns only once.
        feed(51.5011, -0.1250)
        Thread.sleep(300); idle()
        assertFalse(player!!.isPlaying)
        // At radar 2, a new one, it plays again.
        feed(51.5050, -0.1200)
        waitFor { player!!.isPlaying }

        service.onStartCommand(Intent(app, RadarService::class.java).setAction("action_stop_service"), 0, 2)
        idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(false, RadarService.trackingActiveLiveData.value)
        val last = RadarService.lastLocation.value
        // A fix at radar 3 after the stop leaves lastLocation unchanged: the stopped service takes
        // no more fixes.
        feed(51.5100, -0.1150)
        assertEquals(last, RadarService.lastLocation.value)
    }

    @Test
    fun liveSpeedComesFromTheRouteAndTurnsRedOverTheLimit() {
        val speed = RadarViewModel()
        // Observed forever so that the combined state is computed.
        val state = speed.getCombinedState().also { it.observeForever { } }
        fun point(lat: Double, second: Long) = PolyModel(LatLng(lat, -0.116), second * 1000)
        // From the third-last point to the last: 297 m in 20 s, 53.5 km/h.
        val route = listOf(point(51.5080, 0), point(51.5095, 10), point(51.5110, 20), point(51.51217, 30))
        // 50 is the limit, in km/h, for the first pass.
        speed.setTargetIndex(50)
        speed.launchSpeedUpdate(route, false)
        idle()
        // 0.00267° is about 297 m, covered in the 20 s from 10 s to 30 s: about 14.86 m/s, × 3.6 ≈
        // 53.5.
        assertEquals(53.5f, speed.getSpeed().value)
        // The index is the speed with its fraction dropped: 53, not 54.
        assertEquals(53, speed.getCurrentIndex().value)
        // 53 is over the limit of 50, so the state turns true.
        waitFor { state.value == true }
        // In miles the speed is 33 mph; a 60 km/h limit is 37 mph: green.
        speed.setTargetIndex(37)
        // true asks for miles: 53.5 × 0.621371 ≈ 33.2, shown as 33.
        speed.launchSpeedUpdate(route, true)
        idle()
        assertEquals(33, speed.getCurrentIndex().value)
        // 33 is under 37, so the state turns false.
        waitFor { state.value == false }
    }

    /**
     * Delivers the toolbar item through the shadow as a tap would, then idles.
     */
    private fun RadarMainActivity.tapMenu(id: Int) {
        shadowOf(this).clickMenuItem(id)
        idle()
    }
}
