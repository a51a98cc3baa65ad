package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A CreationExtras that starts with the entries of the given extras and can then take more through
 * the set operator.
 */
internal class MutableExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        this.map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? = map[key] as? T

    operator fun <T> set(key: Key<T>, value: T) {
        map.put(key, value)
    }
}
