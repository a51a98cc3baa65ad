/*
 * Describes one radar point with helpers relating it to the user's position. The distance methods
 * wrap lat/lng in a temporary Location and measure with distanceTo, which gives meters. Address
 * lookups reverse-geocode the point and fall back to an empty string.
 */
package com.bridatro.room.model

import android.content.Context
import android.location.Location
import androidx.annotation.Keep
import java.io.IOException
import app.location3.AddressResolver
import util.DistanceFormatter

@Keep
data class RadarModel(
    val id: Int,
    val lat: Double,
    val lng: Double,
    val type: Int,
    val speed: Int?,
) {
    fun distanceToCurLocationInMeters(
        curLocation: Location,
        isMph: Boolean
    ): String {

        val radarLocation = Location("gps")
        radarLocation.latitude = lat
        radarLocation.longitude = lng

        // toInt truncates, so for example 149.8 m becomes 149.
        val distance = curLocation.distanceTo(radarLocation).toInt()

        return DistanceFormatter.format(distance, isMph)
    }

    fun distanceToCurLocationInMetersInInteger(
        curLocation: Location,
    ): Int {
        val radarLocation = Location("gps")
        radarLocation.latitude = lat
        radarLocation.longitude = lng
        return curLocation.distanceTo(radarLocation).toInt()
    }

    fun getAddress(context: Context): String {
        return AddressResolver.reverseGeocode(context, lat, lng)?.fullAddress.orEmpty()
    }

    @Throws(IOException::class)
    fun getCountryCode(context: Context): String {
        // When the lookup returns null, orEmpty turns that into an empty string.
        return AddressResolver.reverseGeocode(context, lat, lng)?.countryCode.orEmpty()
    }
}
