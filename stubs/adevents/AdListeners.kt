// Stand-in for the ad SDK's listener interfaces.
package adevents

import android.app.Activity
import android.widget.LinearLayout
import app.feature.FeatureConfig
import app.features.Feature

interface AdListeners {
    interface AdInterstitialListener : FeatureConfig.Callbacks {
        fun onInterstitialAction(onDismiss: Runnable?, placement: String?, wasShown: Boolean)
    }

    interface AdBannerListener : Feature.DeviceInfo {
        fun onBannerLoaded(activity: Activity, layout: LinearLayout)
        fun onBannerFailed(activity: Activity, layout: LinearLayout)
        fun onBannerClosed(activity: Activity, layout: LinearLayout)
    }

    interface AdAppOpenListener {
        fun onAppOpenState(isOpen: Boolean)
    }
}
