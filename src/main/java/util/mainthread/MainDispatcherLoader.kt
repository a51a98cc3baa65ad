package util.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * The main-thread dispatcher, or null if it could not be created.
 */
@JvmField
val dispatcher: MainDispatcher? = runCatching {
    // Any failure while building the handler leaves this null rather than throwing.
    HandlerContext(Looper.getMainLooper().createHandler(async = true))
}.getOrNull()

/**
 * Creates a [Handler] for this looper; with [async] set, its messages are asynchronous where the platform allows it.
 */
fun Looper.createHandler(async: Boolean): Handler {
    if (async) {
        // API 28 and up offer a static factory for asynchronous handlers.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
        }

        // hidden constructor with an async flag; fall back to a plain handler when it is missing
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            // Without that constructor, messages from this handler are not asynchronous.
            return Handler(this)
        }
        return constructor.newInstance(this, null, true)
    }

    return Handler(this)
}
