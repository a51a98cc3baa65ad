/*
 * Shows MyLocationModel rows, each with an icon, a title string resource and a text value.
 * setItems swaps the whole list and redraws every row. Binding reads items by position, so the
 * list must change only through setItems.
 */
package app.location2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMyLocationBinding
import logcat.logcat

class LocationAdapter : RecyclerView.Adapter<LocationAdapter.LocationViewHolder>() {

    private var items: List<MyLocationModel> = emptyList()

    inner class LocationViewHolder(val binding: ItemMyLocationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = ItemMyLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bindViewHolder(position)
    }

    private fun LocationViewHolder.bindViewHolder(position: Int) {
        // RecyclerView only passes positions below getItemCount, which is items.size.
        val currentItem = items[position]
        binding.icon.setImageResource(currentItem.image)
        // title holds a string resource id, and it is resolved through the row's context on every
        // bind.
        binding.title.text = binding.root.context.getString(currentItem.title)
        binding.logcat { "curItem.desc:${currentItem.desc}" }
        // A description stored as the literal text "null" is shown as a placeholder
        binding.value.text = if (currentItem.desc == "null") "..." else currentItem.desc
    }

    fun setItems(newList: List<MyLocationModel>) {
        this.items = newList
        // notifyDataSetChanged does no diffing, so even a one-item change rebinds every visible
        // holder.
        notifyDataSetChanged()
    }
}
