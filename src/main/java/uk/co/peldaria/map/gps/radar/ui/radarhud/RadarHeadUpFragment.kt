/*
 * Offers a radar option and a head-up display option, and each one opens its feature through
 * MainActivity. Clicks on either image pass through showHomeRateDialog first, and the callback
 * handed to it picks the action by view id.
 */
package uk.co.peldaria.map.gps.radar.ui.radarhud

import android.os.Bundle
import android.view.View
import base.BaseBindingFragment
import app.resources3.IdResources
import app.res.DrawableRes
import uk.co.peldaria.map.gps.radar.activity.MainActivity
import app.binding.RadarHeadUpBinding as FragmentRadarHeadUpBinding

class RadarHeadUpFragment :
    BaseBindingFragment<FragmentRadarHeadUpBinding>(FragmentRadarHeadUpBinding::inflate),
    View.OnClickListener {
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setupActionBar(DrawableRes.radar_ic_arrow_back)
        binding.imageRadar.setOnClickListener(this)
        binding.imageHud.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            (activity as MainActivity).showHomeRateDialog {
                handleClick(v, this)
            }
        }
    }

    companion object {
        private fun handleClick(
            view: View,
            fragment: RadarHeadUpFragment,
        ) {
            when (view.id) {
                IdResources.image_radar -> (fragment.activity as MainActivity).launchRadarDetector()
                // The HUD path calls ensureLocationAndLaunchRadar instead of launching directly;
                // other ids do nothing.
                IdResources.image_hud -> (fragment.activity as MainActivity).ensureLocationAndLaunchRadar()
            }
        }
    }
}
