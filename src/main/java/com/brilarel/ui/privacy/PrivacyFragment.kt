/*
 * Shows a privacy policy with two permission checkboxes, which are pre-filled from the shared user
 * data in the base class's viewModel. Toggling the location box enables or dims the continue
 * button. Continue saves both choices, then proceed either navigates to the auth screen or submits
 * the choices and reports the outcome with a dismiss dialog or a toast.
 */
package com.brilarel.ui.privacy

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ui.finder.BaseLocationFragment
import com.brilarel.model.User
import app.ui.databinding.PrivacyFragmentBinding
import dialog.DismissDialogFragment
import app.privacy.PrivacyFragmentArgs
import privacy.PrivacyViewModel
import app.drawables.ResourceIds
import app.drawables.StringIds
import app.location5.ToastUtils

class PrivacyFragment : BaseLocationFragment() {

    private var _binding: PrivacyFragmentBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private val args: PrivacyFragmentArgs by navArgs()
    private val privacyViewModel: PrivacyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PrivacyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here means any binding access after the view is destroyed throws
        // instead of touching a stale view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null user leaves both boxes unchanged. Setting isChecked on the location box also runs
        // its change listener whenever the value changes, so the continue button follows the
        // loaded value.
        viewModel.userLiveData.observe(
            viewLifecycleOwner
        ) { user: User? ->
            if (user != null) {
                binding.cbLocationPermission.isChecked = user.userHasLocationPermission
                binding.cbApproximatePermission.isChecked =
                    user.userHasApproximatePermission
            }
        }
        binding.cbLocationPermission.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            onLocationToggled(
                isChecked
            )
        }

        binding.continueButton.setOnClickListener {
            // Both values are saved before proceed runs, so they are stored whichever branch
            // proceed takes.
            privacyViewModel.savePermissions(
                binding.cbLocationPermission.isChecked,
                binding.cbApproximatePermission.isChecked
            )
            proceed()
        }
        binding.policyText.movementMethod = ScrollingMovementMethod()
    }

    // The continue button is only usable while location sharing is checked.
    private fun onLocationToggled(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
        // A disabled button is shown at half opacity, and an enabled one at full opacity.
        binding.continueButton.alpha = if (enabled) 1.0f else 0.5f
    }

    // Either moves on to auth or submits the choices and reports the result.
    private fun proceed() {
        val action = PrivacyDirections.actionNavPrivacyToNavAuth()
        // canNavigate comes from the navigation arguments and decides between moving to auth and
        // submitting in place.
        if (args.canNavigate) {
            navigateIfOnDestination(ResourceIds.nav_privacy, action)
        } else {
            privacyViewModel.submitPermissions(
                binding.cbLocationPermission.isChecked,
                binding.cbApproximatePermission.isChecked
            ) { successful ->
                if (successful) DismissDialogFragment.show(activity) else ToastUtils.showToast(
                    activity, StringIds.lf_something_went_wrong
                )
            }
        }
    }
}
