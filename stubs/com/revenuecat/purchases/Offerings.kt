// Stand-in for the RevenueCat billing SDK (not served): the offerings, their packages and prices,
// read from offerings.json beside this file (no store to ask here).
package com.revenuecat.purchases

import org.json.JSONObject

class Price(val formatted: String)

class StoreProduct(val price: Price)

class Package(val packageType: PackageType, val product: StoreProduct)

class Offering(val availablePackages: List<Package>)

class Offerings(val current: Offering?)

/** Reads the offerings from the data file; a missing or broken file ends in onError. */
fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    val json = try {
        Purchases::class.java.getResourceAsStream("offerings.json")!!.bufferedReader().use { JSONObject(it.readText()) }
    } catch (e: Exception) {
        return onError(PurchasesError("Offerings could not be read: ${e.message}"))
    }
    val packages = json.getJSONObject("offerings").optJSONArray(json.getString("current"))
    onSuccess(Offerings(packages?.let {
        Offering((0 until it.length()).map { index ->
            val item = it.getJSONObject(index)
            Package(PackageType.valueOf(item.getString("packageType")), StoreProduct(Price(item.getString("price"))))
        })
    }))
}
