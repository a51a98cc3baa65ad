/*
 * Subscription screen wired to SubsTwoBinding, taking its placement tag and purchasing flag from
 * navigation arguments. showPackages stores the list, and getPackageAdapter turns it into a
 * list-item adapter. That adapter is kept in subs2Adapter, attached to subsItems and filled, and a
 * benefits adapter built with false is added. Order matters: before showPackages runs,
 * getPackageAdapter returns null and attaches nothing.
 */
package uk.co.peldaria.map.gps.radar.ui.subs.fragment

import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.ui.subscription.BenefitsAdapter
import app.binding.SubsTwoBinding
import app.ui.packages.PackageListAdapter
import app.ui.packages.PackageListItemAdapter
import app.subscription.Subs2FragmentArgs
import app.subscription.SubscriptionFragment
import com.revenuecat.purchases.Package

class Subs2Fragment : SubscriptionFragment<SubsTwoBinding>(SubsTwoBinding::inflate) {

    private val args: Subs2FragmentArgs by navArgs()
    /**
     * Stays null until showPackages stores a list, and each call replaces the previous one.
     */
    private var packages: List<Package>? = null
    /**
     * Assigned only inside getPackageAdapter when packages exist. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subs2Adapter: PackageListItemAdapter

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
     * Each call with a stored list builds a new adapter and overwrites subs2Adapter.
     */
    override fun getPackageAdapter(): PackageListAdapter? {
        return packages?.let { packageList ->
            PackageListItemAdapter().apply {
                subs2Adapter = this
                binding.subsItems.adapter = subs2Adapter
                this.setPackages(packageList)
            }.also {
                // Goes through bindingOrNull, so the benefits list is set only while the binding
                // is available.
                bindingOrNull?.subsText?.adapter = BenefitsAdapter(false)
            }
        }
    }
}
