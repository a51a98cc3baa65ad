/*
 * Stores and reads Int and Boolean settings by string key in the shared DataStore, building a
 * typed key on each call.
 */
package radar.settings

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first

class DataStoreRepositoryImpl(private val context: Context) : DataStoreRepository {

    override suspend fun setInt(key: String, value: Int) {
        // edit suspends until the change is written.
        dataStoreFor(context).edit { preferences ->
            preferences[intPreferencesKey(key)] = value
        }
    }

    override suspend fun setBoolean(key: String, value: Boolean) {
        dataStoreFor(context).edit { preferences -> preferences[booleanPreferencesKey(key)] = value }
    }

    override suspend fun getBoolean(key: String): Boolean? {
        return try {
            // Reads one snapshot with first(); a missing key gives null, and any read failure is
            // printed and also turned into null.
            dataStoreFor(context).data.first()[booleanPreferencesKey(key)]
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    override suspend fun getInt(key: String): Int? {
        return try {
            // Same snapshot read as getBoolean, for Int keys.
            return dataStoreFor(context).data.first()[intPreferencesKey(key)]
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
