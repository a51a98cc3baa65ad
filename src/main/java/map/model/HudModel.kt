/*
 * A location paired with a timestamp, defaulting to construction time.
 */
package map.model

import android.location.Location

data class HudModel(
    val location: Location,
    val curMillis: Long = System.currentTimeMillis()
)
