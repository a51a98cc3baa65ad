// Stand-in for the ad SDK's helper: no ad shows, so the continuation runs at once.
package adhelper

import android.app.Activity

object AdMostHelper {
    fun showAd(activity: Activity, appIdKey: String, onFinish: Runnable) {
        onFinish.run()
    }
}
