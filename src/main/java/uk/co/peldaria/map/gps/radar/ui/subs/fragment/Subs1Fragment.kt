/*
 * Subscription screen that connects the SubscriptionFragment hooks to the views of SubsOneBinding,
 * taking its placement tag and purchasing flag from navigation arguments. showPackages only stores
 * the list. getPackageAdapter later builds a card adapter and attaches it to subsItems. It fills
 * that adapter from the stored list if one exists, then attaches a benefits adapter built with
 * true.
 */
package uk.co.peldaria.map.gps.radar.ui.subs.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.ui.subscription.BenefitsAdapter
import app.binding.SubsOneBinding
import app.ui.packages.PackageCardAdapter
import app.ui.packages.PackageListAdapter
import app.subscription.Subs1FragmentArgs
import app.subscription.SubscriptionFragment
import com.revenuecat.purchases.Package

class Subs1Fragment : SubscriptionFragment<SubsOneBinding>(SubsOneBinding::inflate) {

    /**
     * Resolved lazily from the fragment's navigation arguments the first time it is read.
     */
    private val args: Subs1FragmentArgs by navArgs()
    /**
     * Null until showPackages stores a list. Each call replaces the previous list, and it is read
     * only when getPackageAdapter builds the adapter.
     */
    private var packages: List<Package>? = null

    override fun getPlacement(): String {
        return args.adMostTag
    }

    override fun getCloseButton(): ImageView {
        return binding.closeImage
    }

    override fun getDescriptionView(): TextView {
        return binding.bottomText
    }

    override fun getContinueButton(): TextView {
        return binding.continueText
    }

    override fun getRestoreButton(): TextView {
        return binding.restoreText
    }

    override fun isPurchasing(): Boolean {
        return args.showSomethingAfterClosing
    }

    override fun showPackages(packageList: List<Package>) {
        this.packages = packageList
    }

    /**
     * Always returns an adapter, which stays empty if showPackages has not run yet. A later
     * showPackages call only replaces the field and does not reach this adapter.
     */
    override fun getPackageAdapter(): PackageListAdapter {
        return PackageCardAdapter().apply {
            binding.subsItems.adapter = this
            this@Subs1Fragment.packages?.let { setPackages(it) }
        }.also {
            binding.subsText.adapter = BenefitsAdapter(true)
        }
    }
}
