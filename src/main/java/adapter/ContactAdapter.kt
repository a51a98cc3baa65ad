/*
 * Shows a list of Contact rows through data binding and hands a row's contact to the registered
 * listener when that row's add button is tapped.
 */
package adapter

import callback.ContactClickListener
import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.databinding.ContactItemBinding
import com.brilarel.model.Contact

/**
 * Rows are diffed with Contact.getContactComparator(), so submitList redraws only the items that changed.
 */
class ContactAdapter : ListAdapter<Contact, ContactAdapter.ContactViewHolder>(Contact.getContactComparator()) {
    /**
     * Read when a click happens, not when a row is created, so it can be set or replaced at any
     * time; clicks before it is set do nothing.
     */
    private var contactClickListener: ContactClickListener<Contact>? = null

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        return ContactViewHolder(ContactItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun setContactClickListener(addContactClick: ContactClickListener<Contact>) {
        contactClickListener = addContactClick
    }

    inner class ContactViewHolder(private val binding: ContactItemBinding) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: Contact) {
            binding.setContact(contact)
            // Applies the new contact to the views now rather than on the next frame, so a
            // recycled row never shows the previous contact.
            binding.executePendingBindings()
            binding.addContactButton.setOnClickListener {
                contactClickListener?.accept(contact)
            }
        }
    }
}
