/*
 * Checks the rating dialog, the exit dialog and the share action of the main activity. Ratings are
 * given by calling the rating bar's listener as a touch would, then tapping rate now. Five stars
 * leads to the store and two stars to a thank-you toast. The rate gate is checked to let every
 * gated action run whether or not it asks.
 */
package mainapps

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import app.resources3.IdResources
import app.resources3.StringResources
import exit.ExitFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.map.gps.radar.R
import uk.co.peldaria.map.gps.radar.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class RateExitShareTest {
    @Test
    fun drawerRateWithFiveStarsOpensTheStore() {
        val main = startMain()
        main.drawerTap(IdResources.nav_rate)
        main.rate(5f)
        val store = shadowOf(main).nextStartedActivity
        // The store intent names the app's own package and is aimed at the com.android.vending
        // package.
        assertEquals("market://details?id=${main.packageName}", store.dataString)
        assertEquals("com.android.vending", store.`package`)
    }

    @Test
    fun lowRatingThanksWithoutTheStore() {
        val main = startMain()
        main.drawerTap(IdResources.nav_rate)
        main.rate(2f)
        assertEquals(main.getString(R.string.thanks_for_your_evaluation), ShadowToast.getTextOfLatestToast())
        // A low rating starts no activity.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun rateGateAsksOnTheFirstTapAndEverySeventh() {
        val main = startMain()
        var actions = 0
        var asked = 0
        // Each round runs the gated action; whenever the dialog shows, it is answered with later
        // so the next round starts clean.
        repeat(7) {
            main.showHomeRateDialog { actions++ }
            idle()
            if (main.ratingDialog() != null) { asked++; main.rateLater() }
        }
        // Seven calls bring the dialog up twice, while the action still runs all seven times.
        assertEquals(2, asked)
        assertEquals(7, actions)
    }

    @Suppress("DEPRECATION")
    @Test
    fun backOnHomeAsksBeforeLeaving() {
        val main = startMain()
        // Back on home opens the exit dialog instead of finishing: cancel closes the dialog and
        // keeps the activity, and exit finishes it.
        main.onBackPressed(); idle()
        main.exitDialog().findViewById<View>(R.id.btn_cancel).performClick(); idle()
        assertFalse(main.isFinishing)
        assertTrue(main.supportFragmentManager.fragments.none { it is ExitFragment })
        main.onBackPressed(); idle()
        main.exitDialog().findViewById<View>(R.id.btn_exit).performClick(); idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun drawerShareSendsTheAppName() {
        val main = startMain()
        main.drawerTap(IdResources.nav_share)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SEND intent in EXTRA_INTENT, and its text must begin with the app
        // name.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(main.getString(StringResources.app_name)))
    }

    /** Gives the stars as a user would, then taps "rate now". */
    private fun MainActivity.rate(stars: Float) {
        val view = ratingDialog()!!.requireView()
        val bar = view.findViewById<RatingBar>(R.id.rating_bar)
        // fromUser true makes the change look like a touch rather than a value set in code.
        bar.onRatingBarChangeListener.onRatingChanged(bar, stars, true)
        view.findViewById<View>(R.id.rate_now_button).performClick()
        idle()
    }

    private fun MainActivity.exitDialog(): View =
        supportFragmentManager.fragments.filterIsInstance<ExitFragment>().single().requireView()
}
