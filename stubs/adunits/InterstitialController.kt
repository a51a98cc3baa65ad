// Stand-in for the ad SDK's interstitial controller: no ad shows; show runs the continuation at once.
package adunits

class InterstitialController(val keys: List<String>, val placement: String?) {
    fun show(frequencyKey: String, onDismiss: Runnable?, placement: String?): InterstitialController? {
        onDismiss?.run()
        return this
    }
}
