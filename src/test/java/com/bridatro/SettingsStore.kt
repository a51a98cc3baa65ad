/*
 * Runs a suspending settings-store call on a worker thread while this thread keeps idling
 * Robolectric's main looper, then returns the call's value or rethrows its failure.
 */
package com.bridatro

import android.os.Looper
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Runs a settings-store call off the main thread while the main looper turns. DataStore runs an
 * edit's transform in its caller's context, so an edit a screen queued on the main looper (as a
 * test ended, say) holds every later store call until the looper runs it; the tests end by
 * letting such an edit run.
 */
fun <T> onStore(block: suspend () -> T): T {
    // Stays null until the worker finishes; wrapping in Result carries a thrown exception back to
    // this thread.
    val result = AtomicReference<Result<T>?>(null)
    thread { result.set(runCatching { runBlocking { block() } }) }
    val deadline = System.currentTimeMillis() + 20_000
    while (result.get() == null && System.currentTimeMillis() < deadline) {
        // Each pass runs whatever the main looper holds, such as a queued DataStore edit, then
        // sleeps 5 ms.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    // Still null after 20 seconds gives IllegalStateException; otherwise getOrThrow returns the
    // value or rethrows the block's exception.
    return checkNotNull(result.get()) { "the settings store did not answer" }.getOrThrow()
}
