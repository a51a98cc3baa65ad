package app.utils

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

object ActivityUtils {

    /** True when there is a context and location is switched on in the device settings. */
    fun isLocationServiceAvailable(context: Context?): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
