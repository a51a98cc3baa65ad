/*
 * Holds one IP geolocation lookup result with location, network and status fields; @Keep stops
 * code shrinking from removing or renaming it.
 */
package com.bridatro.model

import androidx.annotation.Keep

@Keep
data class IpApiModel(
    val city: String,
    val country: String,
    val countryCode: String,
    val isp: String,
    val lat: Double,
    val lon: Double,
    val org: String,
    val query: String,
    val region: String,
    val regionName: String,
    val status: String,
    val timezone: String,
    val zip: String
)
