/*
 * Converts km/h to mph with one factor: 100 km/h gives 62.1371.
 */
package units

object SpeedConverter {

    /** km/h to mph. */
    fun toMph(kmh: Float): Float = kmh * 0.621371f
}
