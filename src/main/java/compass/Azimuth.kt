/*
 * Normalizes a heading once at construction, so -90 becomes 270 and 450 becomes 90.
 */
package compass

/**
 * A heading in degrees clockwise from north, kept within [0, 360).
 */
class Azimuth(degrees: Float) {
    private val value = (degrees % 360f + 360f) % 360f

    fun degrees(): Float = value
}
