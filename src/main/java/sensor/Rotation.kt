/*
 * Four quarter turns in declaration order; each ordinal times 90 gives the degrees in its name.
 */
package sensor

/** The display's rotation from its natural orientation. */
enum class Rotation {
    ROTATION_0, ROTATION_90, ROTATION_180, ROTATION_270
}
