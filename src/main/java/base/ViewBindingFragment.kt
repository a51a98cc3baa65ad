/*
 * Generic data-binding fragment base for the radar screens, parameterised by the binding type and
 * its layout id. The binding is created in onCreateView and cleared in onDestroyView. The settings
 * model is created lazily, on first access.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import radar.settings.DataStoreRepositoryImpl
import radar.settings.RadarSettingsViewModel
import radar.settings.RadarSettingsViewModelFactory

/**
 * A radar screen: inflates its data-bound layout in onCreateView and drops the binding in
 * onDestroyView. The radar settings are one view model per activity, shared by its screens.
 */
abstract class ViewBindingFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment() {

    private var bindingOrNull: B? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: B get() = bindingOrNull!!

    val settings: RadarSettingsViewModel by activityViewModels {
        // The factory runs only when the activity has no such model yet. It needs an attached
        // fragment, because requireContext throws otherwise. The application context keeps the
        // repository from holding on to the activity.
        RadarSettingsViewModelFactory(DataStoreRepositoryImpl(requireContext().applicationContext))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingOrNull = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
    }
}
