package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Delegate class that creates the preferences DataStore once, from the application context,
 * and returns the same instance on every later access.
 */
internal class PreferenceDataStoreDelegate(
    private val name: String,
    private val produceNewData: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile lets the lock-free read below see a fully created store published by another
     * thread.
     */
    @Volatile private var cachedStore: DataStore<Preferences>? = null
    private val lock = Any()

    /**
     * Gets the instance of the DataStore.
     *
     * @param thisRef the context whose application context is used to create the DataStore
     * @param property not used
     */
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // Double-checked locking: the fast path skips the lock once the store exists, and the
        // inner check stops two racing threads from each creating a store.
        return cachedStore ?: synchronized(lock) {
            if (cachedStore == null) {
                // The application context is used so the long-lived store holds no Activity.
                // produceMigrations runs only once, here.
                val applicationContext = thisRef.applicationContext
                cachedStore =
                    PreferenceDataStoreFactory.create(
                        produceNewData, produceMigrations(applicationContext), scope
                    ) { applicationContext.preferencesDataStoreFile(name) }
            }
            cachedStore!!
        }
    }
}
