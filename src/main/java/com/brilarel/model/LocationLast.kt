/*
 * Pairs a required UserLocation with an optional at string that defaults to null.
 */
package com.brilarel.model

import androidx.annotation.Keep

@Keep
data class LocationLast(
    val at: String? = null,
    val location: UserLocation
)
