// Stand-in for the RevenueCat billing SDK (not served): the kinds of package an offering holds.
package com.revenuecat.purchases

enum class PackageType { LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY, UNKNOWN, CUSTOM }
