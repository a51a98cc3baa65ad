/*
 * Re-exports string ids from the generated R as plain properties. Most texts come as a pair: a
 * base id and a variant ending in 2.
 */
package app.drawable

import uk.co.peldaria.map.gps.radar.R

/** The rating dialog's texts. */
object RatingStrings {
    val r_maybe_later = R.string.r_maybe_later
    val r_maybe_later2 = R.string.r_maybe_later2
    val r_rate_now = R.string.r_rate_now
    val r_rate_now2 = R.string.r_rate_now2
    val r_enjoying_the_app = R.string.r_enjoying_the_app
    val r_enjoying_the_app2 = R.string.r_enjoying_the_app2
    val thanks_for_your_evaluation = R.string.thanks_for_your_evaluation
}
