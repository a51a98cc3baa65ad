package app.history2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bridatro.room.model.HistoryModel
import radar.databinding.RadarHistoryItemBinding

/**
 * isMile applies to every row through the selected binding.
 */
class HistoryAdapter(
  val isMile: Boolean,
  private val onDeleteClicked: (HistoryModel) -> Unit
) : ListAdapter<HistoryModel, HistoryAdapter.HistoryViewHolder>(HistoryDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
    return HistoryViewHolder(
      RadarHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
  }

  override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
    // The row's current position is read at click time: a row moved up by a deletion is not bound
    // again. A row already removed from the list has none, and its tap deletes nothing.
    holder.binding.imgDelete.setOnClickListener {
      val position = holder.bindingAdapterPosition
      if (position != RecyclerView.NO_POSITION) onDeleteClicked(getItem(position))
    }
  }

  inner class HistoryViewHolder(
    val binding: RadarHistoryItemBinding
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: HistoryModel) {
      binding.setHistoryModel(model)
      binding.setSelected(isMile)
    }
  }

  class HistoryDiffCallback : DiffUtil.ItemCallback<HistoryModel>() {
    override fun areItemsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
      // Rows are identified by start time, so two histories with equal start times count as one
      // row.
      return oldItem.startTimeInMillis == newItem.startTimeInMillis
    }

    override fun areContentsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
      // A row is rebound only when its hashCode changes.
      return oldItem.hashCode() == newItem.hashCode()
    }
  }
}
