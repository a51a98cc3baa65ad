/*
 * A settings fragment whose binding exists only while its view does: it is inflated in
 * onCreateView, cleared in onDestroyView, and wired in onViewCreated. Each button calls
 * navigateIfOnDestination with settingsFragment as the destination id and with directions built by
 * SettingsDirections. The hosting location activity, when present, is then asked to show a banner
 * in largeNative.
 */
package com.brilarel.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.drawables.ResourceIds
import app.ui.databinding.SettingsFragmentBinding
import ui.finder.BaseLocationFragment

/**
 * The finder's settings: the account details open the sign-up form to change the username, the
 * terms open the privacy choices to send them again.
 */
class SettingsFragment : BaseLocationFragment() {

    private var _binding: SettingsFragmentBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view tree be collected while the fragment instance
        // stays alive. Reading binding after this throws from the !! getter.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // canNavigate false: the form changes the username and the privacy screen submits in place.
        binding.btnAccountDetails.setOnClickListener {
            navigateIfOnDestination(
                ResourceIds.settingsFragment,
                SettingsDirections.actionSettingsFragmentToNavAuth().setCanNavigate(false)
            )
        }
        binding.btnTerms.setOnClickListener {
            navigateIfOnDestination(
                ResourceIds.settingsFragment,
                SettingsDirections.actionSettingsFragmentToNavPrivacy().setCanNavigate(false)
            )
        }
        // The safe call skips the banner when getLocationActivity returns null.
        getLocationActivity()?.showBannerIn(binding.largeNative)
    }
}
