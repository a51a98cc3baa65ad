/*
 * 3,725,000 ms is 3725 s, which formats as 01:02:05; hours are not wrapped, so 100 hours prints as
 * 100.
 */
package util

import java.util.Locale

object TimeFormatter {

    /** A duration in milliseconds as hours, minutes and seconds, e.g. 01:02:05. */
    fun format(ms: Long): String {
        val seconds = ms / 1000
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
