// Stand-in for the maker's remote-config start-up: registers the app's defaults, fetches nothing.
package remoteconfig

import android.app.Application
import config.RemoteConfig

class RemoteConfigInit(private val application: Application) {
    fun start(defaults: Map<String, Any>) {
        RemoteConfig.getInstance(application).setDefaults(defaults)
    }
}
