/*
 * Returns the same constant id on every call.
 */
package app.radar

/** The billing entitlement that unlocks premium. */
object RadarEntitlement {
    fun entitlementId(): String = "premium"
}
