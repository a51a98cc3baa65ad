/*
 * Collects one ViewModelInitializer per ViewModel class and turns the collection into a
 * ViewModelProvider.Factory through ViewModelFactories. Adding a second initializer for a class
 * that is already present throws IllegalArgumentException.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import lifecycle.getClassName
import lifecycle.ViewModelFactories

internal class InitializerBuilder() {

    /**
     * Keyed by class, so each ViewModel class maps to exactly one initializer.
     */
    private val initializers = mutableMapOf<KClass<*>, ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: CreationExtras.() -> T) {
        require(!initializers.contains(clazz)) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.getClassName()}."
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    fun build(): ViewModelProvider.Factory {
        return ViewModelFactories.createFactory(initializers.values)
    }
}
