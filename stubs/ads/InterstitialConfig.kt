// Stand-in for the ad SDK's interstitial configuration: keeps its remote keys; no ad is loaded.
package ads

import app.feature.FeatureStyle
import app.features.KeyValueStorage

class InterstitialConfig(val enabledKey: String, val appIdKey: String, val unitIdKey: String) : KeyValueStorage, FeatureStyle
