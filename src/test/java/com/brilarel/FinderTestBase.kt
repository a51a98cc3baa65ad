/*
 * Sets up each Robolectric test of the location finder. Before every test it clears and rebuilds
 * the finder's static singletons against the current application, wipes the user database and
 * tracker preferences, starts a local BackendServer and points BaseRepository.baseUrl at it. Tests
 * then drive the UI through openFinder, acceptPrivacy and signUp in that order, and each of those
 * idles the main looper so posted work runs before the next step. waitFor polls a condition while
 * idling the looper. call, post and register reach the same server directly, as other users would,
 * so they share its state with the app under test.
 */
package com.brilarel

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.hbb20.CountryCodePicker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import androidx.navigation.fragment.NavHostFragment
import app.drawables.ResourceIds
import app.location3.ContactRepository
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import app.resources3.IdResources

/** The finder against the backend stand-in: remade singletons, a fresh server, and the steps every test takes. */
abstract class FinderTestBase {
    /**
     * Read through a getter each time, so every use sees the application Robolectric built for the
     * running test.
     */
    protected val app get() = RuntimeEnvironment.getApplication()
    /**
     * Started in startBackend and stopped in stopBackend; tests also read its state, such as its
     * validation mode and the codes it sent.
     */
    protected lateinit var server: BackendServer
    /** The last finder openFinder started. */
    protected lateinit var finderController: ActivityController<LocationFinderActivity>

    /**
     * Runs before each test, so no test sees the database rows, preferences or server of an
     * earlier one.
     */
    @Before
    fun startBackend() {
        // The finder's singletons keep the context they were first made with, and work left from
        // the last test may still ask for them: each is remade for this test's context under its lock.
        fun remake(type: Class<*>, name: String, lock: Any, make: () -> Any) = synchronized(lock) {
            // Clears the static field by reflection so the next getInstance or getDatabase call
            // builds a new object; the name must match the field as each class declares it, or
            // getDeclaredField throws NoSuchFieldException.
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            make()
        }
        remake(com.brilarel.db.UserDatabase::class.java, "INSTANCE", com.brilarel.db.UserDatabase) {
            // The database file is deleted before it is reopened, so each test starts from a new
            // database.
            app.deleteDatabase("lf_user_database")
            com.brilarel.db.UserDatabase.getDatabase(app)
        }
        remake(com.brilarel.db.UserRepository::class.java, "INSTANCE", com.brilarel.db.UserRepository) {
            com.brilarel.db.UserRepository.getInstance(app)
        }
        remake(LocationTrackerPrefs::class.java, "instance", LocationTrackerPrefs) {
            // commit writes the cleared preferences synchronously, before the new
            // LocationTrackerPrefs reads them; apply would not wait.
            app.getSharedPreferences("LF_TRACKER", 0).edit().clear().commit()
            LocationTrackerPrefs.getInstance(app)
        }
        remake(LocationTracker::class.java, "instance", LocationTracker) { LocationTracker.getInstance(app) }
        remake(UserRepository::class.java, "INSTANCE", UserRepository) { UserRepository.get(app) }
        remake(ContactRepository::class.java, "instance", ContactRepository) { ContactRepository.getInstance(app) }
        // BaseRepository.baseUrl is set before any finder opens, so the app's requests reach this
        // server.
        server = BackendServer().start()
        BaseRepository.baseUrl = server.baseUrl
        // Both location permissions are granted up front, so the finder is not refused when it
        // asks for location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun stopBackend() = server.stop()

    protected fun waitFor(condition: () -> Boolean) {
        // Ten-second deadline. Each pass sleeps 20 ms on the test thread so background work can go
        // on, then idles the main looper so posted callbacks and LiveData updates run before the
        // condition is checked again.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Fails the test with "timed out" once the deadline passes while the condition is
            // still false.
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The drawer's Location Finder entry, as the user opens it. */
    protected fun openFinder(): LocationFinderActivity {
        // A show_subs_screen default of none keeps the subscription screen from opening at launch,
        // so the drawer can be reached.
        RemoteConfig.getInstance(app).setDefaults(mapOf("show_subs_screen" to "none"))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Fires the drawer's finder item without opening the drawer; Robolectric only records the
        // start, so the intent is read back below.
        main.findViewById<NavigationView>(IdResources.nav_view).menu.performIdentifierAction(IdResources.nav_location_tracker, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(LocationFinderActivity::class.java.name, intent.component!!.className)
        // The finder is built from the captured intent, so it gets the extras the main activity
        // put on it; the controller is kept so a test can pause, stop and destroy it.
        finderController = Robolectric.buildActivity(LocationFinderActivity::class.java, intent).setup()
        val finder = finderController.get()
        // Returns only once the tracker preferences report a non-null eventor.
        waitFor { LocationTrackerPrefs.getInstance(app).getEventor() != null }
        return finder
    }

    /**
     * Null until the repository's LiveData holds a user; it is read anew on each access, so
     * waitFor conditions see updates.
     */
    protected val user get() = com.brilarel.db.UserRepository.getInstance(app).userLiveData.value

    protected fun acceptPrivacy(finder: LocationFinderActivity) {
        // The privacy controls are only used once the repository has loaded a user.
        waitFor { user != null }
        // Only the location box is ticked here; the approximate box is left unticked.
        finder.findViewById<View>(ResourceIds.cbLocationPermission).performClick()
        finder.findViewById<View>(ResourceIds.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    protected fun signUp(finder: LocationFinderActivity, username: String, number: String) {
        // The country is set to GB before the number is typed, so a national number such as 7911
        // 123123 is read with the 44 code and is stored as +447911123123.
        finder.findViewById<CountryCodePicker>(ResourceIds.countryPicker).setCountryForNameCode("GB")
        finder.findViewById<EditText>(ResourceIds.edtUserName).setText(username)
        finder.findViewById<EditText>(ResourceIds.edtNumber).setText(number)
        // One idle runs the click's main-thread work; callers that expect a server result still
        // use waitFor.
        finder.findViewById<View>(ResourceIds.btn_sign_up).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Another person using the finder, straight against the backend. */
    protected fun call(path: String, token: String, body: String) = JSONObject(post(path, token, body))

    /**
     * Sends the body as application/json with the token in an X-Token header and returns the raw
     * reply text, blocking the test thread until the server answers.
     */
    protected fun post(path: String, token: String, body: String): String {
        val request = okhttp3.Request.Builder().url(server.baseUrl + path).header("X-Token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response once its body has been read.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * Registers with an empty token and returns the apiToken from the reply; consentType defaults
     * to PRIVATE.
     */
    protected fun register(username: String, number: String, consentType: String = "PRIVATE") =
        call("auth/register", "", """{"username":"$username","phoneNumber":"$number","consentType":"$consentType"}""").getString("apiToken")

    /**
     * Reads the finder's own NavHostFragment, so the id is the current screen of the finder's
     * graph, such as nav_privacy or nav_home.
     */
    protected fun destination(finder: LocationFinderActivity) =
        (finder.supportFragmentManager.findFragmentById(ResourceIds.nav_host_fragment_activity_main) as NavHostFragment)
            .navController.currentDestination!!.id
}
