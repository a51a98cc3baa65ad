/*
 * Reads the app-list screen's navigation arguments from a Bundle, where showToolbar is optional
 * with a default of true and isOfflineApp is required.
 */
package app.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class AppListFragmentArgs(
    val isOfflineApp: Boolean,
    val showToolbar: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppListFragmentArgs {
            bundle.classLoader = AppListFragmentArgs::class.java.classLoader
            val __showToolbar : Boolean
            if (bundle.containsKey("showToolbar")) {
                __showToolbar = bundle.getBoolean("showToolbar")
            } else {
                __showToolbar = true
            }
            // A missing isOfflineApp throws instead of quietly reading getBoolean's false default;
            // an empty bundle fails here.
            if (!bundle.containsKey("isOfflineApp")) {
                throw IllegalArgumentException("Required argument \"isOfflineApp\" is missing and does not have an android:defaultValue")
            }
            val __isOfflineApp : Boolean = bundle.getBoolean("isOfflineApp")
            return AppListFragmentArgs(__isOfflineApp, __showToolbar)
        }
    }

}
