/*
 * Checks the main activity's app lists. The map apps tile leads to the offline apps list. A row in
 * the navigation apps list opens a dialog whose OK button either launches the installed app or
 * opens its store page. Package state is set on Robolectric's shadow package manager before the
 * activity starts, so the dialog already sees it when it is built. The helpers find the dialog by
 * its app_clicked_dialog fragment tag.
 */
package mainapps

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.IdResources
import app.resources3.StringResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.map.gps.radar.R
import uk.co.peldaria.map.gps.radar.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class AppListTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun mapAppsOfflineTileListsTheOfflineApps() {
        val main = startMain()
        // Row 2 of the home list is the map apps tile; this first gated tap brings up the rate
        // dialog, which is answered with later before the destination is checked.
        main.tapRow(IdResources.rv_home, 2)
        main.rateLater()
        assertEquals(IdResources.mapAppsFragment, main.nav.currentDestination!!.id)
        main.tap(IdResources.image_offline_maps)
        assertEquals(IdResources.appListFragment, main.nav.currentDestination!!.id)
        assertEquals(main.getString(StringResources.offline_map_apps), main.supportActionBar!!.title)
        // The offline list is expected to hold ten apps.
        assertEquals(10, main.findViewById<RecyclerView>(IdResources.rv_apps).adapter!!.itemCount)
    }

    @Test
    fun appNotInstalledOpensItsStorePage() {
        val main = openWazeDialog()
        // With the package not installed, the dialog shows the first title.
        assertEquals(main.getString(StringResources.app_dialog_title_1), dialogText(main, R.id.text_title))
        main.tapDialogOk()
        assertEquals("https://play.google.com/store/apps/details?id=com.waze", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun installedAppOpens() {
        // Installing the package and registering a launcher activity for it lets OK start that
        // activity by its class name.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.waze" })
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.waze"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.waze"; name = "com.waze.Start" } })
        val main = openWazeDialog()
        assertEquals(main.getString(StringResources.app_dialog_title_2), dialogText(main, R.id.text_title))
        main.tapDialogOk()
        assertEquals("com.waze.Start", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun installedAppWithoutLauncherOpensItsStorePage() {
        // The package is installed but has no launcher activity, so OK falls back to the store
        // page.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.waze" })
        val main = openWazeDialog()
        main.tapDialogOk()
        assertEquals("https://play.google.com/store/apps/details?id=com.waze", shadowOf(main).nextStartedActivity.dataString)
    }

    /** Drawer "navigation apps", then the Waze row. */
    private fun openWazeDialog(): MainActivity {
        val main = startMain()
        main.drawerTap(IdResources.nav_navigation_apps)
        assertEquals(main.getString(StringResources.navigation_apps), main.supportActionBar!!.title)
        // Row 3 of the navigation apps list is the app whose package these tests install or leave
        // out.
        main.tapRow(IdResources.rv_apps, 3)
        return main
    }

    private fun dialogView(main: MainActivity): View =
        main.supportFragmentManager.findFragmentByTag("app_clicked_dialog")!!.requireView()

    private fun dialogText(main: MainActivity, id: Int) = dialogView(main).findViewById<TextView>(id).text.toString()

    private fun MainActivity.tapDialogOk() {
        dialogView(this).findViewById<View>(R.id.text_yes).performClick()
        idle()
    }
}
