package com.bridatro.ui.home

import adapter.StatAdapter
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
import base.BaseFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.bridatro.R
import com.bridatro.RadarMainActivity
import com.bridatro.model.IpApiModel
import com.bridatro.room.HistoryViewModel
import com.bridatro.room.model.HistoryModel
import databinding.FragmentRadarHomeBinding
import model.StatItem
import permission.LocationPermissionHelper
import util.runIfCurrentDestination
import viewmodel.IpViewModel

class RadarHomeFragment : BaseFragment(R.layout.fragment_radar_home) {

    private val roomViewModel by viewModels<HistoryViewModel>()
    private val viewModel by viewModels<IpViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Firebase.analytics.logEvent("radar_radar", null)
        (binding as FragmentRadarHomeBinding).lifecycleOwner = viewLifecycleOwner
        (binding as FragmentRadarHomeBinding).viewModel = roomViewModel
        // setCountryCheckDone is called only from the observer, so a lookup that never emits is
        // retried on the next visit.
        if (preferences.isCountryCheckPending()) {
            viewModel.loadIpInfo()
            viewModel.getIpInfo().observe(viewLifecycleOwner, Observer { info: IpApiModel ->
                // Visitors from GB and US get imperial units
                if (info.countryCode == "GB" || info.countryCode == "US") {
                    // Units are only ever switched to imperial here, never back; other countries
                    // keep the current setting.
                    preferences.enableImperialUnits()
                }
                preferences.setCountryCheckDone()
            })
        }
        (binding as FragmentRadarHomeBinding).btnStart.setOnClickListener {
            if (LocationPermissionHelper.hasLocationPermission(view.context)) {
               navigateWithAd(R.id.radarFragment)
            } else {
                // Without permission, navigation happens only from the request callback.
                LocationPermissionHelper.requestLocationPermission(view.context) {
                    navigateWithAd(R.id.radarFragment)
                }
            }
        }
        val adapter = StatAdapter()
        (binding as FragmentRadarHomeBinding).rvStats.adapter = adapter
        roomViewModel.getHistoryList().observe(viewLifecycleOwner, Observer { list ->
            if (!list.isNullOrEmpty()) {
                // Stats come from the first history entry only, not a total across all entries.
                val first: HistoryModel = list.first()
                val stats = arrayListOf<StatItem>()
                stats.add(StatItem(getString(R.string.total_distance),
                    first.getTotalDistanceInDesiredFormat(preferences.getUnitSystem())))
                stats.add(StatItem(getString(R.string.average_speed),
                    first.getAverageSpeedInDesiredFormat(preferences.getUnitSystem())))
                stats.add(StatItem(getString(R.string.max_speed),
                    first.getMaxSpeedInDesiredFormat(preferences.getUnitSystem())))
                stats.add(StatItem(getString(R.string.total_time),
                    first.getTotalTimeInDesiredFormat()))
                adapter.setItems(stats)
            }
        })
        setupMenu()
    }

    private fun setupMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_history -> {
                        navigateWithAd(R.id.historyFragment)
                        // Returning false reports the item as not consumed, so it can also reach
                        // other menu handlers.
                        false
                    }
                    R.id.menu_settings -> {
                        navigateWithAd(R.id.settingsFragment)
                        false
                    }
                    else -> false
                }
            }
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_home, menu)
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun navigateWithAd(destinationId: Int) {
        (activity as RadarMainActivity).showInterstitialAd {
            // Navigate only if home is still the current destination when the ad callback runs.
            runIfCurrentDestination(this, R.id.radarHomeFragment) {
                findNavController().navigate(destinationId)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as RadarMainActivity).onHomeScreenResumed()
    }
}
