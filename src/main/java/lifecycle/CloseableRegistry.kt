/*
 * Stores closeables, keyed or not, until close() closes them; afterwards each one passed in is
 * closed at once instead. The closed flag is volatile and read outside the lock, while both
 * collections change only under it.
 */
package lifecycle

internal class CloseableRegistry {

    @Volatile
    private var closed: Boolean = false

    private val lock: SyncLock = SyncLock()

    private val keyedCloseables: MutableMap<String, AutoCloseable> = mutableMapOf()

    private val closeables: MutableSet<AutoCloseable> = mutableSetOf()

    /**
     * A failing close is rethrown wrapped in RuntimeException, which ends the forEach in close()
     * early.
     */
    private fun closeQuietly(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable = closeable)
            return
        }
        synchronized(lock = lock) {
            closeables.add(element = closeable)
        }
    }

    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable = closeable)
            return
        }
        // put returns the value previously under this key, and run closes it, so replacing an
        // entry closes the old one; null is ignored.
        synchronized(lock = lock) {
            keyedCloseables.put(key = key, value = closeable)
        }.run(::closeQuietly)
    }

    fun close() {
        if (closed) {
            return
        }

        closed = true

        synchronized(lock = lock) {
            // Keyed entries stay in the map, so getCloseable still finds them after close.
            keyedCloseables.values.forEach(::closeQuietly)
            closeables.forEach(::closeQuietly)
            closeables.clear()
        }
    }

    fun getCloseable(key: String): AutoCloseable? {
        return synchronized(lock = lock) {
            keyedCloseables[key]
        }
    }
}
