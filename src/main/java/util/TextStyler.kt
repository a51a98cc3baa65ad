/*
 * Turns resources and markup into styled text, colour decisions and tinted drawables; each call
 * stands alone and keeps no state.
 */
package util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat

/** Text and colour helpers of the exit and tutorial screens. */
object TextStyler {
    /** Renders the simple HTML markup (<b>, <i>, <font>) of a text. */
    fun styleText(context: Context?, text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)

    /**
     * Copies the Spanned from styleText into a SpannableString, whose spans can still be changed
     * afterwards.
     */
    fun createSpannable(context: Context?, text: String): SpannableString = SpannableString(styleText(context, text))

    /** Whether the colour's luminance is below the threshold (0 black … 1 white). */
    fun isDarkColor(color: Int, threshold: Double): Boolean = ColorUtils.calculateLuminance(color) < threshold

    fun tintDrawable(context: Context, drawableRes: Int, colorRes: Int, mutate: Boolean): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource; without it, the shared state is tinted.
        val wrapped = DrawableCompat.wrap(if (mutate) drawable.mutate() else drawable)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, colorRes))
        return wrapped
    }
}
