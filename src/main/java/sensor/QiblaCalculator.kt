/*
 * Computes the initial great-circle bearing from a point to fixed target coordinates, using the
 * forward-azimuth formula with atan2.
 */
package sensor

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object QiblaCalculator {
    private const val KAABA_LATITUDE = 21.4225
    private const val KAABA_LONGITUDE = 39.8262

    /**
     * The initial great-circle bearing from the given point to the Kaaba, in degrees clockwise
     * from north within [0, 360).
     */
    fun qiblaDegrees(latitude: Double, longitude: Double): Double {
        val fromLatitude = Math.toRadians(latitude)
        val toLatitude = Math.toRadians(KAABA_LATITUDE)
        val longitudeDelta = Math.toRadians(KAABA_LONGITUDE - longitude)
        val bearing = atan2(
            sin(longitudeDelta) * cos(toLatitude),
            cos(fromLatitude) * sin(toLatitude) - sin(fromLatitude) * cos(toLatitude) * cos(longitudeDelta)
        )
        // Adding 360 before the modulo maps atan2's range of -180 to 180 onto [0, 360), so a
        // bearing of -90 becomes 270, due west.
        return (Math.toDegrees(bearing) + 360.0) % 360.0
    }
}
