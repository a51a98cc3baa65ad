/*
 * Declared from NO_CONTACT up to HIGH, so ordinals run from 0 to 4.
 */
package sensor

/** A sensor's reported accuracy, from SensorManager's SENSOR_STATUS_* codes. */
enum class Accuracy {
    NO_CONTACT, UNRELIABLE, LOW, MEDIUM, HIGH
}
