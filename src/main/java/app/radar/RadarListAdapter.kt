/*
 * Shows RadarModel rows through a ListAdapter that diffs by id. A location supplied from outside
 * is kept in the adapter. Once it is set, every bind recomputes the row's distance text from it.
 * Before the first setLocation call, the distance text stays as the binding set it.
 */
package app.radar

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridatro.room.model.RadarModel
import radar.databinding.RadarItemBinding

/**
 * isMile is passed unchanged to each row's distance text.
 */
class RadarListAdapter(
    private val isMile: Boolean
) : ListAdapter<RadarModel, RadarListAdapter.RadarViewHolder>(RadarDiffCallback()) {

    private var location: Location? = null

    fun setLocation(location: Location) {
        this.location = location
        // Rebinds every row, because every distance depends on the new location and DiffUtil
        // cannot detect that change.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadarViewHolder {
        return RadarViewHolder(
            RadarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RadarViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Runs after bind, so the computed distance replaces whatever the binding wrote.
        location?.let {
            holder.binding.mTextDistance.text = getItem(position).distanceToCurLocationInMeters(it, isMile)
        }
    }

    inner class RadarViewHolder(
        val binding: RadarItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: RadarModel) {
            binding.setRadarModel(model) // Set the RadarModel directly
        }
    }

    class RadarDiffCallback : DiffUtil.ItemCallback<RadarModel>() {
        override fun areItemsTheSame(oldItem: RadarModel, newItem: RadarModel): Boolean {
            // Rows with the same id are matched across list updates, so they update in place
            // instead of being removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RadarModel, newItem: RadarModel): Boolean {
            // Contents count as equal when hash codes match, and then the row is not rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
