/*
 * Builds the settings screen, and all wiring happens once in onViewCreated inside activity?.let. A
 * switch mirrors and writes ad consent through AdsConsentManager. A GDPR row is shown or hidden by
 * a PaywallController callback, and tapping it opens the consent form. A licences row opens a
 * RatingDialog, and a subscription row navigates to subscription management.
 */
package uk.co.peldaria.map.gps.radar.ui.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ads.AdsConsentManager
import base.BaseBindingFragment
import app.binding.SettingsBinding
import config.RemoteConfig
import app.res.DrawableRes
import app.resources3.IdResources
import app.subs.PaywallController
import rating.RatingDialog
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import util.NavigationHelper

/**
 * Radar Settings Fragment
 */
class SettingsFragment : BaseBindingFragment<SettingsBinding>(bindingInflater = SettingsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setupActionBar(DrawableRes.radar_ic_arrow_back)
        activity?.let { act ->
            binding.notifSwitch.isChecked = AdsConsentManager.isConsentGiven(act)

            // Each toggle writes consent straight back, so after the first read above, the switch
            // and the stored consent change together.
            binding.notifSwitch.setOnCheckedChangeListener { _, isChecked ->
                AdsConsentManager.setConsent(act, isChecked)
            }

            // GDPR
            PaywallController.observeGdprVisibility(act) { isGdprRequired ->
                binding.adGdprLayout.visibility = if (isGdprRequired) View.VISIBLE else View.GONE
            }

            // GDPR
            binding.adGdprLayout.setOnClickListener {
                // A tap opens the consent form on the hosting MainActivity with true as the second
                // argument, and this can happen any number of times.
                PaywallController.showConsentForm(activity as MainActivity, true)
            }

            binding.licencesLayout.setOnClickListener {
                // Each tap builds a new RatingDialog instead of reusing one.
                RatingDialog().showDialog(act, true)
            }

            // Manage Subscription
            binding.manageSubsLayout.visibility =
                if (!RemoteConfig.getInstance(act).isSubscribed()) View.VISIBLE else View.GONE
            // The row's visibility above is read from RemoteConfig only when the view is created,
            // so a change in subscription state shows only after the view is rebuilt.
            binding.manageSubsLayout.setOnClickListener {
                // Navigation runs only through navigateSafely, keyed to this screen's
                // destination id.
                NavigationHelper.navigateSafely(this, IdResources.appSettingsFragment) {
                    findNavController().navigate(
                        IdResources.action_appSettingsFragment_to_subsManagementFragment
                    )
                }
            }
        }
    }
}
