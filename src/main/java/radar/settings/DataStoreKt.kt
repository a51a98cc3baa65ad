/*
 * Exposes one preferences DataStore named "radar_data_store", created lazily by the delegate, to
 * other code through dataStoreFor.
 */
package radar.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "radar_data_store")

fun dataStoreFor(context: Context): DataStore<Preferences> = context.dataStore
