/*
 * Subscription screen wired to SubsBinding, whose view properties put the type first, as in
 * imageClose and rvSubsItems. The placement tag and purchasing flag come from navigation
 * arguments. showPackages stores the list, and getPackageAdapter builds a compact adapter from it.
 * It attaches that adapter to rvSubsItems with the packages set and adds a benefits adapter built
 * with false.
 */
package uk.co.peldaria.map.gps.radar.ui.subs.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.ui.subscription.BenefitsAdapter
import app.binding.SubsBinding
import app.ui.packages.PackageCompactAdapter
import app.ui.packages.PackageListAdapter
import app.subscription.Subs3FragmentArgs
import app.subscription.SubscriptionFragment
import com.revenuecat.purchases.Package

class Subs3Fragment : SubscriptionFragment<SubsBinding>(SubsBinding::inflate) {

    private val args: Subs3FragmentArgs by navArgs()
    /**
     * Only showPackages sets this, replacing any earlier list. getPackageAdapter reads it.
     */
    private var packages: List<Package>? = null

    override fun getPlacement(): String {
        return args.adMostTag
    }

    override fun getCloseButton(): ImageView {
        return binding.imageClose
    }

    override fun getDescriptionView(): TextView {
        return binding.textBottom
    }

    override fun getContinueButton(): TextView {
        return binding.textContinue
    }

    override fun getRestoreButton(): TextView {
        return binding.textRestore
    }

    override fun isPurchasing(): Boolean {
        return args.showSomethingAfterClosing
    }

    override fun showPackages(packageList: List<Package>) {
        this.packages = packageList
    }

    /**
     * Returns null and attaches neither adapter while no list is stored. Otherwise each call
     * builds a new adapter from the current list and replaces both recycler adapters.
     */
    override fun getPackageAdapter(): PackageListAdapter? {
        return packages?.let { packageList ->
            PackageCompactAdapter().apply {
                binding.rvSubsItems.adapter = this
                setPackages(packageList)
            }.also {
                binding.rvSubsText.adapter = BenefitsAdapter(false)
            }
        }
    }
}
