/*
 * Drives a subscription paywall whose views, package adapter, placement and purchase state come
 * from subclasses. On view creation it loads RevenueCat offerings, passes the current offering's
 * packages to showPackages and only then reads the adapter. A continue tap then buys whatever
 * package that adapter has selected, through PurchaseHelper. Purchase and restore share one
 * success path: a toast, a subscription config refetch, a start check on the activity-scoped
 * HomeViewModel, then a pop back. The description starts collapsed to two lines with a read-more
 * label and toggles on tap.
 */
package app.subscription

import app.R
import app.billing.PurchaseHelper
import base.BaseBindingFragment
import base.HomeViewModel
import config.RemoteConfig
import app.radar2.AppConstants
import app.ui.packages.PackageListAdapter
import app.utils.ActivityUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith

abstract class SubscriptionFragment<VB : ViewBinding>(bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB):
    BaseBindingFragment<VB>(bindingInflater) {
    /**
     * Null until offerings load and getPackageAdapter is read; a continue tap before that shows the
     * offerings error.
     */
    private var packageAdapter: PackageListAdapter? = null
    abstract fun getPackageAdapter() : PackageListAdapter?
    abstract fun getPlacement(): String
    abstract fun isPurchasing(): Boolean
    abstract fun getCloseButton(): ImageView
    abstract fun getDescriptionView(): TextView
    abstract fun getContinueButton(): TextView
    abstract fun getRestoreButton(): TextView
    /**
     * Scoped to the activity's store, extras and factory, so this fragment shares one
     * HomeViewModel instance with the other fragments of the same activity.
     */
    private val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    private var selectedPackage: Package? = null
    /**
     * True while the description is limited to two lines; the tap handler flips it after each
     * change.
     */
    private var collapsed = true
    private fun onBackClicked(view: View) {
       findNavController().popBackStack()
    }
    private fun onContinueClicked(view: View) {
        purchasePackage()
    }
    private fun onRestoreClicked(view: View) {
        restorePurchases()
    }
    private fun restorePurchases() {
        PurchaseHelper.restorePurchases(
            activity, AppConstants.getRevenueCatApi(),
            object : PurchaseHelper.PurchaseListener {
                override fun error(reason: String) {
                    showError(false)
                }

                override fun success() {
                    onSubscriptionSuccess()
                }
            }
        )
    }
    private fun setupDescription() {
        val descView = getDescriptionView()
        descView.maxLines = 2
        descView.ellipsize = TextUtils.TruncateAt.END
        val pkgDescription = resources.getString(R.string.subs_desc)
        val showMore = resources.getString(R.string.read_more)

        descView.text = pkgDescription
        // Collapsed to two lines: cut the description and append the "read more" label
        descView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (descView.layout.lineCount == 2) {
                var text = pkgDescription
                val newText = StringBuilder()
                val maxLength = 80
                val startPosition = descView.layout.getLineStart(0)
                // Runs on every layout pass. With startPosition 0 and a 120-character description,
                // the text becomes its first 80 characters, trimmed, then "... " and the label. A
                // description of 80 characters or fewer keeps its full length.
                if (text.length > maxLength) {
                    text = text.substring(startPosition, maxLength)
                }
                newText.append(text.trim())
                newText.append("... $showMore")
                descView.text = newText.toString()
            } else if (descView.layout.lineCount > 2) {
                // More than two lines means the expanded state, so the full text is restored
                // without the label.
                descView.text = pkgDescription
            }
        }


        // Expanding lifts the line limit. Collapsing resets two lines and the ellipsis, and the
        // layout listener then cuts the text and appends the label again.
        descView.setOnClickListener {
            if (collapsed) {
                descView.maxLines = Int.MAX_VALUE
                descView.text = pkgDescription
            } else {
                descView.maxLines = 2
                descView.ellipsize = TextUtils.TruncateAt.END
                descView.text = pkgDescription
            }
            collapsed = !collapsed

        }
    }
    private fun purchasePackage() {
        // The selection is read at tap time. A null adapter (before offerings load) or no selected
        // package goes to showError(true), which closes the screen.
        selectedPackage = packageAdapter?.getSelectedPackage()
        val pkg = selectedPackage
        if (pkg == null) {
            showError(true)
            return
        }
        PurchaseHelper.purchasePackage(
            activity,
            pkg.product, object : PurchaseHelper.PurchaseListener {
                override fun error(reason: String) {
                    showError(false)
                }

                override fun success() {
                    onSubscriptionSuccess()
                }
            },
            placement = getPlacement()
        )
    }

     abstract fun showPackages(packageList: List<Package>)

    /**
     * Only the offerings case shows the toast and pops back. With isOfferings false nothing is
     * shown, and nothing happens at all once the context is gone.
     */
    fun showError(isOfferings: Boolean) = context?.let {
        if (isOfferings) {
            Toast.makeText(it, getString(R.string.error_message), Toast.LENGTH_SHORT).show()
            findNavController().popBackStack()
        }
    }

    /**
     * Runs only while attached to an activity. It refetches the subscription config with false and
     * re-runs the shared view model's start check before leaving the screen.
     */
    fun onSubscriptionSuccess() = activity?.let {
        Toast.makeText(it, R.string.subscription_successfull, Toast.LENGTH_SHORT).show()
        RemoteConfig.getInstance(requireContext()).fetchSubscription(false)
        viewModel.checkOnStart()
        findNavController().popBackStack()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getContinueButton().text = getText(R.string.continue_small)
        Firebase.analytics.logEvent("subs_page_started", null)
        getRestoreButton().paint.isUnderlineText = true
        getCloseButton().setOnClickListener {
            onBackClicked(it)
        }
        // The success callback first checks that the view's context is alive, then that the
        // fragment is alive and its binding still exists, so results that arrive after the screen
        // closes touch no views. A missing current offering counts as an offerings error.
        Purchases.sharedInstance.getOfferingsWith(onError = {
            showError(true)
        }, onSuccess = {
            if (!ActivityUtils.isContextAlive(view.context)) return@getOfferingsWith
            val current = it.current
            if (current != null) {
                if (!ActivityUtils.isFragmentAlive(this) || bindingOrNull == null) return@getOfferingsWith
                showPackages(current.availablePackages)
                // Read after showPackages so the adapter reflects the packages just shown.
                packageAdapter = getPackageAdapter()
            } else {
                showError(true)
            }
        })
        getContinueButton().setOnClickListener {
            onContinueClicked(view)
        }
        getRestoreButton().setOnClickListener {
            onRestoreClicked(view)
        }
        setupDescription()
    }

    override fun onDestroyView() {
        // When a subclass reports a purchase in progress, the shared view model gets a dismiss
        // request before the view is torn down.
        if (isPurchasing()) {
            viewModel.dismissSubscriptionDialogRequest(true)
        }
        super.onDestroyView()
    }
}
