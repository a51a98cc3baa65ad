/*
 * Tracks device location through the fused location client and exposes it through a listener and a
 * LiveData. requestLocation and fetchLastLocation both pass through LocationPermissionHelper.
 * After that, requestLocation either starts periodic high-accuracy updates, when the GPS or
 * network provider is on, or shows a toast and hands a location-settings intent to the caller.
 * fetchLastLocation instead delivers the cached last fix once. Each update result goes to the
 * current listener as latitude and longitude, while sendUserLocation separately pushes a
 * UserLocation into the LiveData on the main thread. One shared instance comes from getInstance,
 * which also replaces the listener on every call.
 */
package app.location3

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.drawables.R
import app.location5.LocationTrackerPrefs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.brilarel.model.UserLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.collections.IntentCallback
import util.LocationPermissionHelper
import java.util.concurrent.TimeUnit

class LocationTracker(
    private val context: Context,
) {
    /**
     * Read on every update result; when it is null, updates still arrive but are dropped.
     */
    private var listener: LocationUpdateListener? = null
    /**
     * It is a var because startLocationUpdates swaps in a fresh client each time it starts
     * updates.
     */
    private var fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private val locationLiveData: MutableLiveData<UserLocation> = MutableLiveData()
    /**
     * Refers to the same object as locationLiveData, so observers of this view see every value
     * that sendUserLocation sets.
     */
    val locationLiveDataView: MutableLiveData<UserLocation> = locationLiveData
    private val prefs: LocationTrackerPrefs by lazy {
        LocationTrackerPrefs.getInstance(context)
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A result that carries no last location is ignored.
            val location: Location = locationResult.lastLocation ?: return

            listener?.onLocationUpdate(
                latitude = location.latitude,
                longitude = location.longitude,
            )

            Log.d("LocationFinder_", "onComplete: ${location.latitude}")
            Log.d("LocationFinder_", "onComplete: ${location.longitude}")
        }
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Returns true if either provider is on, whereas isGpsEnabled below checks GPS alone.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun isGpsEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun ensureLocationEnabled(callback: IntentCallback?) {
        if (isLocationEnabled()) {
            startLocationUpdates()
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.lf_required_for_this_app),
                Toast.LENGTH_LONG,
            ).show()

            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // If callback is null, the settings intent is built but handed to no one, and only the
            // toast appears.
            callback?.onIntent(intent)
        }
    }

    fun requestLocation(callback: IntentCallback? = null) {
        LocationPermissionHelper.requestPermission(context) {
            ensureLocationEnabled(callback)
        }
    }

    @SuppressLint("MissingPermission")
    fun fetchLastLocation(onReady: (Location) -> Unit) {
        LocationPermissionHelper.requestPermission(context) {
            requestLastLocation(onReady)
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLastLocation(onReady: (Location) -> Unit) {
        fusedLocationClient.lastLocation.addOnCompleteListener { task ->
            onLastLocationComplete(onReady, task)
        }
    }

    private fun onLastLocationComplete(onReady: (Location) -> Unit, task: Task<Location>) {
        // A failed task is handled the same way as having no cached fix.
        val location: Location? = if (task.isSuccessful) task.result else null

        // When no cached location exists or the task failed, onReady is never called.
        if (location != null) {
            onReady(location)
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Both intervals use the same stored seconds, so a value of 30 becomes 30000 ms for each.
        // If prefs.getEventor() returns null, the !! throws here.
        val request = LocationRequest.create()
            .setInterval(TimeUnit.SECONDS.toMillis(prefs.getEventor()!!.secondsRequiredPerLocation.toLong()))
            .setFastestInterval(TimeUnit.SECONDS.toMillis(prefs.getEventor()!!.secondsRequiredPerLocation.toLong()))
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        // The earlier request goes with the client it was made on, so requests do not pile up.
        stopLocationUpdates()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

        fusedLocationClient.requestLocationUpdates(
            request,
            locationCallback,
            Looper.myLooper()!!,
        )
    }

    fun stopLocationUpdates() {
        // Removes the callback only from the client held at that moment.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    fun sendUserLocation(userLocation: UserLocation) {
        // Switch to the main thread
        CoroutineScope(Dispatchers.Main).launch {
            // LiveData value can only be set on the main thread, which is why the Main dispatcher
            // is used.
            locationLiveData.value = userLocation
        }
    }

    fun setListener(listener: LocationUpdateListener?) {
        this.listener = listener
    }

    interface LocationUpdateListener {
        fun onLocationUpdate(latitude: Double, longitude: Double)
    }

    companion object {
        private var instance: LocationTracker? = null

        @Synchronized
        fun getInstance(
            context: Context,
            listener: LocationUpdateListener? = null,
        ): LocationTracker {
            if (instance == null) {
                // Keeps the context from the first call for as long as the instance lives.
                instance = LocationTracker(context)
            }
            // Runs on every call, so calling without a listener clears any listener set earlier.
            instance?.setListener(listener)
            return instance!!
        }
    }
}
