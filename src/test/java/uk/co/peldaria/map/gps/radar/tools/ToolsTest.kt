/*
 * Exercises MainActivity's tool screens with fake sensors, location fixes, a Geocoder shadow that
 * gives one address, and the app's Room database. Each test adds the sensors or permissions it
 * needs before launch, then opens a screen through the drawer, the toolbar or a notification
 * button extra. It then feeds sensor events or fixes and reads the views that result. The
 * controller field holds the activity that launch builds and closeMain tears it down after each
 * test, so every test must call launch. Work that crosses threads is polled with waitFor, which
 * idles the main looper between short sleeps.
 */
package uk.co.peldaria.map.gps.radar.tools

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources3.IdResources
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.navigation.NavigationView
import config.RemoteConfig
import dialogs.NoPermissionDialog
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.map.gps.radar.R
import uk.co.peldaria.map.gps.radar.RadarApp
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import uk.co.peldaria.map.gps.radar.room.AddressModel
import uk.co.peldaria.map.gps.radar.room.LocationDatabase
import java.util.Locale
import kotlin.concurrent.thread
import kotlin.math.cos
import kotlin.math.sin

/** Compass, qibla compass, my location, saved locations and the map screen, each opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    private val app get() = RuntimeEnvironment.getApplication() as RadarApp
    /**
     * Reads the application's SensorManager, so sensors can be added before any activity exists.
     */
    private val sensors get() = shadowOf(app.getSystemService(SensorManager::class.java))
    /**
     * Goes through main and so needs the controller, which means it can only be used after launch.
     */
    private val locations get() = shadowOf(main.getSystemService(LocationManager::class.java))
    /**
     * Set by launch; closeMain would fail on an uninitialized lateinit if a test never launched.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()
    private val destination get() = (main.supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_content_main) as NavHostFragment)
        .navController.currentDestination!!.id

    /**
     * Runs before every test, so MainActivity lands directly on its screens with no paywall in
     * front.
     */
    @Before
    fun noLaunchPaywall() {
        // Activities get display-bound contexts, as on a device (the qibla screen reads the display's rotation).
        System.setProperty("robolectric.createActivityContexts", "true")
        RemoteConfig.getInstance(app).setDefaults(mapOf("show_subs_screen" to "none"))
    }

    @After
    fun closeMain() {
        // Runs the activity's pause, stop and destroy callbacks after each test, then clears the
        // property so other test classes get the default contexts.
        controller.pause().stop().destroy()
        System.clearProperty("robolectric.createActivityContexts")
    }

    @Test
    fun compassShowsTheMagneticHeadingAndTheCalibrateDialog() {
        // Added before launch, so both sensors exist when the compass screen opens.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also(sensors::addSensor)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also(sensors::addSensor)
        launch()
        drawerTap(IdResources.nav_compass)
        assertEquals(IdResources.compassFragment, destination)
        // Opening the compass also adds a calibration dialog tagged calibrate_dialog.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("calibrate_dialog"))

        // Lying flat with its top to the east: north is along the device's -x axis.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).setTimestamp(1).build())
        // Gravity of 9.81 on z means the device lies face up. The field's horizontal part is only
        // on x, so the azimuth works out to 90°, which the screen labels E. Both events carry
        // timestamp 1.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(-22f, 0f, -40f)).setTimestamp(1).build())
        assertEquals("90° E", main.findViewById<TextView>(IdResources.tvHeading).text.toString())
    }

    @Test
    fun qiblaCompassTurnsTheRoseAndPutsTheKaabaAtTheBearingFromTheLastFix() {
        // Permissions are granted before launch, so the qibla screen does not add its permission
        // dialog tagged permission_tag.
        grantLocation()
        val rotationVector = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also(sensors::addSensor)
        launch()
        // Set after launch because locations reads the activity's LocationManager; the qibla
        // screen reads this last fix when it opens.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(51.5074, -0.1278))
        drawerTap(IdResources.nav_qibla_compass)
        assertEquals(IdResources.qiblaCompassFragment, destination)
        assertNull(main.supportFragmentManager.findFragmentByTag("permission_tag"))

        // Flat and turned 30° clockwise from north: a rotation of -30° about the vertical axis.
        val half = Math.toRadians(-30.0) / 2
        // The rotation vector holds a unit quaternion as x, y, z and then the cosine term. Half of
        // -30° is -15°, so z = sin(-15°) ≈ -0.259 and the last value is cos(-15°) ≈ 0.966.
        sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(rotationVector, floatArrayOf(0f, 0f, sin(half).toFloat(), cos(half).toFloat())).setTimestamp(1).build()
        )
        // The rose turns by minus the heading: a 30° heading gives -30°, within half a degree.
        assertEquals(-30f, main.findViewById<View>(IdResources.compass_rose_image).rotation, 0.5f)
        // London to the Kaaba: an initial bearing of 119°.
        assertEquals(-30f + 118.99f, main.findViewById<View>(IdResources.image_kabaa).rotation, 0.5f)
        // The heading text ends with the rounded heading, 30, followed by a spaced degree sign.
        assertTrue(main.findViewById<TextView>(IdResources.tvHeading).text.endsWith(" 30 °"))
        // The fix was found, so no "location not found" toast.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    @Config(shadows = [OneAddressGeocoder::class])
    fun myLocationShowsTheFixAndSavesItUnderAName() {
        // Only tests that name the shadow in @Config use it, and every getFromLocation then
        // returns this single address.
        grantLocation()
        OneAddressGeocoder.address = Address(Locale.UK).apply { setAddressLine(0, "Trafalgar Square, London") }
        // Notification button 44444 opens the my-location destination straight after launch.
        launch(notificationButton = 44444)
        assertEquals(IdResources.myLocationFragment, destination)

        // simulateLocation delivers the fix to the registered listeners, as a GPS update would.
        locations.simulateLocation(fix(51.5074, -0.1278))
        val rows = main.findViewById<RecyclerView>(IdResources.rv_items)
        // Five rows fill in once the fix and the geocoder lookup have come back; the last three
        // are latitude, longitude and address.
        waitFor { rows.adapter!!.itemCount == 5 }
        // Measured and laid out, so getChildAt returns bound rows.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val values = (0 until 5).map { rows.getChildAt(it).findViewById<TextView>(IdResources.text_variable).text.toString() }
        assertEquals(listOf("51.5074", "-0.1278", "Trafalgar Square, London"), values.drop(2))

        main.findViewById<View>(IdResources.btn_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Save opens a dialog tagged location_name_dialog, where the name is typed.
        val dialog = main.supportFragmentManager.findFragmentByTag("location_name_dialog") as DialogFragment
        dialog.requireView().findViewById<EditText>(IdResources.edit_location_name).setText("Home")
        dialog.requireView().findViewById<View>(IdResources.text_save).performClick()
        // observeForever keeps the LiveData active, so Room runs the query and fills value; the
        // empty observer only subscribes.
        val saved = LocationDatabase.getDatabase(app).addressDao().getAllAddresses().apply { observeForever {} }
        // The insert finishes off the main thread, so the list is polled until it holds exactly
        // one row.
        waitFor { saved.value?.size == 1 }
        val model = saved.value!!.single()
        assertEquals(listOf("Home", "Trafalgar Square, London"), listOf(model.locationName, model.address))
        assertEquals(LatLng(51.5074, -0.1278), LatLng(model.latitude, model.longitude))
        assertEquals("Location saved", ShadowToast.getTextOfLatestToast())

        // Leaving the screen stops its clock.
        @Suppress("DEPRECATION") main.onBackPressed()
        // Thread.getAllStackTraces lists live threads. The check is polled because the thread
        // named timer ends some time after the back press.
        waitFor { Thread.getAllStackTraces().keys.none { it.name == "timer" } }
    }

    @Test
    fun myLocationWithLocationOffAsksOnceAfterARotationAndCloseStillShowsTheScreen() {
        // Permission is granted but location is switched off, so the screen asks for location
        // instead of permission.
        grantLocation()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        launch(notificationButton = 44444)
        // The recreate follows setup as a configuration change would; afterwards exactly one
        // NoPermissionDialog must exist, not one from each activity instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<NoPermissionDialog>().single()
        dialog.requireView().findViewById<View>(IdResources.image_close).performClick()
        waitFor { main.findViewById<View>(IdResources.layout_root).visibility == View.VISIBLE }
        // A dismissed dialog can stay in the fragment list while its removal is pending;
        // isRemoving excludes it.
        assertTrue(main.supportFragmentManager.fragments.none { it is NoPermissionDialog && !it.isRemoving })
    }

    @Test
    fun savedLocationsCopiesAndDeletesARow() {
        grantLocation()
        val database = LocationDatabase.getDatabase(app)
        // Seeded on a separate thread and joined before launch, because Room rejects main-thread
        // queries unless told otherwise.
        thread {
            database.clearAllTables()
            database.addressDao().insert(AddressModel(1L, "Home", 51.5074, -0.1278, "Trafalgar Square"))
        }.join()
        launch(notificationButton = 44444)
        // The toolbar item opens the saved locations destination.
        shadowOf(main).clickMenuItem(IdResources.toolbar_my_locations)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IdResources.savedLocationsFragment, destination)

        val rows = main.findViewById<RecyclerView>(IdResources.rv_saved_items)
        waitFor { rows.adapter!!.itemCount == 1 }
        // Layout creates the row views, and the idle runs anything their binding posted.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        val row = rows.getChildAt(0)
        // Shown as latitude, a comma, then longitude, as stored.
        assertEquals("51.5074, -0.1278", row.findViewById<TextView>(IdResources.text_lat_long).text.toString())
        row.findViewById<View>(IdResources.image_copy_location).performClick()
        // The copy puts the coordinate line, a blank line, then the address on the clipboard.
        assertEquals(
            "Coordinate: 51.5074, -0.1278\n\nAddress: Trafalgar Square",
            app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        )

        // The delete goes through Room on another thread, so the empty-state view is polled for
        // and the adapter must then be empty.
        row.findViewById<View>(IdResources.image_delete).performClick()
        waitFor { main.findViewById<View>(IdResources.no_address_found).visibility == View.VISIBLE }
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun mapScreenOpensAtTheLocationItsMarkerFollowsFixesAndTheMapTypeToggles() {
        grantLocation()
        launch(notificationButton = 44444)
        // The fix arrives before btn_map is tapped, so the map opens centred on it.
        locations.simulateLocation(fix(51.5074, -0.1278))
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(IdResources.btn_map).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IdResources.simpleMapFragment, destination)

        // The screen shown is the nav host's primary navigation fragment, and the
        // SupportMapFragment is its child with id map.
        val screen = main.supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!
        var map: GoogleMap? = null
        (screen.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LatLng(51.5074, -0.1278), map!!.cameraPosition.target)
        // The camera opens on the fix at zoom 15.
        assertEquals(15f, map!!.cameraPosition.zoom)

        // A second fix must move the one marker and the camera; 51.5100 and -0.1200 compare equal
        // to 51.51 and -0.12 as doubles.
        locations.simulateLocation(fix(51.5100, -0.1200))
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val markers = GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }.get(map) as List<Marker>
        assertEquals(listOf(LatLng(51.51, -0.12)), markers.map { it.position })
        assertEquals(LatLng(51.51, -0.12), map!!.cameraPosition.target)

        // Each tap switches between normal and satellite, starting from normal.
        main.findViewById<View>(R.id.btn_change_map_type).performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map!!.mapType)
        main.findViewById<View>(R.id.btn_change_map_type).performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map!!.mapType)
    }

    /**
     * When notificationButton is given it goes into the intent as static_notif_btn_id; setup takes
     * the activity to resumed, and the idle runs what it posted.
     */
    private fun launch(notificationButton: Int? = null) {
        val intent = Intent(app, MainActivity::class.java)
        notificationButton?.let { intent.putExtra("static_notif_btn_id", it) }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fires the drawer item without opening the drawer, then runs the navigation it posts.
     */
    private fun drawerTap(itemId: Int) {
        main.findViewById<NavigationView>(IdResources.nav_view).menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Granted on the application, so the activity's permission checks pass as well.
     */
    private fun grantLocation() =
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * The time is set to now; a new Location carries time 0 otherwise.
     */
    private fun fix(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    }

    /** Room, the list's clock and LiveData work on other threads and hand back to the main one. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 100 rounds of idle, check and a 50 ms sleep, about five seconds, before the final
        // try.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        // One last idle and check, so a timeout fails the test with an assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(condition())
    }
}

/** The app builds its own Geocoder for each lookup; this one answers every lookup with one address. */
@Implements(Geocoder::class)
class OneAddressGeocoder {
    /**
     * Replaces Geocoder.getFromLocation; maxResults is ignored, and the list is empty while
     * address is null.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(address)

    companion object {
        // Kept on the companion so a test can set it before the app builds its Geocoder; it keeps
        // its value across tests that use this shadow.
        var address: Address? = null
    }
}
