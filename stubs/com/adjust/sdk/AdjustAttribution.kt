// Stand-in for the Adjust attribution SDK (not served): the attribution record the callback receives.
package com.adjust.sdk

/**
 * Only adid is carried here; the SDK's attribution also holds tracker, network and campaign
 * fields.
 */
class AdjustAttribution(val adid: String?)

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}
