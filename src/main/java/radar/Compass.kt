/*
 * Registers as listener for the accelerometer and magnetometer between start and stop, and keeps a
 * filtered copy of each sensor's readings. Once both exist, it turns them into an azimuth for the
 * onUpdate listener. The filtered readings are kept across stop and start.
 */
package radar

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import compass.Azimuth

/**
 * The heading from the accelerometer and the magnetometer, each low-pass filtered, in degrees
 * within [0, 360). start and stop may be called again; a second call does nothing.
 */
class Compass(context: Context?) : SensorEventListener {
    /**
     * Null when the context is null or has no sensor service; start then does nothing.
     */
    private val sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null
    private var listener: ((Float) -> Unit)? = null
    private var started = false

    fun onUpdate(listener: (Float) -> Unit) {
        this.listener = listener
    }

    fun start() {
        if (started || sensorManager == null) return
        started = true
        // A missing sensor is skipped, and without readings from both sensors no heading is ever
        // produced.
        listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).forEach { type ->
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
            }
        }
    }

    fun stop() {
        if (!started) return
        started = false
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> gravity = smooth(gravity, event.values)
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = smooth(geomagnetic, event.values)
            else -> return
        }
        val rotationMatrix = FloatArray(9)
        // False while the device is in free fall or the field is too weak to give a heading.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity ?: return, geomagnetic ?: return)) {
            val orientation = SensorManager.getOrientation(rotationMatrix, FloatArray(3))
            // orientation[0] is the azimuth in radians, from -π to π, and Azimuth receives it in
            // degrees.
            listener?.invoke(Azimuth(Math.toDegrees(orientation[0].toDouble()).toFloat()).degrees())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    /** The first reading is taken as it is; later ones move the filtered value a little. */
    private fun smooth(filtered: FloatArray?, values: FloatArray): FloatArray =
        filtered?.also { for (i in 0..2) it[i] = ALPHA * it[i] + (1 - ALPHA) * values[i] } ?: values.copyOf(3)

    private companion object {
        const val ALPHA = 0.97f
    }
}
