/*
 * A ListAdapter that diffs each submitted list of EvteNiaModel rows and binds title and desc into
 * radar_item_total_brief rows.
 */
package radarhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.evtenia.EvteNiaModel
import app.res.IdRes
import app.res.LayoutRes

/**
 * The totals of a trip, one title and value per row.
 */
class RadarHistoryAdapter :
    ListAdapter<EvteNiaModel, RadarHistoryAdapter.TotalViewHolder>(TotalDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotalViewHolder {
        // Inflated without attaching, since RecyclerView adds the row itself.
        return TotalViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutRes.radar_item_total_brief, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TotalViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.desc.text = item.desc
    }

    class TotalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        val title: TextView = view.findViewById(IdRes.text_title)
        val desc: TextView = view.findViewById(IdRes.text_desc)
    }

    class TotalDiffCallback : DiffUtil.ItemCallback<EvteNiaModel>() {
        /**
         * Rows match by title, so a changed desc under the same title updates that row in place.
         * Two rows with one title count as the same item.
         */
        override fun areItemsTheSame(oldItem: EvteNiaModel, newItem: EvteNiaModel) = oldItem.title == newItem.title

        /**
         * Uses the model's equals; equal rows are not bound again.
         */
        override fun areContentsTheSame(oldItem: EvteNiaModel, newItem: EvteNiaModel) = oldItem == newItem
    }
}
