package app.ui.packages

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

/**
 * Abonelik paketlerini listeleyen ve seçili paketi tutan adapter sınıf
 */
abstract class PackageListAdapter : RecyclerView.Adapter<PackageListAdapter.PackageViewHolder>() {

    /**
     * Ürünleri listeleyen [RecyclerView]'da hangi ürünün seçili olduğunu tutan değer
     */
    private var selectedIndex = 0

    /**
     * İlk bağlanan ViewHolder'ın referansı
     */
    private var firstHolder: PackageViewHolder? = null

    /**
     * RecyclerView'da listelenen ürünler
     */
    private var packages: List<Package> = emptyList()

    /**
     * Bir paket kartının [ViewBinding] nesnesini tutan ViewHolder
     */
    inner class PackageViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Öğenin seçili olup olmadığını ve paket tipini alt sınıfın bağlama metoduna iletir.
         */
        fun updateSelection(isSelectedItem: Boolean, packageType: PackageType) {
            bindSelection(binding, isSelectedItem, packageType)
        }
    }

    /**
     * Bu adapter içinde üretilecek kart içerikleri için gerekli olan Holder tanımını gerekli
     * formatta dönebilecek şekilde oluşturan fonksiyon
     */
    abstract fun createHolder(parent: ViewGroup): PackageViewHolder

    /**
     * Seçim durumunu ve paket tipini karta bağlayan fonksiyon
     */
    abstract fun bindSelection(binding: ViewBinding, isSelected: Boolean, packageType: PackageType)

    /**
     * Bu adapter içinde üretilecek Paket başlıkları için gerekli olan title-price update metodunu sağlayan fonksiyon
     */
    abstract fun bindTitlePrice(holder: PackageViewHolder, title: String, price: String)

    /**
     * Tıklanan konumu seçili konum olarak atayan ve `notifyDataSetChanged()` metoduyla mevcut
     * paketlerinin tamamını güncelletecek metod.
     * Bu sayede listenin tümü kullanıcı seçimine göre güncellenmiş olacak.
     *
     * Örnek: Kullanıcı 2. konumdaki elemanı seçtiğinde [selectedIndex] = 1 olarak atanacak ve kartlar seçime göre güncellenebilecek
     */
    private fun selectPackage(adapter: PackageListAdapter, position: Int) {
        // Every item is rebound so the previously selected card is cleared along with marking the
        // new one.
        adapter.selectedIndex = position
        adapter.notifyDataSetChanged()
    }

    /**
     * Paket tipine göre strings.xml'deki etiketi döndüren metod; diğer tipler için boş metin döner
     */
    private fun getPackageLabel(context: Context, packageToDisplay: Package): String {
        // These labels are compared against resource strings in subclasses' bindTitlePrice, so
        // changing a string here changes which branch they take. Unlisted types get an empty
        // label.
        return when (packageToDisplay.packageType) {
            PackageType.LIFETIME -> context.getString(R.string.LIFETIME)
            PackageType.ANNUAL -> context.getString(R.string.ANNUAL)
            PackageType.SIX_MONTH -> context.getString(R.string.SIX_MONTH)
            PackageType.THREE_MONTH -> context.getString(R.string.THREE_MONTH)
            PackageType.TWO_MONTH -> context.getString(R.string.TWO_MONTH)
            PackageType.MONTHLY -> context.getString(R.string.MONTHLY)
            PackageType.WEEKLY -> context.getString(R.string.WEEKLY)
            PackageType.UNKNOWN -> context.getString(R.string.UNKNOWN)
            else -> ""
        }
    }

    /**
     * Seçili paketi döndüren metod; liste boşsa null döner
     */
    fun getSelectedPackage(): Package? =
        if (packages.isEmpty()) null else packages[selectedIndex]

    /**
     * Position comes from absoluteAdapterPosition instead of the position parameter. The click
     * listener captures it at bind time, so it is refreshed on every rebind.
     */
    fun bindHolder(holder: PackageViewHolder, position: Int) {
        if (firstHolder == null) firstHolder = holder
        val absolutePosition = holder.absoluteAdapterPosition
        val itemData = packages[absolutePosition]
        // Selection is pushed to the subclass before the title and price are set.
        holder.updateSelection(selectedIndex == absolutePosition, itemData.packageType)
        val binding = holder.binding
        binding.root.setOnClickListener { selectPackage(this, absolutePosition) }
        bindTitlePrice(
            holder,
            getPackageLabel(binding.root.context, itemData),
            itemData.product.price.formatted
        )
    }

    /**
     * A new list resets the selection: the annual package if one exists, otherwise index 0. An
     * empty list also gives 0, and getSelectedPackage returns null.
     */
    fun setPackages(newValue: List<Package>) {
        packages = newValue
        val findAnnual = newValue.firstOrNull { it.packageType == PackageType.ANNUAL }
        // Example: [MONTHLY, ANNUAL, WEEKLY] gives selectedIndex 1. If an equal annual package
        // appears twice, the last occurrence is selected.
        selectedIndex = if (findAnnual == null) 0 else newValue.lastIndexOf(findAnnual)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = packages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return createHolder(parent)
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        bindHolder(holder, position)
    }
}
