// Stand-in for the ad SDK's remote-configured interstitial builder: builds a controller that shows no ad.
package interstitial

import android.app.Activity
import adunits.InterstitialController
import config.RemoteConfig

object RemoteInterstitial {
    class Builder(private val activity: Activity) {
        private var keys = listOf<String>()
        private var placement: String? = null

        fun admostKeys(enabledKey: String, appIdKey: String, unitIdKey: String) = apply { keys = listOf(enabledKey, appIdKey, unitIdKey) }

        fun remoteConfig(remoteConfig: RemoteConfig) = this

        fun byelabKey(placement: String) = apply { this.placement = placement }

        fun build() = InterstitialController(keys, placement)
    }
}
