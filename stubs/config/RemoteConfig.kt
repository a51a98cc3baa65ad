// Stand-in for the maker's remote-config wrapper (no remote service here): answers from the
// defaults the app registers through RemoteConfigInit.
package config

import android.content.Context
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

class RemoteConfig private constructor() {
    private val values = HashMap<String, Any>()
    private var subscribed = false
    var flag = false
        private set
    val isReady: Boolean get() = values.isNotEmpty()

    fun setDefaults(defaults: Map<String, Any>) {
        values.putAll(defaults)
    }

    fun getString(key: String): String = values[key]?.toString() ?: ""

    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false

    fun getInt(key: String): Int = (values[key] as? Number)?.toInt() ?: 0

    fun setFlag(value: Boolean) {
        flag = value
    }

    fun isSubscribed(): Boolean = subscribed

    /** Reads the entitlement state from the billing stand-in. */
    fun fetchSubscription(force: Boolean) {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                subscribed = customerInfo.entitlements.active.isNotEmpty()
            }

            override fun onError(error: PurchasesError) = Unit
        })
    }

    /** `RemoteConfig.instance.get(ctx)` and `RemoteConfig.instance(ctx)`. */
    object instance {
        fun get(context: Context): RemoteConfig = shared

        operator fun invoke(context: Context): RemoteConfig = shared
    }

    companion object {
        private val shared = RemoteConfig()

        @JvmStatic
        fun get(context: Context): RemoteConfig = shared

        @JvmStatic
        fun getInstance(context: Context): RemoteConfig = shared
    }
}
