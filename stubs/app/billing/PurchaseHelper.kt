// Stand-in for the maker's billing helper over RevenueCat (not served): purchase and restore go
// through the billing stand-in and succeed only when an entitlement is active afterwards.
package app.billing

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.StoreProduct
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

object PurchaseHelper {
    interface PurchaseListener {
        fun error(reason: String)
        fun success()
    }

    fun purchasePackage(activity: Activity?, product: StoreProduct, listener: PurchaseListener, placement: String = "") {
        if (activity == null) return listener.error("No activity to buy from")
        Purchases.sharedInstance.purchase(activity, product, resultTo(listener))
    }

    fun restorePurchases(activity: Activity?, apiKey: String, listener: PurchaseListener) {
        Purchases.sharedInstance.restorePurchases(resultTo(listener))
    }

    private fun resultTo(listener: PurchaseListener) = object : ReceiveCustomerInfoCallback {
        override fun onReceived(customerInfo: CustomerInfo) {
            if (customerInfo.entitlements.active.isEmpty()) listener.error("No active entitlement") else listener.success()
        }

        override fun onError(error: PurchasesError) = listener.error(error.message)
    }
}
