/*
 * Robolectric tests drive the finder activity through its people features against a test backend.
 * Each test sets up users and permission requests through backend calls (register, call, post),
 * opens the activity, clicks views, and waits until the navigation destination, a list's item
 * count, a toast or the backend's state reaches the expected value. The private helpers idle the
 * main looper after clicks and lay out lists so that listeners, navigation and view holders exist
 * before the next assertion. Two shadows replace platform parts: PhoneBook answers contacts
 * queries and OneStreet answers geocoder lookups.
 */
package com.brilarel

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import adapter.PerQueryAdapter
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.drawables.ResourceIds
import app.drawables.StringIds
import com.brilarel.activities.LocationFinderActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.hbb20.CountryCodePicker
import dialog.DismissDialogFragment
import dialog.InviteDialogFragment
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.map.gps.radar.R
import java.util.Locale

/** Finding people by number and from the contacts, requests, the person map, follow rows, settings. */
@RunWith(RobolectricTestRunner::class)
class FinderPeopleTest : FinderTestBase() {

    /** Ann signs up through the app; the finder is then on its home. */
    private fun signedUp(): LocationFinderActivity {
        // Ann's national number "7911 123123" is the one other users address as "+447911123123".
        // The wait needs both home and a user id, so later backend calls can use her token.
        val finder = openFinder()
        acceptPrivacy(finder)
        signUp(finder, "Ann", "7911 123123")
        waitFor { destination(finder) == ResourceIds.nav_home && user?.userId != null }
        return finder
    }

    /**
     * Reads the token holder's userId from "user/me", posted with an empty body.
     */
    private fun idOf(token: String) = call("user/me", token, "").getString("userId")

    /** The permissions asked of the token's holder, as the backend keeps them. */
    private fun asked(token: String) = JSONArray(post("per/query", token, """{"type":"to"}"""))

    /**
     * Reads the view's current text, so a CharSequence compares as a String against expected
     * values.
     */
    private fun text(finder: LocationFinderActivity, id: Int) = finder.findViewById<TextView>(id).text.toString()

    /**
     * Idling after the click lets the click's listeners and navigation run before the caller
     * asserts.
     */
    private fun click(finder: LocationFinderActivity, id: Int) {
        finder.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * btnAdd opens a popup window; the button is looked up in the latest popup's content view, not
     * in the activity.
     */
    private fun fromAddPopup(finder: LocationFinderActivity, button: Int) {
        click(finder, ResourceIds.btnAdd)
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * With the picker set to GB, "7911 123456" reaches the app as "+447911123456", as the first
     * test's contactNumber check shows.
     */
    private fun addNumber(finder: LocationFinderActivity, number: String) {
        fromAddPopup(finder, ResourceIds.btnNew)
        assertEquals(ResourceIds.addNewContactFragment, destination(finder))
        finder.findViewById<CountryCodePicker>(ResourceIds.countryPicker).setCountryForNameCode("GB")
        finder.findViewById<EditText>(ResourceIds.edtNumber).setText(number)
        click(finder, ResourceIds.btnSendRequest)
    }

    /**
     * Without a measure and layout of 1080x1920 the list binds no holders, so
     * findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun row(list: RecyclerView, index: Int): View {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * Waits until a fragment of type T has a view, so the caller can look up views in requireView
     * at once.
     */
    private inline fun <reified T : DialogFragment> dialog(finder: LocationFinderActivity): T {
        waitFor { finder.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return finder.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /**
     * The map arrives through getMapAsync's callback, which runs only on the idle; null means no
     * map was handed over yet.
     */
    private fun cameraOf(finder: LocationFinderActivity): LatLng? {
        var map: GoogleMap? = null
        finder.findViewById<MapView>(ResourceIds.map).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map?.cameraPosition?.target
    }

    /**
     * Feeds one GPS fix with the given time to the shadow LocationManager; the follow test passes
     * times 1 then 2, so the second fix is the newer.
     */
    private fun fix(latitude: Double, longitude: Double, time: Long) =
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; this.time = time }
        )

    /**
     * True when findViewsWithText finds any view under this one showing the text.
     */
    private fun View.shows(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test
    fun addingTheNumberOfAPublicUserOpensTheirMap() {
        // Bob is public, so adding his number goes straight to his map showing his name and
        // international number.
        register("Bob", "+447911123456", "PUBLIC")
        val finder = signedUp()
        addNumber(finder, "7911 123456")
        waitFor { destination(finder) == ResourceIds.mapsFragment }
        assertEquals("Bob", text(finder, ResourceIds.contactName))
        assertEquals("+447911123456", text(finder, ResourceIds.contactNumber))
    }

    @Test
    fun aPrivateNumberIsAskedAndAnUnknownOneInvited() {
        // Carl is registered without the "PUBLIC" argument, so adding him returns home with the
        // wait toast and leaves a PENDING request on his list. The second number belongs to
        // nobody, which brings up the invite dialog; its share chooser carries a text starting
        // with Ann's name line.
        val carl = register("Carl", "+447911123789")
        val finder = signedUp()
        addNumber(finder, "7911 123789")
        waitFor { destination(finder) == ResourceIds.nav_home }
        assertEquals(app.getString(StringIds.lf_wait_for_response), ShadowToast.getTextOfLatestToast())
        assertEquals("PENDING", asked(carl).getJSONObject(0).getString("status"))

        addNumber(finder, "7911 123999")
        val invite = dialog<InviteDialogFragment>(finder)
        assertTrue(invite.requireView().findViewById<TextView>(ResourceIds.txtDesc).text.startsWith("+447911123999"))
        invite.requireView().findViewById<View>(ResourceIds.btnInvite).performClick()
        val chooser = shadowOf(finder).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Ann\n"))
    }

    /** A phone book holding Bob twice (the same number written two ways) and Dave. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Rows 1 and 2 hold the same number written two ways, so the contacts list shows two
         * entries for these three rows.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf("contact_id", "display_name", "data1", "has_phone_number", "photo_uri")).apply {
                addRow(arrayOf("1", "Bob", "+44 7911 123456", "1", null))
                addRow(arrayOf("2", "Bob work", "+447911123456", "1", null))
                addRow(arrayOf("3", "Dave", "07911 123321", "1", null))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun contactsAreListedOncePerNumberAndAddingOneLooksItUp() {
        register("Bob", "+447911123456", "PUBLIC")
        // READ_CONTACTS is granted and PhoneBook is registered under ContactsContract.AUTHORITY,
        // so the contacts screen's queries are answered by PhoneBook.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        val finder = signedUp()
        fromAddPopup(finder, ResourceIds.btnFromContact)
        assertEquals(ResourceIds.contactsFragment, destination(finder))
        val list = finder.findViewById<RecyclerView>(ResourceIds.rvContacts)
        waitFor { list.adapter!!.itemCount == 2 }
        // Row 0 is Bob, and looking up his number opens his map, as the next check shows.
        row(list, 0).findViewById<View>(ResourceIds.btnAddContact).performClick()
        waitFor { destination(finder) == ResourceIds.mapsFragment }
        assertEquals("Bob", text(finder, ResourceIds.contactName))
    }

    @Test
    fun requestsAreAcceptedOrDeclinedAndTheBadgeFollows() {
        // Ann signs up before Bob and Carl ask for her number. The badge reads "1" after Bob's
        // request alone, and the list holds both once Carl has asked.
        signedUp()
        val bob = register("Bob", "+15550001111")
        val carl = register("Carl", "+15550002222")
        call("per/new", bob, """{"phoneNumber":"+447911123123"}""")
        val finder = openFinder()
        waitFor { text(finder, ResourceIds.txtRequests) == "1" }
        call("per/new", carl, """{"phoneNumber":"+447911123123"}""")
        click(finder, ResourceIds.btnAddFriends)
        assertEquals(ResourceIds.requestFragment, destination(finder))
        val list = finder.findViewById<RecyclerView>(ResourceIds.rvRequests)
        waitFor { list.adapter!!.itemCount == 2 }
        // primaryIcon on the first row approves Bob's request; secondaryIcon on the row left
        // declines Carl's. The backend statuses below confirm both.
        row(list, 0).findViewById<View>(R.id.primaryIcon).performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        row(list, 0).findViewById<View>(R.id.secondaryIcon).performClick()
        waitFor { finder.findViewById<View>(ResourceIds.txtNoRequest).isShown }
        val statuses = JSONArray(post("per/query", bob, """{"type":"from"}""")).getJSONObject(0)
        assertEquals("APPROVED", statuses.getString("status"))
        assertEquals("DECLINED", JSONArray(post("per/query", carl, """{"type":"from"}""")).getJSONObject(0).getString("status"))
        // Back leads home, where the badge is hidden once no request is left.
        finder.onBackPressed()
        waitFor { destination(finder) == ResourceIds.nav_home && !finder.findViewById<View>(ResourceIds.txtRequests).isShown }
    }

    /** A geocoder that knows one street: every place is on it. */
    @Implements(Geocoder::class)
    class OneStreet {
        /**
         * Returns one address whatever the coordinates, so any place the info panel looks up reads
         * "Rue de Rivoli, Paris".
         */
        @Implementation
        protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.UK).apply { setAddressLine(0, "Rue de Rivoli, Paris") })
    }

    @Test
    @Config(shadows = [OneStreet::class])
    fun aFollowRowOpensThePersonsMapFollowingThemUntilLeft() {
        // The phone's own fix is in London before sign-up. Bob is in Paris and approves Ann's
        // request, so Ann follows Bob.
        fix(51.5, -0.12, 1)
        val me = signedUp().let { user!! }
        val bob = register("Bob", "+15550001111")
        call("location/new", bob, """{"location":{"latitude":48.8566,"longitude":2.3522}}""")
        val permission = call("per/new", me.apiToken, """{"phoneNumber":"+15550001111"}""").getString("_id")
        call("per/approve", bob, """{"permissionId":"$permission"}""")

        val finder = openFinder()
        val list = finder.findViewById<RecyclerView>(ResourceIds.rvFollows)
        waitFor { list.adapter!!.itemCount == 1 }
        row(list, 0).performClick()
        waitFor { destination(finder) == ResourceIds.mapsFragment }
        assertEquals("Bob", text(finder, ResourceIds.contactName))
        // The exact-location button stays hidden here, where Bob has approved Ann's request.
        assertFalse(finder.findViewById<View>(ResourceIds.btnRequestExact).isShown)
        waitFor { cameraOf(finder) == LatLng(48.8566, 2.3522) }
        click(finder, ResourceIds.layInfo)
        assertTrue(finder.window.decorView.shows("Rue de Rivoli, Paris"))
        // While Bob's map is open, Ann is the only watcher of Bob's id; after btnBack the set must
        // be empty.
        assertEquals(setOf(me.userId), server.watchers(idOf(bob)))

        // Bob moves, and after a newer own fix the camera follows him to his new place.
        call("location/new", bob, """{"location":{"latitude":48.86,"longitude":2.35}}""")
        fix(51.51, -0.12, 2)
        waitFor { cameraOf(finder) == LatLng(48.86, 2.35) }
        click(finder, ResourceIds.btnBack)
        waitFor { destination(finder) == ResourceIds.nav_home && server.watchers(idOf(bob)).isEmpty() }
    }

    @Test
    fun aPersonWithoutALocationGetsTheToastAndTheExactLocationCanBeAsked() {
        // Dave is public but has sent no location, so his map opens with the no-location toast.
        // btnRequestExact then sends a request, returns home and leaves a PENDING request on
        // Dave's list.
        val dave = register("Dave", "+447911123321", "PUBLIC")
        val finder = signedUp()
        addNumber(finder, "7911 123321")
        waitFor { destination(finder) == ResourceIds.mapsFragment }
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(StringIds.error_user_has_no_location) }
        click(finder, ResourceIds.btnRequestExact)
        waitFor { destination(finder) == ResourceIds.nav_home }
        assertEquals("PENDING", asked(dave).getJSONObject(0).getString("status"))
    }

    @Test
    fun aFollowerIsFollowedBackFromTheirRowAndAFollowingRowIsDeleted() {
        // Carl asks for Ann and Ann approves, so Carl shows on tab 1, the Followers tab.
        val me = signedUp().let { user!! }
        val carl = register("Carl", "+15550002222")
        val theirs = call("per/new", carl, """{"phoneNumber":"+447911123123"}""").getString("_id")
        call("per/approve", me.apiToken, """{"permissionId":"$theirs"}""")

        val finder = openFinder()
        val tabs = finder.findViewById<TabLayout>(ResourceIds.tabs)
        val list = finder.findViewById<RecyclerView>(ResourceIds.rvFollows)
        tabs.getTabAt(1)!!.select()
        waitFor { list.adapter!!.itemCount == 1 }
        // A row made on the Followers tab, as the list keeps it for reuse on the other tab.
        val adapter = list.adapter as PerQueryAdapter
        // The holder is made while the Followers tab shows. It is bound later at position 0 on the
        // Following tab, and must then show Bob's letter "B" and name.
        val kept = adapter.createViewHolder(list, 0)
        // The indicator on Carl's follower row asks to follow him back: wait toast, still home, a
        // PENDING request on Carl's list.
        row(list, 0).findViewById<View>(R.id.followingIndicator).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(StringIds.lf_wait_for_response) }
        assertEquals(ResourceIds.nav_home, destination(finder))
        assertEquals("PENDING", asked(carl).getJSONObject(0).getString("status"))

        // Ann asks for Bob and Bob approves, so tab 0 lists only Bob.
        val bob = register("Bob", "+15550001111")
        val mine = call("per/new", me.apiToken, """{"phoneNumber":"+15550001111"}""").getString("_id")
        call("per/approve", bob, """{"permissionId":"$mine"}""")
        tabs.getTabAt(0)!!.select()
        waitFor { (list.adapter as PerQueryAdapter).currentList.singleOrNull()?.to_user == "Bob" }
        adapter.bindViewHolder(kept, 0)
        assertEquals("B", kept.itemView.findViewById<TextView>(ResourceIds.txtLetter).text.toString())
        assertTrue(kept.itemView.shows("Bob"))
        // btnDeleteFollower removes the row, and Bob's list of asked permissions comes back empty.
        row(list, 0).findViewById<View>(ResourceIds.btnDeleteFollower).performClick()
        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(0, asked(bob).length())
    }

    @Test
    fun settingsChangeTheUsernameAndTheTerms() {
        // Account details reuses the sign-up button, labelled lf_change. The name field loads
        // "Ann", and saving "Annie" reaches the backend once the dismiss dialog is closed.
        val finder = signedUp()
        val token = user!!.apiToken
        click(finder, ResourceIds.btnSettings)
        assertEquals(ResourceIds.settingsFragment, destination(finder))
        click(finder, ResourceIds.btnAccountDetails)
        assertEquals(app.getString(StringIds.lf_change), text(finder, ResourceIds.btn_sign_up))
        val name = finder.findViewById<EditText>(ResourceIds.edtUserName)
        waitFor { name.text.toString() == "Ann" }
        name.setText("Annie")
        click(finder, ResourceIds.btn_sign_up)
        dialog<DismissDialogFragment>(finder).requireView().findViewById<View>(ResourceIds.btnDismiss).performClick()
        // The idle runs the navigation triggered by the dismiss, so the destination is back on
        // settings.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResourceIds.settingsFragment, destination(finder))
        assertEquals("Annie", call("user/me", token, "").getString("username"))

        // Terms opens the privacy screen. Clicking the approximate checkbox and continuing leaves
        // consentType "PUBLIC" on the backend.
        click(finder, ResourceIds.btnTerms)
        assertEquals(ResourceIds.nav_privacy, destination(finder))
        finder.findViewById<View>(ResourceIds.cbApproximatePermission).performClick()
        click(finder, ResourceIds.btnContinue)
        dialog<DismissDialogFragment>(finder).requireView().findViewById<View>(ResourceIds.btnDismiss).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ResourceIds.settingsFragment, destination(finder))
        assertEquals("PUBLIC", call("user/me", token, "").getString("consentType"))
    }
}
