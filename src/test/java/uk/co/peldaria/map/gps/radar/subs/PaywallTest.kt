/*
 * Opens MainActivity's three paywall destinations (subs1, subs2 and subs3) and checks their
 * package rows and benefit rows, plus what close, continue, restore and back do. startMain writes
 * the remote config defaults before building the activity, so the values are in place when it is
 * created, and can recreate the activity the way a configuration change does. Every interaction
 * ends in layoutNow, which idles the looper and lays out the whole window so RecyclerViews bind
 * their rows before holders are read. The current screen is always read as the destination id of
 * the main NavHostFragment's controller.
 */
package uk.co.peldaria.map.gps.radar.subs

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSubs1Binding
import app.binding.ItemSubs2Binding
import app.binding.ItemSubs3Binding
import app.resources3.DrawableResources
import app.resources3.IdResources
import app.resources3.StringResources
import app.ui.packages.PackageListAdapter
import com.bridatro.RadarMainActivity
import com.revenuecat.purchases.Purchases
import config.RemoteConfig
import exit.ExitFragment
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.map.gps.radar.RadarApp
import uk.co.peldaria.map.gps.radar.activity.MainActivity

/** The three paywalls as MainActivity opens them: at launch, on exit, from the toolbar and the drawer header. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as RadarApp

    @Test
    fun launchPaywallWithTheAppDefaultsShowsPackagesAndClosingRunsTheNotificationAction() {
        // static_notif_btn_id 1111 marks a start from a notification button. With the app's own
        // defaults the launch paywall subs2 opens first, and the button's action waits until that
        // paywall closes.
        val main = startMain(Intent(app, MainActivity::class.java).putExtra("static_notif_btn_id", 1111))
        assertEquals(IdResources.subs2Fragment, main.destination())
        val packages = main.list(IdResources.rv_subs_items)
        // Three packages; position 2 holds the 12-month one.
        assertEquals(3, packages.adapter!!.itemCount)
        val annual = packages.findViewHolderForAdapterPosition(2) as PackageListAdapter.PackageViewHolder
        assertEquals("12 months", (annual.binding as ItemSubs2Binding).textTitle.text.toString())
        // In the subs2 row layout the annual title has a fixed text colour.
        assertEquals(Color.parseColor("#537AB6"), (annual.binding as ItemSubs2Binding).textTitle.currentTextColor)
        // Four rows of benefits under the packages.
        assertEquals(4, main.list(IdResources.rv_subs_text).adapter!!.itemCount)
        // Nothing started yet: the notification action is held while the paywall is up.
        assertNull(shadowOf(main).nextStartedActivity)

        // Closing returns to home, and only then is RadarMainActivity started for the held
        // notification action.
        main.click(IdResources.image_close)
        assertEquals(IdResources.homeFragment, main.destination())
        assertEquals(RadarMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun continueOnTheCardPaywallEndsUnpaidAndStays() {
        // show_subs_screen none skips the launch paywall; paywall_screen camera picks the card
        // layout, subs1, for paywalls opened later.
        val main = startMain(showSubs = "none", paywall = "camera")
        // clickMenuItem fires the toolbar's subscribe item as a tap would, without finding its
        // view.
        shadowOf(main).clickMenuItem(IdResources.toolbar_subs)
        main.layoutNow()
        assertEquals(IdResources.subs1Fragment, main.destination())
        val annual = main.list(IdResources.rv_subs_items).findViewHolderForAdapterPosition(2) as PackageListAdapter.PackageViewHolder
        assertEquals("Annual", (annual.binding as ItemSubs1Binding).textTitle.text.toString())
        assertEquals(View.VISIBLE, (annual.binding as ItemSubs1Binding).textPrice.visibility)
        val benefit = main.list(IdResources.rv_subs_text).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, benefit.findViewById<View>(IdResources.text_item_1).visibility)

        // With no active entitlement, continue neither leaves subs1 nor shows a toast.
        main.click(IdResources.text_continue)
        assertEquals(IdResources.subs1Fragment, main.destination())
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun drawerPremiumIconOpensTheCompactPaywallWhereRestoreEndsUnpaidAndTheDescriptionExpands() {
        // paywall_screen world picks the compact layout, subs3.
        val main = startMain(showSubs = "none", paywall = "world")
        // A direct click on the premium icon in the drawer header; the drawer does not need to be
        // open.
        main.findViewById<View>(IdResources.image_premium).performClick()
        main.layoutNow()
        assertEquals(IdResources.subs3Fragment, main.destination())
        val annual = main.list(IdResources.rv_subs_items).findViewHolderForAdapterPosition(2) as PackageListAdapter.PackageViewHolder
        assertEquals("12 months", (annual.binding as ItemSubs3Binding).textTitle.text.toString())
        assertEquals("Charged every 12 months", (annual.binding as ItemSubs3Binding).textPeriod.text.toString())
        assertEquals(IdResources.text_title, (annual.binding as ItemSubs3Binding).textTitle.id)

        // Restore without an entitlement also stays on subs3 and shows no toast.
        main.click(IdResources.text_restore)
        assertEquals(IdResources.subs3Fragment, main.destination())
        assertNull(ShadowToast.getLatestToast())

        // Tapping the description expands it: maxLines becomes Int.MAX_VALUE and the full
        // subs_desc string is shown.
        main.click(IdResources.text_bottom)
        val description = main.findViewById<TextView>(IdResources.text_bottom)
        assertEquals(Int.MAX_VALUE, description.maxLines)
        assertEquals(app.getString(StringResources.subs_desc), description.text.toString())
    }

    @Test
    fun launchPaywallClosedAfterARotationStillRunsTheNotificationAction() {
        // rotated recreates the activity after setup; the held notification action must survive
        // the recreate and still run on close.
        val main = startMain(Intent(app, MainActivity::class.java).putExtra("static_notif_btn_id", 1111), rotated = true)
        assertEquals(IdResources.subs2Fragment, main.destination())
        main.click(IdResources.image_close)
        assertEquals(RadarMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun drawerPremiumIconStillOpensThePaywallAfterARotation() {
        // After a recreate, the drawer icon still opens a paywall, and with the default
        // paywall_screen that paywall is subs2.
        val main = startMain(showSubs = "none", rotated = true)
        main.findViewById<View>(IdResources.image_premium).performClick()
        main.layoutNow()
        assertEquals(IdResources.subs2Fragment, main.destination())
    }

    @Test
    fun restoreWithAnActiveEntitlementLeavesThePaywallAsPremium() {
        val main = startMain(Intent(app, MainActivity::class.java).putExtra("static_notif_btn_id", 1111))
        // The entitlement becomes active after the launch paywall is already showing. It runs from
        // now for 86,400,000 ms, which is 24 hours.
        Purchases.sharedInstance.activateEntitlementForTest("premium", Date(), Date(System.currentTimeMillis() + 86_400_000L))

        main.click(IdResources.text_restore)
        // Restore now finds the entitlement: the test expects a success toast, a return to home,
        // the subscribed drawer icon, no subscribe item in the toolbar, and the held notification
        // action run.
        assertEquals(app.getString(StringResources.subscription_successfull), ShadowToast.getTextOfLatestToast())
        assertEquals(IdResources.homeFragment, main.destination())
        val premium = main.findViewById<ImageView>(IdResources.image_premium)
        // createdFromResId gives the resource the icon's drawable was loaded from.
        assertEquals(DrawableResources.btn_nav_premium_subscribed, shadowOf(premium.drawable).createdFromResId)
        assertNull(main.findViewById<Toolbar>(IdResources.toolbar).menu.findItem(IdResources.toolbar_subs))
        assertEquals(RadarMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun exitPaywallThenTheExitDialog() {
        // show_subs_screen exit shows no paywall at launch and keeps the toolbar's subscribe item.
        // The first back press opens the paywall instead of the exit dialog.
        val main = startMain(showSubs = "exit")
        assertNotNull(main.findViewById<Toolbar>(IdResources.toolbar).menu.findItem(IdResources.toolbar_subs))
        @Suppress("DEPRECATION") main.onBackPressed()
        main.layoutNow()
        assertEquals(IdResources.subs2Fragment, main.destination())
        // While the exit paywall is up, the exit dialog has not been added.
        assertNull(main.supportFragmentManager.findFragmentByTag("exit"))

        // Closing the exit paywall returns to home and then adds the dialog tagged exit.
        main.click(IdResources.image_close)
        assertEquals(IdResources.homeFragment, main.destination())
        val exit = main.supportFragmentManager.findFragmentByTag("exit") as ExitFragment
        // Cancelling the dialog keeps the activity open.
        exit.getCancelButton().performClick()
        main.layoutNow()

        // A second back press opens the exit paywall again rather than the dialog directly.
        @Suppress("DEPRECATION") main.onBackPressed()
        main.layoutNow()
        assertEquals(IdResources.subs2Fragment, main.destination())
        assertNull(main.supportFragmentManager.findFragmentByTag("exit"))
    }

    /**
     * showSubs and paywall are written as remote config defaults only when they are not null; a
     * null leaves that key as the config already holds it.
     */
    private fun startMain(intent: Intent = Intent(app, MainActivity::class.java), showSubs: String? = null, paywall: String? = null, rotated: Boolean = false): MainActivity {
        showSubs?.let { RemoteConfig.getInstance(app).setDefaults(mapOf("show_subs_screen" to it)) }
        paywall?.let { RemoteConfig.getInstance(app).setDefaults(mapOf("paywall_screen" to it)) }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // recreate() destroys the activity and builds a new one from its saved state, as a
        // configuration change does.
        if (rotated) controller.recreate()
        return controller.get().also { it.layoutNow() }
    }

    /**
     * The first idle runs posted work. The decor view is then measured exactly at 1080 by 1920 and
     * laid out, and the second idle runs whatever layout posted, such as adapter binds.
     */
    private fun MainActivity.layoutNow() {
        shadowOf(Looper.getMainLooper()).idle()
        val size = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), size)
        window.decorView.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Every tap is followed by a full layout, so screens reached by the tap are bound before the
     * next assert.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        layoutNow()
    }

    private fun MainActivity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * Throws at the !! if the controller has no current destination.
     */
    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_content_main) as NavHostFragment)
            .navController.currentDestination!!.id
}
