/*
 * A RecyclerView adapter that shows one row per EvteNiaModel. Each row is inflated from
 * radar_item_trip_detail, and its title and desc go into the two TextViews that the holder finds
 * once.
 */
package com.bridatro.ui.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.evtenia.EvteNiaModel
import app.res.IdRes
import app.res.LayoutRes

/**
 * The rows of one trip, a title and its value each; setItems replaces them all.
 */
class EvteNiaAdapter : RecyclerView.Adapter<EvteNiaAdapter.DetailViewHolder>() {

    private var items: List<EvteNiaModel> = emptyList()

    fun setItems(items: List<EvteNiaModel>) {
        this.items = items
        // No diff is made between the old and new lists, so every row is redrawn. The list is kept
        // by reference, so later changes to it appear only after another call.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself. Passing parent still
        // lets the row's XML layout params apply.
        return DetailViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutRes.radar_item_trip_detail, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.title.text = items[position].title
        holder.desc.text = items[position].desc
    }

    class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(IdRes.text_title)
        val desc: TextView = view.findViewById(IdRes.text_desc)
    }
}
