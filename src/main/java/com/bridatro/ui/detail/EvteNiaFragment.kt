/*
 * Builds a radar trip detail screen from navigation arguments and a stream of stored statistics.
 * The trip model and the mile flag from the arguments go to the detail view model bound to the
 * layout, and the map image row is shown only when the model carries a bitmap. Two lists get
 * adapters, and the lower one is refilled with three summary rows (distance, average speed, total
 * time) each time the statistics flow emits.
 */
package com.bridatro.ui.detail

import radarhistory.RadarHistoryAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.ViewBindingFragment
import com.bridatro.room.RadarViewModel
import com.bridatro.ui.detail.adapter.EvteNiaAdapter
import radar.databinding.ListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.evtenia.EvteNiaFragmentArgs
import app.evtenia.EvteNiaModel
import app.evtenia.EvteNiaViewModel
import app.res.LayoutRes
import app.res.StringRes
import units.SpeedConverter
import util.DistanceFormatter
import util.TimeFormatter

class EvteNiaFragment : ViewBindingFragment<ListBinding>(LayoutRes.fragment_radar_detail) {

    private val args by navArgs<EvteNiaFragmentArgs>()

    /**
     * Both view models are scoped to this fragment: the first feeds the data-bound layout, the
     * second supplies the statistics flow.
     */
    private val detailViewModel: EvteNiaViewModel by viewModels()
    private val roomViewModel: RadarViewModel by viewModels()

    private fun updateMapVisibility() {

        // A null bitmap hides the map row, and passing that null on to setImageBitmap leaves the
        // view without an image.
        val isImageAvailable = args.lastHistoryModel.img != null

        // The map image and its label are shown or hidden together
        binding.imageMap.visibility = if (isImageAvailable) View.VISIBLE else View.GONE
        binding.bottomLayout.visibility = if (isImageAvailable) View.VISIBLE else View.GONE

        binding.imageMap.setImageBitmap(args.lastHistoryModel.img)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to the view lifecycle lets observable values in the layout stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(detailViewModel)

        detailViewModel.loadDetails(args.lastHistoryModel, args.isMileEnabled)

        updateMapVisibility()

        // Adapter başlat
        val tripDetailAdapter = EvteNiaAdapter()
        binding.rvTripDetail.adapter = tripDetailAdapter
        val totalBriefAdapter = RadarHistoryAdapter()
        binding.rvTotalBrief.adapter = totalBriefAdapter

        // Tied to the view: collection ends with it, and a rebuilt view starts its own.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished block when newer stats arrive, and a null emission
            // yields rows built from zero values.
            roomViewModel.statsFlow.collectLatest { stats ->
                val detailList = ArrayList<EvteNiaModel>()

                // Mesafe
                detailList.add(EvteNiaModel(
                    getString(StringRes.radar_total_distance),
                    DistanceFormatter.format(stats?.second ?: 0, settings.isMileEnabled())
                ))

                // Ortalama Hız
                val averageSpeed = stats?.third ?: 0f
                detailList.add(EvteNiaModel(
                    getString(StringRes.radar_average_speed),
                    if (settings.isMileEnabled()) {
                        // toInt truncates rather than rounds, so 57.9 becomes 57, and the km/h
                        // branch below truncates the same way.
                        val mph = SpeedConverter.toMph(averageSpeed).toInt()
                        "$mph MPH"
                    } else {
                        "${averageSpeed.toInt()} KMH"
                    }
                ))

                // Toplam Süre
                detailList.add(EvteNiaModel(
                    getString(StringRes.radar_total_hour),
                    TimeFormatter.format(stats?.first ?: 0L)
                ))

                // Listeye gönder
                totalBriefAdapter.submitList(detailList)
            }
        }
    }
}
