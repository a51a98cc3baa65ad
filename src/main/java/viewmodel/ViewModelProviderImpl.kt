package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import lifecycle.ViewModelFactories

internal class ViewModelProviderImpl (
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras,
) {
    /**
     * Returns the ViewModel stored under [key] if it is an instance of [modelClass],
     * otherwise creates a new one with the factory and stores it under [key].
     *
     * @param modelClass The class of the ViewModel to create an instance of it if it is not
     * present.
     * @param key The key the ViewModel is stored under.
     * @param T The type of the ViewModel.
     *
     * @return A ViewModel that is an instance of the given type `T`.
     */
    fun <T: ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String = ViewModelFactories.getDefaultKey(modelClass)
    ): T {
        // This cast is unchecked and checks nothing.
        @Suppress("UNCHECKED_CAST")
        val viewModel = store[key] as? T
        // This is the real type check. A ViewModel of another class stored under the same key
        // fails here and gets replaced by a new one.
        if (modelClass.isInstance(viewModel)) {
            (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // Works on a copy, so the key is never added to the shared extras.
        val newExtras = MutableExtras(extras)
        // Lets the factory read the store key the new ViewModel is kept under.
        newExtras[ViewModelFactories.VIEW_MODEL_KEY] = key

        val newViewModel = factory.createViewModel(
            modelClass,
            newExtras
        )
        // Replaces any ViewModel previously stored under key.
        store.put(key, newViewModel)
        return newViewModel
    }
}
