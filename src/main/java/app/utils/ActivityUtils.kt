/*
 * Null-tolerant liveness checks to run before touching a context, an activity or a fragment; each
 * returns false instead of throwing when the object is gone. isFragmentAlive builds on
 * isContextAlive, and the location check stands alone.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment

object ActivityUtils {

    /** True when there is a context and location is switched on in the device settings. */
    fun isLocationServiceAvailable(context: Context?): Boolean {
        // as? gives null when the service is not a LocationManager, and ?: return false covers
        // that case as well as a null context.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /** True when there is a context and, for an activity, it is neither finishing nor destroyed. */
    fun isContextAlive(context: Context?): Boolean {
        // A context that is not an activity, such as the application context, counts as alive
        // whenever it is non-null.
        val activity = context as? Activity ?: return context != null
        return !activity.isFinishing && !activity.isDestroyed
    }

    /** True while the fragment is added to a living activity and not being removed. */
    fun isFragmentAlive(fragment: Fragment): Boolean =
        fragment.isAdded && !fragment.isRemoving && isContextAlive(fragment.activity)
}
