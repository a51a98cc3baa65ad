/*
 * Shared screen state holding LiveData for the paywall closing, for the premium entitlement and
 * for readiness. The entitlement query runs once when the model is created and again whenever
 * checkOnStart is called, and its callback fills premiumState and ready. showAd is a plain flag
 * that callers read and write.
 */
package base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.radar.RadarEntitlement
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

/**
 * MainActivity's shared state: whether the paywall closed, and whether the premium entitlement is
 * active (premiumState, ready).
 */
class HomeViewModel : ViewModel() {
    private val _paywallClosed = MutableLiveData<Boolean>()
    val paywallClosed: LiveData<Boolean> get() = _paywallClosed

    private val _premiumState = MutableLiveData<Boolean>()
    val premiumState: LiveData<Boolean> get() = _premiumState

    private val _ready = MutableLiveData<Boolean>()
    val ready: LiveData<Boolean> get() = _ready

    var showAd = true

    init {
        checkOnStart()
    }

    /**
     * Tells the observers of the moment that the paywall closed, then clears the value, so a
     * paywall opened later is not taken as closed by the observer MainActivity adds for it.
     */
    fun dismissSubscriptionDialogRequest(closed: Boolean) {
        _paywallClosed.value = closed
        // Example: a call with true delivers true and then false to the observers present now,
        // while an observer added afterwards receives only false.
        _paywallClosed.value = false
    }

    fun checkOnStart() {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                // A missing entitlement gives null, and == true turns that into false.
                val active = customerInfo.entitlements[RadarEntitlement.entitlementId()]?.isActive == true
                _premiumState.value = active
                // ready mirrors the entitlement on success, so it is false both for a free user
                // and after an error.
                _ready.value = active
            }

            override fun onError(error: PurchasesError) {
                // On error premiumState is left unchanged.
                _ready.value = false
            }
        })
    }
}
