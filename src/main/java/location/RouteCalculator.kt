/*
 * Sums the straight-line metres between consecutive LatLng points using Location.distanceBetween.
 */
package location

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Length of a route along its points.
 */
object RouteCalculator {

    /** The metres from each point to the next, summed; fewer than two points give 0. */
    fun totalDistance(points: List<LatLng>): Float {
        // One output slot is reused for every pair, and the sum runs in Double before it is
        // narrowed to Float.
        val result = FloatArray(1)
        return points.zipWithNext().sumOf { (from, to) ->
            Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
            result[0].toDouble()
        }.toFloat()
    }
}
