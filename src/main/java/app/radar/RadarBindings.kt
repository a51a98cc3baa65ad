/*
 * Switches a speed display between red and green. One method picks the circle drawable for an
 * ImageView, and the other resolves the matching text color from the TextView's own context.
 */
package app.radar

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.res.DrawableRes

object RadarBindings {

    @JvmStatic
    fun setSpeedIcon(imageView: ImageView, isRed: Boolean) {
        imageView.setImageResource(
            if (isRed) DrawableRes.radar_km_circle_red else DrawableRes.radar_km_circle_green
        )
    }

    @JvmStatic
    fun setSpeedColor(textView: TextView, isRed: Boolean) {
        val context = textView.context
        // ContextCompat resolves the color resource for the view's context on every API level.
        textView.setTextColor(
            if (isRed) ContextCompat.getColor(context, ColorRes.radar_dark_red_color)
            else ContextCompat.getColor(context, ColorRes.radar_dark_green_color)
        )
    }
}
