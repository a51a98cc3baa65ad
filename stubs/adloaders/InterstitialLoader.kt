// Stand-in for the ad SDK's interstitial loader: builds a controller that shows no ad.
package adloaders

import android.app.Activity
import adunits.InterstitialController
import listeners.LocationListener

object InterstitialLoader {
    class InterstitialAdBuilder(private val activity: Activity) {
        private var keys = listOf<String>()
        private var placement: String? = null

        fun setConfig(listener: LocationListener) = this

        fun setKeys(enabledKey: String, appIdKey: String, unitIdKey: String) = apply { keys = listOf(enabledKey, appIdKey, unitIdKey) }

        fun setPlacement(placement: String) = apply { this.placement = placement }

        fun build() = InterstitialController(keys, placement)
    }
}
