/*
 * Lists PerQuery requests with data binding, diffed by PerQuery.getDiffCallback(). A tap on a
 * row's primary icon becomes onFollowChanged(perQuery, true), and a tap on its secondary icon
 * becomes onFollowChanged(perQuery, false).
 */
package adapter

import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.RequestItemBinding
import com.brilarel.model.PerQuery

class UserAdapter : ListAdapter<PerQuery, UserAdapter.UserViewHolder>(PerQuery.getDiffCallback()) {
    private var listener: UserActionListener? = null
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
    getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      // The listener is handed to each holder as it is created, so a later setListener call does
      // not reach rows that already exist.
      return UserViewHolder(binding,listener)
    }

    fun setListener(listener: UserActionListener?){
        this.listener=listener
    }


    class UserViewHolder(private val binding: RequestItemBinding,private val listener: UserActionListener?) : RecyclerView.ViewHolder(binding.root) {
        fun bind(perQuery: PerQuery) {
            binding.setPerQuery(perQuery)
            binding.executePendingBindings()
            binding.secondaryIcon.setOnClickListener { listener?.onFollowChanged(perQuery,false) }
            binding.primaryIcon.setOnClickListener { listener?.onFollowChanged(perQuery,true) }

        }
    }


        /**
         * follow tells which icon was tapped: true for the primary, false for the secondary.
         */
        interface UserActionListener{
            fun onFollowChanged(perQuery: PerQuery, follow:Boolean)
        }
}
