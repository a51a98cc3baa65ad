/*
 * Turns a latitude and longitude into a LocationInfo by asking the platform Geocoder for at most
 * one address and copying fields from that address. It returns null in three cases: the
 * ActivityUtils availability check fails, no address comes back, or the lookup throws an
 * IOException or NetworkOnMainThreadException.
 */
package app.location3

import app.utils.ActivityUtils
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.NetworkOnMainThreadException
import android.util.Log
import com.brilarel.model.LocationInfo
import java.io.IOException
import java.util.Locale

internal object AddressResolver {
    fun reverseGeocode(context: Context?, latitude: Double, longitude: Double): LocationInfo? {
        if (!ActivityUtils.isLocationServiceAvailable(context)) return null

        try {
            val geocoder = Geocoder(context!!, Locale.getDefault())
            // getFromLocation blocks until the lookup ends, and orEmpty turns a null result into
            // an empty list, so the isNotEmpty check covers both null and no match.
            val addresses: List<Address> = geocoder.getFromLocation(latitude, longitude, 1).orEmpty()
            if (addresses.isNotEmpty()) {
                return LocationInfo(
                    fullAddress = addresses[0].getAddressLine(0),
                    city = addresses[0].locality,
                    country = addresses[0].countryName,
                    countryCode = addresses[0].countryCode,
                    postalCode = addresses[0].postalCode,
                    state = addresses[0].adminArea,
                    knownName = addresses[0].featureName,
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("LocationFinder_", "getAddress: $e")
        } catch (e: NetworkOnMainThreadException) {
            e.printStackTrace()
            Log.e("LocationFinder_", "getAddress: $e")
        }
        return null
    }
}
