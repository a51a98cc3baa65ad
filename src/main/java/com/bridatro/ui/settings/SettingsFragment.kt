/*
 * Binds the radar settings layout to the settings model, shows the distance unit as MILE or KM
 * from the model's UI state, and keeps the level seek bar in step with the stored volume level.
 * The bar is seeded from the model, and only user drags write a level back.
 */
package com.bridatro.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import base.ViewBindingFragment
import radar.databinding.SeekSwitchBinding
import app.res.LayoutRes

class SettingsFragment : ViewBindingFragment<SeekSwitchBinding>(
    LayoutRes.fragment_radar_settings
) {

    private val viewModel get() = settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout update only while this fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSettingsModel(viewModel)

        // Publishes the stored unit without changing it, so the unit row shows it.
        viewModel.toggleMileEnabled(false)

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed even
        // if the fragment lives on.
        viewModel.getUiState().observe(viewLifecycleOwner, { mile ->
            binding.textUnitLenght.text = if (mile!!) "MILE" else "KM"
        })

        binding.levelSeekBar.progress = viewModel.getVolumeLevel()

        binding.levelSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set in code, such as the initial seed above, is not stored again.
                if (fromUser) {
                    viewModel.setVolumeLevel(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }
}
