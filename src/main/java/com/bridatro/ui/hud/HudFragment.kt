/*
 * Shows a landscape speed HUD that reads location and elapsed time from RadarService's shared
 * LiveData, computes current speed from the last two fixes and shows the limit and distance of
 * nearby radars. Each new location feeds updateSpeed and asks the room view model to compute radar
 * distances; its distanceResult then drives showRadars and updateDistance. The service is started
 * when the view is created and stopped through a finish dialog whose listener is re-attached after
 * recreation.
 */
package com.bridatro.ui.hud

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.ViewBindingFragment
import com.bridatro.room.RadarViewModel as RoomRadarViewModel
import com.bridatro.room.model.RadarModel
import com.bridatro.service.RadarService
import radar.databinding.SpeedHudBinding
import app.dialog.FinishDialog
import app.dialog.FinishTripDialog
import util.DistanceFormatter
import map.model.HudModel
import app.radar.RadarViewModel
import app.res.LayoutRes
import units.SpeedConverter
import app.viewmodel.FlipViewModel
import kotlin.math.abs

class HudFragment :
    ViewBindingFragment<SpeedHudBinding>(LayoutRes.fragment_radar_hud) {

    private val speedViewModel: RadarViewModel by viewModels()
    private val radarViewModel: RoomRadarViewModel by viewModels()

    private val viewModel: FlipViewModel by viewModels()

    private var elapsedTime = 0L
    /**
     * Gains one entry per location update and is never trimmed; updateSpeed reads only its last
     * two entries.
     */
    private val locationHistory = mutableListOf<HudModel>()
    private var lastLocation: Location? = null

    private var startTimeMillis: Long = 0
    private var maxSpeed: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces landscape while the fragment exists; onDestroy hands orientation back to the
        // system.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            lifecycleOwner = viewLifecycleOwner
            setSettingsModel(this@HudFragment.settings)
            setHudViewModel(viewModel)
            setSpeedViewModel(speedViewModel)
        }

        observeRadars()
        observeServiceData()

        context?.let { c ->
            startRadarService(c, "action_start_service")
            binding.mImageView2.setOnClickListener { onStopClicked(c) }
            // A finish dialog the system rebuilt (rotation, process restart) lost its listener.
            (requireActivity().supportFragmentManager.findFragmentByTag("finish_dialog_tag") as? FinishDialog)
                ?.setFinishListener(StopServiceListener(this, c))
        }

        // A direction of -1 mirrors the whole HUD horizontally; 1 shows it normally.
        viewModel.directionLive.observe(viewLifecycleOwner) { direction ->
            binding.root.scaleX = direction
        }
    }

    private fun setRadarList(list: List<RadarModel>) {
        showRadars(list)
    }

    private fun setElapsedTime(value: Long) {
        elapsedTime = value
    }

    /**
     * Does nothing until the first location arrives; the formatter gets whole meters and the mile
     * setting.
     */
    private fun updateDistance(element: RadarModel) {
        lastLocation?.let {
            val radarLocation = Location("gps").apply {
                latitude = element.lat
                longitude = element.lng
            }
            val distance = it.distanceTo(radarLocation)
            val distanceText = DistanceFormatter.format(abs(distance).toInt(), settings.isMileEnabled())
            binding.mRadarDistanceText.text = distanceText
        }
    }

    /**
     * Needs at least two fixes, so the speed text stays unchanged after the first location.
     */
    private fun updateSpeed() {
        if (locationHistory.size >= 2) {
            // Ambil lokasi terakhir dan sebelumnya
            val current: HudModel = locationHistory.last()
            val previous = locationHistory[locationHistory.size - 2]
            val currentLocation = current.location
            val previousLocation = previous.location
            // Hitung jarak tempuh (dalam meter)
            val distanceTraveled = abs(currentLocation.distanceTo(previousLocation))
            // Hitung waktu tempuh (dalam detik)
            val deltaTime: Long = currentLocation.time - previousLocation.time
            // Fix times are in milliseconds, so this yields seconds.
            val timeTraveled = deltaTime / 1000f

            // Kecepatan dalam kilometer per jam
            val speed = Math.rint((distanceTraveled / 1000 / (timeTraveled / 60 / 60) * 10).toDouble()).toFloat() / 10f
            var speedK = speed.toInt()
            if (settings.isMileEnabled()) speedK = SpeedConverter.toMph(speed).toInt()
            // Readings of 300 or more are not shown; a zero time gap gives an infinite speed,
            // whose toInt is Int.MAX_VALUE, so it is skipped.
            if (speedK < 300) binding.mCurSpeedText.text = speedK.toString()

        }
    }

    private fun stopService(c: Context) {
        val stopService = Intent(c, RadarService::class.java)
        stopService.action = "action_stop_service"
        c.startService(stopService)
    }

    private fun onStopClicked(c: Context) {
        activity?.let {
            FinishTripDialog.show(it, StopServiceListener(this, c))
        }
    }

    /**
     * Holds the fragment and context so it can be handed to a new dialog and also re-attached to a
     * rebuilt one found by tag.
     */
    private class StopServiceListener(
        private val fragment: HudFragment,
        private val c: Context
    ) : FinishDialog.FinishDialogListener {

        /**
         * Sends the stop action first with the HUD extras, then a plain intent with the same
         * action.
         */
        override fun onFinished() {
            fragment.startRadarService(c, "action_stop_service")
            fragment.stopService(c)
        }
    }

    private fun observeRadars() {
        radarViewModel.distanceResult.observe(viewLifecycleOwner) { list ->
            val radars = list
                .distinctBy { it.id }
                .toMutableList()
            setRadarList(radars)
            // Only the first radar's distance is shown.
            if (radars.isNotEmpty()) updateDistance(radars.first())
        }
        // Set once when the observers are registered, not when the first radar result arrives.
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * requireActivity throws if the fragment is not attached; the extras carry the volume level
     * and a flag marking the HUD as in use.
     */
    private fun startRadarService(c: Context, action: String): Intent {
        val startService = Intent(c, RadarService::class.java)
        startService.action = action
        startService.putExtra("sound_level_key", settings.getVolumeLevel())
        startService.putExtra("hud_in_use_key", true)
        requireActivity().startService(startService)
        return startService
    }

    private fun showRadars(list: List<RadarModel>) {
        for (radar in list) {
            // Radars without a speed are skipped; each later radar overwrites the texts, so the
            // last one with a speed is what stays on screen.
            val speed = radar.speed ?: continue

            binding.mLimitText.text =
                if (settings.isMileEnabled()) SpeedConverter.toMph(speed.toFloat()).toInt().toString()
                else speed.toString()

            binding.mSpeedTypeText.text = if (settings.isMileEnabled()) "MPH" else "KM/H"

            speedViewModel.setTargetIndex(speed)
        }
    }

    private fun observeServiceData() {

        RadarService.elapsedTimeLiveData.observe(viewLifecycleOwner) {
            setElapsedTime(it)
        }

        // Every fix updates the stored location, extends the history, recomputes speed, then
        // triggers the radar distance query whose result reaches observeRadars.
        RadarService.lastLocation.observe(viewLifecycleOwner) { location ->
            lastLocation = location
            locationHistory.add(HudModel(location))
            updateSpeed()
            radarViewModel.computeDistance(location.latitude, location.longitude)
        }

        // Null readings are ignored; otherwise maxSpeed keeps the highest value seen since the
        // view was created.
        speedViewModel.getSpeed().observe(viewLifecycleOwner) { vel ->
            if (vel != null) if (maxSpeed == 0.0f && vel.toInt() > 0) {
                maxSpeed = vel
            } else if (vel > maxSpeed) {
                maxSpeed = vel
            }
        }
    }

}
