/*
 * A fun interface, so Kotlin callers can pass a lambda.
 */
package ratingcallback

/** The rating dialog's result: the stars given (-1 when none) and whether the store was opened. */
fun interface RatingCallback {
    fun onRatingResult(stars: Float, didRate: Boolean)
}
