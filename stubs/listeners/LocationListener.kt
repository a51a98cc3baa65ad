// Stand-in for the ad/attribution SDK's location event callback.
package listeners

interface LocationListener {
    fun onLocation(latitude: Double, longitude: Double)
}
