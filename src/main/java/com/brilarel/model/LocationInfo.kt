/*
 * Data holder for address parts, all nullable; state and knownName default to null when omitted.
 */
package com.brilarel.model

import androidx.annotation.Keep

@Keep
data class LocationInfo(
    val fullAddress: String?,
    val city: String?,
    val country: String?,
    val countryCode: String?,
    val postalCode: String?,
    val state: String? = null,
    val knownName: String? = null
)
