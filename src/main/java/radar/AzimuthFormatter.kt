/*
 * Turns a heading in degrees into display text, using string resources for the compass names.
 */
package radar

import android.content.Context
import app.resources3.StringResources
import kotlin.math.roundToInt

/**
 * Writes a heading as degrees and the nearest of the eight compass points, for example
 * "123° SE".
 */
class AzimuthFormatter(private val context: Context?) {
    private val directions = intArrayOf(
        StringResources.cardinal_direction_north,
        StringResources.cardinal_direction_northeast,
        StringResources.cardinal_direction_east,
        StringResources.cardinal_direction_southeast,
        StringResources.cardinal_direction_south,
        StringResources.cardinal_direction_southwest,
        StringResources.cardinal_direction_west,
        StringResources.cardinal_direction_northwest
    )

    fun format(azimuth: Float): String {
        // mod keeps the result in 0..359. For example, -10.4 rounds to -10 and becomes 350; then
        // (350 + 22) / 45 = 8, which % 8 wraps to north. A NaN heading makes roundToInt throw.
        val degrees = azimuth.roundToInt().mod(360)
        // Each point covers 45°, centred on it: 338° to 22° is north.
        val direction = directions[((degrees + 22) / 45) % 8]
        // With no context the name is empty, so 123 gives "123° " with its space.
        return "$degrees° ${context?.getString(direction).orEmpty()}"
    }
}
