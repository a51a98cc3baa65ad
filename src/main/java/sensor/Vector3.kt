/*
 * An immutable float triple; equality and copy come from the data class.
 */
package sensor

data class Vector3(val x: Float, val y: Float, val z: Float)
