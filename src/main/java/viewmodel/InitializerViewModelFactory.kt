/*
 * A factory that creates ViewModels by passing the requested class, its extras and every
 * initializer to ViewModelFactories.create.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import lifecycle.ViewModelFactories

internal class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The Java class is converted to a KClass, and the spread operator forwards the vararg
        // array unchanged.
        return ViewModelFactories.create(modelClass.kotlin, extras, *initializers)
    }
}
