/*
 * Abstract page for BaseActivity. The constructor names the layout, onCreateView inflates it with
 * data binding, and the binding is held only while the view exists. PageViewModel exposes the Next
 * label and the animation as LiveData. performNext reaches the pager through the host activity, so
 * it pages on only when the host is a BaseActivity.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resources3.StringResources

/**
 * A page of a BaseActivity: inflates its data-binding layout and moves the pager on with
 * performNext.
 */
abstract class BaseFragment(@LayoutRes private val layoutRes: Int) : Fragment() {

    class TitleState(@StringRes val text: Int)

    /** The page's Next text and animation mode. */
    class PageViewModel : ViewModel() {
        /**
         * Both values are set when the model is built and the class has no setter, so observers
         * only ever see these starting values.
         */
        private val title = MutableLiveData(TitleState(StringResources.continue_small))
        private val animation = MutableLiveData<AnimationState>(AnimationState.Repeat(1))

        fun titleLiveData(): LiveData<TitleState> = title
        fun animationLiveData(): LiveData<AnimationState> = animation
    }

    private var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    fun viewBinding(): ViewDataBinding = binding!!

    /**
     * ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
     * changes and each page gets its own instance.
     */
    fun viewModel(): PageViewModel = ViewModelProvider(this)[PageViewModel::class.java]

    /** Ignores further taps for delay ms, then moves the host's pager on. */
    fun performNext(view: View, delay: Long) {
        view.isEnabled = false
        // Example: performNext(button, 500) ignores taps for 500 ms, then re-enables the button
        // and moves the pager on.
        view.postDelayed({
            view.isEnabled = true
            (activity as? BaseActivity)?.next()
        }, delay)
    }
}
