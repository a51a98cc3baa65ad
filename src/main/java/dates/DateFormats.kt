/*
 * Each call builds a new formatter, so none is shared between threads; Locale.ROOT fixes the
 * digits.
 */
package dates

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {

    /** A trip's start date, e.g. 14.03.2024. */
    fun date() = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

    /** A trip's start time, e.g. 09:05. */
    fun time() = SimpleDateFormat("HH:mm", Locale.ROOT)
}
