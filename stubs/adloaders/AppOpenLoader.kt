// Stand-in for the ad SDK's app-open ad loader: builds a handle that shows no ad.
package adloaders

import android.app.Activity
import adunits.AdHandle
import listeners.LocationListener

object AppOpenLoader {
    class AppOpenAdBuilder(private val activity: Activity) {
        private var keys = listOf<String>()
        private var placement: String? = null

        fun setConfig(listener: LocationListener) = this

        fun setKeys(enabledKey: String, appIdKey: String, unitIdKey: String) = apply { keys = listOf(enabledKey, appIdKey, unitIdKey) }

        fun setPlacement(placement: String) = apply { this.placement = placement }

        fun build() = AdHandle(keys, placement)
    }
}
