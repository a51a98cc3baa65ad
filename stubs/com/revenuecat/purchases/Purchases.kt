// Stand-in for the RevenueCat billing SDK (not served; billing can't run here). It answers unpaid:
// no entitlement is active unless a test's own call activates one.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import java.util.Date

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class PurchasesError(val message: String)

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val latestPurchaseDate: Date?,
    val expirationDate: Date?,
)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }

    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class CustomerInfo(val entitlements: EntitlementInfos, val managementURL: android.net.Uri?)

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    private val entitlements = LinkedHashMap<String, EntitlementInfo>()
    private var managementURL: android.net.Uri? = null
    var adjustId: String? = null
        private set

    /**
     * Does nothing here, while RevenueCat collects device identifiers for its attribution
     * integrations.
     */
    fun collectDeviceIdentifiers() = Unit

    /**
     * The ID is only stored here, to be read back through adjustId, while RevenueCat sends it to
     * its server as a subscriber attribute.
     */
    fun setAdjustID(adjustId: String?) {
        this.adjustId = adjustId
    }

    fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        callback.onReceived(CustomerInfo(EntitlementInfos(LinkedHashMap(entitlements)), managementURL))
    }

    /** No store here: the purchase ends without a new entitlement and hands back the customer as is. */
    fun purchase(activity: Activity, product: StoreProduct, callback: ReceiveCustomerInfoCallback) = getCustomerInfo(callback)

    /** Nothing was bought in a store, so the restore hands back the customer as is. */
    fun restorePurchases(callback: ReceiveCustomerInfoCallback) = getCustomerInfo(callback)

    /** For tests only: nothing in the app calls it. */
    fun activateEntitlementForTest(identifier: String, purchased: Date, expires: Date, managementURL: android.net.Uri? = null) {
        entitlements[identifier] = EntitlementInfo(identifier, true, purchased, expires)
        this.managementURL = managementURL
    }

    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.INFO

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw IllegalStateException("Purchases.configure has not been called")

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}
