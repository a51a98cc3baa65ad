/*
 * Shows each package in the ItemSubs1 card layout. The base adapter calls createHolder,
 * bindSelection and bindTitlePrice. Selection and package type go into binding variables, and the
 * label and formatted price are written straight into the title and price views.
 */
package app.ui.packages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.ItemSubs1Binding
import com.revenuecat.purchases.PackageType

/**
 * Paketleri ItemSubs1 kart düzeniyle gösteren adapter sınıf
 */
class PackageCardAdapter : PackageListAdapter() {

    override fun createHolder(parent: ViewGroup): PackageViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view to the list itself.
        val binding = ItemSubs1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageViewHolder(binding)
    }

    override fun bindSelection(binding: ViewBinding, isSelected: Boolean, packageType: PackageType) {
        bindItem(binding as ItemSubs1Binding, isSelected, packageType)
    }

    override fun bindTitlePrice(holder: PackageViewHolder, title: String, price: String) {
        val binding = (holder.binding as ItemSubs1Binding)
        binding.textTitle.text = title
        binding.textPrice.text = price
    }

    /**
     * Seçim durumunu ve paket tipini binding değişkenlerine atayıp bekleyen bağlamaları
     * hemen uygulayan metod.
     */
    fun bindItem(binding: ItemSubs1Binding, isSelected: Boolean, packageType: PackageType) {
        binding.setSelected(isSelected)
        binding.setPackageType(packageType)
        // executePendingBindings evaluates the new variables at once instead of on the next frame,
        // so the card is correct before the holder is shown.
        binding.executePendingBindings()
    }
}
