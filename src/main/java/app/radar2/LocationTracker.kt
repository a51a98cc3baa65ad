/*
 * Starts and stops fused location updates for an activity and passes each fix to a
 * LocationListener. checkPermissionsAndStart is the entry point: with permission it subscribes at
 * once; otherwise it asks for coarse and fine location, and PermissionResultHandler either
 * subscribes on grant or shows NoPermissionDialog on denial. The client and callback live in this
 * singleton and are replaced on each subscription, so stopLocationUpdates removes only the most
 * recent callback. Before any subscription, stopping does nothing.
 */
package app.radar2

import android.Manifest
import android.annotation.SuppressLint
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dialogs.NoPermissionDialog
import app.utils.ActivityUtils
import logcat.logcat
import util.LocationPermissionHelper
import uk.co.peldaria.map.gps.radar.ui.savedlocations.LatLong

object LocationTracker {
    /**
     * Set on every successful subscription; stays null until the first one.
     */
    private var locationClient: FusedLocationProviderClient? = null

    // The registered callback, kept so that the same instance can be removed later
    private var locationCallback: LocationCallback? = null

    /**
     * Asks for updates every 4000 ms at high accuracy, delivered on the main looper. When the
     * location service is not available, no updates are requested and the dialog reports back
     * through FallbackListener.
     */
    @SuppressLint("MissingPermission")
    private fun subscribeLocation(activity: FragmentActivity, listener: LocationListener?) {
        if (ActivityUtils.isLocationServiceAvailable(activity)) {
            locationClient = LocationServices.getFusedLocationProviderClient(activity)
            val locationRequest =
                LocationRequest.Builder(4000L)
                    .setIntervalMillis(4000L)
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                    .build()
            locationClient?.requestLocationUpdates(
                locationRequest,
                createCallback(listener).also { locationCallback = it },
                Looper.getMainLooper()
            )
        } else {
            NoPermissionDialog.show(activity, false, FallbackListener(listener))
        }
    }

    private fun createCallback(listener: LocationListener?) =
       LocationUpdateCallback(listener)


    /**
     * With permission already held, this subscribes synchronously; otherwise subscription waits
     * for the permission result.
     */
    fun checkPermissionsAndStart(
        activity: FragmentActivity,
        listener: LocationListener?
    ) {
        if (LocationPermissionHelper.hasPermission(activity)) {
            subscribeLocation(activity, listener)
        } else {
            LocationPermissionHelper.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                PermissionResultHandler(activity, listener)
            )
        }
    }

    @SuppressLint("VisibleForTests")
    fun stopLocationUpdates() {
        logcat { "**** removeLocationUpdates" }
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
    }

    interface LocationListener {
        fun onFailure()
        fun onLocation(latLong: LatLong?)
    }

    /**
     * A result without lastLocation is reported as latitude 0.0, longitude 0.0 rather than as
     * null.
     */
    class LocationUpdateCallback(private val listener: LocationListener?) : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            listener?.onLocation(
                LatLong(
                    result.lastLocation?.latitude ?: 0.0,
                    result.lastLocation?.longitude ?: 0.0
                )
            )
        }

    }

    /**
     * Confirming the dialog reports onFailure; cancelling reports onLocation(null), so listeners
     * must accept a null position.
     */
    class FallbackListener(
        private val listener: LocationListener?
    ) : NoPermissionDialog.Listener {
        override fun onConfirm() {
            listener?.onFailure()
        }

        override fun onCancel() {
            listener?.onLocation(null)
        }
    }

    /**
     * Passed as the permission callback. On denial, the dialog is shown with no listener, so the
     * caller's listener receives no call.
     */
    class PermissionResultHandler(
        private val activity: FragmentActivity,
        private val listener: LocationListener?
    ) : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {
            if (granted) {
                subscribeLocation(activity, listener)
            } else {
                NoPermissionDialog.show(activity, true,  null )
            }
        }
    }
}
