/*
 * Shows each package in the ItemSubs2 layout. The base adapter drives it through createHolder,
 * bindSelection and bindTitlePrice. The selection flag is pushed into the binding. The label from
 * the base class is mapped to a title and period text, and the formatted price is shown as given.
 */
package app.ui.packages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.R
import app.binding.ItemSubs2Binding
import com.revenuecat.purchases.PackageType

/**
 * Paketleri ItemSubs2 kart düzeniyle gösteren adapter sınıf
 */
class PackageListItemAdapter : PackageListAdapter() {

    override fun createHolder(parent: ViewGroup): PackageViewHolder {
        val binding = ItemSubs2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageViewHolder(binding)
    }

    override fun bindSelection(binding: ViewBinding, isSelected: Boolean, packageType: PackageType) {
        bindItem(binding as ItemSubs2Binding, isSelected, packageType)
    }

    override fun bindTitlePrice(holder: PackageViewHolder, title: String, price: String) {
        val binding = (holder.binding as ItemSubs2Binding)
        val context = holder.itemView.context
        // The label is matched against the localized ANNUAL, MONTHLY and WEEKLY strings, so the
        // match follows the device language the base class also used. ANNUAL shows the 12-months
        // title, MONTHLY shows the 1-month title, and WEEKLY keeps its own title. Each of these
        // three also gets its own period text.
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
        // The formatted price is written whichever branch matched.
        binding.textPrice.text = price
    }

    /**
     * Seçim durumunu binding değişkenine atayıp bekleyen bağlamaları hemen uygulayan metod.
     */
    fun bindItem(binding: ItemSubs2Binding, isSelected: Boolean, packageType: PackageType) {
        // Applies the selection flag to the binding right away, so the icon and colors bound to it
        // update before the row is drawn.
        binding.setSelected(isSelected)
        binding.executePendingBindings()
    }
}
