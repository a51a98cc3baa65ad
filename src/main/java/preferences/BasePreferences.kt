/*
 * Gives each subclass a private SharedPreferences, and key wraps a name for the delegates.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Each subclass keeps its values in its own preferences file, named after the class.
 */
open class BasePreferences(context: Context) {
    /**
     * javaClass is the runtime subclass, so renaming a subclass switches it to a new, empty file.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences(javaClass.simpleName, Context.MODE_PRIVATE)
}

/** The name a value is stored under. */
class PreferenceKey(val name: String)

fun key(name: String) = PreferenceKey(name)
