/*
 * Walks the app from its launcher activity through at most ten steps and prints what each screen
 * shows. Each step lets the main looper run for a second and prints the activity class, every nav
 * host's current destination and the visible texts. It then either builds the activity the current
 * one asked to start, passing that intent along, or taps the shown Continue control and stays on
 * the same screen. The walk stops when neither is possible.
 */
package run

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.map.gps.radar.activity.StartActivity

/**
 * The README's start command: the host's part only. Launches StartActivity as the launcher does,
 * follows each activity it starts (tapping the visible Continue button on paged screens), and prints
 * what comes up. Not part of the test suite (pom.xml excludes run/).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // setup() takes the activity through create, start, resume and visible, as a start from
        // the launcher would.
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Ten rounds is the cap, so a screen that keeps offering Continue cannot keep the walk
        // going forever.
        repeat(10) {
            idle()
            report(activity)
            // nextStartedActivity takes the intent off the shadow's queue, so each started
            // activity is followed once.
            val next = shadowOf(activity).nextStartedActivity
            if (next == null) {
                // The return leaves start() itself, not just this round, so a screen with no
                // started activity and no shown clickable Continue ends the walk.
                val button = activity.window.decorView.findViewsWithText("Continue") ?: return
                button.performClick()
                // Skips building an activity; the next round's idle lets the tap take effect,
                // which may be a page change or a newly started activity.
                return@repeat
            }
            // Loads the class named in the intent's component by reflection and hands the intent
            // to the builder, so the new activity gets its starter's extras. An intent with no
            // component would throw at the !!.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    /**
     * Moves the main looper's clock forward one second and runs everything posted up to then,
     * delayed callbacks included.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    /**
     * Returns the first shown view whose text contains the string (the framework match ignores
     * case), then climbs to the nearest clickable ancestor, because the text may sit inside the
     * tappable layout. Returns null when nothing shown matches or no ancestor is clickable.
     */
    private fun View.findViewsWithText(text: String): View? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var view: View? = found.firstOrNull { it.isShown }
        while (view != null && !view.isClickable) view = view.parent as? View
        return view
    }

    /**
     * For each NavHostFragment directly in the activity's fragment manager, prints the
     * destination's label, or its display name when it has no label. It then collects the
     * non-blank text of every shown TextView in tree order.
     */
    private fun report(activity: Activity) {
        println("activity: ${activity.javaClass.name}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.forEach {
            println("destination: ${it.navController.currentDestination?.label ?: it.navController.currentDestination?.displayName}")
        }
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // isShown is false under any hidden ancestor too, so returning here prunes the whole
            // hidden subtree.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("texts: $texts")
    }
}
