/*
 * Adds a fragment-scoped toolbar action to MainActivity through the MenuProvider API, tying the
 * menu to the fragment's view lifecycle.
 */
package helper

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.resources3.IdResources
import app.resources3.MenuResources
import dialogs.CalibrateDialog
import uk.co.peldaria.map.gps.radar.activity.MainActivity

object ActivityHelper {
    /**
     * Puts the calibrate action in the toolbar while the fragment's view is resumed; it opens the
     * calibration dialog.
     */
    fun addCalibrateMenu(activity: MainActivity, fragment: Fragment) {
        // With the view lifecycle owner and RESUMED, the menu appears on resume, goes on pause,
        // and the provider is dropped when the view is destroyed. viewLifecycleOwner throws before
        // the view exists. Each call adds one more provider.
        activity.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResources.toolbar_nav_equipment, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId != IdResources.toolbar_calibrate) return false
                CalibrateDialog.show(activity)
                return true
            }
        }, fragment.viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
