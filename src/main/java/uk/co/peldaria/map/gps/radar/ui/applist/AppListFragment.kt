/*
 * Shows a list of apps, either the offline-map set or the navigation set, chosen by one navigation
 * argument. That same flag sets the action bar title and is passed to the adapter. Tapping an
 * entry opens a dialog for that app's package name.
 */
package uk.co.peldaria.map.gps.radar.ui.applist

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import base.BaseBindingFragment
import app.binding.FragmentAppListBinding
import dialogs.AppClickedDialog
import app.list.AppListAdapter
import app.list.AppListFragmentArgs
import app.res.DrawableRes
import app.resources3.StringResources
import uk.co.peldaria.map.gps.radar.activity.MainActivity

class AppListFragment : BaseBindingFragment<FragmentAppListBinding>(FragmentAppListBinding::inflate) {
    private val args: AppListFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setupActionBar(DrawableRes.radar_ic_arrow_back)
        (activity as MainActivity).supportActionBar?.title = getString(if (args.isOfflineApp) StringResources.offline_map_apps else StringResources.navigation_apps)

        // offlineOnly gets the same flag that chose the title, so the list and the title always
        // refer to the same set.
        val navAppAdapter = AppListAdapter(
            offlineOnly = args.isOfflineApp,
            onItemClicked = {
                AppClickedDialog.show(activity as MainActivity, it.packageName)
            }
        )

        binding.appList.apply {
            setHasFixedSize(true)
            adapter = navAppAdapter
        }
    }
}
