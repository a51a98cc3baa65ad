/*
 * Drives the location finder end to end under Robolectric, from the privacy screen through sign-up
 * and PIN confirmation to the home screen, against the BackendServer that FinderTestBase starts.
 * Each test begins from the wiped database and preferences the base class leaves. It opens the
 * finder through the main activity's drawer and waits on the user LiveData or the navigation
 * destination wherever work finishes off the main thread. Some tests write the user database file
 * directly to see how an existing or older file is opened. One checks the default arguments of the
 * generated navigation actions.
 */
package com.brilarel

import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.brilarel.db.UserDatabase
import com.brilarel.ui.home.HomeDirections
import com.brilarel.ui.privacy.PrivacyDirections
import com.brilarel.model.User
import app.drawables.StringIds
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowToast
import app.drawables.ResourceIds
import app.location5.LocationTrackerPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationFinderTest : FinderTestBase() {
    @Test
    fun unregisteredUserOpensTheFinderOnPrivacyAndBackLeaves() {
        val finder = openFinder()
        assertEquals(ResourceIds.nav_privacy, destination(finder))
        assertEquals("Privacy Policy", finder.findViewById<TextView>(ResourceIds.txtTitle).text.toString())
        // The settings button is hidden while the privacy screen is showing.
        assertFalse(finder.findViewById<View>(ResourceIds.btnSettings).isShown)
        // Back from the first screen finishes the activity rather than moving within the graph.
        finder.onBackPressed()
        assertTrue(finder.isFinishing)
    }

    @Test
    fun privacyContinueNeedsTheLocationBoxAndStoresTheConsent() {
        val finder = openFinder()
        // The Continue button's state is only read once a user has been loaded.
        waitFor { user != null }
        val next = finder.findViewById<View>(ResourceIds.btnContinue)
        assertFalse(next.isEnabled)
        finder.findViewById<View>(ResourceIds.cbLocationPermission).performClick()
        // With both boxes ticked, the consent stored for the user and checked below is PUBLIC.
        finder.findViewById<View>(ResourceIds.cbApproximatePermission).performClick()
        assertTrue(next.isEnabled)
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResourceIds.nav_auth, destination(finder))
        // The user row is updated off the main thread, so the permission flag is awaited before
        // the consent type is read.
        waitFor { user!!.userHasLocationPermission }
        assertEquals("PUBLIC", user!!.consentType)
    }

    @Test
    fun signUpAsksForAUsernameThenRegistersAndOpensHome() {
        val finder = openFinder()
        acceptPrivacy(finder)
        // An empty username is refused with the lf_make_sure toast, and the screen stays on
        // sign-up.
        signUp(finder, "", "7911 123123")
        assertEquals(app.getString(StringIds.lf_make_sure), ShadowToast.getTextOfLatestToast())
        assertEquals(ResourceIds.nav_auth, destination(finder))
        // A number this short for GB is refused with the phone-number error and sign-up stays
        // open.
        signUp(finder, "Ann", "7911 12")
        assertEquals(app.getString(StringIds.lf_error_phone_number), ShadowToast.getTextOfLatestToast())
        assertEquals(ResourceIds.nav_auth, destination(finder))
        // With both fields valid the user is registered and home opens; the stored number carries
        // the +44 prefix from the picker, with the spaces removed.
        signUp(finder, "Ann", "7911 123123")
        waitFor { destination(finder) == ResourceIds.nav_home }
        assertTrue(LocationTrackerPrefs.getInstance(app).isRegistered())
        waitFor { user!!.phoneNumber == "+447911123123" }
        assertEquals("Ann", user!!.username)
    }

    @Test
    fun confirmTakesTheSentPinAndRefusesAWrongOne() {
        // With the server's validation set to SMS, sign-up stops at the confirm screen rather than
        // going straight to home.
        server.validation = "SMS"
        val finder = openFinder()
        acceptPrivacy(finder)
        signUp(finder, "Ann", "7911 123123")
        waitFor { destination(finder) == ResourceIds.nav_confirm }
        val resend = finder.findViewById<View>(ResourceIds.btnResend)
        // Advancing the main looper by five minutes runs the delayed work that shows the resend
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        assertTrue(resend.isShown)
        // Resending keeps the confirm screen and hides the button again.
        resend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResourceIds.nav_confirm, destination(finder))
        assertFalse(resend.isShown)
        val pin = finder.findViewById<EditText>(ResourceIds.edtCode)
        // A PIN the server did not send; the refusal arrives as a toast and leaves the user
        // unregistered.
        pin.setText("0000")
        finder.findViewById<View>(ResourceIds.btnConfirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(StringIds.lf_error_pin) }
        assertFalse(LocationTrackerPrefs.getInstance(app).isRegistered())
        // The server keeps the code it sent to each number, so the right PIN is read from it.
        pin.setText(server.sentCode("+447911123123"))
        finder.findViewById<View>(ResourceIds.btnConfirm).performClick()
        waitFor { destination(finder) == ResourceIds.nav_home }
        assertTrue(LocationTrackerPrefs.getInstance(app).isRegistered())
    }

    @Test
    fun homeShowsMyPlaceSendsItAndListsFollowersAndRequests() {
        // The location is set on the shadow LocationManager before the finder opens, so it is
        // already there when the finder first asks.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12; time = 1 }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(here)
        signUp(openFinder().also { acceptPrivacy(it) }, "Ann", "7911 123123")
        // userId is only set once the registration reply is stored, so it is awaited before the
        // user is read.
        waitFor { user?.userId != null }
        val me = user!!
        // A second user asks to follow this user's number and this user approves; a third user
        // only asks, which leaves one open request.
        val carl = register("Carl", "+15550002222")
        val permission = call("per/new", carl, """{"phoneNumber":"07911123123"}""").getString("_id")
        call("per/approve", me.apiToken, """{"permissionId":"$permission"}""")
        call("per/new", register("Bob", "+15550001111"), """{"phoneNumber":"+447911123123"}""")

        // The finder is opened again, so home loads the follower and the request from the server.
        val finder = openFinder()
        assertEquals(ResourceIds.nav_home, destination(finder))
        // The request count comes from the server, so it is awaited.
        waitFor { finder.findViewById<TextView>(ResourceIds.txtRequests).text == "1" }
        assertTrue(finder.findViewById<View>(ResourceIds.txtRequests).isShown)
        val noFollow = finder.findViewById<TextView>(ResourceIds.txtNoFollow)
        assertTrue(noFollow.isShown)
        assertEquals(app.getString(StringIds.no_following_yet), noFollow.text.toString())
        val tabs = finder.findViewById<TabLayout>(ResourceIds.tabs)
        // Selecting the second tab hides the empty-following message, before and after its list
        // has loaded.
        tabs.getTabAt(1)!!.select()
        assertFalse(noFollow.isShown)
        val list = finder.findViewById<RecyclerView>(ResourceIds.rvFollows)
        waitFor { list.adapter!!.itemCount == 1 }
        assertFalse(noFollow.isShown)
        // The list is measured and laid out by hand so that its rows exist as child views and
        // getChildAt(0) returns one.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertTrue(list.getChildAt(0).findViewsWithText("Carl"))
        // The follower reads this user's last location back from the server, which shows the
        // location was sent.
        val last = call("location/last", carl, """{"userId":"${me.userId}"}""").getJSONObject("location")
        assertEquals(51.5, last.getDouble("latitude"), 0.0)
        var map: GoogleMap? = null
        finder.findViewById<MapView>(ResourceIds.map).getMapAsync { map = it }
        // The map camera is awaited until it centres on the simulated location.
        waitFor { map?.cameraPosition?.target == LatLng(51.5, -0.12) }
        // One request for the two homes opened, and none once the finder is closed.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        assertEquals(1, gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
        finderController.pause().stop().destroy()
        assertEquals(0, gps.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
    }

    @Test
    fun theUserStoredByAnInstalledFinderIsKept() {
        // The file as an installed finder left it: its user, at the declared schema version 4.
        Room.databaseBuilder(app, UserDatabase::class.java, "lf_user_database").allowMainThreadQueries().build().run {
            userDao().insert(User(username = "Ann", phoneNumber = "+447911123123"))
            close()
        }
        // The version is then set to 4 through raw SQLite, so the finder opens a file at that
        // version and must keep its user.
        SQLiteDatabase.openDatabase(app.getDatabasePath("lf_user_database").path, null, 0).use { it.version = 4 }
        openFinder()
        waitFor { user?.username == "Ann" }
    }

    @Test
    fun theFirstReadOfANewDatabaseFindsItsDefaultUser() {
        var first: User? = null
        // runWhenReady hands over the first user the repository reads; a new database holds a
        // default user whose consent type is PRIVATE.
        com.brilarel.db.UserRepository.getInstance(app).runWhenReady { first = it }
        waitFor { first != null }
        assertEquals("PRIVATE", first!!.consentType)
    }

    @Test
    fun aFileLeftAtAnOlderVersionIsWipedAndSeededWithTheDefaultUser() {
        // mkdirs creates the databases directory, which must exist before openOrCreateDatabase can
        // make the file.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("lf_user_database").apply { parentFile!!.mkdirs() }, null).use {
            // An lf_user table with one column at version 1; the repository is expected to replace
            // it with a new database holding the default user.
            it.execSQL("CREATE TABLE lf_user (username TEXT)")
            it.version = 1
        }
        var first: User? = null
        com.brilarel.db.UserRepository.getInstance(app).runWhenReady { first = it }
        waitFor { first != null }
        assertEquals("PRIVATE", first!!.consentType)
    }

    @Test
    fun actionsLeftAtTheirDefaultsReportThem() {
        // Actions built with no arguments compare equal and share a hash code, and hideBanner
        // defaults to true.
        val request = HomeDirections.actionNavHomeToRequestFragment()
        assertTrue(request.hideBanner)
        assertEquals(request, HomeDirections.actionNavHomeToRequestFragment())
        assertEquals(request.hashCode(), HomeDirections.actionNavHomeToRequestFragment().hashCode())
        // toString lists the argument values, so the defaults are checked through it.
        assertTrue(HomeDirections.actionNavHomeToContactsFragment().toString().contains("showBottomBar=true"))
        assertTrue(HomeDirections.actionNavHomeToMapsFragment(null, null).toString().contains("showTopBar=false"))
        assertTrue(PrivacyDirections.actionNavPrivacyToNavAuth().canNavigate)
    }

    /**
     * Collects every view under this one that shows the given text and reports whether there was
     * any.
     */
    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
}
