/*
 * Shows the app version and the user's subscription state through RevenueCat. The version name
 * comes from PackageManager, and then Purchases is asked for customer info. When the radar
 * entitlement is active, the management URL is stored and the start and renewal dates are filled
 * in; otherwise the subscription rows and images are hidden. The cancel row opens the stored URL,
 * so a tap does nothing before the callback arrives or when there is no active entitlement.
 */
package uk.co.peldaria.map.gps.radar.ui.subs

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import base.BaseBindingFragment
import app.binding.SubsManagementBinding
import app.radar.RadarEntitlement
import app.res.DrawableRes
import app.resources3.StringResources
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import java.text.SimpleDateFormat
import java.util.Locale
import logcat.LogPriority
import logcat.logcat
import uk.co.peldaria.map.gps.radar.activity.MainActivity

/**
 * Subscription Management Fragment
 */
@SuppressLint("SetTextI18n")
class SubsManagementFragment : BaseBindingFragment<SubsManagementBinding>(bindingInflater = SubsManagementBinding::inflate) {
    /**
     * Set only in onReceived for an active entitlement, and null until then; the cancel click uses
     * it as its guard.
     */
    private var managementUri: Uri? = null

    /**
     * On newer API levels, getPackageInfo with an int flags argument is deprecated, and this
     * suppression covers that call.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setupActionBar(DrawableRes.radar_ic_arrow_back)

        val pInfo: PackageInfo =
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        val version = pInfo.versionName
        binding.textApkVersion.text = "${getString(StringResources.apk_version)} $version"

        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            // Days and months are zero-padded, so the fifth of March shows as 05.03 followed by
            // the four-digit year; Locale.ROOT keeps this form the same whatever the device
            // locale.
            private val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

            override fun onError(error: PurchasesError) {
                logcat(LogPriority.DEBUG) { "error:${error.message}" }
                Toast.makeText(requireContext(), getString(StringResources.error_message), Toast.LENGTH_SHORT).show()
            }

            // Each date line is filled only when its Date is non-null, so a missing date leaves
            // that TextView's existing text in place.
            override fun onReceived(customerInfo: CustomerInfo) {
                // The check "== true" treats a missing entitlement (null) like an inactive one,
                // and both go to the else branch.
                if (customerInfo.entitlements[RadarEntitlement.entitlementId()]?.isActive == true) {
                    // managementURL can be null, and then the cancel row does nothing even with an
                    // active entitlement.
                    managementUri = customerInfo.managementURL
                    // start date
                    customerInfo.entitlements[RadarEntitlement.entitlementId()]?.latestPurchaseDate?.let { date ->
                        binding.textSubsStartDate.text =
                            "${getString(StringResources.subs_start_date)} ${dateFormat.format(date)}"
                    }
                    // renewal date
                    customerInfo.entitlements[RadarEntitlement.entitlementId()]?.expirationDate?.let { date ->
                        binding.textSubsRenewalDate.text =
                            "${getString(StringResources.subs_renewal_date)} ${dateFormat.format(date)}"

                    }
                } else {
                    // Hides the cancel row, both date lines and both images, but the version text
                    // stays visible.
                    binding.run {
                        cancelSubsLayout.visibility = View.GONE
                        textSubsStartDate.visibility = View.GONE
                        textSubsRenewalDate.visibility = View.GONE
                        firstImage.visibility = View.GONE
                        secondImage.visibility = View.GONE
                    }
                }
            }
        })

        // Registered right after the asynchronous request, so a tap can come before onReceived has
        // set the URL, and such a tap is ignored.
        binding.cancelSubsLayout.setOnClickListener {
            managementUri?.let { uri ->
                val intent = Intent(Intent.ACTION_VIEW, uri)
                requireActivity().startActivity(intent)
            }
        }
    }
}
