/*
 * Fills a RecyclerView from an in-code list. onCreateViewHolder inflates an ItemHomeBinding row,
 * and onBindViewHolder sets that row's model and icon, flushes the binding and attaches a click
 * listener for the bound entry.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHomeBinding
import app.home.HomeModel
import app.resources3.DrawableResources

/** The home list's five entries; a tap hands the entry to onClick. */
class HomeAdapter(private val onClick: (HomeModel) -> Unit) : RecyclerView.Adapter<HomeAdapter.Holder>() {

    /**
     * List order is display order, and count runs 1 to 5 in that same order.
     */
    private val items = listOf(
        HomeModel(1, "home_location_finder_menu", DrawableResources.ic_location_finder),
        HomeModel(2, "home_radar_menu", DrawableResources.ic_radar_hud),
        HomeModel(3, "home_map_apps_menu", DrawableResources.ic_map_apps),
        HomeModel(4, "home_my_gps_menu", DrawableResources.ic_my_location),
        HomeModel(5, "home_nav_equipment_menu", DrawableResources.ic_navigation_equipment),
    )

    class Holder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setCounter(item)
        holder.binding.imageHomeItem.setImageResource(item.icon)
        // Applies the binding at once, so a recycled row never shows its previous entry for a
        // frame.
        holder.binding.executePendingBindings()
        // Each bind sets a new listener for this position's item, which replaces the one left from
        // the row's earlier use.
        holder.binding.root.setOnClickListener { onClick(item) }
    }
}
