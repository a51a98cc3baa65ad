/*
 * Shows PerQuery follow rows for one FollowTab, with a single tab value for the whole adapter that
 * every bind passes to its row. submitListWithType stores that tab before handing the list to the
 * diffing ListAdapter. Each row's delete button, follow indicator and row click report its
 * PerQuery through PerQueryListener.
 */
package adapter

import app.drawables.DrawableResources
import app.enums.FollowTab
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.FollowItemBinding
import com.brilarel.model.PerQuery

class PerQueryAdapter : ListAdapter<PerQuery, PerQueryAdapter.PerQueryViewHolder>(PerQuery.getDiffCallback()) {
    private var listener: PerQueryListener? = null
    /**
     * Defaults to FOLLOWERS until submitListWithType sets another tab.
     */
    private var listType: FollowTab = FollowTab.FOLLOWERS

    override fun onBindViewHolder(holder: PerQueryViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, listType) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerQueryViewHolder {
        // The listener is copied into each holder when it is created, so setListener must be
        // called before rows are first created; the list type is passed at every bind.
        return PerQueryViewHolder(FollowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)
    }

    fun setListener(callback: PerQueryListener) {
        listener = callback
    }

    fun submitListWithType(list: List<PerQuery>?, listType: FollowTab) {
        // Set before submitList so rows bound from the new list already see the new tab.
        this.listType = listType
        submitList(list)
    }

    class PerQueryViewHolder(private val binding: FollowItemBinding,
                             private val listener: PerQueryListener?) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(perQuery: PerQuery, listType: FollowTab) {
            binding.setPerQuery(perQuery)
            binding.setFollowType(listType)
            // A row whose from_user or to_user is null or empty stays in the list but is hidden
            // with GONE.
            itemView.visibility = if (perQuery.from_user.isNullOrEmpty() || perQuery.to_user.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Initial letter of the shown user, or the placeholder when there is none
            when(listType== FollowTab.FOLLOWERS){
                // For FOLLOWERS the letter comes from from_user, otherwise from to_user; for
                // example "user" gives "U", and a null or empty name gives null, which falls
                // through to the placeholder background.
                true->perQuery.from_user?.firstOrNull()?.toString()?.uppercase()
                false-> perQuery.to_user?.firstOrNull()?.toString()?.uppercase()
            }?.let {
                binding.txtLetter.text = it
            }?:let { binding.txtLetter.setBackgroundResource(DrawableResources.lf_profile_placeholder) }
            binding.btnDeleteFollower.setOnClickListener { listener?.onQueryDeleted(perQuery) }
            binding.followingIndicator.setOnClickListener{listener?.onIndicatorClicked(perQuery)}
            binding.executePendingBindings()
            itemView.setOnClickListener { listener?.onQueryClicked(perQuery) }
        }
    }

    /**
     * Row actions a host implements; each call receives the PerQuery of the row that was tapped.
     */
    interface PerQueryListener {
        fun onQueryDeleted(perQuery: PerQuery)
        fun onQueryClicked(perQuery: PerQuery)
        fun onIndicatorClicked(perQuery: PerQuery)
    }
}
