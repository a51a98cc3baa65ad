/*
 * Extension helpers that set a text view's selected state, underline its whole text, or show a
 * phone number in the primary color inside a formatted string resource.
 */
package app.location5

import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.drawables.ColorIds
import app.drawables.StringIds

object TextViewUtils {

    @JvmStatic
    fun AppCompatTextView.setAddedPhoneText(phoneNumber: String) {
        this.setTextColor(ContextCompat.getColor(context, ColorIds.colorPrimary))
        this.text = " " + context.getString(StringIds.lf_added_to_you, phoneNumber)
    }

    @JvmStatic
    fun AppCompatTextView.setViewSelected(selected: Boolean) {
        this.isSelected = selected
    }

    fun AppCompatTextView.setUnderlinedText(text: String) {
        val spanString = SpannableString(text)
        // The span runs from index 0 to the full length, so every character is underlined.
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        this.text = spanString
    }
}
