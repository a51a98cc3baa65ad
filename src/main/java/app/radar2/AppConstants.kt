package app.radar2

/** App-wide constants. */
object AppConstants {
    /** The billing SDK's public app key; the billing stand-in needs none. */
    fun getRevenueCatApi(): String = "billing_public_key"
}
