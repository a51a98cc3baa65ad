package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits for completion of the task without blocking a thread and returns resulting value.
 *
 * This suspending function is cancellable. If the [Job] of the current coroutine is cancelled or
 * completed while this suspending function is waiting, this function
 * *immediately* resumes with [CancellationException].
 */
public suspend fun <T> Task<T>.await(): T = awaitImpl(cancellationTokenSource = null)

/**
 * await passes null, so cancelling the coroutine does not cancel the underlying task.
 */
private suspend fun <T> Task<T>.awaitImpl(
    cancellationTokenSource: CancellationTokenSource? = null
): T {
  // A completed task returns or throws at once without suspending. A cancelled task surfaces as
  // CancellationException.
  if (isComplete) {
    val e = exception
    return if (e == null) {
      @Suppress("UNCHECKED_CAST")
      if (isCanceled) {
        throw CancellationException("Task $this was cancelled normally.")
      } else {
        result
      }
    } else {
      throw e
    }
  }

  return suspendCancellableCoroutine { cont ->
    addOnCompleteListener(
        DirectExecutor,
        OnCompleteListener {
          val e = it.exception
          if (e == null) {
            // cont.cancel() resumes the caller with CancellationException, matching the fast path
            // above.
            if (it.isCanceled) cont.cancel() else cont.resume(it.result)
          } else {
            cont.resumeWithException(e)
          }
        }
    )

    if (cancellationTokenSource != null) {
      cont.invokeOnCancellation { cancellationTokenSource.cancel() }
    }
  }
}
