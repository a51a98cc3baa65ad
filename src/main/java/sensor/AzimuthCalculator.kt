/*
 * Turns a rotation vector into an azimuth that follows the screen rather than the device's natural
 * orientation.
 */
package sensor

import android.hardware.SensorManager
import compass.Azimuth

object AzimuthCalculator {
    /**
     * The heading of the screen's top edge from a rotation vector (its x, y and z), with the
     * device axes remapped for the display rotation.
     */
    fun calculate(rotationVector: Vector3, rotation: Rotation): Azimuth {
        val rotationMatrix = FloatArray(9)
        // Given only x, y and z, SensorManager computes the vector's fourth, scalar component
        // itself.
        SensorManager.getRotationMatrixFromVector(
            rotationMatrix,
            floatArrayOf(rotationVector.x, rotationVector.y, rotationVector.z)
        )
        // All four rotations are covered, so the when needs no else; each pair turns the axes a
        // further quarter turn.
        val (axisX, axisY) = when (rotation) {
            Rotation.ROTATION_0 -> SensorManager.AXIS_X to SensorManager.AXIS_Y
            Rotation.ROTATION_90 -> SensorManager.AXIS_Y to SensorManager.AXIS_MINUS_X
            Rotation.ROTATION_180 -> SensorManager.AXIS_MINUS_X to SensorManager.AXIS_MINUS_Y
            Rotation.ROTATION_270 -> SensorManager.AXIS_MINUS_Y to SensorManager.AXIS_X
        }
        val remapped = FloatArray(9)
        SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remapped)
        // orientation[0] is the azimuth in radians, from -π to π, passed on in degrees, from -180
        // to 180.
        val orientation = SensorManager.getOrientation(remapped, FloatArray(3))
        return Azimuth(Math.toDegrees(orientation[0].toDouble()).toFloat())
    }
}
