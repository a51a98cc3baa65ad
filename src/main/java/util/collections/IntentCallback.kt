/*
 * A fun interface, so a Kotlin lambda can stand in for it.
 */
package util.collections

import android.content.Intent

/**
 * Receives an Intent the caller should launch, such as the location settings screen.
 */
fun interface IntentCallback {
    fun onIntent(intent: Intent)
}
