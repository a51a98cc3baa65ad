/*
 * A text view that re-decides its layout on every size change. It measures its text with the bold
 * font and keeps up to two wrapped lines when the text is at most twice the view width; otherwise
 * it switches to one endlessly scrolling marquee line.
 */
package com.github.lanvotor.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import core.R

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMarquee()
    }

    private fun applyMarquee() {
        val width = this.width
        val textPaint = paint
        // The typeface is set on the view's own paint, so drawing uses the bold font too, not only
        // this measurement.
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.font_bold)

        val textWidth = textPaint.measureText(text.toString())

        // For a 300 px wide view, 550 px of text wraps onto two lines and 700 px scrolls.
        if (textWidth <= width * 2) {
            // Text fits in two lines, so no need for marquee, and set maxLines to 2
            isSingleLine = false
            ellipsize = null
            isSelected = false
            maxLines = 2
        } else {
            // Ensure the TextView is ready for the marquee effect
            post {
                requestFocus()
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.MARQUEE
                marqueeRepeatLimit = -1 // Infinite repeat
                // A marquee only runs while the view is selected, and post applies these changes
                // after the current layout pass.
                isSelected = true
                maxLines = 1
            }
        }
    }
}
