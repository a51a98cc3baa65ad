/*
 * Adds a KClass property giving its qualified name, null for local or anonymous classes.
 */
package lifecycle

import kotlin.reflect.KClass

internal abstract class ClassNames {
    companion object {
        @JvmStatic
        val KClass<*>.className: String?
            get() = qualifiedName
    }
}
