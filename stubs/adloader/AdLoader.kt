// Stand-in for the ad SDK's loaded ad unit: no ad shows, so "show, then continue" runs the continuation.
package adloader

class AdLoader(val keys: List<String>, val placement: String?) {
    fun show(onDismiss: Runnable?) {
        onDismiss?.run()
    }
}
