package app.utils

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object ActivityUtils {

    /** True while the activity is there and neither finishing nor destroyed. */
    fun isActive(activity: FragmentActivity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** True while the fragment is added to an active activity. */
    fun isActive(fragment: Fragment): Boolean = fragment.isAdded && isActive(fragment.activity)

    /** True when there is a context and location is switched on in the device settings. */
    fun isLocationServiceAvailable(context: Context?): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
