package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Returns a property delegate holding the single preferences [DataStore] named [name].
 *
 * @param produceNewData: Handler used when the stored data is corrupted; may be null.
 * @param produceMigrations: Produce the migrations. The ApplicationContext is passed in to these
 * callbacks as a parameter.
 * @param scope: The scope passed on to the DataStore.
 */
fun preferencesDataStore(
    name: String,
    produceNewData: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = {
        emptyList()
    },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // Each call yields a new delegate with its own cache, so declare it once per store name.
    return PreferenceDataStoreDelegate(name, produceNewData, produceMigrations, scope)
}
