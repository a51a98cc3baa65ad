/*
 * Serializable contact record with a helper that picks the letter for a contact's icon and one
 * shared DiffUtil callback for list adapters. The callback first decides whether two contacts are
 * the same entry by number and person. It then compares number, name, status, photo and id to
 * decide whether that entry must be redrawn.
 */
package com.brilarel.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import app.contacts.ContactStatus
import java.io.Serializable

@Keep
data class Contact(
    val id: String,
    val person: String,
    val number: String,
    var name: String,
    val hasPhoneNumber: Boolean = false,
    val photo: String?,
    val status: ContactStatus,
) : Serializable {
    companion object {
        // Upper-cased first character of the trimmed name, "?" when there is none.
        @JvmStatic
        fun findIconLetter(name: String?): String {
            if (!name.isNullOrEmpty() && name.isNotEmpty()) {
                // Example: "  bob" trims to "bob", so the result is "B".
                val letter = name.trim().firstOrNull()
                if (letter != null && letter.toString().isNotEmpty()) {
                    return letter.toString().uppercase()
                }
                for (ch in name) {
                    if (ch.toString().isNotBlank()) {
                        return ch.toString().uppercase()
                    }
                }
            }
            // Null, empty and all-whitespace names all end here.
            return "?"
        }

        /**
         * A single instance is returned to every caller of getContactComparator.
         */
        private val CONTACT_COMPARATOR: DiffUtil.ItemCallback<Contact> =
            object : DiffUtil.ItemCallback<Contact>() {
                override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean =
                    itemsMatch(oldItem, newItem)

                override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean =
                    contentsMatch(oldItem, newItem)

                // Identity ignores id and name, so a renamed contact with the same number and
                // person still counts as the same item.
                fun itemsMatch(oldItem: Contact, newItem: Contact): Boolean {
                    return oldItem.number == newItem.number &&
                            oldItem.person == newItem.person
                }

                // person and hasPhoneNumber are not compared, so a change to hasPhoneNumber alone
                // does not trigger a redraw.
                fun contentsMatch(oldItem: Contact, newItem: Contact): Boolean {
                    return oldItem.number == newItem.number &&
                            oldItem.name == newItem.name &&
                            oldItem.status == newItem.status &&
                            oldItem.photo == newItem.photo &&
                            oldItem.id == newItem.id
                }
            }

        fun getContactComparator(): DiffUtil.ItemCallback<Contact> {
            return CONTACT_COMPARATOR
        }
    }
}
