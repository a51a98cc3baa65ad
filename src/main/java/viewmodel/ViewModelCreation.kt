package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Create a [ViewModel] of this [modelClass] with this factory, falling back to the
 * [Class] based `create` overloads when a newer one is not implemented.
 *
 * @param T - type of the ViewModel to create.
 * @param modelClass is a ViewModel class.
 */
internal fun <T : ViewModel> ViewModelProvider.Factory.createViewModel(modelClass: KClass<T>, extras: CreationExtras): T {
    // A factory built against an older interface may lack an overload, and calling it throws
    // AbstractMethodError. The calls fall back from KClass to Class with extras, then to Class
    // alone.
    return try {
        create(modelClass, extras)
    } catch (e: AbstractMethodError) {
        try {
            create(modelClass.java, extras)
        } catch (e: AbstractMethodError) {
            // This last fallback drops extras, so the factory never sees VIEW_MODEL_KEY.
            create(modelClass.java)
        }
    }
}
