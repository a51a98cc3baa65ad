/*
 * Checks the navigation equipment screen that a notification button opens. The map tile waits for
 * a first location and then opens the simple map at it. The compass tile needs the compass system
 * feature. The map also opens from another notification button and from the drawer.
 */
package mainapps

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import app.resources3.IdResources
import app.resources3.StringResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.map.gps.radar.ui.savedlocations.LatLong

@RunWith(RobolectricTestRunner::class)
class NavEquipmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun mapTileOpensTheMapAtTheFirstFix() {
        // Both permissions are granted before launch, so the map tile does not ask and goes
        // straight to waiting for a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = startMain(66666)
        assertEquals(IdResources.navEquipmentFragment, main.nav.currentDestination!!.id)
        assertEquals(View.VISIBLE, main.findViewById<View>(IdResources.image_qibla_compass).visibility)
        main.tap(IdResources.image_map)
        main.rateLater()
        // The location arrives only after the tap, so the map opens once the first reading comes
        // in.
        shadowOf(main.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5074; longitude = -0.1278; time = System.currentTimeMillis() })
        idle()
        assertEquals(IdResources.simpleMapFragment, main.nav.currentDestination!!.id)
        // The location's coordinates reach the map as its latLng argument.
        assertEquals(LatLong(51.5074, -0.1278), main.nav.currentBackStackEntry!!.arguments!!.getParcelable("latLng", LatLong::class.java))
    }

    @Test
    fun compassTileNeedsACompass() {
        val main = startMain(66666)
        main.tap(IdResources.image_compass)
        main.rateLater()
        // Without the compass feature the tap shows a toast and the screen stays; once the feature
        // is set, a second tap opens the compass with no rate dialog in between.
        assertEquals(main.getString(StringResources.no_compass_feature), ShadowToast.getTextOfLatestToast())
        assertEquals(IdResources.navEquipmentFragment, main.nav.currentDestination!!.id)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true)
        main.tap(IdResources.image_compass)
        assertEquals(IdResources.compassFragment, main.nav.currentDestination!!.id)
    }

    @Test
    fun mapOpensFromTheNotificationAndFromTheDrawerOnAnyScreen() {
        assertEquals(IdResources.simpleMapFragment, startMain(555555).nav.currentDestination!!.id)
        val main = startMain()
        // Moving to another screen first shows that the drawer's map item works from screens other
        // than home.
        main.drawerTap(IdResources.nav_offline_apps)
        main.drawerTap(IdResources.nav_maps)
        assertEquals(IdResources.simpleMapFragment, main.nav.currentDestination!!.id)
    }
}
