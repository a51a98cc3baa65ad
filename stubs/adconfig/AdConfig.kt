// Stand-in for the ad SDK's ad configuration builder: builds a loader that shows no ad.
package adconfig

import android.app.Activity
import adloader.AdLoader
import listeners.LocationListener

object AdConfig {
    class Builder(private val activity: Activity) {
        private var keys = listOf<String>()
        private var placement: String? = null

        fun keys(enabledKey: String, appIdKey: String, unitIdKey: String) = apply { keys = listOf(enabledKey, appIdKey, unitIdKey) }

        fun listener(listener: LocationListener) = this

        fun placement(placement: String) = apply { this.placement = placement }

        fun build() = AdLoader(keys, placement)
    }
}
