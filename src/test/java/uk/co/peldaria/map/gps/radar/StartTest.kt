/*
 * Covers the first-run path: what RadarApp does when it is created, the splash handing over to
 * onboarding, onboarding and the tutorial paging through to MainActivity, and MainActivity's home
 * list. Each test builds the activity it needs directly and runs the main looper by hand, so
 * posted work and page changes happen only at the idle calls. Hand-offs between activities are
 * read from the shadow's queue of started intents; the next activity is never actually launched.
 */
package uk.co.peldaria.map.gps.radar

import adapters.HomeAdapter
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.resources3.IdResources
import app.resources3.StringResources
import androidx.navigation.fragment.NavHostFragment
import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import uk.co.peldaria.map.gps.radar.activity.StartActivity
import uk.co.peldaria.map.gps.radar.activity.TutorialActivity
import uk.co.peldaria.map.gps.radar.activity.onboarding.OnboardingActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so every use reads the application of the test currently running; the cast fails
     * if that application is not a RadarApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as RadarApp

    @Test
    fun appStartRegistersDefaultsAndPostsTheStaticNotification() {
        assertEquals("default", RemoteConfig.getInstance(app).getString("paywall_screen"))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is posted, and its flags must include FLAG_ONGOING_EVENT.
        assertEquals(1, posted.size)
        assertTrue(posted[0].flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
    }

    @Test
    fun splashOpensOnboarding() {
        val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The splash hands over during setup() with no idle call, and it must already be finishing
        // so back does not return to it.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun onboardingThreeNextTapsOpenMain() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Three pages, each with its own Next button; the test expects the third tap to start
        // MainActivity.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            // Neighbouring pages can be added without being resumed, so the last resumed fragment
            // is taken as the page on screen.
            val page = onboarding.supportFragmentManager.fragments.last { it.isResumed }
            page.requireView().findViewById<android.view.View>(IdResources.btnNext).performClick()
            // Half a second of looper time lets the page change settle before the next page's
            // button is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
    }

    @Test
    fun tutorialPagesThroughToMain() {
        val intent = Intent(app, TutorialActivity::class.java)
        // Fails unless some manifest entry resolves an explicit intent for TutorialActivity.
        assertTrue(app.packageManager.resolveActivity(intent, 0) != null)
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        val pager = tutorial.findViewById<ViewPager>(R.id.tutorial_pager)
        // A drag does not start the fade-in again at each step.
        pager.beginFakeDrag(); pager.fakeDragBy(-20f)
        assertNull(pager.getChildAt(0).animation)
        // Ending the drag lets the pager settle back, and the loop below first expects page 0.
        pager.endFakeDrag(); shadowOf(Looper.getMainLooper()).idle()
        // For each title in order, the pager must be on that index and show the title exactly
        // once; tapping tutorial_next then moves on. The tap on the last page starts MainActivity.
        listOf(StringResources.tut_title_1, StringResources.tut_title_2, StringResources.tut_title_3).forEachIndexed { page, title ->
            assertEquals(page, pager.currentItem)
            val shown = ArrayList<View>().also { pager.findViewsWithText(it, app.getString(title), View.FIND_VIEWS_WITH_TEXT) }
            // findViewsWithText also searches the offscreen pages the pager keeps attached, so a
            // count of one means no other attached page contains this title.
            assertEquals(1, shown.size)
            tutorial.findViewById<View>(R.id.tutorial_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(MainActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
    }

    @Test
    fun mainShowsDrawerAndTheFiveHomeEntries() {
        // With show_subs_screen set to none, the test expects no paywall at launch and the nav
        // host to stay on homeFragment.
        RemoteConfig.getInstance(app).setDefaults(mapOf("show_subs_screen" to "none"))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_content_main) as NavHostFragment
        assertEquals(IdResources.homeFragment, host.navController.currentDestination!!.id)
        val list = main.findViewById<RecyclerView>(IdResources.rv_home)
        // measure(0, 0) uses unspecified sizes and the layout gives a 1080 by 1920 frame, so the
        // RecyclerView creates and binds its holders before position 0 is read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(5, list.adapter!!.itemCount)
        // The first of the five home entries shows 1 in its counter.
        assertEquals("1", (list.findViewHolderForAdapterPosition(0) as HomeAdapter.Holder).binding.textCount.text.toString())
        assertTrue(main.findViewById<DrawerLayout>(IdResources.drawer_layout) != null)
    }
}
