// Stand-in for the maker's ad-feature library (the remote-configured banner slots of a screen):
// no ad shows, so loading, updating, reloading and showing leave the containers as they are.
package app.features

import android.app.Activity
import android.widget.LinearLayout
import java.io.Serializable

/**
 * Serializable so a feature can travel in an Intent; the helpers it is built from are not kept.
 */
abstract class Feature(
    val tag: String,
    deviceInfo: DeviceInfo,
    keyValueStorage: KeyValueStorage,
    timeProvider: TimeProvider?,
    logger: Logger?,
    parent: Parent?,
) : Serializable {

    /** The host screen a feature serves (the ad listeners it reports to). */
    interface DeviceInfo

    class TimeProvider

    class Parent

    fun loadTop(activity: Activity, container: LinearLayout) {}

    fun loadBottom(activity: Activity, container: LinearLayout) {}

    fun loadBottomFallback(activity: Activity, container: LinearLayout) {}

    fun updateBottom(activity: Activity, container: LinearLayout, visible: Boolean) {}

    fun reload() {}

    fun showIn(activity: Activity, container: LinearLayout) {}
}
