/*
 * Supplies the data-binding adapters that item layouts use to turn a card's selection flag or
 * package type into view state. Each attribute name maps to one static extension. Most pick a
 * drawable or text color from a selected/unselected pair; one shows its view only for the annual
 * type.
 */
package app.ui.subscription

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.R
import com.revenuecat.purchases.PackageType

object SubscriptionViewBindings {

    @JvmStatic
    @BindingAdapter("subsSelectionIcon")
    fun ImageView.setSubsSelectionIcon(isSelected: Boolean) {
        setImageResource(
            if (isSelected) R.drawable.subs_selection_active else R.drawable.subs_selection_passive
        )
    }

    @JvmStatic
    @BindingAdapter("subs2SelectionIcon")
    fun ImageView.setSubs2SelectionIcon(isSelected: Boolean) {
        // Same switch as subsSelectionIcon, using the subs2 drawable pair.
        setImageResource(
            if (isSelected) R.drawable.subs_selection_active_subs2 else R.drawable.subs_selection_passive_subs2
        )
    }

    @JvmStatic
    @BindingAdapter("subs3SelectionIcon")
    fun ImageView.setSubs3SelectionIcon(isSelected: Boolean) {
        // Same switch, using the subs3 drawable pair.
        setImageResource(
            if (isSelected) R.drawable.subs_selection_active_subs3 else R.drawable.subs_selection_passive_subs3
        )
    }

    @JvmStatic
    @BindingAdapter("selectedTextColor")
    fun TextView.setSelectedTextColor(isSelected: Boolean) {
        // The three color adapters share the selected color and differ only in the unselected one.
        // The string is parsed again on every bind.
        setTextColor(Color.parseColor(if (isSelected) "#537AB6" else "#5C5A65"))
    }

    @JvmStatic
    @BindingAdapter("annualPriceVisibility")
    fun TextView.setVisibleIfAnnual(packageType: PackageType?) {
        // A null packageType counts as not annual, so the view stays GONE until a type is bound.
        val isAnnual = packageType == PackageType.ANNUAL
        visibility = if (isAnnual) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("priceTextColor")
    fun TextView.setSecondaryTextColor(isSelected: Boolean) {
        setTextColor(Color.parseColor(if (isSelected) "#537AB6" else "#ABABAB"))
    }

    @JvmStatic
    @BindingAdapter("periodTextColor")
    fun TextView.setTertiaryTextColor(isSelected: Boolean) {
        setTextColor(Color.parseColor(if (isSelected) "#537AB6" else "#9AABBF"))
    }
}
