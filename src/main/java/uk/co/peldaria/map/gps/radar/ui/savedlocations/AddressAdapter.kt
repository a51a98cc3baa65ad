/*
 * Shows saved AddressModel entries as rows in a RecyclerView, binding each row to its model and to
 * the single listener given at construction. The owner replaces the whole list through submitList,
 * and every row's actions reach the four listener callbacks with that row's model.
 */
package uk.co.peldaria.map.gps.radar.ui.savedlocations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSavedLocationBinding
import uk.co.peldaria.map.gps.radar.room.AddressModel

class AddressAdapter(val adapterListener: AdapterListener) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until the first submitList call.
     */
    private var items: List<AddressModel> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSavedLocationBinding.inflate(inflater, parent, false)
        return AddressViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(items[holder.absoluteAdapterPosition])
    }

    fun submitList(newList: List<AddressModel>) {
        this.items = newList
        // There is no diffing, so every visible row is rebound and no item animations run.
        notifyDataSetChanged()
    }

    inner class AddressViewHolder(private val binding: ItemSavedLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(addressModel: AddressModel) {
            binding.setAddress(addressModel)
            // Every row gets the same listener instance and tells its callbacks apart only by the
            // model passed in.
            binding.setListener(adapterListener)
        }
    }

    interface AdapterListener {
        fun onRename(model: AddressModel)
        fun onDelete(model: AddressModel)
        fun onCopy(model: AddressModel)
        fun onShowOnMap(model: AddressModel)
    }
}
