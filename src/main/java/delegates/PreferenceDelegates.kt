/*
 * Lets a BasePreferences subclass declare a Boolean property backed by its own file, for example
 * var flag by key("flag").withDefault(false).
 */
package delegates

import preferences.BasePreferences
import preferences.PreferenceKey
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Boolean stored under this key, reading default until written. */
fun PreferenceKey.withDefault(default: Boolean): ReadWriteProperty<BasePreferences, Boolean> =
    object : ReadWriteProperty<BasePreferences, Boolean> {
        override fun getValue(thisRef: BasePreferences, property: KProperty<*>): Boolean =
            thisRef.preferences.getBoolean(name, default)

        override fun setValue(thisRef: BasePreferences, property: KProperty<*>, value: Boolean) {
            // apply writes to disk in the background but updates memory at once, so the next
            // getValue already sees the new value.
            thisRef.preferences.edit().putBoolean(name, value).apply()
        }
    }
