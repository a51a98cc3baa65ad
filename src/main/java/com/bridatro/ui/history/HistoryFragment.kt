/*
 * Shows the radar history list and lets the user delete one row or, through a toolbar menu, all of
 * them. Row deletions from the adapter and the delete-all dialog both go to the fragment's
 * RadarViewModel, which the layout binding also reads. The menu is added to the activity only once
 * the view model reports history. It is tied to the view lifecycle and shown while that lifecycle
 * is resumed. A dialog restored by the fragment manager gets its listener attached again each time
 * the view is created.
 */
package com.bridatro.ui.history

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import base.ViewBindingFragment
import app.dialog.DeleteAllDialog
import app.dialog.FinishDialog
import app.history2.HistoryAdapter
import app.res.IdRes
import app.res.LayoutRes
import app.res.MenuRes
import com.bridatro.room.RadarViewModel
import radar.databinding.HistoryRadarBinding

class HistoryFragment : ViewBindingFragment<HistoryRadarBinding>(LayoutRes.fragment_radar_history) {

    private val viewModel by viewModels<RadarViewModel>()

    private fun setupMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuRes.radar_history_menu, menu)
            }

            // Returning false leaves the selection unconsumed even after the dialog is shown, so
            // other handlers still receive it.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == IdRes.toolbar_delete_all_history) {
                    // When the fragment is detached the activity is null and no dialog is shown.
                    activity?.let {
                        DeleteAllDialog.show(it, object : FinishDialog.FinishDialogListener {
                            override fun onFinished() {
                                viewModel.clearHistory()
                            }
                        })
                    }
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding expressions then observe the view model's LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRoomModel(viewModel)

        // The mile setting is read once here, so rows keep their units until the view is created
        // again.
        val historyAdapter = HistoryAdapter(settings.isMileEnabled()) {
            viewModel.deleteHistory(it)
        }

        binding.historyRecycler.adapter = historyAdapter

        // A delete-all dialog the system rebuilt (rotation, process restart) lost its listener.
        (requireActivity().supportFragmentManager.findFragmentByTag("delete_all_dialog_tag") as? FinishDialog)
            ?.setFinishListener(object : FinishDialog.FinishDialogListener {
                override fun onFinished() {
                    // This does the same as the menu path, so a restored dialog clears history
                    // just like a fresh one.
                    viewModel.clearHistory()
                }
            })

        // The menu is added once history exists; a row deleted with others left adds no second one.
        viewModel.hasHistory.distinctUntilChanged().observe(viewLifecycleOwner) { hasHistory ->
            if (hasHistory) {
                setupMenu()
            }
        }
    }
}
