/*
 * Suspending storage for radar settings, holding only Int and Boolean values under string keys.
 */
package radar.settings

/**
 * Stores the radar settings by key. A read gives null when the key was never written.
 */
interface DataStoreRepository {

    suspend fun setInt(key: String, value: Int)

    suspend fun setBoolean(key: String, value: Boolean)

    suspend fun getBoolean(key: String): Boolean?

    suspend fun getInt(key: String): Int?
}
