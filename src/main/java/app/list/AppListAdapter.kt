/*
 * Lists the AppListItem entries whose offline flag matches the adapter's setting, one row each
 * with icon and title, and passes the tapped row's item to the caller's callback.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMapAppBinding

internal class AppListAdapter(private val offlineOnly: Boolean, private val onItemClicked: (AppListItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filtered once at construction, so the list stays fixed; with offlineOnly false, only entries
     * whose isOffline is false are shown.
     */
    private val items = AppListItem.entries.filter { it.isOffline == offlineOnly }

    inner class AppViewHolder(val binding: ItemMapAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val binding = ItemMapAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as AppViewHolder, position)
    }

    override fun getItemCount() = items.size

    fun bindItem(viewHolder: AppViewHolder, position: Int) {
        val curItem = items[viewHolder.absoluteAdapterPosition]
        viewHolder.binding.run {
            appIcon.setImageResource(curItem.iconRes)
            appTitle.setText(curItem.title)
            // The listener captures curItem, so a tap reports the item bound to that row at bind
            // time.
            root.setOnClickListener { onItemClicked(curItem) }
        }
    }
}
