/*
 * Builds distance labels with a dot as decimal separator whatever the device language, because of
 * Locale.ROOT; 999 gives "999 M" and 1000 gives "1.00 KM".
 */
package util

import java.util.Locale

object DistanceFormatter {

    /** Metres as "850 M" / "1.25 KM", or with miles on as "0.53 MI". */
    fun format(meters: Int, mile: Boolean): String = when {
        mile -> String.format(Locale.ROOT, "%.2f MI", meters / 1609.344)
        meters < 1000 -> "$meters M"
        else -> String.format(Locale.ROOT, "%.2f KM", meters / 1000.0)
    }
}
