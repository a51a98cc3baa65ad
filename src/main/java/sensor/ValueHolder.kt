/*
 * A mutable box whose value changes only through update.
 */
package sensor

/** Holds the latest of a changing value. */
class ValueHolder<T>(initial: T) {
    var value: T = initial
        private set

    fun update(newValue: T) {
        value = newValue
    }
}
