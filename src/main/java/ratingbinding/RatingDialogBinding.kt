/*
 * Inflates the rating dialog layout and holds its two buttons, prompt text and StarRatingBar, all
 * looked up once in inflate.
 */
package ratingbinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import uk.co.peldaria.map.gps.radar.R

/** View binding of layout rating_dialog. */
class RatingDialogBinding private constructor(
    private val root: View,
    val rateNowButton: TextView,
    val laterButton: TextView,
    val enjoyingText: TextView,
    val ratingBar: StarRatingBar,
) : ViewBinding {
    override fun getRoot() = root

    /** A RatingBar whose change listener is a (bar, rating, fromUser) lambda. */
    class StarRatingBar(context: Context, attrs: AttributeSet?) : RatingBar(context, attrs) {
        /**
         * Wraps the lambda in an OnRatingBarChangeListener. A RatingBar keeps only one such
         * listener, so a second call replaces the first. fromUser is true for changes made by
         * touch.
         */
        fun setOnRatingChangeListener(listener: (RatingBar, Float, Boolean) -> Unit) {
            setOnRatingBarChangeListener { bar, rating, fromUser -> listener(bar, rating, fromUser) }
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RatingDialogBinding {
            // attach goes to the inflater. With true and a parent, the inflater returns the
            // parent, so root and getRoot are the parent and the ids are found under it.
            val root = inflater.inflate(R.layout.rating_dialog, parent, attach)
            return RatingDialogBinding(
                root,
                root.findViewById(R.id.rate_now_button),
                root.findViewById(R.id.later_button),
                root.findViewById(R.id.enjoying_text),
                root.findViewById(R.id.rating_bar),
            )
        }
    }
}
