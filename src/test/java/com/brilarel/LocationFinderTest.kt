package com.brilarel

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.drawables.StringIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.hbb20.CountryCodePicker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.shadows.ShadowToast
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
        // The finder's singletons keep the context they were first made with, and work left from
        // the last test may still ask for them: each is remade for this test's context under its lock.
        fun remake(type: Class<*>, name: String, lock: Any, make: () -> Any) = synchronized(lock) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            make()
        }
        remake(com.brilarel.db.UserDatabase::class.java, "INSTANCE", com.brilarel.db.UserDatabase) {
            app.deleteDatabase("lf_user_database")
            com.brilarel.db.UserDatabase.getDatabase(app)
        }
        remake(com.brilarel.db.UserRepository::class.java, "INSTANCE", com.brilarel.db.UserRepository) {
            com.brilarel.db.UserRepository.getInstance(app)
        }
        remake(LocationTrackerPrefs::class.java, "instance", LocationTrackerPrefs) {
            app.getSharedPreferences("LF_TRACKER", 0).edit().clear().commit()
            LocationTrackerPrefs.getInstance(app)
        }
        remake(LocationTracker::class.java, "instance", LocationTracker) { LocationTracker.getInstance(app) }
        remake(UserRepository::class.java, "INSTANCE", UserRepository) { UserRepository.get(app) }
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
        waitFor { LocationTrackerPrefs.getInstance(app).getEventor() != null }
        return finder
    }

    private val user get() = com.brilarel.db.UserRepository.getInstance(app).userLiveData.value

    private fun acceptPrivacy(finder: LocationFinderActivity) {
        waitFor { user != null }
        finder.findViewById<View>(ResourceIds.cbLocationPermission).performClick()
        finder.findViewById<View>(ResourceIds.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signUp(finder: LocationFinderActivity, username: String, number: String) {
        finder.findViewById<CountryCodePicker>(ResourceIds.countryPicker).setCountryForNameCode("GB")
        finder.findViewById<EditText>(ResourceIds.edtUserName).setText(username)
        finder.findViewById<EditText>(ResourceIds.edtNumber).setText(number)
        finder.findViewById<View>(ResourceIds.btn_sign_up).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Another person using the finder, straight against the backend. */
    private fun call(path: String, token: String, body: String): JSONObject {
        val request = okhttp3.Request.Builder().url(server.baseUrl + path).header("X-Token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    private fun register(username: String, number: String) =
        call("auth/register", "", """{"username":"$username","phoneNumber":"$number","consentType":"PRIVATE"}""").getString("apiToken")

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

    @Test
    fun privacyContinueNeedsTheLocationBoxAndStoresTheConsent() {
        val finder = openFinder()
        waitFor { user != null }
        val next = finder.findViewById<View>(ResourceIds.btnContinue)
        assertFalse(next.isEnabled)
        finder.findViewById<View>(ResourceIds.cbLocationPermission).performClick()
        finder.findViewById<View>(ResourceIds.cbApproximatePermission).performClick()
        assertTrue(next.isEnabled)
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResourceIds.nav_auth, destination(finder))
        waitFor { user!!.userHasLocationPermission }
        assertEquals("PUBLIC", user!!.consentType)
    }

    @Test
    fun signUpAsksForAUsernameThenRegistersAndOpensHome() {
        val finder = openFinder()
        acceptPrivacy(finder)
        signUp(finder, "", "7700 900123")
        assertEquals(app.getString(StringIds.lf_make_sure), ShadowToast.getTextOfLatestToast())
        assertEquals(ResourceIds.nav_auth, destination(finder))
        signUp(finder, "Ann", "7700 900123")
        waitFor { destination(finder) == ResourceIds.nav_home }
        assertTrue(LocationTrackerPrefs.getInstance(app).isRegistered())
        waitFor { user!!.phoneNumber == "+447700900123" }
        assertEquals("Ann", user!!.username)
    }

    @Test
    fun confirmTakesTheSentPinAndRefusesAWrongOne() {
        server.validation = "SMS"
        val finder = openFinder()
        acceptPrivacy(finder)
        signUp(finder, "Ann", "7700 900123")
        waitFor { destination(finder) == ResourceIds.nav_confirm }
        val pin = finder.findViewById<EditText>(ResourceIds.edtCode)
        pin.setText("0000")
        finder.findViewById<View>(ResourceIds.btnConfirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(StringIds.lf_error_pin) }
        assertFalse(LocationTrackerPrefs.getInstance(app).isRegistered())
        pin.setText(server.sentCode("+447700900123"))
        finder.findViewById<View>(ResourceIds.btnConfirm).performClick()
        waitFor { destination(finder) == ResourceIds.nav_home }
        assertTrue(LocationTrackerPrefs.getInstance(app).isRegistered())
    }

    @Test
    fun homeShowsMyPlaceSendsItAndListsFollowersAndRequests() {
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        signUp(openFinder().also { acceptPrivacy(it) }, "Ann", "7700 900123")
        waitFor { user?.userId != null }
        val me = user!!
        val carl = register("Carl", "+15550002222")
        val permission = call("per/new", carl, """{"phoneNumber":"07700900123"}""").getString("_id")
        call("per/approve", me.apiToken, """{"permissionId":"$permission"}""")
        call("per/new", register("Bob", "+15550001111"), """{"phoneNumber":"+447700900123"}""")

        val finder = openFinder()
        assertEquals(ResourceIds.nav_home, destination(finder))
        waitFor { finder.findViewById<TextView>(ResourceIds.txtRequests).text == "1" }
        assertTrue(finder.findViewById<View>(ResourceIds.txtRequests).isShown)
        val noFollow = finder.findViewById<TextView>(ResourceIds.txtNoFollow)
        assertTrue(noFollow.isShown)
        val tabs = finder.findViewById<TabLayout>(ResourceIds.tabs)
        tabs.getTabAt(1)!!.select()
        val list = finder.findViewById<RecyclerView>(ResourceIds.rvFollows)
        waitFor { list.adapter!!.itemCount == 1 }
        assertFalse(noFollow.isShown)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(list.getChildAt(0).findViewsWithText("Carl"))
        val last = call("location/last", carl, """{"userId":"${me.userId}"}""").getJSONObject("location")
        assertEquals(51.5, last.getDouble("latitude"), 0.0)
        var map: GoogleMap? = null
        finder.findViewById<MapView>(ResourceIds.map).getMapAsync { map = it }
        waitFor { map?.cameraPosition?.target == LatLng(51.5, -0.12) }
    }

    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
