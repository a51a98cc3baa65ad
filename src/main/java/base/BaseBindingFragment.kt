/*
 * Generic fragment base that builds its view binding from the inflater function it is given, so
 * one class serves any binding type. The binding exists only between onCreateView and
 * onDestroyView.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflates the fragment's view binding in onCreateView and drops it in onDestroyView.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    var bindingOrNull: VB? = null
        private set

    /**
     * Throws NullPointerException outside the view's lifetime; read bindingOrNull where the view
     * may already be gone.
     */
    val binding: VB get() = bindingOrNull!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingOrNull = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
    }
}
