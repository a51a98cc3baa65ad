/*
 * A single-method interface, so a Kotlin lambda can be passed wherever it is expected.
 */
package callback

/**
 * Receives the clicked item: a contact row or the button a popup passed on.
 */
fun interface ContactClickListener<T> {
    fun accept(t: T)
}
