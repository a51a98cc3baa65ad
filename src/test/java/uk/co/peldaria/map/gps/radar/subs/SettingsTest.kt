/*
 * Opens the settings destination from MainActivity's drawer and checks its rows, the GDPR row by
 * locale, and the subscription management screen with and without an active premium entitlement.
 * openSettings turns off the launch paywall, builds MainActivity and fires the drawer's settings
 * item. After each tap, click idles the main looper so navigation and dialogs have appeared before
 * the asserts.
 */
package uk.co.peldaria.map.gps.radar.subs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdsConsentManager
import app.resources3.IdResources
import com.google.android.material.navigation.NavigationView
import com.revenuecat.purchases.Purchases
import config.RemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import rating.RatingDialog
import uk.co.peldaria.map.gps.radar.RadarApp
import uk.co.peldaria.map.gps.radar.activity.MainActivity

/** Settings from the drawer and the subscription management it leads to. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication() as RadarApp

    @Test
    fun settingsRowsAndUnpaidSubscriptionManagement() {
        // The remote config's subscription state as the unpaid billing stand-in gives it.
        RemoteConfig.getInstance(app).fetchSubscription(false)
        val main = openSettings()
        // Under the default locale the GDPR row is gone; the de-rDE test expects it to show.
        assertEquals(View.GONE, main.findViewById<View>(IdResources.layout_ad_gdpr).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(IdResources.layout_manage_subs).visibility)
        // After the notification switch is tapped, AdsConsentManager must report consent as given.
        main.click(IdResources.switch_notif)
        assertTrue(AdsConsentManager.isConsentGiven(main))
        // The licences row is expected to add a RatingDialog fragment.
        main.click(IdResources.layout_licences)
        assertTrue(main.supportFragmentManager.fragments.any { it is RatingDialog })

        main.click(IdResources.layout_manage_subs)
        assertEquals(IdResources.subsManagementFragment, main.destination())
        // The management screen shows the version line as Version 1.0.
        assertEquals("Version 1.0", main.findViewById<TextView>(IdResources.text_apk_version).text.toString())
        // Without an entitlement, the start date, renewal date, cancel row and image1 are all
        // gone.
        for (id in listOf(IdResources.text_subs_start_date, IdResources.text_subs_renewal_date, IdResources.layout_cancel_subs, IdResources.image1)) {
            assertEquals(View.GONE, main.findViewById<View>(id).visibility)
        }
    }

    /**
     * de-rDE places the device in Germany, inside the EEA, where the GDPR row shows and its
     * consent dialog can be accepted.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    fun gdprRowInTheEeaOpensTheConsentForm() {
        val main = openSettings()
        assertEquals(View.VISIBLE, main.findViewById<View>(IdResources.layout_ad_gdpr).visibility)
        // The row opens an AlertDialog, and its positive button gives consent once the looper has
        // run.
        main.click(IdResources.layout_ad_gdpr)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdsConsentManager.isConsentGiven(main))
    }

    @Test
    fun activeEntitlementShowsItsDatesAndTheCancelRowOpensTheStorePage() {
        // The renewal comes 31,536,000,000 ms after the start, which is exactly 365 days.
        val started = Date(1_700_000_000_000L)
        val renews = Date(1_731_536_000_000L)
        // The store link handed to the entitlement must come back as the data of the cancel row's
        // intent.
        val store = Uri.parse("https://store.example/subscriptions")
        Purchases.sharedInstance.activateEntitlementForTest("premium", started, renews, store)
        val main = openSettings()
        main.click(IdResources.layout_manage_subs)

        // Day.month.year with Locale.ROOT; the screen must format both dates this way after its
        // Start date and Renewal date labels.
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
        assertEquals("Start date: ${format.format(started)}", main.findViewById<TextView>(IdResources.text_subs_start_date).text.toString())
        assertEquals("Renewal date: ${format.format(renews)}", main.findViewById<TextView>(IdResources.text_subs_renewal_date).text.toString())
        // The cancel row starts an ACTION_VIEW intent for the entitlement's store link.
        main.click(IdResources.layout_cancel_subs)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(store, opened.data)
    }

    /**
     * Turns off the launch paywall before building MainActivity, so the drawer action lands on
     * settings.
     */
    private fun openSettings(): MainActivity {
        RemoteConfig.getInstance(app).setDefaults(mapOf("show_subs_screen" to "none"))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // performIdentifierAction fires the drawer item's selection handling without opening the
        // drawer.
        main.findViewById<NavigationView>(IdResources.nav_view).menu.performIdentifierAction(IdResources.nav_settings, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IdResources.appSettingsFragment, main.destination())
        return main
    }

    /**
     * Only idles after the tap, with no layout, so these checks read views without needing bound
     * lists.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Throws at the !! if the controller has no current destination.
     */
    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_content_main) as NavHostFragment)
            .navController.currentDestination!!.id
}
