/*
 * Immutable, Serializable latitude and longitude pair with an optional at string that defaults to
 * null.
 */
package com.brilarel.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class UserLocation(
    val latitude: Double,
    val longitude: Double,
    val at: String? = null
) : Serializable
