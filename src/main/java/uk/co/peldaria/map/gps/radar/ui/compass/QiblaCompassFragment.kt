/*
 * Shows a Qibla compass. The rotation-vector sensor gives the device heading, and the last known
 * location gives the Qibla bearing, and both go to a custom compass view. onViewCreated checks or
 * requests location permission, then fetches the last location into latitude and longitude. It
 * also gets the SensorManager, which onResume uses to register this fragment as a listener, and
 * onPause unregisters it. Until a location arrives, the bearing is computed from coordinates of
 * 0.0, 0.0.
 */
package uk.co.peldaria.map.gps.radar.ui.compass

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.Surface
import android.view.View
import android.widget.Toast
import base.BaseBindingFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.binding.QiblaCompassBinding
import dialogs.CalibrateDialog
import dialogs.NoPermissionDialog
import helper.ActivityHelper
import app.utils.ActivityUtils
import logcat.LogPriority
import logcat.logcat
import util.LocationPermissionHelper
import app.radar2.CalibrationPrefs
import app.res.DrawableRes
import sensor.Accuracy
import sensor.AzimuthCalculator
import sensor.QiblaCalculator
import sensor.Rotation
import sensor.ValueHolder
import sensor.Vector3
import app.resources3.StringResources
import uk.co.peldaria.map.gps.radar.activity.MainActivity

@Suppress("DEPRECATION")
class QiblaCompassFragment : BaseBindingFragment<QiblaCompassBinding>(QiblaCompassBinding::inflate), SensorEventListener {

    private lateinit var sensorManager: SensorManager
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Set to true only from the confirm button of the location-service dialog.
     */
    private var locationPermitted = false
    /**
     * Latest sensor accuracy, NO_CONTACT until onAccuracyChanged reports a value.
     */
    private val accuracy = ValueHolder(Accuracy.NO_CONTACT)
    private var locationClient: FusedLocationProviderClient? = null

    private fun setLatitude(value: Double) {
        latitude = value
    }

    private fun setLongitude(value: Double) {
        longitude = value
    }

    /**
     * Maps SensorManager status codes to Accuracy; any code outside the five known statuses counts
     * as NO_CONTACT.
     */
    private fun Int.toAccuracy(): Accuracy {
        return when (this) {
            SensorManager.SENSOR_STATUS_NO_CONTACT -> Accuracy.NO_CONTACT

            SensorManager.SENSOR_STATUS_UNRELIABLE -> Accuracy.UNRELIABLE

            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> Accuracy.LOW

            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> Accuracy.MEDIUM

            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> Accuracy.HIGH

            else -> Accuracy.NO_CONTACT
        }
    }

    private fun setAccuracy(value: Accuracy) {
        accuracy.update(value)
    }

    private fun updateAccuracy(value: Int) {
        setAccuracy(value.toAccuracy())
    }

    private fun showSensorError() {
        context?.let {
            Toast.makeText(
                it,
                StringResources.sensor_error_message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Turns the first three rotation-vector values into an azimuth for the current screen
     * rotation. On every event it also recomputes the Qibla bearing from the stored coordinates,
     * so a location fetched later takes effect on the next event.
     */
    private fun updateCompass(event: SensorEvent) {
        val azimuth = AzimuthCalculator.calculate(
            Vector3(
                event.values[0],
                event.values[1],
                event.values[2]
            ),
            displayRotation
        )

        val qiblaDegree = QiblaCalculator.qiblaDegrees(latitude, longitude).toFloat()
        binding.compassView.setQiblaDegree(qiblaDegree)
        binding.compassView.setAzimuth(azimuth)
    }

    /**
     * Every failure, whatever the exception, gives the same location-not-found toast.
     */
    private fun showLocationError(error: Exception) {
        Toast.makeText(
            context,
            StringResources.location_not_found,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun setLocationPermitted(value: Boolean) {
        locationPermitted = value
    }

    /**
     * ROTATION_0 and a null display, as when the fragment has no context, both give ROTATION_0, so
     * the azimuth is then computed as if the screen were upright.
     */
    private val displayRotation: Rotation
        get() {
            val rotation = display?.rotation

            return when (rotation) {
                Surface.ROTATION_90 -> Rotation.ROTATION_90
                Surface.ROTATION_180 -> Rotation.ROTATION_180
                Surface.ROTATION_270 -> Rotation.ROTATION_270
                else -> Rotation.ROTATION_0
            }
        }

    /**
     * A missing rotation-vector sensor and a failed registration both show the same error toast;
     * SENSOR_DELAY_FASTEST asks for events as fast as the hardware sends them.
     */
    private fun registerSensor() {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        if (sensor == null) {
            showSensorError()
            return
        }
        val isRegistered =
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST)

        if (!isRegistered) showSensorError()
    }

    /**
     * If the location service is off, a dialog is shown, but the last location is fetched at once
     * in both cases, without waiting for the dialog.
     */
    private fun checkLocationService() {
        context?.let { ctx ->
            if (!ActivityUtils.isLocationServiceAvailable(ctx)) {
                activity?.let {
                    NoPermissionDialog.show(it, hasNoPermission = false, listener = object : NoPermissionDialog.Listener {
                        override fun onConfirm() {
                            setLocationPermitted(true)
                        }

                        override fun onCancel() {}

                    })
                }
            }
            fetchLastLocation()
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        // Each call makes a new client. The last location can be null, for example when no fix has
        // been recorded yet; that gives a toast and leaves the coordinates unchanged.
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        locationClient?.lastLocation
            ?.addOnSuccessListener {
                if (it != null) {
                    logcat(LogPriority.DEBUG) {
                        "location.latitude:" + it.latitude + "  location.longitude:" + it.longitude
                    }
                    setLatitude(it.latitude)
                    setLongitude(it.longitude)

                } else {
                    Toast.makeText(
                        context,
                        StringResources.location_not_found,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }?.addOnFailureListener {
                showLocationError(it)
            }
    }

    /**
     * From API 30 the display comes from the context; older versions use defaultDisplay, which the
     * class-level deprecation suppression covers.
     */
    private val display: Display?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context?.display
        } else {
            activity?.windowManager?.defaultDisplay
        }

    /**
     * Accuracy reports from any other sensor type are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (sensor.type != Sensor.TYPE_ROTATION_VECTOR) {
            return
        }

        updateAccuracy(accuracy)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        registerSensor()
    }

    /**
     * The label and the compass view each compute the azimuth separately from the same values, and
     * the label is written before the sensor type check.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val values = event.values
        var degree = 0.0f
        if (values != null) {
            // The rotation vector's heading, from 0 to 359
            degree = AzimuthCalculator.calculate(Vector3(values[0], values[1], values[2]), displayRotation).degrees()
        }

        // toInt truncates toward zero, so 302.7 is shown as 302. With null values the text shows 0.
        binding.textHeading.text = (getString(StringResources.qibla_angle) + "  " + degree.toInt() + " \u00b0")

        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            updateCompass(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setupActionBar(DrawableRes.radar_ic_arrow_back)
        // With permission, the location is fetched right away. Otherwise coarse and fine location
        // are both requested, and a denial shows the no-permission dialog instead.
        if (LocationPermissionHelper.hasPermission(requireActivity())) {
            checkLocationService()
        } else {
            LocationPermissionHelper.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                if (it) {
                    checkLocationService()
                } else {
                    NoPermissionDialog.show(requireActivity(), hasNoPermission = true, listener = null)
                }
            }
        }
        // sensorManager is lateinit and must be set here, before onResume calls registerSensor.
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        ActivityHelper.addCalibrateMenu(activity as MainActivity, this)

        // Show calibration dialog once
        val prefs = CalibrationPrefs(requireContext())
        // This flag is separate from the plain compass screen's flag, so each screen shows its
        // calibration dialog once.
        if (!prefs.qiblaCompassShowOnce) {
            prefs.qiblaCompassShowOnce = true
            CalibrateDialog.show(requireActivity())
        }
    }

}
