/*
 * Serves both sign-up and consent verification, chosen by the isSignUpMode navigation argument. In
 * sign-up mode it shows the country and phone fields, builds RegisterData from the form and the
 * cached user, and navigates on the register callback. In the other mode it shows only the
 * username, prefilled from the observed user, and asks authViewModel to verify consent. On start,
 * authViewModel also looks up a country name so the picker can be preselected.
 */
package com.brilarel.ui.auth

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ui.finder.BaseLocationFragment
import com.hbb20.CCPCountry
import com.hbb20.CountryCodePicker
import com.brilarel.model.RegisterData
import com.brilarel.model.User
import app.consent.PrivacyLevel
import databinding.FragmentAuthBinding
import dialog.DismissDialogFragment
import app.utils.ActivityUtils
import location.LocationViewModel
import location.AuthFragmentArgs
import app.drawables.ResourceIds
import app.drawables.StringIds
import app.location5.PhoneNumberFormatter
import app.location5.ToastUtils

class AuthFragment : BaseLocationFragment() {
    /**
     * Throws IllegalStateException if read while _binding is null, that is, before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: FragmentAuthBinding? = null

    private val args: AuthFragmentArgs by navArgs()

    private val authViewModel by viewModels<LocationViewModel>()
    /**
     * The latest userLiveData value, or null before the first emission. signUp reads its
     * consentType and registrationToken from it.
     */
    private var user: User? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so late callbacks can detect a destroyed view through _binding; binding itself
        // would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.authForm.layCountry.isVisible = args.isSignUpMode
        binding.authForm.layNumber.isVisible = args.isSignUpMode
        binding.authForm.titlePhone.isVisible = args.isSignUpMode
        // The button label follows the mode, showing lf_create for sign-up and lf_change
        // otherwise.
        binding.submitButton.text = getString(if (args.isSignUpMode) StringIds.lf_create else StringIds.lf_change)

        binding.submitButton.setOnClickListener(::onSubmitClick)
        // viewModel is a separate property from authViewModel declared here; only its userLiveData
        // is used.
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            user = it

            if (!args.isSignUpMode) {
                // The observer can still fire after onDestroyView, so the nullable field is
                // checked before touching views.
                if (_binding != null) {
                    // A null user clears the field to an empty string.
                    binding.authForm.usernameInput.setText(it?.username ?: "")
                }
            }
        }

        authViewModel.fetchCountry { countryName ->
            val allCountries = CCPCountry.getLibraryMasterCountryList(requireContext(), CountryCodePicker.Language.ENGLISH)
            // First entry whose name equals countryName ignoring case. When none does, null is
            // passed to setCountryForNameCode.
            val matchedCountry = allCountries.firstOrNull {
                // For example, "france" matches an entry named "France".
                it.name.equals(countryName, ignoreCase = true)
            }

            binding.authForm.countryCodePicker.setCountryForNameCode(matchedCountry?.nameCode)
        }
    }

    private fun onSubmitClick(v: View) {
        // Returns early when the fragment is no longer alive, so the binding is not read.
        if (ActivityUtils.isFragmentAlive(this).not()) return

        if (args.isSignUpMode) {
            signUp()
        } else {
            val username = binding.authForm.usernameInput.text.toString()

            if (username.isEmpty()) {
                ToastUtils.showToast(activity, StringIds.lf_make_sure)
            } else {
                // If verified, DismissDialogFragment is shown; otherwise the generic error toast
                // appears.
                authViewModel.verifyConsent(username) { isVerified ->
                    if (isVerified) {
                        DismissDialogFragment.show(activity)
                    }else {
                        ToastUtils.showToast(activity, StringIds.lf_something_went_wrong)
                    }
                }
            }
        }
    }

    private fun signUp() {
        val phone = binding.authForm.phoneInput.text.toString()
        val username = binding.authForm.usernameInput.text.toString()
        val countryCode = binding.authForm.countryCodePicker.selectedCountryCodeWithPlus
        val countryNameCode = binding.authForm.countryCodePicker.selectedCountryNameCode

        // The phone is formatted before the username check, but the result is only used if the
        // username is non-empty.
        val formattedPhone = PhoneNumberFormatter.formatPhoneNumber(
            mContext = activity,
            countryCode = countryCode, nameCode = countryNameCode, number = phone
        )


        // An empty username gets a toast. A valid username with a null or empty formatted phone
        // does nothing.
        if (username.isEmpty()) {
            ToastUtils.showToast(activity, StringIds.lf_make_sure)
        } else if (!formattedPhone.isNullOrEmpty()) {
            val progressView = binding.mProgress
            progressView.setVisibility(View.VISIBLE)

            Log.d("LocationFinder_", user.toString())
            // When no user is cached, consentType falls back to PrivacyLevel.PRIVATE as a string
            // and registrationToken stays null.
            authViewModel.register(
                registerData = RegisterData(
                    username = binding.authForm.usernameInput.text.toString(),
                    phoneNumber = formattedPhone,
                    consentType = user?.consentType ?: PrivacyLevel.PRIVATE.toString(),
                    registrationToken = user?.registrationToken
                )
            ) { canPass, hasError ->

                if (ActivityUtils.isFragmentAlive(this).not()) return@register

                Log.d("LocationFinder_", "signUp: hasError:$hasError")
                // A registration error returns here without navigating or hiding the progress
                // view.
                if (hasError) return@register

                Log.d("LocationFinder_", "signUp: canPass:$canPass")
                // If canPass is true, the user goes to home. Otherwise they go to the confirm
                // screen.
                val directions = if (canPass) {
                    AuthFragmentDirections.actionNavAuthToNavHome()
                } else {
                    AuthFragmentDirections.actionNavAuthToConfirmFragment()
                }
                // The view may have been destroyed while register was running, so the progress
                // view is hidden only if the binding still exists.
                if (_binding != null) {
                    with(binding.mProgress) { setVisibility(View.GONE) }
                }
                // nav_auth is passed as the destination the navigation is expected to start from.
                navigateIfOnDestination(ResourceIds.nav_auth, directions)
            }
        }
    }

}
