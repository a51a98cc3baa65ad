/*
 * Checks which activity each entry point starts. The radar tiles, the drawer items and the
 * notification buttons must each start RadarMainActivity or LocationFinderActivity with the extras
 * those activities read. Each started intent goes through a Parcel before its extras are read, so
 * the extras must survive parcelling as they would on real delivery.
 */
package mainapps

import android.Manifest
import android.content.Intent
import app.drawables.LocationFinder
import app.res.RadarPrefs
import app.resources3.IdResources
import com.bridatro.RadarMainActivity
import com.brilarel.activities.LocationFinderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.map.gps.radar.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun radarTileStartsTheRadarDetector() {
        val main = startMain()
        // Row 1 of the home list is the radar tile; the rate dialog appears on this first gated
        // tap and is answered with later.
        main.tapRow(IdResources.rv_home, 1)
        main.rateLater()
        assertEquals(IdResources.radarHeadUpFragment, main.nav.currentDestination!!.id)
        main.tap(IdResources.image_radar)
        assertRadar(shadowOf(main).nextStartedActivity, openRadar = true)
    }

    @Test
    fun hudTileAsksForLocationThenStartsTheRadar() {
        val main = startMain()
        // Goes straight to the radar fragment by navigation, so the HUD tap below is the first
        // gated tap.
        main.nav.navigate(IdResources.radarHeadUpFragment)
        idle()
        main.tap(IdResources.image_hud)
        main.rateLater()
        // The permission request is answered by hand: the permission is granted on the shadow app,
        // then the result is delivered with all-zero codes, which equal
        // PackageManager.PERMISSION_GRANTED.
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        idle()
        assertRadar(shadowOf(main).nextStartedActivity, openRadar = false)
    }

    @Test
    fun drawerStartsRadarHudAndFinder() {
        // Fine location is granted before launch, so the HUD entry starts the radar without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = startMain()
        main.drawerTap(IdResources.nav_radar_dedector)
        assertRadar(shadowOf(main).nextStartedActivity, openRadar = true)
        main.drawerTap(IdResources.nav_head_up_display)
        assertRadar(shadowOf(main).nextStartedActivity, openRadar = false)
        main.drawerTap(IdResources.nav_location_tracker)
        assertFinder(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun notificationButtonsStartRadarHudAndFinder() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Each button id reaches MainActivity as static_notif_btn_id at launch, and the assertions
        // tie each one to the activity it must start.
        assertRadar(started(startMain(1111)), openRadar = true)
        assertRadar(started(startMain(22222)), openRadar = false)
        assertFinder(started(startMain(33333)))
    }

    private fun started(main: MainActivity) = shadowOf(main).nextStartedActivity

    private fun assertRadar(intent: Intent, openRadar: Boolean) {
        assertEquals(RadarMainActivity::class.java.name, intent.component!!.className)
        val delivered = intent.delivered()
        // The fallback is the opposite of the expected value, so a missing open_radar extra fails
        // the check.
        assertEquals(openRadar, delivered.getBooleanExtra("open_radar", !openRadar))
        // The configuration must come back as a RadarPrefs after parcelling.
        assertTrue(delivered.getSerializableExtra("radar_configure", RadarPrefs::class.java) != null)
    }

    private fun assertFinder(intent: Intent) {
        assertEquals(LocationFinderActivity::class.java.name, intent.component!!.className)
        // The finder must receive a LocationFinder configuration that survives parcelling.
        assertTrue(intent.delivered().getSerializableExtra("configure", LocationFinder::class.java) != null)
    }
}
