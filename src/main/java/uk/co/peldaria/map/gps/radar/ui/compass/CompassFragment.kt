/*
 * Drives a compass screen. A Compass object reports each azimuth through its onUpdate callback,
 * which updates the heading text and rotates the dial image. The compass is created in
 * onViewCreated, started and stopped by the lifecycle callbacks, and a calibration dialog is shown
 * the first time only.
 */
package uk.co.peldaria.map.gps.radar.ui.compass

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import base.BaseBindingFragment
import app.binding.FragmentCompassBinding
import dialogs.CalibrateDialog
import helper.ActivityHelper
import radar.AzimuthFormatter
import app.radar2.CalibrationPrefs
import radar.Compass
import app.res.DrawableRes
import uk.co.peldaria.map.gps.radar.activity.MainActivity

class CompassFragment : BaseBindingFragment<FragmentCompassBinding>(FragmentCompassBinding::inflate) {
    private lateinit var compass: Compass
    /**
     * End angle of the previous animation, used as the next start so the dial turns on from where
     * it stopped; begins at 0.
     */
    private var lastAzimuth = 0f
    private lateinit var formatter: AzimuthFormatter

    private fun updateHeading(azimuth: Float) {
        binding.headingText.text = formatter.format(azimuth)
        // Angles are negated so the dial turns against the heading, about its centre; for example
        // a heading change from 10 to 40 rotates the image from -10 to -40 degrees.
        val rotate = RotateAnimation(
            -lastAzimuth,
            -azimuth,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        lastAzimuth = azimuth
        rotate.duration = 500
        rotate.repeatCount = 0
        // fillAfter keeps the dial at its end angle once the 500 ms animation finishes.
        rotate.fillAfter = true
        binding.compassImage.startAnimation(rotate)
    }

    override fun onPause() {
        super.onPause()
        compass.stop()
    }

    override fun onResume() {
        super.onResume()
        compass.start()
    }

    override fun onStart() {
        super.onStart()
        compass.start()
    }

    override fun onStop() {
        super.onStop()
        compass.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setupActionBar(DrawableRes.radar_ic_arrow_back)

        compass = Compass(context)
        formatter = AzimuthFormatter(context)
        compass.onUpdate { azimuth ->
            updateHeading(
                azimuth
            )
        }
        ActivityHelper.addCalibrateMenu(activity as MainActivity, this)

        // Show calibration dialog once
        val prefs = CalibrationPrefs(requireContext())
        // The flag is saved before the dialog opens, so it is not shown again on later visits.
        if (!prefs.compassShowOnce) {
            prefs.compassShowOnce = true
            CalibrateDialog.show(requireActivity())
        }
    }
}
