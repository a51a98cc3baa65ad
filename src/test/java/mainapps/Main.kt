/*
 * Shared helpers for the main activity tests. startMain builds MainActivity as a launcher or a
 * notification opens it. The other functions tap drawer items, views and list rows, and each idles
 * the main looper afterwards so that any navigation or dialog the tap posts has happened before
 * the caller checks it.
 */
package mainapps

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.resources3.IdResources
import com.google.android.material.navigation.NavigationView
import config.RemoteConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rating.RatingDialog
import uk.co.peldaria.map.gps.radar.R
import uk.co.peldaria.map.gps.radar.activity.MainActivity

/** MainActivity as a launcher or notification opens it, with the launch paywall (issue 5) off. */
fun startMain(buttonId: Int? = null): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    // A show_subs_screen default of none keeps the subscription screen from opening at launch.
    RemoteConfig.getInstance(app).setDefaults(mapOf("show_subs_screen" to "none"))
    val intent = Intent(app, MainActivity::class.java)
    // Set only when a button is given, so a plain launch carries no button extra.
    if (buttonId != null) intent.putExtra("static_notif_btn_id", buttonId)
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
}

/**
 * Runs every task on the main looper that is due now, without moving the clock forward.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

val MainActivity.nav: NavController
    get() = (supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_content_main) as NavHostFragment).navController

fun MainActivity.drawerTap(itemId: Int) {
    findViewById<NavigationView>(IdResources.nav_view).menu.performIdentifierAction(itemId, 0)
    idle()
}

fun MainActivity.tap(viewId: Int) {
    findViewById<View>(viewId).performClick()
    idle()
}

/** Taps the row at position of the list with listId. */
fun MainActivity.tapRow(listId: Int, position: Int) {
    val list = findViewById<RecyclerView>(listId)
    // Measuring and laying out at 1080 by 1920 creates the view holders; without it
    // findViewHolderForAdapterPosition returns null and the !! throws.
    list.measure(0, 0); list.layout(0, 0, 1080, 1920)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

fun MainActivity.ratingDialog(): RatingDialog? =
    supportFragmentManager.fragments.filterIsInstance<RatingDialog>().firstOrNull { it.isAdded && !it.isRemoving }

/** The rate gate's dialog shows on the first gated tap: answers it with "later". */
fun MainActivity.rateLater() {
    // Throws if no rating dialog is showing, so it is only called where the gate is expected to
    // ask.
    ratingDialog()!!.requireView().findViewById<View>(R.id.later_button).performClick()
    idle()
}

/** The intent as another activity receives it: its extras written to a Parcel and read back. */
fun Intent.delivered(): Intent {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    // Rewinds the parcel so the read starts at the first byte written; the parcel is recycled once
    // the copy is made.
    parcel.setDataPosition(0)
    return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
}
