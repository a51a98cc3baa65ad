/*
 * Shows each package in the ItemSubs3 layout. The base adapter calls createHolder, bindSelection
 * and bindTitlePrice. Selection goes into a binding variable. The title and a period line are
 * picked from the label the base class produced for the package type, and the formatted price is
 * written unchanged.
 */
package app.ui.packages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.R
import app.binding.ItemSubs3Binding
import com.revenuecat.purchases.PackageType

/**
 * Paketleri ItemSubs3 kart düzeniyle gösteren adapter sınıf
 */
class PackageCompactAdapter : PackageListAdapter() {

    override fun createHolder(parent: ViewGroup): PackageViewHolder {
        val binding = ItemSubs3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageViewHolder(binding)
    }

    override fun bindSelection(binding: ViewBinding, isSelected: Boolean, packageType: PackageType) {
        bindItem(binding as ItemSubs3Binding, isSelected, packageType)
    }

    override fun bindTitlePrice(holder: PackageViewHolder, title: String, price: String) {
        val binding = (holder.binding as ItemSubs3Binding)
        val context = holder.itemView.context
        // The label is compared with the same resource strings the base class used to build it,
        // which recovers the type. For example, the ANNUAL label becomes the 12-months title with
        // the every-12-months period. MONTHLY becomes the 1-month title with its period. WEEKLY
        // keeps its label and only gains a period line.
        when (title) {
            context.getString(R.string.ANNUAL) -> {
                binding.textTitle.text = context.getText(R.string.months_12)
                binding.textPeriod.text = context.getText(R.string.change_every_12_month)
            }
            context.getString(R.string.MONTHLY) -> {
                binding.textTitle.text = context.getText(R.string.months_1)
                binding.textPeriod.text = context.getText(R.string.change_every_month)
            }
            context.getString(R.string.WEEKLY) -> {
                binding.textTitle.text = title
                binding.textPeriod.text = context.getText(R.string.change_weekly)
            }
            else -> binding.textTitle.text = title
        }
        // The price is set for every label, including the else branch.
        binding.textPrice.text = price
    }

    /**
     * Seçim durumunu binding değişkenine atayıp bekleyen bağlamaları hemen uygulayan metod.
     */
    fun bindItem(binding: ItemSubs3Binding, isSelected: Boolean, packageType: PackageType) {
        // Only the selected variable is set on this binding; executePendingBindings then applies
        // it immediately.
        binding.setSelected(isSelected)
        binding.executePendingBindings()
    }
}
