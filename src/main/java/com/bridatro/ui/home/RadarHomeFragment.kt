/*
 * Builds the home screen: it binds the Room view model to the layout, turns on mile mode when an
 * optional IP lookup reports GB or US, and fills a list with statistics from the first history
 * record. The start button and the two toolbar items all go through navigateWithAd. That method
 * waits for the host activity's runWhenReady callback, then navigates inside NavigationHelper with
 * the home fragment's id. The binding and every observer are tied to viewLifecycleOwner, so they
 * stop when the view is destroyed.
 */
package com.bridatro.ui.home

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.evtenia.EvteNiaModel
import app.ipinfo.IpInfoViewModel
import base.ViewBindingFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bridatro.R
import com.bridatro.RadarMainActivity
import com.bridatro.model.IpApiModel
import com.bridatro.room.RadarViewModel
import com.bridatro.room.model.HistoryModel
import radar.databinding.ItemRadarBinding
import radarhistory.RadarHistoryAdapter
import util.LocationPermissionHelper
import util.NavigationHelper

class RadarHomeFragment : ViewBindingFragment<ItemRadarBinding>(R.layout.fragment_radar_home) {

    private val roomViewModel by viewModels<RadarViewModel>()
    private val viewModel by viewModels<IpInfoViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Firebase.analytics.logEvent("radar_radar", null)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRoomModel(roomViewModel)
        // resetCountryCode is called only from the observer, so a lookup that never emits is
        // retried on the next visit.
        if (settings.isCountryCodeEnabled()) {
            viewModel.fetchIpInfo()
            // The lookup is started before the observer is attached, so the result can arrive
            // either while observing or as the value already held.
            viewModel.getLiveData().observe(viewLifecycleOwner, Observer { info: IpApiModel ->
                // Visitors from GB and US get imperial units
                if (info.countryCode == "GB" || info.countryCode == "US") {
                    settings.enableMileMode()
                }
                // This runs for every country code, not only GB or US, once the mile check is
                // done.
                settings.resetCountryCode()
            })
        }
        binding.imageStart.setOnClickListener {
            if (LocationPermissionHelper.hasPermission(view.context)) {
               navigateWithAd(R.id.radarDetectorFragment)
            } else {
                // Permission is checked again in the callback, so a denied request does not
                // navigate.
                LocationPermissionHelper.requestPermission(view.context) {
                    if (LocationPermissionHelper.hasPermission(view.context)) navigateWithAd(R.id.radarDetectorFragment)
                }
            }
        }
        val adapter = RadarHistoryAdapter()
        binding.recyclerView.adapter = adapter
        // A null or empty list leaves the adapter showing its earlier entries.
        roomViewModel.speedHistory.observe(viewLifecycleOwner, Observer { list ->
            if (!list.isNullOrEmpty()) {
                // Only the first record is shown: with three records, the second and third are
                // ignored.
                val first: HistoryModel = list.first()
                val stats = arrayListOf<EvteNiaModel>()
                // The mile setting is read on each emission, so a mode switched on by the IP
                // observer applies from the next history update.
                stats.add(EvteNiaModel(getString(R.string.radar_total_distance),
                    first.getTotalDistanceInDesiredFormat(settings.isMileEnabled())))
                stats.add(EvteNiaModel(getString(R.string.radar_average_speed),
                    first.getAverageSpeedInDesiredFormat(settings.isMileEnabled())))
                stats.add(EvteNiaModel(getString(R.string.radar_max_speed),
                    first.getMaxSpeedInDesiredFormat(settings.isMileEnabled())))
                stats.add(EvteNiaModel(getString(R.string.radar_total_hour),
                    first.getTotalTimeInDesiredFormat()))
                adapter.submitList(stats)
            }
        })
        setupMenu()
    }

    private fun setupMenu() {
        // With RESUMED, the menu appears only while the fragment is resumed and is removed along
        // with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.toolbar_history -> {
                        navigateWithAd(R.id.historyFragment)
                        false
                    }
                    R.id.toolbar_settings -> {
                        navigateWithAd(R.id.settingsFragment)
                        false
                    }
                    else -> false
                }
            }
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.radar_home_menu, menu)
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun navigateWithAd(destinationId: Int) {
        (activity as RadarMainActivity).runWhenReady {
            NavigationHelper.navigateSafely(this, R.id.radarHomeFragment) {
                findNavController().navigate(destinationId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as RadarMainActivity).showBottomNativeAd()
    }
}
