/*
 * Builds the navigation action that leads from the map-apps screen to the app list, carrying two
 * boolean flags. Callers go through create, which defaults showToolbar to true, and the private
 * data class packs both flags into a new Bundle each time arguments is read.
 */
package uk.co.peldaria.map.gps.radar.ui.mapapps

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.IdResources

abstract class MapAppsDirections private constructor() {
    private data class ActionMapAppsFragmentToAppListFragment(
        val isOfflineApp: Boolean,
        val showToolbar: Boolean
    ) : NavDirections {
        override val actionId = IdResources.action_mapAppsFragment_to_appListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showToolbar", showToolbar)
                result.putBoolean("isOfflineApp", isOfflineApp)
                return result
            }
    }

    companion object {
        fun create(isOfflineApp: Boolean, showToolbar: Boolean = true): NavDirections =
            ActionMapAppsFragmentToAppListFragment(isOfflineApp, showToolbar)
    }
}
