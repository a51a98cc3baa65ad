// Stand-in for the attribution SDK's location event sink: records the fixes it is given, nothing more.
package location

object LocationTracker {
    val tracked = mutableListOf<Pair<Double, Double>>()

    fun track(latitude: Double, longitude: Double) {
        tracked.add(latitude to longitude)
    }
}
